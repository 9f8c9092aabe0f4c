package com.priviro.timmi.pro;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.http.HttpBackOffUnsuccessfulResponseHandler;
import com.google.api.client.http.HttpResponse;
import com.google.auth.oauth2.OAuth2Utils;

/**
 * One instance can act as the logout task callback, a media3 listener event and an HTTP back-off
 * predicate.
 */
public final class RealtimeDBLogoutListener implements ListenerSet.Event,
        HttpBackOffUnsuccessfulResponseHandler.BackOffRequired, OnCompleteListener, OnFailureListener {
    public void onComplete(@NonNull Task task) {
        Log.d("RealtimeDB", "RealtimeDB...firebaseRealtimeDatabase..user logged out");
    }

    /**
     * The cast also throws ClassCastException when the listener is not an AnalyticsListener.
     */
    @Override
    public void invoke(Object listener) {
        // nur Null-Prüfung des Listeners
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("RealtimeDB", "RealtimeDB...firebaseRealtimeDatabase Logout Fehler: " + e.getMessage());
    }

    @Override
    public boolean isRequired(HttpResponse response) {
        // Back-off is requested only for status codes in that retryable token-endpoint set.
        return OAuth2Utils.TOKEN_ENDPOINT_RETRYABLE_STATUS_CODES.contains(response.getStatusCode());
    }
}
