/*
 * Static helpers that return a locale list's first entry and take a background audio service out
 * of foreground, removing its notification.
 */
package com.priviro.timmi.pro;

import android.os.LocaleList;

import java.util.Locale;

public abstract class MainActivity$$ExternalSyntheticApiModelOutline0 {
    public static Locale m(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void m(BackgroundAudioService backgroundAudioService) {
        backgroundAudioService.stopForeground(1);
    }
}
