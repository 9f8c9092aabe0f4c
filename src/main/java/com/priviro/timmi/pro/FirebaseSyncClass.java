/*
 * Application subclass whose onCreate only runs the default startup.
 */
package com.priviro.timmi.pro;

import android.app.Application;

public class FirebaseSyncClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
