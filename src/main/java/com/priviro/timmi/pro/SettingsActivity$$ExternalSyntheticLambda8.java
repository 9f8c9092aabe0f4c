/*
 * Handles confirmation of the playlist sort dialog for the key held in f$1. It settles the final
 * sort mode, rebuilds the playlist through MainActivity.playListCreate, and shows the mode's
 * label. It then saves the mode for that key in settingsDAO and, depending on
 * checkBoxPlaylistOrderGeneral, as the general order in generalSettingsDAO. The mode starts from
 * playlistSortItemSelection, which the item listener in SettingsActivity$16 (id 1) fills when an
 * item is tapped.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda8 implements DialogInterface.OnClickListener {
    public final /* synthetic */ SettingsActivity f$0;
    public final /* synthetic */ long f$1;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda8(SettingsActivity settingsActivity, long j) {
        this.f$0 = settingsActivity;
        this.f$1 = j;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity = this.f$0;
        long j = this.f$1;
        SettingsActivity settingsActivity2 = SettingsActivity.instance;
        StringBuilder sb = new StringBuilder();
        sb.append("showPlaylistSortDialog..playlistSortSelection OK: ");
        sb.append(settingsActivity.playlistSortItemSelection);
        Log.d("Settings", sb.toString());
        // 99 is the value this method stores when the shared order is switched off. Any other
        // stored value replaces the dialog's choice. For example, a stored 1 makes this playlist
        // sort by title even if track number was tapped.
        if (MainActivity.generalSettingsDAO.getSortOrderGeneral() != 99) {
            settingsActivity.playlistSortItemSelection = MainActivity.generalSettingsDAO.getSortOrderGeneral();
            Log.d("Settings", "showPlaylistSortDialog..playlistSortSelection für alle gleich OK: " + settingsActivity.playlistSortItemSelection);
        }
        // Modes 0, 1 and 2 mean track number, title and filename. Any other value skips the
        // rebuild and leaves the label unchanged, but is still saved below.
        int i2 = settingsActivity.playlistSortItemSelection;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    Log.d("Settings", "showPlaylistSortDialog..sortFilename OK ");
                    MainActivity mainActivity = MainActivity.instance;
                    int i3 = settingsActivity.playlistSortItemSelection;
                    mainActivity.getClass();
                    MainActivity.playListCreate(i3, j);
                    settingsActivity.tvPlaylistSortValue.setText(settingsActivity.getResources().getString(R.string.SettingsPlayListSortFilename));
                }
            } else {
                Log.d("Settings", "showPlaylistSortDialog..sortTitle OK");
                MainActivity mainActivity2 = MainActivity.instance;
                int i4 = settingsActivity.playlistSortItemSelection;
                mainActivity2.getClass();
                MainActivity.playListCreate(i4, j);
                settingsActivity.tvPlaylistSortValue.setText(settingsActivity.getResources().getString(R.string.SettingsPlayListSortTitel));
            }
        } else {
            Log.d("Settings", "showPlaylistSortDialog..sortTrackNumber OK");
            MainActivity mainActivity3 = MainActivity.instance;
            int i5 = settingsActivity.playlistSortItemSelection;
            mainActivity3.getClass();
            MainActivity.playListCreate(i5, j);
            settingsActivity.tvPlaylistSortValue.setText(settingsActivity.getResources().getString(R.string.SettingsPlayListSortTrack));
        }
        // With no Settings row for j, a new row is inserted that carries the sort mode as its last
        // constructor argument. If the insert throws, the mode is written with an update instead.
        if (MainActivity.settingsDAO.getSettingsCount(Long.valueOf(j)) == 0) {
            Log.d("Settings", "showPlaylistSortDialog..noch kein DB Eintrag -> wird gesetzt auf OK: " + settingsActivity.playlistSortItemSelection);
            try {
                MainActivity.settingsDAO.settingsInsert(new Settings(j, 0, 0.0f, 2, settingsActivity.playlistSortItemSelection));
            } catch (Exception e) {
                e.printStackTrace();
                MainActivity.settingsDAO.updatePlaylistSortMode(settingsActivity.playlistSortItemSelection, Long.valueOf(j));
            }
        } else {
            Log.d("Settings", "showPlaylistSortDialog..Update auf DB Eintrag -> wird gesetzt auf OK: " + settingsActivity.playlistSortItemSelection);
            MainActivity.settingsDAO.updatePlaylistSortMode(settingsActivity.playlistSortItemSelection, Long.valueOf(j));
        }
        // Checked stores the chosen mode as the shared order. Unchecked stores 99, so later
        // confirmations keep each playlist's own pick. If no general settings row exists yet,
        // either way a GeneralSettings(true, 11) row is inserted in place of the update.
        if (settingsActivity.checkBoxPlaylistOrderGeneral.isChecked()) {
            if (MainActivity.generalSettingsDAO.getCount() == 0) {
                MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(true, 11));
            } else {
                MainActivity.generalSettingsDAO.updateSortOrderGeneral(settingsActivity.playlistSortItemSelection);
            }
        } else if (MainActivity.generalSettingsDAO.getCount() == 0) {
            MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(true, 11));
        } else {
            MainActivity.generalSettingsDAO.updateSortOrderGeneral(99);
        }
    }
}
