/*
 * Clears the driveSync table through a delete statement prepared once in the constructor and
 * shared by every call.
 */
package com.priviro.timmi.pro;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's generated code for DriveSyncDAO, the driveSync table. */
public final class DriveSyncDAO_Impl implements DriveSyncDAO {
    public final RoomDatabase __db;
    /** Used by SongstatusSynchronisation, which inserts sync rows itself. */
    public final NoteDAO_Impl$1 __insertionAdapterOfDriveSync;
    public final DriveSyncStatement __preparedStmtOfDeleteAllSyncData;

    public DriveSyncDAO_Impl(SongDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDriveSync = new NoteDAO_Impl$1(this, database, 17);
        this.__preparedStmtOfDeleteAllSyncData = new DriveSyncStatement(database, 0);
    }

    @Override
    public void deleteAllSyncData() {
        // Room throws here if called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSyncData.acquire();
        // setTransactionSuccessful runs only if the delete returns, so a failing delete is rolled
        // back.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The outer finally hands the shared statement back even when the delete throws, so
            // the next call can acquire it.
            __preparedStmtOfDeleteAllSyncData.release(_stmt);
        }
    }
}
