/*
 * Holds the settings for one library scan: the activity, the search level, the selected album name
 * and a start time. It also runs that scan on its own background thread. execute() starts a new
 * HandlerThread and posts a BibliothekEinlesenTaskHandlerRunnable with classId 0 to it. That
 * runnable reads and writes isRunning and lastSearch on this object. cancel() quits the thread and
 * drops the reference to it.
 */
package com.priviro.timmi.pro;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public final class BibliothekEinlesenTaskHandler {
    public final MainActivity mainActivity;
    public final String level;
    public final String selectedAlbumName;
    public HandlerThread ht;
    public boolean isCancelled;
    public Long lastSearch;
    public boolean isRunning;

    public BibliothekEinlesenTaskHandler(MainActivity mainActivity, String level, String selectedAlbumName, Long currentTimeMillis) {
        this.mainActivity = mainActivity;
        // isCancelled starts true and becomes false only once execute() has started the thread.
        this.isCancelled = true;
        this.level = level;
        this.selectedAlbumName = selectedAlbumName;
        this.lastSearch = currentTimeMillis;
        this.isRunning = false;
    }

    /**
     * Does nothing beyond setting the flag if execute() was never called or cancel() already ran,
     * because ht is then null.
     */
    public void cancel() {
        this.isCancelled = true;
        if (ht != null) {
            ht.quit();
            this.isCancelled = true;
            this.isRunning = false;
            Log.d("MainActivityMain", "loadAlbums...Bibliothek BibliothekEinlesenTaskHandler gestoppt");
            Log.d("MainActivityMain", "loadAlbums...Bibliothek BibliothekEinlesenTaskHandler Task status..2" + ht.getState());
            ht = null;
        }
    }

    public boolean isRunning() {
        Log.d("MainActivityMain", "Swipe onSwiped...Einlesen Tasks..Running Methode: " + this.isRunning);
        return this.isRunning;
    }

    public final void execute() {
        // Each call creates and starts a fresh thread and overwrites ht, so the thread that
        // cancel() can quit is the one from the most recent call.
        ht = new HandlerThread("loadAlbums...BibliothekEinlesenTaskHandler");
        ht.start();
        this.isCancelled = false;
        Handler htHandler = new Handler(ht.getLooper());
        // classId 0 selects the scan branch of the runnable, and it runs on this thread's looper
        // rather than on the UI thread.
        htHandler.post(new BibliothekEinlesenTaskHandlerRunnable(this, 0));
    }
}
