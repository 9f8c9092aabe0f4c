/*
 * Runs one of three jobs, picked by the constructor that set kind. Kind 0 deletes an album: it
 * reads the album's song paths from Room and removes the files by the route the Android version
 * allows. If all files are gone, it deletes the album's rows from the album, image and note
 * tables; on Android 11 and later it only launches a system delete request. When the first song
 * path contains "http", only the rows are removed. Kinds 1 and 2 pass a position and a string to
 * MainActivity.instance.cardListEventListener, and kind 2 counts calls. Kind 0 shares activity
 * fields such as canDelete, list and tmpPath.
 */
package com.priviro.timmi.pro;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.IntentSenderRequest;
import androidx.documentfile.provider.DocumentFile;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * MainActivity19 schwipe / delete
 * Wird von MainActivity19.2 gefüllt
 * Außerdem Rückruf an cardListEventListener für Google Drive und Dropbox
 */
public final class MainActivity$19$3 implements Runnable {

    /**
     * In kind 0 this is the index the album row was removed from. In kinds 1 and 2 it is the
     * position passed to cardListEventListener.
     */
    public int position;
    public String status;
    public Long aktuelleAlbumID;
    public DriveServiceHelper helper;
    /**
     * Always 0, 1 or 2, fixed by the constructor. Each constructor leaves the fields used only by
     * the other kinds at null or 0.
     */
    public final int kind;
    public MainActivity$19 outer;
    public String pathNow;
    /**
     * A one-element array shared with the caller, so the increment made in kind 2 is seen outside
     * this object.
     */
    public int[] nrPassed;


    /**
     * Kind 0: deletes the album aktuelleAlbumID, whose row was removed at thisDeletedIndex.
     */
    public MainActivity$19$3(MainActivity$19 outer, Long aktuelleAlbumID, int thisDeletedIndex) {
        this.kind = 0;
        this.outer = outer;
        this.aktuelleAlbumID = aktuelleAlbumID;
        this.position = thisDeletedIndex;
    }

    /**
     * Kind 1: forwards position and status to the activity's card list listener.
     */
    public MainActivity$19$3(DriveServiceHelper helper, int position, String status) {
        this.kind = 1;
        this.helper = helper;
        this.position = position;
        this.status = status;
    }

    /**
     * Kind 2: forwards position and pathNow, then adds one to nrPassed[0].
     */
    public MainActivity$19$3(int position, String pathNow, int[] nrPassed) {
        this.kind = 2;
        this.nrPassed = nrPassed;
        this.position = position;
        this.pathNow = pathNow;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind){



            case 0:
                // Reset first. The Android 10 branch later stores each path it handles here, and
                // MainActivity$19$2 sends this field to Crashlytics.
                this.outer.mainActivity.tmpPath = "leer";

                // A null ID, or the value 0 checked below, ends the run without touching any file
                // or table.
                if (aktuelleAlbumID == null) {
                    Log.d("MainActivityMain", "deleteAlbum...with albumID 1 = " + this.aktuelleAlbumID + " -> return");
                    return;
                }
                Log.d("MainActivityMain", "deleteAlbum...with albumID = " + aktuelleAlbumID);
                long longValue = this.aktuelleAlbumID.longValue();

                if (longValue != 0) {
                    SongsDAO_Impl songsDAO = MainActivity.songsDAO;
                    // Only one path is read, and it alone chooses the branch below. An album is
                    // therefore judged by whichever of its song rows the query returns first.
                    RoomSQLiteQuery firstPathQuery = RoomSQLiteQuery.acquire("SELECT path_name FROM Songs WHERE album_fk = ? limit 1", 1);
                    firstPathQuery.bindLong(1, longValue);
                    RoomDatabase database = songsDAO.__db;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, firstPathQuery, false, null);
                    String firstPathNameForAlbumID;
                    try {
                        // No row and a NULL column both give null, and null takes the
                        // file-deleting branch.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            firstPathNameForAlbumID = cursor.getString(0);
                        } else {
                            firstPathNameForAlbumID = null;
                        }
                    } finally {
                        // Closes the cursor and returns the query to Room's pool even when reading
                        // throws.
                        cursor.close();
                        firstPathQuery.release();
                    }
                    Log.d("MainActivityMain", "deleteAlbum...with albumID firstPath = " + firstPathNameForAlbumID);

