package com.priviro.timmi.pro;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's audiobook storage, as the cloud sync reloads albums it lacks. */
public final class SDcardStorage {
    private final MainActivity mainActivity;

    public SDcardStorage(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /** The folder that keeps the albums' cover pictures. */
    public File createAlbumPicDirectory() {
        File directory = new File(mainActivity.getFilesDir(), "albumPics");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Reads the audiobook folders again (the library scan, run on the calling thread) and
     * completes the task with those missing entries whose album is now on the device.
     */
    public void getAllLocalAlbumData(File picDirectory, List<SongStatusFBDB> missing, SharedPreferences prefs,
            TaskCompletionSource<List<SongStatusFBDB>> source) {
        new BibliothekEinlesenTaskHandlerRunnable(new BibliothekEinlesenTaskHandler(mainActivity, "full", null, 0L), 0).run();
        List<SongStatusFBDB> found = new ArrayList<>();
        for (SongStatusFBDB entry : missing) {
            if (MainActivity.albumDAO.getAlbumCountFromAlbumName(entry.album_name) > 0) {
                found.add(entry);
            }
        }
        Log.d("SDcardStorage", "getAllLocalAlbumData...found " + found.size() + " of " + missing.size() + " in " + picDirectory);
        source.trySetResult(found);
    }
}
