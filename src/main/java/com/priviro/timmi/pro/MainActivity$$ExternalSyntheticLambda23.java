/*
 * Runs one of two background jobs for MainActivity, chosen by $r8$classId, and reports the outcome
 * to the TaskCompletionSource f$1. Id 0 stores the current FirebaseUser in the activity. If
 * someone is signed in, it builds a RealtimeDB for that user. If nobody is, it builds an
 * email-only FirebaseUI sign-in intent and hands it to the UI thread. Any other id runs
 * checkForDeletedAlbums. Each path completes the source once, with a result on success or with the
 * caught exception.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;

public final class MainActivity$$ExternalSyntheticLambda23 implements Runnable {
    public final int $r8$classId;
    public final MainActivity f$0;
    public final TaskCompletionSource f$1;

    /**
     * f$0 and f$1 are shared by both branches. The id fixes which branch every call to run takes.
     */
    public MainActivity$$ExternalSyntheticLambda23(MainActivity mainActivity, TaskCompletionSource taskCompletionSource, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
        this.f$1 = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                this.f$0.getClass();
                try {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    this.f$0.firebaseUser = currentUser;
                    if (currentUser != null) {
                        // Marks that a session already existed. The else branch sets this flag to
                        // true instead.
                        this.f$0.newFirebaseLogin = false;
                        Log.d("MainActivityMain", "RealtimeDB onSignInResult...firebaseRealtimeDatabase...found user: " + this.f$0.firebaseUser.getDisplayName());
                        this.f$0.realtimeDB = new RealtimeDB(this.f$0.firebaseUser);
                        this.f$1.trySetResult(this.f$0.firebaseUser);
                    } else {
                        this.f$0.newFirebaseLogin = true;
                        Intent signInIntent = AuthUI.getInstance(FirebaseApp.getInstance()).createSignInIntentBuilder().setAvailableProviders(Arrays.asList(new AuthUI.IdpConfig[]{new AuthUI.IdpConfig.EmailBuilder().build()})).build();
                        // The sign-in intent is posted only when signInLauncher exists. With a
                        // null launcher nothing is shown, but the task below still completes.
                        if (this.f$0.signInLauncher != null) {
                            this.f$0.runOnUiThread(new MainActivity$$ExternalSyntheticLambda22(27, this.f$0, signInIntent));
                        }
                        // firebaseUser was just set to the null current user, so this completes
                        // with null. Callers must handle a null result as "not signed in yet".
                        this.f$1.trySetResult(this.f$0.firebaseUser);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // trySetException, unlike setException, does not throw if the source was
                    // already completed.
                    this.f$1.trySetException(e);
                    return;
                }
            default:
                byte[] salt2 = MainActivity.SALT;
                this.f$0.getClass();
                try {
                    this.f$0.checkForDeletedAlbums();
                    // Completes with a fixed text, so callers learn only that the check finished,
                    // not what it removed.
                    this.f$1.trySetResult("successfully ended");
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.f$1.trySetException(e2);
                    return;
                }
        }
    }
}
