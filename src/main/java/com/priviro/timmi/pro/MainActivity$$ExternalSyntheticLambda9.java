/*
 * Runs one direct command on the shared BackgroundAudioService.exoPlayer, chosen by $r8$classId.
 * The commands are: release, store the current position, stop then release, stop, prepare, or
 * pause then stop. Id 1 does nothing. ExoPlayer must be used from the thread it belongs to, so
 * these tasks need to run on that thread.
 */
package com.priviro.timmi.pro;

import android.util.Log;


public final class MainActivity$$ExternalSyntheticLambda9 implements Runnable {
    public final int $r8$classId;

    public MainActivity$$ExternalSyntheticLambda9(int i) {
        this.$r8$classId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                BackgroundAudioService.exoPlayer.release();
                return;
            case 1:
                // nothing to do
                return;
            case 2:
                // Saves the playback position, in milliseconds, into a static field for later use.
                BackgroundAudioService.currentPosition = BackgroundAudioService.exoPlayer.getCurrentPosition();
                return;
            case 3:
                byte[] salt2 = MainActivity.SALT;
                // Stops playback before release. After release the player instance cannot be used
                // again.
                BackgroundAudioService.exoPlayer.stop();
                Log.d("MainActivityMain", "onDestroy Backbutton..MediaControllerCompat jetzt auf Stop geschalten");
                BackgroundAudioService.exoPlayer.release();
                Log.d("MainActivityMain", "onDestroy Backbutton..mMediaPlayer released");
                return;
            case 4:
                byte[] salt3 = MainActivity.SALT;
                // Same as case 0.
                BackgroundAudioService.exoPlayer.release();
                return;
            case 5:
                byte[] salt4 = MainActivity.SALT;
                BackgroundAudioService.exoPlayer.stop();
                return;
            case 6:
                byte[] salt5 = MainActivity.SALT;
                // After a stop, prepare lets the player load its current media again.
                BackgroundAudioService.exoPlayer.prepare();
                return;
            default:
                // pause playback, then stop
                BackgroundAudioService.exoPlayer.setPlayWhenReady(false);
                BackgroundAudioService.exoPlayer.stop();
                return;
        }
    }
}
