/*
 * Runs when one Drive file download succeeds: parses the result into a start time and a downloaded
 * count, logs the duration, and turns the count into a percentage of the folder's file total. It
 * then clears the folder's error icon and writes the percentage through the DAO's shared progress
 * statement. At 100 percent it marks album status 2, and in every parsed case it redraws the
 * folder's adapter row.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;

public final class GoogleDriveClass$$ExternalSyntheticLambda1 implements OnSuccessListener {
    public final File f$0;
    public final int f$1;
    public final int f$2;
    public final String f$3;

    public GoogleDriveClass$$ExternalSyntheticLambda1(File file, int sizeFileList, int position, String dirName) {
        this.f$0 = file;
        this.f$1 = sizeFileList;
        this.f$2 = position;
        this.f$3 = dirName;
    }

    @Override
    public final void onSuccess(Object resultObject) {
        String result = (String) resultObject;
        // This exact result skips every update, including the row redraw.
        if (result.equals("0a;0b")) {
            return;
        }
        String[] parts = result.split(";");
        // parts[0] is a start time in milliseconds, used for the elapsed seconds in the log;
        // parts[1] is the running count, trimmed before parsing.
        long startTime = Long.parseLong(parts[0]);
        int downloadedCount = Integer.parseInt(parts[1].trim());
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder("downloadFile ");
        sb.append(this.f$0.getName());
        sb.append(" ");
        sb.append(downloadedCount);
        sb.append(" von ");
        sb.append(this.f$1);
        sb.append(" ..erfolgreich abgeschlossen in ");
        sb.append((currentTimeMillis - startTime) / 1000.0f);
        sb.append("s Position: ");
        int position = this.f$2;
        sb.append(position);
        Log.d("GoogleDriveClass", sb.toString());
        // Integer division rounds down: 3 of 8 files gives 300 / 8 = 37, and only a count equal to
        // the total gives 100.
        int progress = (downloadedCount * 100) / this.f$1;
        Log.d("GoogleDriveClass", "downloadFile ...erfolgreich abgeschlossen..progress: " + progress);
        String dirName = this.f$3;
        Log.d("GoogleDriveClass", "downloadFile ...erfolgreich abgeschlossen..dirName: " + dirName);
        Log.d("GoogleDriveClass", "downloadFile ...erfolgreich abgeschlossen..position: " + position);
        MainActivity.driveDAO.updateShowErrorIcon(dirName, false);
        DriveDAO_Impl driveDAO = MainActivity.driveDAO;
        RoomDatabase database = driveDAO.__db;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = driveDAO.__preparedStmtOfUpdateProgress;
        // The shared statement binds the percentage as parameter 1 and the folder name or NULL as
        // 2; it is released in the outer finally, so it goes back to the DAO even when the update
        // throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, progress);
        if (dirName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dirName);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        if (progress == 100) {
            Log.d("GoogleDriveClass", "downloadFile ...erfolgreich abgeschlossen..progress: " + progress);
            Log.d("GoogleDriveClass", "downloadFile ...erfolgreich abgeschlossen..Update Database");
            MainActivity.driveDAO.updateAlbumStatusDrive(2, dirName);
        }
        GoogleDriveClass.mDriveAdapter.notifyItemChanged(position);
    }
}
