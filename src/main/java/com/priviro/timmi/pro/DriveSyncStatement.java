/*
 * Supplies Room's shared statements for the driveSync table, choosing the SQL by the index given
 * at construction. Every update is keyed on albumNameSync.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class DriveSyncStatement extends SharedSQLiteStatement {
  public final int queryIndex;

  public DriveSyncStatement(SongDatabase database, int index) {
    super(database);
    this.queryIndex = index;
  }

  @Override
  public final String createQuery() {
    switch (queryIndex) {
      case 0:
        String _query0 = "DELETE FROM driveSync";
        return _query0;
      case 1:
        String _query1 = "UPDATE driveSync SET trackSync =? WHERE albumNameSync =?";
        return _query1;
      case 2:
        String _query2 = "UPDATE driveSync SET durationSync =? WHERE albumNameSync =?";
        return _query2;
      case 3:
        String _query3 = "UPDATE driveSync SET lastUpdateSync =? WHERE albumNameSync =?";
        return _query3;
      // Any index other than 0 to 3 lands here and updates four columns at once. It binds track,
      // duration, last update and playlist index, then the album name key.
      default:
        String _query4 = "UPDATE driveSync SET trackSync =?, durationSync =?, lastUpdateSync =?, playlistIndex =? WHERE albumNameSync =?";
        return _query4;
    }
  }
}
