/*
 * Reads and writes rows of album_table in a Room SQLite database. Each write method borrows one of
 * the reusable AlbumStatement objects made in the constructor, binds its parameters by position,
 * runs it inside a transaction and hands the statement back. Each read method borrows a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, and turns the cursor rows into an Album, a scalar
 * or a list. The state shared between calls is the database handle and those reusable statements,
 * so each method returns its statement or query in a finally block. Every method is synchronous
 * and blocks the caller until SQLite finishes.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * All fields are assigned once in the constructor and never reassigned, so one instance keeps the
 * same statement objects for as long as it lives.
 */
public final class AlbumDAO_Impl implements AlbumDAO {
    /**
     * Public because TaskCallable reads it directly to run a query for this DAO outside these
     * methods. It is also the handle on which every transaction here is opened.
     */
    public final RoomDatabase __db;
    /**
     * Used only by insert() to write a whole Album row and report its row id.
     */
    public final NoteDAO_Impl$1 __insertionAdapterOfAlbum;
    /**
     * Each AlbumStatement field holds one reusable compiled statement. The integer passed for it
     * in the constructor picks its SQL in AlbumStatement.createQuery, so a field's name and that
     * id must agree.
     */
    public final AlbumStatement __preparedStmtOfDeleteAlbumFromAlbumTable;
    public final AlbumStatement __preparedStmtOfDeleteAlbumNotInSongStatus;
    public final AlbumStatement __preparedStmtOfDeleteAllAlbumDropbox;
    public final AlbumStatement __preparedStmtOfSetAlbumDurationKey;
    public final AlbumStatement __preparedStmtOfSetAlbumNameNew;
    public final AlbumStatement __preparedStmtOfSetAlbumPlaybackSpeed;
    public final AlbumStatement __preparedStmtOfSetAlbumStatusExtented0;
    public final AlbumStatement __preparedStmtOfSetArtistNameNew;
    public final AlbumStatement __preparedStmtOfSetDurationPlayed0;
    public final AlbumStatement __preparedStmtOfUpdateAlbumDurationPlayed;
    public final AlbumStatement __preparedStmtOfUpdateAlbumDurationTotal;
    public final AlbumStatement __preparedStmtOfUpdateAlbumDurationTotal_1;
    public final AlbumStatement __preparedStmtOfUpdateAlbumImage;
    public final AlbumStatement __preparedStmtOfUpdateAlbumStatus;
    public final AlbumStatement __preparedStmtOfUpdateAlbumStatusExtended;
    public final AlbumStatement __preparedStmtOfUpdateInsertedWhenDBMigration;
    public final AlbumStatement __preparedStmtOfUpdateLastUpdatedFromAlbum;
    public final AlbumStatement __preparedStmtOfUpdateResetAlbum;
    public final AlbumStatement __preparedStmtOfUpdateTagFromTable;

