/*
 * Replaces an album's Song_Status rows with one fresh row for the activity's current song. It
 * deletes the old rows, then polls every 10 ms until none remain. It then stores the last-updated
 * time, reads the track and file name from songsDAO, and inserts the new row. Last, it refreshes
 * the seek bar, the activity's duration and the track text.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * Runnable whose five Object slots are typed by $r8$classId. Case 0 rewrites the song status of an
 * album.
 */
public final class MainActivity$20$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;

    /**
     * For case 0 the slots must be, in order, a MainActivity$8, a Long album id, a Long
     * last-updated time, a String album name and a String song name. Otherwise the casts in run
     * throw ClassCastException.
     */
    public /* synthetic */ MainActivity$20$$ExternalSyntheticLambda1(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.$r8$classId = i;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only id 0 does anything; any other id makes run return without effect.
        switch (this.$r8$classId) {
            case 0: {
                MainActivity$8 updater = (MainActivity$8) this.f$0;
                Long albumId = (Long) this.f$1;
                Long lastUpdated = (Long) this.f$2;
                String albumName = (String) this.f$3;
                String songName = (String) this.f$4;
                MainActivity.songStatusDAO.deleteSongFromSongStatus(albumId);
                // wait until the song status entries of the album are deleted
                while (true) {
                    // Each pass counts the album's remaining rows with a fresh query. A null
                    // albumId binds SQL NULL, and "album_fk = NULL" never matches, so the count is
                    // 0 and the loop ends at once.
                    SongStatusDAO_Impl songStatusDAO = MainActivity.songStatusDAO;
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(song_id) FROM Song_Status WHERE album_fk =?", 1);
                    if (albumId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, albumId.longValue());
                    }
                    RoomDatabase database = (RoomDatabase) songStatusDAO.__db;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement, false, null);
                    int count = 0;
                    try {
                        // An empty result leaves count at 0, which also ends the loop.
                        if (cursor.moveToFirst()) {
                            count = cursor.getInt(0);
                        }
                    } finally {
                        // Closing the cursor and releasing the statement in finally keeps them
                        // from leaking even when reading fails.
                        cursor.close();
                        statement.release();
                    }
                    if (count == 0) {
                        break;
                    }
                    Log.d("MainActivityMain", "runnable..wait until Songstatus DB entry is deleted");
                    // An interrupt is only printed, so polling goes on until the rows are gone.
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                MainActivity mainActivity = updater.this$0;
                Log.d("MainActivityMain", "runnable set Album CurrentTime: album_ID: " + mainActivity.aktuelleAlbumID + " - sondID: " + mainActivity.aktuelleSongID + " - time: " + lastUpdated);
                // This update is keyed by the activity's aktuelleAlbumID and aktuelleSongID, while
                // the deletion above used the passed albumId.
                MainActivity.songsDAO.setLastUpdatedWhen(mainActivity.aktuelleAlbumID, mainActivity.aktuelleSongID, lastUpdated);
                Log.d("MainActivityMain", "runnable ...setLastUpdatedWhen: " + lastUpdated);
                mainActivity.track = MainActivity.songsDAO.getTrackNameFromSongs(mainActivity.aktuelleSongID);
                String fileNameFromSongsID = MainActivity.songsDAO.getFileNameFromSongsID(mainActivity.aktuelleSongID);
                Log.d("MainActivityMain", "runnable ...index of songID: " + MainActivity.playList.indexOf(mainActivity.aktuelleSongID));
                Log.d("MainActivityMain", "runnable track: " + mainActivity.track);
                // A constraint failure on insert is logged, and the rest of the refresh still
                // runs.
                try {
                    MainActivity.songStatusDAO.insertSongStatus(new SongStatus(albumId, albumName, mainActivity.aktuelleSongID, mainActivity.path, mainActivity.aktuellPlayTime, mainActivity.songDuration, songName, lastUpdated, mainActivity.track, 0, 0L, fileNameFromSongsID));
                } catch (SQLiteConstraintException e) {
                    e.printStackTrace();
                    Log.e("MainActivityMain", "InsertSongStatus faile: " + e);
                }
                Log.d("MainActivityMain", "runnable Result lastPlayed check select from DB: " + MainActivity.songStatusDAO.getAlbumNameFromSongStatusSongID(mainActivity.aktuelleSongID) + " AlbumID: " + albumId);
                Log.d("MainActivityMain", "exoplayer...getCurrentPosition...duration 1b: " + mainActivity.duration);
                StringBuilder sb = new StringBuilder("runnable aktuellPlayTime - Int-Wert: ");
                sb.append(mainActivity.aktuellPlayTime);
                Log.d("MainActivityMain", sb.toString());
                mainActivity.seekBar.setProgress((int) BackgroundAudioService.currentPosition);
                Log.d("MainActivityMain", "runnable aktuellPlayTime = " + mainActivity.aktuellPlayTime);
                Long playTime = mainActivity.aktuellPlayTime;
                // A null play time leaves duration at 0 instead of failing on unboxing.
                if (playTime == null) {
                    mainActivity.duration = 0L;
                } else {
                    mainActivity.duration = playTime.longValue();
                }
                mainActivity.setTrackTextField(mainActivity.aktuelleAlbumID);
                return;
            }
        }
    }
}
