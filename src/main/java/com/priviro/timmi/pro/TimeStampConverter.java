package com.priviro.timmi.pro;

import java.text.SimpleDateFormat;
import java.util.Locale;

// SimpleDateFormat is not thread-safe
public final class TimeStampConverter {

    //Format ist: yyyy.MM.dd HH:mm:ss

    public static final SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    // liefert 0, wenn das Datum nicht gelesen werden kann
    public static long stringToDate(final String date) {
        try {
            // Returns epoch milliseconds in the default time zone. Trailing text after a match is
            // ignored, and out-of-range fields roll over.
            long ts = df.parse(date).getTime();
            return ts;
        } catch (Exception e) {
            return 0;
        }
    }
}
