/*
 * Dismiss handler for dialog buttons: the $r8$classId passed to the constructor picks the branch
 * run on each click. Ids 0 and 1 dismiss the clicked dialog. Ids 2 through 6 and the default
 * branch leave the dialog untouched, and all but 2 only read SettingsActivity.instance.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda18 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda18(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index passed in are ignored except by ids 0 and 1, which call
        // dismiss on the dialog.
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                return;
            // Java matches the exact labels 3 to 6 first even though default is written above
            // them, so only ids outside 0 to 6 reach this branch.
            default:
                SettingsActivity settingsActivity = SettingsActivity.instance;
                return;
            case 3:
                SettingsActivity currentSettings = SettingsActivity.instance;
                return;
            case 4:
                SettingsActivity activeSettings = SettingsActivity.instance;
                return;
            case 5:
                SettingsActivity settingsInstance = SettingsActivity.instance;
                return;
            case 6:
                SettingsActivity openSettings = SettingsActivity.instance;
                return;
        }
    }
}
