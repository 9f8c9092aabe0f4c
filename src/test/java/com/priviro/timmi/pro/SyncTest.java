package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Listening positions synced through the cloud store (its stand-in keeps it in one file). */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File store;
    private long album;

    @Before
    public void start() throws Exception {
        store = folder.newFile("cloud.json");
        System.setProperty("firebase.database.file", store.getPath());
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 60);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        FirebaseAuth.getInstance().signIn(new FirebaseUser("reader", "Reader", "reader@localhost"));
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
        FirebaseAuth.getInstance().signOut();
        System.clearProperty("firebase.database.file");
    }

    /** One device: a fresh app database with the audiobook folder scanned. */
    private ActivityController<MainActivity> device() throws InterruptedException {
        TestDatabase.reset();
        RuntimeEnvironment.getApplication().deleteDatabase("Songs.db");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestMedia.scan(main);
        album = MainActivity.albumDAO.getAlbumFK("Krabat");
        return controller;
    }

    /** The sync switch in Settings turned on. */
    private void syncOn(MainActivity main) throws InterruptedException {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.switchFirebaseSync.performClick();
        TestMedia.await(() -> main.realtimeDB != null);
    }

    @Test
    public void positionSavedOnOneDeviceArrivesOnTheOther() throws Exception {
        ActivityController<MainActivity> first = device();
        MainActivity main = first.get();
        long song = MainActivity.songsDAO.getFirstSongID(album);
        MainActivity.songStatusDAO.insertSongStatus(new SongStatus(album, "Krabat", song, MainActivity.songsDAO.getPathNameFromSongs(song),
                25000L, 60000L, "", System.currentTimeMillis(), "0", 0, 0L, "01.wav"));
        syncOn(main);
        first.pause().stop();
        String cloud = new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
        assertTrue(cloud, cloud.contains("reader") && cloud.contains("25000") && !cloud.contains("01.wav"));

        MainActivity other = device().get();
        assertNull(MainActivity.songStatusDAO.getSongIDFromSongStatus(album));
        syncOn(other);
        TestMedia.await(() -> MainActivity.songStatusDAO.getSongIDFromSongStatus(album) != null);
        long arrived = MainActivity.songStatusDAO.getSongIDFromSongStatus(album);
        assertEquals(25000L, MainActivity.songStatusDAO.getDurationFromSongStatus(arrived).longValue());
    }

    @Test
    public void tracksMissingHereAreQueuedForReload() throws Exception {
        TestMedia.wav("Audiobooks/Momo", "01.wav", 60);
        ActivityController<MainActivity> first = device();
        // each album is on its second track, which the other device lacks
        for (String name : new String[] {"Krabat", "Momo"}) {
            File second = TestMedia.wav("Audiobooks/" + name, "02.wav", 60);
            long fk = MainActivity.albumDAO.getAlbumFK(name);
            long song = MainActivity.songsDAO.insertSong(new Songs(fk, "Zwei", "2", "", 60000L, second.getPath(), "02.wav", 0, 0, 0L, 2, 2));
            MainActivity.songStatusDAO.insertSongStatus(new SongStatus(fk, name, song, second.getPath(),
                    25000L, 60000L, "", System.currentTimeMillis(), "2", 0, 0L, "02.wav"));
            second.delete();
        }
        syncOn(first.get());
        first.pause().stop();

        MainActivity other = device().get();
        syncOn(other);
        TestMedia.await(() -> queued() == 2);
    }

    private static int queued() {
        try (android.database.Cursor cursor = MainActivity.driveSyncDAO.__db.query("SELECT count(*) FROM driveSync", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void entriesOlderThanThirtyDaysAreDeletedAndTurningSyncOffDeletesTheUsersData() throws Exception {
        long old = System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000;
        String title = Base64.encodeToString(Encryption.encrypt("Titel").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        FirebaseDatabase.getInstance().getReference("users").child("reader").child("album_3")
                .setValue(Map.of("album_name", "Alt", "inserted_whenLong", old, "trackTitle", title, "filename", title));
        FirebaseDatabase.getInstance().getReference("users").child("reader").child("album_4")
                .setValue(Map.of("album_name", "Neu", "inserted_whenLong", System.currentTimeMillis(), "trackTitle", title, "filename", title));
        MainActivity main = device().get();
        syncOn(main);
        TestMedia.await(() -> !cloud().contains("Alt"));
        assertTrue(cloud().contains("Neu"));

        SettingsActivity settings = TestHost.openSettings(main);
        settings.switchFirebaseSync.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cloud().contains("Neu"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    private String cloud() {
        try {
            return new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
