/*
 * Holds the state of a sleep countdown and adjusts playback volume while it runs. startTimer picks
 * the length from a remainder stored in the main activity or from the sleep setting, applies a
 * volume step and starts a ReverseTimer$2 countdown. That countdown's ticks feed
 * millisUntilFinished back and call setVolumeSteps. setVolumeSteps maps the remaining share of
 * timerLenght to a fraction of the album volume, posts it to the shared player through
 * setVolumeExoPlayer, and moves the volume seek bar once per step using the done flags. stopTimer
 * cancels the countdown and clears the running flag.
 */
package com.priviro.timmi.pro;

import android.util.Log;

public final class ReverseTimer{
    /**
     * The album volume, re-read at each step computation, with 0 replaced by 0.33333.
     */
    public float startPlayervolume;
    /**
     * A copy of the starting volume, which the fade-out thread writes back to the album volume
     * when it ends.
     */
    public float tmpPlayerVolume;
    /**
     * The remaining time from the latest tick; setVolumeSteps returns early while it is 0, as it
     * is on a new instance before the first tick.
     */
    public long millisUntilFinished;
    /**
     * The full countdown length in ms and the denominator of the step percentage; it must be set
     * before setVolumeSteps divides by it.
     */
    public Long timerLenght;
    public Long timerFinishTime;
    /**
     * Static, so the value outlives any single ReverseTimer instance.
     */
    public static long saveMillis;
    public Boolean timerIsRunning = Boolean.FALSE;
    public ReverseTimer$2 countDownTimer;
    /**
     * Each done flag lets its volume step move the seek bar only the first time that step is
     * reached; they start true and nothing in this class sets them back to true.
     */
    public boolean done10 =  true;
    public boolean done9 =  true;
    public boolean done8 =  true;
    public boolean done7 =  true;
    public boolean done5 =  true;
    public boolean done4 =  true;
    public boolean done3 =  true;
    public boolean done3b =  true;
    public boolean done2 =  true;
    public boolean done1 =  true;
    /**
     * Cleared when one of the lower steps is first reached, and set once the vibration at 3
     * percent has run.
     */
    public boolean vibrateDone =  false;



    // ###############################################
    public static void setVolumeExoPlayer(float volume) {
        // The player is changed on the UI thread, and this call returns before the volume is
        // applied.
        MainActivity.instance.runOnUiThread(new ReverseTimer$1(volume));
    }

    public void setVolumeSeekbar(float volumeFloat) {

        // Progress is startPlayervolume times the step fraction times 15; an album volume of 0.6
        // at the 0.8 step gives 7.2, rounded to 7.
        int percentVolument = Math.round(startPlayervolume * volumeFloat * 15);

        Log.d("ReverseTimer", "Timer setVolumeSeekbar: startPlayerVolume: " + startPlayervolume + " - volumeFloat:" + volumeFloat +" -  Progress: "+ percentVolument);
        MainActivity.instance.volumeSeekBar.setProgress(percentVolument);
    }

