/*
 * Runnable that starts the captured animation on the activity's refresh icon. findFiles posts it
 * with id 0 to start the spinner before a scan, and the per-folder result handler posts it with id
 * 1; both ids run the same call.
 */
package com.priviro.timmi.pro;

import android.view.animation.Animation;

public final class DropboxActivity$$ExternalSyntheticLambda0 implements Runnable {
    public final int $r8$classId;
    public final DropboxActivity f$0;
    public final Animation f$1;

    public DropboxActivity$$ExternalSyntheticLambda0(DropboxActivity dropboxActivity, Animation animation, int i) {
        this.$r8$classId = i;
        this.f$0 = dropboxActivity;
        this.f$1 = animation;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.ivIcnRefreshDropbox.startAnimation(this.f$1);
                return;
            default:
                this.f$0.ivIcnRefreshDropbox.startAnimation(this.f$1);
                return;
        }
    }
}
