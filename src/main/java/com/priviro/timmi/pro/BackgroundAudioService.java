/*
 * Runs playback as a started and bound media service: onCreate sets up the notification channel,
 * the player, the media session with its token and first state, and the noisy, Bluetooth and
 * network listeners, and onDestroy takes each down again. Most state is static or read from
 * MainActivity.instance, so the main screen, the session callback and the static skip helpers act
 * on the same player, seek bar and current song. setMediaPlaybackState and
 * initMediaSessionMetadata publish state and track details to session clients. fastForward and
 * rewind walk MainActivity.playList and hand the chosen track to loadTrack, which rewrites song
 * statuses and reloads the player.
 */
package com.priviro.timmi.pro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.SeekBar;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The player: a media browser service with a media session whose callback (BackgroundAudioService$3)
 * drives the one ExoPlayer the app keeps in {@link #exoPlayer}.
 */
public class BackgroundAudioService extends MediaBrowserServiceCompat {
    /**
     * buildNotification posts on this channel id.
     */
    public static final String CHANNEL_ID = "media_playback_channel";
    /**
     * startForeground and notify share this id, so the paused notification replaces the playing
     * one instead of adding a second.
     */
    public static final int NOTIFICATION_ID = 1;

    /**
     * Static so the static skip helpers and other classes reach it; null before onCreate's
     * initMediaPlayer and again after onDestroy.
     */
    public static ExoPlayer exoPlayer;
    /** Kept by the player listener's onIsPlayingChanged and by testIsPlaying. */
    public static boolean exoplayerIsPlaying;
    /** The position the seek bar and the skip steps work on, in ms. */
    public static int progress;
    /** The player's position, refreshed every 300 ms while it plays (getCurrentPositionTask). */
    public static long currentPosition;
    /** The auto-rewind seconds on resume. */
    public static int progressZuruck;
    public static FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Set in onCreate and read by showPausedNotification, so that call needs onCreate to have run
     * first.
     */
    public static NotificationManager mNotificationManager;

    public final String TAG = "BackgroundAudioService";
    public MediaSessionCompat mMediaSessionCompat;
    /**
     * Built with the service's fields and handed to the session in onCreate.
     */
    public final BackgroundAudioService$3 mMediaSessionCallback = new BackgroundAudioService$3(this);
    public AudioManager audioManager;
    public SeekBar seekBar;
    public boolean startPlayerAfterNetworkFailure;
    public boolean touchSeekbar;
    /** Whether the player played when the seek bar was touched. */
    public boolean isPlayingSeekbar;
    /**
     * Posts on the main thread; onDestroy removes getCurrentPositionTask from it so no refresh
     * runs after the player is released.
     */
    public final Handler positionHandler = new Handler(Looper.getMainLooper());
    public final Runnable getCurrentPositionTask = new ReverseTimer$2$1(this, 3);

    /**
     * Both receivers share one class and are told apart by kind 0 or 1; each is registered in
     * onCreate and unregistered in onDestroy, and unregistering one never registered would throw
     * IllegalArgumentException.
     */
    private final BackgroundAudioService$2 bluetoothReceiver = new BackgroundAudioService$2(this, 0);
    private final BackgroundAudioService$2 noisyReceiver = new BackgroundAudioService$2(this, 1);
    private final BackgroundAudioService$4 networkCallback = new BackgroundAudioService$4(this, 0);

    public String getTAG() {
        return TAG;
    }

    public Handler getPositionHandler() {
        return positionHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = MainActivity$$ExternalSyntheticApiModelOutline1.m();
            MainActivity$$ExternalSyntheticApiModelOutline1.m(channel);
            MainActivity$$ExternalSyntheticApiModelOutline1.m$1(channel);
            mNotificationManager.createNotificationChannel(channel);
        }
        // The player is made before the session, so the first setMediaPlaybackState already
        // reports its position and speed.
        initMediaPlayer();

        mMediaSessionCompat = new MediaSessionCompat(this, TAG);
        mMediaSessionCompat.setCallback(mMediaSessionCallback);
        // The token is what lets media browser clients connect to this session.
        setSessionToken(mMediaSessionCompat.getSessionToken());
        // STATE_NONE is not STATE_PLAYING, so the first action mask offers ACTION_PLAY.
        setMediaPlaybackState(PlaybackStateCompat.STATE_NONE);

        // Fires when audio output is about to switch to the speaker, such as when headphones are
        // unplugged.
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED));
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes a media-button key event in the intent to the session callback; the
        // notification's buttons, built with buildMediaButtonPendingIntent, arrive this way.
        MediaButtonReceiver.handleIntent(mMediaSessionCompat, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the player notification goes with the service
        MainActivity$$ExternalSyntheticApiModelOutline0.m(this);
        // Each listener registered in onCreate is removed here, then the pending position task and
        // the session go, before the player is released.
        unregisterReceiver(noisyReceiver);
        unregisterReceiver(bluetoothReceiver);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        positionHandler.removeCallbacks(getCurrentPositionTask);
        mMediaSessionCompat.release();
        if (exoPlayer != null) {
            exoPlayer.release();
            // Nulled so static callers and a later onCreate see that no player exists.
            exoPlayer = null;
        }
        exoplayerIsPlaying = false;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // the main screen is the browser that connects (again after each recreate): its seek bar
        // drives the player
        if (MainActivity.instance != null) {
            // Only the main screen's seek bar is wired; without MainActivity.instance the field
            // keeps its previous value.
            seekBar = MainActivity.instance.seekBar;
            seekBar.setOnSeekBarChangeListener(new SettingsActivity$5(this));
        }
        // No check of the caller's package or uid, so every client gets the same root.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The root has no children, so clients cannot browse any items.
        result.sendResult(new ArrayList<>());
    }

    /** A new player for the session; the old one, if any, is released. */
    public void initMediaPlayer() {
        // The old player is released before the static field is replaced, freeing its resources.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                .build();
        // Passing true makes ExoPlayer handle audio focus itself, with the speech content type
        // above.
        exoPlayer = new ExoPlayer.Builder(this).setAudioAttributes(attributes, true).build();
        exoPlayer.addListener(new BackgroundAudioServicePlayerListener(this));
    }

    public void testIsPlaying() {
        // A missing player counts as not playing.
        exoplayerIsPlaying = exoPlayer != null && exoPlayer.isPlaying();
    }

    /** Audio offload while playing saves power; it is switched off while paused. */
    public void setOffloadPlayingOn(ExoPlayer player, boolean on) {
        // A null player changes nothing.
        if (player == null) {
            return;
        }
        TrackSelectionParameters.AudioOffloadPreferences offload = new TrackSelectionParameters.AudioOffloadPreferences.Builder()
                .setAudioOffloadMode(on ? TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED
                        : TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_DISABLED)
                .build();
        // buildUpon keeps every other track-selection setting and replaces only the offload
        // preferences.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setAudioOffloadPreferences(offload).build());
    }

    public void setMediaPlaybackState(int state) {
        // Without a player the state reports position 0 and speed 1.
        long position = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
        float speed = exoPlayer != null ? exoPlayer.getPlaybackParameters().speed : 1f;
        // The base actions are always offered, plus PAUSE when the state is STATE_PLAYING and PLAY
        // otherwise, so a controller shows the matching button.
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND
                | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | (state == PlaybackStateCompat.STATE_PLAYING ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        // the controller's callback reads the loaded song's id from the extras
        Bundle extras = new Bundle();
        MainActivity main = MainActivity.instance;
        // With the main screen present but no song loaded, String.valueOf turns the null id into
        // the text "null" rather than a null extra.
        extras.putString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", main == null ? null : String.valueOf(main.aktuelleSongID));
        // Position and speed go in together so clients can advance the shown position themselves
        // while playing.
        mMediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(state, position, speed)
                .setExtras(extras)
                .build());
    }

    /** Title, album, artist, length and cover of the loaded track, for the session's clients. */
    public void initMediaSessionMetadata() {
        MainActivity main = MainActivity.instance;
        // With no main screen or no current song, the session keeps whatever metadata it had
        // before.
        if (main == null || main.aktuelleSongID == null) {
            return;
        }
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(main.aktuelleSongID))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, MainActivity.songsDAO.getTrackNameFromSongs(main.aktuelleSongID))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, main.aktuellesAlbum)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, main.artist);
        // The duration and cover are added only when present; a missing one is left out of the
        // metadata.
        Long length = MainActivity.songsDAO.getSongDuration(main.aktuelleSongID);
        if (length != null) {
            metadata.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, length);
        }
        Bitmap cover = main.aktuellesAlbumImage;
        if (cover != null) {
            metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, cover);
        }
        mMediaSessionCompat.setMetadata(metadata.build());
    }

    public void showPlayingNotification() {
        // The notification is built before the service is started and moved to the foreground.
        Notification notification = buildNotification(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Starting the service as well as binding it keeps it running when clients unbind;
            // startForeground then ties the notification to it.
            MainActivity$$ExternalSyntheticApiModelOutline1.m(this, new Intent(this, BackgroundAudioService.class));
        } else {
            startService(new Intent(this, BackgroundAudioService.class));
        }
        startForeground(NOTIFICATION_ID, notification);
    }

    public void showPausedNotification() {
        // the notification stays the service's, so stopping takes it down (the outline's REMOVE)
        stopForeground(false);
        // Reposted under the same id, so the paused version replaces the playing one.
        mNotificationManager.notify(NOTIFICATION_ID, buildNotification(false));
    }

    private Notification buildNotification(boolean playing) {
        MainActivity main = MainActivity.instance;
        // Tapping the notification opens the main screen; FLAG_IMMUTABLE is required for pending
        // intents from API 31 on.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // Title and text are null when the main screen or the current song is missing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.iv_icn_launcher_1)
                .setContentTitle(main != null ? main.aktuellesAlbum : null)
                .setContentText(main != null && main.aktuelleSongID != null
                        ? MainActivity.songsDAO.getTrackNameFromSongs(main.aktuelleSongID) : null)
                .setContentIntent(open)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .addAction(R.drawable.avd_pausetoplay, getString(R.string.descFastForward),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                .addAction(playing ? R.drawable.avd_playtopause : R.drawable.avd_pausetoplay,
                        getString(R.string.descManuelPause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE))
                .addAction(R.drawable.avd_pausetoplay, getString(R.string.descFastForward),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mMediaSessionCompat.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        if (main != null && main.aktuellesAlbumImage != null) {
            builder.setLargeIcon(main.aktuellesAlbumImage);
        }
        return builder.build();
    }

    /** Local paths become file URIs; stream links and content URIs are used as they are. */
    public static Uri createUri(String path) {
        if (path.startsWith("http") || path.startsWith("content:")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * The track {@code steps} places after songId in the album's playlist (MainActivity.playList,
     * built by playListCreate), or the last one if fewer follow; null when songId is the last.
     */
    public static Long getNextTrack(int steps, Long songId, Long albumId) {
        List<Long> list = playlistOf(albumId);
        int index = list.indexOf(songId);
        // Example with list [10, 11, 12, 13]: songId 11 and steps 5 give index 1, then min(6, 3) =
        // 3, so 13; songId 13 sits at the last index and gives null, as does an id not in the
        // list.
        if (index < 0 || index >= list.size() - 1) {
            return null;
        }
        return list.get(Math.min(index + steps, list.size() - 1));
    }

    /** As getNextTrack, backwards: the first track at most; null when songId is the first. */
    public static Long getPreviousTrack(int steps, Long songId, Long albumId) {
        List<Long> list = playlistOf(albumId);
        int index = list.indexOf(songId);
        // Example with list [10, 11, 12, 13]: songId 12 and steps 5 give max(-3, 0) = 0, so 10;
        // songId 10 at index 0 gives null, as does an id not in the list (index -1).
        if (index <= 0) {
            return null;
        }
        return list.get(Math.max(index - steps, 0));
    }

    private static List<Long> playlistOf(Long albumId) {
        // The list is built, with the album's stored sort mode, only when it is missing or empty;
        // otherwise the existing MainActivity.playList is returned as it is.
        if (MainActivity.playList == null || MainActivity.playList.isEmpty()) {
            MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(albumId), albumId);
        }
        return MainActivity.playList;
    }

    /** Skips {@code steps} tracks forward in the album; at its last track nothing changes. */
    public static void fastForward(int steps) {
        MainActivity main = MainActivity.instance;
        // MainActivity.instance must be set, since main is used without a null check.
        Long next = getNextTrack(steps, main.aktuelleSongID, main.aktuelleAlbumID);
        if (next == null) {
            // At the album's last track the user gets a toast naming the album and the current
            // track stays.
            main.showToast(main.getResources().getString(R.string.MainHörbuchFertig, main.aktuellesAlbum), "short");
            return;
        }
        loadTrack(next);
    }

    /** Skips {@code steps} tracks back in the album; at its first track nothing changes. */
    public static void rewind(int steps) {
        MainActivity main = MainActivity.instance;
        Long previous = getPreviousTrack(steps, main.aktuelleSongID, main.aktuelleAlbumID);
        if (previous == null) {
            // At the first track only a toast is shown.
            main.showToast(main.getResources().getString(R.string.BackAnfangHoerbuch), "short");
            return;
        }
        loadTrack(previous);
    }

    /**
     * Makes songId the current track from its start: the tracks before it count as played, it and
     * the ones after as unplayed; the player keeps playing if it played.
     */
    private static void loadTrack(Long songId) {
        MainActivity main = MainActivity.instance;
        Long albumId = main.aktuelleAlbumID;
        List<Long> list = MainActivity.playList;
        // songId came from this same list through getNextTrack or getPreviousTrack, so index is
        // never -1 here.
        int index = list.indexOf(songId);
        // Example: list [10, 11, 12, 13] and songId 12 give index 2, so 10 and 11 get status 2 and
        // 12 and 13 get status 0; the sublists are views and are copied into new lists before
        // being handed over.
        MainActivity.songsDAO.updateSongsStatusRWList(albumId, 2, new ArrayList<>(list.subList(0, index)));
        MainActivity.songsDAO.updateSongsStatusRWList(albumId, 0, new ArrayList<>(list.subList(index, list.size())));

        String path = MainActivity.songsDAO.getPathNameFromSongs(songId);
        main.aktuelleSongID = songId;
        main.path = path;
        // Duration, saved position, progress and the stored song duration are all reset to 0 so
        // the new track starts from its beginning.
        main.duration = 0L;
        main.saveSongPosition = 0L;
        progress = 0;
        MainActivity.songStatusDAO.updateDurationFromSongStatus(0, songId);
        main.setTrackTextField(albumId);
        if (exoPlayer != null && path != null) {
            // The new item is loaded and prepared, and play is called only if the main screen
            // marked playback as running, so a paused player stays paused on the new track.
            boolean playing = main.mMediaPlayerIsPlaying;
            exoPlayer.setMediaItem(MediaItem.fromUri(createUri(path)));
            exoPlayer.prepare();
            if (playing) {
                exoPlayer.play();
            }
        }
        Long length = MainActivity.songsDAO.getSongDuration(songId);
        // The seek bar's maximum changes only when a length is stored; otherwise the previous
        // track's maximum stays.
        if (length != null) {
            main.seekBar.setMax(length.intValue());
        }
        main.seekBar.setProgress(0);
        Log.d("BackgroundAudioService", "loadTrack...songId: " + songId + " path: " + path);
    }
}
