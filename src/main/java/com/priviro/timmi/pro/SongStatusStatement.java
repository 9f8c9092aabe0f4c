/*
 * Supplies the SQL text for one of the reusable SongStatusDAO_Impl statements, chosen by the id
 * fixed at construction; SharedSQLiteStatement calls createQuery when it compiles the statement.
 * Ids 0 to 2 each have their own case, while 3 and any other id fall to the default
 * inserted_whenLong update keyed by song_id.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class SongStatusStatement extends SharedSQLiteStatement {
    public final int statementId;

    public SongStatusStatement(SongDatabase songDatabase, int i) {
        super(songDatabase);
        this.statementId = i;
    }

    public final  String createQuery() {
        switch (this.statementId) {
            case 0:
                return "UPDATE song_status SET album_fk =?, song_id =?, pfad =?, track =?, duration =?, inserted_whenLong =?, filename =? WHERE album_fk =?";
            case 1:
                return "UPDATE song_status SET duration =? WHERE song_id =?";
            case 2:
                return "DELETE FROM song_status WHERE album_fk = ?";
            default:
                return "Update Song_Status SET inserted_whenLong = ? WHERE song_id = ? ";
        }
    }
}
