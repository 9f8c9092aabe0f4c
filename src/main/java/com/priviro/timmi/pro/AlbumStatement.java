/*
 * Supplies the SQL for each reusable album_table statement that AlbumDAO_Impl uses; one class
 * covers them all and picks the text by classId. SharedSQLiteStatement calls createQuery when it
 * compiles a statement. AlbumDAO_Impl then binds parameters by position, so each query's
 * placeholders must stay in the order the DAO binds them.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;


public final class AlbumStatement extends SharedSQLiteStatement {
    // Selects which statement createQuery() returns
    public int classId;

    /**
     * The database goes to SharedSQLiteStatement, which compiles and reuses the statement against
     * it.
     */
    public AlbumStatement(SongDatabase songDatabase, int classId) {
        super(songDatabase);
        this.classId = classId;
    }

    @Override
    public final String createQuery() {
        // Ids 0 to 19 each have their own SQL. Any other id, such as the 20 that AlbumDAO_Impl
        // passes, gets the album_status update in the default branch. Statement 1 binds three
        // values, and statements 13 and 16 are keyed by album_name instead of album_id.
        switch (this.classId) {
            case 0:
                return "DELETE FROM album_table WHERE album_id not in (SELECT album_fk FROM song_status)";
            case 1:
                return "UPDATE album_table SET album_status = ?, inserted_whenLong = ? WHERE album_id = ?";
            case 2:
                return "UPDATE album_table SET album_status_extended = ? WHERE album_id = ?";
            case 3:
                return "UPDATE album_table SET durationPlayed = ? WHERE album_id = ?";
            case 4:
                return "UPDATE album_table SET durationPlayed = null, album_status = 0, album_status_extended = 0 WHERE album_id = ? AND album_id not in (SELECT album_fk FROM song_status)";
            case 5:
                return "UPDATE album_table SET image = ? WHERE album_id = ?";
            case 6:
                return "UPDATE album_table SET albumDurationKey = ? WHERE album_id = ?";
            case 7:
                return "UPDATE album_table SET albumPlaybackSpeed = ? WHERE album_id = ?";
            case 8:
                return "Update album_table SET inserted_whenLong = ? WHERE album_id = ?";
            case 9:
                return "UPDATE album_table SET lastUpdated = ? WHERE album_id = ?";
            case 10:
                return "UPDATE album_table SET tag = ? WHERE album_id = ?";
            case 11:
                return "UPDATE album_table SET album_name_new = ? WHERE album_id = ?";
            case 12:
                return "UPDATE album_table SET artist_name_new = ? WHERE album_id = ?";
            case 13:
                return "UPDATE album_table SET stream =? WHERE album_name =?";
            case 14:
                return "DELETE FROM album_table WHERE stream = 'dropbox'";
            case 15:
                return "DELETE FROM album_table WHERE album_id = ?";
            case 16:
                return "UPDATE album_table SET durationTotal = ? WHERE album_name = ?";
            case 17:
                return "UPDATE album_table SET durationTotal = ? WHERE album_id = ?";
            case 18:
                return "UPDATE album_table SET durationPlayed = null WHERE album_id = ?";
            case 19:
                return "UPDATE album_table SET album_status_extended = 0 WHERE album_id = ?";
            default:
                return "UPDATE album_table SET album_status = ? WHERE album_id = ?";
        }
    }
}
