/*
 * Connects ExoPlayer events to the background audio service, its media session state and
 * notification, and to the main activity's UI and song database. The main path is track
 * completion. When the player reports that it ended, the finished song gets status 2, and the next
 * status 0 song of the current album is picked by the album's sort mode. That song is loaded into
 * the shared static player and resumed if playback was running, and the songs from it onward are
 * set back to status 0. If there is no next song, the album gets status 2, playback shows as
 * paused and the buttons are disabled. A static playing flag kept by onIsPlayingChanged chooses
 * the notification and starts or stops position polling.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class BackgroundAudioServicePlayerListener implements Player.Listener {
    /**
     * Owning service, used for its log tag, media session callback, playback state, notifications
     * and position handler; loading a track goes through the static player on
     * BackgroundAudioService instead.
     */
    private final BackgroundAudioService backgroundAudioService;

    public BackgroundAudioServicePlayerListener(BackgroundAudioService backgroundAudioService) {
        this.backgroundAudioService = backgroundAudioService;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Log.d(backgroundAudioService.getTAG(),"exoPlayer...listener onEvents: " +events );

        // A suppression change fires both when playback is held back and when it is released, so
        // the live isPlaying value decides whether the session and notification show playing or
        // paused.
        if (events.contains(Player.EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED)) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onEvents EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED");
            if (player.isPlaying()) {
                Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener audioFocus gained after interruption");
                backgroundAudioService.setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                backgroundAudioService.showPlayingNotification();
            } else {
                backgroundAudioService.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener audioFocus lossed because interruption");
                backgroundAudioService.showPausedNotification();
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);

        Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener...playbackState: " + playbackState);
        // Values 1 to 4 are the media3 states idle, buffering, ready and ended; the branches for
        // 1, 2, 3, 6 and 7 only log.
        if (playbackState == 1) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...AudioFocus 1");
        }
        if (playbackState == 2) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...AudioFocus 2");
        }
        if (playbackState == 3) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...AudioFocus 3");
        }
        if (playbackState == 7) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...EVENT_IS_PLAYING_CHANGED");
        }
        if (playbackState == 6) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED");
        }

        // State 4 is Player.STATE_ENDED, meaning the current track finished, so the session is
        // paused first and the album's next track is looked up and loaded.
        if (playbackState == 4) {
            // --- onPause ---
            backgroundAudioService.mMediaSessionCallback.onPause();
            final String TAG = backgroundAudioService.getTAG();

            Log.d(TAG, "exoPlayer onCompletionListener");
            Log.d(TAG, "exoPlayer onCompletionListener mediaplayer is playing: " + MainActivity.instance.mMediaPlayerIsPlaying);

            // Labeled block: every break l skips the end-of-album handling below and jumps to the
            // notification refresh after the block, so control falls through to that handling only
            // when no next track was found.
            l:
            {
                // Stops the activity's song time update runnable; nothing in this method posts it
                // again.
                MainActivity.instance.myHandler.removeCallbacks(MainActivity.instance.updateSongTime);

                Long songId = MainActivity.instance.aktuelleSongID;
                // Null means no song is loaded, so nothing is marked and only the notification is
                // refreshed.
                if (songId == null) {
                    Log.d(TAG, "exoPlayer onCompletionListener..kein Song geladen -> return");
                    break l;
                }

                Log.d(TAG, "exoPlayer onCompletionListener MediaPlayer spielt nicht -> completionListener ausgesetzt?: " + backgroundAudioService.touchSeekbar);
                Long albumID = MainActivity.instance.aktuelleAlbumID;

                Log.d(TAG, "exoPlayer onCompletionListener ->aktuelle SongID: " + songId);
                Log.d(TAG, "exoPlayer onCompletionListener ->aktuelle AlbumID: " + albumID);

                // Marks the finished song with status 2; the next-track queries select only status
                // 0 songs, so this song drops out of the lookup.
                MainActivity.songsDAO.updateSongsStatus(2, songId);
                // 0 is the sentinel for no further track; getNextTrackFromSongsQuery returns it
                // when its cursor is empty.
                Long nextTrack = 0L;


                // Mode 1 orders the album's remaining status 0 songs by title_name_nr and mode 2
                // by fileName_nr, taking the first; any other value uses the DAO's own next-track
                // query.
                int playlistSortOrder = MainActivity.settingsDAO.getPlaylistSortMode(albumID);
                Log.d(TAG, "exoPlayer onCompletionListener...playlistSortOrder: " +playlistSortOrder);
                switch (playlistSortOrder) {
                    case 1:
                        nextTrack = getNextTrackFromSongsQuery("SELECT (songs_id) FROM Songs, album_table WHERE album_fk=album_id AND status = 0 AND album_fk = ? order by title_name_nr Limit 1", albumID); // next Track finden
                        Log.d(TAG, "onCompletionListener...playlistSortOrder -> Title");
                        Log.d(TAG, "onCompletionListener...playlistSortOrder-> Title: " + MainActivity.songsDAO.getTrackNameFromSongs(nextTrack));
                        break;
                    case 2:
                        nextTrack = getNextTrackFromSongsQuery("SELECT (songs_id) FROM Songs, album_table WHERE album_fk=album_id AND status = 0 AND album_fk = ? order by fileName_nr Limit 1", albumID); // next Track finden
                        Log.d(TAG, "onCompletionListener...playlistSortOrder:-> FileName");
                        Log.d(TAG, "onCompletionListener...playlistSortOrder-> FileName: " + MainActivity.songsDAO.getTrackNameFromSongs(nextTrack));
                        break;
                    default:
                        nextTrack = MainActivity.songsDAO.getNextTrackFromSongs(albumID); // next Track finden
                        Log.d(TAG, "onCompletionListener...playlistSortOrder-> Track");
                        Log.d(TAG, "onCompletionListener...playlistSortOrder-> Track: " + MainActivity.songsDAO.getTrackNameFromSongs(nextTrack));
                }
                // Set before the check, so after the album's last track the current song ID
                // becomes 0 rather than null.
                MainActivity.instance.aktuelleSongID = nextTrack;

                if (nextTrack != 0) {
                    MainActivity.instance.setButtonsEnabled(true);
                    Log.d(TAG, "exoPlayer onCompletionListener nächster Track wird geladen");

                    // Song playtime aktualisieren
                    Long albumDurationPlayedReverse = MainActivity.songsDAO.getSongsRemainTime(albumID);
                    MainActivity.albumDAO.updateAlbumDurationPlayed(albumID, albumDurationPlayedReverse);

                    // Path abfragen
                    String nextTrackPath = MainActivity.songsDAO.getPathNameFromSongs(nextTrack);
                    Log.d(TAG, "exoPlayer onCompletionListener nächster Track nextTrackPath: " +nextTrackPath);
                    MainActivity.instance.path = nextTrackPath;
                    Log.d(TAG, "exoPlayer onCompletionListener Pfad next Track: " + nextTrackPath);

                    // Replaces the player's media item and prepares it; any exception here shows
                    // an error dialog with the URI and leaves the block without resuming or
                    // touching the playlist.
                    try {
                        Uri uri = BackgroundAudioService.createUri(nextTrackPath);
                        Log.d(TAG, "onCompletionListener setDataSource for uri: " + uri);

                        MediaItem mediaItem = MediaItem.fromUri(uri);
                        Log.d(TAG, "ExoPlayer play..uri: " + uri);
                        Log.d(TAG, "ExoPlayer play..MediaItem mediaId: " + mediaItem);
                        BackgroundAudioService.exoPlayer.setMediaItem(mediaItem);

                                BackgroundAudioService.exoPlayer.prepare();
                                Log.d(TAG, "ExoPlayer onCompletionListener mediaplyer is now Playing: " + BackgroundAudioService.exoplayerIsPlaying);

                        // The seekbar takes the stored progress before it is reset to 0, so
                        // position tracking for the new track starts at zero.
                        MainActivity.instance.getSeekBar().setProgress(BackgroundAudioService.progress);
                        Log.d(TAG, "ExoPlayer onCompletionListener setSeekbar Progress: " + BackgroundAudioService.progress);
                        BackgroundAudioService.progress = 0;

                    } catch (java.lang.Exception e) {
                        // The URI is rebuilt only so the error dialog can show it.
                        Uri uri = BackgroundAudioService.createUri(nextTrackPath);
                        Log.e(TAG, "ExoPlayer onCompletionListener Fehler beim Laden der Datei: " + e.getLocalizedMessage());
                        MainActivity.instance.errorDialog(MainActivity.instance.getResources().getString(R.string.MainPathIsNull) + "\n" + uri);
                        break l;
                    }
                    // Text setzen
                    MainActivity.instance.setTrackTextField(albumID);

                    // Durationzeit zurücksetzen
                    MainActivity.instance.duration = 0L;

                    // Check if the player was playing
                    Log.d(TAG, "ExoPlayer onCompletionListener mMediaPlayerIsPlaying: " + MainActivity.instance.mMediaPlayerIsPlaying);
                    // The session was paused at the start of the ended handling, so it is resumed
                    // through its callback only when the activity had recorded playback as
                    // running.
                    if(MainActivity.instance.mMediaPlayerIsPlaying) {
                        backgroundAudioService.mMediaSessionCallback.onPlay();
                        BackgroundAudioService.exoPlayer.play();

                        Log.d(TAG, "ExoPlayer onCompletionListener Player wird gestartet");
                    }
                    // Second start path, for playback started once in the activity while the
                    // player flag is false; progress was reset to 0 in the try block, so the seek
                    // goes to the start of the track.
                    if(MainActivity.instance.mediaPlayGestartet && !BackgroundAudioService.exoplayerIsPlaying) {
                        BackgroundAudioService.exoPlayer.play();
                        BackgroundAudioService.exoPlayer.seekTo(BackgroundAudioService.progress);
                        Log.d(TAG, "ExoPlayer onCompletionListener Player wird nun gestartet");
                    }

                    // Metadata is rebuilt after the new item is set, so the session describes the
                    // next track.
                    backgroundAudioService.initMediaSessionMetadata();

                    Log.d(TAG, "ExoPlayer onCompletionListener...BackgroundService...player spielt: " );
                    // Playlist laden
                    MainActivity.playList = MainActivity.instance.getPlaylist(albumID);

                    // Tracks ab dem nächsten Track sammeln
                    ArrayList<Long> newPlaylist = new ArrayList<>();
                    // indexOf returns -1 when nextTrack is not in the playlist, and then every
                    // entry passes i >= indexSong. Example: playList [11, 12, 13, 14] with
                    // nextTrack 13 gives index 2 and newPlaylist [13, 14].
                    int indexSong = MainActivity.playList.indexOf(nextTrack);
                    for (int i = 0; i < MainActivity.playList.size(); i++) {
                        if (i >= indexSong) {
                            newPlaylist.add(MainActivity.playList.get(i));
                        }
                    }
                    // Sets these remaining tracks back to status 0 so the next-track queries can
                    // select them again.
                    MainActivity.songsDAO.updateSongsStatusRWList(albumID,0,newPlaylist);
                    Log.d(TAG, "ExoPlayer onCompletionListener ---- ENDE ----");

                    break l;


                }
                // Reached only when nextTrack is 0: the album is finished and playback is shown as
                // paused. A failure here is only logged, and the album is still marked below.
                try {
                    backgroundAudioService.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    backgroundAudioService.showPausedNotification();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Fehler MediaController: " + e);
                }

                // Album auf Status = 2 setzen
                Log.d(TAG, "exoPlayer onCompletionListener -> keinen Track gefunden -> setze Album auf Status = 2");
                // Status 2 on the album matches the status 2 given to finished songs.
                MainActivity.albumDAO.updateAlbumStatus(2, albumID);
                MainActivity.instance.setButtonsEnabled(false);
                Log.d(TAG, "exoPlayer onCompletionListener -> kein weiterer Track mehr verfügbar -> setTrack -> \"\"");
                MainActivity.instance.tvTrackNumber.setText("");

            }
            // Runs after every exit from the labeled block; the static flag kept by
            // onIsPlayingChanged chooses which notification is shown.
            if (BackgroundAudioService.exoplayerIsPlaying) {
                Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...showPlayingNotification");
                backgroundAudioService.showPlayingNotification();
            }
            else {
                Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...showPausedNotification");
                backgroundAudioService.showPausedNotification();

            }
        }
        // Buffering starts the activity's load animation; STATE_READY, a change of playWhenReady
        // to true and onPlayerError each stop it.
        if (playbackState == Player.STATE_BUFFERING) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...STATE_BUFFERING");

            // Start ladeanimation
            MainActivity.instance.startLoadAnimation();


            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged loadAnimation start");
        }
        if (playbackState == Player.STATE_READY) {
            // Stop ladeanimation
            MainActivity.instance.stopLoadAnimation(null);

            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged loadAnimation stopp 1");
        }
    }

    // nächsten Track mit status = 0 im Album über die übergebene Abfrage ermitteln, 0 wenn keiner gefunden
    private static long getNextTrackFromSongsQuery(String sql, long albumID) {
        SongsDAO_Impl songsDAO = MainActivity.songsDAO;
        // Acquires a pooled Room query with one bind argument, so sql must contain exactly one ?
        // for the album ID and select songs_id first; the finally block closes the cursor and
        // returns the query to the pool even if reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, albumID);
        RoomDatabase database = songsDAO.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            if (cursor.moveToFirst()) {
                // Column 0 is the selected songs_id; only the first row counts, because the
                // queries already order and limit.
                return cursor.getLong(0);
            } else {
                return 0L;
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
        Log.d(backgroundAudioService.getTAG(),"exoPlayer...listener...onVolumeChanged: " + volume);
    }
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged: " + playWhenReady);
        Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged reason: " + reason);
        // Any change of playWhenReady to true ends the load animation.
        if(playWhenReady) {
            MainActivity.instance.stopLoadAnimation(null);
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged loadAnimation stopp");
        }
        // Reason 2 is audio focus loss and 3 is audio becoming noisy, such as headphones being
        // unplugged; both mark the session paused.
        if (reason == 2) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged audiofocus loss");
            backgroundAudioService.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        }
        if (reason == 3) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlayWhenReadyChanged becoming noisy loss");
            backgroundAudioService.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        }

        // The notification follows the static playing flag that onIsPlayingChanged maintains, not
        // the playWhenReady argument.
        if (BackgroundAudioService.exoplayerIsPlaying) {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...showPlayingNotification");
            backgroundAudioService.showPlayingNotification();
        }
        else {
            Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener onPlaybackStateChanged...showPausedNotification");
            backgroundAudioService.showPausedNotification();
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        Log.d(backgroundAudioService.getTAG(),"exoPlayer...listener onPlaybackSuppressionReasonChanged ");
    }
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);

        Log.d(backgroundAudioService.getTAG(), "exoPlayer...listener...onIsPlayingChanged: " + isPlaying);
        // Mirrors isPlaying into the static flag read by the ended and play-when-ready handlers,
        // and runs the position task only while playing; removeCallbacks drops any pending post so
        // polling stops.
        if (isPlaying) {
            BackgroundAudioService.exoplayerIsPlaying = true;
            backgroundAudioService.getPositionHandler().post(backgroundAudioService.getCurrentPositionTask);
        } else {
            BackgroundAudioService.exoplayerIsPlaying = false;
            backgroundAudioService.getPositionHandler().removeCallbacks(backgroundAudioService.getCurrentPositionTask);
        }

    }
    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e(backgroundAudioService.getTAG(), "exoPlayer...listener Fehler: " + error.errorCode);
        Log.e(backgroundAudioService.getTAG(), "exoPlayer...listener Fehler: " + error.getLocalizedMessage());
        // Errors are logged and the load animation is stopped; session state and notification stay
        // as they were.
        MainActivity.instance.stopLoadAnimation(null);
    }
}