    // Lowers the player volume step by step depending on how much of the timer is left
    public void setVolumeSteps(){

        // Without a player there is nothing to adjust.
        if (BackgroundAudioService.exoPlayer == null)
            return;

        // Re-read on every call, so a changed album volume affects the following steps.
        startPlayervolume = MainActivity.instance.albumVolume;
        if (startPlayervolume == 0)
            startPlayervolume = 0.33333f;

        Log.d("ReverseTimer", "Timer albumVolume = " + startPlayervolume);
        Log.d("ReverseTimer", "Timer leftMillisUntilFinished..reverseTinmer leftMillis " + millisUntilFinished);
        Log.d("ReverseTimer", "Timer timerLenght = " + timerLenght);

        if (millisUntilFinished == 0){
            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf...setVolumeSteps..millisUntilFinished: " + millisUntilFinished);
            return;
        }

        // The share of the full length still left, truncated to an int: 45 000 of 60 000 ms gives
        // 75, which selects the 0.9 step.
        int percent = (int) ((millisUntilFinished / (float)timerLenght) * 100);
        Log.d("ReverseTimer", "Timer Verhältnis Zeit: " + percent);


        // Branches go from high to low, so only the first matching threshold applies. The player
        // volume is set on every tick, while the seek bar moves only on the first tick of each
        // step.
        if (percent > 90) {
            try {
                setVolumeExoPlayer(startPlayervolume);
                Log.d("ReverseTimer", "Volume: 10F");
                if (done10) Log.d("ReverseTimer", "Timer setVolumeSeekbar done10");
                if (done10) {
                    setVolumeSeekbar(1);
                    done10 = false;
                }
            }catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 70) {
            try {
                setVolumeExoPlayer(startPlayervolume * 0.9f);
                Log.d("ReverseTimer", "Volume: 9F" + " + startPlayerVolume: " + startPlayervolume);
                if (done9) Log.d("ReverseTimer", "Timer setVolumeSeekbar done9");

                if (done9) {
                    setVolumeSeekbar(0.9f);
                    done9 = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 40){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.8f);
                if (done8) Log.d("ReverseTimer", "Timer setVolumeSeekbar done8");
                if (done8) {
                    setVolumeSeekbar(0.8f);
                    done8 = false;
                }
                Log.d("ReverseTimer", "Volume: 8F");
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 25){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.7f);
                Log.d("ReverseTimer", "Volume: 7F");
                if (done7) Log.d("ReverseTimer", "Timer setVolumeSeekbar done7");
                if (done7) {
                    setVolumeSeekbar(0.7f);
                    done7 = false;
                    vibrateDone = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 20){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.5f);
                Log.d("ReverseTimer", "Volume: 6F");
                if (done5) Log.d("ReverseTimer", "Timer setVolumeSeekbar done5");
                if (done5) {
                    setVolumeSeekbar(0.6f);
                    done5 = false;
                    vibrateDone = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 10){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.4f);
                Log.d("ReverseTimer", "Volume: 5F");
                if (done4) Log.d("ReverseTimer", "Timer setVolumeSeekbar done4");
                if (done4) {
                    setVolumeSeekbar(0.5f);
                    done4 = false;
                    vibrateDone = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 5){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.3f);
                Log.d("ReverseTimer", "Volume: 4F");
                if (done3) Log.d("ReverseTimer", "Timer setVolumeSeekbar done3");
                if (done3) {
                    setVolumeSeekbar(0.4f);
                    done3 = false;
                    vibrateDone = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 3){
            try {
                setVolumeExoPlayer(startPlayervolume * 0.2f);
                Log.d("ReverseTimer", "Volume: 3F");
                if (done3b) Log.d("ReverseTimer", "Timer setVolumeSeekbar done2");
                if (done3b) {
                    setVolumeSeekbar(0.3f);
                    done3b = false;
                    vibrateDone = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        } else if (percent > 2){
            // With the checks above, this branch matches only a percent of exactly 3, and it
            // vibrates once while vibrateDone is false.
            if (!vibrateDone) {
                MainActivity.instance.vibrate();
                Log.d("ReverseTimer", "Timer now vibrate");
                vibrateDone = true;
            }


            try {
                setVolumeExoPlayer(startPlayervolume * 0.2f);
                Log.d("ReverseTimer", "Volume: 2F");
                if (done2) Log.d("ReverseTimer", "Timer setVolumeSeekbar done2");
                if (done2) {
                    setVolumeSeekbar(0.2f);
                    done2 = false;
                }
            } catch (java.lang.IllegalStateException e) {
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        }else if (percent < 1) {
            // While done10 is still true, meaning the top step was never reached in this run, the
            // last step is skipped.
            if  (done10)
                return;
            try {
                setVolumeExoPlayer(startPlayervolume * 0.1f);
                Log.d("ReverseTimer", "Volume: 1F");
                if (done1) Log.d("ReverseTimer", "Timer setVolumeSeekbar done1");
                if (done1) {
                    setVolumeSeekbar(0.1f);
                    done1 = false;
                }
            } catch (java.lang.IllegalStateException e){
                MainActivity.crashlytics.recordException(e);
                Log.e("ReverseTimer", "Volumesetting failure: " + e.getLocalizedMessage());
            }
        }

    }
    // ###############################################


    // ###############################################
    public void startTimer() {

        Log.d("ReverseTimer", "initializeTimer");
        Log.d("ReverseTimer", "Timer is running: " + timerIsRunning);

        // The same fallback as in setVolumeSteps: an album volume of 0 becomes 0.33333.
        startPlayervolume = MainActivity.instance.albumVolume;
        if (startPlayervolume == 0)
            startPlayervolume = 0.33333f;
        tmpPlayerVolume = startPlayervolume;

        // With a stored remainder, timerLenght takes that remainder only if no length is kept yet,
        // and a remainder under 300 ms resets it to the full sleep setting; the countdown below
        // always runs for timerLenght.
        if (MainActivity.instance.leftMillisUntilFinished != null){
            if (timerLenght == null) {
                timerLenght = MainActivity.instance.leftMillisUntilFinished;
            }
            if (MainActivity.instance.leftMillisUntilFinished < 300){
                timerLenght = (long) MainActivity.generalSettingsDAO.getSchlafen() * 60000;
            }
            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf countDownTimer timerLenght 1: " + timerLenght);
        } else{
            // With no remainder, the length is the sleep setting times 60 000, so 20 gives 1 200
            // 000 ms.
            timerLenght = (long) MainActivity.generalSettingsDAO.getSchlafen() * 60000;
            Log.d("ReverseTimer", "Timer leftMillisUntilFinished Ablauf countDownTimer timerLenght 2: " + timerLenght);
        }
        Log.d("ReverseTimer", "Timer countDownTimer timerLenght 3: " + timerLenght);

        // On a new instance millisUntilFinished is still 0, so this call returns without changing
        // the volume until ticks begin.
        if (MainActivity.generalSettingsDAO.getNoiseReduction())
            setVolumeSteps();

        // Launch the countdown timer
        countDownTimer = new ReverseTimer$2(this, timerLenght);
        countDownTimer.start();
        // Set after start; the countdown's own stop check reads the settings flag, not this field.
        timerIsRunning = Boolean.TRUE;
    }


    public void stopTimer() {
        // Does nothing when no countdown was ever started, and it leaves the settings flag
        // unchanged.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerIsRunning = Boolean.FALSE;
        }
    }

}
