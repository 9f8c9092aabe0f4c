/*
 * Counts down the reverse timer in 400 ms ticks and drives ReverseTimer on each tick. Every tick
 * first checks the running flag in settings and cancels the countdown if it is cleared. It then
 * stores the remaining time in the timer, the main activity and ReverseTimer.saveMillis, shows it
 * in the timer text view and, with noise reduction on, sets the volume step through
 * setVolumeSteps. At the end, a last remainder of 500 ms or less either starts the fade-out thread
 * that closes the app or pauses playback and resets saveMillis to the full sleep length, depending
 * on the finish setting.
 */
package com.priviro.timmi.pro;

import android.os.CountDownTimer;
import android.util.Log;

public final class ReverseTimer$2 extends CountDownTimer {

    /**
     * The owning timer, whose fields each tick and the finish step update.
     */
    public final ReverseTimer reverseTimer;

    // Timer will tick off first number and then each interval afterwards.
    public ReverseTimer$2(ReverseTimer reverseTimer, long millisInFuture) {
        // The interval is 400 ms, so a 60 000 ms countdown gets about 150 ticks.
        super(millisInFuture, 400);
        this.reverseTimer = reverseTimer;
    }

    // ###################### ON_TICK ######################
    @Override
    public void onTick(long leftMillisUntilFinished) {
        Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf...onTick");

        // The settings flag acts as the stop signal: when it reads false the countdown is
        // cancelled, but this tick still goes on to update the remaining time below.
        if (!MainActivity.generalSettingsDAO.getTimerIsRunning()){
            reverseTimer.stopTimer();
            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf...onTick stopTimer -> :");
            cancel();

            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf...onTick stopTimer -> :");
        }


        MainActivity.instance.runOnUiThread(new ReverseTimer$2$1(this, 0));

        // The remaining time is kept in three places: the timer field read by setVolumeSteps, the
        // activity field that startTimer checks, and the static saveMillis.
        reverseTimer.millisUntilFinished = leftMillisUntilFinished;
        String str = MainActivity.instance.getDurationValueSeekBar(leftMillisUntilFinished);
        MainActivity.instance.leftMillisUntilFinished = reverseTimer.millisUntilFinished;
        MainActivity.instance.tvTimer.setText(str);

        ReverseTimer.saveMillis = leftMillisUntilFinished;



        // Volume stepping reads millisUntilFinished, so this call has to come after the assignment
        // above.
        if (MainActivity.generalSettingsDAO.getNoiseReduction()){
            reverseTimer.setVolumeSteps();
        } else
            Log.d("ReverseTimer", "Timer NoiseReduction deaktiviert");
    }

    // ###################### ON_FINISH ######################
    @Override
    public void onFinish() {
        Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf...onFinisch...Timer is not Null? " + this.reverseTimer.countDownTimer);

        // Nothing happens at the end unless the owner still holds a countDownTimer reference.
        if (this.reverseTimer.countDownTimer != null) {

            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf countDownTimer canceled");
            this.reverseTimer.timerIsRunning = Boolean.FALSE;

            this.reverseTimer.millisUntilFinished = this.reverseTimer.millisUntilFinished;
            MainActivity.instance.leftMillisUntilFinished = this.reverseTimer.millisUntilFinished;
            ReverseTimer.saveMillis = this.reverseTimer.millisUntilFinished;
            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf countDownTimer cancelt saveMillis " + ReverseTimer.saveMillis + " - " + this.reverseTimer.millisUntilFinished);

            // Stop Timmy
            if (this.reverseTimer.millisUntilFinished <= 500) {
                Log.d("ReverseTimer", "Timer countDownTimer FinishTimmy: " + MainActivity.generalSettingsDAO.getTimerFinishTimmy());
                if (MainActivity.generalSettingsDAO.getTimerFinishTimmy()){
                    MainActivity.instance.leftMillisUntilFinished = null;
                    MainActivity.generalSettingsDAO.updateShowReverseTimer(false);
                    Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt getLeftMillisUntilFinished: " + MainActivity.instance.leftMillisUntilFinished);
                    float[] volume = new float[1];

                    // volume is an out-parameter: the player's volume is read on the UI thread
                    MainActivity.instance.runOnUiThread(() -> {
                        volume[0] = BackgroundAudioService.exoPlayer.getVolume();
                        Log.d("ReverseTimer", "Timer leftMillisUntilFinished volume 1: " + volume[0]);
                    });

                    this.reverseTimer.countDownTimer.cancel();

                    Log.d("ReverseTimer", "slowlyReduceVolume...erreicht...volume: " + volume[0]);
                    // Scaled to a percentage because the fade thread divides by 100 again before
                    // setting the player, so 0.8 is passed as 80.
                    float[] volumeHandler = {volume[0] * 100};
                    // The fade sleeps three seconds per step, so it runs on a new thread rather
                    // than inside this callback.
                    new Thread(new ReverseTimer$$ExternalSyntheticLambda0(0, this.reverseTimer, volumeHandler)).start();


                } else {

                    // a finished timer leaves no remainder for the next start
                    MainActivity.instance.leftMillisUntilFinished = null;

                    // Pause Timer
                    this.reverseTimer.timerFinishTime = System.currentTimeMillis();
                    // The sleep setting is multiplied by 60 000, so a setting of 30 gives 1 800
                    // 000 ms.
                    ReverseTimer.saveMillis = (long) MainActivity.generalSettingsDAO.getSchlafen() * 60000;
                    Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt millisUntilFinished: " + (this.reverseTimer.millisUntilFinished));
                    Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt getTimerIsRunning: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                    Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt getExtendByShaking: " + MainActivity.generalSettingsDAO.getExtendByShaking());

                    MainActivity.instance.mMediaControllerCompat.getTransportControls().pause();
                    this.reverseTimer.countDownTimer.cancel();
                    Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt App wird nun pause!");
                }
            } else {
                // A remainder above 500 ms only cancels the countdown; playback and settings are
                // left as they are.
                this.reverseTimer.countDownTimer.cancel();
                Log.d("ReverseTimer", "Timer countDownTimer ist gecancelt -> App aber nicht beendet!");
            }
            Log.d("ReverseTimer", "Timer countDownTimer Methode abgeschlossen !");
        }
    }


}