    /**
     * Creates every statement object up front. SharedSQLiteStatement asks createQuery for the SQL
     * only when a statement is first acquired, so nothing is compiled here.
     */
    public AlbumDAO_Impl(SongDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAlbum = new NoteDAO_Impl$1(this, database, 8);
        // Id 0 deletes every album whose album_id does not appear in song_status.album_fk.
        this.__preparedStmtOfDeleteAlbumNotInSongStatus = new AlbumStatement(database, 0);
        // Id 14 deletes all rows whose stream column equals one fixed string literal.
        this.__preparedStmtOfDeleteAllAlbumDropbox = new AlbumStatement(database, 14);
        // Id 15 deletes a single row by album_id and backs deleteAlbumFromAlbumTable.
        this.__preparedStmtOfDeleteAlbumFromAlbumTable = new AlbumStatement(database, 15);
        // Ids 16 and 17 both set durationTotal. 16 matches on album_name and 17 on album_id, one
        // for each of the two updateAlbumDurationTotal overloads.
        this.__preparedStmtOfUpdateAlbumDurationTotal = new AlbumStatement(database, 16);
        this.__preparedStmtOfUpdateAlbumDurationTotal_1 = new AlbumStatement(database, 17);
        // Ids 18 and 19 clear durationPlayed to NULL and album_status_extended to 0 for one
        // album_id.
        this.__preparedStmtOfSetDurationPlayed0 = new AlbumStatement(database, 18);
        this.__preparedStmtOfSetAlbumStatusExtented0 = new AlbumStatement(database, 19);
        // Id 20 has no case of its own in createQuery, so it falls to the default branch, which
        // sets album_status by album_id.
        this.__preparedStmtOfUpdateAlbumStatus = new AlbumStatement(database, 20);
        new AlbumStatement(database, 1);
        // Ids 2 to 12 are single-column updates keyed by album_id, with one exception. Id 4 resets
        // several play-state columns at once.
        this.__preparedStmtOfUpdateAlbumStatusExtended = new AlbumStatement(database, 2);
        this.__preparedStmtOfUpdateAlbumDurationPlayed = new AlbumStatement(database, 3);
        // Id 4 sets durationPlayed to NULL and both status columns to 0, but only when no
        // song_status row still points at the album.
        this.__preparedStmtOfUpdateResetAlbum = new AlbumStatement(database, 4);
        this.__preparedStmtOfUpdateAlbumImage = new AlbumStatement(database, 5);
        this.__preparedStmtOfSetAlbumDurationKey = new AlbumStatement(database, 6);
        this.__preparedStmtOfSetAlbumPlaybackSpeed = new AlbumStatement(database, 7);
        this.__preparedStmtOfUpdateInsertedWhenDBMigration = new AlbumStatement(database, 8);
        this.__preparedStmtOfUpdateLastUpdatedFromAlbum = new AlbumStatement(database, 9);
        this.__preparedStmtOfUpdateTagFromTable = new AlbumStatement(database, 10);
        this.__preparedStmtOfSetAlbumNameNew = new AlbumStatement(database, 11);
        this.__preparedStmtOfSetArtistNameNew = new AlbumStatement(database, 12);
        new AlbumStatement(database, 13);
    }

