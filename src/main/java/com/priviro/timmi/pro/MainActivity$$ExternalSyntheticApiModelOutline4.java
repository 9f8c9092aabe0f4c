package com.priviro.timmi.pro;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

/**
 * Static helpers that read SDK extension versions, list the app's recorded process exit reasons
 * and open a close guard.
 */
public abstract class MainActivity$$ExternalSyntheticApiModelOutline4 {
    public static int m() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int m$1() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List m(ActivityManager activityManager) {
        // A null package with pid 0 and limit 0 returns all recorded exits for the caller's own
        // package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void m(CloseGuard closeGuard) {
        // The guard records this text to report a body that is never closed.
        closeGuard.open("response.body().close()");
    }
}
