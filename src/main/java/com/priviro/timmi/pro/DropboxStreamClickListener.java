/*
 * Fetches streaming details for a Dropbox folder when its entry is clicked. It makes sure the
 * activity has a Dropbox client, then shows the load animation. It runs
 * DropboxHelperClass.getDropboxStreamingApkDetails on a one-thread executor, which completes a
 * TaskCompletionSource with a list of songs. Listeners on that task run the activity's success
 * handling, slide the player card and fragment background down, report failures, and stop the load
 * animation once the task completes. The click then flags the settings screen to close and
 * finishes the Dropbox activity straight away, so the listeners run while it is finishing.
 */
package com.priviro.timmi.pro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DropboxStreamClickListener implements View.OnClickListener {

    public final String folderName;
    public final String folderPath;
    public final String finalCreatedDate;
    public final long dateInsertedLong;
    public final int position;

    public DropboxStreamClickListener(String folderName, String folderPath, String finalCreatedDate, long dateInsertedLong, int position) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.finalCreatedDate = finalCreatedDate;
        this.dateInsertedLong = dateInsertedLong;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        DropboxActivity root = DropboxActivity.instance;
        String dateInserted;
        dateInserted = finalCreatedDate;

        Log.d(root.TAG,"dropboxGetStreamingInformation...folderName: " + folderName);
        Log.d(root.TAG,"dropboxGetStreamingInformation...client 1: " + root.client);

        // Falls back to the client held by DropboxClientFactory when the activity has none yet.
        if(root.client == null)
            root.client = DropboxClientFactory.sDbxClient;

        Log.d(root.TAG,"dropboxGetStreamingInformation...client 2: " + root.client);

        MainActivity.instance.startLoadAnimation();

        // Fetch the streaming details on a background thread
        DbxClientV2 client = root.client;
        TaskCompletionSource<List<Songs>> source = new TaskCompletionSource<>();
        // Uses a fresh single-thread executor per click. shutdown right after execute still lets
        // the queued job run, and the thread ends once it finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                DropboxHelperClass.getDropboxStreamingApkDetails(client, folderPath, dateInserted, dateInsertedLong, position, source));
        executor.shutdown();

        // Listeners registered without an executor run on the main thread, so they may touch views
        // directly.
        source.getTask()
                .addOnSuccessListener(new DropboxActivity$$ExternalSyntheticLambda2(root, 2))
                .addOnSuccessListener(songs -> {

                    // Both views are reset to 0 first, so each slide starts from rest and moves
                    // down by the view's own height.
                    MainActivity.cvTempPlayer.setTranslationY(0);
                    MainActivity.fragmentBackground.setTranslationY(0);

                    // Slide both views down
                    MainActivity.fragmentBackground.animate()
                            .translationY(MainActivity.fragmentBackground.getHeight())
                            .setDuration(MainActivity.fragmentBackground.getResources().getInteger(R.integer.ass_20_filter_slide_duration))
                            .setInterpolator(new DecelerateInterpolator());

                    MainActivity.cvTempPlayer.animate()
                            .translationY(MainActivity.cvTempPlayer.getHeight())
                            .setDuration(MainActivity.cvTempPlayer.getResources().getInteger(R.integer.ass_20_filter_slide_duration))
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }
                            });
                })
                .addOnFailureListener(e -> {
                    MainActivity.instance.stopLoadAnimation();
                    // An IllegalArgumentException is passed over quietly. Any other failure shows
                    // a toast and closes both the settings and Dropbox screens.
                    if (e instanceof IllegalArgumentException){
                        // Empty Apk, nothing to do here
                    } else{
                        Toast.makeText(DropboxActivity.instance, "Error getting Apk from Dropbox", Toast.LENGTH_SHORT).show();
                        SettingsActivity.instance.closeActivity = true;
                        DropboxActivity.instance.finish();
                    }
                })
                .addOnCompleteListener(task -> {
                    // Runs after success or failure, so the load animation also stops after a
                    // successful fetch.
                    MainActivity.instance.stopLoadAnimation();
                });

        // Runs right away, before the background fetch has finished.
        SettingsActivity.instance.closeActivity = true;
        root.finish();
    }
}
