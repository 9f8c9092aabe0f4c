/*
 * Runs one of three background jobs, chosen by kind, with owner and argument cast to the types
 * that job expects. Kind 0 fades the player volume down in steps, one every three seconds. It then
 * clears the timer flags in settings, pauses playback through the media controller, puts back the
 * album volume and finishes the main activity. Kind 1 starts an animation on a view of the tracks
 * screen. Any other kind cancels the current library read task if there is one, starts a new read
 * for the album name, and polls every 150 ms until the main activity reports the reload finished.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.animation.Animation;

public final class ReverseTimer$$ExternalSyntheticLambda0 implements Runnable {

    /**
     * Selects the job in run: 0 is the volume fade-out, 1 is the animation, and any other value is
     * the album reload.
     */
    public final int kind;
    /**
     * Cast in run to ReverseTimer for kind 0 and to TracksActivity for every other kind.
     */
    public final Object owner;
    /**
     * A one-element float array for kind 0, an Animation for kind 1, and the album name for any
     * other kind.
     */
    public final Object argument;

    public ReverseTimer$$ExternalSyntheticLambda0(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Fade the volume out step by step, then pause playback and close the app
                ReverseTimer timer = (ReverseTimer) owner;
                // Element 0 holds the volume as a percentage; onFinish in the countdown passes a
                // player volume of 0.8 as 80.
                float[] volumeHolder = (float[]) argument;
                Log.d("ReverseTimer", "slowlyReduceVolume...erreicht...korrigiert: " + volumeHolder[0]);
                float vol = volumeHolder[0];
                Log.d("ReverseTimer", "slowlyReduceVolume...boolean: " + (vol > 0.0f));

                // Each pass keeps a fifth of the volume: starting at 80 gives 16, 3.2, 0.64 and
                // 0.128. That is four steps and twelve seconds of sleeping before the loop stops
                // at or below 0.5. A start at 0.5 or less skips the fade entirely.
                while (vol > 0.5f) {
                    Log.d("ReverseTimer", "slowlyReduceVolume...schleife erreicht");
                    vol = vol * 0.2f;

                    // Dividing by 100 turns the percentage back into the player's 0 to 1 scale;
                    // the call only posts the change to the UI thread.
                    ReverseTimer.setVolumeExoPlayer(vol / 100);
                    Log.d("ReverseTimer", "slowlyReduceVolume...volume: " + vol);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread with an unchecked exception, so the pause
                        // and finish steps below do not run.
                        throw new RuntimeException(e);
                    }
                }

                Log.d("ReverseTimer", "slowlyReduceVolume...finish Timmy");
                Log.d("ReverseTimer", "slowlyReduceVolume...playTime: " + MainActivity.instance.aktuellPlayTime);

                // Cleared in memory and in settings; the countdown's tick check reads the settings
                // flag.
                timer.timerIsRunning = Boolean.FALSE;
                MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                MainActivity.generalSettingsDAO.updateShowReverseTimer(false);

                MainActivity.instance.mMediaControllerCompat.getTransportControls().pause();
                MainActivity mainActivity = MainActivity.instance;
                // Writes back the album volume that startTimer captured before the fade lowered
                // the player.
                mainActivity.albumVolume = timer.tmpPlayerVolume;

                mainActivity.finish();
                return;
            }
            case 1: {
                TracksActivity activity = (TracksActivity) owner;
                Animation animation = (Animation) argument;
                activity.ivRefBiblio.startAnimation(animation);
                return;
            }
            default: {
                TracksActivity activity = (TracksActivity) owner;
                String albumName = (String) argument;
                MainActivity mainActivity = MainActivity.instance;
                BibliothekEinlesenTaskHandler betT = mainActivity.betT;
                // Only an existing task is cancelled, and it is given half a second before a new
                // read is set up.
                if (betT != null) {
                    betT.cancel();
                    Log.d("MainActivityMain", "Bibliothek BibliothekEinlesenTaskHandler wird gecancelt 5");
                    try {
                        Thread.sleep(500L);
                        Log.d("MainActivityMain", "reloadTrackList Task warte 5 Sekunden...");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Log.d("MainActivityMain", "cardListEventListener...loadAudio...betT is canceled");
                }
                // Cleared before the reload starts, so the loop below waits for this reload and a
                // fast one can't finish before the flag is cleared.
                MainActivity.instance.reloadTrackFinished = false;
                // If checkPermission fails, no new task starts, and the wait below ends only once
                // reloadTrackFinished becomes true.
                if (!mainActivity.checkPermission()) {
                    mainActivity.handlePermissionNotSet();
                } else {
                    mainActivity.betT = new BibliothekEinlesenTaskHandler(mainActivity, "song_level", albumName, 0L);
                    mainActivity.betT.cancel();
                    Log.d("MainActivityMain", "Bibliothek BibliothekEinlesenTaskHandler wird gecancelt 6");
                    mainActivity.betT.execute();
                }

                String tag = activity.TAG;
                Log.d(tag, "reloadAlbum...Waiting...until reload is finished 2 " + MainActivity.instance.reloadTrackFinished);

                // Wait until the track list has been reloaded
                while (!MainActivity.instance.reloadTrackFinished) {
                    try {
                        Thread.sleep(150L);
                        Log.d(tag, "reloadAlbum...Waiting...until reload is finished 3 " + MainActivity.instance.reloadTrackFinished);
                        Log.d(tag, "reloadAlbum...abgeschlossen -> Liste wird aktualisiert");
                        Log.d(tag, "reloadAlbum...songsList-Size: " + activity.songsList.size());
                        // Each 150 ms poll also posts a list refresh to the UI thread, so the list
                        // is refreshed repeatedly while the reload runs.
                        activity.runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(activity, 0));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Log.d(tag, "reloadAlbum...Waiting...until reload is finished 4 " + MainActivity.instance.reloadTrackFinished);
                Log.d(tag, "reloadAlbum...abgeschlossen");
                return;
            }
        }
    }
}
