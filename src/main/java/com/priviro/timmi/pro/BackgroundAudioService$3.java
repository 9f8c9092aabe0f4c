/*
 * Turns media-session transport commands from notifications, the lock screen and other controllers
 * (play, pause, seek, skip, search, play-by-id, stop) into actions on the static ExoPlayer in
 * BackgroundAudioService and on the shared state in MainActivity.instance and its static DAOs.
 * Most handlers finish by setting the session playback state, refreshing metadata and showing a
 * playing or paused notification. onPlayFromMediaId and onPlayFromSearch both pick a song id and
 * album name, then hand off to playFromMediaID. That method loads the song in MainActivity but
 * leaves the session paused, so a later onPlay starts the sound. MainActivity.instance and the
 * DAOs are dereferenced without checks, so they must exist before any callback runs.
 */
package com.priviro.timmi.pro;

import android.app.KeyguardManager;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds only the owning service; all other state lives in static fields of BackgroundAudioService
 * and MainActivity, so every handler reads and writes state that the UI also changes.
 */
public final class BackgroundAudioService$3 extends MediaSessionCompat.Callback {
    /**
     * Supplies the session, seek bar, notifications, offload switch and log TAG that each handler
     * uses.
     */
    public final BackgroundAudioService service;

    public BackgroundAudioService$3(BackgroundAudioService service) {
        super();
        this.service = service;
    }

    /**
     * Plays MainActivity.instance.path: ensures a player exists, clears the old item, loads the
     * new uri, sizes the seek bar from the stored song length, jumps to the resume position kept
     * in duration when it is nonzero, then plays and shows the playing notification. A null path
     * aborts with a toast and a paused state.
     */
    @Override
    public void onPlay() {


        if (MainActivity.instance.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Log.d(service.TAG, "mMediaSessionCallback onPlay...Bottomsheet muss collapsed werden");

            MainActivity.instance.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // An active session is what lets media buttons and external controllers reach this
        // callback.
        service.mMediaSessionCompat.setActive(true);

        Log.d(service.TAG, "mMediaSessionCallback onPlay...Play 2: duration: " + MainActivity.instance.duration);

        // The player is created lazily; the stop() below relies on initMediaPlayer leaving
        // exoPlayer non-null.
        if (BackgroundAudioService.exoPlayer == null) {
            service.initMediaPlayer();
        }

        if (BackgroundAudioService.exoPlayer != null) {
            Log.d(service.TAG, "mMediaSessionCallback exoplayer..onPlay -> experimentalSetOffloadSchedulingEnabled: false");
        }
        // stop() drops any previous item before the new one is set. If the player throws
        // IllegalStateException, the exception and player reference go to Crashlytics and a fresh
        // player is built.
        try {
            BackgroundAudioService.exoPlayer.stop();
        } catch (IllegalStateException e) {
            BackgroundAudioService.crashlytics.recordException(e);
            BackgroundAudioService.crashlytics.setCustomKey("mMediaplayer", String.valueOf(BackgroundAudioService.exoPlayer));
            e.printStackTrace();
            service.initMediaPlayer();
        }

        Log.d(service.TAG, "mMediaSessionCallback onPlay...Play 4: duration: " + MainActivity.instance.duration);

        Log.d(service.TAG, "mMediaSessionCallback onplay...duration: " + MainActivity.instance.duration);
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration aus DB: " + MainActivity.songStatusDAO.getDurationFromSongStatus(MainActivity.instance.aktuelleSongID));
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration Progress zur\u00fcck: " + 1000 * BackgroundAudioService.progressZuruck);
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration n\u00e4chster Track...mediaplayer.getCurrentPosition: " + BackgroundAudioService.exoPlayer.getCurrentPosition());
        // A null saved position becomes 0 so the unboxing in the next lines cannot throw.
        if (MainActivity.instance.saveSongPosition == null) MainActivity.instance.saveSongPosition = 0L;
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration n\u00e4chster Track...getSaveSongPosition 1: " + MainActivity.instance.saveSongPosition);
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration n\u00e4chster Track...mediaplayer.seekto: " + MainActivity.instance.duration.intValue());
        Log.d(service.TAG, "mMediaSessionCallback onplay...duration n\u00e4chster Track...mediaplayer.seekto SaveSongPosition 2: " + MainActivity.instance.saveSongPosition.intValue());

        // Subtracts the auto-rewind setting, in seconds, converted to ms: saved 8000 ms with
        // setting 5 gives 3000; saved 2000 with setting 5 gives -3000, which is clamped to 0.
        long seekToSave = MainActivity.instance.saveSongPosition - MainActivity.generalSettingsDAO.getAutoZuruckWert() * 1000;
        if (seekToSave < 0) {
            Log.d(service.TAG, "mMediaSessionCallback onplay...duration n\u00e4chster Track...seekToSave < 0 -> auf null gesestzt: " + seekToSave);
            seekToSave = 0L;
        }

        // Playing is reported before the path is checked; the null-path branch below overwrites it
        // with paused.
        service.setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);

        Log.d(service.TAG, "mMediaSessionCallback onPlay...duration...seekToSave muss 0 sein: " + seekToSave);

        Log.d(service.TAG, "mMediaSessionCallback onPlay...Play 5 -> " + MainActivity.instance.aktuellesAlbum);

        //-----------------------------------------------------------------------------------------
        Log.d(service.TAG, "mMediaSessionCallback onPlay...mMediaPlayer set Datasource");

        String path = MainActivity.instance.path;
        Log.d(service.TAG, "mMediaSessionCallback onPlay...mMediaPlayer set Datasource Path = " + MainActivity.instance.aktuellesAlbum + " -> " + path);
        // With no path nothing can be loaded, so the user sees a toast, the notification and state
        // fall back to paused, and the load animation stops before returning.
        if (path == null) {
            String backFileNotFound = MainActivity.instance.getResources().getString(R.string.BackFileNotFound);
            MainActivity.instance.showToast(backFileNotFound, "short");

            service.showPausedNotification();
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);

            Log.e(service.TAG, "mMediaSessionCallback onPlay...Fehler path = null: ");
            MainActivity.instance.stopLoadAnimation(null);
            return;
        }

