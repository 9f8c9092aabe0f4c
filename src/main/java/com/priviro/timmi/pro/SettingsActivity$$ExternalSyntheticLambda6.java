/*
 * Passes a settings switch's new checked state to the matching stored setting. Each case casts f$0
 * to SettingsActivity and writes the boolean through the static MainActivity.generalSettingsDAO.
 * Some cases also copy it into an activity field, set the switch again or change the visibility of
 * dependent views. The class id is set once in the constructor, so a given listener object always
 * runs the same branch. The DAO must exist before any of these switches change, and the Firebase
 * sync branch also needs MainActivity.instance to start its work.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One checked-change listener shared by several settings switches. $r8$classId picks the branch,
 * and f$0 is the SettingsActivity in every branch except the default one.
 */
public final /* synthetic */
class SettingsActivity$$ExternalSyntheticLambda6 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once by the constructor. Values 0 to 7 select the cases below, and any other value makes
     * the listener do nothing.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Typed as KeyEvent.Callback, so every branch that uses it first casts it to SettingsActivity.
     * An id from 0 to 7 paired with any other callback type would throw ClassCastException.
     */
    public final /* synthetic */ KeyEvent.Callback f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda6(KeyEvent.Callback callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    /**
     * z is the new checked state. Every branch returns as soon as it has handled z, so no case
     * falls through into the next.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TaskCompletionSource taskCompletionSource;
        int i = this.$r8$classId;
        final KeyEvent.Callback callback = this.f$0;
        switch (i) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                SettingsActivity settingsActivity2 = SettingsActivity.instance;
                settingsActivity.getClass();
                // The vibrate field is a copy of the stored value kept on the activity, and it is
                // updated together with the DAO in both directions.
                if (z) {
                    MainActivity.generalSettingsDAO.setVibrate(true);
                    settingsActivity.vibrate = true;
                    Log.d("Settings", "checkBoxVibrate is checked");
                    return;
                }
                MainActivity.generalSettingsDAO.setVibrate(false);
                settingsActivity.vibrate = false;
                Log.d("Settings", "checkBoxVibrate is unchecked");
                return;
            case 1:
                SettingsActivity settingsActivity3 = (SettingsActivity) callback;
                SettingsActivity settingsActivity4 = SettingsActivity.instance;
                // The switch is set to the state it just reported, the choice is stored, and it is
                // passed to the Crashlytics collection flag. When enabling, the flag call runs
                // only if MainActivity.instance is set.
                if (z) {
                    settingsActivity3.switchCrashlytics.setChecked(true);
                    MainActivity.generalSettingsDAO.updateCrashlytics(true);
                    if (MainActivity.instance != null) {
                        MainActivity.crashlytics.setCrashlyticsCollectionEnabled(true);
                    }
                    Log.d("Settings", "Crashlytics now enabled");
                    return;
                }
                settingsActivity3.switchCrashlytics.setChecked(false);
                MainActivity.generalSettingsDAO.updateCrashlytics(false);
                MainActivity.crashlytics.setCrashlyticsCollectionEnabled(false);
                Log.d("Settings", "Crashlytics now disabled");
                return;
            case 2:
                SettingsActivity settingsActivity5 = (SettingsActivity) callback;
                SettingsActivity settingsActivity6 = SettingsActivity.instance;
                settingsActivity5.getClass();
                // Stores the Bluetooth connect preference and sets the switch to its current state
                // again. CompoundButton.setChecked with an unchanged value does not notify
                // listeners, so this does not re-enter the method.
                if (!z) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("connectBluetooth...now turn off");
                    Log.d("Settings", sb.toString());
                    settingsActivity5.switchBluetooth.setChecked(false);
                    MainActivity.generalSettingsDAO.setConnectBluetooth(false);
                    Log.d("Settings", "turnBluetoothConnectionOff...deaktiviert");
                    return;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("connectBluetooth...now turn on");
                Log.d("Settings", sb2.toString());
                settingsActivity5.switchBluetooth.setChecked(true);
                MainActivity.generalSettingsDAO.setConnectBluetooth(true);
                Log.d("Settings", "turnBluetoothConnectionOn...aktiviert");
                return;
            case 3:
                SettingsActivity settingsActivity7 = (SettingsActivity) callback;
                SettingsActivity settingsActivity8 = SettingsActivity.instance;
                // Turning on stores the flag first. Then, only when MainActivity.instance exists,
                // it queues MainActivity$$ExternalSyntheticLambda23 (id 0) on a new single-thread
                // executor, together with the TaskCompletionSource.
                if (z) {
                    settingsActivity7.getClass();
                    Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn on");
                    MainActivity.generalSettingsDAO.setFirebaseSync(true);
                    MainActivity mainActivity = MainActivity.instance;
                    if (mainActivity != null) {
                        taskCompletionSource = new TaskCompletionSource();
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new MainActivity$$ExternalSyntheticLambda23(mainActivity, taskCompletionSource, 0));
                        // shutdown lets the queued task run to completion and then ends the
                        // executor's thread. It does not block here.
                        executorService.shutdown();
                        taskCompletionSource.getTask();
                        Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn on");
                        // The screen closes as soon as the task is queued, without waiting for the
                        // task to finish.
                        settingsActivity7.finish();
                    }
                    return;
                }
                // For the off state nothing is written here. Storing it and any other cleanup are
                // left to firebaseSyncTurnOff.
                settingsActivity7.firebaseSyncTurnOff();
                return;
            case 4:
                SettingsActivity settingsActivity9 = (SettingsActivity) callback;
                SettingsActivity settingsActivity10 = SettingsActivity.instance;
                // Both states store the start-notes flag and then set the switch to match.
                if (z) {
                    settingsActivity9.getClass();
                    Log.d("Settings", "NotesActivity...switchNotes...Now turn on");
                    MainActivity.generalSettingsDAO.setStartNotes(true);
                    settingsActivity9.switchNotes.setChecked(true);
                    return;
                }
                settingsActivity9.getClass();
                Log.d("Settings", "NotesActivity...switchNotes...Now turn off");
                MainActivity.generalSettingsDAO.setStartNotes(false);
                settingsActivity9.switchNotes.setChecked(false);
                return;
            case 5:
                SettingsActivity settingsActivity11 = (SettingsActivity) callback;
                SettingsActivity settingsActivity12 = SettingsActivity.instance;
                settingsActivity11.getClass();
                if (z) {
                    MainActivity.generalSettingsDAO.updateNoiseReduction(true);
                    Log.d("Settings", "checkBoxNoiseReduktion is checked");
                    return;
                }
                MainActivity.generalSettingsDAO.updateNoiseReduction(false);
                Log.d("Settings", "checkBoxNoiseReduktion is unchecked");
                return;
            case 6:
                SettingsActivity settingsActivity13 = (SettingsActivity) callback;
                SettingsActivity settingsActivity14 = SettingsActivity.instance;
                settingsActivity13.getClass();
                // On stores the timer-finish flag and hides the start-after-stop seek bar and its
                // label (View.GONE, 8). Off stores false and shows them again (View.VISIBLE, 0).
                if (z) {
                    MainActivity.generalSettingsDAO.setTimerFinishTimmy(true);
                    settingsActivity13.seekTimerStartAfterStopTime.setVisibility(8);
                    settingsActivity13.tvTimerStartAfterStopTime.setVisibility(8);
                    Log.d("Settings", "checkBoxTimerFinishTimmy is checked");
                    return;
                }
                MainActivity.generalSettingsDAO.setTimerFinishTimmy(false);
                settingsActivity13.seekTimerStartAfterStopTime.setVisibility(0);
                settingsActivity13.tvTimerStartAfterStopTime.setVisibility(0);
                Log.d("Settings", "checkBoxTimerFinishTimmy is unchecked");
                return;
            case 7:
                SettingsActivity settingsActivity15 = (SettingsActivity) callback;
                SettingsActivity settingsActivity16 = SettingsActivity.instance;
                settingsActivity15.getClass();
                // Only the new state is logged. Nothing is stored or changed here.
                if (z) {
                    Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral is checked");
                    return;
                } else {
                    Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral is unchecked");
                    return;
                }
            // Unknown ids are ignored.
            default:
                return;
        }
    }
}
