package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One callback class for two owners, held in this$0: the DropboxActivity's folder chooser (the
 * chosen folder receives the Dropbox folder the user tapped), and BackgroundAudioService$2's
 * Bluetooth check, whose failure is only logged.
 */
public final class AboutActivity$1 implements ActivityResultCallback<ActivityResult>, OnFailureListener {
    public final Object this$0;

    public AboutActivity$1(Object owner) {
        this.this$0 = owner;
    }

    /**
     * The chooser's answer. With a folder, the Dropbox folder's entries are listed on the helper's
     * executor, then each is downloaded into it (DropboxActivity$$ExternalSyntheticLambda3);
     * without one, the download that DropboxDownloadClickListener marked is taken back.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        DropboxActivity activity = (DropboxActivity) this$0;
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            Log.d(activity.TAG, "onActivityResult...downloadFile...no folder chosen");
            MainActivity.dropboxDAO.updateAlbumStatusDropbox(0, activity.saveFolderName);
            activity.mDropboxAdapter.notifyItemChanged(activity.savePosition);
            return;
        }
        Uri uri = data.getData();
        activity.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Log.d(activity.TAG, "onActivityResult...downloadFile...into: " + uri + " from: " + activity.saveFolderPath);
        TaskCompletionSource source = new TaskCompletionSource<>();
        DropboxHelperClass.mExecutor.execute(new DropboxHelperClass$$ExternalSyntheticLambda0(source, activity.saveFolderPath));
        source.getTask()
                .addOnSuccessListener(new DropboxActivity$$ExternalSyntheticLambda3(8, this, uri))
                .addOnFailureListener(new DropboxActivity$1$$ExternalSyntheticLambda0(this, 0));
    }

    @Override
    public void onFailure(Exception e) {
        BackgroundAudioService service = ((BackgroundAudioService$2) this$0).this$0;
        Log.e(service.TAG, "filterBluetooth...isBluetoothHeadsetConnected Fehler: " + e.getMessage());
    }
}
