/*
 * Acts as the completion listener for one folder's file-information fetch and only logs that the
 * fetch for the stored folder id has ended, whether it succeeded or failed.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleDriveClass$14 implements OnCompleteListener {
    public final String val$dirID;

    public GoogleDriveClass$14(String dirID) {
        this.val$dirID = dirID;
    }

    @Override
    public final void onComplete(Task task) {
        Log.d(GoogleDriveClass.TAG_GoogleDrive, "getFileInformations...f\u00fcr dirID: " + this.val$dirID + " abgeschlossen");
    }
}
