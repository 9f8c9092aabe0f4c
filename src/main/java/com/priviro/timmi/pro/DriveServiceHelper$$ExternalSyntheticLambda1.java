/*
 * Runs one of two per-file Drive jobs on a worker thread and completes the given
 * TaskCompletionSource. The constructor taking a Drive sets classId 0, which downloads the file to
 * a location chosen by GoogleDriveClass.getSaveLocation. The constructor taking a
 * DriveServiceHelper sets classId 1, which reads a stream URL's metadata, adds the album if
 * needed, inserts song rows and refreshes the album list and adapter on the UI thread. Both
 * branches check DriveServiceHelper.stopExecutor first, so queued jobs end early once it is set.
 */
package com.priviro.timmi.pro;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public final /* synthetic */ class DriveServiceHelper$$ExternalSyntheticLambda1 implements Runnable {
    private static final String TAG = "GoogleDriveClass - Helper";

    public final /* synthetic */ int classId;
    public final /* synthetic */ TaskCompletionSource source;
    public final /* synthetic */ String path;
    public final /* synthetic */ File file;
    /**
     * In case 0 this is echoed in the result string. In case 1 it is the adapter row refreshed
     * after a new album is inserted.
     */
    public final /* synthetic */ int position;
    /**
     * Holds the Drive client when classId is 0 and the DriveServiceHelper otherwise; run() casts
     * it to match.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ DriveServiceHelper$$ExternalSyntheticLambda1(TaskCompletionSource taskCompletionSource, String path, File file, int position, com.google.api.services.drive.Drive drive) {
        classId = 0;
        source = taskCompletionSource;
        this.path = path;
        this.file = file;
        this.position = position;
        target = drive;
    }

    public /* synthetic */ DriveServiceHelper$$ExternalSyntheticLambda1(DriveServiceHelper driveServiceHelper, TaskCompletionSource taskCompletionSource, String path, File file, int position) {
        classId = 1;
        target = driveServiceHelper;
        source = taskCompletionSource;
        this.path = path;
        this.file = file;
        this.position = position;
    }

    /**
     * Used on the setDataSource failure path, on the duration parse failure path and after all
     * metadata has been read. A failing release is only logged.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final /* synthetic */ void run() {
        int i = classId;
        TaskCompletionSource<Object> taskCompletionSource = source;
        File file = this.file;
        int itemPosition = position;
        Object owner = target;
        switch (i) {
            case 0:
                String targetPath = path;
                com.google.api.services.drive.Drive drive = (com.google.api.services.drive.Drive) owner;
                try {
                    // Once stopExecutor is set, the download is skipped and the task succeeds with
                    // a fixed marker string instead of a time;position pair.
                    if (DriveServiceHelper.stopExecutor) {
                        taskCompletionSource.trySetResult("0a;0b");
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // A null location is treated as the file already being present, so nothing is
                    // downloaded but the task still succeeds.
                    Uri saveLocation = GoogleDriveClass.getSaveLocation(targetPath, file);
                    Log.d(TAG, "downloadFile ...newLocalFileUri: " + saveLocation);
                    String nameMessage = "downloadFile ...file.getName: " + file.getName();
                    Log.d(TAG, nameMessage);
                    String idMessage = "downloadFile ...file.file.getId: " + file.getId();
                    Log.d(TAG, idMessage);
                    if (saveLocation == null) {
                        Log.d(TAG, "downloadFile...File bereits im Verzeichnis vorhanden -> erfolgreich abgeschlossen");
                        // The result is startMillis;position, for example T;3 for item 3. The
                        // later trySetResult below then has no effect, because the task is already
                        // complete.
                        taskCompletionSource.trySetResult(currentTimeMillis + ";" + itemPosition);
                    } else {
                        // try-with-resources closes the stream even when the download throws. That
                        // IOException reaches the catch and fails the task.
                        try (OutputStream outputStream = MainActivity.instance.getContentResolver().openOutputStream(saveLocation)) {
                            drive.files().get(file.getId()).executeMediaAndDownloadTo(outputStream);
                        }
                    }
                    String resultMessage = " downloadFile...Result: " + currentTimeMillis + ";" + itemPosition;
                    Log.d(TAG, resultMessage);
                    taskCompletionSource.trySetResult(currentTimeMillis + ";" + itemPosition);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            default:
                DriveServiceHelper driveServiceHelper = (DriveServiceHelper) owner;
                String url = path;
                // Unlike the download, a stopped metadata job fails its task.
                if (DriveServiceHelper.stopExecutor) {
                    taskCompletionSource.trySetException(new Exception("Thread abgebrochen"));
                    return;
                }
                try {
                    // Any code other than 200 fails the task; for example, 404 gives "File not
                    // available - Code 404".
                    int checkUrlAccessable = MainActivity.checkUrlAccessable(url);
                    String codeMessage = "fetchStreamingInfo...checkUrlAccessable code: " + checkUrlAccessable;
                    Log.d(TAG, codeMessage);
                    if (checkUrlAccessable != 200) {
                        taskCompletionSource.trySetException(new Exception("File not available - Code " + checkUrlAccessable));
                        return;
                    }
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    String retrieverMessage = "fetchStreamingInfo...mmr 1: " + mediaMetadataRetriever;
                    Log.d(TAG, retrieverMessage);
                    try {
                        // Metadata is read over the network from the URL, which carries the access
                        // token in its query. The header map passed is empty.
                        mediaMetadataRetriever.setDataSource(url, new HashMap());
                        String dataSourceMessage = "fetchStreamingInfo...mmr 2: " + mediaMetadataRetriever;
                        Log.d(TAG, dataSourceMessage);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        Log.e(TAG, "fetchStreamingInfo...mmr Fehler: " + e);
                        releaseRetriever(mediaMetadataRetriever);
                        taskCompletionSource.trySetException(e);
                        return;
                    }
                    // A space is appended, and a missing album becomes "null ". This exact string
                    // is the album key for every later count, insert and lookup.
                    String album = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) + " ";
                    String retrieverAlbumMessage = "fetchStreamingInfo...mmr album: " + album;
                    Log.d(TAG, retrieverAlbumMessage);
                    String name = file.getName();
                    DateTime modifiedTime = file.getModifiedTime();
                    String modifiedMessage = "fetchStreamingInfo...getModifiedTime: " + modifiedTime;
                    Log.d(TAG, modifiedMessage);
                    String title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String track = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
                    String durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String durationStringMessage = "fetchStreamingInfo...durationString: " + durationString;
                    Log.d(TAG, durationStringMessage);
                    long duration;
                    try {
                        // A missing or non-numeric duration throws NumberFormatException. The
                        // retriever is released and the exception is rethrown to the outer catch,
                        // which fails the task.
                        duration = Long.parseLong(durationString);
                    } catch (NumberFormatException e) {
                        releaseRetriever(mediaMetadataRetriever);
                        throw e;
                    }
                    String artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                    String year = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR);
                    String mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    // The numbers extractNumber derives from the title and the filename are stored
                    // in the song rows.
                    int titleNr = DriveServiceHelper.extractNumber("title", title);
                    int filenameNr = DriveServiceHelper.extractNumber("filename", name);
                    String albumMessage = "fetchStreamingInfo...album: " + album;
                    Log.d(TAG, albumMessage);
                    String titleMessage = "fetchStreamingInfo...title: " + title;
                    Log.d(TAG, titleMessage);
                    String titleNrMessage = "fetchStreamingInfo Title_nr: " + titleNr;
                    Log.d(TAG, titleNrMessage);
                    String trackMessage = "fetchStreamingInfo...track: " + track;
                    Log.d(TAG, trackMessage);
                    String artistMessage = "fetchStreamingInfo...artist: " + artist;
                    Log.d(TAG, artistMessage);
                    String durationMessage = "fetchStreamingInfo...duration: " + duration;
                    Log.d(TAG, durationMessage);
                    // Masks the token in the URL before logging it.
                    String pathMessage = "fetchStreamingInfo...path: " + String.valueOf(url).replaceAll("access_token=[^&]*", "access_token=***");
                    Log.d(TAG, pathMessage);
                    String mimeTypeMessage = "fetchStreamingInfo...mimeType: " + mimeType;
                    Log.d(TAG, mimeTypeMessage);
                    String yearMessage = "fetchStreamingInfo...year: " + year;
                    Log.d(TAG, yearMessage);
                    String dateMessage = "fetchStreamingInfo...date: Not Set";
                    Log.d(TAG, dateMessage);
                    String dateAddedMessage = "fetchStreamingInfo...dateAddedLong: Not Set";
                    Log.d(TAG, dateAddedMessage);
                    String filenameMessage = "fetchStreamingInfo...filename: " + name;
                    Log.d(TAG, filenameMessage);
                    String filenameNrMessage = "fetchStreamingInfo filename_nr: " + filenameNr;
                    Log.d(TAG, filenameNrMessage);
                    String imageMessage = "fetchStreamingInfo...image: " + embeddedPicture;
                    Log.d(TAG, imageMessage);

                    if (modifiedTime != null) {
                        String rfc3339 = modifiedTime.toStringRfc3339();
                    }
                    int albumCount = MainActivity.albumDAO.getStreamCount(album);
                    String albumCountMessage = "fetchStreamingInfo...getAlbumCount: " + albumCount;
                    Log.d(TAG, albumCountMessage);

                    // album not yet in the database: store it with the embedded or default cover
                    if (albumCount == 0) {
                        // The cover is the embedded picture, or the launcher drawable when there
                        // is none, cropped round and stored as bytes. The same album values go
                        // into the DB and the in-memory liste, and the row at itemPosition is
                        // refreshed on the UI thread.
                        byte[] bitmapToByte = CartListAdapter.bitmapToByte(CartListAdapter.getRoundBitmap(embeddedPicture == null ? BitmapFactory.decodeResource(MainActivity.instance.mContext.getResources(), R.drawable.iv_icn_launcher_invertiert_green_korall) : MainActivity.byteToBitmap(embeddedPicture)));

                        String insertMessage = "fetchStreamingInfo...insert Album in DB: " + album;
                        Log.d(TAG, insertMessage);
                        MainActivity.albumDAO.insert(new Album(album, artist, Long.valueOf(duration), 0L, bitmapToByte, 0, 0, null, 0, 1.0, 0L, 0L, 0, album, artist, "drive"));
                        MainActivity.instance.liste.add(new Album(album, artist, Long.valueOf(duration), 0L, bitmapToByte, 0, 0, null, 0, 1.0, 0L, 0L, 0, album, artist, "drive"));
                        MainActivity.instance.runOnUiThread(new DriveServiceHelper$1(itemPosition, 0, driveServiceHelper));
                    }
                    releaseRetriever(mediaMetadataRetriever);
                    // The key is looked up after the possible insert, so the songs always
                    // reference an existing album. It is also stored on the shared helper field
                    // albumID, which the steps below read.
                    Long albumFK = MainActivity.albumDAO.getAlbumFK(album);
                    driveServiceHelper.albumID = albumFK;
                    MainActivity.songsDAO.insertSong(new Songs(albumFK, title, track, year, Long.valueOf(duration), url, name, 0, 0, 0L, titleNr, filenameNr));
                    String albumIdMessage = "fetchStreamingInfo...albumID: " + driveServiceHelper.albumID;
                    Log.d(TAG, albumIdMessage);

                    MainActivity.songsDAO.insertSong(new Songs(driveServiceHelper.albumID, title, track, year, Long.valueOf(duration), url, name, 0, 0, 0L, titleNr, filenameNr));
                    MainActivity.songsDAO.getSharedUrlCount(url);
                    // The album's total duration is recomputed from its songs in the DB rather
                    // than incremented.
                    Long durationTotalSongs = MainActivity.songsDAO.getDurationTotalSongs(Long.valueOf(driveServiceHelper.albumID));
                    MainActivity.albumDAO.updateAlbumDurationTotal(durationTotalSongs, Long.valueOf(driveServiceHelper.albumID));

                    // find the album in the list and refresh it, index 0 if it is not there
                    int albumIndex = 0;
                    while (true) {
                        if (albumIndex >= MainActivity.instance.liste.size()) {
                            albumIndex = 0;
                            break;
                        }
                        long album_id = ((Album) MainActivity.instance.liste.get(albumIndex)).album_id;
                        Log.d(TAG, "fetchStreamingInfo...albumsID-Liste: " + album_id + " - albumID Stream: " + driveServiceHelper.albumID);
                        if (album_id == driveServiceHelper.albumID) {
                            Log.d(TAG, "fetchStreamingInfo...indexOf: " + albumIndex);
                            // The list entry is replaced with a fresh DB copy so the updated
                            // totals are shown.
                            MainActivity.instance.liste.set(albumIndex, MainActivity.albumDAO.getAlbumFromAlbumID(driveServiceHelper.albumID));
                            break;
                        }
                        albumIndex++;
                    }
                    // Refreshes that adapter row, which is row 0 when the album was not in the
                    // list.
                    MainActivity.instance.runOnUiThread(new DriveServiceHelper$1(albumIndex, 1, driveServiceHelper));
                    // A track of "1", or any track containing "01" such as "01" or "01/12",
                    // triggers the extra UI step. "2" and "10" do not.
                    if (track != null && (track.contains("01") || track.equals("1"))) {
                        MainActivity.instance.runOnUiThread(new MainActivity$19$3(driveServiceHelper, albumIndex, album));
                    }
                    taskCompletionSource.trySetResult("album: " + album + " Track: " + track);
                    return;

                } catch ( NumberFormatException e) {
                    e.printStackTrace();

                    Log.e(TAG, " Fehler bei fetchInfoFromLinks: " + e.getMessage());
                    taskCompletionSource.trySetException(e);

                }




        }
    }
}
