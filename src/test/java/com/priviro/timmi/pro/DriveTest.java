/*
 * Runs the Drive screen against a local server that serves the files under the storage's drive
 * folder. It checks folder listing, search, download, a cancelled download, streaming, refresh and
 * logout. Setup writes two tagged mp3 files, starts the server with a token, points the app at it
 * through a system property and gives the host the same token. Teardown undoes each of these and
 * clears the static Drive helper and its stop flag. openDrive goes from the main screen through
 * Settings to DriveActivity and answers its sign-in request. listed and the DAO counts serve as
 * wait conditions, and stream registers tags for the served links before pressing a row's stream
 * button.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.drive.server.LocalDriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

/** Google Drive against its replacement server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DriveTest {
    private LocalDriveServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Tracks 1 and 2 of one folder, each two seconds long, written under the folder the server
        // serves.
        TestMedia.mp3("drive/Krabat", "01 Die Muehle.mp3", "Die Muehle", "Preussler", 1, 2);
        TestMedia.mp3("drive/Krabat", "02 Der Meister.mp3", "Der Meister", "Preussler", 2, 2);
        // The token given here is the one the host hands the app and the one that appears in every
        // link built below.
        server = new LocalDriveServer(new File(Environment.getExternalStorageDirectory(), "drive"), "drive-token");
        // The app reads the server's address from this property, and teardown clears it again.
        System.setProperty("drive.root", server.rootUrl());
        TestHost.playServicesToken = "drive-token";
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("drive.root");
        // The Drive helper is static and outlives the activity, so it is cleared for the next
        // test.
        GoogleDriveClass.mDriveServiceHelper = null;
        // The stop flag is static as well and is reset along with the helper.
        DriveServiceHelper.stopExecutor = false;
        TestDatabase.reset();
    }

    /** Drive opened from Settings; Google's sign-in screen answers with the reader's account. */
    private DriveActivity openDrive() {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.ivGoogleDrive.performClick();
        DriveActivity drive = TestHost.follow(settings, DriveActivity.class);
        // Takes the sign-in request that DriveActivity started for a result and answers it with
        // RESULT_OK, a success status and an account, the way the sign-in screen would.
        ShadowActivity.IntentForResult signIn = shadowOf(drive).getNextStartedActivityForResult();
        shadowOf(drive).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("reader@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        return drive;
    }

    /** The folder is stored with its file count. */
    private static boolean listed(String folder, int files) {
        // Looks up the folder's key by name, then that key's stored file count, so the check holds
        // only once both the folder row and its count are stored.
        return MainActivity.driveDAO.getFilesCount(MainActivity.driveDAO.getFolderIDFromFolderName(folder)) == files;
    }

    /** A served file's streaming link, its webContentLink with the token as the app makes it. */
    private String link(String path) {
        // Encodes the path's UTF-8 bytes as unpadded URL-safe Base64 into the id, giving root +
        // uc?id=<encoded>&access_token=drive-token&alt=media. The tags below are registered
        // against this exact string, so it must match the app's link character for character.
        return server.rootUrl() + "uc?id=" + Base64.getUrlEncoder().withoutPadding().encodeToString(path.getBytes(StandardCharsets.UTF_8))
                + "&access_token=drive-token&alt=media";
    }

    /** The first row's stream button, with the device's media framework reading the streams' tags. */
    private void stream(DriveActivity drive) throws Exception {
        // Each served track gets album, title, track and a 2000 ms duration. substring(3) drops
        // the two-digit prefix and the space, and substring(1, 2) keeps the second digit, so a
        // name starting "02 " gives track 2 and the rest as the title.
        for (String name : new String[] {"01 Die Muehle", "02 Der Meister"}) {
            DataSource stream = DataSource.toDataSource(link("Krabat/" + name + ".mp3"), new HashMap<>());
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Krabat");
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_TITLE, name.substring(3));
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, name.substring(1, 2));
            ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        }
        ((DriveAdapter$DriveMyViewHolder) TestMedia.row(drive.driveRecyclerView, 0)).tvStreamDrive.performClick();
        // The album is looked up by the folder name with a trailing space, the name under which
        // the streamed album is stored.
        TestMedia.await(() -> MainActivity.albumDAO.getAlbumFK("Krabat ") != null && MainActivity.songsDAO.getSongsCount() == 2);
    }

    @Test
    public void servedFolderIsFoundDownloadedAndStreamed() throws Exception {
        TestStorage.offer(main);
        DriveActivity drive = openDrive();
        // Waits for exactly one folder row whose file count of two is also stored.
        TestMedia.await(() -> MainActivity.driveDAO.getCountDrive() == 1 && listed("Krabat", 2));
        // Runs posted main-thread work so the adapter holds the row before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, drive.mDriveAdapter.getItemCount());

        ((DriveAdapter$DriveMyViewHolder) TestMedia.row(drive.driveRecyclerView, 0)).ivCartDownloadDrive.performClick();
        // The download first asks for a target folder, and the helper picks the audiobook folder.
        TestStorage.pickAudiobookFolder(drive);
        File copy = new File(Environment.getExternalStorageDirectory(), "Audiobooks/Krabat/02 Der Meister.mp3");
        // Compares the copy's length with the served original's, so the wait ends only once the
        // copy has reached full size.
        TestMedia.await(() -> copy.length() == new File(Environment.getExternalStorageDirectory(), "drive/Krabat/02 Der Meister.mp3").length());
        TestMedia.await(() -> ((DriveAdapter$DriveMyViewHolder) TestMedia.row(drive.driveRecyclerView, 0)).ivDownloadDone.getVisibility() == View.VISIBLE);

        stream(drive);
        // the streamed album shows in the main list with its full length
        TestMedia.await(() -> main.mAdapter.getItemCount() == 1 && main.mAdapter.cartList.get(0).durationTotal == 4000);
        // mp3 decoding is arranged before playback of the streamed mp3 tracks starts.
        TestHost.mp3Decoder();
        TestMedia.play(main, "Krabat ");
        // Requiring a position past 500 ms shows the stream actually advances, not only that play
        // was requested.
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying() && BackgroundAudioService.exoPlayer.getCurrentPosition() > 500);
    }

    @Test
    public void searchFiltersTheFoundFolders() throws Exception {
        // A second folder with one track, so the search has something to filter out.
        TestMedia.mp3("drive/Momo", "01 Zeitdiebe.mp3", "Zeitdiebe", "Ende", 1, 1);
        DriveActivity drive = openDrive();
        // the folders' file counts come last, each refreshing the list
        TestMedia.await(() -> MainActivity.driveDAO.getCountDrive() == 2 && listed("Krabat", 2) && listed("Momo", 1));
        // The lowercase query still matches the capitalised folder name, so this filter ignores
        // case.
        drive.searchViewDrive.setQuery("kra", false);
        TestMedia.await(() -> drive.mDriveAdapter.getItemCount() == 1);
        assertEquals("Krabat", ((Drive) drive.mDriveAdapter.driveAlbumList.get(0)).folderName);
        // An empty query brings both folders back.
        drive.searchViewDrive.setQuery("", false);
        TestMedia.await(() -> drive.mDriveAdapter.getItemCount() == 2);
    }

    @Test
    public void cancelledDownloadFetchesNoFileAndTheFolderStillStreams() throws Exception {
        TestStorage.offer(main);
        DriveActivity drive = openDrive();
        TestMedia.await(() -> listed("Krabat", 2));
        // One icon is clicked twice: the first click starts the download, and after the folder
        // pick the second cancels it. The status 0 and the missing file below check the cancel.
        ImageView download = ((DriveAdapter$DriveMyViewHolder) TestMedia.row(drive.driveRecyclerView, 0)).ivCartDownloadDrive;
        download.performClick();
        TestStorage.pickAudiobookFolder(drive);
        download.performClick();
        // the folder's listing, then the downloads it queues, run out on the Drive worker
        GoogleDriveClass.mDriveServiceHelper.mExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleDriveClass.mDriveServiceHelper.mExecutor.submit(() -> { }).get();
        // After the cancel, the folder's album status stays 0.
        assertEquals(0, MainActivity.driveDAO.getAlbumStatusDrive(MainActivity.driveDAO.getFolderIDFromFolderName("Krabat")));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Audiobooks/Krabat/01 Die Muehle.mp3").exists());
        // the folder still streams
        stream(drive);
    }

    @Test
    public void refreshDropsVanishedFoldersAddsNewOnesAndLogoutClearsThem() throws Exception {
        DriveActivity drive = openDrive();
        TestMedia.await(() -> MainActivity.driveDAO.getCountDrive() == 1);
        File krabat = new File(Environment.getExternalStorageDirectory(), "drive/Krabat");
        // Files go first, because File.delete removes only empty directories.
        for (File file : krabat.listFiles()) {
            file.delete();
        }
        krabat.delete();
        // a folder put there after the last search
        TestMedia.mp3("drive/Momo", "01 Zeitdiebe.mp3", "Zeitdiebe", "Ende", 1, 1).getParentFile()
                .setLastModified(System.currentTimeMillis() + 86_400_000L);
        // The new folder's time is set 86,400,000 ms (one day) ahead, so it is newer than the last
        // search. Refresh must then drop the removed folder and add this one.
        drive.ivIcnRefreshDrive.performClick();
        TestMedia.await(() -> MainActivity.driveDAO.getFolderIDFromFolderName("Krabat") == null
                && MainActivity.driveDAO.getFolderIDFromFolderName("Momo") != null);

        // Logout asks for confirmation first. The positive button then clears every Drive row and
        // finishes the screen.
        drive.tvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MainActivity.driveDAO.getCountDrive());
        assertTrue(drive.isFinishing());
    }
}
