/*
 * One single-choice click listener serves three settings dialogs. The id decides which
 * SettingsActivity field receives the tapped item index: dayNightSelection for 0,
 * playlistSortItemSelection for 1 and albumArtSelection for any other id. Only indexes 0, 1 and 2
 * are stored. playlistSortItemSelection is later read by the confirm handler in
 * SettingsActivity$$ExternalSyntheticLambda8.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final class SettingsActivity$16 implements DialogInterface.OnClickListener {
    /**
     * Set once by the constructor. 0 means day/night, 1 means playlist sort, and anything else
     * means album art.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsActivity this$0;

    public /* synthetic */ SettingsActivity$16(SettingsActivity settingsActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = settingsActivity;
    }

    /**
     * i is the tapped index. Values outside 0 to 2, such as the negative button constants, return
     * without touching any field, so an earlier choice is kept.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity;
        switch (this.$r8$classId) {
            case 0:
                // Each index is stored as the same number. For example, tapping the third item (i
                // = 2) sets dayNightSelection to 2.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            Log.d("Settings", "showDayNightDialog dayNightSelection: " + i);
                            settingsActivity = this.this$0;
                            settingsActivity.dayNightSelection = 2;
                            return;
                        }
                        return;
                    }
                    Log.d("Settings", "showDayNightDialog dayNightSelection: " + i);
                    settingsActivity = this.this$0;
                    settingsActivity.dayNightSelection = 1;
                    return;
                }
                Log.d("Settings", "showDayNightDialog dayNightSelection: " + i);
                settingsActivity = this.this$0;
                settingsActivity.dayNightSelection = 0;
                return;
            case 1:
                // The stored 0, 1 or 2 later selects track number, title or filename sorting when
                // the dialog is confirmed.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            Log.d("Settings", "showPlaylistSortDialog playlistSortSelection: " + i);
                            settingsActivity = this.this$0;
                            settingsActivity.playlistSortItemSelection = 2;
                            return;
                        }
                        return;
                    }
                    Log.d("Settings", "showPlaylistSortDialog playlistSortSelection: " + i);
                    settingsActivity = this.this$0;
                    settingsActivity.playlistSortItemSelection = 1;
                    return;
                }
                Log.d("Settings", "showPlaylistSortDialog playlistSortSelection: " + i);
                settingsActivity = this.this$0;
                settingsActivity.playlistSortItemSelection = 0;
                return;
            default:
                // Reached for every id other than 0 and 1.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            Log.d("Settings", "showAlbumImageDialog albumArtSelection: " + i);
                            settingsActivity = this.this$0;
                            settingsActivity.albumArtSelection = 2;
                            return;
                        }
                        return;
                    }
                    Log.d("Settings", "showAlbumImageDialog albumArtSelection: " + i);
                    settingsActivity = this.this$0;
                    settingsActivity.albumArtSelection = 1;
                    return;
                }
                Log.d("Settings", "showAlbumImageDialog albumArtSelection: " + i);
                settingsActivity = this.this$0;
                settingsActivity.albumArtSelection = 0;
                return;
        }
    }
}
