/*
 * Supplies one of three settings UPDATE statements to Room's SharedSQLiteStatement, chosen by the
 * integer given at construction.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class SettingsUpdateStatement extends SharedSQLiteStatement {
    public final int queryID;

    public SettingsUpdateStatement(SongDatabase __db,int QueryId) {
        super(__db);
        this.queryID = QueryId;
    }

    @Override
    public final String createQuery() {
        switch (this.queryID) {
            case 0: return "UPDATE settings SET systemVolume = ?, albumVolume = ? WHERE album_fk = ?";
            case 1: return "Update settings SET remainMode = ?";
            // Any queryID other than 0 or 1, such as 2 or -1, selects the sort-mode update, which
            // binds sortMode and then album_fk.
            default: return "UPDATE settings SET sortMode =? WHERE album_fk =?";
        }
    }
}
