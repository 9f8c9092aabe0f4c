/*
 * Handles the taps on the main screen's controls. One listener class serves many views, and the
 * integer given at construction decides which action onClick runs. Most actions do one of these
 * things: save a sort or category choice through generalSettingsDAO and rerun executeSortOrder;
 * open another activity; switch the sleep timer and its accelerometer listener on or off; start or
 * pause playback through the media controller; or seek by a fixed step. A step seek reads the seek
 * bar position, and when the step runs past either end of the track it loads the neighbouring
 * track and carries the leftover milliseconds into it. All state is written directly into the
 * MainActivity instance and into static fields of MainActivity and BackgroundAudioService.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;

import io.grpc.NameResolver;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no state of its own beyond the action selector and the activity, so several instances with
 * different selectors can share one MainActivity and see each other's changes through its fields.
 */
public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 to 25 each have their own case, and any other value,
     * including a negative one, falls to the default branch and applies category filter "6".
     */
    private final int classId;

    /**
     * The activity whose views, flags and positions every branch reads and overwrites. The DAOs
     * are reached as static fields of MainActivity, not through this reference.
     */
    private final MainActivity mainActivity;

    /**
     * Stores the activity together with the selector, so the same class can be attached to many
     * views and each instance keeps its own fixed action.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.classId = i;
        this.mainActivity = mainActivity;
    }

    /**
     * Moves playback back by the fast-forward step, in seek bar milliseconds. If the result stays
     * at or above zero, it seeks within the current track. Otherwise it loads the previous track
     * and places the position the remaining distance before that track's end. The seek bar, play
     * and remain labels, stored song status, BackgroundAudioService.progress and the activity's
     * duration field are all brought to the new position, so callers can read any of them
     * afterwards.
     */
    private void rewind() {
        byte[] salt = MainActivity.SALT;
        mainActivity.getClass();
        Log.d("MainActivityMain", "click on rwind");
        // Nothing is done without a loaded album and an existing player, because both branches
        // below dereference the player and use the album id to find neighbouring tracks.
        if (mainActivity.aktuelleAlbumID == null || BackgroundAudioService.exoPlayer == null) {
            return;
        }
        MainActivity.instance.startLoadAnimation();
        mainActivity.loadAnimationShow = true;
        // Later steps read and overwrite duration. Giving it zero here means a missing value never
        // reaches the logging or the fallback paths as null.
        if (mainActivity.duration == null) {
            Log.d("MainActivityMain", "rwind is null");
            mainActivity.duration = 0L;
        }
        // The seek bar is the source of the current position, in milliseconds. The same units are
        // used by seekTo and by the stored song durations this value is compared with.
        int progress = mainActivity.seekBar.getProgress();
        boolean playing = BackgroundAudioService.exoPlayer.isPlaying();
        Handler myHandler = mainActivity.myHandler;
        Runnable updateSongTime = mainActivity.updateSongTime;
        // The playing state is captured before anything is stopped, so the previous-track branch
        // can decide afterwards whether to restart the UI updates. When paused, the pending
        // updateSongTime callback is removed so the labels are not refreshed during the seek.
        if (playing) {
            mainActivity.mMediaPlayerIsPlaying = true;
        } else {
            mainActivity.mMediaPlayerIsPlaying = false;
            myHandler.removeCallbacks(updateSongTime);
        }
        // The step is stored in seconds and scaled to milliseconds. With the bar at 4000 and a
        // step of 10, newProgress is 4000 - 10000 = -6000, which takes the previous-track branch.
        // With the bar at 25000 it is 15000, which stays in the current track.
        long newProgress = progress - MainActivity.generalSettingsDAO.getFastForwardStepValue() * 1000;
        Log.d("MainActivityMain", "rwind actualProgress: " + progress + " + new Progress: " + newProgress);
        // The test is strict, so a result of exactly 0 stays in the current track and seeks to its
        // start.
        if (newProgress < 0L) {
            // Rewinding past the start of the track continues in the previous track
            mainActivity.ignoreCompletionListener = false;
            // The overshoot as a positive number: newProgress -6000 gives newValue 6000, the
            // distance to go back from the previous track's end.
            int newValue = (int) newProgress * -1;
            Log.d("MainActivityMain", "rwind voriger Track wird erreicht - newValue: " + newValue);
            // Asks the service for the track one before the current song within the current album.
            // A null answer means there is no earlier track.
            Long previousTrack = BackgroundAudioService.getPreviousTrack(1, mainActivity.aktuelleSongID, mainActivity.aktuelleAlbumID);
            Log.d("MainActivityMain", "rwind voriger Track nextSongID: " + previousTrack);
            // At the first track the user only gets a toast. The current song, seek bar and player
            // are left as they were.
            if (previousTrack == null) {
                mainActivity.showToast(mainActivity.getResources().getString(R.string.BackAnfangHoerbuch), "short");
                return;
            }
            Long songDuration = MainActivity.songsDAO.getSongDuration(previousTrack);
            Log.d("MainActivityMain", "rwind voriger Track durationNextSong: " + songDuration);
            Log.d("MainActivityMain", "rwind voriger Track wird erreicht: SongDuration: " + songDuration + " - newProgress: " + newProgress + " - nextSongID: " + previousTrack);
            Long previousProgress;
            String pathNameFromSongs;
            // With a known duration, the new position is measured back from the previous track's
            // end. Otherwise the code falls back to position 0 and keeps the current seek bar
            // maximum.
            if (songDuration != null) {
                // For a previous track of 300000 ms and newValue 6000, previousProgress is 294000,
                // so playback resumes 6 seconds before that track ends.
                previousProgress = songDuration - newValue;
                pathNameFromSongs = MainActivity.songsDAO.getPathNameFromSongs(previousTrack);
            } else {
                // Without a stored duration for the previous track, the position becomes 0, the
                // current seek bar maximum stands in for the length, and the path is read from the
                // current song, not from previousTrack.
                previousProgress = 0L;
                songDuration = (long) mainActivity.seekBar.getMax();
                Log.d("MainActivityMain", "rwind voriger Track...erster Track - Positon wird auf null gestellt: " + mainActivity.aktuelleSongID);
                pathNameFromSongs = MainActivity.songsDAO.getPathNameFromSongs(mainActivity.aktuelleSongID);
            }
            Log.d("MainActivityMain", "rwind voriger Track newProgress: " + previousProgress);
            // Returning here happens before the player is stopped, so a track without a path
            // leaves current playback untouched.
            if (pathNameFromSongs == null) {
                return;
            }
            // The player is stopped before the new path is recorded and the new media item is
            // posted, so the old item does not keep playing while the switch happens.
            BackgroundAudioService.exoPlayer.stop();
            MainActivity.instance.path = pathNameFromSongs;
            // createUri turns the stored path into the Uri that MediaItem.fromUri needs. Any
            // failure building or posting the item is only logged, and the rest of the state
            // update still runs.
            Uri uri = BackgroundAudioService.createUri(pathNameFromSongs);
            try {
                MediaItem mediaItem = MediaItem.fromUri(uri);
                mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda20(mediaItem, 0));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("MainActivityMain", "Fehler: " + e.getLocalizedMessage());
            }
            Log.d("MainActivityMain", "rwind voriger Track finalNewProgress: " + previousProgress);
            Log.d("MainActivityMain", "rwind voriger Track onPrepared actualProgress newProgress: " + previousProgress.intValue());
            Log.d("MainActivityMain", "rwind voriger Track onPrepared actualProgress newProgress: " + mainActivity.getDurationValue(previousProgress));
            // The song id is switched before the position is persisted, so
            // updateDurationFromSongStatus writes previousProgress against the previous track, not
            // the one being left.
            mainActivity.aktuelleSongID = previousTrack;
            MainActivity.songStatusDAO.updateDurationFromSongStatus(previousProgress.intValue(), previousTrack);
            Log.d("MainActivityMain", "rwind voriger Track...nextSongID: " + previousTrack);
            Log.d("MainActivityMain", "rwind voriger Track...Song duration: " + mainActivity.getDurationValue(previousTrack));
            Log.d("MainActivityMain", "rwind voriger Track...remainTest: " + mainActivity.getDurationValue(Long.valueOf(songDuration.longValue() - previousProgress.longValue())));
            // The maximum is raised before setProgress, because a SeekBar clamps progress to its
            // current maximum. Done the other way round, 294000 could be cut down to the old
            // track's length.
            mainActivity.seekBar.setMax(songDuration.intValue());
            // saveSongPosition is set here and again after duration is assigned further down. Both
            // times it ends up holding previousProgress.
            mainActivity.saveSongPosition = previousProgress;
            Log.d("MainActivityMain", "rwind voriger Track onPrepared...remainTime: " + mainActivity.getDurationValueSeekBar(previousProgress));
            // The remain label is first given previousProgress. setTrackTextFieldMode then applies
            // the remain mode stored in settingsDAO to the track text fields.
            mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(previousProgress));
            mainActivity.setTrackTextFieldMode(MainActivity.settingsDAO.getRemainMode());
            mainActivity.seekBar.setProgress(previousProgress.intValue());
            // The static progress in BackgroundAudioService is kept equal to the seek bar, so the
            // service and the activity agree on the position of the newly loaded track.
            BackgroundAudioService.progress = previousProgress.intValue();
            mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda21(0, previousProgress));
            // duration is set to the position inside the new track. The final log line and any
            // later reader see 294000 in the example, not the negative overshoot.
            mainActivity.duration = previousProgress;
            Log.d("MainActivityMain", "rwind voriger Track...duration: " + mainActivity.duration);
            mainActivity.saveSongPosition = mainActivity.duration;
            Log.d("MainActivityMain", "rwind  ...set Seekbar Progress: " + mainActivity.seekBar.getProgress());
            mainActivity.startLoadAnimation();
            mainActivity.loadAnimationShow = true;
            // The periodic updateSongTime callback is rescheduled only if the player was playing
            // when the button was pressed. A paused player keeps its callback removed.
            if (mainActivity.mMediaPlayerIsPlaying) {
                mainActivity.runOnUiThread(new MainActivity$8(mainActivity, 2));
                myHandler.postDelayed(updateSongTime, mainActivity.myHandlerSleep);
            }
        } else {
            // Seeking inside the same track sets ignoreCompletionListener to true; the cross-track
            // branch above leaves it false.
            mainActivity.ignoreCompletionListener = true;
            Log.d("MainActivityMain", "rwind  actualProgress newProgress: " + newProgress);
            // The new position is persisted for the current song before the player moves, so the
            // stored status already holds 15000 in the example when seekTo runs.
            MainActivity.songStatusDAO.updateDurationFromSongStatus((int) newProgress, mainActivity.aktuelleSongID);
            BackgroundAudioService.progress = (int) newProgress;
            // play is called again only when the player was playing before. A paused player stays
            // paused and is only moved by seekTo.
            if (mainActivity.mMediaPlayerIsPlaying) {
                BackgroundAudioService.exoPlayer.play();
            }
            mainActivity.seekBar.setProgress((int) newProgress);
            mainActivity.tvPlayTime.setText(mainActivity.getDurationValueSeekBar(Long.valueOf((int) newProgress)));
            // Remaining time is the seek bar maximum minus the new position. For a 300000 ms track
            // at 15000 the label gets 285000.
            Long remain = (long) mainActivity.seekBar.getMax() - (int) newProgress;
            mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(remain));
            Log.d("MainActivityMain", "rwind  ...set Seekbar Progress: " + mainActivity.seekBar.getProgress());
            // The player seek comes last, after the stored status, the service progress and every
            // label already hold the new value.
            BackgroundAudioService.exoPlayer.seekTo((int) newProgress);
            mainActivity.duration = newProgress;
        }
        Log.d("MainActivityMain", "rwind --- ENDE ---Duration: " + mainActivity.duration);
    }

    /**
     * Runs the action chosen by classId. Each case returns on its own, so no action falls through
     * into the next one.
     */
    @Override
    public final void onClick(View view) {
        int i = this.classId;
        final MainActivity mainActivity = this.mainActivity;
        // The default direction for cases 4 to 7. It is replaced by "DESC" only when the stored
        // direction is already "ASC".
        String str = "ASC";
        switch (i) {
            case 0:
                byte[] salt0 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "add autobookmark...click");
                // An automatic bookmark is only written while an album is loaded. Without one the
                // tap does nothing.
                if (mainActivity.aktuelleAlbumID != null) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    String string = applicationContext.getString(R.string.MainAutoBookmarkString);
                    Log.d("MainActivityMain", "add autobookmark...Bookmark String: ".concat(string));
                    // Style 3 is DateFormat.SHORT. Date and time are therefore formatted in the
                    // short style of the device's default locale, so the bookmark text differs
                    // between locales.
                    DateFormat dateInstance = DateFormat.getDateInstance(3, Locale.getDefault());
                    Date time = Calendar.getInstance().getTime();
                    Log.d("MainActivityMain", "lastTimeStamp...today: " + dateInstance.format(new Date()));
                    // 86,400,000 ms is 24 × 60 × 60 × 1000, so this logs the date one day ago. The
                    // value is only logged, never stored.
                    Log.d("MainActivityMain", "lastTimeStamp...yesterdayDate: " + dateInstance.format(new Date(System.currentTimeMillis() - 86400000L)));
                    String dayString = dateInstance.format(time);
                    Log.d("MainActivityMain", "lastTimeStamp...day: " + dateInstance.format(time));
                    // Uses the same Date instance as the day string, so the date and the time in
                    // the header come from the same moment.
                    DateFormat timeInstance = DateFormat.getTimeInstance(3, Locale.getDefault());
                    String timeString = timeInstance.format(time);
                    Log.d("MainActivityMain", "lastTimeStamp...time: " + timeInstance.format(time));
                    // The visible bookmark text joins the short date and the short time with a
                    // single space.
                    String dateTime = dayString + " " + timeString;
                    Log.d("MainActivityMain", "add autobookmark...header: ".concat(string));
                    // A second clock reading supplies the timestamp column, formatted by
                    // TimeStampConverter.df. It can differ from the header time by the few
                    // milliseconds spent in between.
                    Date time2 = Calendar.getInstance().getTime();
                    // The note stores the album id, the bookmark label from resources, the
                    // date-time text, the current path, playback position, track, timestamp and
                    // song id, so the bookmark can later be tied back to an exact spot.
                    MainActivity.noteDAO.noteInsert(new Notes(mainActivity.aktuelleAlbumID, string, dateTime, mainActivity.path, mainActivity.duration, mainActivity.track, time2 != null ? TimeStampConverter.df.format(time2) : null, mainActivity.aktuelleSongID));
                    // Work that follows the insert is handed to the UI thread through
                    // runOnUiThread.
                    mainActivity.runOnUiThread(new MainActivity$8(mainActivity, 0));
                    return;
                }
                return;
            case 1:
                byte[] salt1 = MainActivity.SALT;
                mainActivity.getClass();
                // Cases 1 to 3 save a fixed sort key first, then apply it. They always pass
                // "DESC", whatever direction was stored before.
                MainActivity.generalSettingsDAO.updateSortOrder("finished");
                mainActivity.executeSortOrder("finished", "DESC", true);
                return;
            case 2:
                byte[] salt2 = MainActivity.SALT;
                mainActivity.getClass();
                MainActivity.generalSettingsDAO.updateSortOrder("recent");
                mainActivity.executeSortOrder("recent", "DESC", true);
                return;
            case 3:
                byte[] salt3 = MainActivity.SALT;
                mainActivity.getClass();
                MainActivity.generalSettingsDAO.updateSortOrder("new");
                mainActivity.executeSortOrder("new", "DESC", true);
                return;
            case 4:
                byte[] salt4 = MainActivity.SALT;
                mainActivity.getClass();
                // Cases 4 to 7 save their sort key, then apply it with the opposite of the stored
                // direction, so repeated taps alternate between the two directions.
                Log.d("MainActivityMain", "sortList...default...click on...");
                MainActivity.generalSettingsDAO.updateSortOrder("default");
                // Flips the stored direction: a stored "ASC" gives "DESC", and any other stored
                // value, including "DESC", gives "ASC".
                if (MainActivity.generalSettingsDAO.getSortDirection().equals(str)) {
                    str = "DESC";
                }
                // getSortOrder reads back the key saved two lines above, so executeSortOrder
                // receives "default" and the flipped direction.
                mainActivity.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), str, true);
                return;
            case 5:
                byte[] salt5 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "sortList...insertedWhen...click on...");
                // Same flip rule as case 4, applied to the "inserted" key.
                MainActivity.generalSettingsDAO.updateSortOrder("inserted");
                if (MainActivity.generalSettingsDAO.getSortDirection().equals(str)) {
                    str = "DESC";
                }
                mainActivity.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), str, true);
                return;
            case 6:
                byte[] salt6 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "sortList...Album...click on...");
                // Same flip rule as case 4, applied to the "album" key.
                MainActivity.generalSettingsDAO.updateSortOrder("album");
                if (MainActivity.generalSettingsDAO.getSortDirection().equals(str)) {
                    str = "DESC";
                }
                mainActivity.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), str, true);
                return;
            case 7:
                byte[] salt7 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "sortList...Author...click on...");
                // Same flip rule as case 4, applied to the "author" key.
                MainActivity.generalSettingsDAO.updateSortOrder("author");
                if (MainActivity.generalSettingsDAO.getSortDirection().equals(str)) {
                    str = "DESC";
                }
                mainActivity.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), str, true);
                return;
            case 8:
                byte[] salt8 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "iconArrowSmall..click on...");
                // 4: collapsed -> expand (3) and restore the saved swipe position
                if (mainActivity.bottomSheetBehavior.getState() == 4) {
                    mainActivity.searchViewSortList.clearFocus();
                    mainActivity.bottomSheetBehavior.setState(3);
                    // The horizontal scroll offset of the sort list is kept in the database. It is
                    // copied into scrollSortListX and applied to the scroll view, so the strip
                    // reopens where it was left.
                    int swipePosition = MainActivity.generalSettingsDAO.getSwipePosition();
                    mainActivity.scrollSortListX = swipePosition;
                    mainActivity.scrollViewSortList.scrollTo(swipePosition, 0);
                    // Collapsing the search action view after the scroll returns the sort strip to
                    // its unsearched layout when the sheet opens.
                    mainActivity.searchViewSortList.onActionViewCollapsed();
                    Log.d("MainActivityMain", "iconArrowSmall..click..itemCount: " + mainActivity.mAdapter.getItemCount());
                    Log.d("MainActivityMain", "sortList...Swipe Position aus DB geholt x: " + mainActivity.scrollSortListX);
                }
                // 3: expanded -> collapse (4)
                if (mainActivity.bottomSheetBehavior.getState() == 3) {
                    mainActivity.searchViewSortList.clearFocus();
                    try {
                        // The calling thread is blocked for 50 ms between clearing focus and
                        // collapsing. An interrupt only prints its stack trace, and the collapse
                        // still happens.
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // This second check reads the state again rather than using an else. It
                    // therefore acts on whatever state the first block's setState left behind.
                    mainActivity.bottomSheetBehavior.setState(4);
                }
                return;
            case 9:
                byte[] salt9 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "click on ivIcnNoteActitivty");
                // Opens NotesActivity with a slide-in from the left and a slide-out to the right,
                // applied right after startActivity.
                Intent intent = new Intent(mainActivity, NotesActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 10:
                // The rewind button's logic lives in its own method, because its previous-track
                // handling is long.
                rewind();
                return;
            case 11:
                byte[] salt11 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "click on forward");
                // Same preconditions as rewind: a loaded album and an existing player are required
                // before any field is touched.
                if (mainActivity.aktuelleAlbumID == null || BackgroundAudioService.exoPlayer == null) {
                    return;
                }
                MainActivity.instance.startLoadAnimation();
                mainActivity.loadAnimationShow = true;
                if (mainActivity.duration == null) {
                    mainActivity.duration = 0L;
                }
                // The playing state is recorded, and the UI callback is removed when paused, just
                // as in rewind. The step size comes from the same setting, so forward and back
                // move by equal amounts.
                int progress = mainActivity.seekBar.getProgress();
                if (BackgroundAudioService.exoPlayer.isPlaying()) {
                    mainActivity.mMediaPlayerIsPlaying = true;
                } else {
                    mainActivity.mMediaPlayerIsPlaying = false;
                    mainActivity.myHandler.removeCallbacks(mainActivity.updateSongTime);
                }
                // With the bar at 295000 and a step of 10, newProgress is 305000. Against a 300000
                // ms track this crosses into the next track.
                long newProgress = (MainActivity.generalSettingsDAO.getFastForwardStepValue() * 1000) + progress;
                Log.d("MainActivityMain", "forward Werte actualProgress : " + progress + " + new Progress: " + newProgress);
                Long currentSongID = mainActivity.aktuelleSongID;
                // The length of the current song is looked up fresh on each tap. Without a song id
                // or a stored length it becomes 0.
                if (currentSongID != null) {
                    mainActivity.songDuration = MainActivity.songsDAO.getSongDuration(currentSongID);
                } else {
                    mainActivity.songDuration = 0L;
                }
                // A zero length makes every forward step with a positive step value take the
                // next-track branch, because newProgress exceeds 0.
                if (mainActivity.songDuration == null) {
                    mainActivity.songDuration = 0L;
                }
                Log.d("MainActivityMain", "forward Werte newProgress : " + newProgress + " + songDuration: " + mainActivity.songDuration);
                // The test is strict, so landing exactly on the track length stays in the current
                // track.
                if (newProgress > mainActivity.songDuration) {
                    // Forwarding past the end of the track continues in the next track
                    mainActivity.ignoreCompletionListener = false;
                    Log.d("MainActivityMain", "forward nächster Track..ignoreCompletionListener: " + mainActivity.ignoreCompletionListener);
                    // The overshoot past the end, made positive: (300000 - 305000) × -1 = 5000, so
                    // the next track starts 5 seconds in.
                    int newValue = (int) (mainActivity.songDuration - newProgress) * -1;
                    Log.d("MainActivityMain", "forward nächster Track wird erreicht - newValue: " + newValue);
                    // Asks the service for the track after the current song within the current
                    // album. A null result leaves this branch without changes, and only the shared
                    // lines after both branches run.
                    Long nextTrack = BackgroundAudioService.getNextTrack(1, mainActivity.aktuelleSongID, mainActivity.aktuelleAlbumID);
                    Long songDuration = MainActivity.songsDAO.getSongDuration(nextTrack);
                    // An unknown length for the next track falls back to the current seek bar
                    // maximum. That value is only used for the bar's new maximum and the logged
                    // remain value.
                    if (songDuration == null) {
                        songDuration = (long) mainActivity.seekBar.getMax();
                    }
                    Log.d("MainActivityMain", "forward nächster Track...songID: " + nextTrack);
                    if (nextTrack != null) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda9(5));
                        String pathNameFromSongs = MainActivity.songsDAO.getPathNameFromSongs(nextTrack);
                        // Returning on a missing path happens before the song id changes, so the
                        // current track stays selected.
                        if (pathNameFromSongs == null) {
                            return;
                        }
                        MainActivity.instance.path = pathNameFromSongs;
                        // createUri turns the stored path into a Uri. A failure building or
                        // posting the MediaItem is logged, and the rest of the switch continues.
                        Uri uri = BackgroundAudioService.createUri(pathNameFromSongs);
                        Log.d("MainActivityMain", "forward nächster Track...uri: " + uri);
                        try {
                            MediaItem mediaItem = MediaItem.fromUri(uri);
                            mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda20(mediaItem, 1));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            Log.e("MainActivityMain", "Fehler: " + e2.getLocalizedMessage());
                        }
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda9(6));
                        // The song id is switched first, so the leftover 5000 ms is persisted
                        // against the next track.
                        mainActivity.aktuelleSongID = nextTrack;
                        MainActivity.songStatusDAO.updateDurationFromSongStatus(newValue, nextTrack);
                        Log.d("MainActivityMain", "forward nächster Track...nextSongID: " + nextTrack);
                        Log.d("MainActivityMain", "forward nächster Track...Song duration: " + mainActivity.getDurationValue(nextTrack));
                        Log.d("MainActivityMain", "forward nächster Track...remainTest: " + mainActivity.getDurationValue(Long.valueOf(songDuration.longValue() - (long) newValue)));
                        // The maximum is set before the progress, because SeekBar clamps progress
                        // to the maximum it holds at that moment.
                        mainActivity.seekBar.setMax(songDuration.intValue());
                        // duration holds the position inside the new track. The shared lines after
                        // the branches read it to update the stored status and both labels.
                        mainActivity.duration = (long) newValue;
                        mainActivity.seekBar.setProgress(newValue);
                        Log.d("MainActivityMain", "forward nächster Track newValue duration:" + newValue + " - " + mainActivity.duration);
                        Log.d("MainActivityMain", "forward nächster Track onPrepared...remainTime: " + mainActivity.getDurationValueSeekBar(Long.valueOf(newValue)));
                        mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(Long.valueOf(newValue)));
                        mainActivity.setTrackTextFieldMode(MainActivity.settingsDAO.getRemainMode());
                        // The service's static progress is kept equal to the seek bar so both
                        // sides agree on the new track's start position.
                        BackgroundAudioService.progress = newValue;
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda25(newValue));
                        Log.d("MainActivityMain", "forward nächster Track...duration: " + mainActivity.duration);
                        mainActivity.saveSongPosition = mainActivity.duration;
                        mainActivity.tvPlayTime.setText(mainActivity.getDurationValueSeekBar(Long.valueOf(newValue)));
                        // Remaining time in the new track is its maximum minus newValue. For a
                        // 240000 ms track that leaves 235000.
                        Long remain = Long.valueOf(mainActivity.seekBar.getMax() - (long) newValue);
                        mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(remain));
                        // In this branch the playing state is only logged. No play call is made
                        // here.
                        if (mainActivity.mMediaPlayerIsPlaying) {
                            Log.d("MainActivityMain", "forward nächster Track...mpstart: ");
                        }
                        mainActivity.startLoadAnimation();
                        mainActivity.loadAnimationShow = true;
                        Log.d("MainActivityMain", "forward actualProgress next Track " + newValue);
                    }
                } else {
                    // Seeking inside the track sets ignoreCompletionListener to true, while the
                    // next-track branch sets it to false.
                    mainActivity.ignoreCompletionListener = true;
                    new Thread(new MainActivity$8(mainActivity, 3)).start();
                    Log.d("MainActivityMain", "forward  actualProgress newProgress: " + newProgress);
                    // duration is set before it is persisted and copied to the service, so all
                    // three hold 305000-style in-track values from the same source.
                    mainActivity.duration = Long.valueOf(newProgress);
                    MainActivity.songStatusDAO.updateDurationFromSongStatus(mainActivity.duration.intValue(), mainActivity.aktuelleSongID);
                    BackgroundAudioService.progress = mainActivity.duration.intValue();
                    // The position is posted to the UI thread only when the player was playing
                    // before the tap.
                    if (mainActivity.mMediaPlayerIsPlaying) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda21(1, Long.valueOf(newProgress)));
                    }
                    mainActivity.seekBar.setProgress((int) newProgress);
                    mainActivity.tvPlayTime.setText(mainActivity.getDurationValueSeekBar(Long.valueOf((int) newProgress)));
                    // Remaining time is the bar maximum minus the new position. 300000 - 250000
                    // gives 50000.
                    Long remain2 = Long.valueOf((long) mainActivity.seekBar.getMax() - (int) newProgress);
                    mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(remain2));
                }
                // These lines run after both branches. The stored position and the labels are
                // set from duration, which holds the position in whichever track is now current.
                Log.d("MainActivityMain", "forward actualProgress newProgress: " + newProgress);
                // If getNextTrack returned null, duration still holds its value from before the
                // tap, and that value is written back for the unchanged song.
                MainActivity.songStatusDAO.updateDurationFromSongStatus(mainActivity.duration.intValue(), mainActivity.aktuelleSongID);
                mainActivity.tvPlayTime.setText(mainActivity.getDurationValueSeekBar(mainActivity.duration));
                mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(Long.valueOf(mainActivity.seekBar.getMax() - mainActivity.duration)));
                Log.d("MainActivityMain", "forward ...set Seekbar Progress: " + mainActivity.seekBar.getProgress());
                Log.d("MainActivityMain", "forward --- ENDE ---");
                return;
            case 12:
                // Simulates a tap on ivTimer, so whatever click listener is attached to that view
                // runs synchronously on this thread.
                mainActivity.ivTimer.callOnClick();
                return;
            case 13:
                // A preceding long tap is consumed here. The toggle then goes ahead only if no
                // timer is running and getPermSleepingMode is true; otherwise the tap ends.
                if (mainActivity.timerIsLongTab) {
                    mainActivity.timerIsLongTab = false;
                    if (MainActivity.generalSettingsDAO.getTimerIsRunning() || !MainActivity.generalSettingsDAO.getPermSleepingMode()) {
                        return;
                    }
                }
                Log.d("MainActivityMain", "Timer..click on ivTimer...TimerShouldStart: " + mainActivity.timerShouldStart);
                Log.d("MainActivityMain", "Timer..click on ivTimer...getShowReverseTimer: " + MainActivity.generalSettingsDAO.getShowReverseTimer());
                SensorEventListener sensorEventListener = mainActivity.mSensorListener;
                // Three outcomes follow. A visible countdown is stopped and hidden. Otherwise a
                // timer not yet running is started. Otherwise a running but hidden timer is
                // cancelled.
                if (MainActivity.generalSettingsDAO.getShowReverseTimer()) {
                    MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                    MainActivity.generalSettingsDAO.updateShowReverseTimer(false);
                    mainActivity.timerShouldStart = false;
                    // Clearing leftMillisUntilFinished makes the play action start a later timer
                    // from the full configured length rather than from a remainder.
                    mainActivity.leftMillisUntilFinished = null;
                    Log.d("MainActivityMain", "Timer onClick reverseTimer: " + mainActivity.reverseTimer);
                    ReverseTimer reverseTimer = mainActivity.reverseTimer;
                    // stopTimer, the reset of saveMillis and dropping the reference only happen
                    // when a countdown object exists. A ReverseTimer without one is kept.
                    if (reverseTimer != null && reverseTimer.countDownTimer != null) {
                        ReverseTimer.saveMillis = 0L;
                        reverseTimer.stopTimer();
                        mainActivity.reverseTimer = null;
                        Log.d("MainActivityMain", "Timer onClick durch Click gestoppt");
                    }
                    mainActivity.ivTimer.setImageResource(R.drawable.alarm);
                    // Visibility 4 is View.INVISIBLE, so the countdown text keeps its layout space
                    // while hidden.
                    mainActivity.tvTimer.setVisibility(4);
                    Log.d("MainActivityMain", "Timer onClick is now invisible");
                    TypedValue typedValue = new TypedValue();
                    // The idle colour comes from the theme attribute timmyIconsStroke. Icon,
                    // countdown text and sleep label all share it.
                    mainActivity.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
                    int strokeColor = typedValue.data;
                    mainActivity.ivTimer.setColorFilter(strokeColor);
                    mainActivity.tvTimer.setTextColor(strokeColor);
                    mainActivity.tvPermSleep.setTextColor(strokeColor);
                    if (!mainActivity.useNightTheme) {
                        mainActivity.ivTimer.setColorFilter(ContextCompat.getColor(mainActivity.mContext, R.color.timmyGreen));
                        mainActivity.ivTimer.setColorFilter(strokeColor);
                    }
                    // The one-argument unregisterListener removes this listener from every sensor
                    // it was registered for.
                    SensorManager sensorManager = mainActivity.mSensorManager;
                    if (sensorManager != null) {
                        Log.d("MainActivityMain", "Timer unregister ivTimer 1");
                        sensorManager.unregisterListener(sensorEventListener);
                    }
                } else {
                    Log.d("MainActivityMain", "Timer...click on ivTimer: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                    // In this branch the timer flag is set, the accelerometer listener is
                    // registered, and the countdown text is shown in the accent colour.
                    if (!MainActivity.generalSettingsDAO.getTimerIsRunning()) {
                        Log.d("MainActivityMain", "Timer...reversetimer wird wieder aktiviert....");
                        MainActivity.generalSettingsDAO.updateTimerIsRunning(true);
                        // "sensor" is the value of Context.SENSOR_SERVICE. The manager is stored
                        // on the activity so the stop paths can unregister later.
                        SensorManager sensorManager2 = (SensorManager) mainActivity.getSystemService("sensor");
                        mainActivity.mSensorManager = sensorManager2;
                        // Type 1 is Sensor.TYPE_ACCELEROMETER, and rate 1 in registerListener is
                        // SENSOR_DELAY_GAME. The sensor is kept in mainActivity.sensor for the
                        // targeted unregister in the third branch.
                        Sensor defaultSensor = sensorManager2.getDefaultSensor(1);
                        mainActivity.sensor = defaultSensor;
                        mainActivity.mSensorManager.registerListener(sensorEventListener, defaultSensor, 1);
                        // All three acceleration fields are set to the same value before the first
                        // reading arrives.
                        mainActivity.mAccel = 12.0f;
                        mainActivity.mAccelCurrent = 12.0f;
                        mainActivity.mAccelLast = 12.0f;
                        mainActivity.timerShouldStart = true;
                        MainActivity.generalSettingsDAO.updateTimerIsRunning(true);
                        // The ReverseTimer is created without being started. The play action
                        // starts it when the running or show flag is set.
                        mainActivity.reverseTimer = new ReverseTimer();
                        // The setting is multiplied by 60000 and cast to long. A value of 30 gives
                        // 1,800,000 ms, which is formatted for tvTimer.
                        long schlafen = (long) (MainActivity.generalSettingsDAO.getSchlafen() * 60000);
                        Log.d("MainActivityMain", "Timer onClick schlafen: " + schlafen);
                        String durationValueSeekBar = MainActivity.instance.getDurationValueSeekBar(Long.valueOf(schlafen));
                        Log.d("MainActivityMain", "Timer onClick remainTimer " + durationValueSeekBar);
                        Log.d("MainActivityMain", "Timer onClick remainTimer getLeftMillisUntilFinished: " + ReverseTimer.saveMillis);
                        mainActivity.tvTimer.setText(durationValueSeekBar);
                        // Visibility 0 is View.VISIBLE, which shows the initial countdown text.
                        mainActivity.tvTimer.setVisibility(0);
                        MainActivity.generalSettingsDAO.updateShowReverseTimer(true);
                        mainActivity.tvTimer.setTextColor(ContextCompat.getColor(mainActivity.mContext, R.color.colorAccent));
                        mainActivity.ivTimer.setColorFilter(ContextCompat.getColor(mainActivity.mContext, R.color.colorAccent));
                        mainActivity.tvPermSleep.setTextColor(ContextCompat.getColor(mainActivity.mContext, R.color.colorAccent));
                        Log.d("MainActivityMain", "Timer onClick Click gestartet");
                    } else {
                        // In this branch the timer is running but no countdown is shown. Both
                        // flags are cleared and the countdown is cancelled directly instead of
                        // through stopTimer.
                        MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                        MainActivity.generalSettingsDAO.updateShowReverseTimer(false);
                        mainActivity.timerShouldStart = false;
                        mainActivity.leftMillisUntilFinished = null;
                        ReverseTimer reverseTimer2 = mainActivity.reverseTimer;
                        if (reverseTimer2 != null && reverseTimer2.countDownTimer != null) {
                            reverseTimer2.countDownTimer.cancel();
                            MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                            Log.d("MainActivityMain", "Timer onClick durch Click gestoppt");
                        }
                        // Unlike the first branch, the reference is dropped whether or not a
                        // countdown object existed.
                        mainActivity.reverseTimer = null;
                        Log.d("MainActivityMain", "Timer reversetimer ist un null durch Click gestoppt");
                        mainActivity.ivTimer.setImageResource(R.drawable.alarm);
                        mainActivity.tvTimer.setVisibility(4);
                        TypedValue typedValue2 = new TypedValue();
                        mainActivity.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue2, true);
                        int strokeColor2 = typedValue2.data;
                        mainActivity.ivTimer.setColorFilter(strokeColor2);
                        mainActivity.tvTimer.setTextColor(strokeColor2);
                        mainActivity.tvPermSleep.setTextColor(strokeColor2);
                        Log.d("MainActivityMain", "Reverse Timer ...click on ivTimer -> set color green");
                        if (!mainActivity.useNightTheme) {
                            mainActivity.ivTimer.setColorFilter(ContextCompat.getColor(mainActivity.mContext, R.color.timmyGreen));
                            mainActivity.ivTimer.setColorFilter(strokeColor2);
                        }
                        SensorManager sensorManager3 = mainActivity.mSensorManager;
                        if (sensorManager3 != null) {
                            // Only this listener's registration for the stored sensor is removed.
                            sensorManager3.unregisterListener(sensorEventListener, mainActivity.sensor);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 14:
                // Switching the remain display needs a loaded album. Without one a toast is shown
                // instead.
                if (mainActivity.aktuellesAlbum == null) {
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainKeinAlbumGeladen), "short");
                    return;
                }
                int remainMode = MainActivity.settingsDAO.getRemainMode();
                Log.d("MainActivityMain", "click count: 1remainModeInDB: " + remainMode);
                // Toggles between modes 1 and 2 based on the stored mode. Any other stored value
                // leaves mainActivity.remainMode as it was before it is applied.
                if (remainMode == 1) {
                    mainActivity.remainMode = 2;
                } else if (remainMode == 2) {
                    mainActivity.remainMode = 1;
                }
                mainActivity.setTrackTextFieldMode(mainActivity.remainMode);
                return;
            case 15:
                byte[] salt15 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Click on play...-------------------");
                Log.d("MainActivityMain", "Timer onBackPressed... lick on play getShowReverseTimer 1: " + MainActivity.generalSettingsDAO.getShowReverseTimer());
                // Only the non-pro version checks adCounter. After more than 4 counted plays a
                // network connection is required: when connected the counter resets to 0,
                // otherwise the tap ends with a toast.
                if (!mainActivity.isProVersion) {
                    Log.d("MainActivityMain", "isProVersion...adCounter wird nicht ausgewertet");
                    if (mainActivity.adCounter > 4) {
                        if (LclHelpr.isConnectedToNetwork(mainActivity.mContext)) {
                            mainActivity.adCounter = 0;
                        } else {
                            mainActivity.showToast(mainActivity.getResources().getString(R.string.MainInternet), "short");
                            return;
                        }
                    }
                }
                Long albumID = mainActivity.aktuelleAlbumID;
                if (albumID == null) {
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainKeinAlbumGeladen), "short");
                    return;
                }
                // The album name is reloaded from the database, so an album id whose row has no
                // name is treated the same as having no album.
                mainActivity.aktuellesAlbum = MainActivity.albumDAO.getAlbumName(albumID);
                if (mainActivity.aktuellesAlbum == null) {
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainKeinAlbumGeladen), "short");
                    return;
                }
                int albumStatus = MainActivity.albumDAO.getAlbumStatus(mainActivity.aktuelleAlbumID);
                Log.d("MainActivityMain", "click on Play album_status : " + albumStatus);
                Log.d("MainActivityMain", "click on Play mMediaPlayerIsPlaying : " + mainActivity.mMediaPlayerIsPlaying);
                // A status of 2 or more disables the playback buttons and only reports the album
                // as finished. Nothing is played.
                if (albumStatus >= 2) {
                    mainActivity.setButtonsEnabled(false);
                    // From API 30 the shared showToast helper is used. Below that a toast is built
                    // directly so its message background can be set.
                    if (Build.VERSION.SDK_INT >= 30) {
                        mainActivity.showToast(mainActivity.getResources().getString(R.string.MainHörbuchFertig, mainActivity.aktuellesAlbum), "SHORT");
                        return;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. Background colour 0 makes the message view
                    // transparent.
                    Toast toast = Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.MainHörbuchFertig, mainActivity.aktuellesAlbum), 0);
                    ((TextView) toast.getView().findViewById(android.R.id.message)).setBackgroundColor(0);
                    toast.show();
                    return;
                }
                // preparePlaying runs before path is read, and a null path afterwards disables the
                // buttons and ends the tap.
                mainActivity.preparePlaying();
                String path = mainActivity.path;
                if (path == null) {
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainPathIsNull), "short");
                    mainActivity.setButtonsEnabled(false);
                    return;
                }
                Uri playUri = BackgroundAudioService.createUri(path);
                Log.d("MainActivityMain", "click on Play URI : " + playUri.getPath());
                // The same timestamp is written to both the album and the song, so their
                // last-updated values match exactly.
                final Long currentTimeLong = MainActivity.getCurrentTimeLong();
                mainActivity.setButtonsEnabled(true);
                MainActivity.albumDAO.updateLastUpdatedFromAlbum(mainActivity.aktuelleAlbumID, currentTimeLong);
                MainActivity.songsDAO.setLastUpdatedWhen(mainActivity.aktuelleAlbumID, mainActivity.aktuelleSongID, currentTimeLong);
                Log.d("MainActivityMain", "click on Play ...setLastUpdatedWhen: ".concat(String.valueOf(currentTimeLong)));
                // The current cover is cached as a Bitmap. The cast assumes imageAlbumContentMain
                // holds a BitmapDrawable whenever it holds any drawable.
                if (mainActivity.imageAlbumContentMain.getDrawable() != null) {
                    mainActivity.aktuellesAlbumImage = ((BitmapDrawable) mainActivity.imageAlbumContentMain.getDrawable()).getBitmap();
                }
                Log.d("MainActivityMain", "click on Play ...duration 1: " + mainActivity.duration);
                Log.d("MainActivityMain", "click on Play ...aktuelleSongID: " + mainActivity.aktuelleSongID);
                Log.d("MainActivityMain", "click on Play ...duration 1 aus db: " + MainActivity.songStatusDAO.getDurationFromSongStatus(mainActivity.aktuelleSongID));
                // mCurrentState 0 leads to starting playback, and any other value leads to
                // pausing, so the same button toggles.
                if (mainActivity.mCurrentState == 0) {
                    // The start position depends on the stored song status. With getIsPlaying set,
                    // the stored position is used as is and the flag is cleared. Otherwise the
                    // position is moved back by the setting below.
                    if (MainActivity.songStatusDAO.getDurationFromSongStatus(mainActivity.aktuelleSongID) != null) {
                        if (MainActivity.generalSettingsDAO.getIsPlaying()) {
                            mainActivity.duration = MainActivity.songStatusDAO.getDurationFromSongStatus(mainActivity.aktuelleSongID);
                            Log.d("MainActivityMain", "click on Play ...aus getIsPlaying: " + mainActivity.duration);
                            MainActivity.generalSettingsDAO.updateIsPlaying(false);
                        } else {
                            // The setting is in seconds. A stored 90000 with a value of 5 starts
                            // at 90000 - 5000 = 85000.
                            mainActivity.duration = Long.valueOf(MainActivity.songStatusDAO.getDurationFromSongStatus(mainActivity.aktuelleSongID).longValue() - (MainActivity.generalSettingsDAO.getAutoZuruckWert() * 1000));
                            Log.d("MainActivityMain", "click on Play ...duration 1a: " + mainActivity.duration);
                        }
                    } else {
                        // Without a stored position for the song, the setting is subtracted from
                        // the in-memory duration instead, which must be non-null here because it
                        // is unboxed.
                        mainActivity.duration = Long.valueOf(mainActivity.duration.longValue() - (MainActivity.generalSettingsDAO.getAutoZuruckWert() * 1000L));
                    }
                    Log.d("MainActivityMain", "click on Play ...duration 2: " + mainActivity.duration);
                    try {
                        Log.d("MainActivityMain", "click on Play...click on Play kurz vor mMediaControllerCompat werden aufgerufen");
                        // Prepare, play from the Uri and play are issued in that order. The state
                        // flags are set only if none of the three calls throws.
                        mainActivity.mMediaControllerCompat.getTransportControls().prepareFromUri(playUri, null);
                        mainActivity.mMediaControllerCompat.getTransportControls().playFromUri(playUri, null);
                        mainActivity.mMediaControllerCompat.getTransportControls().play();
                        mainActivity.mCurrentState = 1;
                        mainActivity.mediaPlayGestartet = true;
                        mainActivity.mMediaPlayerIsPlaying = true;
                    } catch (Exception e3) {
                        Log.e("MainActivityMain", "click on Play Fehler: " + e3.getLocalizedMessage());
                    }
                    Log.d("MainActivityMain", "onResume...click on Play kurz nach mMediaControllerCompat werden aufgerufen");
                    mainActivity.setTextViews(mainActivity.aktuelleAlbumID);
                    Log.d("MainActivityMain", "Timer reverseTimer leftMillisUntilFinished Ablauf...click auf...pause?");
                    Log.d("MainActivityMain", "TimeTimer reverseTimer play Ablauf...getShowReverseTimer: " + MainActivity.generalSettingsDAO.getShowReverseTimer());
                    Log.d("MainActivityMain", "Timer reverseTimer play Ablauf 1: " + mainActivity.leftMillisUntilFinished);
                    Log.d("MainActivityMain", "Timer reverseTimer play Ablauf...getTimerIsRunning 1: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                    try {
                        // A timer that was running or shown before a pause is resumed. It
                        // continues from leftMillisUntilFinished if one was saved, otherwise from
                        // the full configured length.
                        if (MainActivity.generalSettingsDAO.getTimerIsRunning() || MainActivity.generalSettingsDAO.getShowReverseTimer()) {
                            if (mainActivity.reverseTimer == null) {
                                mainActivity.reverseTimer = new ReverseTimer();
                            }
                            if (mainActivity.leftMillisUntilFinished != null) {
                                mainActivity.reverseTimer.timerLenght = mainActivity.leftMillisUntilFinished;
                                Log.d("MainActivityMain", "Timer reverseTimer play leftMillisUntilFinished Ablauf Timer existiert -> Millis: " + mainActivity.leftMillisUntilFinished);
                            } else {
                                // Full length is the setting times 60000, so 15 gives 900000 ms.
                                mainActivity.reverseTimer.timerLenght = (long) (MainActivity.generalSettingsDAO.getSchlafen() * 60000);
                                Log.d("MainActivityMain", "Timer reverseTimer play leftMillisUntilFinished Ablauf Timer existiert -> leftMillisUntilFinished == NULL");
                            }
                            mainActivity.reverseTimer.startTimer();
                            Log.d("MainActivityMain", "Timer reverseTimer play...Timer gestartet");
                        }
                    } catch (Exception e4) {
                        Log.e("MainActivityMain", " Fehler reverse Timer: " + e4);
                        MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                        MainActivity.generalSettingsDAO.updateShowReverseTimer(false);
                        mainActivity.reverseTimer = null;
                    }
                } else {
                    Log.d("MainActivityMain", "click on Play Player currentState = playing -> to pause");
                    Log.d("MainActivityMain", "Timer reverseTimer pause...getTimerIsRunning: " + MainActivity.generalSettingsDAO.getTimerIsRunning());
                    Log.d("MainActivityMain", "Timer reverseTimer pause leftMillisUntilFinished Ablauf click on Pause leftMillisUntilFinished: " + mainActivity.leftMillisUntilFinished);
                    Log.d("MainActivityMain", "Timer reverseTimer pause reverseTimer: " + mainActivity.reverseTimer);
                    // Pausing playback also stops the countdown and clears timerIsRunning in both
                    // the object and the database.
                    if (mainActivity.reverseTimer != null) {
                        Log.d("MainActivityMain", "Timer reverseTimer pause getTimerIsRunning " + mainActivity.reverseTimer.timerIsRunning);
                        mainActivity.reverseTimer.stopTimer();
                        Log.d("MainActivityMain", "Timer reverseTimer pause...Timer gestoppt");
                        mainActivity.reverseTimer.timerIsRunning = Boolean.FALSE;
                        MainActivity.generalSettingsDAO.updateTimerIsRunning(false);
                        Log.d("MainActivityMain", "Timer reverseTimer setTimerIsRunning -> false ");
                    }
                    try {
                        // The state flags change only after pause succeeds. On an exception they
                        // still say playing.
                        mainActivity.mMediaControllerCompat.getTransportControls().pause();
                        Log.d("MainActivityMain", "click on Play Player soll pausieren -> getTransportControls.pause");
                        mainActivity.mCurrentState = 0;
                        Log.d("MainActivityMain", "click on Play Player soll pausieren -> mCurrentState = STATE_PAUSED");
                        mainActivity.mediaPlayGestartet = false;
                        mainActivity.mMediaPlayerIsPlaying = false;
                        mainActivity.setTextViews(mainActivity.aktuelleAlbumID);
                        // Follow-up work after the pause runs on a new background thread, not on
                        // the UI thread.
                        new Thread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 11)).start();
                    } catch (Exception e5) {
                        Log.e("MainActivityMain", "Fehler: " + e5);
                    }
                    // The static playlist is rebuilt for the current album every time playback is
                    // paused.
                    MainActivity.playList = MainActivity.getPlaylist(mainActivity.aktuelleAlbumID);
                    Log.d("MainActivityMain", "Timer leftMillisUntilFinished Ablauf...click auf...play?");
                }
                Log.d("MainActivityMain", "onResume...click on Play fertig");
                Log.d("MainActivityMain", "click on Play...Mediaplayer is Playing: " + mainActivity.mediaPlayGestartet);
                Log.d("MainActivityMain", "click on Play...fertig....-----------------");
                return;
            case 16:
                byte[] salt16 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Click on Bibiliothek neu einlesen...");
                // The library button is re-enabled, the read permission is checked, and a full
                // rescan is started with initTask("full"). The logged song count is taken before
                // the scan starts.
                mainActivity.ivBiblio.setEnabled(true);
                mainActivity.checkReadPermission();
                Log.d("MainActivityMain", "Anzahl der Songs in DB: " + MainActivity.songsDAO.getSongsCount());
                mainActivity.showToast(mainActivity.getResources().getString(R.string.MainBiblNeuEinlesen), "short");
                mainActivity.initTask("full");
                return;
            case 17:
                byte[] salt17 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Pressed Forward Button...");
                if (mainActivity.aktuelleAlbumID != null) {
                    // The static playlist is rebuilt with the album's stored sort mode before the
                    // service skips, so fastForward works on the current order.
                    MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(mainActivity.aktuelleAlbumID), mainActivity.aktuelleAlbumID);
                    Log.d("MainActivityMain", "Pressed Forward Button...PlayList: " + MainActivity.playList.size());
                    // With a player present, follow-up work is posted to the UI thread. Without
                    // one, the playing flag is cleared.
                    if (BackgroundAudioService.exoPlayer != null) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 13));
                    } else {
                        mainActivity.mMediaPlayerIsPlaying = false;
                    }
                    Log.d("MainActivityMain", "Pressed Forward Button...mMediaPlayerIsPlaying: " + mainActivity.mMediaPlayerIsPlaying);
                    BackgroundAudioService.fastForward(1);
                    return;
                }
                return;
            case 18:
                byte[] salt18 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "ivBtnRewind Pressed Rewind Button...");
                if (mainActivity.aktuelleAlbumID != null) {
                    // Mirrors case 17: the playlist is rebuilt in the album's sort mode, then the
                    // service is asked to go back one step.
                    MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(mainActivity.aktuelleAlbumID), mainActivity.aktuelleAlbumID);
                    Log.d("MainActivityMain", "ivBtnRewind..playlist.size: " + MainActivity.playList.size());
                    if (BackgroundAudioService.exoPlayer != null) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 14));
                    } else {
                        mainActivity.mMediaPlayerIsPlaying = false;
                    }
                    BackgroundAudioService.rewind(1);
                    return;
                }
                return;
            case 19:
                byte[] salt19 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Click on Settings...");
                // Opens the settings screen with the default transition, unlike the notes screen.
                Intent intent2 = new Intent(mainActivity, SettingsActivity.class);
                mainActivity.startActivity(intent2);
                Log.d("MainActivityMain", "click on settings....fertig");
                return;
            case 20:
                // Expands the search field and scrolls the sort strip to x 1600. The logged -250
                // is not the offset that is applied.
                mainActivity.searchViewSortList.onActionViewExpanded();
                Log.d("MainActivityMain", "filteredResult...setOnClickListener X: -250");
                mainActivity.scrollViewSortList.scrollTo(1600, 0);
                return;
            case 21:
                byte[] salt21 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 1");
                // Cases 21 to 25 and the default branch each save a category key "1" to "6" as the
                // sort order, then apply it in fixed "DESC" order.
                MainActivity.generalSettingsDAO.updateSortOrder("1");
                mainActivity.executeSortOrder("1", "DESC", true);
                return;
            case 22:
                byte[] salt22 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 2");
                MainActivity.generalSettingsDAO.updateSortOrder("2");
                mainActivity.executeSortOrder("2", "DESC", true);
                return;
            case 23:
                byte[] salt23 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 3");
                MainActivity.generalSettingsDAO.updateSortOrder("3");
                mainActivity.executeSortOrder("3", "DESC", true);
                return;
            case 24:
                byte[] salt24 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 4");
                MainActivity.generalSettingsDAO.updateSortOrder("4");
                mainActivity.executeSortOrder("4", "DESC", true);
                return;
            case 25:
                byte[] salt25 = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 5");
                MainActivity.generalSettingsDAO.updateSortOrder("5");
                mainActivity.executeSortOrder("5", "DESC", true);
                return;
            // Reached by any selector outside 0 to 25, and applies category "6".
            default:
                byte[] saltDefault = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "Cat-Filter...click on 6");
                MainActivity.generalSettingsDAO.updateSortOrder("6");
                mainActivity.executeSortOrder("6", "DESC", true);
                return;
        }
    }
}
