package com.priviro.timmi.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media.MediaBrowserServiceCompat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
    }
}
