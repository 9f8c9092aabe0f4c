// Stand-in for the Google Play licensing library (LVL), which no registry serves: the callback type.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
