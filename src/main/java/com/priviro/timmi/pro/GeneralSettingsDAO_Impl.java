/*
 * Implements GeneralSettingsDAO on a Room database. Each getter runs a one-column SELECT on
 * general_settings and reads only the first row of the result. Each setter binds one value into a
 * reusable UPDATE statement and runs it in its own transaction. The UPDATE texts come from the two
 * statement classes, chosen by the ids passed in the constructor, and the insert goes through an
 * adapter built there too. No query has a WHERE clause, so with one row, reads and writes both
 * address that row; with none, getters return 0, false or null and updates change nothing until
 * generalSettingsInsert adds a row. Booleans are written as 1 or 0 and read back as true for any
 * non-zero value.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

/**
 * Each statement field is created once per DAO instance and handed out again on every call to its
 * setter, so a single DAO serves all settings reads and writes.
 */
public final class GeneralSettingsDAO_Impl implements GeneralSettingsDAO {
    /**
     * The same database object is passed to every statement and to the insertion adapter. The
     * transactions begun on it here therefore cover the statements they run.
     */
    public final RoomDatabase __db;
    /**
     * Performs the row insert for generalSettingsInsert, which calls it inside the transaction
     * that method opens.
     */
    public final NoteDAO_Impl$1 __insertionAdapterOfGeneralSettings;
    /**
     * Built with id 16, so it writes the bluetoothMode column, which is the column
     * getConnectBluetooth reads.
     */
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetConnectBluetooth;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetFirebaseSync;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetLanguage;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetPermSleepingMode;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetStartNotes;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetTimerFinishTimmy;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetTimerStartAfterStopTime;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetUIMode;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetVibrate;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfSetsShakingIntensity;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateAudiobookDir;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateAutoZuruckWert;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateCrashlytics;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateExtendByShaking;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateFastForward;
    /**
     * Built from the second statement class with id 1, so it writes fastForwardStepValue, the
     * column getFastForwardStepValue reads. It never touches the fastForward column.
     */
    public final GeneralSettingsDAO_Impl$7 __preparedStmtOfUpdateFastForwardValue;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateIsPlaying;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateLastSearch;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateLastSearchDrive;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateLastSearchDropbox;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateLockScreenBehaviour;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateNoiseReduction;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateRestartReverseTimer;
    /**
     * Id 29 has no case of its own in createQuery and reaches the default branch, which writes
     * schlafen.
     */
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateSchlafen;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateShowReverseTimer;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateSortDirection;
    /**
     * Id 2 of the second statement class falls to its default case, which writes sortOrder.
     */
    public final GeneralSettingsDAO_Impl$7 __preparedStmtOfUpdateSortOrder;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateSortOrderGeneral;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateSwipePosition;
    public final GeneralSettingsDAO_Impl$2 __preparedStmtOfUpdateTimerIsRunning;
    /**
     * Id 0 of the second statement class, so it writes visibilityVolumeBar.
     */
    public final GeneralSettingsDAO_Impl$7 __preparedStmtOfUpdateVisibilityVolumeBar;

