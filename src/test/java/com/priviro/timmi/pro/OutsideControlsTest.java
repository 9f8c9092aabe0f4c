/*
 * Drives the player from outside the main screen and checks that both the player and the screen
 * react. The inputs are a second media controller, a voice search, headphone and Bluetooth
 * broadcasts, network callbacks and a lock-screen skip, and each reaches the service that start()
 * has already set playing. Every test begins from the same state: one scanned album, the activity
 * built and the static BackgroundAudioService.exoPlayer playing. Conditions are polled with
 * TestMedia.await because the service answers asynchronously. Pauses are checked through
 * getPlayWhenReady, which flips as soon as a pause is asked for, whereas isPlaying also depends on
 * the player being ready.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.session.MediaControllerCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Controls from outside the app act on the player. */
@RunWith(RobolectricTestRunner.class)
public class OutsideControlsTest {
    private MainActivity main;

    /**
     * Media and the service binding are prepared before the activity is built, because setup()
     * takes it through create, start and resume in one go; a test only begins once the player
     * reports playing.
     */
    @Before
    public void start() throws Exception {
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 120);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMedia.scan(main);
        TestMedia.play(main, "Krabat");
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
    }

    @After
    public void closeDatabase() {
        // The DAOs and the player are static, so the database is reset after each test to keep one
        // test's rows out of the next.
        TestDatabase.reset();
    }

    @Test
    public void transportControlsFromAnotherControllerPauseAndResume() throws Exception {
        // A separate controller on the service's own session token, so commands arrive as another
        // app or a headset would send them, not through the screen.
        MediaControllerCompat outside = new MediaControllerCompat(main.getApplicationContext(), TestHost.audioService.mMediaSessionCompat.getSessionToken());
        outside.getTransportControls().pause();
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
        outside.getTransportControls().play();
        // the screen follows the resume it did not start
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && main.mMediaPlayerIsPlaying);
        outside.getTransportControls().seekTo(60000);
        // The check is "at least", not "equal", because playback keeps running after the seek to
        // 60000 ms.
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.getCurrentPosition() >= 60000);
    }

    @Test
    public void voiceSearchForAnArtistPlaysThatArtistsAlbum() throws Exception {
        // an unplayed track by another artist, stored ahead of the searched artist's album
        TestMedia.wav("Audiobooks/Krabat", "02.wav", 1);
        // Momo is tagged with artist "Ende", and with the extra Krabat track the library holds two
        // albums, so the search has to pick Momo over Krabat.
        TestMedia.mp3("Audiobooks/Momo", "a.mp3", "Zeitdiebe", "Ende", 1, 1);
        // Clicking the library button rescans; the wait needs both the second album in the
        // database and betT stopped, so the search runs against the finished scan.
        main.findViewById(R.id.iv_biblio).performClick();
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumCount() == 2 && !main.betT.isRunning());
        Bundle extras = new Bundle();
        // The focus extra marks the query as an artist search in MediaStore's voice-search form,
        // and the artist extra carries the name.
        extras.putString(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE);
        extras.putString(MediaStore.EXTRA_MEDIA_ARTIST, "Ende");
        TestHost.session.onPlayFromSearch("Ende", extras);
        long momo = MainActivity.albumDAO.getAlbumFK("Momo");
        // aktuelleAlbumID is checked for null first because comparing it with the primitive momo
        // unboxes it, which would throw on null.
        TestMedia.await(() -> main.aktuelleAlbumID != null && main.aktuelleAlbumID == momo);
    }

    @Test
    public void stoppingTheSessionOrTheServiceTakesThePlayerNotificationDown() throws Exception {
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // One notification is expected while playing, and a stop sent through a session controller
        // must remove it.
        TestMedia.await(() -> shadowOf(notifications).size() == 1);
        new MediaControllerCompat(main.getApplicationContext(), TestHost.audioService.mMediaSessionCompat.getSessionToken()).getTransportControls().stop();
        TestMedia.await(() -> shadowOf(notifications).size() == 0);

        // The play button starts playback again, which has to bring the notification back before
        // the second way down is tried.
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> shadowOf(notifications).size() == 1);
        // the exit dialog's stop; the system then destroys the stopped, unbound service
        main.playbackStopService();
        // Idling the main looper delivers what playbackStopService posted before onDestroy is
        // called in the system's place.
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.audioService.onDestroy();
        TestMedia.await(() -> shadowOf(notifications).size() == 0);
    }

    @Test
    public void unpluggedHeadphonesPause() throws Exception {
        // The system sends this broadcast when audio output is about to fall back to the speaker,
        // as on unplugging headphones; the pause must reach the screen's flag too.
        main.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
        assertFalse(main.mMediaPlayerIsPlaying);
    }

    @Test
    public void bluetoothHeadsetResumesOnConnectAndPausesOnDisconnect() throws Exception {
        // With the Bluetooth option on, play is clicked to pause first, so that the connect
        // broadcast has something to resume.
        MainActivity.generalSettingsDAO.setConnectBluetooth(true);
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
        BluetoothAdapter adapter = ((BluetoothManager) main.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The shadow adapter reports an A2DP connection, and the broadcast carries 2, the value of
        // BluetoothAdapter.STATE_CONNECTED; the later 0 is STATE_DISCONNECTED.
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 2));
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0));
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void streamStopsWhenTheNetworkIsLostAndResumesWhenItReturns() throws Exception {
        // The UPDATE has no WHERE, so every album row gets stream set to 'drive' and the loaded
        // album counts as a stream for the network callbacks.
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("UPDATE album_table SET stream = 'drive'");
        network(false);
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
        network(true);
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        assertTrue(main.mMediaPlayerIsPlaying);

        // restarted by hand before the network returns, the stream plays on when it does
        network(false);
        TestMedia.await(() -> !BackgroundAudioService.exoPlayer.getPlayWhenReady());
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        // restarted is the position right after the restart by hand; the last wait needs playback
        // more than a second past it, so the network's return has neither set it back nor paused
        // it.
        long restarted = BackgroundAudioService.exoPlayer.getCurrentPosition();
        network(true);
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && BackgroundAudioService.exoPlayer.getCurrentPosition() > restarted + 1000);
    }

    /** The system's word to the app's network callbacks: the network is lost or back. */
    private void network(boolean available) {
        // Each callback that the app registered with the shadow ConnectivityManager is called in
        // turn, with the active network as the argument for both loss and return.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(connectivity.getActiveNetwork());
            } else {
                callback.onLost(connectivity.getActiveNetwork());
            }
        }
    }

    @Test
    public void lockScreenSkipSeeksByTheStepInsteadOfChangingTrack() throws Exception {
        // Lock-screen behaviour 1 with a step of 30 makes skip-to-next seek: the position must
        // pass 30000 ms while the song ID stays the one loaded in start().
        MainActivity.generalSettingsDAO.updateLockScreenBehaviour(1);
        MainActivity.generalSettingsDAO.updateFastForwardValue(30);
        long song = main.aktuelleSongID;
        TestHost.session.onSkipToNext();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.getCurrentPosition() > 30000);
        assertTrue(main.aktuelleSongID == song);
    }
}
