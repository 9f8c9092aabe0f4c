/*
 * Matches remote song-status entries against the local Room tables; a second constructor keeps a
 * streaming error for errorHandling. The list constructor wraps its list in a completed Task, and
 * that Task's success listener calls updateSongstatusDB. updateSongstatusDB updates or inserts a
 * SongStatus row for each song it finds locally. Each song not found is recorded in driveSync and
 * queued for reloading, and the queued entries are sorted with the comparator in compare and
 * handed to getAllLocalAlbumData on background threads. Those results feed back into
 * updateSongstatusDB. The fields are typed Object because each constructor stores different kinds
 * of values in them, which errorHandling and the sort cast back.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dropbox.core.android.Auth;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import java.util.Objects;

public final class SongstatusSynchronisation {

    /**
     * Holds the remote list from the list constructor, or the string "dropbox" from the error
     * constructor.
     */
    public Object songstatusListFBDB;
    // Fehler (Exception) bzw. Comparator für die Nachlade-Liste
    public Object compare;
    /**
     * Error code text that errorHandling falls back to when compare is null; only the error
     * constructor sets it.
     */
    public Object rotation;

    /**
     * Only stores the error and its code for a later errorHandling call; nothing is handled here.
     */
    public SongstatusSynchronisation(Exception desiredValue, String errorCode) {
        songstatusListFBDB = "dropbox";
        compare = desiredValue;
        rotation = errorCode;
        Log.e("StreamingErrorHelperClass","StreamingErrorHelperClass...erreicht");
    }

    /**
     * Leaves every field null, so errorHandling reads an empty message and the reload sort
     * receives a null comparator, which means natural ordering.
     */
    public SongstatusSynchronisation() {}

    /**
     * Starts the synchronisation of the remote entries in list with the local tables. Entries
     * queued for reloading are sorted by album name.
     */
    public SongstatusSynchronisation(List<SongStatusFBDB> list) {
        // Body of the list constructor: the comparator below throws NullPointerException if it
        // meets a null album_name, so queued entries must carry a name when two or more are
        // sorted.
        songstatusListFBDB = list;
        compare = Comparator.comparing((SongStatusFBDB entry) -> entry.album_name);
        // The task is completed right below, so the list passes through the same listener path an
        // asynchronous source would use.
        TaskCompletionSource<List<SongStatusFBDB>> source = new TaskCompletionSource<>();
        // Type 1 serves success, where the type is ignored, and failure; type 0 serves completion,
        // which also clears the ivBiblio animation.
        source.getTask()
                .addOnSuccessListener(new SongstatusSynchronisation$$ExternalSyntheticLambda0(this, 1))
                .addOnFailureListener(new SongstatusSynchronisation$$ExternalSyntheticLambda0(this, 1))
                .addOnCompleteListener(new SongstatusSynchronisation$$ExternalSyntheticLambda0(this, 0));
        // trySetResult completes the task successfully, so the success listener runs
        // updateSongstatusDB and the complete listener logs and stops the animation. Listeners
        // added without an executor run on the main thread.
        source.trySetResult(list);
    }

    /**
     * A non-null compare is cast to Exception, so this must be called on an instance built by the
     * error or default constructor. The message comes from the exception, or from rotation when
     * compare is null. A null message becomes empty so the contains checks below cannot throw.
     */
    public final void errorHandling() {
        Log.e("StreamingErrorHelperClass","errorHandling...erreicht");
        String sErrorString = "";
        if (compare != null) {
            sErrorString = ((Exception) compare).getMessage();
        } else {
            sErrorString = (String) rotation;
        }

        if (sErrorString == null) sErrorString = "";

        boolean bError = false;
        // Codes are matched as substrings, so one message can log several lines, and longer
        // numbers match too: "4001" counts as 400.
        if (sErrorString.contains("400") ) {
            Log.e("StreamingErrorHelperClass","400 - Bad Request");
            bError = true;
        }
        if (sErrorString.contains("401")) {
            Log.e("StreamingErrorHelperClass","401 - Unauthorized. Login again");
            bError = true;
        }
        if (sErrorString.contains("403")) {
            Log.e("StreamingErrorHelperClass","403 - Forbitten. Please try later.");
            bError = true;
        }
        if (sErrorString.contains("409")) {
            Log.e("StreamingErrorHelperClass","409 - Conflict. Probably data moved");
            bError = true;
        }
        if (sErrorString.contains("429")) {
            Log.e("StreamingErrorHelperClass","429 - Too many requests");
            bError = true;
        }
        // 500 is logged whether or not an earlier code matched. The unknown-error branch runs only
        // when none of the six codes appears. Example: "500 invalid_access_token" logs only the
        // 500 line and starts no new login.
        if (sErrorString.contains("500")) {
            Log.e("StreamingErrorHelperClass","500 - Internal server error");
        } else if(bError==false){
            // Unbekannter Fehler: loggen und bei ungültigem Token neu anmelden
            if (sErrorString.length() > 2) Log.e("StreamingErrorHelperClass","Unknown Failure occured: "+ sErrorString);
            // Removing the stored token and credential and clearing the shared client forces a new
            // sign-in, which startOAuth2Authentication then opens with the app key.
            // DropboxActivity.instance is dereferenced here without a check, so it must be set.
            if (sErrorString.contains("invalid_access_token")) {
                DropboxActivity.instance.prefs.edit().remove("access-token").apply();
                DropboxActivity.instance.prefs.edit().remove("credential").apply();
                DropboxClientFactory.sDbxClient = null;
                Context context = DropboxActivity.instance.getApplicationContext();
                String value = DropboxActivity.instance.getApplicationContext().getResources().getString(R.string.dropbox_app_key);
                Objects.requireNonNull(context, "context");

                Auth.startOAuth2Authentication(context, value);
            }
        }
        // The refresh icon's animation is stopped on every path, after any new sign-in has been
        // started, provided the activity and icon exist.
        final DropboxActivity instanceD = DropboxActivity.instance;
        if (instanceD != null) {
            if (instanceD.ivIcnRefreshDropbox != null) {
                instanceD.ivIcnRefreshDropbox.clearAnimation();
                Log.e("StreamingErrorHelperClass","Animation stopped");
            }
        }
    }

    /**
     * Handles one entry per iteration. An album not on the device skips the entry, and a song not
     * found locally registers the album for reloading. Exceptions in the update block are caught
     * per entry so the loop goes on, but exceptions from the lookups before it leave the method.
     */
    public final void updateSongstatusDB(List<SongStatusFBDB> updateList) {
        Log.d("SongstatusSynchronisation", "updateSongstatus...album_name(0) aus liste: " + updateList);

        List<SongStatusFBDB> nachladen = new ArrayList<>();
        List<SongStatusFBDB> updateListSpeicher = new ArrayList<SongStatusFBDB>();

        for(int i = 0 ; i < updateList.size(); i++){
            String album_name = updateList.get(i).album_name;
            Log.d("SongstatusSynchronisation","updateSongstatus...album_name: "+album_name);

            String track = updateList.get(i).track;
            Log.d("SongstatusSynchronisation","updateSongstatus...track: "+track);

            long insertedWhenLong = updateList.get(i).inserted_whenLong;
            Log.d("SongstatusSynchronisation","updateSongstatus...insertedWhen: "+insertedWhenLong);

            long fbDuration = updateList.get(i).duration;
            Log.d("SongstatusSynchronisation","updateSongstatus...duration: "+fbDuration);

            String filename = updateList.get(i).filename;
            Log.d("SongstatusSynchronisation","updateSongstatus...filename: "+filename);

            //Prüfe ob Album existiert
            int albumCount = MainActivity.albumDAO.getAlbumCountFromAlbumName(album_name);

            // A count of 0 means no local album has this name, so nothing can be matched or queued
            // for this entry.
            if (albumCount == 0) {
                Log.d("SongstatusSynchronisation", "startSynchronisation..Album " + album_name + " nicht am Gerät verfügbar");
                continue;
            }
            Log.d("SongstatusSynchronisation", "updateSongstatus...albumCount: " + albumCount);

            //Album_fk zum Trackabgleich nutzen
            long album_FK = MainActivity.albumDAO.getAlbumFK(album_name);
            Log.d("SongstatusSynchronisation", "updateSongstatus...album_FK: " + album_FK);

            //über die Tracknr und Album FK die SongID aus den Songs holen
            long song_id = MainActivity.songsDAO.getSongIDFromTrackNumber(album_FK, track);
            Log.d("SongstatusSynchronisation", "updateSongstatus...song_id 1: " + song_id);

            // sonst die SongID über den Dateinamen suchen
            if(song_id == 0) {
                // This query runs only when the track number found no song, and it searches by
                // file name in the same album. A null filename binds SQL NULL, and "fileName =
                // NULL" never matches, so song_id then stays 0.
                RoomSQLiteQuery fileQuery = RoomSQLiteQuery.acquire("SELECT songs_id FROM songs WHERE album_fk =? AND fileName =?", 2);
                fileQuery.bindLong(1, album_FK);
                if (filename == null) {
                    fileQuery.bindNull(2);
                } else {
                    fileQuery.bindString(2, filename);
                }
                RoomDatabase fileDatabase = MainActivity.songsDAO.__db;
                fileDatabase.assertNotSuspendingTransaction();
                // The cursor and the pooled query are released in finally even if reading fails;
                // an empty result yields 0.
                Cursor fileCursor = DBUtil.query(fileDatabase, fileQuery, false, null);
                try {
                    song_id = fileCursor.moveToFirst() ? fileCursor.getLong(0) : 0L;
                } finally {
                    fileCursor.close();
                    fileQuery.release();
                }
            }
            Log.d("SongstatusSynchronisation", "updateSongstatus...song_id 2: " + song_id);

            //SONG am Album vorhanden
            RoomSQLiteQuery cntQuery = RoomSQLiteQuery.acquire("SELECT count(songs_id) FROM Songs WHERE album_fk =? and songs_id =?", 2);
            // This count confirms the id belongs to this album; when both lookups gave 0 it is 0
            // unless a song row has id 0.
            cntQuery.bindLong(1, album_FK);
            cntQuery.bindLong(2, song_id);
            RoomDatabase songsDatabase = MainActivity.songsDAO.__db;
            songsDatabase.assertNotSuspendingTransaction();
            Cursor cntCursor = DBUtil.query(songsDatabase, cntQuery, false, null);
            int songCnt;
            try {
                songCnt = cntCursor.moveToFirst() ? cntCursor.getInt(0) : 0;
            } finally {
                cntCursor.close();
                cntQuery.release();
            }
            Log.d("SongstatusSynchronisation", "updateSongstatus...songCnt: " + songCnt);
            //wenn nicht, in SYNC Tabelle anlegen
            if (songCnt == 0) {
                // index is used only for the log line.
                int index = nachladen.indexOf(updateList.get(i));
                Log.d("SongstatusSynchronisation", "updateSongstatus...Track " + track + " von Album " + album_name + " nich am Gerät verfügbar -> index in Liste: " + index);

                DriveSyncDAO_Impl driveSyncDAO = MainActivity.driveSyncDAO;
                // album stays null both when no driveSync row exists and when its column is NULL.
                RoomSQLiteQuery syncQuery = RoomSQLiteQuery.acquire("SELECT albumNameSync FROM driveSync WHERE albumNameSync =?", 1);
                if (album_name == null) {
                    syncQuery.bindNull(1);
                } else {
                    syncQuery.bindString(1, album_name);
                }
                RoomDatabase syncDatabase = (RoomDatabase) driveSyncDAO.__db;
                syncDatabase.assertNotSuspendingTransaction();
                Cursor syncCursor = DBUtil.query(syncDatabase, syncQuery, false, null);
                String album;
                try {
                    album = null;
                    if (syncCursor.moveToFirst() && !syncCursor.isNull(0)) {
                        album = syncCursor.getString(0);
                    }
                } finally {
                    syncCursor.close();
                    syncQuery.release();
                }
                Log.d("SongstatusSynchronisation", "updateSongstatus...Track: " + album);

                // Only the first track found absent for an album is registered and queued: its row
                // makes later lookups of that name succeed, in this call and in later ones.
                // Example: three absent tracks of album "A" yield one driveSync row holding the
                // first track and one nachladen entry.
                if (album == null) {
                    Log.d("SongstatusSynchronisation", "updateSongstatus...Track..album in SyncTabelle == null");
                    DriveSync driveSync = new DriveSync();
                    driveSync.albumNameSync = album_name;
                    driveSync.trackSync = track;
                    driveSync.durationSync = fbDuration;
                    driveSync.lastUpdateSync = insertedWhenLong;
                    driveSync.playlistIndex = 0;

                    // setTransactionSuccessful before endTransaction commits the insert; an
                    // exception skips it, and endTransaction then rolls back.
                    syncDatabase.assertNotSuspendingTransaction();
                    syncDatabase.beginTransaction();
                    long i_id2;
                    try {
                        // The returned row id is used only for logging.
                        i_id2 = ((EntityInsertionAdapter) driveSyncDAO.__insertionAdapterOfDriveSync).insertAndReturnId(driveSync);
                        syncDatabase.setTransactionSuccessful();
                    } finally {
                        syncDatabase.endTransaction();
                    }
                    Log.d("SongstatusSynchronisation", "updateSongstatus...Track " + track + " von Album " + album_name + " nich am Gerät verfügbar -> in SyncTabelle eingetragen -> " + i_id2);

                    nachladen.add(updateList.get(i));
                }
            } else {//SONG am Album vorhanden



                // Duration and path come from the local songs table, while the status row receives
                // the remote duration fbDuration.
                long fileDuration = MainActivity.songsDAO.getSongDuration(song_id);
                Log.d("SongstatusSynchronisation", "updateSongstatus...songDuration: " + fileDuration);
                String stmp = MainActivity.songsDAO.getPathNameFromSongs(song_id);
                Log.d("SongstatusSynchronisation", "updateSongstatus...path: " + stmp);

                // An update that changes 0 rows means no status row matched, so the insert creates
                // one with the remote time stamp and file name.
                try {
                    // UPDATE SONGSTATUS TABELLE
                    int updateVal = MainActivity.songStatusDAO.updateSongStatus(album_FK, song_id, stmp, track, fbDuration, insertedWhenLong,filename);
                    Log.d("SongstatusSynchronisation", "updateSongstatus...DB UPDATE: " + updateVal);

                    //sonst insert
                    if (updateVal == 0) {
                        SongStatus songStatus = new SongStatus(album_FK, album_name, song_id, stmp, fbDuration, fileDuration, null, insertedWhenLong, track, 0, 0L, filename);
                        final long i_id = MainActivity.songStatusDAO.insertSongStatus(songStatus);
                        Log.d("SongstatusSynchronisation", "updateSongstatus...DB INSERT: " + i_id);
                    }
                    // Status 0 setzen
                    MainActivity.songsDAO.setSongStatus0(album_FK);

                    // Status 2 setzen
                    int ffStatus = MainActivity.songsDAO.updateSongsStatusFF(album_FK, song_id);
                    Log.d("SongstatusSynchronisation", "updateSongstatus...DB UPDATE Status auf 2: " + ffStatus + " für album_fk:" + album_FK);

                    // Runs after the album-wide status reset and the FF update, so this song's
                    // status 1 is written last.
                    int status = MainActivity.songsDAO.updateSongsStatus(1, song_id);
                    Log.d("SongstatusSynchronisation", "updateSongstatus...DB UPDATE Status auf 1: " + status + " für album_fk:" + album_FK);
                    // The remain mode is reread and applied for every matched entry.
                    int trackFieldMode = MainActivity.settingsDAO.getRemainMode();
                    MainActivity.instance.setTrackTextFieldMode(trackFieldMode);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("SongstatusSynchronisation", "Fehler bei updateSongstatusDB -> " + e.getMessage());
                }
            }

        }

        // Sorting needs compare to hold a Comparator, as the list constructor sets it.
        Collections.sort(nachladen, (Comparator) compare);

        // fehlende Alben nachladen
        Log.d("SongstatusSynchronisation", "albumNachladen...gestartet Size: " + nachladen.size());
        // Starts one background load per queued entry, each with its own TaskCompletionSource.
        // Every call receives the whole nachladen list, so three queued albums mean three runs
        // over all three.
        for (int i = 0; i < nachladen.size(); i++) {
            TaskCompletionSource<List<SongStatusFBDB>> source = new TaskCompletionSource<>();
            // Each load gets a new single-thread executor, and shutdown right after execute still
            // lets that load finish before the thread ends. Loads on separate executors can
            // overlap.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Only getAllLocalAlbumData receives source, so the listeners below fire only if it
            // completes that source.
            executor.execute(
                    () -> MainActivity.instance.sDcardStorage.getAllLocalAlbumData(
                            MainActivity.instance.sDcardStorage.createAlbumPicDirectory(),
                            nachladen, MainActivity.instance.getSharedPrefs(), source));
            executor.shutdown();
            // A successful load feeds back into updateSongstatusDB. Albums already in driveSync
            // are not queued again, so the same album does not trigger another reload.
            source.getTask()
                    .addOnSuccessListener(data -> {
                        Log.d("SongstatusSynchronisation", "startSynchronisation...success 1: " + data.size());
                        updateSongstatusDB(data);
                        Log.d("SongstatusSynchronisation", "startSynchronisation...success 2: " + data.size());
                        MainActivity.instance.checkReadPermission();
                        Log.d("SongstatusSynchronisation", "startSynchronisation...checkPermission und loadLastPlayedAlbum: ");
                    })
                    .addOnFailureListener(e -> {
                        Log.e("SongstatusSynchronisation", "startSynchronisation beim Nachladen: " + e);
                    })
                    .addOnCompleteListener(task -> {
                        // Returns on failure because getResult would throw on a failed task.
                        Log.d("SongstatusSynchronisation", "startSynchronisation completed");
                        // bei Fehler gibt es kein Ergebnis
                        if (!task.isSuccessful()) {
                            return;
                        }
                        Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Size: " + task.getResult().size());
                        for (int i2 = 0; i2 < task.getResult().size(); i2++) {
                            Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Album: " + i2);
                            if (i2 == task.getResult().size() - 1) {
                                Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Album: -> showToast 3");
                            }
                        }
                    });
        }

        // These lines run as soon as the loads are started, before any of them finishes.
        Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Methode fertig: nachladen.size: "+nachladen.size());
        Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Methode fertig: -> showToast TODO 2");
    }
}
