/*
 * Pauses and resumes stream playback around a loss of connectivity. onLost stores in
 * startPlayerAfterNetworkFailure whether the player was playing. If the current album has a stream
 * count of 1 and the activity reports playing, it then stops the load animation and clicks the
 * play button. onAvailable checks the same album condition and an existing player, clicks play if
 * the flag is set and the activity is not playing, and then clears the flag. Any other classId
 * only calls the base methods.
 */
package com.priviro.timmi.pro;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;


/**
 * The audio service's network callback (classId 0): a lost network stops a playing stream, its
 * return resumes it.
 */
public  final class BackgroundAudioService$4 extends ConnectivityManager.NetworkCallback {
    // 0 = audio service
    public final int classId;
    /**
     * Held as Object and cast to BackgroundAudioService only in the classId 0 branches.
     */
    public final Object this$0;

    public  BackgroundAudioService$4(Object obj, int i) {
        super();
        this.classId = i;
        this.this$0 = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        int i = this.classId;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                super.onAvailable(network);
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) obj;
                Log.d(backgroundAudioService.TAG, "initNetWorkListener...active connection");
                Long l = MainActivity.instance.aktuelleAlbumID;
                Log.d(backgroundAudioService.TAG, "restartStreaming...aktuelleAlbumID: " + l);
                // If the album id is null, the stream count is not 1 or there is no player, the
                // flag stays set, so a later onAvailable can still restart.
                if (l != null && MainActivity.albumDAO.getStreamCount(l) == 1 && BackgroundAudioService.exoPlayer != null) {
                    Log.d(backgroundAudioService.TAG, "restartStreaming...startPlayerAfterNetworkFailure: " + backgroundAudioService.startPlayerAfterNetworkFailure);
                    if (backgroundAudioService.startPlayerAfterNetworkFailure) {
                        // Clicked only when the activity says it is not playing; onLost does the
                        // reverse and clicks only when the activity says it is playing.
                        if (!MainActivity.instance.mMediaPlayerIsPlaying) {
                            MainActivity.instance.iconButtonPlay.callOnClick();
                            Log.d(backgroundAudioService.TAG, "restartStreaming..IconButtonPlay -> callOnclick");
                        }
                        // Cleared even when no click was needed, so a later onAvailable without a
                        // new loss does nothing.
                        backgroundAudioService.startPlayerAfterNetworkFailure = false;
                    }
                }
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Only defers to the base class; capability changes do not affect playback.
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        int i = this.classId;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                super.onLost(network);
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) obj;
                Log.d(backgroundAudioService.TAG, "initNetWorkListener...losing active connection");
                Long l = MainActivity.instance.aktuelleAlbumID;
                Log.d(backgroundAudioService.TAG, "cancelStreaming...aktuelleAlbumID: " + l);
                // With no player there is nothing to stop, and the flag keeps its earlier value.
                if (BackgroundAudioService.exoPlayer == null) {
                    Log.d(backgroundAudioService.TAG, "cancelStreaming...mMediaPlayer == null: " + BackgroundAudioService.exoPlayer);
                    return;
                }
                backgroundAudioService.testIsPlaying();
                // Saved before any stop, so the next onAvailable knows whether to restart. For
                // example, if this is true and the stream count is 1, onAvailable clicks play.
                backgroundAudioService.startPlayerAfterNetworkFailure = BackgroundAudioService.exoplayerIsPlaying;
                Log.d(backgroundAudioService.TAG, "cancelStreaming...mMediaPlayer.IsPlaying: " + backgroundAudioService.startPlayerAfterNetworkFailure);
                if (l != null) {
                    if (MainActivity.albumDAO.getStreamCount(l) == 1) {
                        if (MainActivity.instance.mMediaPlayerIsPlaying) {
                            MainActivity.instance.stopLoadAnimation(null);
                            MainActivity.instance.iconButtonPlay.callOnClick();
                            Log.d(backgroundAudioService.TAG, "cancelStreaming...Wiedergabe gestoppt");
                            return;
                        }
                        Log.d(backgroundAudioService.TAG, "cancelStreaming...Player läuft nicht -> tue nix");
                        return;
                    }
                    // For an album whose stream count is not 1 nothing is stopped, but the flag
                    // stored above remains.
                    Log.d(backgroundAudioService.TAG, "cancelStreaming...kein Streaming");
                    return;
                }
                // With no current album only this log is written; the flag set above is kept.
                Log.d(backgroundAudioService.TAG, "cancelStreaming...aktuelleAlbumID: " + l);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
