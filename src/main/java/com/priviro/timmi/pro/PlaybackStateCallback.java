/*
 * Turns media-session playback states into changes on the main activity: it swaps and animates the
 * play button's drawable, sets its padding, and writes the activity's mCurrentState and
 * mMediaPlayerIsPlaying fields. The song-time updater is driven through the activity's handler:
 * stopped and playing post updateSongTime after myHandlerSleep, and paused removes it. Paused and
 * playing share one counter, so a repeated callback of the same state is handled only every other
 * time. Stopped also checks the static ExoPlayer in BackgroundAudioService and stops the service
 * if the player is still playing.
 */
package com.priviro.timmi.pro;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

/**
 * The media controller's callback: receives playback state changes and drives MainActivity's play
 * button, playing flags and song-time updater.
 */
public final class PlaybackStateCallback extends MediaControllerCompat.Callback {

    /**
     * The activity whose public fields and views every branch reads and writes directly.
     */
    private final MainActivity mainActivity;
    /**
     * Counts consecutive paused or playing callbacks since the last switch between those two
     * states; it is public, so the activity can read or reset it.
     */
    public int counter;
    /**
     * Starts at 0, which is not STATE_PAUSED or STATE_PLAYING, so the first paused or playing
     * callback resets the counter before counting.
     */
    private int lastCountedState;

