/*
 * Supplies Room's SharedSQLiteStatement with one SQL statement on the dropbox table, picked by the
 * integer given at construction. Callers bind the ? parameters in the order they appear in the
 * chosen query.
 */
package com.priviro.timmi.pro;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements for the dropbox table, chosen by statement type.
 */

public final class DropboxSharedStatement extends SharedSQLiteStatement {
    public final int statementType;

    public DropboxSharedStatement(@NonNull SongDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Types 0 to 8 map to a delete of every row or to an update of one or more columns; for
        // example, type 7 sets progress for the rows with a given folderName.
        switch (statementType) {
            case 0:
                return "DELETE FROM dropbox";
            case 1:
                return "UPDATE dropbox SET dropboxAlbum_status =? WHERE folderName =?";
            case 2:
                return "UPDATE dropbox SET dropboxAlbum_status = ?";
            case 3:
                return "Update dropbox SET firstFileID =?, firstFileExtension =?, totalSizeFolder =?, filesCount =? WHERE folderID = ?";
            case 4:
                return "UPDATE dropbox SET dropboxImage =? WHERE firstFileID =?";
            case 5:
                return "UPDATE dropbox SET dropboxAlbum =? WHERE folderID =?";
            case 6:
                return "UPDATE dropbox SET dropboxArtist =? WHERE folderID =?";
            case 7:
                return "UPDATE dropbox SET progress =? WHERE folderName =?";
            case 8:
                return "UPDATE dropbox SET showErrorIcon =? WHERE folderName =?";
        }
        // Any other type, such as 9 or -1, deletes the rows whose folderName matches the single
        // bound argument.
        return "DELETE FROM dropbox WHERE folderName =?";
    }
}
