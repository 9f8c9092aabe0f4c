/*
 * Runs the app once under Robolectric. It binds the audio service, prepares media if the
 * media.root property is set, then launches the launcher activity, settles the main looper and
 * prints every visible text. It then follows each started activity, for at most ten screens. With
 * media.root set, it stores that folder's name as the audiobook folder, taps the library button,
 * waits for the scan and prints each album's duration and track count.
 */
package com.priviro.timmi.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric plays the device. It launches the manifest's launcher
 * activity, follows each activity that is started, and prints each screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.bindAudioService();
        String media = System.getProperty("media.root");
        if (media != null) {
            // the device's media index over that folder, and the user allows reading it
            TestMedia.offerDeviceMedia();
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The limit of ten stops a chain of activities that keep starting each other from looping
        // forever.
        for (int screens = 0; next != null && screens < 10; screens++) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and becoming visible; idling
            // the main looper then runs posted work, so the printed texts are the settled ones.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            next = shadowOf(app).getNextStartedActivity();
            // An intent without a component names no class to build, so it is printed and skipped.
            while (next != null && next.getComponent() == null) {
                System.out.println("-> " + next);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        if (media != null) {
            // the folder is the audiobook folder; a tap on the library button scans it
            MainActivity main = MainActivity.instance;
            // Only the folder's last path segment is stored, so /sdcard/Books becomes Books.
            MainActivity.generalSettingsDAO.updateAudiobookDir(new java.io.File(media).getName());
            main.findViewById(R.id.iv_biblio).performClick();
            TestMedia.await(() -> !main.betT.isRunning() && MainActivity.albumDAO.getAlbumCount() > 0);
            System.out.println("== MainActivity, album list after the scan");
            for (Album album : main.mAdapter.cartList) {
                System.out.println("   " + album.album + " - " + album.artist + " - "
                        + main.getDurationValueSeekBar(album.durationTotal) + " - " + MainActivity.songsDAO.getSongs(album.album_id).size() + " tracks");
            }
        }
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, so texts inside a GONE layout are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
