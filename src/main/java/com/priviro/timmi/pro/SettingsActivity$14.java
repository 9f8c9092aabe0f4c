/*
 * A thread that reloads the library by calling MainActivity.instance.initTask("album_level"). Id 0
 * and every other id run identical steps, so $r8$classId does not change what run does.
 * MainActivity.instance must be set when the thread starts.
 */
package com.priviro.timmi.pro;

import android.util.Log;

public final class SettingsActivity$14 extends Thread {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ SettingsActivity$14(int i) {
        this.$r8$classId = i;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Log.d("Settings", "importFile...dirListe...reload Biblio gestartet");
                MainActivity.instance.initTask("album_level");
                return;
            default:
                Log.d("Settings", "importFile...dirListe...reload Biblio gestartet");
                MainActivity.instance.initTask("album_level");
                return;
        }
    }
}