        // createUri converts the stored path into the Uri that the MediaItem is built from.
        Uri uri = BackgroundAudioService.createUri(path);

        // Resolve a direct download link for Dropbox paths
        if (path.contains("http")) {
            // The link lookup runs on the Dropbox helper's executor rather than the calling thread
            // and completes mTCS with its result; a failed task is only logged.
            ExecutorService mExecutor = DropboxHelperClass.mExecutor;
            TaskCompletionSource<String> mTCS = new TaskCompletionSource<>();
            DropboxHelperClass.mExecutor.execute(() ->
            {
                mTCS.setResult(DropboxHelperClass.getDirectDownloadLinkFromSharedLink(path));
            });
            mTCS.getTask().addOnSuccessListener(directLinkTitle ->
            {
            }).addOnFailureListener(e ->
            {
                Log.e(service.TAG, "getDirectDownloadLink", e);
            });
        }


        MediaItem mediaItem = MediaItem.fromUri(uri);
        Log.d(service.TAG, "mMediaSessionCallback onPlay...ExoPlayer play..uri: " + uri);
        Log.d(service.TAG, "mMediaSessionCallback onPlay...ExoPlayer play..MediaItem mediaId: " + mediaItem);

        // Offload scheduling is switched on while playing; onPause switches it off again.
        service.setOffloadPlayingOn(BackgroundAudioService.exoPlayer, true);

        // The new item is set and prepared before the seek and play() calls further down.
        BackgroundAudioService.exoPlayer.setMediaItem(mediaItem);
        BackgroundAudioService.exoPlayer.prepare();

        // The length comes from songsDAO; if that lookup throws, MainActivity's duration is used
        // instead. It is cast to int for the seek bar maximum, so it must fit in an int of
        // milliseconds.
        long songDuration;
        try {
            songDuration = MainActivity.songsDAO.getSongDuration(MainActivity.instance.aktuelleSongID);
        } catch (Exception e) {
            e.printStackTrace();
            songDuration = MainActivity.instance.duration;
        }

