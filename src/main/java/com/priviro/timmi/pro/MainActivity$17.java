/*
 * Background thread with three jobs chosen by $r8$classId. Id 0 recomputes the total duration of
 * the album named in the argument. Id 1 handles a swipe on the album list, with a MainActivity$19
 * as owner and the current album id as argument, and moves the swiped album to its next status.
 * Any other id writes the remaining song time for the album foreign key passed as argument. Owner
 * and argument are plain Objects and are cast inside each branch.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MainActivity$17 extends Thread {
    public final int $r8$classId;
    public final Object this$0;
    public final Object val$album_name;

    public MainActivity$17(int classId, Object owner, Object argument) {
        this.$r8$classId = classId;
        this.this$0 = owner;
        this.val$album_name = argument;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Object argument = this.val$album_name;
        switch (classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.this$0;
                // The album name is turned into its key twice, once for the sum and once for the
                // update.
                Long durationTotalSongs = MainActivity.songsDAO.getDurationTotalSongs(MainActivity.albumDAO.getAlbumFK((String) argument));
                mainActivity.durationTotal = durationTotalSongs;
                MainActivity.albumDAO.updateAlbumDurationTotal(durationTotalSongs, MainActivity.albumDAO.getAlbumFK((String) argument));
                return;
            case 1:
                MainActivity$19 swipeCallback = (MainActivity$19) this.this$0;
                // deletedItem is the swiped list item, and its stored status decides which
                // transition is taken.
                int albumStatus = MainActivity.albumDAO.getAlbumStatus(swipeCallback.mainActivity.deletedItem.album_id);
                Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus);
                MainActivity activity = swipeCallback.mainActivity;
                // A negative status is reset to 0 in the database, but the local albumStatus stays
                // negative, so none of the branches below runs for it.
                if (albumStatus < 0) {
                    MainActivity.albumDAO.updateAlbumStatus(0, activity.deletedItem.album_id);
                }
                Long currentAlbumId = (Long) argument;
                // Status transitions: 0 to 3, 1 to 4, 2 to 0 with played data cleared, 3 to 0, 4
                // to 1 and 5 to 2. The list is reloaded only when the current sort order matches:
                // new for 0, recent for 1, finished for 3 and 4.
                if (albumStatus == 0) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 0");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    MainActivity.albumDAO.updateAlbumStatus(albumStatus + 3, activity.deletedItem.album_id);
                    if (MainActivity.generalSettingsDAO.getSortOrder().equals("new")) {
                        // liste is replaced on this thread before a UI-thread task is posted; each
                        // branch posts the task with its own index from 0 to 3.
                        activity.liste = MainActivity.albumDAO.getAlbumOrderInsertedNew();
                        activity.runOnUiThread(new MainActivity$19$1$$ExternalSyntheticLambda0(this, 0));
                    }
                } else if (albumStatus == 1) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 1");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    MainActivity.albumDAO.updateAlbumStatus(albumStatus + 3, activity.deletedItem.album_id);
                    if (MainActivity.generalSettingsDAO.getSortOrder().equals("recent")) {
                        activity.liste = MainActivity.albumDAO.getAlbumOrderRecentDESC();
                        activity.runOnUiThread(new MainActivity$19$1$$ExternalSyntheticLambda0(this, 1));
                    }
                    // Swiping the album that is currently selected pauses it through the media
                    // controller, but only while mCurrentState is 1.
                    if (activity.deletedItem.album_id == currentAlbumId.longValue()) {
                        if (activity.mCurrentState == 1) {
                            activity.mMediaControllerCompat.getTransportControls().pause();
                        }
                    }
                } else if (albumStatus == 2) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 2");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    long albumId = activity.deletedItem.album_id;
                    Long boxedAlbumId = albumId;
                    // For status 2 the album goes back to 0, and its played duration, its extended
                    // status, its song statuses and its song-status rows are all reset.
                    MainActivity.albumDAO.updateAlbumStatus(0, boxedAlbumId);

                    // Reset the played duration of the album
                    AlbumDAO_Impl albumDAO = MainActivity.albumDAO;
                    RoomDatabase database = albumDAO.__db;
                    // Each shared statement is acquired, bound to the album id and run inside a
                    // transaction. endTransaction without setTransactionSuccessful rolls the
                    // change back, and the outer finally returns the statement even when the
                    // update throws.
                    database.assertNotSuspendingTransaction();
                    SharedSQLiteStatement durationStatement = albumDAO.__preparedStmtOfSetDurationPlayed0;
                    SupportSQLiteStatement durationQuery = durationStatement.acquire();
                    durationQuery.bindLong(1, albumId);
                    try {
                        database.beginTransaction();
                        try {
                            durationQuery.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        durationStatement.release(durationQuery);
                    }

                    // Reset the extended album status
                    AlbumDAO_Impl albumDAO2 = MainActivity.albumDAO;
                    RoomDatabase database2 = albumDAO2.__db;
                    database2.assertNotSuspendingTransaction();
                    SharedSQLiteStatement statusStatement = albumDAO2.__preparedStmtOfSetAlbumStatusExtented0;
                    SupportSQLiteStatement statusQuery = statusStatement.acquire();
                    statusQuery.bindLong(1, albumId);
                    try {
                        database2.beginTransaction();
                        try {
                            statusQuery.executeUpdateDelete();
                            database2.setTransactionSuccessful();
                        } finally {
                            database2.endTransaction();
                        }
                    } finally {
                        statusStatement.release(statusQuery);
                    }

                    // The value returned by setSongStatus0 is only logged.
                    Log.d("MainActivityMain", "onSwiped...rC setSongStatus0: " + MainActivity.songsDAO.setSongStatus0(boxedAlbumId));
                    MainActivity.songStatusDAO.deleteSongFromSongStatus(boxedAlbumId);
                    // Only when the swiped album is the current one, the next track comes from
                    // currentAlbumId and the playing position restarts at 0.
                    if (boxedAlbumId.equals(currentAlbumId)) {
                        activity.aktuelleSongID = MainActivity.songsDAO.getNextTrackFromSongs(currentAlbumId);
                        activity.duration = 0L;
                    }
                } else if (albumStatus == 3) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 3");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    MainActivity.albumDAO.updateAlbumStatus(0, activity.deletedItem.album_id);
                    if (MainActivity.generalSettingsDAO.getSortOrder().equals("finished")) {
                        activity.liste = MainActivity.albumDAO.getAlbumOrderInsertedFinished();
                        activity.runOnUiThread(new MainActivity$19$1$$ExternalSyntheticLambda0(this, 2));
                    }
                } else if (albumStatus == 4) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 4");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    MainActivity.albumDAO.updateAlbumStatus(albumStatus - 3, activity.deletedItem.album_id);
                    if (MainActivity.generalSettingsDAO.getSortOrder().equals("finished")) {
                        activity.liste = MainActivity.albumDAO.getAlbumOrderInsertedFinished();
                        activity.runOnUiThread(new MainActivity$19$1$$ExternalSyntheticLambda0(this, 3));
                    }
                } else if (albumStatus == 5) {
                    Log.d("MainActivityMain", "onSwiped album_status: " + albumStatus + " case: 5");
                    Log.d("MainActivityMain", "onSwiped album_status sort sortOrder: " + MainActivity.generalSettingsDAO.getSortOrder());
                    MainActivity.albumDAO.updateAlbumStatus(albumStatus - 3, activity.deletedItem.album_id);
                }
                Log.d("MainActivityMain", "albumStatus = " + albumStatus + " - Album: " + activity.deletedItem.album);
                return;
            default:
                // The argument is an album foreign key. The remaining song time is summed and
                // passed to updateAlbumDurationPlayed with the key as the first argument.
                Long albumFk = (Long) argument;
                Long songsRemainTime = MainActivity.songsDAO.getSongsRemainTime(albumFk);
                Log.d("MainActivityMain", "runnable getDurationAllSongsPlayed: " + songsRemainTime + " lastAlbumFk: " + albumFk);
                MainActivity.albumDAO.updateAlbumDurationPlayed(albumFk, songsRemainTime);
                return;
        }
    }
}
