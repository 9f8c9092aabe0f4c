/*
 * Reads and updates rows of the drive table through Room. Each read acquires a RoomSQLiteQuery,
 * binds its argument, runs it through DBUtil.query and maps the cursor. It closes the cursor and
 * releases the query in a finally block, so the pooled query goes back even when mapping throws.
 * Each write borrows a shared statement from a DriveStatement, binds arguments by position, runs
 * it inside its own transaction and then releases the statement. Every method calls
 * assertNotSuspendingTransaction before touching the database, so callers must not be inside a
 * suspending transaction.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriveDAO_Impl implements DriveDAO {
  // Public, so other code can reach the same database through this DAO; it is the database given
  // to every query and statement below.
  public final RoomDatabase __db;

  public final NoteDAO_Impl$1 __insertionAdapterOfDrive;

  // Each DriveStatement field wraps the SQL text chosen by the index passed in the constructor,
  // not by the field's name; DriveStatement.createQuery holds the mapping.
  public final DriveStatement __preparedStmtOfDeleteAllFromDrive;

  public final DriveStatement __preparedStmtOfSetFileInformationForFolder;

  public final DriveStatement __preparedStmtOfUpdateProgress;

  public final DriveStatement __preparedStmtOfUpdateShowErrorIcon;

  public final DriveStatement __preparedStmtOfDeleteFolder;

  public final DriveStatement __preparedStmtOfUpdateAlbumStatusDrive;

  public final DriveStatement __preparedStmtOfUpdateAllAlbumStatusDrive;

  // Builds one shared statement per query index. The index decides the SQL: for example, index 9
  // gives the showErrorIcon update and index 1 gives the driveAlbum_status update keyed on
  // folderID.
  public DriveDAO_Impl(SongDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrive = new NoteDAO_Impl$1(this, __db, 10);
    // Index 0 deletes every row of drive.
    this.__preparedStmtOfDeleteAllFromDrive = new DriveStatement(__db, 0);
    // Index 4 updates the first file ID, extension, total size and file count keyed on folderID.
    this.__preparedStmtOfSetFileInformationForFolder = new DriveStatement(__db, 4);
    new DriveStatement(__db, 5);
    new DriveStatement(__db, 6);
    new DriveStatement(__db, 7);
    // Index 8 updates progress keyed on folderName.
    this.__preparedStmtOfUpdateProgress = new DriveStatement(__db, 8);
    this.__preparedStmtOfUpdateShowErrorIcon = new DriveStatement(__db, 9);
    // Index 10 has no case of its own in createQuery and falls to the default, which deletes rows
    // by folderName.
    this.__preparedStmtOfDeleteFolder = new DriveStatement(__db, 10);
    this.__preparedStmtOfUpdateAlbumStatusDrive = new DriveStatement(__db, 1);
    new DriveStatement(__db, 2);
    // Index 3 sets driveAlbum_status on every row, with no WHERE clause.
    this.__preparedStmtOfUpdateAllAlbumStatusDrive = new DriveStatement(__db, 3);
  }

  // Returns the number of rows in drive. COUNT(*) always yields one row, so the default of 0 stays
  // only if the cursor comes back empty.
  public final int getCountDrive() {
    final String _sql = "SELECT COUNT(*) FROM drive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the folderID of the first row whose folderName matches. It returns null when no row
  // matches or when that row's folderID is NULL. With duplicate folder names, SQLite decides which
  // row comes first.
  public final String getFolderIDFromFolderName(final String folderName) {
    final String _sql = "SELECT folderID FROM drive WHERE folderName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "= NULL" never matches in SQL, so a null argument always
    // gives a null result.
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result = null;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every drive row into a Drive object, in the order SQLite returns them. An empty table
  // gives an empty list, not null.
  public final ArrayList<Drive> getAllDriveAlbums() {
    final String _sql = "SELECT * FROM drive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so the mapping does not depend
      // on column order. A column missing from the table throws instead of returning wrong data.
      final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfDriveAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "driveAlbum");
      final int _cursorIndexOfDriveArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "driveArtist");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfDriveLastupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "driveLastupdated");
      final int _cursorIndexOfDriveLastSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "driveLastSearch");
      final int _cursorIndexOfDriveAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "driveAlbum_status");
      final int _cursorIndexOfDriveInsertedWhenLong = CursorUtil.getColumnIndexOrThrow(_cursor, "driveInserted_whenLong");
      final int _cursorIndexOfDriveImage = CursorUtil.getColumnIndexOrThrow(_cursor, "driveImage");
      final int _cursorIndexOfParentFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderID");
      final int _cursorIndexOfFirstFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFileID");
      final int _cursorIndexOfFirstFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFileExtension");
      final int _cursorIndexOfTotalSizeFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeFolder");
      final int _cursorIndexOfFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "filesCount");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfShowErrorIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showErrorIcon");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final ArrayList<Drive> _result = new ArrayList<Drive>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Drive _item;
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpDriveAlbum;
        if (_cursor.isNull(_cursorIndexOfDriveAlbum)) {
          _tmpDriveAlbum = null;
        } else {
          _tmpDriveAlbum = _cursor.getString(_cursorIndexOfDriveAlbum);
        }
        final String _tmpDriveArtist;
        if (_cursor.isNull(_cursorIndexOfDriveArtist)) {
          _tmpDriveArtist = null;
        } else {
          _tmpDriveArtist = _cursor.getString(_cursorIndexOfDriveArtist);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final Long _tmpDriveLastupdated;
        if (_cursor.isNull(_cursorIndexOfDriveLastupdated)) {
          _tmpDriveLastupdated = null;
        } else {
          _tmpDriveLastupdated = _cursor.getLong(_cursorIndexOfDriveLastupdated);
        }
        final String _tmpDriveLastSearch;
        if (_cursor.isNull(_cursorIndexOfDriveLastSearch)) {
          _tmpDriveLastSearch = null;
        } else {
          _tmpDriveLastSearch = _cursor.getString(_cursorIndexOfDriveLastSearch);
        }
        // driveAlbum_status, filesCount and progress are read without a null check, unlike the
        // nullable columns around them.
        final int _tmpDriveAlbum_status;
        _tmpDriveAlbum_status = _cursor.getInt(_cursorIndexOfDriveAlbumStatus);
        final Long _tmpDriveInserted_whenLong;
        if (_cursor.isNull(_cursorIndexOfDriveInsertedWhenLong)) {
          _tmpDriveInserted_whenLong = null;
        } else {
          _tmpDriveInserted_whenLong = _cursor.getLong(_cursorIndexOfDriveInsertedWhenLong);
        }
        final byte[] _tmpDriveImage;
        if (_cursor.isNull(_cursorIndexOfDriveImage)) {
          _tmpDriveImage = null;
        } else {
          _tmpDriveImage = _cursor.getBlob(_cursorIndexOfDriveImage);
        }
        final String _tmpParentFolderID;
        if (_cursor.isNull(_cursorIndexOfParentFolderID)) {
          _tmpParentFolderID = null;
        } else {
          _tmpParentFolderID = _cursor.getString(_cursorIndexOfParentFolderID);
        }
        final String _tmpFirstFileID;
        if (_cursor.isNull(_cursorIndexOfFirstFileID)) {
          _tmpFirstFileID = null;
        } else {
          _tmpFirstFileID = _cursor.getString(_cursorIndexOfFirstFileID);
        }
        final String _tmpFirstFileExtension;
        if (_cursor.isNull(_cursorIndexOfFirstFileExtension)) {
          _tmpFirstFileExtension = null;
        } else {
          _tmpFirstFileExtension = _cursor.getString(_cursorIndexOfFirstFileExtension);
        }
        final Long _tmpTotalSizeFolder;
        if (_cursor.isNull(_cursorIndexOfTotalSizeFolder)) {
          _tmpTotalSizeFolder = null;
        } else {
          _tmpTotalSizeFolder = _cursor.getLong(_cursorIndexOfTotalSizeFolder);
        }
        final int _tmpFilesCount;
        _tmpFilesCount = _cursor.getInt(_cursorIndexOfFilesCount);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpShowErrorIcon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowErrorIcon);
        // The column holds an integer. Any nonzero value maps to true, for example 1 becomes true
        // and 0 becomes false, matching how updateShowErrorIcon writes it.
        _tmpShowErrorIcon = _tmp != 0;
        // The constructor takes every column except drive_id, which is read afterwards and
        // assigned through the public field.
        _item = new Drive(_tmpFolderName,_tmpDriveAlbum,_tmpDriveArtist,_tmpFolderID,_tmpDriveLastupdated,_tmpDriveLastSearch,_tmpDriveAlbum_status,_tmpDriveInserted_whenLong,_tmpDriveImage,_tmpParentFolderID,_tmpFirstFileID,_tmpFirstFileExtension,_tmpTotalSizeFolder,_tmpFilesCount,_tmpProgress,_tmpShowErrorIcon);
        final Long _tmpDrive_id;
        if (_cursor.isNull(_cursorIndexOfDriveId)) {
          _tmpDrive_id = null;
        } else {
          _tmpDrive_id = _cursor.getLong(_cursorIndexOfDriveId);
        }
        _item.drive_id = _tmpDrive_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns totalSizeFolder of the first row matching folderName. It returns null both when no row
  // matches and when the stored value is NULL.
  public final Long getTotalSizeFolder(final String folderName) {
    final String _sql = "SELECT totalSizeFolder FROM drive WHERE folderName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Long _result = null;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns driveAlbum_status for the given folderID, or 0 when no row matches. A missing folder
  // therefore reads the same as a folder with status 0.
  public final int getAlbumStatusDrive(final String folderID) {
    final String _sql = "SELECT driveAlbum_status FROM drive where folderID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns filesCount for the given folderID. The result is 0 when no row matches, which cannot
  // be told apart from a folder that has zero files.
  public final int getFilesCount(final String folderID) {
    final String _sql = "SELECT filesCount FROM drive WHERE folderID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets showErrorIcon on every row with the given folderName. Arguments follow the order of the ?
  // marks in the index 9 SQL: the flag first, stored as 1 or 0, then the folder name.
  public final void updateShowErrorIcon(final String folderName, final boolean showError) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowErrorIcon.acquire();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = showError ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (folderName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, folderName);
      }
      // The update runs in its own transaction. endTransaction commits only because
      // setTransactionSuccessful ran first; if executeUpdateDelete throws, that call is skipped
      // and the change is rolled back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool even when binding or the update throws, so the
      // next caller can acquire it.
      __preparedStmtOfUpdateShowErrorIcon.release(_stmt);
    }
  }

  // Writes albumStatus to rows with this folderID, using the index 1 SQL. The status value binds
  // first and the key second; getAlbumStatusDrive reads the same column by the same key.
  public final void updateAlbumStatusDrive(final int albumStatus, final String folderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbumStatusDrive.acquire();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, albumStatus);
      _argIndex = 2;
      if (folderID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, folderID);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAlbumStatusDrive.release(_stmt);
    }
  }
}
