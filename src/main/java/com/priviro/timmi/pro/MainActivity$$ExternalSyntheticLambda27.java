/*
 * Handles a failed audio load for MainActivity, with the behaviour chosen by $r8$classId. Both ids
 * make the views unclickable and stop the ivBiblio animation. Id 0 clears the animation directly.
 * The other id posts case 24 of ExternalSyntheticLambda8 to the UI thread instead. When the Long
 * f$1 is exactly 0, id 0 also shows the MainKeineAudiofiles toast, and the other id only logs.
 */
package com.priviro.timmi.pro;

import android.util.Log;

public final class MainActivity$$ExternalSyntheticLambda27 implements Runnable {
    public final int $r8$classId;
    public final MainActivity f$0;
    public final Long f$1;

    public MainActivity$$ExternalSyntheticLambda27(MainActivity mainActivity, Long l, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
        this.f$1 = l;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "setClickable 3 -> false");
                // This branch touches views directly, and Android allows that only on the UI
                // thread.
                this.f$0.setClickable(false);
                this.f$0.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "loadAudio Failed..clearAnimation");
                Long l = this.f$1;
                // f$1 is a boxed Long, so it is null-checked first. A null or non-zero value ends
                // the branch after the animation is cleared.
                if (l != null && l.longValue() == 0) {
                    Log.d("MainActivityMain", "loadAudio...MainKeineAudiofiles");
                    this.f$0.showToast(this.f$0.getResources().getString(R.string.MainKeineAudiofiles), "short");
                    this.f$0.setClickable(false);
                    return;
                }
                return;
            default:
                byte[] salt2 = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "loadAudio Failed to move cursor to first row (no query results).");
                // Instead of clearing the animation here, this branch hands that work to the UI
                // thread through runOnUiThread.
                this.f$0.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this.f$0, 24));
                Long value = this.f$1;
                if (value != null && value.longValue() == 0) {
                    Log.d("MainActivityMain", "setClickable 4 -> false");
                    this.f$0.setClickable(false);
                    Log.d("MainActivityMain", "loadAudio...cur.moveToFirst MainKeineAudiofiles");
                    return;
                }
                return;
        }
    }
}
