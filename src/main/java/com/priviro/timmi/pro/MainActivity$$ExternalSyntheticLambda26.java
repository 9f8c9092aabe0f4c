/*
 * Looks up the lowest songs_id of album f$0 with a raw Room query on the database behind songsDAO,
 * then reads that song's track value. A null, empty or "0" value counts as missing. In that case
 * every song of the album, in filename order, is renumbered 1, 2, 3 and so on through
 * updateTrackNumber. The TaskCompletionSource f$1 receives "done", or the exception if any step
 * throws.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Id 0 fills missing track numbers for album f$0 and completes the TaskCompletionSource.
 */
public final class MainActivity$$ExternalSyntheticLambda26 implements Runnable {
    public final int $r8$classId;
    public final long f$0;
    public final Object f$1;

    /**
     * Always sets $r8$classId to 0, so run only ever takes the first case. The source is stored as
     * Object and cast back when completing.
     */
    public MainActivity$$ExternalSyntheticLambda26(long value, TaskCompletionSource taskCompletionSource) {
        this.$r8$classId = 0;
        this.f$0 = value;
        this.f$1 = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index into the album's song list, used by the renumbering loop below.
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                try {
                    Log.d("MainActivityMain", "setTrackNumberIfEmpty for AlbumID: " + this.f$0);
                    // smallest song id of the album
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT min(songs_id) FROM songs WHERE album_fk =?", 1);
                    // Binds the album id to the query's single placeholder, which Room numbers
                    // from 1.
                    query.bindLong(1, this.f$0);
                    RoomDatabase database = MainActivity.songsDAO.__db;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    long firstSongsID;
                    try {
                        // The 0 default covers a cursor that returns no row.
                        if (cursor.moveToFirst()) {
                            firstSongsID = cursor.getLong(0);
                        } else {
                            firstSongsID = 0L;
                        }
                    } finally {
                        // The finally block closes the cursor and returns the query to Room's pool
                        // even if reading fails.
                        cursor.close();
                        query.release();
                    }
                    Log.d("MainActivityMain", "setTrackNumberIfEmpty songsDAO.getFirstSongsID: " + firstSongsID);
                    String trackFromSong = MainActivity.songsDAO.getTrackNameFromSongs(firstSongsID);
                    Log.d("MainActivityMain", "setTrackNumberIfEmpty songsDAO.getTrackFromFirstSong: " + trackFromSong);
                    // Null and empty both become "0" so that a single equality check decides
                    // whether numbering is missing.
                    if (trackFromSong == null) {
                        trackFromSong = "0";
                    }
                    if (trackFromSong.isEmpty()) {
                        trackFromSong = "0";
                    }
                    // Only the album's first song is checked. If it has a track value, the album
                    // is left as it is, even if other songs lack one.
                    if (trackFromSong.equals("0")) {
                        List<Long> songsForSetTracknumber = new ArrayList();
                        songsForSetTracknumber = MainActivity.songsDAO.getSongsFromAlbumFKOrderByFilename(this.f$0);
                        Log.d("MainActivityMain", "setTrackNumberIfEmpty...tmpList.size: " + songsForSetTracknumber.size());
                        while (i < songsForSetTracknumber.size()) {
                            Log.d("MainActivityMain", "setTrackNumberIfEmpty for AlbumID: " + this.f$0);
                            // Numbers are 1-based. For songs ordered a.mp3, b.mp3, c.mp3, indexes
                            // 0, 1 and 2 yield "1", "2" and "3".
                            int nextIndex = i + 1;
                            String newTrackNumber = String.valueOf(nextIndex);
                            Log.d("MainActivityMain", "setTrackNumberIfEmpty...newTrackNumber: " + newTrackNumber);
                            // Passes the album id, the new number and the song id taken from the
                            // ordered list.
                            Log.d("MainActivityMain", "setTrackNumberIfEmpty...update Database Entry done: " + MainActivity.songsDAO.updateTrackNumber(this.f$0, newTrackNumber, songsForSetTracknumber.get(i).longValue()));
                            i = nextIndex;
                        }
                    }
                    ((TaskCompletionSource) this.f$1).trySetResult("done");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((TaskCompletionSource) this.f$1).trySetException(e);
                    return;
                }
        }
    }
}