    /**
     * Writes a whole Album in its own transaction and returns the row id the insertion adapter
     * reports. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the write back.
     */
    public long insert(Album item) {
        // Room throws IllegalStateException when a blocking call like this runs inside a
        // coroutine-suspending transaction, so this is checked before any transaction opens.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long it = this.__insertionAdapterOfAlbum.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return it;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row whose album_id equals albumFK and returns how many rows were removed. A null
     * albumFK binds SQL NULL, and album_id = NULL is never true, so nothing is deleted and 0 is
     * returned.
     */
    public int deleteAlbumFromAlbumTable(Long albumFK) {
        this.__db.assertNotSuspendingTransaction();
        // acquire() hands out the shared compiled statement, or a new one if the shared one is in
        // use. It must go back through release() in the outer finally.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAlbumFromAlbumTable.acquire();
        if (albumFK == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, albumFK.longValue());
        }
        // Nested try blocks. The inner one ends the transaction, rolling back unless
        // setTransactionSuccessful ran; the outer one returns the statement to its shared slot
        // even when execution throws.
        try {
            this.__db.beginTransaction();
            try {
                // executeUpdateDelete reports the number of rows the DELETE changed, which becomes
                // the return value.
                int _result = _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAlbumFromAlbumTable.release(_stmt);
        }
    }

    /**
     * Sets durationTotal on every row whose album_name equals albumName, so two albums sharing a
     * name both change. A null durationTotal stores NULL.
     */
    public void updateAlbumDurationTotal(Long durationTotal, String albumName) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumDurationTotal.acquire();
        if (durationTotal == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, durationTotal.longValue());
        }
        // albumName is bound with bindString and no null check, and Android's SQLite binding
        // rejects a null string with IllegalArgumentException, so callers must pass a name.
        _stmt.bindString(2, albumName);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumDurationTotal.release(_stmt);
        }
    }

    /**
     * Same column as the name-keyed overload, written through statement 17 and keyed by album_id.
     * A null albumID matches no row, so the call changes nothing.
     */
    public void updateAlbumDurationTotal(Long durationTotal, Long albumID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumDurationTotal_1.acquire();
        if (durationTotal == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, durationTotal.longValue());
        }
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumDurationTotal_1.release(_stmt);
        }
    }

    /**
     * Writes album_status through the default SQL of AlbumStatement. The list queries order status
     * 1 before 0 before higher values, and getAlbumOrderInsertedFinished selects values of 2 and
     * above, so the value chosen here decides where the album is listed.
     */
    public void updateAlbumStatus(int albumStatus, Long albumID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumStatus.acquire();
        // The int is widened to long because SQLite statements bind integers only as long.
        _stmt.bindLong(1, (long) albumStatus);
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumStatus.release(_stmt);
        }
    }

    /**
     * Writes album_status_extended, which getAlbumStatusExtended reads back and statement 19 and
     * the reset statement set to 0.
     */
    public void updateAlbumStatusExtended(int albumStatusExtended, Long albumID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumStatusExtended.acquire();
        _stmt.bindLong(1, (long) albumStatusExtended);
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumStatusExtended.release(_stmt);
        }
    }

    /**
     * The argument order differs from the SQL order. durationPlayed binds to the SET slot and
     * albumID to the WHERE slot, so swapping the two arguments at a call site would update a
     * different row.
     */
    public void updateAlbumDurationPlayed(Long albumID, Long durationPlayed) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumDurationPlayed.acquire();
        if (durationPlayed == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, durationPlayed.longValue());
        }
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumDurationPlayed.release(_stmt);
        }
    }

    /**
     * Returns the number of rows reset. It returns 0 when no row has this album_id, and also when
     * song_status still references the album, because the reset SQL excludes such albums.
     */
    public int updateResetAlbum(Long albumID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateResetAlbum.acquire();
        // albumID is unboxed with longValue(), so a null argument throws NullPointerException
        // before any SQL runs.
        _stmt.bindLong(1, albumID.longValue());
        try {
            this.__db.beginTransaction();
            try {
                int _result = _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateResetAlbum.release(_stmt);
        }
    }

    /**
     * Stores the bytes as a BLOB, and a null array clears the column. The list queries never read
     * this column, so the image comes back only through getImageFromAlbum, getImageFromAlbumName
     * or getAlbumFromAlbumID.
     */
    public void updateAlbumImage(Long albumID, byte[] image) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAlbumImage.acquire();
        if (image == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindBlob(1, image);
        }
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumImage.release(_stmt);
        }
    }

    public void setAlbumDurationKey(Long durationKey) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSetAlbumDurationKey.acquire();
        _stmt.bindLong(1, 1);
        // durationKey is unboxed with longValue() and must be non-null, otherwise
        // NullPointerException is thrown before execution.
        _stmt.bindLong(2, durationKey.longValue());
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetAlbumDurationKey.release(_stmt);
        }
    }

    /**
     * Stores the speed as a REAL that getAlbumPlaybackSpeed reads back. playbackSpeedKey is bound
     * to the WHERE slot, so it is the album_id of the row to change; a null value matches nothing.
     */
    public void setAlbumPlaybackSpeed(Long playbackSpeedKey, double playbackSpeed) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSetAlbumPlaybackSpeed.acquire();
        _stmt.bindDouble(1, playbackSpeed);
        if (playbackSpeedKey == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, playbackSpeedKey.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetAlbumPlaybackSpeed.release(_stmt);
        }
    }

    /**
     * Counts albums with this exact album_name whose stream is NULL, so stream-backed rows of the
     * same name are left out. Example: rows (A, NULL) and (A, a stream value) give 1. A null name
     * gives 0, since album_name = NULL is never true.
     */
    public int albumInDB(String album_name) {
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. release() in
        // the finally returns it to the pool after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_table WHERE album_name = ? AND stream IS NULL", 1);
        if (album_name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, album_name);
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal. The cursor must be closed, which the finally does.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            // count(*) without GROUP BY yields exactly one row, so the 0 default only matters for
            // a cursor that unexpectedly has no rows.
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * lastUpdated is unboxed without a null check and must be non-null. A null albumID binds NULL
     * and updates nothing. lastUpdated is the second sort key of getAlbumSortOrderDefault, so
     * changing it reorders that list.
     */
    public void updateLastUpdatedFromAlbum(Long albumID, Long lastUpdated) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastUpdatedFromAlbum.acquire();
        _stmt.bindLong(1, lastUpdated.longValue());
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateLastUpdatedFromAlbum.release(_stmt);
        }
    }

    /**
     * Tag values 1 to 6 are the ones getAlbumOrderFilterCat1 to getAlbumOrderFilterCat6 select.
     * Any other value is stored but appears only in the unfiltered lists.
     */
    public void updateTagFromTable(int tag, Long albumID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateTagFromTable.acquire();
        _stmt.bindLong(1, (long) tag);
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateTagFromTable.release(_stmt);
        }
    }

    /**
     * album_name_new is read by getAlbumNameNew and searched by getAlbumFKNew. A null argument
     * clears it to NULL.
     */
    public void setAlbumNameNew(Long albumID, String albumNameNew) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSetAlbumNameNew.acquire();
        if (albumNameNew == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, albumNameNew);
        }
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetAlbumNameNew.release(_stmt);
        }
    }

    /**
     * artist_name_new is the only sort key of the two author lists. SQLite sorts NULL before any
     * text in ascending order, so clearing it moves the album to the start of the ASC list and the
     * end of the DESC list.
     */
    public void setArtistNameNew(Long albumID, String artistNameNew) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSetArtistNameNew.acquire();
        if (artistNameNew == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, artistNameNew);
        }
        if (albumID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, albumID.longValue());
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetArtistNameNew.release(_stmt);
        }
    }

    /**
     * Loads every column of one album, or returns null when no row has this id. Unlike the list
     * queries, it also fills image, inserted_when and lastUpdated.
     */
    public Album getAlbumFromAlbumID(long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_table WHERE album_id=?", 1);
        _statement.bindLong(1, albumId);
        this.__db.assertNotSuspendingTransaction();
        Album _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from
            // the SELECT * result, so these names must track the table's columns.
            int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
            int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
            int _cursorIndexOfDurationTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "durationTotal");
            int _cursorIndexOfDurationPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "durationPlayed");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status");
            int _cursorIndexOfAlbumStatusExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status_extended");
            int _cursorIndexOfInsertedWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_when");
            int _cursorIndexOfAlbumDurationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "albumDurationKey");
            int _cursorIndexOfAlbumPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "albumPlaybackSpeed");
            int _cursorIndexOfInsertedWhenLong = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_whenLong");
            int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            int _cursorIndexOfAlbumNameNew = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name_new");
            int _cursorIndexOfArtistNameNew = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name_new");
            int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
            if (_cursor.moveToFirst()) {
                String _tmpStream = null;
                String _tmpAlbum_name = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
                String _tmpArtist_name = _cursor.isNull(_cursorIndexOfArtistName) ? null : _cursor.getString(_cursorIndexOfArtistName);
                Long _tmpDurationTotal = _cursor.isNull(_cursorIndexOfDurationTotal) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDurationTotal));
                Long _tmpDurationPlayed = _cursor.isNull(_cursorIndexOfDurationPlayed) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDurationPlayed));
                byte[] _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getBlob(_cursorIndexOfImage);
                // album_status, album_status_extended, albumDurationKey, albumPlaybackSpeed and
                // tag are read without a null check. An SQL NULL in any of them reads back as 0 or
                // 0.0.
                int _tmpAlbum_status = _cursor.getInt(_cursorIndexOfAlbumStatus);
                int _tmpAlbum_status_extended = _cursor.getInt(_cursorIndexOfAlbumStatusExtended);
                String _tmpInserted_when = _cursor.isNull(_cursorIndexOfInsertedWhen) ? null : _cursor.getString(_cursorIndexOfInsertedWhen);
                int _tmpAlbumDurationKey = _cursor.getInt(_cursorIndexOfAlbumDurationKey);
                double _tmpAlbumPlaybackSpeed = _cursor.getDouble(_cursorIndexOfAlbumPlaybackSpeed);
                Long _tmpInserted_whenLong = _cursor.isNull(_cursorIndexOfInsertedWhenLong) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInsertedWhenLong));
                Long _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                int _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                String _tmpAlbum_name_new = _cursor.isNull(_cursorIndexOfAlbumNameNew) ? null : _cursor.getString(_cursorIndexOfAlbumNameNew);
                String _tmpArtist_name_new = _cursor.isNull(_cursorIndexOfArtistNameNew) ? null : _cursor.getString(_cursorIndexOfArtistNameNew);
                if (!_cursor.isNull(_cursorIndexOfStream)) {
                    _tmpStream = _cursor.getString(_cursorIndexOfStream);
                }
                // album_id is not a constructor argument, so it is set on the built object
                // afterwards.
                Album _tmpResult = new Album(_tmpAlbum_name, _tmpArtist_name, _tmpDurationTotal, _tmpDurationPlayed, _tmpImage, _tmpAlbum_status, _tmpAlbum_status_extended, _tmpInserted_when, _tmpAlbumDurationKey, _tmpAlbumPlaybackSpeed, _tmpInserted_whenLong, _tmpLastUpdated, _tmpTag, _tmpAlbum_name_new, _tmpArtist_name_new, _tmpStream);
                _tmpResult.album_id = _cursor.getLong(_cursorIndexOfAlbumId);
                _result = _tmpResult;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns albumDurationKey, or 0 both when no row matches and when the column is NULL, so
     * callers cannot tell these apart. albumId is unboxed and must be non-null.
     */
    public int getAlbumDurationKey(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT albumDurationKey FROM album_table WHERE album_id = ?", 1);
        _statement.bindLong(1, albumId.longValue());
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns 0.0 when no row matches, which includes the case of a null albumId.
     */
    public double getAlbumPlaybackSpeed(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT albumPlaybackSpeed FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            double d = 0.0d;
            if (_cursor.moveToFirst()) {
                d = _cursor.getDouble(0);
            }
            return d;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists all albums for the default view. Rows are sorted first by a remapped status, then by
     * lastUpdated newest first, then by inserted_whenLong newest first.
     */
    public ArrayList<Album> getAlbumSortOrderDefault() {
        // The CASE remaps status 1 to 0 and status 0 to 1, and keeps other values, so statuses 0,
        // 1, 2 and 3 get keys 1, 0, 2 and 3 and come out in the order 1, 0, 2, 3. In DESC order
        // SQLite puts NULL lastUpdated values after non-NULL ones.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream from album_table order by CASE WHEN album_status = 1 THEN 0 WHEN album_status = 0 THEN 1 ELSE album_status END ASC, lastUpdated DESC, inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getCount sizes the list up front. moveToNext starts before the first row, so an
            // empty result gives an empty list, never null.
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                // Indexes follow the SELECT list, not the constructor order: album_status sits at
                // cursor index 8 but is the sixth argument. image, inserted_when and lastUpdated
                // are not selected and are passed as null, so any change to the column list must
                // update these indexes too.
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                // album_id is selected at index 0 and set after construction, because the
                // constructor does not take it.
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists albums with album_status 1 joined to Song_Status, newest Song_Status.inserted_whenLong
     * first. An album appears once for each matching Song_Status row, and albums without such a
     * row are left out.
     */
    public ArrayList<Album> getAlbumOrderRecentDESC() {
        // Column names are qualified where both tables have them, as inserted_whenLong does. An
        // unqualified name present in both tables would make SQLite reject the query as ambiguous.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_table.album_id, album_table.album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,album_table.inserted_whenLong,album_table.tag,album_name_new,artist_name_new,stream\nFROM album_table,Song_Status\nWHERE album_table.album_id = Song_Status.album_fk\nAND album_status = 1\nOrder By Song_Status.inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Albums with album_status 0 only, most recently inserted first. The row mapping is the same
     * as in the other list queries.
     */
    public ArrayList<Album> getAlbumOrderInsertedNew() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE album_status = 0 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Albums with album_status 2 or higher, most recently inserted first. Statuses 0 and 1 never
     * appear here.
     */
    public ArrayList<Album> getAlbumOrderInsertedFinished() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream from album_table WHERE album_status >= 2 ORDER BY inserted_whenLong DESC ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sorted only by artist_name_new ascending. Rows with equal or NULL names have no defined
     * order among themselves, since there is no second key.
     */
    public ArrayList<Album> getAlbumOrderAuthorASC() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table ORDER BY artist_name_new ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same projection as the ascending variant, ordered by artist_name_new descending. NULL names
     * therefore come last.
     */
    public ArrayList<Album> getAlbumOrderAuthorDESC() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table ORDER BY artist_name_new DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Albums whose tag is 1, newest insertion first. The Cat2 to Cat6 methods below repeat this
     * query and mapping with tag values 2 to 6.
     */
    public ArrayList<Album> getAlbumOrderFilterCat1() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 1 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filter for tag 2, newest insertion first.
     */
    public ArrayList<Album> getAlbumOrderFilterCat2() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 2 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filter for tag 3, newest insertion first.
     */
    public ArrayList<Album> getAlbumOrderFilterCat3() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 3 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filter for tag 4, newest insertion first.
     */
    public ArrayList<Album> getAlbumOrderFilterCat4() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 4 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filter for tag 5, newest insertion first.
     */
    public ArrayList<Album> getAlbumOrderFilterCat5() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 5 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filter for tag 6, newest insertion first.
     */
    public ArrayList<Album> getAlbumOrderFilterCat6() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table WHERE tag = 6 ORDER BY inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same remapped-status ordering as getAlbumSortOrderDefault but without the
     * lastUpdated key. Within a status, only insertion time decides the order.
     */
    public ArrayList<Album> getAlbum() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id, album_name, artist_name,durationTotal,durationPlayed,album_status_extended,albumDurationKey,albumPlaybackSpeed,album_status,inserted_whenLong,tag,album_name_new,artist_name_new,stream FROM album_table ORDER BY CASE WHEN album_status = 1 THEN 0 WHEN album_status = 0 THEN 1 ELSE album_status END ASC, inserted_whenLong DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<Album> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                boolean moveToNext = _cursor.moveToNext();
                if (!moveToNext) {
                    return _result;
                }
                Album _item = new Album(_cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)), _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4)), (byte[]) null, _cursor.getInt(8), _cursor.getInt(5), (String) null, _cursor.getInt(6), _cursor.getDouble(7), _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)), (Long) null, _cursor.getInt(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13));
                _item.album_id = _cursor.getLong(0);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike albumInDB, counts rows with this name whatever their stream value. A null name gives
     * 0.
     */
    public int getAlbumCountFromAlbumName(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from album_table WHERE album_name=?", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row of album_table, with no filter.
     */
    public int getAlbumCount() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from album_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the original artist_name by album_id. Returns null both when no row matches and
     * when the column is NULL.
     */
    public String selectArtistFromAlbum(Long albumFK) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT artist_name FROM album_table WHERE album_id = ?", 1);
        if (albumFK == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumFK.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        String _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns durationTotal using the same SQL as getDurationTotal. Nothing is subtracted here, so
     * the result is the stored total or null.
     */
    public Long getAlbumRemainTime(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT durationTotal FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns 0 when no row matches, the same value a row holding 0 gives.
     */
    public int getAlbumStatusExtended(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_status_extended FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A missing album returns 0, the same as an album with status 0, so this cannot be used alone
     * to test whether an album exists.
     */
    public int getAlbumStatus(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_status FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public Long getInsertedWhenLong(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT inserted_whenLong FROM album_table WHERE album_id = ?", 1);
        // albumId is unboxed without a null check and must be non-null.
        _statement.bindLong(1, albumId.longValue());
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the stored total, or null when the row is missing or the column is NULL.
     */
    public Long getDurationTotal(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT durationTotal FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes a primitive long, so there is no null case. A missing id returns null.
     */
    public String getAlbumName(long albumFk) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_name FROM album_table where album_id = ?", 1);
        _statement.bindLong(1, albumFk);
        this.__db.assertNotSuspendingTransaction();
        String _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null when the row is missing or when durationPlayed was cleared, as statements 4 and
     * 18 do.
     */
    public Long getAlbumDurationPlayed(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT durationPlayed FROM album_table WHERE album_id = ?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns 0 for a missing row or a NULL tag, which is outside the 1 to 6 range the filter
     * lists use.
     */
    public int getTagFromAlbum(Long albumFK) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT tag FROM album_table WHERE album_id =?", 1);
        if (albumFK == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumFK.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL as getAlbumFK. If several rows share the name, the query has no ORDER BY,
     * so which album_id comes back is not defined.
     */
    public Long getAlbumFKFromAlbum(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id FROM album_table WHERE album_name = ?", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Name-keyed counterpart of selectArtistFromAlbum, with the same no-ORDER-BY caveat when names
     * repeat.
     */
    public String getArtistFromAlbum(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT artist_name FROM album_table WHERE album_name = ?", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        String _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null when the row is missing or album_name_new was never set.
     */
    public String getAlbumNameNew(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_name_new FROM album_table WHERE album_id =?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        String _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null when the row is missing or artist_name_new was never set.
     */
    public String getArtistNameNew(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT artist_name_new FROM album_table WHERE album_id =?", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        String _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows with this album_id whose stream is not NULL.
     */
    public int getStreamCount(Long albumId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_table WHERE album_id = ? AND stream IS NOT NULL", 1);
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query and null handling as getAlbumFKFromAlbum.
     */
    public Long getAlbumFK(String album_name) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id FROM album_table WHERE album_name = ?", 1);
        if (album_name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, album_name);
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the album_id of a row with this name and a non-NULL stream, read as an int, or 0
     * when there is none.
     */
    public int getAlbumFKStream(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id FROM album_table WHERE album_name = ? AND stream IS NOT NULL", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Searches album_name_new, which setAlbumNameNew writes, rather than the original album_name.
     */
    public Long getAlbumFKNew(String albumNameNew) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT album_id FROM album_table WHERE album_name_new = ?", 1);
        if (albumNameNew == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumNameNew);
        }
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Long.valueOf(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows with this name whose stream equals the fixed literal bound as the second
     * argument.
     */
    public int getDriveStreamCount(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_table WHERE album_name =? AND stream=?", 2);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        _statement.bindString(2, "drive");
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Overload of the id-based getStreamCount. Java chooses between them by the static argument
     * type, so a bare null literal at a call site does not compile as ambiguous.
     */
    public int getStreamCount(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_table WHERE album_name =? AND stream IS NOT NULL", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the stored BLOB, or null when the row is missing or no image was stored.
     */
    public byte[] getImageFromAlbum(Long albumFK) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT image FROM album_table where album_id = ?", 1);
        if (albumFK == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumFK.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        byte[] _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getBlob(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * When several rows share the name, the image comes from whichever row SQLite returns first.
     */
    public byte[] getImageFromAlbumName(String albumName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT image FROM album_table where album_name = ?", 1);
        if (albumName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumName);
        }
        this.__db.assertNotSuspendingTransaction();
        byte[] _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getBlob(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
