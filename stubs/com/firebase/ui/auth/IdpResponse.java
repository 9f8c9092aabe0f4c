// Stand-in for FirebaseUI Auth (see AuthUI): the sign-in screen's answer.
package com.firebase.ui.auth;

public class IdpResponse {
    public final Exception mException;

    public IdpResponse(Exception exception) {
        this.mException = exception;
    }
}
