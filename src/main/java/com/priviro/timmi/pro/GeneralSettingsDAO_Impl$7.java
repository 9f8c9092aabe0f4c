/*
 * Supplies the SQL text for three more single-column UPDATEs on general_settings, chosen by the id
 * given at construction. As with the other statement class, each one rewrites its column on every
 * row.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class GeneralSettingsDAO_Impl$7 extends SharedSQLiteStatement {
    public final int queryId;

    public GeneralSettingsDAO_Impl$7(SongDatabase songDatabase, int queryId) {
        super(songDatabase);
        this.queryId = queryId;
    }

    // Each id selects the UPDATE statement for one column of general_settings.
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "UPDATE general_settings SET visibilityVolumeBar = ?";
            case 1:
                return "UPDATE general_settings SET fastForwardStepValue = ?";
            // Any id other than 0 or 1 selects this statement, including the 2 the DAO passes for
            // sortOrder.
            default:
                return "UPDATE general_settings SET sortOrder = ?";
        }
    }
}
