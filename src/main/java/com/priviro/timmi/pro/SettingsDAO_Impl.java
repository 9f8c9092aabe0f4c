/*
 * Provides Room-backed reads and writes for a settings table whose rows are keyed by an album
 * foreign key. Writes either insert a whole Settings entity through the insertion adapter or bind
 * values into a shared prepared statement. Each write runs inside a transaction. Reads acquire a
 * RoomSQLiteQuery, bind the album id, run it through DBUtil.query and take the first column of the
 * first row, falling back to zero when no row comes back. The cursor and the query are released in
 * finally blocks. Every field is typed as Object and cast at each use, so all of them must be
 * assigned before any method is called.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import androidx.room.util.DBUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SettingsDAO_Impl implements SettingsDAO {
    /**
     * Cast to RoomDatabase on every call; if it is still null, the first method called throws
     * NullPointerException.
     */
    public Object __db;
    public Object __insertionAdapterOfSettings;
    /**
     * Each statement field is cast to SharedSQLiteStatement and reused through acquire and
     * release, so repeated calls can share one compiled statement.
     */
    public Object __preparedStmtOfUpdatePlaylistSortMode;
    public Object __preparedStmtOfInsertInSettingsDB;
    public Object __preparedStmtOfSetRemainMode;

    public SettingsDAO_Impl() {
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
     * insert back instead of committing it.
     */
    public final void settingsInsert(Settings settings) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        ((RoomDatabase) __db).beginTransaction();
        try {
            ((EntityInsertionAdapter) __insertionAdapterOfSettings).insert(settings);
            ((RoomDatabase) __db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) __db).endTransaction();
        }
    }

    /**
     * The binding order a, av, aId matches the queryID 0 statement in SettingsUpdateStatement:
     * systemVolume, albumVolume, then album_fk. A null aId binds SQL NULL, which equals no
     * album_fk, so no row changes.
     */
    public final void insertInSettingsDB(Long aId, int a, float av) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfInsertInSettingsDB).acquire();
        _stmt.bindLong(1, a);
        _stmt.bindDouble(2, av);
        if (aId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, aId);
        }

        try {
            ((RoomDatabase) this.__db).beginTransaction();

            try {
                // The outer finally releases the statement even when the update or the transaction
                // fails, so later calls can acquire it again.
                _stmt.executeUpdateDelete();
                ((RoomDatabase) this.__db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.__db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfInsertInSettingsDB).release(_stmt);
        }
    }

    public final void updatePlaylistSortMode(int s, Long aId) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.__preparedStmtOfUpdatePlaylistSortMode).acquire();
        _stmt.bindLong(1, (long) s);
        // Unlike the read methods, a null aId is unboxed here and throws NullPointerException
        // before anything is executed.
        _stmt.bindLong(2, aId);

        try {
            ((RoomDatabase) this.__db).beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                ((RoomDatabase) this.__db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.__db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfUpdatePlaylistSortMode).release(_stmt);
        }

    }

    /**
     * Because "album_fk = NULL" is never true in SQL, a null aId gives a count of 0. COUNT(*)
     * returns a row even when nothing matches, so the count is read from that row.
     */
    public final int getSettingsCount(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM settings WHERE album_fk = ?", 1);
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * If several rows share one album_fk, the first row the cursor yields wins. A return of 0 also
     * means no row matched, so a real id of 0 cannot be told apart from a missing row.
     */
    public final int getSettingsID(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT settings_id FROM settings WHERE album_fk = ?", 1);
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

        int settingsId;
        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            settingsId = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return settingsId;
    }

    /**
     * Returns 0 when aId is null or the album has no settings row.
     */
    public final int getSystemVolume(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT systemVolume FROM settings WHERE album_fk = ?", 1);
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same lookup as getSystemVolume but reads the column with getFloat and defaults to
     * 0f.
     */
    public final float getAlbumVolume(Long aId) {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT albumVolume FROM settings WHERE album_fk = ?", 1);
            if (aId == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, aId);
            }

            ((RoomDatabase) __db).assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

            try {
                float _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getFloat(0);
                } else {
                    _result = 0f;
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
    }

    public final int getRemainMode() {
            // There is no WHERE clause, so this returns remainMode from the first row SQLite
            // yields, or 0 when the table is empty. The queryID 1 update in
            // SettingsUpdateStatement writes remainMode to every row alike.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remainMode FROM Settings", 0);

            ((RoomDatabase) __db).assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

            try {
                int _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }

                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

    /**
     * Reads back the value written by updatePlaylistSortMode for the same album_fk, and returns 0
     * when no row exists.
     */
    public final int getPlaylistSortMode(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sortMode FROM settings WHERE album_fk = ?", 1);
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
