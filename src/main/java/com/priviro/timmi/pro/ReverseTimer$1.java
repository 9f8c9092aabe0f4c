/*
 * Sets the shared player's volume to the value captured at construction; setVolumeExoPlayer posts
 * it to the UI thread.
 */
package com.priviro.timmi.pro;

public final class ReverseTimer$1 implements Runnable {
    public final float volume;

    public ReverseTimer$1(float volume) {
        this.volume = volume;
    }

    @Override
    public final void run() {
        BackgroundAudioService.exoPlayer.setVolume(volume);
    }
}
