package com.priviro.timmi.pro;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Listener of two jobs: as a ValueEventListener it deletes every cloud entry the query hands it
 * (RealtimeDB's 30-day clean-up); as an OnCompleteListener it logs the end of the Drive folder
 * search.
 */
public final class Helper implements ValueEventListener, OnCompleteListener {
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        for (DataSnapshot entry : snapshot.getChildren()) {
            Log.d("RealtimeDB", "RealtimeDB...deleteOldDataFromFBDB...delete: " + entry.getKey());
            entry.getRef().removeValue();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        Log.e("RealtimeDB", "RealtimeDB...deleteOldDataFromFBDB...Fehler: " + error.getMessage());
    }

    @Override
    public void onComplete(@NonNull Task task) {
        Log.d("GoogleDriveClass", "getFoldersWithAudioFiles...abgeschlossen, erfolgreich: " + task.isSuccessful());
    }
}