    public GeneralSettingsDAO_Impl(SongDatabase songDatabase) {
        this.__db = songDatabase;
        // Built with this DAO, the database and the constant 13. generalSettingsInsert is the only
        // method here that uses it.
        this.__insertionAdapterOfGeneralSettings = new NoteDAO_Impl$1(this, songDatabase, 13);
        // Each id below must match a case in the statement class's createQuery. A wrong id does
        // not fail: it writes a different column, and any value outside 0 to 28 writes schlafen.
        this.__preparedStmtOfUpdateIsPlaying = new GeneralSettingsDAO_Impl$2(songDatabase, 0);
        this.__preparedStmtOfUpdateAudiobookDir = new GeneralSettingsDAO_Impl$2(songDatabase, 26);
        this.__preparedStmtOfUpdateAutoZuruckWert = new GeneralSettingsDAO_Impl$2(songDatabase, 27);
        this.__preparedStmtOfUpdateFastForward = new GeneralSettingsDAO_Impl$2(songDatabase, 28);
        // 29 is the first id past the explicit cases, so this field depends on the default branch
        // of createQuery.
        this.__preparedStmtOfUpdateSchlafen = new GeneralSettingsDAO_Impl$2(songDatabase, 29);
        // These three use the second statement class, whose ids 0, 1 and 2 map to
        // visibilityVolumeBar, fastForwardStepValue and sortOrder.
        this.__preparedStmtOfUpdateVisibilityVolumeBar = new GeneralSettingsDAO_Impl$7(songDatabase, 0);
        this.__preparedStmtOfUpdateFastForwardValue = new GeneralSettingsDAO_Impl$7(songDatabase, 1);
        this.__preparedStmtOfUpdateSortOrder = new GeneralSettingsDAO_Impl$7(songDatabase, 2);
        this.__preparedStmtOfUpdateSortDirection = new GeneralSettingsDAO_Impl$2(songDatabase, 1);
        this.__preparedStmtOfUpdateSwipePosition = new GeneralSettingsDAO_Impl$2(songDatabase, 2);
        this.__preparedStmtOfUpdateLastSearch = new GeneralSettingsDAO_Impl$2(songDatabase, 3);
        this.__preparedStmtOfUpdateExtendByShaking = new GeneralSettingsDAO_Impl$2(songDatabase, 4);
        this.__preparedStmtOfUpdateLockScreenBehaviour = new GeneralSettingsDAO_Impl$2(songDatabase, 5);
        this.__preparedStmtOfUpdateCrashlytics = new GeneralSettingsDAO_Impl$2(songDatabase, 6);
        this.__preparedStmtOfUpdateTimerIsRunning = new GeneralSettingsDAO_Impl$2(songDatabase, 7);
        this.__preparedStmtOfUpdateShowReverseTimer = new GeneralSettingsDAO_Impl$2(songDatabase, 8);
        this.__preparedStmtOfUpdateRestartReverseTimer = new GeneralSettingsDAO_Impl$2(songDatabase, 9);
        this.__preparedStmtOfUpdateNoiseReduction = new GeneralSettingsDAO_Impl$2(songDatabase, 10);
        this.__preparedStmtOfUpdateLastSearchDrive = new GeneralSettingsDAO_Impl$2(songDatabase, 11);
        this.__preparedStmtOfUpdateLastSearchDropbox = new GeneralSettingsDAO_Impl$2(songDatabase, 12);
        // Statements for backupFileID and driveAutoSync are created but not kept.
        new GeneralSettingsDAO_Impl$2(songDatabase, 13);
        new GeneralSettingsDAO_Impl$2(songDatabase, 14);
        // Id 15 writes the integer column sortOrderGeneral, which is separate from the text column
        // sortOrder set through id 2 of the second class.
        this.__preparedStmtOfUpdateSortOrderGeneral = new GeneralSettingsDAO_Impl$2(songDatabase, 15);
        this.__preparedStmtOfSetConnectBluetooth = new GeneralSettingsDAO_Impl$2(songDatabase, 16);
        this.__preparedStmtOfSetFirebaseSync = new GeneralSettingsDAO_Impl$2(songDatabase, 17);
        this.__preparedStmtOfSetLanguage = new GeneralSettingsDAO_Impl$2(songDatabase, 18);
        this.__preparedStmtOfSetUIMode = new GeneralSettingsDAO_Impl$2(songDatabase, 19);
        this.__preparedStmtOfSetStartNotes = new GeneralSettingsDAO_Impl$2(songDatabase, 20);
        this.__preparedStmtOfSetPermSleepingMode = new GeneralSettingsDAO_Impl$2(songDatabase, 21);
        this.__preparedStmtOfSetTimerFinishTimmy = new GeneralSettingsDAO_Impl$2(songDatabase, 22);
        this.__preparedStmtOfSetTimerStartAfterStopTime = new GeneralSettingsDAO_Impl$2(songDatabase, 23);
        this.__preparedStmtOfSetsShakingIntensity = new GeneralSettingsDAO_Impl$2(songDatabase, 24);
        this.__preparedStmtOfSetVibrate = new GeneralSettingsDAO_Impl$2(songDatabase, 25);
    }

