package com.priviro.timmi.pro;

/**
 * Runnable that moves the shared static exoPlayer to the captured position. Id 0 only seeks. Any
 * other id starts playback first and then seeks.
 */
public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda21 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Long f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda21(int i, Long l) {
        this.$r8$classId = i;
        this.f$0 = l;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Long l = this.f$0;
        switch (i) {
            case 0:
                byte[] salt = MainActivity.SALT;
                // intValue keeps the low 32 bits before the value is widened back for seekTo, so
                // 2147483648 becomes -2147483648. A null Long throws NullPointerException.
                BackgroundAudioService.exoPlayer.seekTo(l.intValue());
                return;
            default:
                byte[] defaultSalt = MainActivity.SALT;
                // play is called before seekTo, so playback is already requested when the position
                // moves.
                BackgroundAudioService.exoPlayer.play();
                BackgroundAudioService.exoPlayer.seekTo(l.intValue());
                return;
        }
    }
}
