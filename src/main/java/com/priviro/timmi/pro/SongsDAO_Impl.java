/*
 * Runs the queries and updates on the Songs table of the Room database passed to the constructor,
 * each as a blocking call. Read methods acquire a pooled RoomSQLiteQuery and bind their arguments
 * by position. They then check that no suspending transaction is open, read the first row (or
 * every row for the list methods), and close the cursor and release the query in a finally block.
 * Most write methods borrow a shared prepared statement built by SongsStatement, run it inside a
 * transaction and hand it back, so one compiled statement serves many calls. The status column
 * ties methods together: updateSongsStatusFF writes 2 to earlier songs, updateSongsStatusRW and
 * setSongStatus0 write 0, and the status-based reads filter on those values.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("deprecation")
public final class SongsDAO_Impl implements SongsDAO {
    /**
     * Database every method runs against; it also opens and ends the transaction each write method
     * wraps around its statement.
     */
    public final RoomDatabase __db;
    /**
     * Each shared statement below is a SongsStatement whose id, fixed in the constructor, picks
     * its SQL; acquire() hands out the compiled statement and release() must follow in a finally
     * block so later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetSongStatus0;
    public final SharedSQLiteStatement __preparedStmtOfSetLastUpdatedWhen;
    public final SharedSQLiteStatement __preparedStmtOfUpdateTrackNumber;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSongsStatusFF;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSongsStatusRW;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSongsStatus;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSongsInsertsortNumbers;
    /**
     * Insertion adapter used by insertSong to write a Songs row and return its new row id.
     */
    public final NoteDAO_Impl$1 __insertionAdapterOfSongs;

    /**
     * Gives each SongsStatement the id whose SQL createQuery returns: 0 insert-sort numbers, 2
     * single-song status, 3 forward status, 4 rewind status, 5 album reset, 7 track number, 8
     * last-updated time (the default branch). Room compiles a shared statement's SQL when it is
     * first acquired, not here.
     */
    public SongsDAO_Impl(SongDatabase paramSongDatabase) {
        this.__db = paramSongDatabase;
        this.__insertionAdapterOfSongs = new NoteDAO_Impl$1(this, paramSongDatabase, 16);
        this.__preparedStmtOfUpdateSongsInsertsortNumbers = new SongsStatement(paramSongDatabase, 0);
        this.__preparedStmtOfUpdateSongsStatus = new SongsStatement(paramSongDatabase, 2);
        this.__preparedStmtOfUpdateSongsStatusFF = new SongsStatement(paramSongDatabase, 3);
        this.__preparedStmtOfUpdateSongsStatusRW = new SongsStatement(paramSongDatabase, 4);
        this.__preparedStmtOfSetSongStatus0 = new SongsStatement(paramSongDatabase, 5);
        new SongsStatement(paramSongDatabase, 6);
        this.__preparedStmtOfUpdateTrackNumber = new SongsStatement(paramSongDatabase, 7);
        this.__preparedStmtOfSetLastUpdatedWhen = new SongsStatement(paramSongDatabase, 8);
        new SongsStatement(paramSongDatabase, 1);
    }

    /**
     * Returns the album_fk of the song with this id, or null when no song matches or the column is
     * NULL. A null id binds SQL NULL, and = NULL never matches, so that also yields null.
     */
    public Long getAlbumIDFromSongID(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT album_fk FROM Songs WHERE songs_id =?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        // Throws if a suspending (coroutine) transaction is open on this database, since this
        // blocking query must not run inside one.
        this.__db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal, so the cursor reads
        // straight from the database until it is closed below.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                long l = cursor.getLong(0);
                return Long.valueOf(l);
            }
            return null;
        } finally {
            // The cursor is closed before the query object goes back to Room's shared pool, so the
            // pooled object is reused only once its result is no longer read.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Same lookup keyed by path_name instead of song id; if several songs share the path, the
     * first row the database returns decides the album.
     */
    public Long getAlbumIDFromSongs(String paramString) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT album_fk FROM  Songs WHERE path_name=?", 1);
        if (paramString == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, paramString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                long l = cursor.getLong(0);
                return Long.valueOf(l);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * The key is a song id: the join finds the album_table row matching that song's album_fk and
     * returns its album_name, or null when the song or its album row is missing.
     */
    public String getAlbumNameFromAlbum(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT album_name FROM songs, album_table WHERE album_id=album_fk AND songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                String str = cursor.getString(0);
                return str;
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Sums duration over an album's songs. sum() over no rows gives one NULL row, so an album with
     * no songs, or with no album_table row because of the join, returns null rather than 0.
     */
    public Long getDurationTotalSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT sum(duration) AS durationTotal FROM Songs, album_table WHERE album_id=album_fk AND album_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Sums durations of songs in album paramLong1 whose id is below paramLong2; paramLong2 fills
     * the first placeholder (songs_id) and paramLong1 the second (album_fk). Example: album 3
     * holds songs 10, 11, 12 lasting 180, 200, 240; calling with (3, 12) returns 180 + 200 = 380,
     * while (3, 10) matches nothing and returns null.
     */
    public Long getDurationTotalSongs(Long paramLong1, Long paramLong2) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT sum(duration) FROM songs WHERE songs_id <? and album_fk = ?", 2);
        if (paramLong2 == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong2);
        }
        // Unboxed with no null branch, so a null album id throws NullPointerException here.
        roomSQLiteQuery.bindLong(2, paramLong1);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                long l = cursor.getLong(0);
                return Long.valueOf(l);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Sums durations by album name instead of id; if several album rows share that name, all their
     * songs are summed together. Null when nothing matches.
     */
    public Long getDurationTotalSongs(String paramString) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT sum(duration) AS durationTotal FROM Songs, album_table WHERE album_id=album_fk AND album_name = ?", 1);
        roomSQLiteQuery.bindString(1, paramString);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the stored fileName for a song id, or null if there is no such song or the column is
     * NULL.
     */
    public String getFileNameFromSongsID(long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT fileName FROM songs WHERE songs_id =?", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                String str = cursor.getString(0);
                return str;
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the smallest songs_id in the album, or 0 when the cursor has no row.
     */
    public long getFirstSongID(long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT min(songs_id) FROM Songs WHERE album_fk =?", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0L;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Lowest song id over all albums with status 0; min() over no matching rows yields a NULL row,
     * which the isNull check turns into null.
     */
    public Long getFirstUnplayedSongFromSongs() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT min(songs_id) FROM Songs WHERE status = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Counts songs in the album whose title and file name both match and whose title_name_nr is 0.
     * A null title or file name binds SQL NULL, which = never matches, so the count is 0. The
     * album id is unboxed and must not be null.
     */
    public int getIsSongInDB(Long paramLong, String paramString1, String paramString2) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(songs_id) FROM Songs WHERE album_fk =? and title_name =? and fileName =? and title_name_nr = 0", 3);
        roomSQLiteQuery.bindLong(1, paramLong);
        if (paramString1 == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, paramString1);
        }
        if (paramString2 == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, paramString2);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Picks the first status-0 song of an album by track number. Casting the track_name text to a
     * numeric type sorts by value, so tracks "2" and "10" come out as 2 then 10 instead of "10"
     * before "2". The join skips songs whose album has no album_table row; 0 comes back when no
     * such song is left.
     */
    public long getNextTrackFromSongs(long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT (songs_id) FROM Songs, album_table WHERE album_fk=album_id AND status = 0 AND album_fk = ? order by cast(track_name as unsigned) Limit 1", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0L;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns path_name for a song id, or null when the song is missing or the column is NULL.
     */
    public String getPathNameFromSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT path_name FROM songs WHERE songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                String str = cursor.getString(0);
                return str;
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Counts songs over all albums that share this path_name; a null path binds SQL NULL and
     * counts 0.
     */
    public int getSharedUrlCount(String paramString) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM songs WHERE path_name =?", 1);
        if (paramString == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, paramString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns one song's duration, or null if the song is missing or its duration is NULL.
     */
    public Long getSongDuration(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT duration FROM songs WHERE songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                long l = cursor.getLong(0);
                return Long.valueOf(l);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Finds a song id by album and exact track_name; returns 0 when nothing matches and the first
     * returned row when several do. The album id is unboxed and must not be null.
     */
    public long getSongIDFromTrackNumber(Long paramLong, String paramString) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk =? AND track_name = ?", 2);
        roomSQLiteQuery.bindLong(1, paramLong);
        if (paramString == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, paramString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0L;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Loads every column of every song in an album into Songs objects, in whatever order the query
     * returns them since there is no ORDER BY. Column indices are looked up once by name before
     * the loop, and getColumnIndexOrThrow throws if the table lacks any of them.
     */
    public ArrayList getSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * From Songs WHERE album_fk = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor1 = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = CursorUtil.getColumnIndexOrThrow(cursor1, "songs_id");
            int j = CursorUtil.getColumnIndexOrThrow(cursor1, "album_fk");
            int k = CursorUtil.getColumnIndexOrThrow(cursor1, "title_name");
            int m = CursorUtil.getColumnIndexOrThrow(cursor1, "track_name");
            int n = CursorUtil.getColumnIndexOrThrow(cursor1, "year_name");
            int i1 = CursorUtil.getColumnIndexOrThrow(cursor1, "path_name");
            int i2 = CursorUtil.getColumnIndexOrThrow(cursor1, "fileName");
            int i3 = CursorUtil.getColumnIndexOrThrow(cursor1, "duration");
            int i4 = CursorUtil.getColumnIndexOrThrow(cursor1, "title_name_nr");
            int i5 = CursorUtil.getColumnIndexOrThrow(cursor1, "fileName_nr");
            int i6 = CursorUtil.getColumnIndexOrThrow(cursor1, "status");
            int i7 = CursorUtil.getColumnIndexOrThrow(cursor1, "_id");
            int i8 = CursorUtil.getColumnIndexOrThrow(cursor1, "lastUpdatedWhen");
            // Sized from getCount so the list is not regrown while rows are copied.
            ArrayList<Songs> arrayList = new ArrayList(cursor1.getCount());
            while (cursor1.moveToNext()) {
                String titleName;
                String trackName;
                String yearName;
                String pathName;
                String fileName;
                Long duration;
                // Text columns and duration may be NULL and are checked one by one; album_fk and
                // the int and long columns further down are read straight as primitives.
                long l1 = cursor1.getLong(j);
                if (cursor1.isNull(k)) {
                    titleName = null;
                } else {
                    titleName = cursor1.getString(k);
                }
                if (cursor1.isNull(m)) {
                    trackName = null;
                } else {
                    trackName = cursor1.getString(m);
                }
                if (cursor1.isNull(n)) {
                    yearName = null;
                } else {
                    yearName = cursor1.getString(n);
                }
                if (cursor1.isNull(i1)) {
                    pathName = null;
                } else {
                    pathName = cursor1.getString(i1);
                }
                if (cursor1.isNull(i2)) {
                    fileName = null;
                } else {
                    fileName = cursor1.getString(i2);
                }
                if (cursor1.isNull(i3)) {
                    duration = null;
                } else {
                    duration = Long.valueOf(cursor1.getLong(i3));
                }
                int i9 = cursor1.getInt(i4);
                int i10 = cursor1.getInt(i5);
                int i11 = cursor1.getInt(i6);
                int i12 = cursor1.getInt(i7);
                long l2 = cursor1.getLong(i8);
                // The Songs constructor takes values in its own order, not column order: status,
                // _id and lastUpdatedWhen come before title_name_nr and fileName_nr. songs_id is
                // not a constructor argument, so it is set on the object afterwards.
                Songs songs = new Songs(l1, titleName, trackName, yearName, duration, pathName, fileName, i11, i12, l2, i9, i10);
                songs.songs_id = cursor1.getLong(i);
                arrayList.add(songs);
            }
            return arrayList;
        } finally {
            cursor1.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Counts every song row across all albums.
     */
    public int getSongsCount() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM songs", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Counts songs in one album; a null id binds SQL NULL and counts 0.
     */
    public int getSongsCountFromAlbum(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(songs_id) FROM songs WHERE album_fk = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the album's song ids ordered by track number read as a number, as in
     * getNextTrackFromSongs; a NULL id would be added as null. The album id is unboxed and must
     * not be null.
     */
    public ArrayList getSongsFromAlbumFK(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk = ? order by cast(track_name as unsigned)", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            ArrayList<Long> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long long_;
                if (cursor.isNull(0)) {
                    long_ = null;
                } else {
                    long l = cursor.getLong(0);
                    long_ = Long.valueOf(l);
                }
                arrayList.add(long_);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Same id list ordered by fileName_nr, the value updateSongsInsertsortNumbers writes.
     */
    public ArrayList getSongsFromAlbumFKOrderByFilename(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk = ? order by fileName_nr", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            ArrayList<Long> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long long_;
                if (cursor.isNull(0)) {
                    long_ = null;
                } else {
                    long l = cursor.getLong(0);
                    long_ = Long.valueOf(l);
                }
                arrayList.add(long_);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Same id list ordered by title_name_nr, also written by updateSongsInsertsortNumbers; rows
     * with equal numbers come out in no fixed order.
     */
    public ArrayList getSongsFromAlbumFKOrderByTitle(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk = ? order by title_name_nr", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            ArrayList<Long> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long long_;
                if (cursor.isNull(0)) {
                    long_ = null;
                } else {
                    long l = cursor.getLong(0);
                    long_ = Long.valueOf(l);
                }
                arrayList.add(long_);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Sums durations of the album's songs with status 2, the value updateSongsStatusFF writes;
     * null when none have that status.
     */
    public Long getSongsRemainTime(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT sum(duration) FROM songs WHERE status = 2 AND album_fk = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                long l = cursor.getLong(0);
                return Long.valueOf(l);
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns a song's status; a missing song also gives 0, so the result alone does not tell it
     * apart from a real status 0. The id is unboxed and must not be null.
     */
    public int getStatusFromSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT status FROM songs WHERE songs_id = ?", 1);
        roomSQLiteQuery.bindLong(1, paramLong);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Title lookup by song id, the same query as getTitleFromSongsID.
     */
    public String getTitleNameFromSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT title_name FROM Songs WHERE songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                String str = cursor.getString(0);
                return str;
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns track_name as stored text, or null when the song is missing or the column is NULL.
     */
    public String getTrackNameFromSongs(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT track_name FROM songs WHERE songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                String str = cursor.getString(0);
                return str;
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Inserts inside its own transaction, so the row id is returned only after the write commits;
     * if the insert throws, endTransaction runs without setTransactionSuccessful and the insert is
     * rolled back.
     */
    public long insertSong(Songs paramSongs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long l = this.__insertionAdapterOfSongs.insertAndReturnId(paramSongs);
            this.__db.setTransactionSuccessful();
            return l;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Stamps lastUpdatedWhen on one song. The parameters bind out of order: paramLong3 is the new
     * time (placeholder 1), paramLong1 the album (2), paramLong2 the song id (3). Album and song
     * must both match for a row to change, and a null album matches nothing.
     */
    public void setLastUpdatedWhen(Long paramLong1, long paramLong2, long paramLong3) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfSetLastUpdatedWhen.acquire();
        supportSQLiteStatement.bindLong(1, paramLong3);
        if (paramLong1 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, paramLong1);
        }
        supportSQLiteStatement.bindLong(3, paramLong2);
        // The outer finally releases the shared statement whether or not the update throws; the
        // inner one ends the transaction, which commits only after executeUpdateDelete has
        // returned.
        try {
            this.__db.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
            return;
        } finally {
            this.__preparedStmtOfSetLastUpdatedWhen.release(supportSQLiteStatement);
        }
    }

    /**
     * Resets status to 0 on every song of the album and returns how many rows changed, 0 for an
     * unknown album. The id is unboxed and must not be null.
     */
    public int setSongStatus0(Long paramLong) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfSetSongStatus0.acquire();
        supportSQLiteStatement.bindLong(1, paramLong);
        try {
            this.__db.beginTransaction();
            try {
                int i = supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return i;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetSongStatus0.release(supportSQLiteStatement);
        }
    }

    /**
     * Writes title_name_nr and fileName_nr onto each song in the album with exactly this title;
     * these are the sort keys the two ordered id-list queries read back. Returns rows updated,
     * which is more than 1 when a title repeats within the album.
     */
    public int updateSongsInsertsortNumbers(Long paramLong, String paramString, int paramInt1, int paramInt2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateSongsInsertsortNumbers.acquire();
        supportSQLiteStatement.bindLong(1, paramInt1);
        supportSQLiteStatement.bindLong(2, paramInt2);
        supportSQLiteStatement.bindLong(3, paramLong);
        if (paramString == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, paramString);
        }
        try {
            this.__db.beginTransaction();
            try {
                // paramInt1 now holds the changed-row count; its old value was already bound
                // above.
                paramInt1 = supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return paramInt1;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateSongsInsertsortNumbers.release(supportSQLiteStatement);
        }
    }

    /**
     * Sets the status of the song with this id, whatever its album, and returns how many rows
     * changed.
     */
    public int updateSongsStatus(int paramInt, long paramLong) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateSongsStatus.acquire();
        supportSQLiteStatement.bindLong(1, paramInt);
        supportSQLiteStatement.bindLong(2, paramLong);
        try {
            this.__db.beginTransaction();
            try {
                paramInt = supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return paramInt;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateSongsStatus.release(supportSQLiteStatement);
        }
    }

    /**
     * Sets status 2, bound as a literal at placeholder 1, on every song of album paramLong1 whose
     * id is below paramLong2. Example: album 3 holds songs 10, 11, 12; calling with (3, 12) sets
     * 10 and 11 to 2 and returns 2, leaving 12 unchanged.
     */
    public int updateSongsStatusFF(long paramLong1, long paramLong2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateSongsStatusFF.acquire();
        supportSQLiteStatement.bindLong(1, 2);
        supportSQLiteStatement.bindLong(2, paramLong1);
        supportSQLiteStatement.bindLong(3, paramLong2);
        try {
            this.__db.beginTransaction();
            try {
                int i = supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return i;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateSongsStatusFF.release(supportSQLiteStatement);
        }
    }

    /**
     * Binds status 0 and resets songs from paramLong2 upward, inclusive. Example: with (3, 11),
     * songs 11 and 12 of album 3 go back to 0 while 10 keeps its status; no count is returned.
     */
    public void updateSongsStatusRW(long paramLong1, long paramLong2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateSongsStatusRW.acquire();
        supportSQLiteStatement.bindLong(1, 0);
        supportSQLiteStatement.bindLong(2, paramLong1);
        supportSQLiteStatement.bindLong(3, paramLong2);
        try {
            this.__db.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
            return;
        } finally {
            this.__preparedStmtOfUpdateSongsStatusRW.release(supportSQLiteStatement);
        }
    }

    /**
     * The IN list length follows the list size, so the SQL is built and a new statement compiled
     * on each call instead of using a shared one. Placeholder 1 is the status, 2 the album, and
     * ids start at 3: for ids [10, 12] the SQL ends "IN (?,?)" with 10 bound at 3 and 12 at 4.
     * Only listed ids that also belong to the album change.
     */
    public void updateSongsStatusRWList(long paramLong, int paramInt, ArrayList<Long> paramArrayList) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPDATE Songs SET status =? WHERE album_fk =? and songs_id IN (");
        StringUtil.appendPlaceholders(stringBuilder, paramArrayList.size());
        stringBuilder.append(")");
        SupportSQLiteStatement supportSQLiteStatement = this.__db.compileStatement(stringBuilder.toString());
        supportSQLiteStatement.bindLong(1, paramInt);
        supportSQLiteStatement.bindLong(2, paramLong);
        // paramInt now counts placeholder positions; its status value was already bound at 1.
        paramInt = 3;
        for (Iterator<Long> iterator = paramArrayList.iterator(); iterator.hasNext(); paramInt++) {
            Long long_ = iterator.next();
            if (long_ == null) {
                supportSQLiteStatement.bindNull(paramInt);
            } else {
                supportSQLiteStatement.bindLong(paramInt, long_.longValue());
            }
        }
        this.__db.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets track_name for one song only when both album and song id match; binding order is track
     * text, album, song id. Returns rows changed.
     */
    public int updateTrackNumber(long paramLong1, String paramString, long paramLong2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfUpdateTrackNumber.acquire();
        if (paramString == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, paramString);
        }
        supportSQLiteStatement.bindLong(2, paramLong1);
        supportSQLiteStatement.bindLong(3, paramLong2);
        try {
            this.__db.beginTransaction();
            try {
                int i = supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return i;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateTrackNumber.release(supportSQLiteStatement);
        }
    }

    /**
     * Finds a song by album and path, returning 0 when nothing matches; unlike
     * getAlbumIDFromSongs, the path is looked up only inside one album.
     */
    public long getSongIDFromPath(Long paramLong, String paramString) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk = ? AND path_name = ?", 2);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        if (paramString == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, paramString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the song's title_name, or null when the song is missing or the title is NULL.
     */
    public String getTitleFromSongsID(Long paramLong) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT title_name FROM songs WHERE songs_id = ?", 1);
        if (paramLong == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, paramLong);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
