// Stand-in for FirebaseUI Auth's sign-in screen (sign-in is not rebuilt): it signs in a user at once,
// with the uid of the system property "firebase.auth.uid" (default "local-user"), and returns RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class KickoffActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uid = System.getProperty("firebase.auth.uid", "local-user");
        FirebaseAuth.getInstance().signIn(new FirebaseUser(uid, uid, uid + "@localhost"));
        setResult(RESULT_OK);
        finish();
    }
}
