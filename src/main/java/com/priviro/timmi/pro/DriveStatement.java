/*
 * Supplies Room's shared, reusable statements for the drive table, choosing the SQL by the index
 * given at construction. DriveDAO_Impl builds one instance per index and binds arguments in the
 * order of the ? marks in the chosen text.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class DriveStatement extends SharedSQLiteStatement {
  public final int queryIndex;

  public DriveStatement(SongDatabase database, int index) {
    super(database);
    this.queryIndex = index;
  }

  @Override
  public final String createQuery() {
    // Any index outside 0 to 9 reaches the default branch, including the 10 that DriveDAO_Impl
    // passes.
    switch (queryIndex) {
      case 0:
        String _query0 = "DELETE FROM drive";
        return _query0;
      case 1:
        String _query1 = "UPDATE drive SET driveAlbum_status =? WHERE folderID =?";
        return _query1;
      case 2:
        String _query2 = "UPDATE drive SET driveAlbum_status =? WHERE folderName =?";
        return _query2;
      case 3:
        String _query3 = "UPDATE drive SET driveAlbum_status = ?";
        return _query3;
      case 4:
        // Takes five arguments in this order: first file ID, extension, total size and file count,
        // then the folderID key.
        String _query4 = "Update drive SET firstFileID =?, firstFileExtension =?, totalSizeFolder =?, filesCount =? WHERE folderID = ?";
        return _query4;
      case 5:
        String _query5 = "UPDATE drive SET driveImage =? WHERE firstFileID =?";
        return _query5;
      case 6:
        String _query6 = "UPDATE drive SET driveAlbum =? WHERE folderID =?";
        return _query6;
      case 7:
        String _query7 = "UPDATE drive SET driveArtist =? WHERE folderID =?";
        return _query7;
      case 8:
        String _query8 = "UPDATE drive SET progress =? WHERE folderName =?";
        return _query8;
      case 9:
        String _query9 = "UPDATE drive SET showErrorIcon =? WHERE folderName =?";
        return _query9;
      default:
        String _query10 = "DELETE FROM drive WHERE folderName =?";
        return _query10;
    }
  }
}
