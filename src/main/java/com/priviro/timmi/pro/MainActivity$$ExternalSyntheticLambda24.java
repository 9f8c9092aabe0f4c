/*
 * Handles dialog button clicks for MainActivity, with the behaviour chosen by $r8$classId. Id 0
 * confirms leaving and finishes the activity. Id 1 logs the timer settings and cancels the
 * back-button dialog. Any other id clears errorDialogIsShowing and dismisses the dialog. Ids 0 and
 * 1 both call setBackubuttonTimer before closing anything.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final class MainActivity$$ExternalSyntheticLambda24 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda24(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "Backbutton..now destroy");
                this.f$0.setBackubuttonTimer();
                this.f$0.finish();
                return;
            case 1:
                byte[] salt2 = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "Backbutton..cancel");
                Log.d("MainActivityMain", "onBackPressed...getTimerIsRunning: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                Log.d("MainActivityMain", "onBackPressed...getTimerIsRunning: " + MainActivity.generalSettingsDAO.getShowReverseTimer());
                this.f$0.setBackubuttonTimer();
                dialogInterface.cancel();
                return;
            default:
                // The flag is reset before dismissing so that a later error can show its dialog
                // again.
                this.f$0.errorDialogIsShowing = false;
                dialogInterface.dismiss();
                return;
        }
    }
}
