/*
 * Runs the app's start chain against a licence server that refuses: SplashScreenActivity starts
 * MainActivity, whose licence check starts NotLicensedActivity. startUntilRefused builds each
 * activity from the intent that the previous one started and asserts the target class at every
 * step. Both tests therefore meet the refusal screen the same way.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screen opens MainActivity, which runs the licence check, whose server refuses, and NotLicensedActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application that records each started intent, read back in order through shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    private NotLicensedActivity startUntilRefused() {
        TestHost.bindAudioService();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Idling the main looper delivers the refusal, so the refusal screen has been started
        // before the next intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent refused = shadowOf(app).getNextStartedActivity();
        assertEquals(NotLicensedActivity.class.getName(), refused.getComponent().getClassName());
        return Robolectric.buildActivity(NotLicensedActivity.class, refused).setup().get();
    }

    @Test
    public void refusedLicenceShowsItsTextAndTheButtonCloses() {
        NotLicensedActivity screen = startUntilRefused();
        TextView text = screen.findViewById(R.id.tv_licsenseError);
        // The text must be the refusal string followed by the code in parentheses, and
        // MainActivity must have cleared keepGoing.
        assertEquals(app.getString(R.string.LicenseNotLicened) + " (0x231)", text.getText().toString());
        assertFalse(MainActivity.instance.keepGoing);

        ((Button) screen.findViewById(R.id.btnQuitApp)).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedNightChoiceDarkensTheRefusalScreen() {
        // commit writes synchronously, so the night choice is stored before the splash screen
        // starts.
        app.getSharedPreferences("PREFS", 0).edit().putBoolean("NIGHT_THEME", true).commit();
        NotLicensedActivity screen = startUntilRefused();
        ColorDrawable background = (ColorDrawable) screen.findViewById(R.id.constrainLayoutLicense).getBackground();
        assertEquals(ContextCompat.getColor(app, R.color.timmyNightPrimaryDark), background.getColor());
    }
}
