/*
 * Runnable whose job is chosen by classId at construction. 0 shows the auto-bookmark toast. 1 is
 * the playback tick: it reschedules updateSongTime on myHandler, keeps reverseTimer in step with
 * the stored timer flag, copies the player position to the seek bar, marks song and album as
 * started and hands an album update to a new thread. 2 prepares and starts the shared player, and
 * 3 clears ignoreCompletionListener after 500 ms. Any other id runs the connectivity check, which
 * reposts internetConnectionHandling on adHandler. All state lives on the MainActivity instance,
 * its static DAOs and the static BackgroundAudioService player.
 */
package com.priviro.timmi.pro;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.util.Log;

import androidx.media3.common.PlaybackParameters;

import io.grpc.NameResolver;

import java.util.Calendar;
import java.util.Date;

public final class MainActivity$8 implements Runnable {
    // Selects which of the merged runnables this instance acts as
    public final int classId;
    public final MainActivity this$0;

    public MainActivity$8(MainActivity this$0, int classId) {
        this.classId = classId;
        this.this$0 = this$0;
    }

    /**
     * With classId 1 this writes the formatted aktuellPlayTime into tvPlayTime. With any other id
     * it adds one to adCounter, but only while the player reports that it is playing. It sets a
     * view's text, so on Android it has to run on the UI thread.
     */
    public final void _lambda$run$0() {
        if (classId == 1) {
            this.this$0.tvPlayTime.setText(this.this$0.getDurationValueSeekBar(this.this$0.aktuellPlayTime));
        } else if (BackgroundAudioService.exoPlayer.isPlaying()) {
            this.this$0.adCounter++;
        }
    }

