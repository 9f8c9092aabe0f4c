/*
 * Serves both as a player listener event and as a task success listener. invoke passes the stored
 * MediaItem and f$1 to each listener's onMediaItemTransition. onSuccess with classId 0 takes a map
 * of Drive files to links and starts one streaming-info fetch per entry. Two shared AtomicIntegers
 * let the attached listeners tell when the last fetch has finished; any other classId stores the
 * progress of a Dropbox download result.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.services.drive.model.File;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleDriveClass$$ExternalSyntheticLambda2 implements ListenerSet.Event, OnSuccessListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    /**
     * number is the transition reason for invoke, the value handed to each streaming-info fetch
     * for classId 0, and the total file count for the Dropbox case.
     */
    public GoogleDriveClass$$ExternalSyntheticLambda2(int number, int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = number;
    }

    @Override
    public final void invoke(Object listenerObject) {
        MediaItem mediaItem = (MediaItem) this.f$0;
        Player.Listener listener = (Player.Listener) listenerObject;
        listener.onMediaItemTransition(mediaItem, this.f$1);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.$r8$classId) {
            case 0: {
                AtomicInteger totalCount = (AtomicInteger) this.f$0;
                HashMap<File, String> links = (HashMap<File, String>) result;
                // The total is set before any fetch starts, so a fetch that finishes early already
                // compares against the full map size.
                totalCount.set(links.size());
                // One counter for the whole batch, shared by the completion, success and failure
                // listeners of every fetch started below.
                AtomicInteger finishedCount = new AtomicInteger();
                MainActivity.instance.resetTimmy();
                for (Map.Entry<File, String> entry : links.entrySet()) {
                    File file = entry.getKey();
                    String link = entry.getValue();
                    Log.d("GoogleDriveClass", "fetchStreamingInfo...lade File: " + file.getName());
                    DriveServiceHelper driveServiceHelper = GoogleDriveClass.mDriveServiceHelper;
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // Each fetch runs on the helper's executor and completes its own
                    // TaskCompletionSource, which fires the listeners attached next.
                    driveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda1(driveServiceHelper, taskCompletionSource, link, file, this.f$1));
                    // The completion listener counts first, so the success listener sees the count.
                    taskCompletionSource.getTask()
                            .addOnCompleteListener(task -> {
                                // Counts every completion, success or failure, and stops the load
                                // animation once all links are done.
                                finishedCount.getAndIncrement();
                                Log.d("GoogleDriveClass",
                                        "fetchInfoFromLinks...fetchStreamingInfo fertig: " + finishedCount + " HashMap.size: " + totalCount);
                                if (finishedCount.get() == 0) {
                                    Log.d("GoogleDriveClass", "fetchInfoFromLinks...lade Dummy Album bis Track 1 geladen ist");
                                    MainActivity.instance.resetTimmy();
                                }
                                if (finishedCount.get() == totalCount.get()) {
                                    MainActivity.instance.stopLoadAnimation("drive");
                                }
                            })
                            .addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda4(finishedCount, totalCount))
                            .addOnFailureListener(new GoogleDriveClass$$ExternalSyntheticLambda4(finishedCount, totalCount));
                }
                // An empty map starts no fetch, so no completion listener could stop the load
                // animation; it is stopped here instead.
                if (links.isEmpty()) {
                    MainActivity.instance.stopLoadAnimation("drive");
                }
                return;
            }
            default: {
                AboutActivity$1 callback = (AboutActivity$1) this.f$0;
                String resultString = (String) result;
                // This exact result is ignored and no progress is stored.
                if (resultString.equals("0a;0b")) {
                    return;
                }
                DropboxActivity dropboxActivity = (DropboxActivity) callback.this$0;
                Log.d(dropboxActivity.TAG, "onActivityResult...downloadFile resultString: " + resultString);
                // The parts are start time, adapter row, downloaded count and folder name, in that
                // order; fewer than four parts makes an index throw before anything is stored.
                String[] parts = resultString.split(";");
                long startTime = Long.parseLong(parts[0]);
                int position = Integer.parseInt(parts[1]);
                long currentTimeMillis = System.currentTimeMillis();
                int downloadedCount = Integer.parseInt(parts[2]);
                String folderName = parts[3];
                Log.d(dropboxActivity.TAG, "onActivityResult...downloadFile resultFolderName: " + folderName);
                Log.d(dropboxActivity.TAG, "onActivityResult...downloadFile saveFolderName: " + dropboxActivity.saveFolderName);
                int fileCount = this.f$1;
                // Integer percentage of the count from the constructor: 2 of 5 files gives 40.
                int progress = (downloadedCount * 100) / fileCount;
                dropboxActivity.mDropboxAdapter.notifyItemChanged(position);
                Log.d(dropboxActivity.TAG, "onActivityResult...downloadFile erfolgreich abgeschlossen in " + ((currentTimeMillis - startTime) / 1000.0f) + "s Position: " + position + " Z\u00e4hler: " + downloadedCount + "/" + fileCount + " - Progress: " + progress);
                // The error icon and progress use the folder name taken from the result;
                // dropboxActivity.saveFolderName is only logged.
                MainActivity.dropboxDAO.updateShowErrorIcon(folderName, false);
                DropboxDAO_Impl dropboxDAO = MainActivity.dropboxDAO;
                RoomDatabase roomDatabase = dropboxDAO.__db;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement = dropboxDAO.__preparedStmtOfUpdateProgress;
                // Parameter 1 is the percentage and 2 the folder name or NULL; the statement is
                // released in the outer finally even if the update throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, progress);
                if (folderName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, folderName);
                }
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return;
            }
        }
    }
}
