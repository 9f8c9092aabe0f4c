/*
 * Turns left and right swipes into screen changes, depending on classId. With 0 it is on the main
 * screen: left opens settings and right opens notes. With 1 it is on the notes screen, where left
 * returns to main with a slide. With 2 it is on settings, where right closes the screen. Other
 * combinations only log or do nothing.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity$7 extends OnSwipeTouchListener {
    public final int $classId;
    public final AppCompatActivity val$activity;

    /**
     * The activity must match classId, because each branch casts it to MainActivity or
     * NotesActivity.
     */
    public MainActivity$7(AppCompatActivity activity, Context context, int classId) {
        super(context);
        this.$classId = classId;
        this.val$activity = activity;
    }

    @Override
    public final void onSwipeLeft() {
        switch (this.$classId) {
            case 0:
                Context context = (MainActivity) this.val$activity;
                Intent settingsIntent = new Intent(context, SettingsActivity.class);
                context.startActivity(settingsIntent);
                return;
            case 1:
                Log.d("MainActivity-Notes", "swipe left");
                NotesActivity notesActivity = (NotesActivity) this.val$activity;
                Intent mainIntent = new Intent(notesActivity, MainActivity.class);
                notesActivity.startActivity(mainIntent);
                // overridePendingTransition has to follow startActivity to apply to it.
                notesActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                Log.d("Settings", "swipe left");
        }
    }

    @Override
    public final void onSwipeRight() {
        switch (this.$classId) {
            case 0:
                Log.d("MainActivityMain", "swipe right");
                MainActivity mainActivity = (MainActivity) this.val$activity;
                Intent notesIntent = new Intent(mainActivity, NotesActivity.class);
                mainActivity.startActivity(notesIntent);
                byte[] salt = MainActivity.SALT;
                // Applied right after startActivity, so the notes screen slides in from the left.
                mainActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 2:
                Activity settingsActivity = this.val$activity;
                // Finishing settings returns to the screen below it in the back stack.
                settingsActivity.finish();
                Log.d("Settings", "swipe right");
                break;
            default:
        }
    }
}
