package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.assetpacks.zzde;
import com.google.android.play.core.assetpacks.zzek;
import com.google.android.play.core.internal.zzco;
import com.google.android.play.core.internal.zzcq;
import com.google.android.play.core.internal.zzcs;

import io.grpc.ClientCall;

/**
 * Each field is cast where it is used. The DAO methods need RoomDatabase, EntityInsertionAdapter
 * and SharedSQLiteStatement, while zza() needs zzcs. A field of another type fails with
 * ClassCastException on that path.
 */
public final class AlbumImages2DAO_Impl implements zzcs {
    public Object __db;
    public Object __insertionAdapterOfAlbumImages2;
    public Object __preparedStmtOfDeleteAlbumImagesaNotInSongStatus;
    public Object __preparedStmtOfDelteAlbumFromAlbumImagesTable;
    public Object __preparedStmtOfUpdateAlbumImages;

    /**
     * A null album_fk binds NULL, and "album_fk = NULL" is never true in SQL, so nothing is
     * deleted.
     */
    public final void delteAlbumFromAlbumImagesTable(Long album_fk) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) __preparedStmtOfDelteAlbumFromAlbumImagesTable)
                .acquire();
        if (album_fk == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, album_fk);
        }
        // The inner finally ends the transaction, which commits only if setTransactionSuccessful
        // ran. The outer finally returns the shared statement even when the delete throws.
        try {
            ((RoomDatabase) __db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) __db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) __db).internalEndTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) __preparedStmtOfDelteAlbumFromAlbumImagesTable).release(statement);
        }
    }

    /**
     * Runs the insert in its own transaction. On an exception the transaction ends without being
     * marked successful, so it rolls back.
     */
    public final void insertAlbumImage(AlbumImages2 albumImages2) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        ((RoomDatabase) __db).beginTransaction();
        try {
            ((EntityInsertionAdapter) __insertionAdapterOfAlbumImages2).insert(albumImages2);
            ((RoomDatabase) __db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) __db).internalEndTransaction();
        }
    }

    /**
     * The unique index on album_fk limits the result to 0 or 1. It is also 0 if the cursor has no
     * row.
     */
    public final int selectImageCount(Long album_fk) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT count(*) FROM album_images2 WHERE album_fk = ?");
        if (album_fk == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, album_fk);
        }
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor cursor = ClientCall.query((RoomDatabase) __db, query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null both when no row exists and when the stored image is NULL, so callers cannot
     * tell the two apart.
     */
    public final byte[] selectImageFromAlbumImages(Long album_fk) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT image FROM album_images2 WHERE album_fk = ?");
        if (album_fk == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, album_fk);
        }
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor cursor = ClientCall.query((RoomDatabase) __db, query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Provider: baut aus den gespeicherten Abhängigkeiten ein zzek-Objekt
    @Override
    public final Object zza() {
        // Each call builds a new zzek. The insertion and single-delete fields pass through
        // zzcq.zzb, and the others are resolved now via zza().
        Object dbValue = ((zzcs) __db).zza();
        zzco insertionProvider = zzcq.zzb((zzcs) __insertionAdapterOfAlbumImages2);
        Object deleteValue = ((zzcs) __preparedStmtOfDeleteAlbumImagesaNotInSongStatus).zza();
        zzco deleteProvider = zzcq.zzb((zzcs) __preparedStmtOfDelteAlbumFromAlbumImagesTable);
        Object updateValue = ((zzcs) __preparedStmtOfUpdateAlbumImages).zza();
        return new zzek((zzbh) dbValue, insertionProvider, (zzde) deleteValue, deleteProvider,
                (com.google.android.play.core.assetpacks.zzco) updateValue);
    }
}
