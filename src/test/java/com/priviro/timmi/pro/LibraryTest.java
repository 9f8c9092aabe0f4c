/*
 * Checks the scan of the audiobook folder into albums and songs, and the main screen's list built
 * from them. The tests cover sorting, tags, search, opening an album, swiping to change status,
 * swipe-delete with undo, deletion through the system confirmation screen, and albums that drop
 * out once their files are gone. Setup writes two audiobook folders and one file outside them,
 * offers them through the device media index, and builds OnDevice, a MainActivity whose URI
 * permission check grants access only while wroteTheFiles is set. Each test scans first, then
 * works on the list through main.mAdapter and its recycler rows.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The scan of the audiobook folder and the album list on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // track numbers out of file-name order
        TestMedia.mp3("Audiobooks/Krabat", "01.mp3", "Der Meister", "Preußler", 2, 2);
        // The file named 02 carries track 1 and three seconds, while the one named 01 carries
        // track 2 and two seconds, so the total is 5 s.
        TestMedia.mp3("Audiobooks/Krabat", "02.mp3", "Die Mühle", "Preußler", 1, 3);
        TestMedia.mp3("Audiobooks/Momo", "a.mp3", "Zeitdiebe", "Ende", 1, 1);
        // This file lies outside Audiobooks, and the scan test expects only two albums.
        TestMedia.mp3("Music/Other", "x.mp3", "Song", "Band", 1, 1);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        // The flag is static and the delete test sets it, so it is reset before each activity is
        // built.
        OnDevice.wroteTheFiles = false;
        main = Robolectric.buildActivity(OnDevice.class).setup().get();
    }

    /** As on a device, the app holds no write grant on the media index's files unless it wrote them itself. */
    public static class OnDevice extends MainActivity {
        /**
         * Read by checkUriPermission, and static so a test can flip it while the activity runs.
         */
        static boolean wroteTheFiles;

        @Override
        public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
            // Gives the same answer for every URI, pid, uid and flag combination.
            return wroteTheFiles ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    @Test
    public void scanStoresTheFoldersAlbumsWithTheirTracksAndListsThem() throws Exception {
        TestMedia.scan(main);
        assertEquals(2, MainActivity.albumDAO.getAlbumCount());
        long krabat = MainActivity.albumDAO.getAlbumFK("Krabat");
        List<String> titles = new ArrayList<>();
        for (Object song : MainActivity.songsDAO.getSongs(krabat)) {
            // Each song is rendered as title, track, whole seconds and lastUpdatedWhen; for
            // example, 2000 ms gives 2.
            titles.add(((Songs) song).title + " " + ((Songs) song).track + " " + ((Songs) song).duration / 1000 + " " + ((Songs) song).lastUpdatedWhen);
        }
        // getSongs lists the file named 01 (track 2) first, while the next check finds the first
        // song ID on 02, the track-1 file.
        assertEquals(List.of("Der Meister 2 2 0", "Die Mühle 1 3 0"), titles);
        // stored in play order, so a new album starts at its first track
        assertTrue(MainActivity.songsDAO.getPathNameFromSongs(MainActivity.songsDAO.getFirstSongID(krabat)).endsWith("/02.mp3"));
        // 2 s + 3 s = 5 s, compared in whole seconds.
        assertEquals(5L, MainActivity.albumDAO.getDurationTotal(krabat) / 1000);
        assertEquals(2, main.mAdapter.getItemCount());
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (Album album : main.mAdapter.cartList) {
            names.add(album.album);
        }
        return names;
    }

    @Test
    public void sortButtonsFlipTheOrderTagsAndTheSearchFilterTheList() throws Exception {
        TestMedia.scan(main);
        // Two clicks on the album sort reverse each other: the first list's two ends swap places
        // in the second.
        main.findViewById(R.id.tv_sortAlbum).performClick();
        List<String> first = shown();
        main.findViewById(R.id.tv_sortAlbum).performClick();
        List<String> second = shown();
        assertEquals(2, first.size());
        assertEquals(first.get(0), second.get(1));
        assertEquals(first.get(1), second.get(0));

        // Tag 1 is set directly in the table on one album, so the tag-1 filter shows only that
        // album, with its row's tag icon visible.
        MainActivity.albumDAO.updateTagFromTable(1, MainActivity.albumDAO.getAlbumFK("Krabat"));
        main.findViewById(R.id.iv_tag1).performClick();
        assertEquals(List.of("Krabat"), shown());
        assertEquals(View.VISIBLE, ((CartListAdapter.MyViewHolder) TestMedia.row(main.recyclerView, 0)).ivIcnItemTag.getVisibility());
        main.findViewById(R.id.tv_sortDefault).performClick();

        main.searchViewSortList.setQuery("Mo", false);
        TestMedia.await(() -> main.mAdapter.getItemCount() == 1);
        assertEquals(List.of("Momo"), shown());
    }

    @Test
    public void tapOnARowsCoverOpensThatAlbumsTracks() throws Exception {
        TestMedia.scan(main);
        // Row 1 rather than row 0, so the opened album is checked against a row other than the
        // first.
        Album album = main.mAdapter.cartList.get(1);
        ((CartListAdapter.MyViewHolder) TestMedia.row(main.recyclerView, 1)).icon.performClick();
        TracksActivity tracks = TestHost.follow(main, TracksActivity.class);
        assertEquals(album.album_id, tracks.album_id.longValue());
    }

    @Test
    public void swipeRightMovesTheAlbumToItsNextStatus() throws Exception {
        TestMedia.scan(main);
        Album album = main.mAdapter.cartList.get(0);
        // Calls MainActivity$19's onSwiped directly with row 0 and RIGHT, and the album's status
        // becomes 3.
        new MainActivity$19(main).onSwiped(TestMedia.row(main.recyclerView, 0), ItemTouchHelper.RIGHT);
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumStatus(album.album_id) == 3);

        // a finished album swiped back to new leaves the loaded album's track and position alone
        Album loaded = main.mAdapter.cartList.get(1);
        // Loads the other album so that a current song and position exist to compare after the
        // swipe.
        main.cardListEventListener(1, null, loaded.album, false);
        long song = main.aktuelleSongID;
        main.duration = 1500L;
        // The status is set to 2 directly in the table. A right swipe from 2 gives 0, and the
        // loaded album's song and its 1500 ms position stay unchanged.
        MainActivity.albumDAO.updateAlbumStatus(2, album.album_id);
        new MainActivity$19(main).onSwiped(TestMedia.row(main.recyclerView, 0), ItemTouchHelper.RIGHT);
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumStatus(album.album_id) == 0);
        assertEquals(song, main.aktuelleSongID.longValue());
        assertEquals(1500L, main.duration.longValue());
    }

    @Test
    public void swipeLeftRemovesTheRowAndUndoBringsItBack() throws Exception {
        TestMedia.scan(main);
        Album album = main.mAdapter.cartList.get(0);
        new MainActivity$19(main).onSwiped(TestMedia.row(main.recyclerView, 0), ItemTouchHelper.LEFT);
        assertEquals(1, main.mAdapter.getItemCount());
        // The lambda built with a MainActivity$19 and index 0 is run as the undo click. The row
        // returns at position 0 and both albums are still in the table.
        new MainActivity$19$$ExternalSyntheticLambda0(new MainActivity$19(main), 0).onClick(null);
        assertEquals(album.album, main.mAdapter.cartList.get(0).album);
        assertEquals(2, MainActivity.albumDAO.getAlbumCount());
    }

    @Test
    public void deletesConfirmedBySnackbarTimeoutAndTheSystemRemoveEachAlbumsFilesAndRows() throws Exception {
        TestMedia.scan(main);
        // an album whose length is 0 has its songs reloaded before it is deleted
        MainActivity.albumDAO.updateAlbumDurationTotal(0L, main.mAdapter.cartList.get(0).album_id);
        // Two rounds, with left = 1 and then 0. Each round deletes the first listed album and then
        // expects left albums to remain.
        for (int left = 1; left >= 0; left--) {
            // the last album's files are the app's own (as a download is), and go the same way
            OnDevice.wroteTheFiles = left == 0;
            Album album = main.mAdapter.cartList.get(0);
            MainActivity$19 swipe = new MainActivity$19(main);
            swipe.onSwiped(TestMedia.row(main.recyclerView, 0), ItemTouchHelper.LEFT);
            // Calls the dismiss callback built for this album with event 2. What follows it is the
            // start of an activity carrying the files' URIs as ClipData.
            new MainActivity$19$2(swipe, album.album_id).onDismissed(null, 2);
            // the system's confirmation screen (the one started with the files' URIs), where the user agrees
            Intent[] started = {null};
            // Polls the started activities until one carries ClipData and skips those started
            // without it. The one-element array lets the lambda keep what it found.
            TestMedia.await(() -> {
                ShadowActivity.IntentForResult next = started[0] == null ? shadowOf(main).getNextStartedActivityForResult() : null;
                if (next != null && next.intent.getClipData() != null) {
                    started[0] = next.intent;
                }
                return started[0] != null;
            });
            Intent confirm = started[0];
            // Deletes each listed URI directly, as agreeing on the system screen would, and then
            // reports RESULT_OK to the activity.
            for (int i = 0; i < confirm.getClipData().getItemCount(); i++) {
                main.getContentResolver().delete(confirm.getClipData().getItemAt(i).getUri(), null, null);
            }
            shadowOf(main).receiveResult(confirm, Activity.RESULT_OK, null);
            // Copied into an effectively final local so the lambda below can use it.
            int albums = left;
            TestMedia.await(() -> MainActivity.albumDAO.getAlbumCount() == albums);
            assertEquals(left, main.mAdapter.getItemCount());
            // The album's folder still exists but is empty.
            assertTrue(new File(Environment.getExternalStorageDirectory(), "Audiobooks/" + album.album).list().length == 0);
        }
    }

    @Test
    public void albumsWhoseFilesAreGoneDropOutAtTheNextScan() throws Exception {
        TestMedia.scan(main);
        // Only this folder's files are removed, so the next scan keeps the other album.
        for (File file : new File(Environment.getExternalStorageDirectory(), "Audiobooks/Momo").listFiles()) {
            file.delete();
        }
        main.findViewById(R.id.iv_biblio).performClick();
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumCount() == 1 && main.mAdapter.getItemCount() == 1);
        assertEquals("Krabat", main.mAdapter.cartList.get(0).album);
    }
}
