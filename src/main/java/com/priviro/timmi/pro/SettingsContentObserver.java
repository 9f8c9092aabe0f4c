/*
 * Content observer that, on each change notification, reads the volume of stream type 3 and saves
 * it with the current album's volume in the per-album settings table. Self-notifications are
 * turned off.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteConstraintException;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

public final class SettingsContentObserver extends ContentObserver {
    public final AudioManager audioManager;

    public SettingsContentObserver(Context context, Handler handler) {
        super(handler);
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    public final boolean deliverSelfNotifications() {
        return false;
    }

    public final void onChange(boolean selfChange) {
        int streamVolume = this.audioManager.getStreamVolume(3);
        Log.d("SettingsContentObserver", "Volume now " + streamVolume);
        Long aktuelleAlbumID = MainActivity.instance.aktuelleAlbumID;
        float albumVolume = MainActivity.instance.albumVolume;
        Log.d("SettingsContentObserver", "change SystemVolume Button: " + streamVolume + " aktuelleAlbumID: " + aktuelleAlbumID + " remainMode: " + MainActivity.settingsDAO.getRemainMode());
        try {
            // When the album has no settings row yet, inserts one with the stored remain mode and
            // a final 0; otherwise updates the volumes of the existing row. A constraint violation
            // is printed and swallowed, so the observer keeps running.
            if (MainActivity.settingsDAO.getSettingsCount(aktuelleAlbumID) == 0) {
                SettingsDAO_Impl settingsDAO_Impl = MainActivity.settingsDAO;
                settingsDAO_Impl.settingsInsert(new Settings(aktuelleAlbumID, streamVolume, albumVolume, settingsDAO_Impl.getRemainMode(), 0));
            } else {
                MainActivity.settingsDAO.insertInSettingsDB(aktuelleAlbumID, streamVolume, albumVolume);
            }
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }
}
