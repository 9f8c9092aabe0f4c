/*
 * Enables resource mismatch detection on a given StrictMode thread policy builder.
 */
package com.priviro.timmi.pro;

import android.os.StrictMode;

public abstract class StrictModeApiHelper {
    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
