/*
 * Lets a shake extend the activity's countdown timer, reverseTimer. Each sensor event updates a
 * smoothed acceleration value on the activity. A reading above the stored shaking intensity arms
 * the shaked flag, as long as extending by shaking is enabled and time is left. Once the value
 * falls below 3 with the flag armed, the timer is stopped and set to the remaining time plus five
 * minutes, then the flag is cleared. It is restarted at once if playback is running. Otherwise
 * play is tapped only if the timer finished recently enough.
 */
package com.priviro.timmi.pro;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

public final class MainActivity$25 implements SensorEventListener {
    /**
     * Set by a strong reading and cleared after the calm-down step, so one shake leads to a single
     * extension.
     */
    public boolean shaked;
    public final MainActivity mainActivity;

    public MainActivity$25(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        shaked = false;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        // Shake detección
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        mainActivity.mAccelLast = mainActivity.mAccelCurrent;
        // mAccel = 0.9 * mAccel + delta: with mAccel 2 and a magnitude jump from 10 to 25, it
        // becomes 1.8 + 15 = 16.8.
        mainActivity.mAccelCurrent = (float) Math.sqrt((double) (x * x + y * y + z * z));
        float delta = mainActivity.mAccelCurrent - mainActivity.mAccelLast;
        mainActivity.mAccel = mainActivity.mAccel * 0.9f + delta;


        Log.d("MainActivityMain", "Timmy...schütteln...mAccel: " + mainActivity.mAccel);
        Log.d("MainActivityMain", "Timmy...schütteln...mAccel getShakingIntensity: " + MainActivity.generalSettingsDAO.getShakingIntensity());
        // Check for shaking
        if (mainActivity.mAccel > MainActivity.generalSettingsDAO.getShakingIntensity()) {
            // Returning here also skips the calm-down check below for this event.
            if (mainActivity.reverseTimer == null) {
                Log.d("MainActivityMain", "Timmy...schütteln...reverseTimer ist null");
                return;
            } else {
                Log.d("MainActivityMain", "Timmy...schütteln: " + mainActivity.mAccel);
                Long aktualTimer = mainActivity.leftMillisUntilFinished;
                if (aktualTimer == null) {
                    Log.d("MainActivityMain", "Timmy...schütteln aktualTimer: " + aktualTimer);
                    return;
                }
                if (MainActivity.generalSettingsDAO.getExtendByShaking()) {
                    Log.d("MainActivityMain", "Timer Timmy...schütteln is activated? " + MainActivity.generalSettingsDAO.getExtendByShaking());
                    // The flag is only armed while time remains on the timer.
                    if (aktualTimer> 0) {
                        shaked = true;
                    }
                }
            }
        }
        // The extension waits until the motion settles, so the many strong readings of one shake
        // do not each add time.
        if (mainActivity.mAccel < 3 && shaked) {
            Long verlängerung = mainActivity.reverseTimer.timerLenght;
            Log.d("MainActivityMain", "Timmy...schütteln...Verlängerung: " + verlängerung);
            if (MainActivity.generalSettingsDAO.getVibrate()) {
                mainActivity.vibrate();
            }
            mainActivity.reverseTimer.stopTimer(); // stoppe aktuellen Counter

            Log.d("MainActivityMain", "Timmy...schütteln...mMediaPlayerIsPlaying: " + mainActivity.mMediaPlayerIsPlaying);
            if (!mainActivity.mMediaPlayerIsPlaying) {

                long now = System.currentTimeMillis(); // aktuelle uhrzeit
                Long timerFinisTime = mainActivity.reverseTimer.timerFinishTime;
                if (timerFinisTime != null) {
                    // Playback resumes only before the finish time plus the configured minutes:
                    // with a setting of 2, that is finish + 120000 ms.
                    long timerFinisTimeWithDelay = timerFinisTime + (MainActivity.generalSettingsDAO.getTimerStartAfterStopTime() * 60000L);
                    Log.d("MainActivityMain", "Timer Timmy...schütteln...now: " + now);
                    Log.d("MainActivityMain", "Timer Timmy...schütteln...timerFinisTime: " + timerFinisTimeWithDelay);
                    if (now < timerFinisTimeWithDelay) {
                        mainActivity.iconButtonPlay.callOnClick();
                    } else {
                        Log.d("MainActivityMain", "Timmy...schütteln...zu spät geschüttelt");
                    }
                    // Minutes to milliseconds in int math: 30 gives 1800000.
                    int schlafen = MainActivity.generalSettingsDAO.getSchlafen() * 60000;
                    Log.d("MainActivityMain", "Timmy...schütteln...schlafen: " + schlafen);
                    String schlafenText = mainActivity.getDurationValueSeekBar((long) schlafen);
                    Log.d("MainActivityMain", "Timmy...schütteln...text: " + schlafenText);
                    mainActivity.tvTimer.setText(schlafenText);
                    // 300000 ms is five minutes. Unlike the other branch, the timer is not
                    // restarted here.
                    mainActivity.reverseTimer.timerLenght = mainActivity.leftMillisUntilFinished + 300000L;
                }

            } else {
                // aktueller Zeit des Timers + 5 Minuten
                mainActivity.reverseTimer.timerLenght = mainActivity.leftMillisUntilFinished + 300000L;
                // Starts the timer with the new length after the stop above.
                mainActivity.reverseTimer.startTimer();
            }
            shaked = false;
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
