/*
 * Touch handler for MainActivity controls, picked by the case number; f$0 is typed Object and cast
 * to MainActivity in each case. Case 0 turns a horizontal swipe on the album art into opening
 * settings or notes, case 1 brightens the volume controls while touched, and case 2 decides
 * whether a touch near the volume thumb may change progress. Every case returns false, so the
 * view's own handling, including long press and seek bar dragging, still runs.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;


public final class MainActivity$$ExternalSyntheticLambda15 implements View.OnTouchListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda15(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int caseId = this.$r8$classId;
        Object target = this.f$0;
        switch (caseId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                byte[] salt = MainActivity.SALT;
                // On that device longClick is cleared at the start of every event.
                if (mainActivity.checkRunningOnGoogleTestDevice()) {
                    mainActivity.longClick = false;
                }
                // Action 0 is down and 1 is up; only the down X is stored so the up event can
                // measure the swipe.
                if (motionEvent.getAction() == 0) {
                    mainActivity.xD = motionEvent.getX();
                }
                if (motionEvent.getAction() == 1) {
                    float upX = motionEvent.getX();
                    mainActivity.xU = upX;
                    // A pending long press with no album loaded ends the gesture before any swipe
                    // check, leaving longClick set; otherwise the flag is cleared and the swipe is
                    // still evaluated.
                    if (mainActivity.longClick) {
                        if (mainActivity.aktuellesAlbum == null) {
                            Log.d("MainActivityMain", "albumArt...kein Album geladen -> return");
                            return false;
                        }
                        mainActivity.longClick = false;
                    }
                    // Positive means the finger moved left: down at 400 and up at 200 gives 200,
                    // above 150, so SettingsActivity opens; down at 100 and up at 300 gives -200
                    // and opens NotesActivity. Moves of 150 px or less either way do nothing.
                    float swipeDistance = mainActivity.xD - upX;
                    Log.d("MainActivityMain", "albumArt..swipe x: xD - xU = " + mainActivity.xD + "- " + mainActivity.xU + " = " + swipeDistance);
                    if (swipeDistance > 150.0f) {
                        Log.d("MainActivityMain", "albumArt..swipeLeft : " + swipeDistance);
                        Log.d("MainActivityMain", "albumArt..swipe open webView");
                        mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                    }
                    if (swipeDistance < -150.0f) {
                        Log.d("MainActivityMain", "albumArt..swipeRight : " + swipeDistance);
                        Log.d("MainActivityMain", "albumArt..swipe open NoteActivity");
                        mainActivity.startActivity(new Intent(mainActivity, NotesActivity.class));
                        mainActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
                return false;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                if (motionEvent.getAction() == 0) {
                    mainActivity.ivBtnVolume.setAlpha(1.0f);
                    mainActivity.volumeSeekBar.setAlpha(1.0f);
                }
                if (motionEvent.getAction() == 1) {
                    // Releasing restores the stored visibility percentage as alpha, e.g. 40
                    // becomes 0.4f.
                    mainActivity.ivBtnVolume.setAlpha(MainActivity.generalSettingsDAO.getVisibilityVolumeBar() / 100.0f);
                    mainActivity.volumeSeekBar.setAlpha(MainActivity.generalSettingsDAO.getVisibilityVolumeBar() / 100.0f);
                }
                return false;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.volumeSeekBar.setAlpha(1.0f);
                mainActivity.ivBtnVolume.setAlpha(1.0f);
                // Runs for every touch action, not only down, saving the current progress each
                // time.
                mainActivity.progressSave = mainActivity.volumeSeekBar.getProgress();
                int trackWidth = mainActivity.volumeSeekBar.getWidth() - mainActivity.volumeSeekBar.getPaddingLeft()
                        - mainActivity.volumeSeekBar.getPaddingRight();
                int paddingLeft = mainActivity.volumeSeekBar.getPaddingLeft();
                // Thumb position in view pixels: width 600 with 20 px padding on each side gives a
                // 560 px track, so progress 50 of max 100 puts the thumb at 50*560/100+20 = 300.
                int thumbX = mainActivity.volumeSeekBar.getProgress() * trackWidth / mainActivity.volumeSeekBar.getMax() + paddingLeft;
                int touchX = Math.round(motionEvent.getX());
                Math.round(motionEvent.getY());
                // progress changes are only allowed when the touch starts near the thumb
                int distance = touchX - thumbX;
                // Only touches less than 150 px from the thumb on either side allow changes: with
                // the thumb at 300, a touch at 420 (distance 120) is allowed, one at 460 (160) or
                // exactly 150 away is not.
                if (distance > 0) {
                    if (distance < 150) {
                        mainActivity.volumeSeekBarProgressAllowed = true;
                    } else {
                        mainActivity.volumeSeekBarProgressAllowed = false;
                    }
                } else if (distance > -150) {
                    mainActivity.volumeSeekBarProgressAllowed = true;
                } else {
                    mainActivity.volumeSeekBarProgressAllowed = false;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
