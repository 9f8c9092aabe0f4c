/*
 * Drives SettingsActivity, opened from MainActivity, and checks its effect on stored settings and
 * on the main screen. It covers adding folders through the system folder picker, the switches, the
 * playlist-order dialog on a fresh install and the About screen. The picker is registered with the
 * package manager and answered in pickFolder with a tree URI naming the folder. The folder name
 * then travels from that result into the stored settings and on to the next scan. TestStorage is
 * installed as a content provider before the activity is built.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 2);
        TestMedia.offerDeviceMedia();
        Robolectric.setupContentProvider(TestStorage.class, TestStorage.AUTHORITY);
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeDatabase() {
        // The database is reset after every test, since the DAOs are static and would otherwise
        // carry one test's settings into the next.
        TestDatabase.reset();
    }

    @Test
    public void addedFolderIsListedAndScannedAndSwitchesAreStored() throws Exception {
        // the device's folder picker
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.documentsui", "Picker"));
        // The filter lets ACTION_OPEN_DOCUMENT_TREE resolve to the registered picker, so the
        // folder row has an activity to start.
        IntentFilter pick = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT_TREE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.android.documentsui", "Picker"), pick);
        SettingsActivity settings = TestHost.openSettings(main);
        pickFolder(settings, "Audiobooks");
        // The picked folder is stored by name, its row appears in the settings list, and the main
        // list fills with the album found in it.
        assertEquals("Audiobooks", MainActivity.generalSettingsDAO.getAudiobookDir());
        assertEquals(1, settings.mDirectoryAdapter.getItemCount());
        TestMedia.await(() -> main.mAdapter.getItemCount() == 1);
        assertEquals("Krabat", main.mAdapter.cartList.get(0).album);
        // a folder whose name is part of a stored one's is added too
        TestMedia.wav("Audio/Momo", "01.wav", 2);
        pickFolder(settings, "Audio");
        // Folders are joined with ';', and "Audio", a prefix of "Audiobooks", still gets its own
        // entry.
        assertEquals("Audiobooks;Audio", MainActivity.generalSettingsDAO.getAudiobookDir());

        // Each switch click stores its new state; one click giving true shows that both start off.
        settings.switchNotes.performClick();
        assertTrue(MainActivity.generalSettingsDAO.getStartNotes());
        settings.switchBluetooth.performClick();
        assertTrue(MainActivity.generalSettingsDAO.getConnectBluetooth());
    }

    /** The folder row opens the device's folder picker, which answers with the named folder. */
    private static void pickFolder(SettingsActivity settings, String folder) {
        // The row click may start more than one activity for a result, so the loop skips ahead to
        // the document-tree request.
        settings.linearLayoutDirectory.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        while (!Intent.ACTION_OPEN_DOCUMENT_TREE.equals(picker.intent.getAction())) {
            picker = shadowOf(settings).getNextStartedActivityForResult();
        }
        // The answer is a tree document URI on the external-storage provider for the folder under
        // primary, returned with RESULT_OK as if the user had chosen it.
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + folder);
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
    }

    @Test
    public void freshInstallWorksAndItsFirstPlayOrderChoiceIsKeptWithoutMutingTheAlbum() throws Exception {
        TestMedia.scan(main);
        main.cardListEventListener(0, null, "Krabat", false);
        // skip step, sleep timer, long click and volume bar hold working values
        assertEquals(1f, main.volumeSeekBar.getAlpha(), 0f);
        assertTrue(MainActivity.generalSettingsDAO.getFastForwardStepValue() > 0 && MainActivity.generalSettingsDAO.getSchlafen() > 0
                && MainActivity.generalSettingsDAO.getFastForward() > 0);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 7 before the sort choice; once the album is loaded again it must
        // still be 7, so storing the order left the album's volume alone.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        SettingsActivity settings = TestHost.openSettings(main);
        settings.linearLayoutPlaylistSort.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is picked and confirmed; idling the main looper lets the choice be stored before
        // it is read back for Krabat.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long album = MainActivity.albumDAO.getAlbumFK("Krabat");
        assertEquals(1, MainActivity.settingsDAO.getPlaylistSortMode(album));
        main.cardListEventListener(0, null, "Krabat", false);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aboutRowOpensAboutAndHelp() {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.linearLayoutAbout.performClick();
        // follow picks up the activity that the About row started; both help texts must then be
        // shown and not empty.
        AboutActivity about = TestHost.follow(settings, AboutActivity.class);
        assertTrue(about.findViewById(R.id.tv_versionsnummer).isShown());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_versionsnummer)).getText().toString());
        for (int help : new int[] {R.id.tv_longTapAlbumTitel, R.id.tv_longTapAlbum}) {
            assertTrue(about.findViewById(help).isShown() && ((TextView) about.findViewById(help)).getText().length() > 0);
        }
    }
}
