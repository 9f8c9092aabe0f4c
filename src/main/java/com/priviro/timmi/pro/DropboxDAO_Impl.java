package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;


import androidx.room.util.DBUtil;

import java.util.ArrayList;


/**
 * The Room implementation of DropboxDAO: every query runs on __db, and each update or delete
 * statement is prepared once and shared.
 */
public final class DropboxDAO_Impl implements DropboxDAO {
    public final RoomDatabase __db;
    public final NoteDAO_Impl$1 __insertionAdapterOfDropbox;
    public final DropboxSharedStatement __preparedStmtOfDeleteAllFromDropbox;
    public final DropboxSharedStatement __preparedStmtOfSetFileInformationForFolder;
    public final DropboxSharedStatement __preparedStmtOfUpdateImage;
    public final DropboxSharedStatement __preparedStmtOfUpdateAlbum;
    public final DropboxSharedStatement __preparedStmtOfUpdateArtist;
    public final DropboxSharedStatement __preparedStmtOfUpdateProgress;
    public final DropboxSharedStatement __preparedStmtOfUpdateShowErrorIcon;
    public final DropboxSharedStatement __preparedStmtOfDeleteFolder;
    public final DropboxSharedStatement __preparedStmtOfUpdateAlbumStatusDropbox;
    public final DropboxSharedStatement __preparedStmtOfUpdateAllAlbumStatusDropbox;

    /** Each statement's kind picks its SQL in DropboxSharedStatement. */
    public DropboxDAO_Impl(SongDatabase songDatabase) {
        __db = songDatabase;
        __insertionAdapterOfDropbox = new NoteDAO_Impl$1(this, songDatabase, 12);
        __preparedStmtOfDeleteAllFromDropbox = new DropboxSharedStatement(songDatabase, 0);
        __preparedStmtOfSetFileInformationForFolder = new DropboxSharedStatement(songDatabase, 3);
        __preparedStmtOfUpdateImage = new DropboxSharedStatement(songDatabase, 4);
        __preparedStmtOfUpdateAlbum = new DropboxSharedStatement(songDatabase, 5);
        __preparedStmtOfUpdateArtist = new DropboxSharedStatement(songDatabase, 6);
        __preparedStmtOfUpdateProgress = new DropboxSharedStatement(songDatabase, 7);
        __preparedStmtOfUpdateShowErrorIcon = new DropboxSharedStatement(songDatabase, 8);
        __preparedStmtOfDeleteFolder = new DropboxSharedStatement(songDatabase, 9);
        __preparedStmtOfUpdateAlbumStatusDropbox = new DropboxSharedStatement(songDatabase, 1);
        __preparedStmtOfUpdateAllAlbumStatusDropbox = new DropboxSharedStatement(songDatabase, 2);
    }


    /**
     * Gives 0 when no row matches. A null name binds SQL NULL, and "folderName = NULL" is never
     * true, so null also gives 0. If several rows share the name, only the first row read counts.
     */
    public final int getAlbumStatusDropbox(String str) {
        int i = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT dropboxAlbum_status FROM dropbox where folderName =?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            // Runs on success and on failure. The cursor is closed before the query goes back to
            // Room's pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * Gives every row, or an empty list for an empty table. Column positions are looked up by name
     * once, before the loop. A missing column throws before any row is read.
     */
    public final ArrayList getAllDropboxlbums() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dropbox", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "dropbox_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "folderName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dropboxAlbum");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "dropboxArtist");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "folderID");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "dropboxLastupdated");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "dropboxLastSearch");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "dropboxAlbum_status");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "dropboxInserted_whenLong");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "dropboxImage");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "parentFolderID");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "firstFileID");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "firstFileExtension");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "totalSizeFolder");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "filesCount");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "progress");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "showErrorIcon");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "folderPath");
            // getCount() only sizes the list. Rows are still added one by one.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                Long valueOf = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                // Status, filesCount and progress go into int parameters, so they have no null
                // branch, unlike the nullable columns around them.
                int i = query.getInt(columnIndexOrThrow8);
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                byte[] blob = query.isNull(columnIndexOrThrow10) ? null : query.getBlob(columnIndexOrThrow10);
                String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                // showErrorIcon is stored as an integer. Any nonzero value reads as true, which
                // matches the 1/0 that updateShowErrorIcon writes.
                Dropbox dropbox = new Dropbox(string, string2, string3, string4, valueOf, string5, i, valueOf2, blob, string6, string7, string8, query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14)), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17) != 0, (!query.isNull(columnIndexOrThrow18) ? query.getString(columnIndexOrThrow18) : null));
                // The constructor takes no id, so the key is set afterwards. It stays null when
                // the column is null.
                dropbox.dropbox_id = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                arrayList.add(dropbox);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * COUNT(*) always returns exactly one row. The moveToFirst guard only keeps the 0 default on
     * an empty cursor.
     */
    public final int getCountDropbox() {
        int i = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM dropbox", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same lookup as getAlbumStatusDropbox: a null or unknown name gives 0.
     */
    public final int getFilesCount(String str) {
        int i = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT filesCount FROM dropbox WHERE folderName =?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }


    /**
     * Parameter 1 is the status and parameter 2 the folder name, in the statement's placeholder
     * order.
     */
    public final void updateAlbumStatusDropbox(int i, String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateAlbumStatusDropbox.acquire();
        acquire.bindLong(1, (long) i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // setTransactionSuccessful is reached only if the update does not throw, so a failed
        // update is rolled back. The shared statement is always released so it can be used again.
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAlbumStatusDropbox.release(acquire);
        }
    }

    public final void updateShowErrorIcon(String str, boolean z) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateShowErrorIcon.acquire();
        // The flag is written as 1 or 0, which getAllDropboxlbums reads back as nonzero = true.
        acquire.bindLong(1, (long) (z ? 1 : 0));
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateShowErrorIcon.release(acquire);
        }
    }


}
