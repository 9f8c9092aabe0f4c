/*
 * Success callbacks for Dropbox work, chosen by `$r8$classId`. Id 0 takes the record for one
 * scanned folder, adds it to the database and the visible list when the folder is new, and
 * refreshes the count. Id 7 starts playback when a Bluetooth headset connection is reported while
 * the player exists but is paused. Other ids start one download task per entry of a folder listing
 * and attach success, failure and completion listeners.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.animation.Animation;


import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DropboxActivity$$ExternalSyntheticLambda3 implements OnSuccessListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DropboxActivity$$ExternalSyntheticLambda3(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void onSuccess(Object value) {
        int classId = this.$r8$classId;
        int fileIndex = 0;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (classId) {
            case 0: {
                DropboxActivity activity = (DropboxActivity) first;
                Animation animation = (Animation) second;
                List resultList = (List) value;
                String sizeMessage = "findFoldersWithAudioFiles...resultList.size: " + resultList.size();
                String tag = activity.TAG;
                Log.d(tag, sizeMessage);
                // The spinner is restarted on the UI thread with id 1 for every folder result,
                // including empty ones, and is cleared again at the end of this branch.
                MainActivity.instance.runOnUiThread(new DropboxActivity$$ExternalSyntheticLambda0(activity,
                        animation, 1));
                // Only the first record is used; an empty list skips the insert but still stops
                // the spinner and refreshes the count.
                if (resultList.size() > 0) {
                    Log.d(tag, "findFoldersWithAudioFiles...resultList: " + (String) resultList.get(0));
                    // The record holds eight semicolon-separated fields: path, last search millis,
                    // last modified, year, format, hash, album and artist, e.g.
                    // /Books/X;100;200;2019;mp3;h1;Album;Artist. Fewer fields throw
                    // ArrayIndexOutOfBoundsException, and non-numeric numbers throw
                    // NumberFormatException. Since split drops trailing empty strings, an empty
                    // artist also leaves only seven parts.
                    String[] parts = ((String) resultList.get(0)).split(";");
                    String folderPath = parts[0];
                    long lastSearchDateMillis = Long.parseLong(parts[1]);
                    long lastModified = Long.parseLong(parts[2]);
                    Log.d(tag, "findfiles...lastModified: " + lastModified);
                    Log.d(tag, "findfiles...lastSearchDateMillis  < lastModified -> Files einlesen");
                    int year = Integer.parseInt(parts[3]);
                    String format = parts[4];
                    Log.d(tag, "findfiles...hash: " + parts[5]);
                    String album = parts[6];
                    String artist = parts[7];
                    Log.d(tag, "findfiles...album: " + album);
                    Log.d(tag, "findfiles...artist: " + artist);
                    // Insertion happens only when getFilesCount for the path returns 0, so a path
                    // it already counts adds no row and no list item.
                    if (MainActivity.dropboxDAO.getFilesCount(folderPath) == 0) {
                        DropboxDAO_Impl dropboxDAO = MainActivity.dropboxDAO;
                        Dropbox dropbox = new Dropbox(folderPath, album, artist, null, lastModified, null, 0, 0L, null, null, null,
                                null, lastSearchDateMillis, year, 0, false, format);
                        // The insert runs in its own Room transaction, ended in finally so a
                        // failure rolls it back; the returned id is only logged.
                        dropboxDAO.__db.assertNotSuspendingTransaction();
                        dropboxDAO.__db.beginTransaction();
                        long insertInDB;
                        try {
                            insertInDB = dropboxDAO.__insertionAdapterOfDropbox
                                    .insertAndReturnId(dropbox);
                            dropboxDAO.__db.setTransactionSuccessful();
                        } finally {
                            dropboxDAO.__db.endTransaction();
                        }
                        Log.d(tag, new StringBuilder("findfiles...resultList...insert in DB: ")
                                .append(insertInDB).append(" - album: ").append(album).toString());
                        // The list item repeats the stored values except album and artist, which
                        // stay null here.
                        activity.dropboxAlbumList.add(new Dropbox(folderPath, null, null, null, Long.valueOf(lastModified),
                                null, 0, Long.valueOf(0L), null, null, null, null, Long.valueOf(lastSearchDateMillis),
                                year, 0, false, format));
                        // The insertion is announced at the last index, then the first item with
                        // the same folderName is refreshed. That is the new item unless an earlier
                        // one shares the path.
                        activity.mDropboxAdapter.notifyItemInserted(activity.dropboxAlbumList.size() - 1);
                        for (int index = 0; index < activity.dropboxAlbumList.size(); index++) {
                            if (((Dropbox) activity.dropboxAlbumList.get(index)).folderName.equals(folderPath)) {
                                Log.d(tag, "findfiles...resultList...index: " + index);
                                activity.mDropboxAdapter.notifyItemChanged(index);
                                break;
                            }
                        }
                    }
                }
                Log.d(tag, "findfiles...resultList...refresh mDropboxAdapter");
                activity.ivIcnRefreshDropbox.clearAnimation();
                // getCountDropbox runs twice: once to choose the plural form and once as the
                // number filled into it.
                DropboxActivity.instance.tvAudioBookCount.setText(MainActivity.instance.getResources()
                        .getQuantityString(R.plurals.DriveAudioBooksGefunden,
                        MainActivity.dropboxDAO.getCountDropbox(),
                        Integer.valueOf(MainActivity.dropboxDAO.getCountDropbox())));
                return;
            }
            case 7: {
                BackgroundAudioService$2 receiver = (BackgroundAudioService$2) first;
                Intent intent = (Intent) second;
                Boolean connected = (Boolean) value;
                BackgroundAudioService service = receiver.this$0;
                Log.d(service.TAG, "filterBluetooth...isBluetoothHeadsetConnected is now connected 2: " + connected);
                String playerMessage = "filterBluetooth...isBluetoothHeadsetConnected mMediaPlayer == null?: "
                        + BackgroundAudioService.exoPlayer;
                String tag = service.TAG;
                Log.d(tag, playerMessage);
                // Playback starts only if the player exists, is not already playing and the
                // reported value is true; unboxing a null value would throw.
                if (BackgroundAudioService.exoPlayer != null) {
                    Log.d(tag, "filterBluetooth...isBluetoothHeadsetConnected mMediaPlayer.isPlaying?: " + BackgroundAudioService.exoplayerIsPlaying);
                    if (!BackgroundAudioService.exoplayerIsPlaying) {
                        Log.d(tag, "filterBluetooth...isBluetoothHeadsetConnected connected?: " + connected);
                        if (connected) {
                            // Playback is started by clicking MainActivity's play button, then the
                            // notification is shown; the bond state is logged as Integer.MIN_VALUE
                            // when the intent lacks that extra.
                            MainActivity.instance.iconButtonPlay.callOnClick();
                            service.showPlayingNotification();
                            Log.d(tag,
                                    "filterBluetooth...isBluetoothHeadsetConnected is Bonded 3: "
                                    + intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE",
                                    Integer.MIN_VALUE));
                        }
                    }
                }
                return;
            }
            default: {
                AboutActivity$1 callback = (AboutActivity$1) first;
                Uri uri = (Uri) second;
                ListFolderResult folderResult = (ListFolderResult) value;
                // The entry count is passed to each success listener, and fileIndex is raised
                // before each submit, so files are numbered from 1; a three-entry folder gives 1,
                // 2 and 3.
                int size = folderResult.getEntries().size();
                for (Metadata metadata : (List<Metadata>) folderResult.getEntries()) {
                    fileIndex++;
                    DropboxActivity activity = (DropboxActivity) callback.this$0;
                    // saveFolderName and savePosition are read from the activity for each entry
                    // when its task is built, while the completion log reads saveFolderName again
                    // when the task ends.
                    String saveFolderName = activity.saveFolderName;
                    int savePosition = activity.savePosition;
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    DropboxHelperClass.mExecutor.execute(new DropboxHelperClass$$ExternalSyntheticLambda2(source,
                            metadata, uri, saveFolderName, savePosition, fileIndex));
                    source.getTask()
                            .addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda2(size, 3, callback))
                            .addOnFailureListener(new DropboxActivity$1$$ExternalSyntheticLambda0(callback, 1))
                            .addOnCompleteListener(task -> Log.d(activity.TAG,
                                    "onActivityResult...downloadFile...complete: " + activity.saveFolderName + " - "
                                    + metadata.getName()));
                }
                return;
            }
        }
    }

}
