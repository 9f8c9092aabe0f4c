/*
 * Seek-bar listener with two modes, chosen by which constructor is used. In mode 0 it snaps a
 * settings slider to multiples of the step and shows the formatted text in the activity. On
 * release it stores the value in the general settings table through a Room prepared statement. In
 * mode 1 it drives the audio service's playback slider. Pressing pauses running playback and stops
 * the periodic time updates, and dragging updates the played and remaining labels. Release saves
 * the position, and it resumes and seeks only when the press had paused playback. Both modes share
 * state through MainActivity.instance and the service's flags.
 */
package com.priviro.timmi.pro;

import android.content.ContextWrapper;
import android.util.Log;
import android.widget.SeekBar;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Serializable;

public final class SettingsActivity$5 implements SeekBar.OnSeekBarChangeListener {
    // 0: timer start seekbar in SettingsActivity, 1: playback seekbar in BackgroundAudioService
    public final int classId;
    public final ContextWrapper context;
    /**
     * Holds a one-element String array that receives the formatted text in mode 0, and the song id
     * read at construction in mode 1.
     */
    public final Serializable value;
    /**
     * Snap step in mode 0. In mode 1 the constructor leaves it at 0, and it is then reused to hold
     * the latest progress, which stop tracking logs.
     */
    public int stepSize;

    public SettingsActivity$5(SettingsActivity settingsActivity, String[] strArr) {
        this.classId = 0;
        this.context = settingsActivity;
        this.stepSize = 5;
        this.value = strArr;
    }

