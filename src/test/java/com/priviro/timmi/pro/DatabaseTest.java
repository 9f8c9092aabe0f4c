/*
 * Exercises the Room DAOs that MainActivity exposes as static fields. Each test starts from a
 * database opened by a full activity setup and is reset afterwards. A helper inserts an album with
 * two tracks and returns the album's key. The tests pass that key to the songs, status, settings
 * and notes queries to check duplicate handling, row replacement, deletes that reach dependent
 * rows, and persistence across a second start.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The database as MainActivity's start opens it (Room's schema check runs on that open). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void start() {
        TestHost.bindAudioService();
        // Every DAO call below goes through the static fields that this setup leaves on
        // MainActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeDatabase() {
        // Runs after each test. The settings test shows that values stored before this call
        // survive it when a new setup follows.
        TestDatabase.reset();
    }

    /**
     * Inserts an album under the given name, looks its key up by that name, and adds tracks 1 and
     * 2 with paths /books/<name>/<n>.mp3. For example, the name Book gives /books/Book/2.mp3, the
     * path the status test later looks up.
     */
    private static long insertAlbumWithTwoSongs(String name) {
        MainActivity.albumDAO.insert(new Album(name, "Author", 5000L, 0L, null, 0, 0, "2026-12-17", 0, 1.0,
                1L, 1L, 0, "default", "default", null));
        // The key is found by name, so each test gives every album it inserts a distinct name.
        long albumId = MainActivity.albumDAO.getAlbumFK(name);
        for (int track = 1; track <= 2; track++) {
            MainActivity.songsDAO.insertSong(new Songs(albumId, "Chapter " + track, String.valueOf(track), null,
                    2500L, "/books/" + name + "/" + track + ".mp3", track + ".mp3", 0, track, 0L, track, track));
        }
        return albumId;
    }

    @Test
    public void generalSettingsIsOneRowThatKeepsItsValuesAcrossStarts() {
        // Several folders joined by a semicolon are stored and read back as one string.
        MainActivity.generalSettingsDAO.updateAudiobookDir("Audiobooks;Podcasts");
        MainActivity.generalSettingsDAO.updateFastForwardValue(30);
        // The reset followed by a second setup acts as a later app start against the same stored
        // data.
        TestDatabase.reset();
        Robolectric.buildActivity(MainActivity.class).setup();

        // Still one row after two starts, so a start does not add a second settings row.
        assertEquals(1, MainActivity.generalSettingsDAO.getCount());
        assertEquals("Audiobooks;Podcasts", MainActivity.generalSettingsDAO.getAudiobookDir());
        assertEquals(30, MainActivity.generalSettingsDAO.getFastForwardStepValue());
        // Nothing here sets 11, so it comes from the settings row's initial values.
        assertEquals(11, MainActivity.generalSettingsDAO.getShakingIntensity());
    }

    @Test
    public void albumSongsAndStatusAreStoredAndFoundAgain() {
        long albumId = insertAlbumWithTwoSongs("Book");
        assertEquals(2, MainActivity.songsDAO.getSongs(albumId).size());
        long second = MainActivity.songsDAO.getSongIDFromPath(albumId, "/books/Book/2.mp3");
        assertEquals("Chapter 2", MainActivity.songsDAO.getTitleFromSongsID(second));
        // a second scan of the same file is ignored (unique album and path)
        MainActivity.songsDAO.insertSong(new Songs(albumId, "Chapter 2", "2", null, 2500L, "/books/Book/2.mp3",
                "2.mp3", 0, 0, 0L, 2, 2));
        // Still 2 after the repeat insert, and the insert did not throw, or the test would have
        // stopped there.
        assertEquals(2, MainActivity.songsDAO.getSongsCount());

        MainActivity.songStatusDAO.insertSongStatus(new SongStatus(albumId, "Book", second, "/books/Book/2.mp3",
                1200L, 2500L, "today", 7L, "2", 0, 7L, "2.mp3"));
        // The status row is found by album key and returns the song key it was stored with.
        assertEquals(Long.valueOf(second), MainActivity.songStatusDAO.getSongIDFromSongStatus(albumId));
        // 1200 is the fifth constructor argument, and the stored row's duration field holds it.
        assertEquals(1200L, MainActivity.songStatusDAO.getAllContentToFBDB().get(0).duration);

        // one settings row per album: a second insert replaces the first
        MainActivity.settingsDAO.settingsInsert(new Settings(albumId, 5, 0.5f, 2, 1));
        MainActivity.settingsDAO.settingsInsert(new Settings(albumId, 6, 0.7f, 2, 3));
        assertEquals(1, MainActivity.settingsDAO.getSettingsCount(albumId));
        // 3 is the last argument of the second insert, so the later row's values are the ones
        // kept.
        assertEquals(3, MainActivity.settingsDAO.getPlaylistSortMode(albumId));
    }

    @Test
    public void deletingAnAlbumTakesItsSongsStatusAndNotesAlong() {
        long albumId = insertAlbumWithTwoSongs("Gone");
        long kept = insertAlbumWithTwoSongs("Kept");
        MainActivity.songStatusDAO.insertSongStatus(new SongStatus(albumId, "Gone", 1L, "p", 1L, 1L, "t", 1L, "1",
                0, 1L, "1.mp3"));
        MainActivity.noteDAO.noteInsert(new Notes(albumId, "Head", "Text", "p", 100L, "1", "now", 1L));

        // Notes are removed by their own call first. The album delete alone then empties the songs
        // and status rows, as the asserts below check.
        MainActivity.noteDAO.deleteAlbumFromNotes(albumId);
        MainActivity.albumDAO.deleteAlbumFromAlbumTable(albumId);

        assertEquals(0, MainActivity.songsDAO.getSongs(albumId).size());
        // With no status row left, the lookup returns null rather than zero.
        assertNull(MainActivity.songStatusDAO.getSongIDFromSongStatus(albumId));
        assertEquals(0, MainActivity.noteDAO.getNotes(albumId).size());
        // The other album keeps both its songs, so the delete reaches only the given key.
        assertEquals(2, MainActivity.songsDAO.getSongs(kept).size());
    }

    @Test
    public void notesAreListedPerAlbumAndDeletedOneByOne() {
        long albumId = insertAlbumWithTwoSongs("Noted");
        MainActivity.noteDAO.noteInsert(new Notes(albumId, "First", "a", "p", 100L, "1", "now", 1L));
        MainActivity.noteDAO.noteInsert(new Notes(albumId, "Second", "b", "p", 200L, "2", "now", 2L));
        ArrayList<Notes> notes = MainActivity.noteDAO.getNotes(albumId);
        assertEquals(2, notes.size());
        // An album key with no notes gives an empty list, not null.
        assertEquals(0, MainActivity.noteDAO.getNotes(0L).size());

        // Deletes by the note's own key, taken from the row just listed.
        MainActivity.noteDAO.deleteNote(notes.get(0).note_id);
        notes = MainActivity.noteDAO.getNotes(albumId);
        assertEquals(1, notes.size());
        assertEquals("Second", notes.get(0).noteHeader);
        // The remaining note keeps position 200, returned as a boxed Long.
        assertEquals(Long.valueOf(200L), notes.get(0).notePosition);
    }
}