    @Override
    public void run() {
        int i = classId;
        if (i == 0) {
            this.this$0.showToast(this.this$0.getApplicationContext().getString(R.string.MainAutoBookMarkNote), "SHORT");
        } else if (i == 1) {
            if (MainActivity.generalSettingsDAO.getTimerIsRunning()) {
                if (this.this$0.reverseTimer != null) {
                    // The timerIsRunning flag makes startTimer run once per start rather than on
                    // every tick while the stored flag stays true.
                    if (!this.this$0.reverseTimer.timerIsRunning) {
                        this.this$0.reverseTimer.timerIsRunning = true;
                        this.this$0.reverseTimer.startTimer();
                        Log.d("MainActivityMain", "Timer updateSongTime...startTimer");
                    }
                } else {
                    Log.d("MainActivityMain", "Timer updateSongTime...reverseTimer == null");
                }
            }
            if ((!MainActivity.generalSettingsDAO.getTimerIsRunning()) ) {
                Log.d("MainActivityMain", "Timer updateSongTime...getTimerIsRunning 2: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                // stopTimer is called only when a countdown was actually created, so a timer that
                // was never started is left alone.
                if ((this.this$0.reverseTimer != null) && (this.this$0.reverseTimer.countDownTimer != null)) {
                    this.this$0.reverseTimer.timerIsRunning = false;
                    this.this$0.reverseTimer.stopTimer();
                    Log.d("MainActivityMain", "Timer updateSongTime...stopTimer");
                }
            }
            // The flag is set after the start check above, so a timer shown while playing
            // (mCurrentState 1) starts on the next tick, one myHandlerSleep later.
            if ((MainActivity.generalSettingsDAO.getShowReverseTimer()) && (this.this$0.mCurrentState == 1) ) {
                MainActivity.generalSettingsDAO.updateTimerIsRunning(true);
            }
            // The next tick is queued here, before the database work below, so the interval is
            // counted from this point.
            this.this$0.myHandler.postDelayed(this.this$0.updateSongTime, this.this$0.myHandlerSleep);
            MainActivity mainActivity = this.this$0;
            Log.d("MainActivityMain", "runnable ...aktuelle SongID: " + mainActivity.aktuelleSongID);
            MainActivity mainActivity5 = this.this$0;
            mainActivity5.aktuelleSongID = mainActivity5.aktuelleSongID;
            Log.d("MainActivityMain", "exoplayer...getCurrentPosition...duration 1: " + this.this$0.duration);
            try {
                if (BackgroundAudioService.exoPlayer != null) {
                    this.this$0.aktuellPlayTime = BackgroundAudioService.currentPosition;
                    // The position is narrowed to int for the seek bar, the same way setMax below
                    // narrows songDuration.
                    this.this$0.seekBar.setProgress((int) BackgroundAudioService.currentPosition);
                    Log.d("MainActivityMain", "exoplayer...getCurrentPosition...now fetch aktuellPlayTime: " + this.this$0.aktuellPlayTime);
                    Log.d("MainActivityMain", "exoplayer...getCurrentPosition...now fetch aktuellPlayTime neu: " + BackgroundAudioService.currentPosition);
                }
            } catch (IllegalStateException e) {
                MainActivity.crashlytics.recordException(e);
            }
            Log.d("MainActivityMain", "exoplayer...getCurrentPosition...duration 1a: " + this.this$0.duration);
            this.this$0.songDuration = MainActivity.songsDAO.getSongDuration(this.this$0.aktuelleSongID);
            Log.d("MainActivityMain", "runnable...duration...songDuration: " + this.this$0.songDuration);
            try {
                // If getSongDuration returns null, intValue throws. The catch only logs it, and
                // the seek bar keeps its previous maximum.
                this.this$0.seekBar.setMax(this.this$0.songDuration.intValue());
            } catch (Exception e) {
                Log.e("MainActivityMain", "songDuration: " + this.this$0.songDuration);
            }
            MainActivity.songsDAO.updateSongsStatus(1, this.this$0.aktuelleSongID);
            Date myDate = Calendar.getInstance().getTime();
            String myToday = myDate != null ? TimeStampConverter.df.format(myDate) : null;
            // The date string and timestamp are taken once here and passed into the album-update
            // thread, so that thread uses this tick's time.
            Long currentTime_Long = MainActivity.getCurrentTimeLong();
            Log.d("MainActivityMain", "runnable CurrentTime_Long: " + currentTime_Long);
            this.this$0.runOnUiThread(new MainActivity$20$$ExternalSyntheticLambda0(this, 0));
            try {
                // Example: songDuration 600000 and aktuellPlayTime 150000 give remainTime 450000.
                // A null songDuration throws here, and the catch then zeroes all three values and
                // posts variant 2 instead of variant 1.
                this.this$0.remainTime = this.this$0.songDuration.longValue() - this.this$0.aktuellPlayTime;
                Log.d("MainActivityMain", "runnable remainTime: " + this.this$0.remainTime);
                this.this$0.runOnUiThread(new MainActivity$20$$ExternalSyntheticLambda0(this, 1));
            } catch (Exception e) {
                this.this$0.remainTime = Long.valueOf(0);
                this.this$0.songDuration = Long.valueOf(0);
                this.this$0.aktuellPlayTime = 0L;
                this.this$0.runOnUiThread(new MainActivity$20$$ExternalSyntheticLambda0(this, 2));
            }
            // The album is found through the current song's album name, then its row id, and its
            // status is raised from 0 to 1 only once.
            String aktuellesAlbum = MainActivity.songsDAO.getAlbumNameFromAlbum(this.this$0.aktuelleSongID);
            Long aktRowID = MainActivity.albumDAO.getAlbumFKFromAlbum(aktuellesAlbum);
            int aktuelle_status = MainActivity.albumDAO.getAlbumStatus(aktRowID);
            if (aktuelle_status == 0) {
                MainActivity.albumDAO.updateAlbumStatus(1, aktRowID);
                Log.d("MainActivityMain", " UPDATE album_table SET runnable aktuelles Album Status = 1 in DB für Album geschrieben");
            }
            Log.d("MainActivityMain", "runnable aktuelles Album in DB geschrieben: " + aktuellesAlbum + " ID: " + aktRowID + " - songID: " + this.this$0.aktuelleSongID);
            Log.d("MainActivityMain", "runnable aktuelle PlayTime: " + this.this$0.aktuellPlayTime + " -> SongDuration: " + this.this$0.songDuration);
            MainActivity$20$$ExternalSyntheticLambda1 albumUpdate = new MainActivity$20$$ExternalSyntheticLambda1(this, aktRowID, currentTime_Long, aktuellesAlbum, myToday, 0);
            // The album update runs on its own thread so the DAO work stays out of this tick.
            new Thread(albumUpdate).start();
            Log.d("MainActivityMain", "exoplayer...getCurrentPosition...duration 1c: " + this.this$0.duration);

            // The speed is read for aktuelleAlbumID, not for the aktRowID found above.
            float playbackSpeed = (float) MainActivity.albumDAO.getAlbumPlaybackSpeed(this.this$0.aktuelleAlbumID);
            if (BackgroundAudioService.exoPlayer != null && Build.VERSION.SDK_INT >= 23) {
                try {
                    // Speed is applied only while playing, and the player call itself is posted to
                    // the UI thread.
                    if (this.this$0.mCurrentState == 1) {
                        PlaybackParameters parameters = new PlaybackParameters(playbackSpeed);
                        this.this$0.runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(parameters, 1));
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // PlaybackParameters rejects a speed of zero or below with
                    // IllegalArgumentException, for example a stored 0.0. In that case the album's
                    // stored speed is reset to 1.0.
                    Log.e("MainActivityMain", "onResume Fehler getParams - after Resume(?): " + e.getLocalizedMessage());
                    // Fall back to normal speed if the stored value is rejected
                    MainActivity.albumDAO.setAlbumPlaybackSpeed(this.this$0.aktuelleAlbumID, 1.0f);
                    playbackSpeed = 1.0f;
                }
                Log.d("MainActivityMain", "runnable...getPlayback Speed: " + playbackSpeed);
            }
        } else if (i == 2) {
            BackgroundAudioService.exoPlayer.prepare();
            BackgroundAudioService.exoPlayer.play();
        } else if (i == 3) {
            Log.d("MainActivityMain", "forward..ignoreCompletionListener..500 ms");
            try {
                // This blocks the thread that runs this Runnable for 500 ms. If the sleep is
                // interrupted, ignoreCompletionListener stays true.
                Thread.sleep(500);
                this.this$0.ignoreCompletionListener = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("MainActivityMain", "Internet connection established -> Test startet...");
            if (LclHelpr.isConnectedToNetwork(this.this$0.mContext)) {
                // A working connection resets adCounter, so the pause branch below needs five
                // counts of its own after the next loss of connection.
                this.this$0.adCounter = 0;
                Log.d("MainActivityMain", "Internet connection established");
                Log.d("MainActivityMain", "Internet connection established -> AD sollte nun dargestellt werden");
                // Entries whose album name contains "null" are ads
                int adCount = 0;
                for (int index = 0; index < this.this$0.liste.size(); index++) {
                    String album;
                    try {
                        album = ((Album) this.this$0.liste.get(index)).album;
                    } catch (Exception e) {
                        Log.e("MainActivityMain", "Internet connection Album with null gefunden - ist AD: " + ((Album) this.this$0.liste.get(index)).album + " - " + ((Album) this.this$0.liste.get(index)).artist);
                        album = null;
                    }
                    // A null album name, or one containing the text "null" such as "null", counts
                    // as an ad entry.
                    if (album == null || album.contains("null")) {
                        Log.d("MainActivityMain", "Internet connection Album with null gefunden - ist AD: " + album + " - " + ((Album) this.this$0.liste.get(index)).artist);
                        adCount++;
                    } else {
                        Log.d("MainActivityMain", "Internet connection Album with values gefunden - ist keine AD: " + album + " - " + ((Album) this.this$0.liste.get(index)).artist);
                    }
                }
                Log.d("MainActivityMain", "Internet connection established -> AD gefunden: " + adCount);
                // An ad is inserted only when none is found, so repeated checks every five minutes
                // do not stack ads in liste.
                if (adCount == 0) {
                    this.this$0.insertAdInListe(this.this$0.liste);
                    this.this$0.notifyDataSetChanged();
                }
            } else {
                Log.d("MainActivityMain", "Internet connection NOT established -> " + this.this$0.adCounter);
                if (this.this$0.mMediaBrowserCompat == null) {
                    Log.d("MainActivityMain", "Internet connection NOT established mMediaBrowserCompat:" + this.this$0.mMediaBrowserCompat);
                    // This early return also skips the repost at the end, so the periodic check
                    // stops here until something posts it again.
                    return;
                }
                try {
                    this.this$0.runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(this, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("MainActivityMain", "Internet connection NOT established mMediaBrowserCompat:" + e.getLocalizedMessage());
                }
                // The test is for exactly 5, so pausing happens only when this check sees that
                // value.
                if (this.this$0.adCounter == 5) {
                    Log.e("MainActivityMain", "Internet connection NOT established -> " + this.this$0.adCounter);
                    // 3 = playing
                    if (this.this$0.mMediaControllerCompat.getPlaybackState().getState() == 3) {
                        this.this$0.mMediaControllerCompat.getTransportControls().pause();
                        // The button shows the pause-to-play animation with adjusted padding, and
                        // mCurrentState 0 stops the tick from restarting the timer or applying
                        // speed.
                        this.this$0.avd_pauseToPlay = (AnimatedVectorDrawable) this.this$0.getDrawable(R.drawable.avd_pausetoplay);
                        MainActivity.instance.iconButtonPlay.setImageDrawable(this.this$0.avd_pauseToPlay);
                        this.this$0.avd_pauseToPlay.start();
                        int paddingLeft = this.this$0.getPadding(5);
                        int paddingTop = this.this$0.getPadding(2);
                        MainActivity.instance.iconButtonPlay.setPadding(paddingLeft, paddingTop, 0, 0);
                        this.this$0.mCurrentState = 0;
                        Log.e("MainActivityMain", "Internet connection NOT established -> Player auf Pause");
                    }
                }
            }
            // 300000 ms is five minutes between connectivity checks.
            this.this$0.adHandler.postDelayed(this.this$0.internetConnectionHandling, 300000L);
        }
    }
}
