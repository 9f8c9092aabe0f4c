/*
 * Receives the result of a Google Play license check for MainActivity. allow() calls checkMyApp(),
 * which sets myApp to true, and it only logs. dontAllow() and applicationError() each stop
 * MainActivity from going on by clearing keepGoing. They then open NotLicensedActivity with a
 * localized message followed by the reason code in hex. Neither does anything while the activity
 * is finishing.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;

public final class MyLicenseCheckerCallback implements com.google.android.vending.licensing.LicenseCheckerCallback {
    public final MainActivity mainActivity;
    public boolean myApp;

    public MyLicenseCheckerCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.myApp = false;
    }
    /**
     * paramInt is only logged here.
     */
    public final void allow(int paramInt) {
        this.checkMyApp();
        Log.d("MainActivityMain", "licenseChecker...allow...erreicht. PolicyReason: " + paramInt);
        if (!this.myApp) {
            this.dontAllow(2457);
        } else {
            if (this.mainActivity.isFinishing()) {
                Log.d("MainActivityMain", "licenseChecker allow -> start Timmy");
            }
        }
    }
    /**
     * A finishing activity gets no screen, so a late callback does not open NotLicensedActivity
     * over a closing app.
     */
    public final void applicationError(int paramInt) {
        if (this.mainActivity.isFinishing()) {
            return;
        }
        Log.e("MainActivityMain", "licenseChecker applicationError -> start NotLicensedActivity" + " -> Application Error: " + paramInt);
        // keepGoing is cleared before the new activity starts.
        this.mainActivity.keepGoing = false;
        Intent launch = new Intent(this.mainActivity, NotLicensedActivity.class);
        // The code is appended as lowercase hex; for example, 2457 becomes "(0x999)".
        launch.putExtra("message", this.mainActivity.getResources().getString(R.string.LicenseApplicationError) + " (0x" + Integer.toHexString(paramInt) + ")");
        this.mainActivity.startActivity(launch);
    }
    public final void checkMyApp() {
        Log.d("MainActivityMain", "licenseChecker...checkMyApp...erreicht");
        Log.d("MainActivityMain", "licenseChecker...checkMyApp..App nicht gehackt");
        this.myApp = true;
    }
    public final void dontAllow(int paramInt) {
        Log.d("MainActivityMain", "licenseChecker...dontAllow...erreicht. PolicyReason: " + paramInt);
        // checkMyApp() sets myApp to true before the test below, so the not-licensed screen branch
        // is what runs.
        this.checkMyApp();
        if (!this.myApp) {
            this.dontAllow(2457);
        } else {
            if (this.mainActivity.isFinishing()) {
                return;
            }

            Log.d("MainActivityMain", "licenseChecker dontAllow -> start NotLicensedActivity");
            this.mainActivity.keepGoing = false;
            Log.d("MainActivityMain", "licenseChecker...loadAudio...bet set as cancelled");
            Intent launch = new Intent(this.mainActivity, NotLicensedActivity.class);
            // The same message layout as applicationError(), but with the not-licensed text.
            launch.putExtra("message", this.mainActivity.getResources().getString(R.string.LicenseNotLicened) + " (0x" + Integer.toHexString(paramInt) + ")");
            this.mainActivity.startActivity(launch);
        }
    }
}
