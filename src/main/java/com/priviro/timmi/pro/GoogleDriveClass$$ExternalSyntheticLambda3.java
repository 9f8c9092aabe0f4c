/*
 * Handles one Drive folder's summary string: first file id, total size, file count and first file
 * extension, separated by semicolons. After checking the part count it writes those four values
 * into that folder's drive-table row through the DAO's shared statement. It then reloads all drive
 * albums into driveAlbumList and hands them to the adapter.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * f$0 is the folder id.
 */
public final class GoogleDriveClass$$ExternalSyntheticLambda3 implements OnSuccessListener {
    public final String f$0;

    public GoogleDriveClass$$ExternalSyntheticLambda3(String value) {
        this.f$0 = value;
    }

    @Override
    public final void onSuccess(Object resultObject) {
        String result = (String) resultObject;
        String dirId = this.f$0;
        Log.d("GoogleDriveClass", "getFileInformations...f\u00fcr dirID: " + dirId);
        // The raw string is stored before validation, so resultGetFileInformation also holds
        // malformed results.
        GoogleDriveClass.resultGetFileInformation = result;
        String[] fileInfo = result.split(";");
        // String.split drops trailing empty parts, so a result with an empty extension such as
        // "a;10;2;" yields three parts and is rejected here with nothing written.
        if (fileInfo.length != 4) {
            Log.e("GoogleDriveClass", "getFileInformations...Result nicht korrekt zur\u00fcckgeliefert");
            return;
        }
        String firstFileId = fileInfo[0];
        // After split no element is null. A non-numeric size makes parseLong throw
        // NumberFormatException.
        long sumSize = fileInfo[1] != null ? Long.parseLong(fileInfo[1]) : 0;
        // A non-numeric count throws NumberFormatException and stops the update before the
        // database is touched.
        int filesCount = Integer.parseInt(fileInfo[2]);
        String firstFileExtension = fileInfo[3];
        Log.d("GoogleDriveClass", "getFileInformations...firstFileID: " + firstFileId);
        Log.d("GoogleDriveClass", "getFileInformations...sumSize: " + sumSize + " Bytes");
        Log.d("GoogleDriveClass", "fileExtension...filesCount: " + filesCount);
        Log.d("GoogleDriveClass", "fileExtension...firstFileExtension: " + firstFileExtension);
        DriveDAO_Impl driveDAO = MainActivity.driveDAO;
        RoomDatabase roomDatabase = driveDAO.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = driveDAO.__preparedStmtOfSetFileInformationForFolder;
        // Binding order is first file id, extension, total size, file count, then the folder id as
        // parameter 5; null strings are bound as NULL.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (firstFileId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstFileId);
        }
        if (firstFileExtension == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, firstFileExtension);
        }
        statement.bindLong(3, sumSize);
        statement.bindLong(4, filesCount);
        if (dirId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, dirId);
        }
        int updatedRows = 0;
        try {
            roomDatabase.beginTransaction();
            try {
                int executeUpdateDelete = statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                updatedRows = executeUpdateDelete;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        Log.d("GoogleDriveClass", "getFileInformations...DB Update: " + updatedRows);
        Log.d("GoogleDriveClass", "getFileinformation...DB Check: " + MainActivity.driveDAO.getFilesCount(dirId));
        // The old list is emptied before a fresh one from the DAO replaces it, so anything still
        // holding the old list object sees it empty.
        List list = GoogleDriveClass.driveAlbumList;
        if (list != null) {
            list.clear();
        }
        ArrayList albums = MainActivity.driveDAO.getAllDriveAlbums();
        GoogleDriveClass.driveAlbumList = albums;
        GoogleDriveClass.mDriveAdapter.setData(albums);
        Log.d("GoogleDriveClass", "getFileinformation......start Download");
    }

}
