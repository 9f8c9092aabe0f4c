/*
 * Implements SongStatusDAO on top of Room. Read methods bind parameters into a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and map the cursor. Write methods borrow one of the
 * shared SongStatusStatement objects built in the constructor, bind it, run it inside a
 * transaction and hand it back. Every method first asserts that it is not inside a suspending
 * transaction, and every cursor and query is released in a finally or catch block. Single-value
 * lookups return null when no row matches or the column is NULL.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;


import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class SongStatusDAO_Impl implements SongStatusDAO {
    /**
     * Stored as Object and cast to RoomDatabase at each use. It is the same SongDatabase passed to
     * every statement below, so the statements and the transactions here act on one database.
     */
    public final Object __db;
    /**
     * Cast to EntityInsertionAdapter in insertSongStatus; the insert SQL lives in the adapter
     * class, not here.
     */
    public final Object __insertionAdapterOfSongStatus;
    public final Object __preparedStmtOfUpdateSongStatus;
    public final Object __preparedStmtOfUpdateInsertedWhenDBMigration;
    public Object __preparedStmtOfUpdateDurationFromSongStatus;
    public Object __preparedStmtOfDeleteSongFromSongStatus;

    /**
     * Each SongStatusStatement id selects the SQL its createQuery returns: 0 is the full update by
     * album, 1 the duration by song, 2 the delete by album, and 3 the inserted_whenLong update by
     * song.
     */
    public SongStatusDAO_Impl(SongDatabase songDatabase){
        this.__db = songDatabase;
        this.__insertionAdapterOfSongStatus = new NoteDAO_Impl$1(this,
                songDatabase, 15);
        this.__preparedStmtOfUpdateSongStatus = new SongStatusStatement(songDatabase, 0);
        this.__preparedStmtOfUpdateDurationFromSongStatus = new SongStatusStatement(songDatabase, 1);
        this.__preparedStmtOfDeleteSongFromSongStatus = new SongStatusStatement(
            songDatabase, 2);
        this.__preparedStmtOfUpdateInsertedWhenDBMigration = new SongStatusStatement(songDatabase, 3);

    }

    /**
     * Sets duration on the rows whose song_id equals songId. A null songId binds NULL, and song_id
     * = NULL is never true in SQL, so no row changes.
     */
    public void updateDurationFromSongStatus(int duration, Long songId) {
        ((RoomDatabase)this.__db).assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement)
                this.__preparedStmtOfUpdateDurationFromSongStatus).acquire();
        acquire.bindLong(1, (long) duration);
        if (songId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, songId);
        }
        // The outer finally hands the statement back to its SharedSQLiteStatement for reuse even
        // if the update throws. The inner finally ends the transaction, which rolls back when an
        // exception skipped setTransactionSuccessful.
        try {
            ((RoomDatabase)this.__db).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                ((RoomDatabase)this.__db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase)this.__db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement)
                    this.__preparedStmtOfUpdateDurationFromSongStatus).release(acquire);
        }

    }

    /**
     * Returns the duration column of the first song_status row with this album_fk. It returns null
     * if no row matches, if the value is NULL, or if albumFk is null, because album_fk = NULL
     * matches nothing.
     */
    public Long getSongsRemainTimeStatus1(Long albumFk) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT duration FROM song_status " +
                "WHERE album_fk = ?", 1);
        if (albumFk == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, albumFk);
        }

        ((RoomDatabase)this.__db).assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory; null means no cancellation
        // signal is passed.
        Cursor query = DBUtil.query((RoomDatabase)this.__db, acquire, false, null);
        try {
            Long valueOf =
                    (query.moveToFirst() && !query.isNull(0)) ? query.getLong(0) : null;

            return valueOf;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Deletes every song_status row of album albumFk using statement id 2; with a null albumFk no
     * row matches and nothing is deleted.
     */
    public void deleteSongFromSongStatus(Long albumFk) {
        Object obj = this.__db;
        RoomDatabase roomDatabase = (RoomDatabase) obj;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.__preparedStmtOfDeleteSongFromSongStatus).acquire();
        if (albumFk == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, albumFk.longValue());
        }
        // Same transaction pattern as updateDurationFromSongStatus: a failed delete leaves the
        // transaction unmarked so it rolls back, and the statement is released either way.
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfDeleteSongFromSongStatus).release(acquire);
        }
    }

    /**
     * Returns album_name of the first row with this song_id, or null when there is no such row or
     * its album_name is NULL.
     */
    public String getAlbumNameFromSongStatusSongID(Long songId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT album_name FROM Song_Status WHERE song_id = ?", 1);
        if (songId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, songId);
        }
        ((RoomDatabase)this.__db).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase)this.__db, acquire, false, null);
        try {
            String albumName =
                    (query.moveToFirst() && !query.isNull(0)) ? query.getString(0) : null;

            return albumName;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Loads the whole table into SongStatus objects, one per row, in the order the cursor returns
     * them; an empty table yields an empty list.
     */
    public ArrayList getAllFromSongStatus() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM song_status", 0);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase) this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the mapping holds whatever column order SELECT *
            // returns. A missing column throws IllegalArgumentException before any row is read.
            int albumFkIndex = CursorUtil.getColumnIndexOrThrow(query, "album_fk");
            int albumNameIndex = CursorUtil.getColumnIndexOrThrow(query, "album_name");
            int songIdIndex = CursorUtil.getColumnIndexOrThrow(query, "song_id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(query, "pfad");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
            int insertedWhenIndex = CursorUtil.getColumnIndexOrThrow(query, "inserted_when");
            int insertedWhenLongIndex = CursorUtil.getColumnIndexOrThrow(query, "inserted_whenLong");
            int trackIndex = CursorUtil.getColumnIndexOrThrow(query, "track");
            int playlistIndexIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistIndex");
            int actualDateLongIndex = CursorUtil.getColumnIndexOrThrow(query, "actualDateLong");
            int filenameIndex = CursorUtil.getColumnIndexOrThrow(query, "filename");
            ArrayList<SongStatus> songstatusArrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The arguments must follow the parameter order of the SongStatus constructor.
                // Nullable columns become null objects, while playlistIndex and actualDateLong are
                // read without a null check.
                songstatusArrayList.add(
                        new SongStatus(
                                query.isNull(albumFkIndex) ? null : query.getLong(albumFkIndex),
                                query.isNull(albumNameIndex) ? null : query.getString(albumNameIndex),
                                query.isNull(songIdIndex) ? null : query.getLong(songIdIndex),
                                query.isNull(pathIndex) ? null : query.getString(pathIndex),
                                query.isNull(durationIndex) ? null : query.getLong(durationIndex),
                                query.isNull(songDurationIndex) ? null : query.getLong(songDurationIndex),
                        query.isNull(insertedWhenIndex) ? null : query.getString(insertedWhenIndex),
                                query.isNull(insertedWhenLongIndex) ? null : query.getLong(insertedWhenLongIndex),
                                query.isNull(trackIndex) ? null : query.getString(trackIndex),
                                query.getInt(playlistIndexIndex),
                                Long.valueOf(query.getLong(actualDateLongIndex)),
                                query.isNull(filenameIndex) ? null : query.getString(filenameIndex)));
            }
            return songstatusArrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs the adapter's insert inside a transaction and returns the row id that insertAndReturnId
     * reports. If the insert throws, the transaction ends without success and is rolled back.
     */
    public Long insertSongStatus(SongStatus songstatus) {
        Object obj = this.__db;
        RoomDatabase roomDatabase = (RoomDatabase) obj;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            Long insertAndReturnId = ((EntityInsertionAdapter) this.__insertionAdapterOfSongStatus).insertAndReturnId(songstatus);
            ((RoomDatabase) this.__db).setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The same lookup as getAlbumNameFromSongStatusSongID, but for duration. The catch-and-rethrow
     * closes the cursor and releases the query on failure, and the success path does both before
     * returning.
     */
    public Long getDurationFromSongStatus(Long songId) {
        Object obj = this.__db;
        RoomDatabase roomDatabase = (RoomDatabase) obj;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT duration FROM Song_Status WHERE song_id = ?", 1);
        if (songId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, songId.longValue());
        }
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            Long valueOf = (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
            query.close();
            acquire.release();
            return valueOf;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Rewrites the rows of album albumFk with the given values and returns how many rows changed,
     * or 0 if no row has that album_fk. bindLong unboxes albumFk, songId, duration and
     * insertedWhenLong, so null for any of them throws NullPointerException; path, track and
     * filename may be null.
     */
    public int updateSongStatus(Long albumFk, Long songId, String path, String track, Long duration, Long insertedWhenLong, String filename) {
        RoomDatabase roomDatabase = (RoomDatabase) this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.__preparedStmtOfUpdateSongStatus).acquire();
        // Indexes 1 to 7 follow the SET list of statement 0 in order. Index 8 is the WHERE
        // album_fk, so album_fk is set to the same value it is matched on; for example, albumFk 7
        // with two rows of album 7 updates both and returns 2.
        acquire.bindLong(1, albumFk);
        acquire.bindLong(2, songId);
        if (path == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, path);
        }
        if (track == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, track);
        }
        acquire.bindLong(5, duration);
        acquire.bindLong(6, insertedWhenLong);
        if (filename == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, filename);
        }
        acquire.bindLong(8, albumFk);
        try {
            roomDatabase.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfUpdateSongStatus).release(acquire);
        }
    }

    /**
     * Returns song_id of the row with the largest inserted_whenLong, or null for an empty table.
     * SQLite sorts NULL as smallest, so rows with NULL inserted_whenLong come last under DESC.
     */
    public Long getSongIDFromSongStatus() {
        RoomDatabase roomDatabase = (RoomDatabase) this.__db;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT song_id FROM Song_Status ORDER BY inserted_whenLong DESC LIMIT 1;", 0);
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            Long valueOf = (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
            query.close();
            acquire.release();
            return valueOf;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Returns song_id of the first row of album albumFk. There is no ORDER BY, so SQL does not fix
     * which row comes first when several match.
     */
    public Long getSongIDFromSongStatus(Long albumFk) {
        RoomDatabase roomDatabase = (RoomDatabase) this.__db;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT song_id FROM Song_Status WHERE album_fk = ?", 1);
        if (albumFk == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, albumFk.longValue());
        }
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            Long valueOf = (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
            query.close();
            acquire.release();
            return valueOf;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Looks up by album_name and binds the text. SQLite table names ignore case, so Song_Status
     * and song_status name the same table; a null name matches no row and gives null.
     */
    public Long getSongIDFromSongStatusName(String name) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select song_id FROM Song_Status WHERE album_name = ?", 1);
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        ((RoomDatabase)this.__db).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase)this.__db, acquire, false, null);
        try {
            Long valueOf = (query.moveToFirst() && !query.isNull(0))
                    ? query.getLong(0)
                    : null;

            return valueOf;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Copies six columns of every row into SongStatusFBDB objects; actualDate, trackTitle and
     * parent stay null, and song_id, album_fk and pfad are not read. Unlike getAllFromSongStatus,
     * no column is checked for NULL here.
     */
    public ArrayList<SongStatusFBDB> getAllContentToFBDB() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM song_status", 0);
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase) __db, acquire, false, null);
        try {
            int indexOfAlbumName = CursorUtil.getColumnIndexOrThrow(query, "album_name");
            int indexOfDuration = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int indexOfInsertedWhenLong = CursorUtil.getColumnIndexOrThrow(query, "inserted_whenLong");
            int indexOfTrack = CursorUtil.getColumnIndexOrThrow(query, "track");
            int indexOfActualDateLong = CursorUtil.getColumnIndexOrThrow(query, "actualDateLong");
            int indexOfFilename = CursorUtil.getColumnIndexOrThrow(query, "filename");
            ArrayList<SongStatusFBDB> result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                SongStatusFBDB item = new SongStatusFBDB();
                item.album_name = query.getString(indexOfAlbumName);
                item.duration = query.getLong(indexOfDuration);
                item.inserted_whenLong = query.getLong(indexOfInsertedWhenLong);
                item.track = query.getString(indexOfTrack);
                item.actualDateLong = query.getLong(indexOfActualDateLong);
                item.filename = query.getString(indexOfFilename);
                result.add(item);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
