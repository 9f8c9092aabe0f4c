/*
 * Callback for the activity's MediaBrowserCompat connection. Once connected, it builds a
 * MediaControllerCompat from the session token and registers the activity's controller callback on
 * it. It then moves that callback from the first controller to a second one built the same way. If
 * the stored settings say playback was running, it simulates a tap on the play button.
 */
package com.priviro.timmi.pro;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;


public final class MainActivity$24 extends MediaBrowserCompat.ConnectionCallback {
    public final MainActivity mainActivity;

    public MainActivity$24(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onConnected() {
        Log.d("MainActivityMain", "Service...onConnected mMediaBrowserCompatConnectionCallback wird aufgerufen");

        // A failure to build the controller is printed, logged and passed to
        // MainActivity.crashlytics.recordException instead of being thrown.
        try {
            mainActivity.mMediaControllerCompat = new MediaControllerCompat(mainActivity, mainActivity.mMediaBrowserCompat.getSessionToken());
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity.crashlytics.recordException(e);
            Log.e("MainActivityMain", "Fehler: " + e.getLocalizedMessage());
        }

        mainActivity.mMediaControllerCompat.registerCallback(mainActivity.mMediaControllerCompatCallback);
        mainActivity.mMediaControllerCompat.getMediaController();
        if (mainActivity.mMediaControllerCompat.getTransportControls() == null) {
            Log.d("MainActivityMain", "TransportControl == NULL");
        }
        Log.d("MainActivityMain", "Service...TransportControl Nicht null ");

        // The callback is unregistered before the controller is replaced, so it is not left
        // attached to both instances.
        mainActivity.mMediaControllerCompat.unregisterCallback(mainActivity.mMediaControllerCompatCallback);
        try {
            mainActivity.mMediaControllerCompat = new MediaControllerCompat(mainActivity, mainActivity.mMediaBrowserCompat.getSessionToken());
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity.crashlytics.recordException(e);
            Log.e("MainActivityMain", "Fehler: " + e.getLocalizedMessage());
        }
        mainActivity.mMediaControllerCompat.registerCallback(mainActivity.mMediaControllerCompatCallback);
        mainActivity.mMediaControllerCompat.getMediaController();
        if (mainActivity.path != null) {
            String toke = mainActivity.path;
            Uri uri = Uri.parse("file://" + toke);
            Log.d("MainActivityMain", "Service...onConnected Pfad plus uri: " + uri);
        }
        // callOnClick runs the play button's click listener as if tapped, after the new controller
        // is in place.
        if (MainActivity.generalSettingsDAO.getIsPlaying()) {
            mainActivity.iconButtonPlay.callOnClick();
            Log.d("MainActivityMain", "onresume...mMediaBrowserCompatConnectionCallback...getIsPlaying: " + MainActivity.generalSettingsDAO.getIsPlaying());
        }
    }


    @Override
    public final void onConnectionFailed() {
        // A failed connection is only logged; no retry is made here.
        Log.e("MainActivityMain", "Service...onConnected Fehler -> not Connected");

    }
}
