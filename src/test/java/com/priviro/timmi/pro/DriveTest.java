package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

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

import java.io.File;

/** J11: Google Drive against its replacement server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DriveTest {
    private LocalDriveServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestMedia.mp3("drive/Krabat", "01 Die Muehle.mp3", "Die Muehle", "Preussler", 1, 2);
        TestMedia.mp3("drive/Krabat", "02 Der Meister.mp3", "Der Meister", "Preussler", 2, 2);
        server = new LocalDriveServer(new File(Environment.getExternalStorageDirectory(), "drive"), "drive-token");
        System.setProperty("drive.root", server.rootUrl());
        TestHost.playServicesToken = "drive-token";
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("drive.root");
        GoogleDriveClass.mDriveServiceHelper = null;
        TestDatabase.reset();
    }

    /** Drive opened from Settings; Google's sign-in screen answers with the reader's account. */
    private DriveActivity openDrive() {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.ivGoogleDrive.performClick();
        DriveActivity drive = TestHost.follow(settings, DriveActivity.class);
        ShadowActivity.IntentForResult signIn = shadowOf(drive).getNextStartedActivityForResult();
        shadowOf(drive).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("reader@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        return drive;
    }

    @Test
    public void servedFolderIsFound() throws Exception {
        DriveActivity drive = openDrive();
        TestMedia.await(() -> MainActivity.driveDAO.getCountDrive() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, drive.mDriveAdapter.getItemCount());
    }
}
