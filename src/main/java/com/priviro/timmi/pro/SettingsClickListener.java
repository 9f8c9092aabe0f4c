/*
 * Handles taps on the settings screen: one listener per entry, with classId picking the branch of
 * a single switch. Most branches build an AlertDialog themed by useNightTheme, fill it from the
 * stored settings read through MainActivity's static DAOs, and show it only while the activity is
 * not finishing. Others start another activity, delegate to an existing view, or flip a switch and
 * save the new state. Every branch works on the SettingsActivity fields (builders, dialogs, seek
 * bars, selection indexes), which the dialog button handlers read later. Several branches also
 * read or change MainActivity.instance directly.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Click handler for the entries of the settings screen; classId selects which entry was clicked.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Settings screen that every branch reads and writes. The dialogs, builders, seek bars and
     * selection indexes live on it, so the button handlers attached here see the values this
     * method leaves behind.
     */
    public final SettingsActivity activity;
    /**
     * Fixed at construction and read once per click to choose the switch branch. Values 0 to 21
     * have their own cases, except 2; 2, 22 and any other value run the default branch.
     */
    public final int classId;

    /**
     * Each settings entry gets its own instance, so many listeners can share one activity and
     * differ only in classId.
     */
    public SettingsClickListener(SettingsActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals so the branches below refer to one activity reference
        // throughout the click.
        int i = this.classId;
        final SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                Log.d("Settings", "playlistsort...clickOn");
                // Dereferences MainActivity.instance directly, so this branch assumes the main
                // activity exists. With no current album, a short toast explains why no dialog
                // opens.
                if (MainActivity.instance.aktuellesAlbum == null) {
                    Log.d("Settings", "albumArt...kein Album geladen -> return");
                    MainActivity.instance.showToast(settingsActivity.getResources().getString(R.string.SettingsChangeAlbumNoAlbum), "short");
                    return;
                } else {
                    Log.d("Settings", "showAlbumImageDialog...");
                    // An album object with no id still returns here, but with no toast, because
                    // the sort mode is stored per album id.
                    if (MainActivity.instance.aktuelleAlbumID == null) {
                        return;
                    }
                    long longValue = MainActivity.instance.aktuelleAlbumID;
                    Log.d("Settings", "showAlbumImageDialog..playlistSortSelection für aktuelleAlbumID: " + longValue);
                    // The per-album mode is saved in playlistSortItemSelection before the general
                    // override below, so the field keeps the album's own value. Example: the album
                    // stores 2 and the general order is 0; the field holds 2, but the dialog
                    // preselects index 0.
                    int playlistSortMode = MainActivity.settingsDAO.getPlaylistSortMode(Long.valueOf(longValue));
                    settingsActivity.playlistSortItemSelection = playlistSortMode;
                    // The value 99 marks the general order as off, as the checkbox logic below
                    // confirms. Any other value replaces the album's mode as the preselected
                    // entry.
                    if (MainActivity.generalSettingsDAO.getSortOrderGeneral() != 99) {
                        playlistSortMode = MainActivity.generalSettingsDAO.getSortOrderGeneral();
                        Log.d("Settings", "showAlbumImageDialog..playlistSortSelection für alle gleich genommen: " + playlistSortMode);
                    }
                    Log.d("Settings", "showAlbumImageDialog..playlistSortSelection aus DB gelesen: " + playlistSortMode);
                    AlertDialog.Builder title = settingsActivity.useNightTheme ? new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight) : new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                    title.setTitle(settingsActivity.getResources().getString(R.string.SettingsPlayListSortHeader));
                    // The entry order must match the stored sort mode index: 0 is track, 1 is
                    // title, 2 is file name.
                    final String[] strArr = {settingsActivity.getResources().getString(R.string.SettingsPlayListSortTrack), settingsActivity.getResources().getString(R.string.SettingsPlayListSortTitel), settingsActivity.getResources().getString(R.string.SettingsPlayListSortFilename)};
                    // Inflated with no parent, because the dialog becomes its parent through
                    // setView. It is kept on the activity so the checkbox and button handlers can
                    // reach its views.
                    settingsActivity.settingsPlaylistOrderLayout = settingsActivity.getLayoutInflater().inflate(R.layout.play_sorderorder, (ViewGroup) null);
                    title.setView(settingsActivity.settingsPlaylistOrderLayout);
                    CheckBox checkBox = (CheckBox) settingsActivity.settingsPlaylistOrderLayout.findViewById(R.id.checkBox_playsortorder_general);
                    settingsActivity.checkBoxPlaylistOrderGeneral = checkBox;
                    // The checked-change listener is attached before the initial state is set
                    // below. When setChecked changes the state, this listener is called too.
                    checkBox.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 7));
                    settingsActivity.checkBoxPlaylistOrderGeneral = (CheckBox) settingsActivity.settingsPlaylistOrderLayout.findViewById(R.id.checkBox_playsortorder_general);
                    Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral: " + settingsActivity.checkBoxPlaylistOrderGeneral.isChecked());
                    Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral getSortOrderGeneral: " + MainActivity.generalSettingsDAO.getSortOrderGeneral());
                    // The checkbox reflects the 99 marker: unchecked when the general order is
                    // off, checked for any stored general mode.
                    if (MainActivity.generalSettingsDAO.getSortOrderGeneral() == 99) {
                        settingsActivity.checkBoxPlaylistOrderGeneral.setChecked(false);
                        Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral...setchecked -> false");
                    } else {
                        settingsActivity.checkBoxPlaylistOrderGeneral.setChecked(true);
                        Log.d("Settings", "showAlbumImageDialog...checkBoxPlaylistOrderGeneral...setchecked -> true");
                    }
                    title.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 10));
                    // The album id is handed to the OK handler, so the confirmed choice is tied to
                    // the album that was current when the dialog opened.
                    title.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda8(settingsActivity, longValue));
                    // The second argument is the preselected index, so the radio list opens on the
                    // effective mode computed above.
                    title.setSingleChoiceItems(strArr, playlistSortMode, new SettingsActivity$16(settingsActivity, 1));
                    title.create().setContentView(R.layout.play_sorderorder);
                    AlertDialog create = title.create();
                    // Turning off outside-touch cancellation means only the two buttons close the
                    // dialog, and both have handlers on the activity.
                    create.setCanceledOnTouchOutside(false);
                    // Skipping show on a finishing activity avoids adding a window to an activity
                    // that is being torn down, which the window manager rejects.
                    if (settingsActivity.isFinishing()) {
                        return;
                    }
                    create.show();
                    return;
                }
            case 1:
                // Opens the directory chooser directly, with no permission check first.
                settingsActivity.openDirectoryChooser();
                return;
            case 2:
            case 22:
            default:
                // The fallback branch asks MainActivity for read permission first and then opens
                // the chooser straight away, in that order, without waiting for any answer.
                MainActivity.instance.checkReadPermission();
                settingsActivity.openDirectoryChooser();
                return;
            case 3:
                Log.d("Settings", "click on  linearLayoutAbout");
                // Starts the about screen using the application context to build the intent.
                Intent intent = new Intent(settingsActivity.getApplicationContext(), AboutActivity.class);
                try {
                    settingsActivity.startActivity(intent);
                    // overridePendingTransition has to follow startActivity to apply to it.
                    settingsActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                } catch (Exception e) {
                    // A failed start is only printed to the log; the user stays on the settings
                    // screen with no message.
                    e.printStackTrace();
                    return;
                }
            case 4:
                Log.d("Settings", "click auf Equilizer");
                // Uses the platform action that asks for an audio effect control panel; which app
                // answers depends on the device.
                Intent intent2 = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                // Launching an intent that no activity resolves would throw, so the equalizer
                // opens only when the package manager finds a handler; otherwise the branch only
                // logs.
                if (intent2.resolveActivity(settingsActivity.getPackageManager()) != null) {
                    settingsActivity.equilizerActivityResultLauncher.launch(intent2);
                    return;
                } else {
                    Log.d("Settings", "No equalizer found :(");
                    return;
                }
            case 5:
                Log.d("Settings", "showDayNightDialog");
                Log.d("Settings", "showDayNightDialog..useNightTheme: " + settingsActivity.useNightTheme);
                // Below API 27 the stored selection is replaced by one derived from the current
                // theme flag: 0 for light, 1 for dark. From API 27 the previously held
                // dayNightSelection is used as is.
                if (Build.VERSION.SDK_INT < 27) {
                    Log.d("Settings", "showDayNightDialog Build.VERSION_CODES < O_MR1");
                    settingsActivity.dayNightSelection = 0;
                    if (settingsActivity.useNightTheme) {
                        settingsActivity.dayNightSelection = 1;
                    }
                }
                // The selection before any change is captured here and passed to the OK handler,
                // while the list listener keeps updating the activity's field.
                final int i3 = settingsActivity.dayNightSelection;
                Log.d("Settings", "showDayNightDialog..dayNightSelectionOld: " + i3);
                AlertDialog.Builder title2 = settingsActivity.useNightTheme ? new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight) : new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                title2.setTitle(settingsActivity.getResources().getString(R.string.SettingsNachtansichtHeader));
                String string = settingsActivity.getResources().getString(R.string.SettingsNachtansichtHell);
                String string2 = settingsActivity.getResources().getString(R.string.SettingsNachtansichtDunkel);
                // The third entry, system default, is offered only from API 28. Below that the
                // list has two entries, so valid indexes are 0 and 1.
                String[] strArr2 = Build.VERSION.SDK_INT >= 28 ? new String[]{string, string2, settingsActivity.getResources().getString(R.string.SettingsNachtansichtSystemDefault)} : new String[]{string, string2};
                // The trailing 0 and 1 passed to the same handler type tell the theme dialog apart
                // from the lock screen dialog, which reuses it below.
                title2.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda4(settingsActivity, i3, 0));
                title2.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 1));
                title2.setSingleChoiceItems(strArr2, settingsActivity.dayNightSelection, new SettingsActivity$16(settingsActivity, 0));
                AlertDialog create2 = title2.create();
                create2.setCanceledOnTouchOutside(false);
                if (settingsActivity.isFinishing()) {
                    return;
                }
                create2.show();
                return;
            case 6:
                Log.d("Settings", "click on  linearLayoutVolumeBar");
                if (settingsActivity.useNightTheme) {
                    // The builder is stored on the activity rather than kept local, so other code
                    // on the activity can reach it after this method returns.
                    settingsActivity.builderVB = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builderVB = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                settingsActivity.builderVB.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 2));
                settingsActivity.builderVB.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 3));
                // A fresh layout is inflated on every click, so views found in it belong to this
                // dialog only.
                settingsActivity.settingsVolumeBarLayout = settingsActivity.getLayoutInflater().inflate(R.layout.volumebar_settings, (ViewGroup) null);
                settingsActivity.builderVB.setView(settingsActivity.settingsVolumeBarLayout);
                AlertDialog create3 = settingsActivity.builderVB.create();
                settingsActivity.dialogVB = create3;
                settingsActivity.seekVB.setMax(100);
                // A view can have only one parent, so the seek bar held from an earlier dialog is
                // detached from its old parent before a new dialog is built around it.
                if (settingsActivity.seekVB.getParent() != null) {
                    ((ViewGroup) settingsActivity.seekVB.getParent()).removeView(settingsActivity.seekVB);
                }
                settingsActivity.dialogVB.setCanceledOnTouchOutside(false);
                // The dialog is shown before the dialog-level lookup of seekBarSetting below,
                // because AlertDialog installs its content view when it is first shown.
                if (!settingsActivity.isFinishing()) {
                    settingsActivity.dialogVB.show();
                }
                // This lookup goes through the inflated layout, not the dialog, so it does not
                // depend on the dialog having been shown.
                settingsActivity.ivBtnVolumeAlertdialog = (ImageView) settingsActivity.settingsVolumeBarLayout.findViewById(R.id.iv_btn_volume_alertdialog);
                // The stored value is a percentage from 0 to 100. It is used both as the seek bar
                // progress and, divided by 100, as an alpha: 40 gives 0.4.
                settingsActivity.progressPreview = MainActivity.generalSettingsDAO.getVisibilityVolumeBar();
                Log.d("Settings", "seekVB...progress aus DB gelesen: " + settingsActivity.progressPreview);
                SeekBar seekBar = (SeekBar) settingsActivity.dialogVB.findViewById(R.id.seekBarSetting);
                settingsActivity.seekVB = seekBar;
                seekBar.setProgress(settingsActivity.progressPreview);
                settingsActivity.ivBtnVolumeAlertdialog.setAlpha(settingsActivity.progressPreview / 100.0f);
                // The main screen's volume bar and button get the same alpha now, before OK or
                // Cancel is pressed, so the user sees the effect while the dialog is open.
                MainActivity.instance.volumeSeekBar.setAlpha(settingsActivity.progressPreview / 100.0f);
                MainActivity.instance.ivBtnVolume.setAlpha(settingsActivity.progressPreview / 100.0f);
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's icon stroke color; with resolveRefs true, typedValue.data
                // holds the final color int used for the bar and icon tints.
                settingsActivity.mContext.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
                int i4 = typedValue.data;
                // SRC_ATOP paints the color over the drawable's opaque pixels only, keeping the
                // bar's shape while changing its color.
                settingsActivity.seekVB.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(i4, PorterDuff.Mode.SRC_ATOP));
                settingsActivity.seekVB.getThumb().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(settingsActivity.mContext, R.color.timmyGrey), PorterDuff.Mode.SRC_ATOP));
                settingsActivity.ivBtnVolumeAlertdialog.setColorFilter(i4);
                // Attached last, after the initial progress is set, so setting the stored value
                // does not pass through this listener.
                settingsActivity.seekVB.setOnSeekBarChangeListener(new MainActivity$13(settingsActivity, 3));
                return;
            case 7:
                Log.d("Settings", "click on  linearLayoutForwardStep");
                // Throws a NullPointerException here if MainActivity.instance is null, before any
                // dialog work starts.
                MainActivity.instance.getClass();
                settingsActivity.forwardStep = MainActivity.generalSettingsDAO.getFastForwardStepValue();
                if (settingsActivity.useNightTheme) {
                    settingsActivity.builderFS = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builderFS = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                // Read again after the builder is chosen. This value feeds both the message text
                // and the seek bar progress set after show.
                settingsActivity.forwardStep = MainActivity.generalSettingsDAO.getFastForwardStepValue();
                Log.d("Settings", "fastForwardStep..." + settingsActivity.forwardStep);
                // The step is formatted into the message resource, so the dialog opens showing the
                // stored value.
                settingsActivity.forwardStepString = settingsActivity.getResources().getString(R.string.SettingsForwardStepMessage, Integer.valueOf(settingsActivity.forwardStep));
                AlertDialog.Builder builder = settingsActivity.builderFS;
                builder.setTitle(settingsActivity.getResources().getString(R.string.SettingsForwardStepKlicken));
                builder.setMessage(settingsActivity.forwardStepString);
                settingsActivity.builderFS.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 5));
                settingsActivity.builderFS.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(6));
                AlertDialog create4 = settingsActivity.builderFS.create();
                settingsActivity.dialogFS = create4;
                // seekFS is one seek bar reused across clicks. Adding a view that already has a
                // parent throws IllegalStateException, so it is detached from the last dialog
                // first.
                if (settingsActivity.seekFS.getParent() != null) {
                    ((ViewGroup) settingsActivity.seekFS.getParent()).removeView(settingsActivity.seekFS);
                }
                // The view is set on the created dialog rather than on the builder, and this has
                // to happen before show for it to appear in the layout.
                create4.setView(settingsActivity.seekFS);
                settingsActivity.dialogFS.setCanceledOnTouchOutside(false);
                if (!settingsActivity.isFinishing()) {
                    settingsActivity.dialogFS.show();
                }
                Log.d("Settings", "forwardStep -> setProgress: " + settingsActivity.forwardStep);
                // The progress is set after show, in the same units as the stored step, so the bar
                // opens at the saved value.
                settingsActivity.seekFS.setProgress(settingsActivity.forwardStep);
                return;
            case 8:
                Log.d("Settings", "Click auf PlayBackSpeed");
                if (settingsActivity.useNightTheme) {
                    settingsActivity.builderPB = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builderPB = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                MainActivity mainActivity = MainActivity.instance;
                // albumId stays null unless an album is current. The positive handler receives it,
                // so a speed chosen with no album is tied to no album id.
                Long albumId = null;
                if (mainActivity == null) {
                    // With no main activity, the speed falls back to 1.0 and no album is read.
                    settingsActivity.playbackWert = 1.0d;
                } else {
                    Long currentAlbumId = mainActivity.aktuelleAlbumID;
                    if (currentAlbumId == null) {
                        settingsActivity.playbackWert = 1.0d;
                    } else {
                        // The speed is read for the current album only; with no album it stays at
                        // the default of 1.0.
                        settingsActivity.playbackWert = MainActivity.albumDAO.getAlbumPlaybackSpeed(currentAlbumId);
                        albumId = currentAlbumId;
                    }
                }
                Log.d("Settings", "Wiedergabegeschwindigkeit aus DB: " + settingsActivity.playbackWert + " Album_ID: " + albumId);
                // The message is built from the label and the raw double, for example 1.5 x.
                settingsActivity.playbackString = settingsActivity.getResources().getString(R.string.SettingsWiedergabegeschwindigeitWert) + " " + settingsActivity.playbackWert + " x";
                AlertDialog.Builder builder2 = settingsActivity.builderPB;
                builder2.setTitle(settingsActivity.getResources().getString(R.string.SettingsWiedergabegeschwindigeit));
                builder2.setMessage(settingsActivity.playbackString);
                // The OK handler gets the album id captured above, which may be null as the
                // earlier comment describes.
                settingsActivity.builderPB.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda17(settingsActivity, albumId, 1));
                settingsActivity.builderPB.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(4));
                AlertDialog create5 = settingsActivity.builderPB.create();
                settingsActivity.dialogPB = create5;
                // Same detach step as for the other reused seek bars, since seekPB outlives each
                // dialog it is shown in.
                if (settingsActivity.seekPB.getParent() != null) {
                    ((ViewGroup) settingsActivity.seekPB.getParent()).removeView(settingsActivity.seekPB);
                }
                create5.setView(settingsActivity.seekPB);
                settingsActivity.dialogPB.setCanceledOnTouchOutside(false);
                if (!settingsActivity.isFinishing()) {
                    settingsActivity.dialogPB.show();
                }
                Log.d("Settings", "Wiedergabegeschwindigkeit -> setProgress: " + (settingsActivity.playbackWert * 10.0d));
                // The bar works in tenths of the speed, rounded to the nearest step: 1.5 gives 15,
                // and 0.75 gives 7.5, which Math.round makes 8.
                settingsActivity.seekPB.setProgress((int) Math.round(settingsActivity.playbackWert * 10.0d));
                return;
            case 9:
                Log.d("Settings", "click auf LockScreen");
                // The stored lock screen behaviour is used directly as the preselected index of
                // the two-entry list below.
                settingsActivity.methodeSelection = MainActivity.generalSettingsDAO.getLockScreenBehaviour();
                Log.d("Settings", "LockScreen..oldSelection: " + settingsActivity.methodeSelection);
                AlertDialog.Builder title3 = settingsActivity.useNightTheme ? new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight) : new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                title3.setTitle(settingsActivity.getResources().getString(R.string.SettingsLockScreenHeader));
                // Same check as in the forward step branch: it throws if MainActivity.instance is
                // null.
                MainActivity.instance.getClass();
                // The forward step is read here so the second entry can show the current step, and
                // the OK handler receives the same value.
                final int fastForwardStepValue = MainActivity.generalSettingsDAO.getFastForwardStepValue();
                final String[] strArr3 = {settingsActivity.getResources().getString(R.string.SettingsLockScreenMethode1), settingsActivity.getResources().getString(R.string.SettingsForwardStepMessage, Integer.valueOf(fastForwardStepValue))};
                title3.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda4(settingsActivity, fastForwardStepValue, 1));
                title3.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 7));
                // The listener gets both entry labels, and index 0 and 1 correspond to them in
                // that order.
                title3.setSingleChoiceItems(strArr3, settingsActivity.methodeSelection, new SettingsActivity$$ExternalSyntheticLambda7(settingsActivity, strArr3[0], strArr3[1]));
                AlertDialog create6 = title3.create();
                create6.setCanceledOnTouchOutside(false);
                if (settingsActivity.isFinishing()) {
                    return;
                }
                create6.show();
                return;
            case 10:
                Log.d("Settings", "click auf ReverseTimer - Schlafen");
                if (settingsActivity.useNightTheme) {
                    settingsActivity.builderRT = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builderRT = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                // A one-element array gives the radio group listener and the OK handler a shared,
                // writable slot for the chosen intensity, which a captured local variable could
                // not provide.
                final int[] iArr = new int[1];
                settingsActivity.builderRT.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda17(settingsActivity, iArr, 3));
                settingsActivity.builderRT.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(7));
                // schlafen is in minutes and is converted to milliseconds for getDurationValue: 30
                // minutes gives 30 × 60 × 1000 = 1,800,000 ms.
                settingsActivity.schlafenString = settingsActivity.getDurationValue((long) (settingsActivity.schlafen * 60 * 1000));
                AlertDialog.Builder builder3 = settingsActivity.builderRT;
                builder3.setTitle(settingsActivity.getResources().getString(R.string.SettingsSchlafen));
                builder3.setMessage(settingsActivity.getResources().getString(R.string.SettingsSchlafenWert) + " " + settingsActivity.schlafenString);
                settingsActivity.settingsReverseTimerLayout = settingsActivity.getLayoutInflater().inflate(R.layout.reversetimer_settings, (ViewGroup) null);
                settingsActivity.builderRT.setView(settingsActivity.settingsReverseTimerLayout);
                AlertDialog create7 = settingsActivity.builderRT.create();
                settingsActivity.dialogRT = create7;
                // Setting the content view directly on the created dialog lets the dialog-level
                // lookups below find the layout's views before show is called.
                create7.setContentView(settingsActivity.settingsReverseTimerLayout);
                Log.d("Settings", "seekRT...dialogRT: " + settingsActivity.dialogRT);
                settingsActivity.seekRT = (SeekBar) settingsActivity.dialogRT.findViewById(R.id.seekBarReverseTimer);
                settingsActivity.checkBoxRT = (CheckBox) settingsActivity.dialogRT.findViewById(R.id.checkBoxReverseTimer);
                settingsActivity.checkBoxVibrate = (CheckBox) settingsActivity.dialogRT.findViewById(R.id.checkBoxVibrate);
                // The sleep bar covers 0 to 240 in the same minutes as schlafen, so the largest
                // setting is four hours.
                settingsActivity.seekRT.setMax(240);
                settingsActivity.seekRT.setProgress(settingsActivity.schlafen);
                // The start-after-stop bar is capped at 60 and opens at the stored value.
                settingsActivity.seekTimerStartAfterStopTime = (SeekBar) settingsActivity.dialogRT.findViewById(R.id.seek_timerStartAfterStopTime);
                settingsActivity.seekTimerStartAfterStopTime.setMax(60);
                settingsActivity.seekTimerStartAfterStopTime.setProgress(MainActivity.generalSettingsDAO.getTimerStartAfterStopTime());
                // The value and its label are held in one-element arrays so the seek bar listener
                // can update both after this method returns.
                final int[] iArr2 = {MainActivity.generalSettingsDAO.getTimerStartAfterStopTime()};
                final String[] strArr4 = {settingsActivity.getResources().getString(R.string.SettingsSchlafenStartTimmy, Integer.valueOf(iArr2[0]))};
                TextView textView = (TextView) settingsActivity.dialogRT.findViewById(R.id.tv_timerStartAfterStopTime);
                settingsActivity.tvTimerStartAfterStopTime = textView;
                textView.setText(strArr4[0]);
                TypedValue typedValue2 = new TypedValue();
                settingsActivity.mContext.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue2, true);
                int i5 = typedValue2.data;
                settingsActivity.seekRT.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(i5, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seekRT.getThumb().setColorFilter(new PorterDuffColorFilter(i5, PorterDuff.Mode.SRC_ATOP));
                settingsActivity.seekTimerStartAfterStopTime.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(i5, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seekTimerStartAfterStopTime.getThumb().setColorFilter(new PorterDuffColorFilter(i5, PorterDuff.Mode.SRC_ATOP));
                TextView textView2 = (TextView) settingsActivity.dialogRT.findViewById(R.id.tv_shakeIntensivity);
                RadioButton radioButton = (RadioButton) settingsActivity.dialogRT.findViewById(R.id.radioButtonGering);
                RadioButton radioButton2 = (RadioButton) settingsActivity.dialogRT.findViewById(R.id.radioButtonMittel);
                RadioButton radioButton3 = (RadioButton) settingsActivity.dialogRT.findViewById(R.id.radioButtonHoch);
                RadioGroup radioGroup = (RadioGroup) settingsActivity.dialogRT.findViewById(R.id.radioButtonGroup);
                // The stored intensity chooses which radio button starts checked. It also seeds
                // iArr, so OK without touching the group still passes a value.
                int shakingIntensity = MainActivity.generalSettingsDAO.getShakingIntensity();
                Log.d("Settings", "seekRT...dialogRT..setChecked index: " + shakingIntensity);
                // A stored 0 is treated as 11, the middle setting.
                if (shakingIntensity == 0) {
                    shakingIntensity = 11;
                }
                // Only 7 and 15 select the low and high buttons. Every other value, for example 9,
                // selects the middle button and resets the slot to 11.
                if (shakingIntensity == 7) {
                    radioButton.setChecked(true);
                    iArr[0] = 7;
                    Log.d("Settings", "seekRT...dialogRT..setChecked Radiobutton GERING");
                } else if (shakingIntensity == 15) {
                    radioButton3.setChecked(true);
                    iArr[0] = 15;
                    Log.d("Settings", "seekRT...dialogRT..setChecked Radiobutton HOCH");
                } else {
                    radioButton2.setChecked(true);
                    iArr[0] = 11;
                    Log.d("Settings", "seekRT...dialogRT..setChecked Radiobutton MITTEL");
                }
                // The group listener gets the same iArr, so a new radio choice replaces the value
                // the OK handler reads.
                radioGroup.setOnCheckedChangeListener(new SettingsActivity$4(radioGroup, iArr));
                settingsActivity.seekTimerStartAfterStopTime.setOnSeekBarChangeListener(new SettingsActivity$5(settingsActivity, strArr4));
                settingsActivity.seekRT.setOnSeekBarChangeListener(new SettingsActivity$6(settingsActivity, 0));
                Log.d("Settings", "seekRT..." + settingsActivity.seekRT);
                // The visibility constants are 0 for VISIBLE and 8 for GONE. The intensity group,
                // its label and the vibrate box appear only while extending the timer by shaking
                // is enabled.
                if (MainActivity.generalSettingsDAO.getExtendByShaking()) {
                    settingsActivity.checkBoxRT.setChecked(true);
                    radioGroup.setVisibility(0);
                    textView2.setVisibility(0);
                    settingsActivity.checkBoxVibrate.setVisibility(0);
                } else {
                    settingsActivity.checkBoxRT.setChecked(false);
                    radioGroup.setVisibility(8);
                    textView2.setVisibility(8);
                    settingsActivity.checkBoxVibrate.setVisibility(8);
                }
                // Attached after the initial state is set, with the group and label passed in so
                // later toggles can reach the same views.
                settingsActivity.checkBoxRT.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda5(settingsActivity, radioGroup, textView2));
                settingsActivity.checkBoxNoiseReduktion = (CheckBox) settingsActivity.dialogRT.findViewById(R.id.checkBox_NoiseReduction);
                // The noise reduction box starts from the stored flag, before its listener is
                // attached further down.
                if (MainActivity.generalSettingsDAO.getNoiseReduction()) {
                    settingsActivity.checkBoxNoiseReduktion.setChecked(true);
                } else {
                    settingsActivity.checkBoxNoiseReduktion.setChecked(false);
                }
                Log.d("Settings", "checkBoxNoiseReduktion..." + MainActivity.generalSettingsDAO.getNoiseReduction());
                // The activity's vibrate field is set together with the checkbox, so both start
                // from the same stored value.
                if (MainActivity.generalSettingsDAO.getVibrate()) {
                    settingsActivity.checkBoxVibrate.setChecked(true);
                    settingsActivity.vibrate = true;
                } else {
                    settingsActivity.checkBoxVibrate.setChecked(false);
                    settingsActivity.vibrate = false;
                }
                settingsActivity.checkBoxVibrate.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 0));
                settingsActivity.checkBoxNoiseReduktion.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 5));
                settingsActivity.checkBoxTimerFinishTimmy = (CheckBox) settingsActivity.dialogRT.findViewById(R.id.checkBox_TimerFinishTimmy);
                // When the timer-finish option is on, the start-after-stop bar and its label are
                // hidden with GONE, so they take no space in the layout.
                if (MainActivity.generalSettingsDAO.getTimerFinishTimmy()) {
                    settingsActivity.checkBoxTimerFinishTimmy.setChecked(true);
                    settingsActivity.seekTimerStartAfterStopTime.setVisibility(8);
                    settingsActivity.tvTimerStartAfterStopTime.setVisibility(8);
                } else {
                    settingsActivity.checkBoxTimerFinishTimmy.setChecked(false);
                    settingsActivity.seekTimerStartAfterStopTime.setVisibility(0);
                    settingsActivity.tvTimerStartAfterStopTime.setVisibility(0);
                }
                settingsActivity.checkBoxTimerFinishTimmy.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 6));
                settingsActivity.dialogRT.setCanceledOnTouchOutside(false);
                // If the activity is finishing, the dialog is fully configured but never shown.
                if (settingsActivity.isFinishing()) {
                    return;
                }
                settingsActivity.dialogRT.show();
                return;
            case 11:
                // Runs the click handler attached to ivGoogleDrive, so this entry behaves exactly
                // like tapping that icon.
                settingsActivity.ivGoogleDrive.callOnClick();
                return;
            case 12:
                Log.d("Settings", "click auf LongClick");
                if (settingsActivity.useNightTheme) {
                    settingsActivity.builderFF = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builderFF = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                AlertDialog.Builder builder4 = settingsActivity.builderFF;
                builder4.setTitle(settingsActivity.getResources().getString(R.string.SettingsLangesKlicken));
                Resources resources = settingsActivity.getResources();
                int i6 = settingsActivity.fastForward;
                // The plural form is chosen by fastForward, and the same number is also the format
                // argument: 1 picks the singular text, 5 the plural.
                builder4.setMessage(resources.getQuantityString(R.plurals.SettingsLangesKlickenWertPlural, i6, Integer.valueOf(i6)));
                settingsActivity.builderFF.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 4));
                settingsActivity.builderFF.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(5));
                AlertDialog create8 = settingsActivity.builderFF.create();
                settingsActivity.dialogFF = create8;
                // seekFF is reused across clicks, so it is detached from its previous dialog
                // before setView.
                if (settingsActivity.seekFF.getParent() != null) {
                    ((ViewGroup) settingsActivity.seekFF.getParent()).removeView(settingsActivity.seekFF);
                }
                create8.setView(settingsActivity.seekFF);
                settingsActivity.dialogFF.setCanceledOnTouchOutside(false);
                if (settingsActivity.isFinishing()) {
                    return;
                }
                settingsActivity.dialogFF.show();
                return;
            case 13:
                Log.d("Settings", "click auf Back to Mainactivity");
                settingsActivity.finish();
                return;
            case 14:
                Log.d("Settings", "click auf Automatisch Zurückspulen Wert");
                if (settingsActivity.useNightTheme) {
                    settingsActivity.builder = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight);
                } else {
                    settingsActivity.builder = new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                }
                AlertDialog.Builder builder5 = settingsActivity.builder;
                builder5.setTitle(settingsActivity.getResources().getString(R.string.SettingsAutomZuruck));
                Resources resources2 = settingsActivity.getResources();
                // progressZuruck picks both the plural form and the number in the message, as in
                // the long-click branch.
                int i7 = settingsActivity.progressZuruck;
                builder5.setMessage(resources2.getQuantityString(R.plurals.SettingsAutomZuruckWertPlurals, i7, Integer.valueOf(i7)));
                settingsActivity.builder.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 0));
                settingsActivity.builder.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(3));
                AlertDialog create9 = settingsActivity.builder.create();
                settingsActivity.dialog = create9;
                // The shared seek field is detached for the same reason as the other reused bars.
                if (settingsActivity.seek.getParent() != null) {
                    ((ViewGroup) settingsActivity.seek.getParent()).removeView(settingsActivity.seek);
                }
                create9.setView(settingsActivity.seek);
                settingsActivity.dialog.setCanceledOnTouchOutside(false);
                if (!settingsActivity.isFinishing()) {
                    settingsActivity.dialog.show();
                }
                // android.R.id.message is the TextView AlertDialog uses for its message. It is
                // looked up after show, because the dialog's views exist only once it has been
                // shown.
                TextView textView4 = (TextView) settingsActivity.dialog.findViewById(android.R.id.message);
                Resources resources3 = settingsActivity.getResources();
                int i8 = settingsActivity.progressZuruck;
                // The text is set again from the current progressZuruck, so the visible message
                // matches the field at the time the dialog opened.
                textView4.setText(resources3.getQuantityString(R.plurals.SettingsAutomZuruckWertPlurals, i8, Integer.valueOf(i8)));
                return;
            case 15:
                // The switch's current state decides the direction: checked means turn sync off,
                // otherwise turn it on.
                if (settingsActivity.switchFirebaseSync.isChecked()) {
                    settingsActivity.switchFirebaseSync.setChecked(false);
                    settingsActivity.firebaseSyncTurnOff();
                    return;
                }
                settingsActivity.switchFirebaseSync.setChecked(true);
                Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn on");
                // The enabled flag is saved before the main activity is checked, so it is stored
                // even when no main activity exists to start the sync.
                MainActivity.generalSettingsDAO.setFirebaseSync(true);
                MainActivity mainActivity2 = MainActivity.instance;
                if (mainActivity2 == null) {
                    return;
                }
                TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
                // A single-thread executor runs the sync start on a background thread. shutdown
                // lets that queued task finish and then ends the thread.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(new MainActivity$$ExternalSyntheticLambda23(mainActivity2, taskCompletionSource, 0));
                executorService.shutdown();
                taskCompletionSource.getTask();
                Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn on");
                // The settings screen closes right after the task is submitted; this method does
                // not wait for the sync to complete.
                settingsActivity.finish();
                return;
            case 16:
                Log.d("Settings", "buttonDrive...clickOn");
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) DropboxActivity.class));
                return;
            case 17:
                // Drive opens when there is no main activity or it reports a normal device; on a
                // test device the branch only logs.
                if (MainActivity.instance == null || !MainActivity.instance.checkRunningOnGoogleTestDevice()) {
                    settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) DriveActivity.class));
                    return;
                }
                Log.d("Settings", "buttonDrive...runningOnGoogleTestDevice -> return");
                return;
            case 18:
                // Turning collection off is saved and applied straight away. Turning it on is
                // always saved, but applied only while a main activity exists.
                if (settingsActivity.switchCrashlytics.isChecked()) {
                    settingsActivity.switchCrashlytics.setChecked(false);
                    MainActivity.generalSettingsDAO.updateCrashlytics(false);
                    MainActivity.crashlytics.setCrashlyticsCollectionEnabled(false);
                    Log.d("Settings", "Crashlytics now disabled");
                    return;
                }
                settingsActivity.switchCrashlytics.setChecked(true);
                MainActivity.generalSettingsDAO.updateCrashlytics(true);
                if (MainActivity.instance != null) {
                    MainActivity.crashlytics.setCrashlyticsCollectionEnabled(true);
                }
                Log.d("Settings", "Crashlytics now enabled");
                return;
            case 19:
                Log.d("Settings", "reset consent form geklickt");
                Log.d("Settings", "reset consent auf UNKNOWN gesetzt");
                settingsActivity.finish();
                return;
            case 20:
                // The no-album toast is shown only when a main activity exists; with none, the
                // check below returns instead.
                if (MainActivity.instance != null && MainActivity.instance.aktuellesAlbum == null) {
                    Log.d("Settings", "albumArt...kein Album geladen -> return");
                    MainActivity.instance.showToast(settingsActivity.getResources().getString(R.string.SettingsChangeAlbumNoAlbum), "short");
                    return;
                }
                Log.d("Settings", "showAlbumImageDialog...");
                MainActivity mainActivity3 = MainActivity.instance;
                // A missing main activity or a test device ends the branch before any dialog is
                // built.
                if (mainActivity3 == null || mainActivity3.checkRunningOnGoogleTestDevice()) {
                    Log.d("Settings", "albumArt...System running on testLabSetting: ");
                    return;
                }
                // The selection is reset to 0 on every opening, so the dialog always starts on the
                // first entry instead of the last choice.
                settingsActivity.albumArtSelection = 0;
                AlertDialog.Builder title4 = settingsActivity.useNightTheme ? new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight) : new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                title4.setTitle(settingsActivity.getResources().getString(R.string.SettingsChangeAlbumArtHeader));
                // The entry order matches the selection index 0, 1 and 2 that the list listener
                // and OK handler use.
                final String[] strArr5 = {settingsActivity.getResources().getString(R.string.SettingsChangeAlbumArtDownload), settingsActivity.getResources().getString(R.string.SettingsChangeAlbumArtLocalFile), settingsActivity.getResources().getString(R.string.SettingsChangeAlbumArtRestore)};
                title4.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 8));
                title4.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 9));
                title4.setSingleChoiceItems(strArr5, settingsActivity.albumArtSelection, new SettingsActivity$16(settingsActivity, 2));
                AlertDialog create10 = title4.create();
                create10.setCanceledOnTouchOutside(false);
                if (settingsActivity.isFinishing()) {
                    return;
                }
                create10.show();
                return;
            case 21:
                Log.d("Settings", "Click on Language");
                // The language in effect before any change is captured and passed to the OK
                // handler, while the list listener updates the selection.
                final String language = settingsActivity.language;
                AlertDialog.Builder title5 = settingsActivity.useNightTheme ? new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogNight) : new AlertDialog.Builder(settingsActivity.mContext, R.style.AlertDialogDayNight);
                title5.setTitle(settingsActivity.getResources().getString(R.string.SettingsSelectLanguage));
                final String[] strArr6 = {settingsActivity.getResources().getString(R.string.SettingsLanguage1), settingsActivity.getResources().getString(R.string.SettingsLanguage2), settingsActivity.getResources().getString(R.string.SettingsLanguage3)};
                title5.setPositiveButton(settingsActivity.getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda17(settingsActivity, language, 2));
                title5.setNegativeButton(settingsActivity.getResources().getString(R.string.dialogCancel), new SettingsActivity$$ExternalSyntheticLambda3(settingsActivity, 6));
                // The list opens on languageSelection. Its listener gets the first two labels, and
                // their order matches indexes 0 and 1.
                title5.setSingleChoiceItems(strArr6, settingsActivity.languageSelection, new SettingsActivity$19(settingsActivity, strArr6[0], strArr6[1]));
                AlertDialog create11 = title5.create();
                create11.setCanceledOnTouchOutside(false);
                if (settingsActivity.isFinishing()) {
                    return;
                }
                create11.show();
                return;
        }
    }
}