    /**
     * Inserts one settings row through the adapter inside its own transaction. Until some row
     * exists, every getter returns its default and every update changes nothing. What happens on a
     * duplicate key is decided by the adapter's own insert.
     */
    public final void generalSettingsInsert(GeneralSettings generalSettings) {
        RoomDatabase roomDatabase = this.__db;
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // It runs before any transaction is opened, so a failed check leaves nothing to roll back.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.__insertionAdapterOfGeneralSettings.insert(generalSettings);
            // This line is reached only if insert returned normally. An exception from insert
            // skips it, so endTransaction rolls the insert back instead of committing it.
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction begun above is always closed.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns audiobookDir from the first row. It returns null both when the table is empty and
     * when the stored value is NULL, and callers cannot tell these two cases apart.
     */
    public final String getAudiobookDir() {
        // Gets a pooled query object with zero bind arguments, since the SQL has no placeholder.
        // It must be released after the cursor is finished with, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT audiobookDir FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // From here until the finally block, both the cursor and the pooled query are held open.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // On an empty result, moveToFirst returns false and the expression short-circuits
            // before isNull, so no column is read from a missing row.
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if reading the column throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads autoZuruckWert as an int from the first row and returns 0 when the table has no rows.
     * The matching UPDATE is held in __preparedStmtOfUpdateAutoZuruckWert (id 27).
     */
    public final int getAutoZuruckWert() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT autoZuruckWert FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            // Only the first row is consulted; if several rows existed, the rest would be ignored.
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads bluetoothMode, the column setConnectBluetooth writes, and turns it into a boolean.
     */
    public final boolean getConnectBluetooth() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT bluetoothMode FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                // Any non-zero integer counts as true: a stored 1 or 2 gives true and a stored 0
                // gives false. An empty table never enters this branch and also gives false.
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Counts the rows in general_settings. A result of 0 means every getter will return its
     * default and every update has no row to change until generalSettingsInsert runs.
     */
    public final int getCount() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            // count(*) always yields exactly one row, so this branch is always taken and the 0
            // default is not what gets returned.
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Boolean view of the crashlytics column. updateCrashlytics stores true as 1 and false as 0,
     * and an empty table reads as false.
     */
    public final boolean getCrashlytics() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT crashlytics FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads extendByShaking, which updateExtendByShaking writes as 1 or 0. Returns false when no
     * row exists.
     */
    public final boolean getExtendByShaking() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT extendByShaking FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the fastForward column. This is distinct from fastForwardStepValue, which is the
     * column updateFastForwardValue writes.
     */
    public final int getFastForward() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT fastForward FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads fastForwardStepValue, the column updateFastForwardValue writes. For example, a 30
     * written there reads back here as 30, and an empty table gives 0.
     */
    public final int getFastForwardStepValue() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT fastForwardStepValue FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads firebaseSync as written by setFirebaseSync. Any non-zero value is true, and a missing
     * row gives false.
     */
    public final boolean getFirebaseSync() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT firebaseSync FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the isPlaying flag stored by updateIsPlaying. A table with no row reports false.
     */
    public final boolean getIsPlaying() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT isPlaying FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the stored language text. It is null when no row exists and also when setLanguage
     * last stored null.
     */
    public final String getLanguage() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT language FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads lastSearchDrive as text. A null result covers both an empty table and a NULL written
     * by updateLastSearchDrive with a null argument.
     */
    public final String getLastSearchDrive() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT lastSearchDrive FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the int stored by updateLockScreenBehaviour unchanged, so 2 in gives 2 out. An empty
     * table gives 0, which callers cannot tell from a stored 0.
     */
    public final int getLockScreenBehaviour() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT lockScreenBehaviour FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads noiseReduction as a boolean. updateNoiseReduction writes it as 1 or 0.
     */
    public final boolean getNoiseReduction() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT noiseReduction FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads permSleepingMode, the column setPermSleepingMode writes, with non-zero meaning true.
     */
    public final boolean getPermSleepingMode() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT permSleepingMode FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads restartReverseTimer. updateRestartReverseTimer can only store 0, so after that call
     * this returns false until the column is written by other means.
     */
    public final boolean getRestartReverseTimer() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT restartReverseTimer FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads schlafen as an int, or 0 when no row exists. Its UPDATE comes from the default branch
     * of the first statement class.
     */
    public final int getSchlafen() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT schlafen FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the int in shakingIntensity. Its UPDATE (id 24) is held in
     * __preparedStmtOfSetsShakingIntensity.
     */
    public final int getShakingIntensity() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT shakingIntensity FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads showReverseTimer, which updateShowReverseTimer stores as 1 or 0.
     */
    public final boolean getShowReverseTimer() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT showReverseTimer FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns sortDirection as text. It returns null for an empty table or a NULL column.
     */
    public final String getSortDirection() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sortDirection FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns sortOrder. updateSortOrder writes this column through the second statement class
     * rather than the first.
     */
    public final String getSortOrder() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sortOrder FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Integer column, separate from the text column sortOrder. updateSortOrderGeneral writes it,
     * and an empty table gives 0.
     */
    public final int getSortOrderGeneral() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sortOrderGeneral FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The SQL names the column startnotes, the same spelling as the UPDATE that setStartNotes
     * runs.
     */
    public final boolean getStartNotes() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT startnotes FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the int written by updateSwipePosition, or 0 when no row exists.
     */
    public final int getSwipePosition() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT swipePosition FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads timerFinishTimmy as a boolean, as stored by setTimerFinishTimmy.
     */
    public final boolean getTimerFinishTimmy() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT timerFinishTimmy FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads the timerIsRunning flag written by updateTimerIsRunning. A missing row gives false.
     */
    public final boolean getTimerIsRunning() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT timerIsRunning FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns timerStartAfterStopTime as an int. Its UPDATE (id 23) is held in
     * __preparedStmtOfSetTimerStartAfterStopTime.
     */
    public final int getTimerStartAfterStopTime() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT timerStartAfterStopTime FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads vibrate, which setVibrate writes as 1 or 0.
     */
    public final boolean getVibrate() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT vibrate FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            boolean result = false;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns visibilityVolumeBar as an int. This is the column that id 0 of the second statement
     * class writes.
     */
    public final int getVisibilityVolumeBar() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT visibilityVolumeBar FROM general_settings", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int result = 0;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Stores the flag in bluetoothMode as 1 or 0, the encoding getConnectBluetooth reads back.
     * Every row of general_settings is updated; with no rows nothing changes and no error is
     * raised.
     */
    public final void setConnectBluetooth(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        // The check runs before the shared statement is acquired, so a failed check leaves that
        // statement untouched.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetConnectBluetooth;
        // Takes the shared statement. It must be paired with the release in the outer finally so
        // the statement can be handed out to the next call.
        SupportSQLiteStatement acquire = statement.acquire();
        // Argument 1 is the single placeholder in the UPDATE, and true becomes 1 while false
        // becomes 0.
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            // The transaction opens only after binding, inside the try whose finally releases the
            // statement. A failure inside the transaction still returns the statement.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Skipped if executeUpdateDelete throws, so endTransaction then rolls the write
                // back instead of committing it. The count of changed rows is not used.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Runs after the transaction has ended, whether it committed or not.
            statement.release(acquire);
        }
    }

    /**
     * Writes firebaseSync as 1 or 0 in its own transaction. getFirebaseSync reads it back.
     */
    public final void setFirebaseSync(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetFirebaseSync;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes language as text, or as SQL NULL when value is null; in that case getLanguage then
     * returns null.
     */
    public final void setLanguage(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetLanguage;
        SupportSQLiteStatement acquire = statement.acquire();
        // This branch chooses between bindNull and bindString, so a null argument stores NULL and
        // never reaches bindString.
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Follows the same steps as setConnectBluetooth, for permSleepingMode: bind 1 or 0, update
     * inside a transaction, release.
     */
    public final void setPermSleepingMode(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetPermSleepingMode;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Sets startnotes to 1 or 0 on every row. getStartNotes reads it back as a boolean.
     */
    public final void setStartNotes(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetStartNotes;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes timerFinishTimmy as 1 or 0, which getTimerFinishTimmy reads as non-zero for true.
     */
    public final void setTimerFinishTimmy(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetTimerFinishTimmy;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes vibrate as 1 or 0. getVibrate turns it back into a boolean.
     */
    public final void setVibrate(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfSetVibrate;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Stores the directory text, or NULL for a null argument. getAudiobookDir returns null in that
     * case.
     */
    public final void updateAudiobookDir(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateAudiobookDir;
        SupportSQLiteStatement acquire = statement.acquire();
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes crashlytics as 1 or 0 on every row, inside its own transaction.
     */
    public final void updateCrashlytics(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateCrashlytics;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes extendByShaking as 1 or 0, which getExtendByShaking reads back.
     */
    public final void updateExtendByShaking(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateExtendByShaking;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes fastForwardStepValue through id 1 of the second statement class, not the fastForward
     * column. getFastForwardStepValue returns what this stores.
     */
    public final void updateFastForwardValue(int value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateFastForwardValue;
        SupportSQLiteStatement acquire = statement.acquire();
        // The int widens to long for binding, so any int, including a negative one such as -5, is
        // stored as it is.
        acquire.bindLong(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes isPlaying as 1 or 0. getIsPlaying reports the last value written.
     */
    public final void updateIsPlaying(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateIsPlaying;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Takes a boxed Long and writes it to lastSearch (id 3). No getter for lastSearch appears in
     * this class.
     */
    public final void updateLastSearch(Long value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateLastSearch;
        SupportSQLiteStatement acquire = statement.acquire();
        // bindLong takes a primitive, so value is unboxed here. It must be non-null: a null throws
        // a NullPointerException before any transaction opens.
        acquire.bindLong(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes lastSearchDrive as text, or as NULL for a null argument. getLastSearchDrive then
     * returns null.
     */
    public final void updateLastSearchDrive(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateLastSearchDrive;
        SupportSQLiteStatement acquire = statement.acquire();
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes lastSearchDropbox as text, or as NULL for a null argument, following the same branch
     * as updateLastSearchDrive.
     */
    public final void updateLastSearchDropbox(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateLastSearchDropbox;
        SupportSQLiteStatement acquire = statement.acquire();
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Stores the int as it is, with no range check, so getLockScreenBehaviour returns exactly the
     * value given here.
     */
    public final void updateLockScreenBehaviour(int value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateLockScreenBehaviour;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes noiseReduction as 1 or 0 on every row.
     */
    public final void updateNoiseReduction(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateNoiseReduction;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Takes no argument and always writes 0 to restartReverseTimer, so getRestartReverseTimer
     * returns false afterwards.
     */
    public final void updateRestartReverseTimer() {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateRestartReverseTimer;
        SupportSQLiteStatement acquire = statement.acquire();
        // The constant 0 is the only value this method can bind.
        acquire.bindLong(1, 0);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes showReverseTimer as 1 or 0, which getShowReverseTimer reads back.
     */
    public final void updateShowReverseTimer(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateShowReverseTimer;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes sortDirection as text. Unlike setLanguage, there is no null branch; the string goes
     * straight to bindString.
     */
    public final void updateSortDirection(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateSortDirection;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes sortOrder through id 2 of the second statement class. Like updateSortDirection, it
     * has no null branch.
     */
    public final void updateSortOrder(String value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateSortOrder;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes the integer column sortOrderGeneral, which is separate from the text column
     * sortOrder.
     */
    public final void updateSortOrderGeneral(int value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateSortOrderGeneral;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Stores the int in swipePosition as it is. getSwipePosition returns it, or 0 when there is no
     * row to write into.
     */
    public final void updateSwipePosition(int value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateSwipePosition;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Writes timerIsRunning as 1 or 0. getTimerIsRunning reads any non-zero value as true.
     */
    public final void updateTimerIsRunning(boolean value) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfUpdateTimerIsRunning;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, value ? 1L : 0L);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
