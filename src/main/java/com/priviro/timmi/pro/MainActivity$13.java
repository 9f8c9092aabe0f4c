/*
 * One SeekBar listener class serves four different sliders, and $r8$classId, fixed in the
 * constructor, picks the branch in every callback. Id 0 drives the main screen volume bar, id 1
 * rewrites a settings dialog message with a plural count, id 2 sets and stores a playback speed,
 * and any other id sets a preview alpha. Each branch casts this$0, so id 0 needs a MainActivity
 * and every other id needs a SettingsActivity, or a ClassCastException follows. For id 0 all three
 * callbacks read volumeSeekBarProgressAllowed and progressSave on the activity, and while changes
 * are not allowed each of them snaps the bar back to progressSave.
 */
package com.priviro.timmi.pro;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


public final class MainActivity$13 implements SeekBar.OnSeekBarChangeListener {
    public final int $r8$classId;
    public final AppCompatActivity this$0;

    public MainActivity$13(AppCompatActivity activity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int classId = this.$r8$classId;
        AppCompatActivity activity = this.this$0;
        switch (classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                // While the bar is locked it is reset to the saved value, and fromUser is forced
                // to false so the volume block below is skipped; the programmatic setProgress call
                // reaches this listener again with fromUser false.
                if (!mainActivity.volumeSeekBarProgressAllowed) {
                    mainActivity.volumeSeekBar.setProgress(mainActivity.progressSave);
                    fromUser = false;
                }
                // Volume is changed only for a user drag and only while a player exists; a null
                // exoPlayer means the move is ignored.
                if (fromUser && BackgroundAudioService.exoPlayer != null) {
                    Log.d("MainActivityMain", "volumeSeekBar...Listener gestartet - from USer: " + fromUser);
                    // Progress 0..100 maps to a 0.0..1.0 volume, for example 45 becomes 0.45;
                    // setMax(100) below keeps the bar in that range.
                    float volume = ((float) progress) / 100.0f;
                    Log.d("MainActivityMain", "Volume: " + volume);
                    // The system volume stored for the current album is read fresh on each move,
                    // so it is written back unchanged together with the new album volume.
                    mainActivity.systemVolume = MainActivity.settingsDAO.getSystemVolume(mainActivity.aktuelleAlbumID);
                    Log.d("MainActivityMain", "volume...VolumeSeekBar systemVolume: " + mainActivity.systemVolume);
                    Log.d("MainActivityMain", "volume...VolumeSeekBar volumeProgress: " + progress);
                    StringBuilder logBuilder = new StringBuilder("volume...VolumeSeekBar systemVolume: ");
                    logBuilder.append(mainActivity.systemVolume);
                    Log.d("MainActivityMain", logBuilder.toString());
                    mainActivity.volumeSeekBar.setMax(100);
                    Log.d("MainActivityMain", "volume...VolumeSeekBar: maxVolume: " + mainActivity.maxVolume);
                    // albumVolume is assigned before the task is posted to the UI thread.
                    mainActivity.albumVolume = volume;
                    mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 16));
                    Log.d("MainActivityMain", "volume...VolumeSeekBar Result: " + mainActivity.albumVolume);
                    Log.d("MainActivityMain", "volume...VolumeSeekBar: AlbumID " + mainActivity.aktuelleAlbumID + " - systemVolume:" + mainActivity.systemVolume + " - AlbumVolume:" + mainActivity.albumVolume + " - seekBarPosition: " + progress);
                    Log.d("MainActivityMain", "volume...VolumeSeekBar: volumeSettings bereits in der DB vorhanden: " + MainActivity.settingsDAO.getSettingsCount(mainActivity.aktuelleAlbumID));
                    Log.d("MainActivityMain", "volume...VolumeSeekBar: get settingsID from album_fk: " + MainActivity.settingsDAO.getSettingsID(mainActivity.aktuelleAlbumID));
                    // The settings row is written only when getSettingsCount is nonzero; with a
                    // count of 0 nothing is stored for this album, although the log line after the
                    // branch still reports an insert.
                    if (MainActivity.settingsDAO.getSettingsCount(mainActivity.aktuelleAlbumID) == 0) {
                        Log.d("MainActivityMain", "volume...VolumeSeekBar..keine AlbumID gefunden -> keine Volumessettings gesetzt");
                    } else {
                        MainActivity.settingsDAO.insertInSettingsDB(mainActivity.aktuelleAlbumID, mainActivity.systemVolume, mainActivity.albumVolume);
                    }
                    Log.d("MainActivityMain", "volume...VolumeSeekBar...Volume Values inserted in DB - systemVolume: " + mainActivity.systemVolume + " - albumVolume: " + (mainActivity.albumVolume * 100.0f));
                    return;
                }
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                // The progress is kept on the activity, and the message is rebuilt through
                // getQuantityString, so the grammatical form follows the count: 1 selects the
                // singular resource and 5 the plural one.
                settingsActivity.progressZuruck = progress;
                AlertDialog alertDialog = settingsActivity.dialog;
                Resources resources = settingsActivity.getResources();
                int progressZuruck = settingsActivity.progressZuruck;
                alertDialog.setMessage(resources.getQuantityString(R.plurals.SettingsAutomZuruckWertPlurals, progressZuruck, Integer.valueOf(progressZuruck)));
                return;
            case 2:
                // A playback speed of zero is not allowed, the minimum step is 1
                int speedProgress = progress == 0 ? 1 : progress;
                SettingsActivity settingsActivity2 = (SettingsActivity) activity;
                // Speed is progress divided by 10, for example 15 gives 1.5 and a raw 0 gives 0.1.
                // The value is saved for MainActivity.instance's current album on every move, not
                // only when the drag ends.
                settingsActivity2.playbackWert = speedProgress / 10.0d;
                Log.d("Settings", "Wiedergabegeschwindigkeit...progress: " + speedProgress + " - step: " + settingsActivity2.playbackWert);
                String string = settingsActivity2.getResources().getString(R.string.SettingsWiedergabegeschwindigeitWert);
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(" ");
                sb.append(settingsActivity2.playbackWert);
                sb.append(" x");
                settingsActivity2.playbackString = sb.toString();
                settingsActivity2.dialogPB.setMessage(settingsActivity2.playbackString);
                MainActivity.albumDAO.setAlbumPlaybackSpeed(MainActivity.instance.aktuelleAlbumID, settingsActivity2.playbackWert);
                return;
            default:
                Log.d("Settings", "seekVB...progress: " + progress + " Alpha: " + (progress / 100.0f) + " -Log Progress: " + Math.log(progress));
                // Values of 8 or less are clamped to 8, so the preview alpha never drops below
                // 0.08; raw 3 gives 0.08 and 50 gives 0.5. The log line above still shows the
                // unclamped value.
                if (progress <= 8) {
                    progress = 8;
                }
                SettingsActivity settingsActivity3 = (SettingsActivity) activity;
                settingsActivity3.progressPreview = progress;
                settingsActivity3.ivBtnVolumeAlertdialog.setAlpha(progress / 100.0f);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only the volume bar, id 0, reacts when a touch starts.
        if (this.$r8$classId != 0) {
            return;
        }
        MainActivity mainActivity = (MainActivity) this.this$0;
        if (!mainActivity.volumeSeekBarProgressAllowed) {
            mainActivity.volumeSeekBar.setProgress(mainActivity.progressSave);
        } else if (Build.VERSION.SDK_INT >= 26) {
            mainActivity.volumeSeekBar.setTooltipText("volumeSeekBar: " + MainActivity.generalSettingsDAO.getVisibilityVolumeBar());
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int classId = this.$r8$classId;
        AppCompatActivity activity = this.this$0;
        switch (classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                // On release, the bar and the volume icon both take the stored visibility
                // percentage divided by 100, for example 40 gives alpha 0.4.
                mainActivity.volumeSeekBar.setAlpha(MainActivity.generalSettingsDAO.getVisibilityVolumeBar() / 100.0f);
                if (!mainActivity.volumeSeekBarProgressAllowed) {
                    mainActivity.volumeSeekBar.setProgress(mainActivity.progressSave);
                }
                mainActivity.ivBtnVolume.setAlpha(MainActivity.generalSettingsDAO.getVisibilityVolumeBar() / 100.0f);
                return;
            case 1:
                // For id 1, releasing the slider creates a default GeneralSettings(true, 11) row
                // only when the table is empty; an existing row is left alone.
                if (MainActivity.generalSettingsDAO.getCount() == 0) {
                    MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(true, 11));
                    return;
                }
                return;
            case 2:
                return;
            default:
                StringBuilder sb = new StringBuilder("seekVB...progress onStopTrackingTouch: ");
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                sb.append(settingsActivity.progressPreview);
                Log.d("Settings", sb.toString());
                return;
        }
    }
}
