/*
 * Plays albums through MainActivity and the bound service, then checks what is stored: song and
 * album status, the saved position for each album, playback speed, skip steps across track ends
 * and the system volume. start() lays out two tracks for Krabat and one for Momo, scans them and
 * keeps Krabat's album key, but plays nothing itself. Each test therefore loads or plays on its
 * own, calling cardListEventListener with an album name as a tap in the list would. Some tests
 * rebuild the activity to check what survives through the database.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An album picked in the list plays through the service, and its position is kept. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private MainActivity main;
    /**
     * Krabat's album key, used to read its status, speed, volume and saved position.
     */
    private long album;

    @Before
    public void start() throws Exception {
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 2);
        TestMedia.wav("Audiobooks/Krabat", "02.wav", 2);
        TestMedia.wav("Audiobooks/Momo", "01.wav", 3);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMedia.scan(main);
        album = MainActivity.albumDAO.getAlbumFK("Krabat");
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    @Test
    public void pickedAlbumPlaysBothTracksAndEndsFinished() throws Exception {
        TestMedia.play(main, "Krabat");
        // Status 2, the value this test takes as finished, is awaited for the album and then
        // asserted for each of its songs; getSongs is walked as Objects and cast to Songs.
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumStatus(album) == 2);
        for (Object song : MainActivity.songsDAO.getSongs(album)) {
            assertEquals(2, ((Songs) song).status);
        }
        assertEquals("Krabat", main.tv_Album.getText().toString());
        assertFalse(BackgroundAudioService.exoPlayer.isPlaying());
        // another album can be picked and played
        main.cardListEventListener(0, null, "Momo", false);
        // Loading Momo after Krabat has finished has to enable the play button again.
        assertTrue(main.findViewById(R.id.iv_btn_play).isEnabled());
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
    }

    @Test
    public void aRebuiltScreenLeavesTheOtherAlbumsSpeedAndSavedPositionAlone() throws Exception {
        // Krabat gets speed 1.5 before it plays; the wait also needs a song status row, so that a
        // saved position exists before the screen is rebuilt.
        MainActivity.albumDAO.setAlbumPlaybackSpeed(album, 1.5);
        TestMedia.play(main, "Krabat");
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && BackgroundAudioService.exoPlayer.getCurrentPosition() > 1000
                && MainActivity.songStatusDAO.getSongIDFromSongStatus(album) != null);
        main.recreate();
        // recreate replaces MainActivity.instance; the wait lasts until the new instance has
        // connected its media controller, which play needs.
        TestMedia.await(() -> MainActivity.instance != main && MainActivity.instance.mMediaControllerCompat != null);
        MainActivity rebuilt = MainActivity.instance;
        rebuilt.cardListEventListener(0, null, "Momo", false);
        // Krabat's saved position is read after Momo is loaded; once Momo has played past 1500 ms,
        // that position must be unchanged and the speed must be 1, not Krabat's 1.5.
        Long saved = MainActivity.songStatusDAO.getDurationFromSongStatus(MainActivity.songStatusDAO.getSongIDFromSongStatus(album));
        rebuilt.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && BackgroundAudioService.exoPlayer.getCurrentPosition() > 1500);
        assertEquals(saved, MainActivity.songStatusDAO.getDurationFromSongStatus(MainActivity.songStatusDAO.getSongIDFromSongStatus(album)));
        assertEquals(1f, BackgroundAudioService.exoPlayer.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void savedPositionResumesLessTheAutoRewindAfterTheScreenIsRebuilt() throws Exception {
        long first = MainActivity.songsDAO.getFirstSongID(album);
        // This stored status puts Krabat's first song at 1500 ms, as the first assertion after
        // loading shows.
        MainActivity.songStatusDAO.insertSongStatus(new SongStatus(album, "Krabat", first, MainActivity.songsDAO.getPathNameFromSongs(first),
                1500L, 2000L, "", 0L, "0", 0, 0L, "01.wav"));
        // The auto-rewind value is written straight to the table, and the activity is built anew
        // so that it reads both rows.
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("UPDATE general_settings SET autoZuruckWert = 1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.cardListEventListener(0, null, "Krabat", false);
        assertEquals(1500L, main.duration.longValue());
        TestMedia.await(() -> main.mMediaControllerCompat != null);
        main.findViewById(R.id.iv_btn_play).performClick();
        // Play takes the auto rewind off the saved position: 1500 becomes 500, so a value of 1
        // takes off 1000 ms.
        assertEquals(500L, main.duration.longValue());
    }

    @Test
    public void skipStepsCrossTrackEndsForwardAndBack() throws Exception {
        main.cardListEventListener(0, null, "Krabat", false);
        long first = main.aktuelleSongID;
        // With a step of 3, forward from the first track's start runs past its end; the expected
        // 1000 is what is left of the step inside the second track, and the time label must show
        // that value formatted.
        MainActivity.generalSettingsDAO.updateFastForwardValue(3);
        main.findViewById(R.id.iv_btn_forward).performClick();
        TestMedia.await(() -> main.aktuelleSongID != first);
        assertEquals(1000L, main.duration.longValue());
        assertEquals(main.getDurationValueSeekBar(1000L), main.tvPlayTime.getText().toString());
        main.findViewById(R.id.iv_btn_rewind).performClick();
        TestMedia.await(() -> main.aktuelleSongID == first);
        // Rewinding from 1000 in the second track goes back past its start and lands at 0 on the
        // first track.
        assertEquals(0L, main.duration.longValue());
    }

    @Test
    public void systemVolumeChangeIsStoredForTheLoadedAlbum() {
        main.cardListEventListener(0, null, "Krabat", false);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The change notice for Settings.System is sent by hand and the main looper idled, so that
        // the app's observer sees the new volume and stores 7 for the loaded album.
        main.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, MainActivity.settingsDAO.getSystemVolume(album));
    }
}
