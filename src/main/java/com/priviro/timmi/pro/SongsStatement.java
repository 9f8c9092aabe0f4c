/*
 * Supplies the SQL text for each shared Songs update, chosen by the id passed at construction, so
 * SongsDAO_Impl keeps one reusable compiled statement per update.
 */
package com.priviro.timmi.pro;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

public final class SongsStatement extends SharedSQLiteStatement {

    // Selects which of the shared update statements this instance compiles
    public final int statementId;

    public SongsStatement(@NonNull SongDatabase database, int sId) {
        super(database);
        this.statementId = sId;
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Ids 0 to 7 each pick one UPDATE; any other id, such as 8, gets the lastUpdatedWhen
        // statement.
        switch(statementId) {
            case 0:
                return "UPDATE Songs SET title_name_nr =?, fileName_nr =? WHERE album_fk =? and title_name =?";
            case 1:
                return "UPDATE Songs SET path_name = ? WHERE title_name =?";
            case 2:
                return "UPDATE Songs SET status = ? WHERE songs_id = ?";
            case 3:
                return "UPDATE Songs SET status = ? WHERE album_fk = ? and songs_id < ?";
            case 4:
                return "UPDATE Songs SET status = ? WHERE album_fk = ? and songs_id >= ?";
            case 5:
                return "UPDATE Songs SET status = 0 WHERE album_fk = ?";
            case 6:
                return "UPDATE Songs SET status = 0 WHERE status IS NOT 1 AND album_fk = ? and songs_id > ?";
            case 7:
                return "UPDATE Songs SET track_name =? WHERE album_fk =? AND songs_id =?";
            default:
                return "UPDATE songs SET lastUpdatedWhen = ? WHERE album_fk = ? AND songs_id=?";
        }
    }
}
