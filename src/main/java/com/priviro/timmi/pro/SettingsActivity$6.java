/*
 * Seek-bar listener shared by three settings dialogs, chosen by classId. Each move snaps progress
 * to a multiple of 5, stores it on the activity and rewrites the open dialog's message. Only the
 * forward-step mode also writes to the database while dragging. On release, the sleep mode only
 * logs and the forward-step mode does nothing. The long-click mode inserts a default general
 * settings row on release when none exists.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.widget.SeekBar;

public final class SettingsActivity$6 implements SeekBar.OnSeekBarChangeListener {
    // 0: sleep timer, 1: fast forward step, other: long click duration
    public final int classId;
    public final SettingsActivity activity;

    public SettingsActivity$6(SettingsActivity settingsActivity, int classId) {
        this.classId = classId;
        this.activity = settingsActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.classId) {
            case 0:
                // Progress 47 gives 47 / 5 = 9 in integer division and then 45, while 0 to 4 gives
                // 0, which is lifted to 5. The value times 60000 is formatted, so 45 becomes
                // 2700000.
                int round = Math.round(progress / 5) * 5;
                if (round == 0) {
                    round = 5;
                }
                this.activity.schlafen = round;
                SettingsActivity settingsActivity = this.activity;
                settingsActivity.schlafenString = settingsActivity.getDurationValue((long) (round * 60000));
                Log.d("Settings", "onProgressChanged -> schlafenString: " + this.activity.schlafenString);
                if (round == 1) {
                    this.activity.dialogRT.setMessage(this.activity.getResources().getString(R.string.SettingsSchlafenWert) + " " + this.activity.schlafenString);
                    return;
                }
                this.activity.dialogRT.setMessage(this.activity.getResources().getString(R.string.SettingsSchlafenWert) + " " + this.activity.schlafenString);
                return;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                // There is no minimum here, so progress 0 to 4 stores 0. Each change is also
                // written through updateFastForwardValue, so the saved value follows the drag.
                settingsActivity2.forwardStep = Math.round(progress / 5) * 5;
                Log.d("Settings", "fastForwardStep...progress: " + this.activity.forwardStep + " - step: " + this.activity.forwardStep);
                SettingsActivity settingsActivity3 = this.activity;
                settingsActivity3.forwardStepString = settingsActivity3.getResources().getString(R.string.SettingsForwardStepMessage, new Object[]{Integer.valueOf(this.activity.forwardStep)});
                this.activity.dialogFS.setMessage(this.activity.forwardStepString);
                MainActivity.generalSettingsDAO.updateFastForwardValue(this.activity.forwardStep);
                return;
            default:
                int round2 = Math.round(progress / 5) * 5;
                if (round2 == 0) {
                    round2 = 5;
                }
                this.activity.fastForward = round2;
                // getQuantityString picks the plural form by round2, which is at least 5 after the
                // clamp.
                this.activity.dialogFF.setMessage(this.activity.getResources().getQuantityString(R.plurals.SettingsLangesKlickenWertPlural, round2, new Object[]{Integer.valueOf(round2)}));
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.classId) {
            case 0:
                if (MainActivity.generalSettingsDAO.getCount() != 0) {
                    Log.d("Settings", "progress schlafen = " + this.activity.schlafen);
                }
                return;
            case 1:
                return;
            default:
                // Inserts a default row (true, 11) only when the general settings table is empty;
                // the chosen fastForward value is not written here.
                if (MainActivity.generalSettingsDAO.getCount() == 0) {
                    MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(true, 11));
                }
                return;
        }
    }
}
