/*
 * Performs small UI updates for MainActivity. Id 0 redraws the mAdapter item at the position equal
 * to liste.size(). Any other id stops the ivBiblio animation.
 */
package com.priviro.timmi.pro;

import android.util.Log;

public final class MainActivity$$ExternalSyntheticLambda29 implements Runnable {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda29(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.mAdapter.notifyItemChanged(this.f$0.liste.size());
                return;
            default:
                this.f$0.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "loadAlbums...m4b..clearAnimation");
                return;
        }
    }
}
