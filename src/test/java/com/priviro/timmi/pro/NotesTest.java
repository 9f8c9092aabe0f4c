/*
 * Covers bookmarks from the main screen and the Notes screen. The tests add a note at the playing
 * position, edit it, cancel an edit, add another note, delete with undo, export to CSV, run two
 * deletes in quick succession, and play from a tapped note. Setup writes one 60-second wav, scans
 * it into an album, keeps the album's key and loads the album on the main screen, waiting until
 * its media controller exists. openNotes follows the notes button into NotesActivity.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** Bookmarks from the main screen and the Notes screen. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private MainActivity main;
    private long album;

    @Before
    public void start() throws Exception {
        // Sixty seconds long, so the 30-second note in the second test lies inside the track.
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 60);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMedia.scan(main);
        album = MainActivity.albumDAO.getAlbumFK("Krabat");
        main.cardListEventListener(0, null, "Krabat", false);
        // Waits until the controller is set before any test presses a player button.
        TestMedia.await(() -> main.mMediaControllerCompat != null);
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    private NotesActivity openNotes() {
        main.findViewById(R.id.iv_notes).performClick();
        return TestHost.follow(main, NotesActivity.class);
    }

    @Test
    public void bookmarkIsListedEditedDeletedRestoredAndExported() throws Exception {
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.getCurrentPosition() > 5000);
        // Read just before the bookmark is added, so the stored position can be checked to lie
        // within 1500 ms of it.
        long playing = BackgroundAudioService.exoPlayer.getCurrentPosition();
        main.findViewById(R.id.iv_addBookmark).performClick();
        ArrayList<?> stored = MainActivity.noteDAO.getNotes(album);
        assertEquals(1, stored.size());
        long position = ((Notes) stored.get(0)).notePosition;
        assertTrue("position " + position + " playing " + playing, Math.abs(position - playing) < 1500);

        NotesActivity notes = openNotes();
        assertEquals(1, notes.notesRecyclerView.getAdapter().getItemCount());

        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.iv_icn_edit_note).performClick();
        notes.edHeader.setText("Mühle");
        notes.edText.setText("Krabat kommt an");
        // OK saves the edit, and idling the main looper lets the save land before the check.
        notes.dialogAddNote.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mühle", ((Notes) MainActivity.noteDAO.getNotes(album).get(0)).noteHeader);
        // after a cancelled edit, the next note is added as a new one
        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.iv_icn_edit_note).performClick();
        notes.dialogAddNote.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        notes.ivAddNote.performClick();
        notes.edHeader.setText("Meister");
        notes.edText.setText("Er ruft \"Krabat\"");
        notes.dialogAddNote.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, MainActivity.noteDAO.getNotes(album).size());

        // The delete removes the row from the list at once. After 500 ms of idle time, the
        // snackbar's action brings it back.
        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.iv_icn_delete_note).performClick();
        assertEquals(1, notes.notesRecyclerView.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Material's snackbar action view, pressed here to undo the delete.
        notes.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(2, notes.notesRecyclerView.getAdapter().getItemCount());

        notes.ivExportNotes.performClick();
        Intent chooser = shadowOf(notes).getNextStartedActivity();
        // Skips any other started activities until the chooser appears.
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(notes).getNextStartedActivity();
        }
        // The chooser wraps the send intent, and that intent's stream URI names the exported file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(notes.fileCsv.getName(), csv.getLastPathSegment());
        String text = new String(Files.readAllBytes(notes.fileCsv.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("\"Mühle\"") && text.contains("\"Krabat kommt an\""));
        // a quote inside a field is doubled, as CSV has it
        assertTrue(text, text.contains("\"Er ruft \"\"Krabat\"\"\""));

        // the second delete, while the first one's Undo shows, deletes both for good
        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.iv_icn_delete_note).performClick();
        // The second delete comes 500 ms after the first, while its snackbar still shows. After 5
        // s of idle time, both notes are gone from the table.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.iv_icn_delete_note).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, MainActivity.noteDAO.getNotes(album).size());
    }

    @Test
    public void tappedNotePlaysFromItsPositionWhenStartFromNotesIsOnAndBackCloses() throws Exception {
        // Turns the start-from-notes setting on directly in the table.
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("UPDATE general_settings SET startnotes = 1");
        long song = MainActivity.songsDAO.getFirstSongID(album);
        // A note at 30000 ms on the album's first song.
        MainActivity.noteDAO.noteInsert(new Notes(album, "Mitte", "", MainActivity.songsDAO.getPathNameFromSongs(song), 30000L, "0", "", song));
        NotesActivity notes = openNotes();
        TestMedia.row(notes.notesRecyclerView, 0).itemView.findViewById(R.id.contraintLayoutClick).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        long position = BackgroundAudioService.exoPlayer.getCurrentPosition();
        // Playback starts near the note: at least 29000 ms and below 35000 ms.
        assertTrue("position " + position, position >= 29000 && position < 35000);

        // Back closes the Notes screen, as the isFinishing check shows.
        notes.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(notes.isFinishing());
    }
}