                    if (firstPathNameForAlbumID == null || !firstPathNameForAlbumID.contains("http")) {
                        MainActivity mainActivity = this.outer.mainActivity;
                        // Cleared before the reload, so only a later write of true by other code
                        // ends the wait below.
                        mainActivity.canDelete = false;
                        Long duration = MainActivity.albumDAO.getDurationTotal(this.aktuelleAlbumID);
                        Log.d("MainActivityMain", "deleteAlbum...with Duration: " + duration);

                        // A null total is treated as 0 and so also triggers the song reload.
                        if (duration == null) {
                            Log.d("MainActivityMain", "deleteAlbum...with Duration = null -> auf 0L gesetzt");
                            duration = 0L;
                        }
                        // Songs des Albums nachladen und warten, bis canDelete gesetzt wird
                        if (duration == 0L) {
                            // A scan already in progress is cancelled before a new song_level scan
                            // is started for this album's name.
                            if (this.outer.mainActivity.betT != null) {
                                this.outer.mainActivity.betT.cancel();
                            }
                            String albumName = MainActivity.albumDAO.getAlbumName(this.aktuelleAlbumID);
                            Log.d("MainActivityMain", "deleteAlbum...lade Album " + albumName + " nach");
                            this.outer.mainActivity.betT = new BibliothekEinlesenTaskHandler(mainActivity, "song_level", albumName, 0L);
                            this.outer.mainActivity.betT.execute();
                            // This thread loops until other code sets canDelete to true. The flag
                            // is then cleared again so the next delete starts from false.
                            while (!this.outer.mainActivity.canDelete) {
                                Log.d("MainActivityMain", "deleteAlbum...lade Album gerade nach canDelete: " + this.outer.mainActivity.canDelete);
                            }
                            this.outer.mainActivity.canDelete = false;
                            Log.d("MainActivityMain", "deleteAlbum...lade Album " + albumName + " nach -> fertig");
                        }
                        // Reads every song path of the album, keeping NULL columns as null entries
                        // in the same order.
                        RoomSQLiteQuery pathQuery = RoomSQLiteQuery.acquire("SELECT path_name FROM songs WHERE album_fk = ?", 1);
                        pathQuery.bindLong(1, this.aktuelleAlbumID);
                        RoomDatabase pathDatabase = MainActivity.songsDAO.__db;
                        pathDatabase.assertNotSuspendingTransaction();
                        Cursor pathCursor = DBUtil.query(pathDatabase, pathQuery, false, null);
                        ArrayList<String> pathList;
                        try {
                            pathList = new ArrayList<>(pathCursor.getCount());
                            while (pathCursor.moveToNext()) {
                                pathList.add(pathCursor.isNull(0) ? null : pathCursor.getString(0));
                            }
                        } finally {
                            pathCursor.close();
                            pathQuery.release();
                        }
                        // The paths go into the activity's list field, which every branch below
                        // reads by index.
                        mainActivity.list = pathList;
                        Log.d("MainActivityMain", "deleteAlbum...lösche aus Liste: " + this.outer.mainActivity.list);
                        if (this.outer.mainActivity.list != null) {
                            Log.d("MainActivityMain", "deleteAlbum...löschen " + this.outer.mainActivity.list.size() + " Files");
                            // Starts true, and only the Android 10 and older branches can set it
                            // false. The Android 11 branch never reads it.
                            boolean deleteErfolgreich = true;
                            if (!this.outer.mainActivity.isProVersion) {
                                this.outer.mainActivity.insertAdInListe(this.outer.mainActivity.liste);
                            }

                            // Android 11 and later: every file's media URI goes into one
                            // MediaStore delete request, which the system shows to the user for
                            // confirmation. This branch deletes no database rows itself.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Log.d("MainActivityMain", "deleteAlbum...Android R...deleted position: " + this.position);
                                Uri uri;
                                List<Uri> urisToModify = new ArrayList<>();
                                for (int i = 0; i < this.outer.mainActivity.list.size(); i++) {
                                    // Uses the media-store ID for the path when one is found,
                                    // otherwise the path parsed as a Uri.
                                    uri = mediaUri(this.outer.mainActivity, this.outer.mainActivity.list.get(i));

                                    // check write permission for the uri
                                    int modeFlags = this.outer.mainActivity.checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    if (modeFlags != PackageManager.PERMISSION_GRANTED) {
                                        urisToModify.add(uri);
                                        Log.d("MainActivityMain", "deleteAlbum...Android R...uri: " + uri);
                                    } else {
                                        // already writable (the app's own file): the same request deletes it
                                        urisToModify.add(uri);
                                        Log.d("MainActivityMain", "deleteAlbum...Android R...uri (schon beschreibbar): " + uri);
                                    }

                                }

                                // Position and album ID are kept on the activity before launch,
                                // since nothing else in this branch records them.
                                this.outer.mainActivity.savePositionForDelete = position;
                                this.outer.mainActivity.saveAlbumIDForDelete = aktuelleAlbumID;

                                Log.d("MainActivityMain", "deleteAlbum...Android R...uris.size: " + urisToModify.size());
                                final PendingIntent pendingIntent = MediaStore.createDeleteRequest(this.outer.mainActivity.getContentResolver(), urisToModify);

                                final IntentSender intentSender = pendingIntent.getIntentSender();
                                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                                // Without a registered launcher, the request is built but never
                                // shown, so no file is deleted.
                                if (this.outer.mainActivity.removeAlbumResultLauncher != null) {
                                    this.outer.mainActivity.removeAlbumResultLauncher.launch(request);
                                }


                            } else {
                                // Android 10: each path is taken as a document URI and deleted
                                // through DocumentsContract. Success is judged by asking again
                                // whether the document exists, so an exception from deleteDocument
                                // is ignored and only a file still present counts as failure.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                    this.outer.mainActivity.savePositionForDelete = position;
                                    for (int i = 0; i < this.outer.mainActivity.list.size(); i++) {
                                        Uri uri = Uri.parse(this.outer.mainActivity.list.get(i));
                                        this.outer.mainActivity.tmpPath = this.outer.mainActivity.list.get(i);
                                        Context mContext = this.outer.mainActivity.mContext;

                                        if (DocumentFile.fromSingleUri(mContext, uri).exists()) {
                                            try {
                                                DocumentsContract.deleteDocument(mContext.getContentResolver(), uri);
                                            } catch (Exception e) {
                                                // Fehler ignorieren, das Ergebnis wird danach geprüft
                                            }
                                        }

                                        // The first file still present stops the loop. Files
                                        // already removed stay deleted, and later paths are not
                                        // tried.
                                        if (DocumentFile.fromSingleUri(mContext, uri).exists()) {
                                            Log.d("MainActivityMain", "deleteAlbum...File existiert immer noch?: " + DocumentFile.fromSingleUri(mContext, uri).exists());
                                            deleteErfolgreich = false;
                                            break;
                                        }
                                        Log.d("MainActivityMain", "deleteAlbum...file wurde erfolgreich gelöscht");
                                    }

                                } else {
                                    // Before Android 10: each path is a plain file deleted with
                                    // java.io.File, with one more try through DocumentFile if the
                                    // file survives.
                                    Log.d("MainActivityMain", "deleteAlbum...löschen " + this.outer.mainActivity.list.size() + " Files");
                                    for (int i = 0; i < this.outer.mainActivity.list.size(); i++) {
                                        Log.d("MainActivityMain", "deleteAlbum...Pfad:" + this.outer.mainActivity.list.get(i));
                                        File file = new File(this.outer.mainActivity.list.get(i));
                                        Log.d("MainActivityMain", "deleteAlbum...absolutPath: " + file.getAbsolutePath());
                                        Log.d("MainActivityMain", "deleteAlbum...File vorhanden vor löschen: " + file.exists());
                                        file.delete();
                                        // Also removes any file with the same name from the app's
                                        // private files directory.
                                        this.outer.mainActivity.getApplicationContext().deleteFile(file.getName());
                                        if (file.exists()) {
                                            Log.d("MainActivityMain", "deleteAlbum...file existiert noch 1 ");
                                            DocumentFile.fromFile(file).delete();
                                            file.delete();
                                        }
                                        if (file.exists()) {
                                            Log.d("MainActivityMain", "deleteAlbum...file existiert noch 2 ");
                                            deleteErfolgreich = false;
                                            break;
                                        } else {
                                            // delete the folder if empty
                                            File directory = file.getParentFile();
                                            // listFiles gives null if the parent cannot be listed.
                                            // In that case run returns at once, skipping the
                                            // remaining paths and the table cleanup.
                                            File[] files = directory.listFiles();
                                            if (files == null) {
                                                return;
                                            } else if (files.length == 0) {
                                                DocumentFile.fromFile(directory).delete();
                                                directory.delete();
                                                // check if folder was deleted
                                                if (directory.exists()) {
                                                    Log.d("MainActivityMain", "deleteAlbum...Verzeichnis konnte nichth gelöscht werden");
                                                } else {
                                                    Log.d("MainActivityMain", "deleteAlbum...Verzeichnis konnte erfolgreich gelöscht");
                                                }
                                            } else {
                                                Log.d("MainActivityMain", "deleteAlbum...Verzeichnis enhält noch " + files.length + " Files und wurde nichth gelöscht");
                                            }
                                        }
                                        // Reached only for a removed file, since a failure breaks
                                        // out first. The scan broadcast asks the media scanner to
                                        // update its entry for that path.
                                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        scanIntent.setData(Uri.fromFile(new File(this.outer.mainActivity.list.get(i))));
                                        this.outer.mainActivity.mContext.sendBroadcast(scanIntent);
                                    }

                                }

                                // Rows go only when every file is gone. Example: with three paths
                                // where the second survives, the first is deleted, the third is
                                // not tried, and no row is removed.
                                if (deleteErfolgreich) {
                                    MainActivity.albumDAO.deleteAlbumFromAlbumTable(this.aktuelleAlbumID);
                                    MainActivity.albumImages2DAO.delteAlbumFromAlbumImagesTable(this.aktuelleAlbumID);
                                    MainActivity.noteDAO.deleteAlbumFromNotes(this.aktuelleAlbumID);
                                    if (!this.outer.mainActivity.isProVersion) {
                                        this.outer.mainActivity.bindNewListOnAdapter();
                                        this.outer.mainActivity.insertAdInListe(this.outer.mainActivity.liste);
                                    }
                                    this.outer.mainActivity.showToast(this.outer.mainActivity.getResources().getString(R.string.MainAlbumGelöscht), "short");
                                }

                                if (!deleteErfolgreich) {
                                    this.outer.mainActivity.showToast(this.outer.mainActivity.getResources().getString(R.string.MainCantDeleteOnSDCard), "short");
                                    // After a failed delete the item goes back at its old index,
                                    // so the list and the view stay aligned.
                                    MainActivity activity = this.outer.mainActivity;
                                    // The adapter's list is changed on the UI thread because
                                    // RecyclerView adapters must be notified there.
                                    activity.runOnUiThread(() -> {
                                        activity.mAdapter.cartList.add(activity.deletedIndex, activity.deletedItem);
                                        activity.mAdapter.notifyItemInserted(activity.deletedIndex);
                                    });
                                }

                                // Runs after both success and failure on Android 10 and earlier.
                                this.outer.mainActivity.bindNewListOnAdapter();
                            }

                        }
                    } else {
                        // No file is touched for these albums: the album, image and note rows are
                        // deleted directly and the list is rebound.
                        MainActivity.albumDAO.deleteAlbumFromAlbumTable(this.aktuelleAlbumID);
                        MainActivity.albumImages2DAO.delteAlbumFromAlbumImagesTable(this.aktuelleAlbumID);
                        MainActivity.noteDAO.deleteAlbumFromNotes(this.aktuelleAlbumID);
                        this.outer.mainActivity.bindNewListOnAdapter();
                        Log.d("MainActivityMain", "deleteAlbum...with albumID DB bereinigt");
                    }
                } else {
                    Log.d("MainActivityMain", "deleteAlbum...with albumID 2 = " + this.aktuelleAlbumID + " -> return");
                    return;
                }


                return;



            case 1:

                Log.d("GoogleDriveClass - Helper" , "fetchStreamingInfo...track 1 gefunden -> call cardListEventListener");
                // The second argument is null and the last is true, the same as in the kind 2 call
                // below.
                MainActivity.instance.cardListEventListener(position, null,  status, true);

                return;



            default:

                int[] nrPassed = this.nrPassed;
                ExecutorService mExecutor = DropboxHelperClass.mExecutor;
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...trigger cardListEventListener: " + nrPassed[0]);
                MainActivity.instance.cardListEventListener(position, null,  pathNow, true);
                // Incremented after the callback returns, so nrPassed[0] counts finished calls.
                nrPassed[0] = nrPassed[0] + 1;

                return;

        }


    }

    /** The media index's URI of the file at path, which the delete request takes; else the path as a Uri. */
    private static Uri mediaUri(Context context, String path) {
        // Matches the DATA column exactly against path and takes the first match's _ID. Example:
        // ID 42 gives the external audio content URI with 42 appended. A null cursor or no match
        // falls back to Uri.parse(path).
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + " = ?", new String[] {path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        return Uri.parse(path);
    }
}