    public SettingsActivity$5(BackgroundAudioService backgroundAudioService) {
        this.classId = 1;
        this.context = backgroundAudioService;
        // The id is captured once here, so later changes to aktuelleSongID do not reach the value
        // field.
        this.value = MainActivity.instance.aktuelleSongID;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.classId) {
            case 0:
                // Integer division floors before rounding, so progress 23 gives 23 / 5 = 4 and
                // then 20. Progress 0 to 4 gives 0, which the next check lifts to the minimum of
                // 5.
                int round = Math.round(progress / this.stepSize) * this.stepSize;
                if (round == 0) {
                    round = 5;
                }
                ((String[]) this.value)[0] = ((SettingsActivity) this.context).getResources().getString(R.string.SettingsSchlafenStartTimmy, new Object[]{Integer.valueOf(round)});
                ((SettingsActivity) this.context).tvTimerStartAfterStopTime.setText(((String[]) this.value)[0]);
                Log.d("Settings", "seekRT...dialogRT StartTimerAfterStop: " + round);
                return;
            default:
                this.stepSize = progress;
                // Labels change only for drags made by the user, and only while an album is
                // selected.
                if (fromUser) {
                    BackgroundAudioService backgroundAudioService = (BackgroundAudioService) this.context;
                    String tag = backgroundAudioService.TAG;
                    Log.d(tag, "seekbar..ProgressTracking.Progress 1: " + ((Long) this.value));
                    if (MainActivity.instance.aktuelleAlbumID != null) {
                        MainActivity.instance.tvPlayTime.setText(MainActivity.instance.getDurationValueSeekBar(Long.valueOf((long) progress)));
                        // Remaining time is the bar maximum minus the progress. Progress is passed
                        // to exoPlayer.seekTo on release, so both values are milliseconds. With
                        // max 200000 and progress 199000 the remainder is 1000, which is below
                        // 1500, so touchSeekbar is cleared.
                        long max = (long) (seekBar.getMax() - progress);
                        MainActivity.instance.tvRemainTime.setText(MainActivity.instance.getDurationValueSeekBar(Long.valueOf(max)));
                        Log.d(backgroundAudioService.TAG, "seekbar..ProgressTracking.Progress RemainTime: " + max);
                        if (max < 1500) {
                            backgroundAudioService.touchSeekbar = false;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.classId) {
            case 1:
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) this.context;
                Log.d(backgroundAudioService.TAG, "seekbar StartTracking: ");
                // Marks a drag in progress. onProgressChanged clears the flag again once the thumb
                // comes within 1500 of the end.
                backgroundAudioService.touchSeekbar = true;
                String tag = backgroundAudioService.TAG;
                Log.d(tag, "seekbar...touchSeekbar...onStartTrackingTouch: " + backgroundAudioService.touchSeekbar);
                // Read before pausing and written back afterwards, so the song id after the pause
                // callback is the same as before it.
                Long aktuelleSongID = MainActivity.instance.aktuelleSongID;
                if (MainActivity.instance.aktuelleAlbumID != null) {
                    // Only running playback is paused. isPlayingSeekbar records this so release
                    // resumes only in that case, and pending updateSongTime posts are removed
                    // until release posts them again.
                    if (BackgroundAudioService.exoPlayer.isPlaying()) {
                        backgroundAudioService.isPlayingSeekbar = true;
                        backgroundAudioService.mMediaSessionCallback.onPause();
                        MainActivity instance = MainActivity.instance;
                        instance.myHandler.removeCallbacks(instance.updateSongTime);
                    }
                    MainActivity.instance.aktuelleSongID = aktuelleSongID;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.classId) {
            case 0:
                Log.d("Settings", "seekRT...dialogRT StartTimerAfterStop Final: " + seekBar.getProgress());
                int round = Math.round(seekBar.getProgress() / this.stepSize) * this.stepSize;
                if (round == 0) {
                    round = 5;
                }
                // Makes sure a general settings row exists before the update below, inserting
                // defaults (false, 11) when the table is empty; the update then overwrites the
                // timer-start value.
                if (MainActivity.generalSettingsDAO.getCount() == 0) {
                    MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(false, 11));
                } else {
                    Log.d("Settings", "seekRT...dialogRT StartTimerAfterStop Final = " + round);
                }
                GeneralSettingsDAO_Impl generalSettingsDAO_Impl2 = MainActivity.generalSettingsDAO;
                // Inlined form of the Room DAO update: assert no suspending transaction, acquire
                // the shared statement, bind the rounded value to parameter 1 and run it inside a
                // transaction. The transaction is then ended and the statement released in finally
                // blocks.
                generalSettingsDAO_Impl2.__db.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = generalSettingsDAO_Impl2.__preparedStmtOfSetTimerStartAfterStopTime;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, (long) round);
                try {
                    generalSettingsDAO_Impl2.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        generalSettingsDAO_Impl2.__db.setTransactionSuccessful();
                        // Both finally blocks still run after this return. If the update throws,
                        // the transaction ends without being marked successful, the statement is
                        // released, and the exception propagates.
                        return;
                    } finally {
                        generalSettingsDAO_Impl2.__db.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
            case 1:
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) this.context;
                Log.d(backgroundAudioService.TAG, "seekbar StopTracking: at position: " + this.stepSize);
                MainActivity instance = MainActivity.instance;
                // Drops any pending updateSongTime post; it is posted again below only when
                // playback resumes.
                instance.myHandler.removeCallbacks(instance.updateSongTime);
                String tag = backgroundAudioService.TAG;
                Log.d(tag, "seekbar...touchSeekbar...onStopTrackingTouch: " + backgroundAudioService.touchSeekbar);
                SongStatusDAO_Impl songStatusDAO_Impl = MainActivity.songStatusDAO;
                Long aktuelleSongID = MainActivity.instance.aktuelleSongID;
                // Stores the released position for the current song through
                // updateDurationFromSongStatus and mirrors it in MainActivity.instance.duration.
                songStatusDAO_Impl.updateDurationFromSongStatus(backgroundAudioService.seekBar.getProgress(), aktuelleSongID);
                MainActivity.instance.duration = (long) backgroundAudioService.seekBar.getProgress();
                // Resumes only when the press paused playback: play, seek to the released
                // position, post updateSongTime again after myHandlerSleep, and reset both flags.
                if (backgroundAudioService.isPlayingSeekbar) {
                    backgroundAudioService.mMediaSessionCallback.onPlay();
                    BackgroundAudioService.exoPlayer.seekTo(backgroundAudioService.seekBar.getProgress());
                    MainActivity instance2 = MainActivity.instance;
                    instance2.myHandler.postDelayed(instance2.updateSongTime, (long) instance2.myHandlerSleep);
                    MainActivity.instance.mMediaPlayerIsPlaying = false;
                    backgroundAudioService.isPlayingSeekbar = false;
                    Log.d(backgroundAudioService.TAG, "seekbar...touchSeekbar...duration 1 -> " + MainActivity.instance.duration);
                    return;
                }
                // When playback was already paused, the position goes into saveSongPosition
                // instead of moving the player.
                MainActivity instance3 = MainActivity.instance;
                instance3.saveSongPosition = instance3.duration;
                Log.d(backgroundAudioService.TAG, "seekbar...touchSeekbar...duration 2 -> " + MainActivity.instance.duration);
                return;
            default:
                return;
        }
    }
}
