/*
 * Logs under the "RealtimeDB" tag whether a task finished or failed, serving as both its
 * completion and its failure listener.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * The logout task's callback: it logs the outcome.
 */
public final class RealtimeDBLogoutListener implements OnCompleteListener, OnFailureListener {
    /**
     * Tasks calls this on every completion, failed ones included, so this message also appears
     * after a failure.
     */
    public void onComplete(@NonNull Task task) {
        Log.d("RealtimeDB", "RealtimeDB...firebaseRealtimeDatabase..user logged out");
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("RealtimeDB", "RealtimeDB...firebaseRealtimeDatabase Logout Fehler: " + e.getMessage());
    }

}
