/*
 * Commits a pending album deletion when the snackbar is dismissed with event 2, which is
 * Snackbar's timeout event. Any other dismissal, such as pressing its action, deletes nothing. The
 * callback builds a MainActivity$19$3 from the album ID and the activity's stored deletedIndex,
 * then runs it on a new thread.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MainActivity$19$2 extends Snackbar.Callback {
    public final Long aktuelleAlbumID;
    public final /* synthetic */ MainActivity$19 outer;

    public MainActivity$19$2(MainActivity$19 outer, Long aktuelleAlbumID) {
        this.outer = outer;
        this.aktuelleAlbumID = aktuelleAlbumID;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        if (event == 2) {
            Log.d("MainActivityMain", "swipe...jetzt wird wirklich gelöscht ");
            int deleteIndex = this.outer.mainActivity.deletedIndex;

            final MainActivity$19$3 deleteTask = new MainActivity$19$3(this.outer, this.aktuelleAlbumID, deleteIndex);


            // The thread goes into the activity's deleteThread field, replacing any earlier
            // reference. The delete itself runs off the UI thread.
            this.outer.mainActivity.deleteThread = new Thread(deleteTask);
            try {
                this.outer.mainActivity.deleteThread.start();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("MainActivityMain", "Fehler beim Löschen wird ignoriert");
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED. Crashlytics then gets the
                // exception plus the current liste and tmpPath as custom keys.
                this.outer.mainActivity.bottomSheetBehavior.setState(4);
                MainActivity.crashlytics.recordException(e);
                FirebaseCrashlytics firebaseCrashlytics = MainActivity.crashlytics;
                firebaseCrashlytics.setCustomKey("liste", this.outer.mainActivity.liste.toString());
                firebaseCrashlytics = MainActivity.crashlytics;
                firebaseCrashlytics.setCustomKey("path", this.outer.mainActivity.tmpPath);
            }
        }
    }
}
