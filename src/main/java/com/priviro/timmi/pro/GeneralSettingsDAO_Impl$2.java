/*
 * Supplies the SQL text for Room shared statements, each of which overwrites one column of
 * general_settings with a single bound value. An instance is built with the database and a numeric
 * id. Room calls createQuery to get the text when it compiles the statement, and the caller binds
 * argument 1 before executing it. The id is final, so one instance always yields the same
 * statement. None of these UPDATEs has a WHERE clause, so running one sets the column on every row
 * of the table, and on an empty table it changes nothing.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class GeneralSettingsDAO_Impl$2 extends SharedSQLiteStatement {
    /**
     * Fixed at construction and read only by createQuery. Values 0 to 28 each map to their own
     * column; any other value falls to the schlafen update.
     */
    public final int queryId;

    /**
     * The database goes to SharedSQLiteStatement, which compiles the text from createQuery against
     * it. The id is stored so that createQuery can pick the column later.
     */
    public GeneralSettingsDAO_Impl$2(SongDatabase songDatabase, int queryId) {
        super(songDatabase);
        this.queryId = queryId;
    }

    // Each id selects the UPDATE statement for one column of general_settings.
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "UPDATE general_settings SET isPlaying = ?";
            case 1:
                // "=?" and "= ?" are the same SQL. Either way there is exactly one placeholder,
                // which callers bind as argument 1.
                return "UPDATE general_settings SET sortDirection =?";
            case 2:
                return "UPDATE general_settings SET swipePosition = ?";
            case 3:
                return "UPDATE general_settings SET lastSearch = ?";
            case 4:
                return "UPDATE general_settings SET extendByShaking = ?";
            case 5:
                return "UPDATE general_settings SET lockScreenBehaviour = ?";
            case 6:
                return "UPDATE general_settings SET crashlytics =?";
            case 7:
                return "UPDATE general_settings SET timerIsRunning =?";
            case 8:
                return "UPDATE general_settings SET showReverseTimer =?";
            case 9:
                return "UPDATE general_settings SET restartReverseTimer = ?";
            case 10:
                return "UPDATE general_settings SET noiseReduction =?";
            case 11:
                return "UPDATE general_settings SET lastSearchDrive =?";
            case 12:
                return "UPDATE general_settings SET lastSearchDropbox = ?";
            case 13:
                return "UPDATE general_settings SET backupFileID =?";
            case 14:
                return "UPDATE general_settings SET driveAutoSync =?";
            case 15:
                return "UPDATE general_settings SET sortOrderGeneral =?";
            case 16:
                return "UPDATE general_settings SET bluetoothMode =?";
            case 17:
                return "UPDATE general_settings SET firebaseSync =?";
            case 18:
                return "UPDATE general_settings SET language =?";
            case 19:
                return "UPDATE general_settings SET UIMode =?";
            case 20:
                return "UPDATE general_settings SET startnotes =?";
            case 21:
                return "UPDATE general_settings SET permSleepingMode =?";
            case 22:
                return "UPDATE general_settings SET timerFinishTimmy =?";
            case 23:
                return "UPDATE general_settings SET timerStartAfterStopTime =?";
            case 24:
                return "UPDATE general_settings SET shakingIntensity =?";
            case 25:
                return "UPDATE general_settings SET vibrate =?";
            case 26:
                return "UPDATE general_settings SET audiobookDir = ?";
            case 27:
                return "UPDATE general_settings SET autoZuruckWert = ?";
            case 28:
                return "UPDATE general_settings SET fastForward = ?";
            // Every id outside 0 to 28 lands here without error. That includes 29, the value the
            // DAO passes for schlafen, and any out-of-range id such as 30 or -1.
            default:
                return "UPDATE general_settings SET schlafen = ?";
        }
    }
}
