package com.priviro.timmi.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** What the device does for the app under Robolectric: it binds the media browser to the service. */
final class TestHost {
    private TestHost() {
    }

    static void bindAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, BackgroundAudioService.class);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(service);
        BackgroundAudioService running = Robolectric.setupService(BackgroundAudioService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, running.onBind(bind));
        session = running.mMediaSessionCallback;
    }

    /** The session's callback, which the system hands the controllers' commands to. */
    static MediaSessionCompat.Callback session;

    /**
     * Robolectric's controllers reach no session; this delivers their transport commands to the
     * service's session on the main thread, as the system does.
     */
    @Implements(MediaController.TransportControls.class)
    public static class TransportControlsToSession {
        private static void deliver(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }

        @Implementation
        protected void play() {
            deliver(() -> session.onPlay());
        }

        @Implementation
        protected void pause() {
            deliver(() -> session.onPause());
        }

        @Implementation
        protected void seekTo(long position) {
            deliver(() -> session.onSeekTo(position));
        }

        @Implementation
        protected void prepareFromUri(Uri uri, Bundle extras) {
            deliver(() -> session.onPrepareFromUri(uri, extras));
        }

        @Implementation
        protected void playFromUri(Uri uri, Bundle extras) {
            deliver(() -> session.onPlayFromUri(uri, extras));
        }
    }
}