    public PlaybackStateCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.counter = 0;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        Log.d("MainActivityMain", "playbackstate...onPlaybackStateChanged wird aufgerufen 2: " + state);
        Log.d("MainActivityMain", "playbackstate...onPlaybackStateChanged wird aufgerufen 3: " + state.getExtras().getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID"));

        // Any other state than stopped, paused and playing only swaps in the pause-to-play
        // animation.
        switch(state.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
                Log.d("MainActivityMain", "playbackstate...onPlaybackStateChanged PlayerState == Stopped");
                // Stopped loads the pause-to-play drawable through ResourcesCompat and sets
                // padding 2 and 2, while paused loads it through getDrawable with padding 5 and 2.
                mainActivity.avd_pauseToPlay = (AnimatedVectorDrawable) ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.avd_pausetoplay, null);
                mainActivity.iconButtonPlay.setImageDrawable(mainActivity.avd_pauseToPlay);
                mainActivity.avd_pauseToPlay.start();
                Log.d("MainActivityMain", "playbackstate...Play To Pause ausgeführt");
                int padding_left = mainActivity.getPadding(2);
                int padding_top = mainActivity.getPadding(2);
                MainActivity.instance.iconButtonPlay.setPadding(padding_left, padding_top, 0, 0);

                // The session can report stopped while the player still plays, so the service is
                // stopped explicitly, posted to the UI thread.
                if (BackgroundAudioService.exoPlayer.isPlaying()) {
                    Log.d("MainActivityMain", "playbackstate...onPlaybackStateChanged PlayerState == Stopped..aber spielt noch...STOPPEN");

                    this.mainActivity.runOnUiThread(() -> {
                        mainActivity.playbackStopService();
                    });

                }

                // Stopped stores PlaybackStateCompat.STATE_PAUSED in mCurrentState, whereas the
                // paused branch stores 0 and playing stores 1. It also posts the song-time updater
                // instead of removing it.
                mainActivity.mCurrentState = PlaybackStateCompat.STATE_PAUSED;
                mainActivity.mMediaPlayerIsPlaying = false;
                mainActivity.myHandler.postDelayed(mainActivity.updateSongTime, mainActivity.myHandlerSleep);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                // The counter restarts whenever paused follows playing or playing follows paused,
                // and only odd-numbered calls of the same state update the UI. For example, Playing
                // then Playing handles the first call, skips the second and resets the counter to
                // 0. Stopped and unknown states leave the counter untouched.
                if (this.lastCountedState != PlaybackStateCompat.STATE_PAUSED) this.counter = 0;
                this.lastCountedState = PlaybackStateCompat.STATE_PAUSED;
                ++this.counter;
                // A second consecutive paused callback returns here before any UI change, leaving
                // the counter at 0 for the next one.
                if (this.counter > 1) {
                    this.counter = 0;
                    return;
                }
                Log.d("MainActivityMain", "playbackstate... onPlaybackStateChanged PlayerState == Paused");
                Log.d("MainActivityMain", "playbackstate Play -> seekTo = " + mainActivity.duration);
                mainActivity.avd_pauseToPlay = (AnimatedVectorDrawable) mainActivity.getDrawable(R.drawable.avd_pausetoplay);
                mainActivity.iconButtonPlay.setImageDrawable(mainActivity.avd_pauseToPlay);
                mainActivity.avd_pauseToPlay.start();
                Log.d("MainActivityMain", "playbackstate...Pause To Play ausgeführt");
                padding_left = mainActivity.getPadding(5);
                padding_top = mainActivity.getPadding(2);
                mainActivity.iconButtonPlay.setPadding(padding_left, padding_top, 0, 0);
                // Paused stores 0 in mCurrentState and removes the pending updater, so song time
                // stops advancing until a playing callback posts it again.
                mainActivity.mCurrentState = 0;
                mainActivity.mMediaPlayerIsPlaying = false;
                mainActivity.myHandler.removeCallbacks(mainActivity.updateSongTime);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                // With no current song the callback only shows a toast and returns before the
                // counter is touched, so this call neither counts nor changes the UI.
                if (mainActivity.aktuelleSongID == null) {
                    mainActivity.showToast(this.mainActivity.getApplicationContext().getString(R.string.SettingsChangeAlbumNoAlbum), "SHORT");
                    return;
                }
                if (this.lastCountedState != PlaybackStateCompat.STATE_PLAYING) this.counter = 0;
                this.lastCountedState = PlaybackStateCompat.STATE_PLAYING;
                ++this.counter;
                if (this.counter > 1) {
                    this.counter = 0;
                    return;
                }
                Log.d("MainActivityMain", "playbackstate... onPlaybackStateChanged PlayerState == Playing");
                Log.d("MainActivityMain", "playbackstate Play -> duration = " + mainActivity.duration);
                // The play-to-pause animation always starts here. When animatePlayIcon is set, the
                // branch below loads and starts it a second time and also sets the padding.
                mainActivity.avd_playToPause = (AnimatedVectorDrawable) mainActivity.getDrawable(R.drawable.avd_playtopause);
                mainActivity.iconButtonPlay.setImageDrawable(mainActivity.avd_playToPause);
                mainActivity.avd_playToPause.start();
                Log.d("MainActivityMain", "playbackstate...Play To Pause ausgeführt");

                if (mainActivity.animatePlayIcon) {
                    mainActivity.avd_playToPause = (AnimatedVectorDrawable) ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.avd_playtopause, null);
                    mainActivity.iconButtonPlay.setImageDrawable(mainActivity.avd_playToPause);
                    mainActivity.avd_playToPause.start();
                    Log.d("MainActivityMain", "playbackstate...Play To Pause ausgeführt");
                    padding_left = mainActivity.getPadding(2);
                    padding_top = mainActivity.getPadding(2);
                    mainActivity.iconButtonPlay.setPadding(padding_left, padding_top, 0, 0);
                } else {
                    // When animatePlayIcon was cleared, this callback skips the second animation
                    // and the padding change, then sets the flag again so the next playing
                    // callback does both.
                    mainActivity.animatePlayIcon = true;
                    Log.d("MainActivityMain", "playbackstate...Play To Pause Animation wird ausgeführt? " + mainActivity.animatePlayIcon);
                }

                mainActivity.mCurrentState = 1;
                mainActivity.mMediaPlayerIsPlaying = true;
                // The updater is posted again after myHandlerSleep each time a playing callback
                // gets past the counter.
                mainActivity.myHandler.postDelayed(mainActivity.updateSongTime, mainActivity.myHandlerSleep);
                break;
            default:
                // The default case neither changes padding nor touches the counter, mCurrentState
                // or the updater.
                mainActivity.avd_pauseToPlay = (AnimatedVectorDrawable) mainActivity.getDrawable(R.drawable.avd_pausetoplay);
                mainActivity.iconButtonPlay.setImageDrawable(mainActivity.avd_pauseToPlay);
                mainActivity.avd_pauseToPlay.start();
                Log.d("MainActivityMain", "playbackstate...onPlaybackStateChanged PlayerState == ??? -> default");

        }

    }

}
