/*
 * Static helpers that wrap single platform calls for the main activity and the background audio
 * service. They build and configure the low-importance media playback notification channel, start
 * foreground services, turn on unbuffered I/O detection in a thread policy, make a one-shot
 * vibration and run a content query.
 */
package com.priviro.timmi.pro;

import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.VibrationEffect;

public abstract class MainActivity$$ExternalSyntheticApiModelOutline1 {
    public static NotificationChannel m() {
        // Importance 2 is the low level, so the channel's notifications make no sound.
        return new NotificationChannel("media_playback_channel", "Media playback", 2);
    }

    public static void m(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void m(BackgroundAudioService backgroundAudioService, Intent intent) {
        backgroundAudioService.startForegroundService(intent);
    }

    public static void m(MainActivity mainActivity, Intent intent) {
        mainActivity.startForegroundService(intent);
    }

    public static void m(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Media playback controls");
    }

    public static VibrationEffect m_2() {
        // A 150 ms pulse, where -1 selects the device's default amplitude.
        return VibrationEffect.createOneShot(150L, -1);
    }

    public static void m$1(NotificationChannel notificationChannel) {
        // Visibility 1 shows the full notification on the lock screen.
        notificationChannel.setLockscreenVisibility(1);
    }

    public static Cursor m(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        // The query arguments go in the Bundle, and the null cancellation signal means the query
        // cannot be cancelled.
        return contentResolver.query(uri, strArr, bundle, null);
    }
}
