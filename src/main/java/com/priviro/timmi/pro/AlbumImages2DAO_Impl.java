/*
 * Room DAO implementation for album_images2 that inserts, deletes, counts and reads images by
 * album id. The database, insertion adapter and shared statements are held as Object fields and
 * cast at each use, so each must hold the matching Room type before any method runs. Writes run
 * inside a transaction, reads go through DBUtil.query, and every method first asserts that it is
 * not inside a suspending transaction.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import androidx.room.util.DBUtil;

public final class AlbumImages2DAO_Impl implements AlbumImages2DAO {
    public Object __db;
    public Object __insertionAdapterOfAlbumImages2;
    public Object __preparedStmtOfDeleteAlbumImagesaNotInSongStatus;
    public Object __preparedStmtOfDelteAlbumFromAlbumImagesTable;
    public Object __preparedStmtOfUpdateAlbumImages;

    public final void delteAlbumFromAlbumImagesTable(Long album_fk) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) __preparedStmtOfDelteAlbumFromAlbumImagesTable)
                .acquire();
        // A null id is bound as SQL NULL, and since album_fk = NULL is never true, the delete then
        // removes no rows.
        if (album_fk == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, album_fk);
        }
        // The outer finally returns the statement to the shared pool even when the delete or the
        // commit fails.
        try {
            ((RoomDatabase) __db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) __db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) __db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) __preparedStmtOfDelteAlbumFromAlbumImagesTable).release(statement);
        }
    }

    /**
     * The insert and its commit happen in one transaction, so a failed insert is rolled back by
     * endTransaction.
     */
    public final void insertAlbumImage(AlbumImages2 albumImages2) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        ((RoomDatabase) __db).beginTransaction();
        try {
            ((EntityInsertionAdapter) __insertionAdapterOfAlbumImages2).insert(albumImages2);
            ((RoomDatabase) __db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) __db).endTransaction();
        }
    }

    public final int selectImageCount(Long album_fk) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM album_images2 WHERE album_fk = ?", 1);
        if (album_fk == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, album_fk);
        }
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) __db, query, false, null);
        try {
            // count(*) always yields exactly one row, so the 0 fallback applies only if the cursor
            // comes back empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final byte[] selectImageFromAlbumImages(Long album_fk) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT image FROM album_images2 WHERE album_fk = ?", 1);
        if (album_fk == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, album_fk);
        }
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) __db, query, false, null);
        try {
            // Returns null both when no row matches and when the stored image column is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

}
