/*
 * Runs the main-screen sleep timer in simulated time and checks what happens at its end: pausing,
 * extension by shaking, closing the screen, and the long-press toggle for permanent sleep. start()
 * sets schlafen to 1 after the activity is built and before the album is loaded, then waits for
 * the media controller. runFor advances the main looper one second at a time so the timer counts
 * down. set writes other general settings straight into the table for each test's option.
 */
package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/** The sleep timer on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestMedia.wav("Audiobooks/Krabat", "01.wav", 180);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("UPDATE general_settings SET schlafen = 1");
        TestMedia.scan(main);
        main.cardListEventListener(0, null, "Krabat", false);
        TestMedia.await(() -> main.mMediaControllerCompat != null);
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    private void startTimerWhilePlaying() throws InterruptedException {
        main.findViewById(R.id.iv_btn_play).performClick();
        // The timer is started only once the player reports playing.
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        main.findViewById(R.id.iv_timer).performClick();
    }

    private void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // Each step moves the main looper's clock on by one second; the short real sleep gives
            // other threads time to keep pace with the simulated seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5);
        }
    }

    private void set(String column, int value) {
        // The UPDATE has no WHERE, so every row of general_settings gets the value.
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("UPDATE general_settings SET " + column + " = " + value);
    }

    @Test
    public void timerStartedWhilePlayingPausesAtItsEnd() throws Exception {
        startTimerWhilePlaying();
        runFor(30);
        assertTrue(BackgroundAudioService.exoPlayer.isPlaying());
        // After 30 seconds the label reads 0:30, and by 65 seconds the player has paused.
        assertEquals("0:30", main.tvTimer.getText().toString());
        runFor(35);
        assertFalse(BackgroundAudioService.exoPlayer.isPlaying());
        assertFalse(main.mMediaPlayerIsPlaying);
        // play, also after the timer has run out again while paused, plays on: a finished timer
        // leaves no remainder
        runFor(65);
        // A further 65 seconds while paused would use up any leftover time; play afterwards must
        // keep playing for 3 more seconds.
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        runFor(3);
        assertTrue(BackgroundAudioService.exoPlayer.isPlaying());
    }

    @Test
    public void shakeExtendsTheRunningTimerByFiveMinutes() throws Exception {
        set("extendByShaking", 1);
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        startTimerWhilePlaying();
        runFor(30);
        // One reading of 30 on the x axis, then twelve of 9.8, close to gravity at rest, are fed
        // to the registered listeners.
        shake(sensors, 30f);
        for (int i = 0; i < 12; i++) {
            shake(sensors, 9.8f);
        }
        runFor(35);
        assertTrue(BackgroundAudioService.exoPlayer.isPlaying());
        // From 0:30 left, five more minutes give 5:30, and 35 seconds later the label reads 4:55.
        assertEquals("4:55", main.tvTimer.getText().toString());
    }

    private static void shake(SensorManager sensors, float x) {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0f, 0f}).build());
    }

    @Test
    public void timerSetToCloseTheAppFinishesTheScreenAtItsEnd() throws Exception {
        set("timerFinishTimmy", 1);
        startTimerWhilePlaying();
        // 65 seconds takes the timer past its end; the screen closing is then awaited instead of
        // checked at once.
        runFor(65);
        // the volume fades out over some seconds on its own thread, then the screen closes
        TestMedia.await(() -> main.isFinishing());
        assertFalse(BackgroundAudioService.exoPlayer.isPlaying());
    }

    @Test
    public void longPressTogglesPermanentSleepAndItsLabel() {
        // The label starts hidden; each long click flips the stored mode and the label with it.
        assertEquals(View.INVISIBLE, main.tvPermSleep.getVisibility());
        main.findViewById(R.id.iv_timer).performLongClick();
        assertTrue(MainActivity.generalSettingsDAO.getPermSleepingMode());
        assertEquals(View.VISIBLE, main.tvPermSleep.getVisibility());
        assertTrue(main.tvPermSleep.getText().length() > 0);
        main.findViewById(R.id.iv_timer).performLongClick();
        assertFalse(MainActivity.generalSettingsDAO.getPermSleepingMode());
        assertEquals(View.INVISIBLE, main.tvPermSleep.getVisibility());
    }
}
