/*
 * Serves as the success, failure and completion callback for the song-status Task, with
 * listenerType choosing how completion and failure behave while success always does the same. The
 * list constructor of SongstatusSynchronisation registers type 1 for success and failure and type
 * 0 for completion. The reload path in updateSongstatusDB repeats the type 1 and default behaviour
 * in inline lambdas.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class SongstatusSynchronisation$$ExternalSyntheticLambda0 implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    // wählt das Verhalten bei onComplete und onFailure
    public final int listenerType;
    /**
     * Instance whose updateSongstatusDB receives the task result in onSuccess.
     */
    public final SongstatusSynchronisation synchronisation;

    public SongstatusSynchronisation$$ExternalSyntheticLambda0(SongstatusSynchronisation songstatusSynchronisation, int listenerType) {
        this.listenerType = listenerType;
        this.synchronisation = songstatusSynchronisation;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.listenerType) {
            case 0:
                Log.d("SongstatusSynchronisation", "startSynchronisation...completed");
                // bei Fehler gibt es kein Ergebnis
                if (task.isSuccessful()) {
                    for (int i = 0; i < ((List) task.getResult()).size(); i++) {
                        Log.d("SongstatusSynchronisation", "startSynchronisation...completed...updateSongstatusDB: " + i);
                        if (i == ((List) task.getResult()).size() - 1) {
                            Log.d("SongstatusSynchronisation", "startSynchronisation...completed...updateSongstatusDB -> showToast TODO: " + i);
                        }
                    }
                }
                // This runs whether or not the task succeeded, so the library icon's animation
                // also stops after a failure. MainActivity.instance must be set when the task
                // completes.
                MainActivity.instance.ivBiblio.clearAnimation();
                return;
            default:
                Log.d("SongstatusSynchronisation", "startSynchronisation completed");
                // bei Fehler gibt es kein Ergebnis
                if (!task.isSuccessful()) {
                    return;
                }
                // getResult is read only after the success check, because it throws on a failed
                // task.
                Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Size: " + ((List) task.getResult()).size());
                for (int i = 0; i < ((List) task.getResult()).size(); i++) {
                    Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Album: " + i);
                    if (i == ((List) task.getResult()).size() - 1) {
                        Log.d("SongstatusSynchronisation", "startSynchronisation...completed...nachladen Album: -> showToast 3");
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Type 1 logs only the message, which may be null. Other types log the exception's string
        // form, which includes its class.
        switch (this.listenerType) {
            case 1:
                Log.e("SongstatusSynchronisation", "startSynchronisation Fehler: " + exc.getMessage());
                return;
            default:
                Log.e("SongstatusSynchronisation", "startSynchronisation beim Nachladen: " + exc);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result must be a List, because it is cast without a check.
        List list = (List) obj;
        Log.d("SongstatusSynchronisation", "startSynchronisation...success 1: " + list.size());
        this.synchronisation.updateSongstatusDB(list);
        Log.d("SongstatusSynchronisation", "startSynchronisation...success 2: " + list.size());
        // The permission check starts only after updateSongstatusDB has returned for the whole
        // list.
        MainActivity.instance.checkReadPermission();
        Log.d("SongstatusSynchronisation", "startSynchronisation...checkPermission und loadLastPlayedAlbum: ");
    }
}
