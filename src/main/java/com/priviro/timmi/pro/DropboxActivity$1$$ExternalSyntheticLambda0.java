/*
 * Failure listeners for Dropbox folder work, reached through the captured AboutActivity$1 whose
 * this$0 is cast to DropboxActivity. Id 0 logs a folder listing error, other ids mark the folder's
 * error icon, and both hand the exception to SongstatusSynchronisation.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class DropboxActivity$1$$ExternalSyntheticLambda0 implements OnFailureListener {
    public final int $r8$classId;
    public final AboutActivity$1 f$0;

    public DropboxActivity$1$$ExternalSyntheticLambda0(AboutActivity$1 callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.$r8$classId;
        AboutActivity$1 callback = this.f$0;
        switch (i) {
            case 0: {
                String message = "allFilesFromFolder Fehler: " + exc.getMessage();
                Log.e(((DropboxActivity) callback.this$0).TAG, message);
                Exception error = exc;
                String errorMessage = exc.getMessage();
                SongstatusSynchronisation myError = new SongstatusSynchronisation(error, errorMessage);
                myError.errorHandling();
                return;
            }
            default: {
                DropboxActivity dropboxActivity = (DropboxActivity) callback.this$0;
                Log.e(dropboxActivity.TAG, "onActivityResult...downloadFile...Fehler: " + exc.getMessage());
                // The folder name and row position are read from the activity when the failure
                // arrives, so the error flag and the refreshed row follow whatever the activity
                // holds at that moment.
                MainActivity.dropboxDAO.updateShowErrorIcon(dropboxActivity.saveFolderName, true);
                dropboxActivity.mDropboxAdapter.notifyItemChanged(dropboxActivity.savePosition);
                Exception error = exc;
                String errorMessage = exc.getMessage();
                SongstatusSynchronisation myError = new SongstatusSynchronisation(error, errorMessage);
                myError.errorHandling();
                return;
            }
        }
    }
}
