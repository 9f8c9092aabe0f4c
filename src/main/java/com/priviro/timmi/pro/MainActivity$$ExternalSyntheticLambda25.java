/*
 * Seeks the shared BackgroundAudioService player to the position f$0, captured at construction.
 * ExoPlayer takes this position in milliseconds.
 */
package com.priviro.timmi.pro;

public final class MainActivity$$ExternalSyntheticLambda25 implements Runnable {
    public final int f$0;

    public MainActivity$$ExternalSyntheticLambda25(int i) {
        this.f$0 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] salt = MainActivity.SALT;
        BackgroundAudioService.exoPlayer.seekTo(this.f$0);
    }
}