        Log.d(service.TAG, "mMediaSessionCallback onPlay...duration...songDuration: " + songDuration + " SongID: " + MainActivity.instance.aktuelleSongID);
        MainActivity.instance.songDuration = songDuration;
        service.seekBar.setMax((int) songDuration);

        Log.d(service.TAG, "mMediaSessionCallback onPlay...seekBar...seekBar.getMax: " + service.seekBar.getMax());
        Log.d(service.TAG, "mMediaSessionCallback onPlay...seekBar...getDuration: " + MainActivity.instance.duration);

        // duration holds the resume position in ms: when it is nonzero, e.g. 125000 after a pause,
        // both seek bar and player jump there; when it is 0, playback starts from the beginning.
        if (MainActivity.instance.duration != 0) // if Track was paused
        {
            service.seekBar.setProgress(MainActivity.instance.duration.intValue());
            BackgroundAudioService.exoPlayer.seekTo(MainActivity.instance.duration.intValue());
            Log.d(service.TAG, "mMediaSessionCallback onPlay...duration ist nicht 0 -> nehme duration: " + MainActivity.instance.duration.intValue());
        }

        BackgroundAudioService.exoPlayer.play();

        MainActivity.instance.startLoadAnimation();

        // Notification and metadata are refreshed after play() so they describe the newly loaded
        // track.
        service.showPlayingNotification();
        service.initMediaSessionMetadata();
    }

    // ACTION_PAUSE
    @Override
    public void onPause() {
        // Pauses with setPlayWhenReady(false), which keeps the loaded item and position, then
        // saves the system and album volumes for the current album, turns offload off and reports
        // paused with a paused notification and fresh metadata.
        Log.d(service.TAG, "ExoPlayer onPause() erreicht...-------------------");

        // An IllegalStateException anywhere in this block is logged, and every step after the
        // failing one is skipped.
        try {


            if (BackgroundAudioService.exoPlayer != null) {
                Log.d(service.TAG, "exoplayer..onPause -> experimentalSetOffloadSchedulingEnabled: true");
            }

            Log.d(service.TAG, "ExoPlayer onPause() erreicht...spielt Player?: " + BackgroundAudioService.exoplayerIsPlaying);
            BackgroundAudioService.exoPlayer.setPlayWhenReady(false);

            Log.d(service.TAG, "ExoPlayer onPause() erreicht...playbackstate.STATE_PAUSED");
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            Log.d(service.TAG, "ExoPlayer onPause..Play spielt immer noch? " + BackgroundAudioService.exoplayerIsPlaying);

            // The AudioManager is fetched on first use and kept on the service.
            if (service.audioManager == null)
                service.audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
            // The music-stream volume and the album's own volume captured here are what gets
            // stored per album.
            int systemVolume = service.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float albumVolume = MainActivity.instance.albumVolume;

            Log.d(service.TAG, "ExoPlayer onPause volume...get systemVolume: " + systemVolume);
            Log.d(service.TAG, "ExoPlayer onPause volume...get albumVolume: " + albumVolume);
            Log.d(service.TAG, "ExoPlayer onPause sollte jetzt auf Pause geschalten haben");


            if (MainActivity.instance != null) {
                // Speichere albumVolume und systemVolume in DB

                Long aktuelleAlbumID = MainActivity.instance.aktuelleAlbumID;
                // A null aktuelleAlbumID throws NullPointerException on unboxing, which the
                // IllegalStateException handler does not catch.
                long album_fk = aktuelleAlbumID.longValue();
                // getSettingsID yields 0 when the album has no settings row; then a full Settings
                // row is inserted with the current remain mode, otherwise only the two volumes are
                // written.
                long songFromSettings = MainActivity.settingsDAO.getSettingsID(aktuelleAlbumID);

                if (songFromSettings == 0) {
                    // DB ist leer f\u00fcr Album -> neuen Eintrag
                    Log.d(service.TAG, "ExoPlayer onPause volume settings in DB neu \u00fcbernommen f\u00fcr album_fk: " + album_fk);
                    MainActivity.settingsDAO.settingsInsert(new Settings(album_fk, systemVolume, albumVolume, MainActivity.settingsDAO.getRemainMode(), 0));
                } else {
                    Log.d(service.TAG, "ExoPlayer onPause volume in DB \u00fcbernommen f\u00fcr album_fk: " + album_fk);
                    MainActivity.settingsDAO.insertInSettingsDB(album_fk, systemVolume, albumVolume);
                }

                Log.d(service.TAG, "ExoPlayer onPause volume...VolumeSeekBar...Volume Values inserted in DB - systemVolume: " + systemVolume + " - albumVolume: " + albumVolume);
            }

            // Offload scheduling is turned off here, the counterpart of onPlay turning it on.
            service.setOffloadPlayingOn(BackgroundAudioService.exoPlayer, false);

            // Set State to paused
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);

            service.showPausedNotification();

            // force to update MediaMetaData
            service.initMediaSessionMetadata();
        } catch (IllegalStateException e) {
              e.printStackTrace();
            Log.e(service.TAG, "ExoPlayer onPause Fehler: " + e);
        }

        Log.d(service.TAG, "ExoPlayer onPause() fertig...");
    }

    /**
     * When the stored isPlaying flag is set, the handler goes through MainActivity's play-button
     * click handler, reloads duration from songStatus as the resume position and clears the flag.
     */
    @Override
    public void onSeekTo(long pos) {
        // An outside seek (the notification's seek bar, another controller) moves the player to
        // pos. The album volume is always restored. Playback is touched only when the stored
        // isPlaying flag is set.
        if (BackgroundAudioService.exoPlayer != null) {
            // With no player the seek is skipped, but the volume restore and flag handling still
            // run.
            BackgroundAudioService.exoPlayer.seekTo(pos);
        }
        Log.d(service.TAG, "onResume...seekTo erreicht : is Playing: " + MainActivity.generalSettingsDAO.getIsPlaying());
        // Volume wieder setzen
        MainActivity.instance.setVolumeForSelectedAlbum(MainActivity.instance.aktuelleAlbumID);
        Log.d(service.TAG, "volume..onSeekTo...Volume wird gesetzt");
        if (MainActivity.generalSettingsDAO.getIsPlaying())
        {
            Log.d(service.TAG, "onResume...onSeekTo...Player is Playing");

            Log.d(service.TAG, "onResume...onSeekTo...Player pausiert");
            // The click runs the same handler as a tap on the play button, so UI and session stay
            // in step.
            MainActivity.instance.iconButtonPlay.callOnClick();

            // Player wird angehalten
            MainActivity.instance.duration = MainActivity.songStatusDAO.getDurationFromSongStatus(MainActivity.instance.aktuelleSongID);
            // Clearing the flag means a later seek does not click the button again.
            MainActivity.generalSettingsDAO.updateIsPlaying(false);

            Log.d(service.TAG, "onResume...onSeekTo...Player spielt");
        } else {
            Log.d(service.TAG, "onResume...onSeekTo...Player is NOT Playing");
        }
    }


    /**
     * mediaId must be a decimal song id; Long.parseLong throws NumberFormatException otherwise.
     * Songs of the same album with lower ids get status 2, those with higher ids get status 0, the
     * selected song keeps its status, and the song is then loaded through playFromMediaID.
     */
    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        // The user requested a specific media file to play.
        Log.d(service.TAG, "onPlayFromMediaId...erreicht");
        Log.d(service.TAG, "onPlayFromMediaId...mediaId: " + mediaId);

        if (BackgroundAudioService.exoPlayer == null) {
            service.initMediaPlayer();
        }


        if (BackgroundAudioService.exoPlayer != null) {
            Log.d(service.TAG, "exoplayer..onPlayFromMediaId -> experimentalSetOffloadSchedulingEnabled: false");
        }

        Long albumFK = MainActivity.songsDAO.getAlbumIDFromSongID(Long.parseLong(mediaId));
        int checkStatus = MainActivity.albumDAO.getAlbumStatus(albumFK);

        Log.d(service.TAG, "onPlayFromMediaId...checkStatus: " + checkStatus);

        // An album whose status is 2 is left as is and nothing is loaded.
        if (checkStatus == 2) {
            return;
        }
        String album = MainActivity.albumDAO.getAlbumName(albumFK);

        // Set all songs before The selected MediaId in "songstatus"

        long songID = Long.parseLong(mediaId);

        // Before and after are judged by songs_id, not by a track number. The pooled Room query is
        // bound to album and song id and read into a list; the cursor and query are released in
        // finally even if reading fails. Example: album 7, selected song 42 with songs 40 to 44
        // gives 40 and 41 here.
        RoomSQLiteQuery queryRW = RoomSQLiteQuery.acquire("SELECT songs_id FROM Songs WHERE album_fk =? and songs_id <  ?", 2);
        queryRW.bindLong(1, albumFK);
        queryRW.bindLong(2, songID);
        RoomDatabase databaseRW = MainActivity.songsDAO.__db;
        databaseRW.assertNotSuspendingTransaction();
        Cursor cursorRW = DBUtil.query(databaseRW, queryRW, false, null);
        ArrayList<Long> updateSongsStatusRW;
        try {
            updateSongsStatusRW = new ArrayList<>(cursorRW.getCount());
            while (cursorRW.moveToNext()) {
                // A NULL id column is carried into the list as null rather than skipped.
                updateSongsStatusRW.add(cursorRW.isNull(0) ? null : cursorRW.getLong(0));
            }
        } finally {
            cursorRW.close();
            queryRW.release();
        }
        // The earlier songs get status 2.
        MainActivity.songsDAO.updateSongsStatusRWList(albumFK, 2, updateSongsStatusRW);

        // Update all songs after  The selected MediaId in db is_notplayed
        RoomSQLiteQuery queryIsnotplayed = RoomSQLiteQuery.acquire("SELECT songs_id FROM Songs WHERE album_fk =? and songs_id >  ?", 2);
        // Same pattern with a greater-than test; in the example, songs 43 and 44 are collected and
        // set to status 0.
        queryIsnotplayed.bindLong(1, albumFK);
        queryIsnotplayed.bindLong(2, songID);
        RoomDatabase databaseIsnotplayed = MainActivity.songsDAO.__db;
        databaseIsnotplayed.assertNotSuspendingTransaction();
        Cursor cursorIsnotplayed = DBUtil.query(databaseIsnotplayed, queryIsnotplayed, false, null);
        ArrayList<Long> updateSongsStatusIsnotplayed;
        try {
            updateSongsStatusIsnotplayed = new ArrayList<>(cursorIsnotplayed.getCount());
            while (cursorIsnotplayed.moveToNext()) {
                updateSongsStatusIsnotplayed.add(cursorIsnotplayed.isNull(0) ? null : cursorIsnotplayed.getLong(0));
            }
        } finally {
            cursorIsnotplayed.close();
            queryIsnotplayed.release();
        }
        MainActivity.songsDAO.updateSongsStatusRWList(albumFK, 0, updateSongsStatusIsnotplayed);

        // The status updates are done before the hand-off, so MainActivity loads the song with the
        // album's statuses already rewritten.
        playFromMediaID(mediaId, album);
    }

    /**
     * Resolves a search or voice query to one song id and album name, then calls playFromMediaID.
     * An empty query resumes the song stored in songStatus, or else the first unplayed song. An
     * artist focus picks the lowest-id unplayed song of any album whose artist name contains the
     * text. An album focus resumes that album or starts its first song. Any other focus plays
     * nothing.
     */
    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        Log.d(service.TAG, "onPlayFromSearch...query: " + query);

        // Nothing can be chosen from an empty Songs table, so the handler returns at once.
        if (MainActivity.songsDAO.getSongsCount() == 0) {
            Log.d(service.TAG, "onPlayFromSearch...songsDB is empty -> return");
            return;
        }

        String album;
        if (TextUtils.isEmpty(query)) {
            Log.d(service.TAG, "onPlayFromSearch...Query is empty -> Spiele aus Songstatus");
            Long songID = MainActivity.songStatusDAO.getSongIDFromSongStatus();
            // Both null and 0 count as no stored song.
            if (songID == null || songID == 0L) {
                Log.d(service.TAG, "onPlayFromSearch...Query is empty -> songstatus ist leer -> Spiele erten Song aus Songs.db");
                songID = MainActivity.songsDAO.getFirstUnplayedSongFromSongs();
            }
            long albumID = MainActivity.songsDAO.getAlbumIDFromSongID(songID);
            album = MainActivity.albumDAO.getAlbumName(albumID);
            playFromMediaID(String.valueOf(songID), album);
            Log.d(service.TAG, "onPlayFromSearch...Query is Empty -> Load first Album");
        } else {
            // For non-empty queries, extras carries the standard MediaStore focus, artist and
            // album keys.
            String mediaFocus = extras.getString("android.intent.extra.focus");
            if (TextUtils.equals(mediaFocus, "vnd.android.cursor.item/artist")) {
                String artist = extras.getString("android.intent.extra.artist");
                if (artist == null) {
                    Log.d(service.TAG, "onPlayFromSearch...Artist nicht gefunden");
                    return;
                }
                // Both wildcards make this a substring match: "Beat" matches "The Beatles". A % or
                // _ inside the artist text also acts as a wildcard.
                String artistPattern = "%" + artist + "%";
                Log.d(service.TAG, "onPlayFromSearch...Artist gefunden: " + artistPattern);

                // First unplayed song of the artist
                RoomSQLiteQuery artistQuery = RoomSQLiteQuery.acquire("select min(songs_id) FROM Songs, album_table WHERE Songs.album_fk = album_table.album_id and album_table.artist_name like ? and Songs.status = 0", 1);
                artistQuery.bindString(1, artistPattern);
                RoomDatabase database = MainActivity.songsDAO.__db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, artistQuery, false, null);
                Long artistSongID;
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        artistSongID = cursor.getLong(0);
                    } else {
                        artistSongID = null;
                    }
                } finally {
                    cursor.close();
                    artistQuery.release();
                }

                // If no unplayed song matches, album stays null and nothing is played; the
                // fallback song is only logged.
                if (artistSongID != null && artistSongID != 0L) {
                    album = MainActivity.songsDAO.getAlbumNameFromAlbum(artistSongID);
                    if (album == null) {
                        Log.d(service.TAG, "onPlayFromSearch...Artist nicht gefunden");
                        return;
                    }
                    playFromMediaID(String.valueOf(artistSongID), album);
                } else {
                    Log.d(service.TAG, "onPlayFromSearch...Artist gefunden aber kein Song in DB -> Spiele daher: " + MainActivity.songsDAO.getFirstUnplayedSongFromSongs());
                    album = null;
                }
                Log.d(service.TAG, "onPlayFromSearch...Query is Artist -> Load last played Album");
            } else if (TextUtils.equals(mediaFocus, "vnd.android.cursor.item/album")) {
                album = extras.getString("android.intent.extra.album");
                Long albumFK = MainActivity.albumDAO.getAlbumFK(album);
                Long songID;
                // For a known album, its own songStatus entry is resumed, or its first song is
                // used. For an unknown album, the handler falls back to the global status song or
                // first unplayed song, and the album name comes from that song.
                if (albumFK != null && albumFK != 0L) {
                    songID = MainActivity.songStatusDAO.getSongIDFromSongStatusName(album);
                    if (songID == null || songID == 0L) {
                        songID = MainActivity.songsDAO.getFirstSongID(albumFK);
                    }
                } else {
                    Long statusSongID = MainActivity.songStatusDAO.getSongIDFromSongStatus();
                    songID = statusSongID == null || statusSongID == 0L
                            ? MainActivity.songsDAO.getFirstUnplayedSongFromSongs() : statusSongID;
                    Long albumID = MainActivity.songsDAO.getAlbumIDFromSongID(songID);
                    album = MainActivity.albumDAO.getAlbumName(albumID);
                }
                playFromMediaID(String.valueOf(songID), album);
            } else {
                // Other focus types leave album null and play nothing.
                album = null;
            }
        }
        Log.d(service.TAG, "onPlayFromSearch..album: " + album);
    }

    /**
     * Reports stopped, stops the player, which drops its loaded item, then shows the paused
     * notification and refreshes metadata before the call below.
     */
    @Override
    public void onStop() {
        Log.d(service.TAG, "Service Lifecycle..onStop");
        service.setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        // Stops the mediaPlayer
        BackgroundAudioService.exoPlayer.stop();
        service.showPausedNotification();
        service.initMediaSessionMetadata();
        // a stopped session takes the player notification down
        MainActivity$$ExternalSyntheticApiModelOutline0.m(service);
    }

    /**
     * Delegates to the on-screen fast-forward button's click handler, so session and UI share one
     * code path.
     */
    @Override
    public void onFastForward() {
        MainActivity.instance.ivBtnFward.callOnClick();

        Log.d(service.TAG, "mMediaSessionCallback onFastForward...BackgroundService...erreicht");
    }

    /**
     * Delegates to the on-screen rewind button's click handler, mirroring onFastForward.
     */
    @Override
    public void onRewind() {
        MainActivity.instance.ivBtnRwind.callOnClick();

        Log.d(service.TAG, "mMediaSessionCallback onRewind...BackgroundService...erreicht");
    }

    /**
     * Every command, recognised or not, ends in a log line and nothing else.
     */
    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {

        if ( "command_example".equalsIgnoreCase( command )) {
            // Custom commands are not handled
        }

        Log.d(service.TAG, "onCommand: "+ command );
    }

    /**
     * Pro users with lock-screen behaviour 1 get the on-screen fast-forward button: always on SDK
     * 33 and higher, and below that only while the keyguard is locked. Every other case calls the
     * static fastForward(1), then shows a playing or paused notification that matches the
     * controller's state.
     */
    @Override
    public void onSkipToNext() {
        Log.d(service.TAG, "mMediaSessionCallback MediaButton clicked--Methode: " + MainActivity.generalSettingsDAO.getLockScreenBehaviour());
        if (MainActivity.instance.isProVersion)
        {
            if ( (MainActivity.generalSettingsDAO.getLockScreenBehaviour() == 1) && (Build.VERSION.SDK_INT >= 33) )
            {
                Log.d(service.TAG, "mMediaSessionCallback onSkipToNext...API >= 33 -> immer FastForward");

                MainActivity.instance.ivBtnFward.callOnClick();

              return;
            }

            // This branch is reached only below SDK 33, since the case above returns for 33 and
            // higher.
            if ( MainActivity.generalSettingsDAO.getLockScreenBehaviour() == 1 )
            {
                // Check if player is Locked -> then proceed
                KeyguardManager myKM = (KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE);
                // A null KeyguardManager skips the lock check and falls through to the track
                // change.
                if (myKM != null) {
                    if (myKM.isKeyguardLocked())
                    {
                        Log.d(service.TAG, "mMediaSessionCallback MediaButton clicked on onSkipToNext -> LockScreen");

                        MainActivity.instance.ivBtnFward.callOnClick();

                        return;
                    }
                    Log.d(service.TAG, "mMediaSessionCallback MediaButton clicked on onSkipToNext -> is not Locked");
                    Log.d(service.TAG, "MediaButton clicked on onSkipToNext -> myKM = " + myKM);
                }
            }
        }

        Log.d(service.TAG, "mMediaSessionCallback MediaButton clicked on onSkipToNext");

        // Both branches call fastForward(1); only the notification differs, chosen from the
        // controller's current playback state.
        if ( MainActivity.instance.mMediaControllerCompat.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING)
        {
            BackgroundAudioService.fastForward(1);
            Log.d(service.TAG, "mMediaSessionCallback onSkipToNext clicked on fastForward Tracknumber: " + MainActivity.instance.track);
            service.showPlayingNotification();
            service.initMediaSessionMetadata();
            Log.d(service.TAG, "mMediaSessionCallback onSkipToNext ...update Metadata");
        }
        else
        {
            BackgroundAudioService.fastForward(1);
            // If a forwardig is done when player is stopped then change the track with fastForward and then show the paused Notification
            Log.d(service.TAG, "mMediaSessionCallback onSkipToNext clicked on fastForward Tracknumber: " + MainActivity.instance.track);
            service.showPausedNotification();
            service.initMediaSessionMetadata();
        }
    }

    /**
     * Mirrors onSkipToNext with the rewind button and rewind(1), and also records the playing
     * state in mMediaPlayerIsPlaying before rewinding.
     */
    @Override
    public void onSkipToPrevious() {
        Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious--Methode: "  + MainActivity.generalSettingsDAO.getLockScreenBehaviour());
        if (MainActivity.instance.isProVersion)
        {
            if ( (MainActivity.generalSettingsDAO.getLockScreenBehaviour() == 1) && (Build.VERSION.SDK_INT >= 33) )
            {
                Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious...API >= 33 -> immer Rewind");

                MainActivity.instance.ivBtnRwind.callOnClick();

                return;
            }
            if ( MainActivity.generalSettingsDAO.getLockScreenBehaviour() == 1 )
            {
                // Check if player is Locked -> then proceed
                KeyguardManager myKM = (KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE);
                if (myKM != null) {
                    if (myKM.isKeyguardLocked())
                    {
                        Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious -> LockScreen");

                        MainActivity.instance.ivBtnRwind.callOnClick();

                        return;
                    }
                    Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious -> is not Locked");
                    Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious -> myKM = " + myKM);
                }

            }
        }

        Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious on onSkipToPrevious");

        if ( MainActivity.instance.mMediaControllerCompat.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING)
        {
            // Set before rewind(1) runs, so the flag reflects the state at the moment of the skip.
            MainActivity.instance.mMediaPlayerIsPlaying = true;

            BackgroundAudioService.rewind(1);
            Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious clicked on rewind Tracknumber: " + MainActivity.instance.track);
            service.showPlayingNotification();
            service.initMediaSessionMetadata();
            Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious ...update Metadata");
        }
        else
        {
            MainActivity.instance.mMediaPlayerIsPlaying = false;

            BackgroundAudioService.rewind(1);
            Log.d(service.TAG, "mMediaSessionCallback onSkipToPrevious clicked on rewind Tracknumber: " + MainActivity.instance.track);
            service.showPausedNotification();
            service.initMediaSessionMetadata();
        }
    }

    /**
     * Notifies the card list listener with position 0, sets the current album name, song id and
     * album id in MainActivity, runs preparePlaying, then reports paused with metadata and a
     * paused notification. The song is loaded but not started. mediaId must parse as a long.
     */
    public void playFromMediaID(String mediaId, String album) {
        MainActivity.instance.cardListEventListener(0, mediaId, album, false);
        Log.d(service.TAG, "onPlayFromMediaId...mediaId: " + mediaId);
        Log.d(service.TAG, "onPlayFromMediaId...album: " + album);

        MainActivity.instance.aktuellesAlbum = album;
        MainActivity.instance.aktuelleSongID = Long.parseLong(mediaId);
        // The album id is looked up from the song rather than from the album argument, so it stays
        // correct even when the caller passes a null name.
        MainActivity.instance.aktuelleAlbumID = MainActivity.songsDAO.getAlbumIDFromSongID(Long.parseLong(mediaId));
        Log.d(service.TAG, "onPlayFromMediaId...setAktuelleAlbumID: " + MainActivity.songsDAO.getAlbumIDFromSongID(Long.parseLong(mediaId)));

        MainActivity.instance.preparePlaying();
        Log.d(service.TAG, "onPlayFromMediaId...preparePlaying fertig");

        service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        service.initMediaSessionMetadata();
        service.showPausedNotification();
        Log.d(service.TAG, "onPlayFromMediaId...now Play");
    }
}
