/*
 * Runnable that loads the captured MediaItem into the shared static exoPlayer of
 * BackgroundAudioService. Both branches do the same thing, so the id passed to the constructor
 * does not change the result.
 */
package com.priviro.timmi.pro;

import androidx.media3.common.MediaItem;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda20 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MediaItem f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda20(MediaItem mediaItem, int i) {
        this.$r8$classId = i;
        this.f$0 = mediaItem;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        MediaItem mediaItem = this.f$0;
        // Any id, 0 or otherwise, replaces the player's current item with this one. This assumes
        // BackgroundAudioService.exoPlayer is already set, or the call throws
        // NullPointerException.
        switch (i) {
            case 0:
                byte[] salt = MainActivity.SALT;
                BackgroundAudioService.exoPlayer.setMediaItem(mediaItem);
                return;
            default:
                byte[] defaultSalt = MainActivity.SALT;
                BackgroundAudioService.exoPlayer.setMediaItem(mediaItem);
                return;
        }
    }
}
