/*
 * Runs the Dropbox screen against a local server that serves the storage's cloud folder. It checks
 * the folder listing, the hand-over to the SDK's sign-in, streaming, refresh, logout with token
 * revocation, and download into a picked folder. Setup writes two wav files, starts the server,
 * trusts it, points the app at it through a system property, builds MainActivity and stores a
 * credential in the PREFS preferences. Teardown stops the server, clears both properties and the
 * static client, and resets the database. openDropbox goes from the main screen through Settings
 * to DropboxActivity.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.server.LocalDropboxServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;

/** Dropbox against its replacement server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DropboxTest {
    private LocalDropboxServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Two wav files, each two seconds long. The streaming test's 4000 ms total comes from the
        // two 2000 ms duration tags it registers.
        TestMedia.wav("cloud/Krabat", "01.wav", 2);
        TestMedia.wav("cloud/Krabat", "02.wav", 2);
        server = new LocalDropboxServer(new File(Environment.getExternalStorageDirectory(), "cloud"));
        server.trust();
        System.setProperty("dropbox.host", server.host());
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the sign-in stand-in: the credential Dropbox's sign-in would have stored
        main.getSharedPreferences("PREFS", 0).edit()
                .putString("credential", new DbxCredential("token", Long.MAX_VALUE, "refresh", "appkey").toString()).commit();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("dropbox.host");
        // Only the download test sets media.root, but teardown clears it for every test.
        System.clearProperty("media.root");
        // The static client would otherwise carry over into the next test.
        DropboxClientFactory.sDbxClient = null;
        TestDatabase.reset();
    }

    private DropboxActivity openDropbox() {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.ivDropBox.performClick();
        return TestHost.follow(settings, DropboxActivity.class);
    }

    @Test
    public void servedFolderIsListed() throws Exception {
        DropboxActivity dropbox = openDropbox();
        // Waits for the folder row, then runs main-thread work so the adapter shows it.
        TestMedia.await(() -> MainActivity.dropboxDAO.getCountDropbox() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dropbox.mDropboxAdapter.getItemCount());
    }

    @Test
    public void withoutACredentialTheScreenHandsOverToTheSdksSignIn() {
        // With the stored credential removed, opening the screen must start the SDK's AuthActivity
        // instead of listing folders.
        main.getSharedPreferences("PREFS", 0).edit().remove("credential").commit();
        DropboxActivity dropbox = openDropbox();
        assertEquals(AuthActivity.class.getName(), shadowOf(dropbox.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void servedFolderStreamsAsAnAlbum() throws Exception {
        DropboxActivity dropbox = openDropbox();
        TestMedia.await(() -> MainActivity.dropboxDAO.getCountDropbox() == 1);
        // the device's media framework reads the streams' tags
        for (String name : new String[] {"01", "02"}) {
            DataSource stream = DataSource.toDataSource("https://127.0.0.1/s/" + URLEncoder.encode("/krabat/" + name + ".wav", "UTF-8") + "?dl=1", new HashMap<>());
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Krabat");
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_TITLE, "Kapitel " + name);
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, name);
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        }
        ((DropboxViewHolder) TestMedia.row(dropbox.dropboxRecyclerView, 0)).tvStreamDropbox.performClick();
        // Waits for one album and two songs.
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumCount() == 1 && MainActivity.songsDAO.getSongsCount() == 2);
        // The streamed album is stored under the folder name followed by a space.
        long album = MainActivity.albumDAO.getAlbumFK("Krabat ");
        String first = MainActivity.songsDAO.getPathNameFromSongs(MainActivity.songsDAO.getFirstSongID(album));
        // The first song's path is the stream URL, not a local file.
        assertTrue(first, first.startsWith("https://127.0.0.1/s/"));
        // the streamed album shows in the main list with its full length, with no album loaded before
        TestMedia.await(() -> main.mAdapter.getItemCount() == 1 && main.mAdapter.cartList.get(0).durationTotal == 4000);

        TestMedia.play(main, "Krabat ");
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && BackgroundAudioService.exoPlayer.getCurrentPosition() > 500);
    }

    @Test
    public void vanishedFoldersDropOutAndLogoutRevokesTheTokenAndClearsTheList() throws Exception {
        // Three folders in all; the count of 3 is awaited before two of them are removed.
        TestMedia.wav("cloud/Momo", "01.wav", 1);
        TestMedia.wav("cloud/Ronja", "01.wav", 1);
        DropboxActivity dropbox = openDropbox();
        TestMedia.await(() -> MainActivity.dropboxDAO.getCountDropbox() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        for (String folder : new String[] {"Krabat", "Momo"}) {
            // Files go first, because File.delete removes only empty directories.
            for (File file : new File(Environment.getExternalStorageDirectory(), "cloud/" + folder).listFiles()) {
                file.delete();
            }
            new File(Environment.getExternalStorageDirectory(), "cloud/" + folder).delete();
        }
        dropbox.ivIcnRefreshDropbox.performClick();
        // After the refresh only the third folder is left.
        TestMedia.await(() -> MainActivity.dropboxDAO.getCountDropbox() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dropbox.mDropboxAdapter.getItemCount());
        assertEquals("Ronja", ((Dropbox) dropbox.mDropboxAdapter.driveAlbumList.get(0)).folderName);

        dropbox.tvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout must both revoke the token on the server and remove the stored
        // credential, and each is awaited.
        TestMedia.await(() -> server.isRevoked("token"));
        TestMedia.await(() -> dropbox.prefs.getString("credential", null) == null);
    }

    @Test
    public void servedFolderIsDownloadedIntoAPickedFolderAndBecomesAnAlbum() throws Exception {
        TestStorage.offer(main);
        DropboxActivity dropbox = openDropbox();
        TestMedia.await(() -> MainActivity.dropboxDAO.getCountDropbox() == 1);
        ((DropboxViewHolder) TestMedia.row(dropbox.dropboxRecyclerView, 0)).ivCartDownloadDropbox.performClick();
        // The download first asks for a target folder, and the helper picks the audiobook folder.
        TestStorage.pickAudiobookFolder(dropbox);
        File copy = new File(Environment.getExternalStorageDirectory(), "Audiobooks/Krabat/02.wav");
        // Compares the copy's length with the served original's, so the wait ends at full size.
        TestMedia.await(() -> copy.length() == new File(Environment.getExternalStorageDirectory(), "cloud/Krabat/02.wav").length());

        // the device's media index sees the device's folders, not the server's
        System.setProperty("media.root", new File(Environment.getExternalStorageDirectory(), "Audiobooks").getPath());
        // Offers the device media index, now rooted at the download folder.
        TestMedia.offerDeviceMedia();
        // Points the audiobook folder setting at the download target before the scan.
        MainActivity.generalSettingsDAO.updateAudiobookDir("Audiobooks");
        // The library button starts the scan that turns the downloaded folder into an album. That
        // album is found under the plain folder name, without the trailing space that streamed
        // albums carry.
        MainActivity.instance.findViewById(R.id.iv_biblio).performClick();
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumFK("Krabat") != null && MainActivity.songsDAO.getSongsCount() == 2);
    }
}
