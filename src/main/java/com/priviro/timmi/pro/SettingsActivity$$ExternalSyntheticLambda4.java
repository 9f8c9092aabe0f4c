/*
 * The buttons write the chosen value to storage, SharedPreferences for the theme and the DAO for
 * the lock-screen method, and then make the UI reflect it. For the theme, both SettingsActivity
 * and MainActivity are recreated, but only when the selection differs from the one captured in f$1
 * when the listener was created. For the lock-screen method, only the label text changes. The
 * selection itself is read from the activity's dayNightSelection or methodeSelection fields at
 * click time.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;


/**
 * Dialog button handler. $r8$classId 0 saves the day/night choice, 1 saves the lock-screen
 * behaviour.
 */
public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda4 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AppCompatActivity f$0;
    /**
     * In case 0 this is the selection before the dialog opened, compared against the new one; in
     * case 1 it is the step number placed in the forward-step message.
     */
    public final /* synthetic */ int f$1;

    /**
     * The second argument goes into f$1 and the third selects the case, so the order differs from
     * the field order.
     */
    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda4(AppCompatActivity appCompatActivity, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = appCompatActivity;
        this.f$1 = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.f$0;
                int i = this.f$1;
                SettingsActivity mainActivity = SettingsActivity.instance;
                Log.d("Settings", "showDayNightDialog..dialog setpositiveButton: " + dialog + " id: " + which);
                // Mode 0 is MODE_PRIVATE, and a fresh editor is stored on the activity for every
                // click.
                settingsActivity.editor = settingsActivity.getSharedPreferences("PREFS", 0).edit();
                // From API 28 the raw selection is stored as an int; older versions keep only a
                // boolean that is true for any nonzero selection, so 2 also stores true.
                if (Build.VERSION.SDK_INT >= 28) {
                    SharedPreferences.Editor editor = settingsActivity.editor;
                    if (editor != null) {
                        editor.putInt("DAYNIGHT", settingsActivity.dayNightSelection);
                    }
                } else {
                    SharedPreferences.Editor editor2 = settingsActivity.editor;
                    if (editor2 != null) {
                        editor2.putBoolean("NIGHT_THEME", settingsActivity.dayNightSelection != 0);
                    }
                }
                SharedPreferences.Editor editor3 = settingsActivity.editor;
                if (editor3 != null) {
                    // apply writes asynchronously, and it runs even when the selection is
                    // unchanged.
                    editor3.apply();
                }
                // Returning here avoids recreating both activities when the user confirms the
                // current theme.
                if (settingsActivity.dayNightSelection == i) {
                    Log.d("Settings", "showDayNightDialog..keine Änderung!");
                    return;
                }
                MainActivity mainActivity2 = MainActivity.instance;
                // The playing state is saved to the database before the recreate calls below,
                // while MainActivity still holds it.
                if (mainActivity2 != null && mainActivity2.mMediaPlayerIsPlaying) {
                    MainActivity.generalSettingsDAO.updateIsPlaying(true);
                    Log.d("Settings", "showDayNightDialog..set getIsPlaying -> true");
                }
                // Both screens are recreated so that each picks up the new theme; a missing
                // MainActivity instance is skipped.
                settingsActivity.recreate();
                if (mainActivity2 != null) {
                    mainActivity2.recreate();
                }
                Log.d("Settings", "showDayNightDialog..dialog setpositiveButton dayNightSelection: " + settingsActivity.dayNightSelection);
                return;
            case 1:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.f$0;
                int i2 = this.f$1;
                SettingsActivity mainActivity3 = SettingsActivity.instance;
                Log.d("Settings", "LockScreen..user Selection: " + settingsActivity2.methodeSelection);
                MainActivity.generalSettingsDAO.updateLockScreenBehaviour(settingsActivity2.methodeSelection);
                // Method 0 gets a fixed text, and any other method shows the forward-step message
                // built from f$1.
                if (settingsActivity2.methodeSelection == 0) {
                    settingsActivity2.tvMethoderLockScreen.setText(settingsActivity2.getResources().getString(R.string.SettingsLockScreenMethode1));
                    return;
                } else {
                    settingsActivity2.tvMethoderLockScreen.setText(settingsActivity2.getResources().getString(R.string.SettingsForwardStepMessage, Integer.valueOf(i2)));
                    return;
                }
            default:
                return;
        }
    }
}
