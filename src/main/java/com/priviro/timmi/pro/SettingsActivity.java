/*
 * Runs the settings screen. On creation it picks the day/night theme from shared preferences and
 * makes sure a general-settings row exists through MainActivity's shared DAO. It then fills each
 * row's label from stored values such as auto-rewind, long-click step, sleep timer, playback
 * speed, language, sort order and sync state. Audiobook folders are stored as one
 * semicolon-separated string, which becomes a deduplicated list shown through a DirectoryAdapter
 * in a RecyclerView. Results of launched screens come back through two registered launchers, and
 * onActivityResult hands drive files and sign-in data to GoogleDriveClass; turning sync off clears
 * the flag, removes the user's remote data and signs out.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SettingsActivity extends AppCompatActivity{

    public ScrollView settingsScrollView;

    public TextView tvDirectory, tvDirectoryHeader, tvTagesAnsicht, tvAutozuruckWert, tvSettingsHeader, tvLongClick, tvLongClickWert,
            tvPlaybackSpeedWert, tvAutoZuruck, tvLanguageValue, tvForwardStepValue, tvReverseTimerWert, tvPlaylistSortValue, tvFirebaseSyncValue, tvMethoderLockScreen;
    /**
     * Each switch is set from the stored general settings in onCreate; switchBluetooth is read
     * again in onResume so that a change made elsewhere shows when the screen returns.
     */
    public SwitchCompat switchFirebaseSync, switchBluetooth, switchCrashlytics;
    public ImageView ivArrowSettings, ivDropBox, ivGoogleDrive, ivDirFolder, ivBtnVolumeAlertdialog;
    public LinearLayout linearLayoutEqulizer, linearLayoutPlaybackSpeed, linearLayoutAbout, linearLayoutLanguage, linearLayoutForwardStep, linearLayoutVolumeBar, linearLayoutAlbumArt,
            linearLayoutDirectory, linearLayoutReverseTimer, linearLayoutLockScreen, linearLayoutDrive, linearLayoutPlaylistSort, linearLayoutConsentForm, lineaLayoutCrashLytics, linearLayoutFirebaseSync, linearLayoutNoteActivity;

    public AlertDialog dialog, dialogVB, dialogRT, dialogFF, dialogFS, dialogPB;

    /**
     * seek, seekFF, seekPB and seekFS are built in code rather than taken from the layout, while
     * seekVB and seekRT come from the inflated dialog layouts.
     */
    public SeekBar seek, seekVB, seekRT, seekFF, seekFS, seekPB, seekTimerStartAfterStopTime;

    /**
     * closeActivity makes the next onResume finish the screen and is reset there; useNightTheme
     * holds the theme decided in onCreate and picks the night Dropbox icon.
     */
    public boolean vibrate, useNightTheme, closeActivity;

    public CheckBox checkBoxRT, checkBoxNoiseReduktion, checkBoxVibrate, checkBoxPlaylistOrderGeneral, checkBoxTimerFinishTimmy;
    public View settingsVolumeBarLayout, settingsReverseTimerLayout, settingsPlaylistOrderLayout;
    public TextView tvTimerStartAfterStopTime;
    public String forwardStepString, schlafenString, playbackString, language;
    /**
     * Filled from the database in onCreate: progressZuruck also becomes seek's progress,
     * fastForward seekFF's, and schlafen is in minutes, turned into milliseconds for
     * getDurationValue. dayNightSelection and languageSelection hold the index of the current
     * choice.
     */
    public int forwardStep, progressZuruck, fastForward, progressPreview, schlafen, dayNightSelection, languageSelection, methodeSelection;
    /**
     * Playback speed as a factor; it is 1 when MainActivity has no current album.
     */
    public double playbackWert;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public RecyclerView dirsRecyclerView;
    public DirectoryAdapter mDirectoryAdapter;

    /**
     * Raw list of folder strings from getDirsList; the same list object is handed to the adapter.
     */
    public ArrayList dirListe;

    public int playlistSortItemSelection, albumArtSelection;

    /**
     * Copied from MainActivity in onCreate; while it is null, firebaseSyncTurnOff only changes the
     * flag and the label.
     */
    public RealtimeDB realtimeDB;

    public Uri uri;

    public String messageTextRT;

    public AlertDialog.Builder builderVB, builderRT, builderFF, builderFS, builderPB, builder;

    /**
     * Text of tvDirectory saved just before the folder picker opens.
     */
    public String lastDirectory;

    public SettingsActivity mContext;

    public String uriDirFolder;

    /**
     * Set to the newest instance at the very start of onCreate, before the night-mode code reads
     * it.
     */
    public static SettingsActivity instance = null;

    /**
     * Builds the folder list from the single stored string, where entries are separated by ";"
     * (for example "/a; /b;/a" gives "/a" and "/b"). A stored value of null yields a list holding
     * the one entry "null". A stored value of exactly "null" yields an empty list.
     */
    public static ArrayList getDirsList() {

        ArrayList dirListeTemp = new ArrayList();

        //DirsList from DB
        String dirsDBTemp = MainActivity.generalSettingsDAO.getAudiobookDir();

        if (dirsDBTemp != null) {
            if (!dirsDBTemp.equals("null")) {
                Log.d("Settings", "getDirsList...dirsRecyclerview dirsDBTemp: " + dirsDBTemp);

                String[] dirsDB = dirsDBTemp.split(";");

                Log.d("Settings", "getDirsList...dirsRecyclerview dirsDB Size: " + dirsDB.length);

                // Only leading spaces are stripped from each piece, so trailing spaces stay and
                // "/a " and "/a" count as different folders.
                for (int i = 0; i < dirsDB.length; i++) {

                    //entfernt leere Zeichen am Anfang
                    dirsDB[i] = dirsDB[i].stripLeading();

                    // Pieces of length 0 or 1 are dropped, so the empty piece after a trailing ";"
                    // or a lone "/" never reaches the list; pieces that read "null" are dropped
                    // too.
                    if (!dirsDB[i].equals("null") && dirsDB[i].length() > 1) {

                        dirListeTemp.add(dirsDB[i]);

                        Log.d("Settings", "getDirsList...dirsRecyclerview dirListe Item: " + dirsDB[i]);
                    }
                }
            }
        } else
            dirListeTemp.add("null");

        //remove duplicate items
        Set<String> set = new HashSet<>(dirListeTemp);
        // Deduplication goes through a HashSet, so the returned order follows the set's iteration
        // order, not the stored order.
        dirListeTemp.clear();
        dirListeTemp.addAll(set);


        return dirListeTemp;
    }

    @Override
    public final void attachBaseContext(Context base) {

        // The locale comes from the device's default language, not from the language saved in the
        // default preferences that onCreate reads; the wrapped context is what super receives.
        String langCode = Locale.getDefault().getLanguage();

        LclHelpr.setLocale(base, langCode);
        Log.d("Settings", "LclHelpr...attachBaseContext..getLanguage: " + langCode);
        super.attachBaseContext(LclHelpr.onAttach(base, langCode));
    }

    /**
     * Clears the sync flag in the database first, so it is off even when realtimeDB is null and no
     * remote deletion or sign-out happens; the label ends on the not-logged-in text in both cases.
     */
    public final void firebaseSyncTurnOff() {

        Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn off");

        MainActivity.generalSettingsDAO.setFirebaseSync(false);

        Log.d("Settings", "RealtimeDB...switchFirebaseSync...Now turn off realtimeDB: " + realtimeDB);

        if (realtimeDB != null) {
            //Benutzerdaten aus der Firebase Datenbank löschen
            Log.d("RealtimeDB", "RealtimeDB...deleteDataFromFBDB...database: " + realtimeDB.database);
            // currentUser is dereferenced for its UID, so this branch expects a signed-in user
            // whenever realtimeDB is set.
            FirebaseUser currentUser = realtimeDB.currentUser;
            Log.d("RealtimeDB", "RealtimeDB...deleteDataFromFBDB...userID: " + currentUser.getUid());
            Log.d("RealtimeDB", "RealtimeDB...deleteDataFromFBDB...dbref: " + realtimeDB.dbRef);
            try {
                // Removes the whole node stored under the user's UID below dbRef; removeValue
                // returns a Task at once, so the catch only sees errors raised while starting the
                // delete.
                realtimeDB.dbRef.child(currentUser.getUid()).removeValue();
                Log.d("RealtimeDB", "RealtimeDB...deleteDataFromFBDB...User " + currentUser.getDisplayName() + " gel\u00f6scht");
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("RealtimeDB", "RealtimeDB...deleteDataFromFBDB...User " + currentUser.getUid() + " konnte nicht gel\u00f6scht werden");
            }

            //Abmelden
            FirebaseAuth.getInstance().signOut();
            Log.d("RealtimeDB", "RealtimeDB...firebaseRealtimeDatabase logout");

            // After the direct FirebaseAuth sign-out, AuthUI signs out too, with MainActivity's
            // instance as context; both listeners are empty, so the outcome of this sign-out is
            // not checked.
            AuthUI.getInstance().signOut(MainActivity.instance)
                    .addOnCompleteListener(task -> {
                    })
                    .addOnFailureListener(e -> {
                    });

            Log.d("Settings", "RealtimeDB...switchFirebaseSync...successfully logged out");
        }

        String valueOff = getResources().getString(R.string.SettingsFirebaseSyncValueNotLoggedIn);
        tvFirebaseSyncValue.setText(valueOff);

    }

    /** Sets the margins of v, given in dp. */
    public void setMarginsLayoutButtons(View v, int left, int top, int right, int bottom) {
        // For example, at density 2.75 a margin of 10 dp becomes (int) 27.5 = 27 pixels, since the
        // cast truncates.
        float density = getResources().getDisplayMetrics().density;
        // The cast needs v's layout params to be MarginLayoutParams; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMargins((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
        v.setLayoutParams(params);
    }

    /** Sets the bottom margin of v, given in dp, above the navigation bar. */
    public void setMarginsBottomNavLayoutButtons(View v, int bottom) {
        setMarginsLayoutButtons(v, 0, 0, 0, bottom);
    }

    /** Puts v back to the given margins, in dp, once the timer and step rows are laid out. */
    public void resetTimerForwardStepPositionOnScreen(View v, int left, int top, int right, int bottom) {
        setMarginsLayoutButtons(v, left, top, right, bottom);
    }

    /**
     * Turns milliseconds into whole hours and minutes, dropping seconds. Example: 5,400,000 ms
     * gives sek 5400, minfinal 90 % 60 = 30 and stfinal 1, so the result is "1 " + stunden + " 30
     * " + minuten + " ". 1,800,000 ms gives only "30 " + minuten + " ", and 7,200,000 ms gives
     * only "2 " + stunden + " ". Every result ends with a space.
     */
    public final String getDurationValue(Long value) {

        StringBuilder sb = null;

        String stunden = getResources().getString(R.string.stunden);
        String minuten = getResources().getString(R.string.minuten);

        sb = new StringBuilder();

        Long sek = value / 1000;
        long sekfinal = sek % 60;

        long minfinal = sek / 60;
        minfinal = minfinal % 60;

        long stfinal = sek / 3600;

        // With zero hours the minutes are shown even when they are 0, so anything under one minute
        // gives "0 " + minuten.
        if (stfinal == 0)
            return minfinal + " " + minuten + " ";
        else if (minfinal == 0)
            return stfinal + " " + stunden + " ";
        else
            sb.append(stfinal + " " + stunden + " " + minfinal + " " + minuten + " ");


        // Only the combined hours-and-minutes case reaches this log.
        Log.d("Settings", "Duration Value: " + sb.toString() + " --> " + stfinal + " Std. " + minfinal + " Min  -->  " + sekfinal + " Sek --> Long: " + sek);

        return sb.toString();
    }

    /**
     * The equalizer's result goes to onActivityResult with request code 0; the folder picker's to
     * SettingsActivity$12.
     */
    public final ActivityResultLauncher equilizerActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    SettingsActivity.this.onActivityResult(0, result.getResultCode(), result.getData());
                }
            });

    /**
     * The picker's result is handled by the SettingsActivity$12 object, not by onActivityResult
     * below.
     */
    public final ActivityResultLauncher direcoryChooserActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SettingsActivity$12(this, 1));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                /*
         * Here we will handle the result of our intent
         */
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("Settings", "onActivityResult Result erreicht: requestCode: " + requestCode);

        // Code 0, used by the equalizer launcher, matches no case, so for that result only the
        // super call and the log run.
        switch (requestCode) {
            case 2: //Open document
                Log.d("Settings", "onActivityResult...REQUEST_CODE_OPEN_DOCUMENT data: " + data);
                Log.d("Settings", "onActivityResult...REQUEST_CODE_OPEN_DOCUMENT Activity.RESULT_OK: " + RESULT_OK);
                // Both branches act only on RESULT_OK with an Intent present, so cancelled pickers
                // or sign-ins are ignored.
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Log.d("Settings", "onActivityResult...uri: " + uri);

                        GoogleDriveClass.openFileFromFilePicker(uri);
                    }
                }
                break;


            case 1: //Sign in
                Log.d("Settings", "onActivityResult...REQUEST_CODE_SIGN_IN data: " + data);
                Log.d("Settings", "onActivityResult...REQUEST_CODE_SIGN_IN Activity.RESULT_OK: " + RESULT_OK);
                if (resultCode == RESULT_OK && data != null) {
                    Log.d("Settings", "onActivityResult...REQUEST_CODE_SIGN_IN handleSignInResult");
                    GoogleDriveClass.handleSignInResult(data);
                }
                break;
        }


    }

    @Override
    public final void onCreate(Bundle s) {

        Log.d("Settings", "onCreate...gestartet");

        instance = this;

        mContext = this;

        // Theme values live in the "PREFS" file, separate from the default preferences that hold
        // the language.
        preferences = getSharedPreferences("PREFS", 0);
        useNightTheme = preferences.getBoolean("NIGHT_THEME", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.d("Settings", "Nachtmodus...Version >= P");
            Log.d("Settings", "Nachtmodus...useNightTheme: " + useNightTheme);

            // The default for DAYNIGHT follows the NIGHT_THEME flag: 0 when it is false, 2 when it
            // is true. A stored DAYNIGHT value always wins over this default.
            int dayNight = 0;
            if (!useNightTheme)
                dayNight = 0;
            else
                dayNight = 2;

            int dayNightSetting = preferences.getInt("DAYNIGHT", dayNight);

            Log.d("Settings", "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting);

            // Values 0, 1 and 2 map to never night, always night and follow system; any other
            // stored value sets no mode and leaves dayNightSelection and useNightTheme as they
            // were.
            if (dayNightSetting == 0) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
                dayNightSelection = 0;
            }

            if (dayNightSetting == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
                dayNightSelection = 1;
            }

            if (dayNightSetting == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                dayNightSelection = 2;

                // instance was set to this at the top of onCreate, so both branches read this
                // activity's configuration.
                final AppCompatActivity activity = SettingsActivity.instance;
                int currentNightMode = 0;

                if (activity != null) {
                    currentNightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                } else {
                    currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                }

                Log.d("Settings", "Nachtmodus...currentNightMode: " + currentNightMode);

                // useNightTheme then follows the current night bit of the configuration; an
                // undefined night bit keeps the value read from NIGHT_THEME.
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        useNightTheme = false;
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        useNightTheme = true;
                        break;
                }
            }

            Log.d("Settings", "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d("Settings", "Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);

        } else {

            // Below Android P the theme is set directly, before super.onCreate and setContentView,
            // so that the views are inflated with it.
            if (!useNightTheme)
                setTheme(R.style.AppFullScreenTheme); //Theme Day
            else
                setTheme(R.style.AppThemeDayNight); //Theme Night
        }

        super.onCreate(s);
        setContentView(R.layout.activity_settings);

        dirsRecyclerView = (RecyclerView)findViewById(R.id.dirsRecyclerView);

        int generalSettingsCount;

        //DAO Initialisieren
        if (MainActivity.generalSettingsDAO == null) {
            // The DAO is static on MainActivity and shared; when this screen starts without it, it
            // is built here from SongDatabase, since every later read in onCreate goes through it.
            MainActivity.generalSettingsDAO = (GeneralSettingsDAO_Impl) SongDatabase.getInstance(SettingsActivity.this).getGeneralSettingsDAO();
            Log.d("Settings", "initViews...generalSettingsDAO == null");
        } else
            Log.d("Settings", "initViews...generalSettingsDAO != null");

        Log.d("Settings", "initViews....generalSettingsDAO - Value: " + MainActivity.generalSettingsDAO);

        generalSettingsCount = MainActivity.generalSettingsDAO.getCount();
        // An empty table gets one default general-settings row, so the getters below have a row to
        // read.
        if (generalSettingsCount == 0)
        MainActivity.generalSettingsDAO.generalSettingsInsert(new GeneralSettings(true, 11));

        settingsScrollView = (ScrollView) findViewById(R.id.settingsScrollView);
        //Textviews
        tvDirectory = (TextView) findViewById(R.id.tv_Directory);
        tvDirectoryHeader = findViewById(R.id.tvDirectoryHeader);
        tvTagesAnsicht = (TextView) findViewById(R.id.tv_tages_ansicht);
        tvAutozuruckWert = (TextView) findViewById(R.id.tv_autozuruck_wert);
        tvAutoZuruck = findViewById(R.id.tv_autozuruck);
        tvLongClickWert = findViewById(R.id.tv_longClick_wert);
        tvReverseTimerWert = findViewById(R.id.tv_reverse_Timer_Wert);
        tvSettingsHeader = findViewById(R.id.tvSettingsHeader);
        TextView tvBluetooth = (TextView) findViewById(R.id.tvBluetooth);
        ivArrowSettings = findViewById(R.id.iv_arrow_settings);
        tvLongClick = findViewById(R.id.tv_longClick_forward);
        tvPlaybackSpeedWert = findViewById(R.id.tv_longClick_PlaybackSpeedWert);
        TextView tvVolumeBar = findViewById(R.id.tv_VolumeBar);
        TextView tvLanguage = findViewById(R.id.tv_LanguageHeader);
        tvLanguageValue = findViewById(R.id.tv_LanguageValue);
        tvForwardStepValue = findViewById(R.id.tv_ForwardStepValue);
        tvPlaylistSortValue = findViewById(R.id.tv_playlist_sort_value);
        TextView tvFirebaseSync = findViewById(R.id.tvFirebaseSync);
        tvFirebaseSyncValue = findViewById(R.id.tvFirebaseSyncValue);

        //Layout
        linearLayoutEqulizer = (LinearLayout) findViewById(R.id.linearLayoutEqulizer);
        linearLayoutPlaybackSpeed = (LinearLayout) findViewById(R.id.linearLayoutPlaybackSpeed);
        linearLayoutVolumeBar = (LinearLayout) findViewById(R.id.linearLayoutvolumeBar);
        linearLayoutAbout = (LinearLayout) findViewById(R.id.linearLayoutAbout);
        linearLayoutLanguage = (LinearLayout) findViewById(R.id.linearLayoutLanguage);
        linearLayoutForwardStep = (LinearLayout) findViewById(R.id.linearLayoutForwardStep);
        linearLayoutAlbumArt = (LinearLayout) findViewById(R.id.linearLayoutAlbumArt);
        linearLayoutDirectory = (LinearLayout) findViewById(R.id.linearLayoutDirectory);
        linearLayoutReverseTimer = (LinearLayout) findViewById(R.id.linearLayout_Timer);
        linearLayoutLockScreen = (LinearLayout) findViewById(R.id.linearLayoutLockScreen);
        linearLayoutDrive = (LinearLayout) findViewById(R.id.linearLayoutDrive);
        linearLayoutFirebaseSync = (LinearLayout) findViewById(R.id.linearLayoutFirebaseSync);
        linearLayoutNoteActivity = (LinearLayout) findViewById(R.id.linearLayoutNoteActivity);
        tvMethoderLockScreen = linearLayoutLockScreen.findViewById(R.id.tv_MethoderLockScreen);
        linearLayoutConsentForm = (LinearLayout) findViewById(R.id.linearLayoutConsentForm);
        lineaLayoutCrashLytics = (LinearLayout) findViewById(R.id.lineaLayoutCrashLytics);
        linearLayoutPlaylistSort = (LinearLayout) findViewById(R.id.linearLayoutPlaylistSort);

        ivGoogleDrive = (ImageView) findViewById(R.id.iv_icn_Drive);
        ivDropBox = (ImageView) findViewById(R.id.iv_icn_dropbox);

        // Only the Dropbox icon has a separate night drawable.
        if (useNightTheme)
            ivDropBox.setImageResource(R.drawable.dropbox_text_night);

        switchCrashlytics = (SwitchCompat) findViewById(R.id.switchCrashlytics);
        switchBluetooth = (SwitchCompat) findViewById(R.id.switchBluetooth);
        switchBluetooth.setChecked(MainActivity.generalSettingsDAO.getConnectBluetooth());
        switchFirebaseSync = (SwitchCompat) findViewById(R.id.switchFirebaseSync);
        switchFirebaseSync.setChecked(MainActivity.generalSettingsDAO.getFirebaseSync());
        switchNotes = (SwitchCompat) findViewById(R.id.switchNotes);
        switchNotes.setChecked(MainActivity.generalSettingsDAO.getStartNotes());

        ivDirFolder = (ImageView) findViewById(R.id.iv_dir_folder);
        ivDirFolder.setColorFilter(ContextCompat.getColor(mContext, R.color.timmyGrey));

        ImageView ivBtnVolume = (ImageView) findViewById(R.id.iv_btn_volume);

        // The dialog layouts are inflated without a parent; their seek bars and check boxes are
        // looked up inside them, not in the activity's view.
        settingsVolumeBarLayout = getLayoutInflater().inflate(R.layout.volumebar_settings, null);
        seekVB = settingsVolumeBarLayout.findViewById(R.id.seekBarSetting);

        settingsReverseTimerLayout = getLayoutInflater().inflate(R.layout.reversetimer_settings, null);
        seekRT = settingsReverseTimerLayout.findViewById(R.id.seekBarReverseTimer);
        checkBoxRT = settingsReverseTimerLayout.findViewById(R.id.checkBoxReverseTimer);
        checkBoxNoiseReduktion = settingsReverseTimerLayout.findViewById(R.id.checkBox_NoiseReduction);
        checkBoxTimerFinishTimmy = settingsReverseTimerLayout.findViewById(R.id.checkBox_TimerFinishTimmy);
        checkBoxVibrate = settingsReverseTimerLayout.findViewById(R.id.checkBoxVibrate);

        settingsPlaylistOrderLayout = getLayoutInflater().inflate(R.layout.play_sorderorder, null);
        checkBoxPlaylistOrderGeneral = settingsPlaylistOrderLayout.findViewById(R.id.checkBox_playsortorder_general);

        // The playback-speed row is hidden on Android 5.1 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            linearLayoutPlaybackSpeed.setVisibility(View.GONE);
        }

        //App Version für Consent Form
        MainActivity activity = MainActivity.instance;

        if (activity != null) {
            Log.d("Settings", "consent form version: " + activity.appVersion());
        }

        linearLayoutConsentForm.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.d("Settings", "Settings Visibilty Language ... -> false " + Build.VERSION.SDK_INT);
            linearLayoutLanguage.setVisibility(View.GONE);
        } else {
            Log.d("Settings", "Settings Visibilty Language ... -> true " + Build.VERSION.SDK_INT);
            linearLayoutLanguage.setVisibility(View.GONE);
        }

        // The margin changes are posted so they run after the views are laid out; each call sets
        // all four margins of v, so whichever posted call runs last decides them.
        final View v = findViewById(R.id.settingsConstraint);
        v.post(new Runnable() {

            @Override
            public void run() {
                setMarginsBottomNavLayoutButtons(v, 10);

            }
        });

        v.post(new Runnable() {

            @Override
            public void run() {
                setMarginsLayoutButtons(v, 10, 5, 0, 5);
            }
        });


        final View vTimer = findViewById(R.id.linearLayout_Timer);
        vTimer.post(new Runnable() {

            @Override
            public void run() {
                // Although posted on vTimer, this changes v's margins: left 17 dp, right 5 dp, top
                // and bottom 0.
                resetTimerForwardStepPositionOnScreen(v, 17, 0, 5, 0);
            }
        });

        //Seekbar Long Click Setting für Langes Klicken auf btnNext
        fastForward = 10;

        // These starting values are replaced by the database reads further down.
        schlafen = 10;
        // seek runs from 0 to 50 and moves one step per key press; its progress is the auto-rewind
        // value read below.
        seek = new SeekBar(mContext);
        seek.setPadding(70, 16, 124, 16);
        seek.setMax(50);
        seek.setKeyProgressIncrement(1);
        seek.setContentDescription(getResources().getString(R.string.descManuelPause));

        //Slider für fastForward einstellen
        seekFF = new SeekBar(mContext);
        // seekFF's range of 0 to 50 holds the long-click value set from the database below.
        seekFF.setPadding(70, 16, 70, 16);
        seekFF.setMax(50);
        seekFF.incrementProgressBy(5);
        seekFF.setContentDescription(getResources().getString(R.string.descFastForward));

        //Slider für Wiedergabegeschwindigkeit einstellen
        seekPB = new SeekBar(mContext);
        seekPB.setPadding(70, 16, 70, 16);
        // seekPB holds speed times ten with a maximum of 40, so the top is 4.0x; a stored speed of
        // 1.5, for example, becomes progress 15.
        seekPB.setMax(40);
        seekPB.incrementProgressBy(5);
        seekPB.setContentDescription(getResources().getString(R.string.descPlaybackSpeed));

        seekFS = new SeekBar(mContext);
        seekFS.setPadding(70, 16, 70, 16);
        seekFS.setMax(120);
        seekFS.incrementProgressBy(5);
        seekFS.setContentDescription(getResources().getString(R.string.descFastForward));

        // forwardStep is read here already because the lock-screen text uses it: behaviour 0 shows
        // the first method's text, and any other value shows the forward-step message filled with
        // forwardStep.
        forwardStep = MainActivity.generalSettingsDAO.getFastForwardStepValue();

        //Lock Screen Methode
        if (MainActivity.generalSettingsDAO.getLockScreenBehaviour() == 0)
            tvMethoderLockScreen.setText(getResources().getString(R.string.SettingsLockScreenMethode1));
        else
            tvMethoderLockScreen.setText(getResources().getString(R.string.SettingsForwardStepMessage, forwardStep));

        progressZuruck = MainActivity.generalSettingsDAO.getAutoZuruckWert();
        Log.d("Settings", "AutoZurückWert von DB geholt: " + progressZuruck);

        // getQuantityString uses progressZuruck both to pick the plural form and as the format
        // argument.
        tvAutozuruckWert.setText(getResources().getQuantityString(R.plurals.SettingsAutomZuruckWertPluralsShort, progressZuruck, progressZuruck));
        seek.setProgress(progressZuruck);

        //VR tvLongClickWert
        fastForward = MainActivity.generalSettingsDAO.getFastForward();
        // The same plural pattern is used here: fastForward picks the form and fills the number.
        String fastForwardString = getResources().getQuantityString(R.plurals.SettingsLangesKlickenWertPlural, fastForward, fastForward);
        tvLongClickWert.setText(fastForwardString);
        seekFF.setProgress(fastForward);

        //VR Timer
        schlafen = MainActivity.generalSettingsDAO.getSchlafen();
        // Minutes times 60,000 gives milliseconds; for example 45 becomes 2,700,000, and the label
        // reads 45 followed by the minutes word.
        schlafenString = getDurationValue((long) (schlafen * 60 * 1000));

        String schlafenLabel = getResources().getString(R.string.SettingsSchlafenWert);
        tvReverseTimerWert.setText(schlafenLabel + " " + schlafenString);

        //Play Back
        //Wert Geschindigkeit einlesen
        if (MainActivity.instance != null) {

            // Without a current album the speed is 1 and the album DAO is not asked; when
            // MainActivity.instance is null none of this runs and the label keeps its layout text.
            if (MainActivity.instance.aktuelleAlbumID == null)
                playbackWert = 1;
            else
                playbackWert = MainActivity.albumDAO.getAlbumPlaybackSpeed(MainActivity.instance.aktuelleAlbumID);

            playbackString = getResources().getString(R.string.SettingsWiedergabegeschwindigeitWert) + " " + playbackWert + " x";
            seekPB.setProgress((int) (playbackWert * 10));
            tvPlaybackSpeedWert.setText(playbackString);
        }

        // The language is read from the default preferences key and falls back to the device
        // language.
        final String defaultLanguage = Locale.getDefault().getLanguage();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        language = pref.getString("Locale.Helper.Selected.Language", defaultLanguage);

        Log.d("Settings", "Language: " + language);

        // The default label sits before "en", so any language other than de, en and pl falls
        // through to the English label and selection 1.
        switch (language) {
            case "de":
                tvLanguageValue.setText(getResources().getString(R.string.SettingsLanguage1));
                languageSelection = 0;
                break;
            default:
            case "en":
                tvLanguageValue.setText(getResources().getString(R.string.SettingsLanguage2));
                languageSelection = 1;
                break;
            case "pl":
                tvLanguageValue.setText(getResources().getString(R.string.SettingsLanguage3));
                languageSelection = 2;
                break;
        }

        forwardStep = MainActivity.generalSettingsDAO.getFastForwardStepValue();
        String forwardStepString = getResources().getString(R.string.SettingsForwardStepMessage, forwardStep);
        tvForwardStepValue.setText(forwardStepString);

        int sortOrderGeneral;
        // A general sort value of 99 means the current album's own sort mode is used. If that
        // lookup throws, for example with no MainActivity instance, the value falls back to the
        // general one, which is 99 again and matches no case below, so the text stays as laid out.
        if (MainActivity.generalSettingsDAO.getSortOrderGeneral() == 99) {
            try {
                sortOrderGeneral = MainActivity.settingsDAO.getPlaylistSortMode(MainActivity.instance.aktuelleAlbumID);
            } catch (Exception e) {
                e.printStackTrace();

                sortOrderGeneral = MainActivity.generalSettingsDAO.getSortOrderGeneral();
            }
        } else
            sortOrderGeneral = MainActivity.generalSettingsDAO.getSortOrderGeneral();


        switch (sortOrderGeneral) {
            case 0:
                tvPlaylistSortValue.setText(getResources().getString(R.string.SettingsPlayListSortTrack));
                break;
            case 1:
                tvPlaylistSortValue.setText(getResources().getString(R.string.SettingsPlayListSortTitel));
                break;
            case 2:
                tvPlaylistSortValue.setText(getResources().getString(R.string.SettingsPlayListSortFilename));
                break;
        }

        //Firebase Anzeige
        if (MainActivity.instance != null) {
            // With a signed-in user in MainActivity the label shows the sync text plus the display
            // name; when MainActivity.instance is null neither text is set.
            if (MainActivity.instance.firebaseUser != null) {

                String valueOn = getResources().getString(R.string.SettingsFirebaseSyncValue) + " " + MainActivity.instance.firebaseUser.getDisplayName();
                tvFirebaseSyncValue.setText(valueOn);

            } else {

                String valueOff = getResources().getString(R.string.SettingsFirebaseSyncValueNotLoggedIn);
                tvFirebaseSyncValue.setText(valueOff);
            }
        }
        if (MainActivity.instance != null) {
            // Shared with MainActivity; it stays null when MainActivity is gone.
            realtimeDB = MainActivity.instance.realtimeDB;
        }

        // colours and every row's listener
        runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(this, 3));


        //Crashlytics Value
        if (MainActivity.generalSettingsDAO.getCrashlytics()) {
            Log.d("Settings", "crashlytics...onCreate() aus DB: " + MainActivity.generalSettingsDAO.getCrashlytics() + " -> deaktiviert");
            switchCrashlytics.setChecked(true);

        } else {
            Log.d("Settings", "crashlytics...onCreate() aus DB: " + MainActivity.generalSettingsDAO.getCrashlytics() + " -> aktiviert");
            switchCrashlytics.setChecked(false);
        }

        Log.d("Settings", "crashlytics...onCreate() aus DB: " + MainActivity.generalSettingsDAO.getCrashlytics());

        Log.d("Settings", "onCreate..closeActivity: " + closeActivity);

        Log.d("Settings", "set AudibookDir in Textfield " + MainActivity.generalSettingsDAO.getAudiobookDir());

        //Directory Liste füllen

        dirListe = getDirsList();

        Log.d("Settings", "onCreate...dirsRecyclerview List: " + dirListe.size());
        dirsRecyclerView.setLayoutManager(new LinearLayoutManager(SettingsActivity.this));

        // The adapter gets the same list object as dirListe, so later changes to that list show
        // after a notify call.
        mDirectoryAdapter = new DirectoryAdapter();
        mDirectoryAdapter.dirList = dirListe;
        dirsRecyclerView.setAdapter(mDirectoryAdapter);
        mDirectoryAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Hands the remaining timer time back to MainActivity. 0 means no timer and is stored as
        // null. Skipped when MainActivity.instance is null.
        if (MainActivity.instance != null) {
            if (ReverseTimer.saveMillis == 0)
                MainActivity.instance.leftMillisUntilFinished = null;
            else
                MainActivity.instance.leftMillisUntilFinished = ReverseTimer.saveMillis;

            Log.d("Settings", "Timer leftMillisUntilFinished Ablauf onDestroy saveMillis: " + ReverseTimer.saveMillis);

            // MainActivity's search flag is switched off each time this screen is destroyed while
            // MainActivity exists.
            MainActivity.instance.search = false;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d("Settings", "onResume..");

        // finish() does not return early, so the Bluetooth switch and the folder header below are
        // still refreshed in this pass.
        if (closeActivity) {
            Log.d("Settings", "onResume..closeActivity = true -> finish");
            closeActivity = false;
            finish();
        }

        switchBluetooth.setChecked(MainActivity.generalSettingsDAO.getConnectBluetooth());

        Log.d("Settings", "onCreate...Anzahl H\u00f6rbuch Verzeichnisse: " + mDirectoryAdapter.getItemCount());

        // The header's plural form and number follow the count of folders held by the adapter.
        tvDirectoryHeader.setText(getResources().getQuantityString(R.plurals.SettingsAudiobookDir, mDirectoryAdapter.getItemCount(), mDirectoryAdapter.getItemCount()));

    }

    @Override
    public final void onStart() {
        super.onStart();

    }


    /**
     * Opens the system folder-tree picker, asking for read, write and persistable access; the
     * chosen tree comes back to the launcher's callback. If no app can handle the intent, nothing
     * happens.
     */
    public final void openDirectoryChooser() {

        // Saved so that the previous text is still known after the picker returns.
        lastDirectory = (String) tvDirectory.getText().toString();
        Log.d("Settings", "click auf Folder");
        Log.d("Settings", "click auf Folder...getText 1: " + tvDirectory.getText());

        Intent folderPickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        folderPickerIntent.addCategory(Intent.CATEGORY_DEFAULT);
        folderPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        Log.d("Settings", "click auf Folder...catch Uri from Variable: " + uriDirFolder);
        if (folderPickerIntent.resolveActivity(mContext.getPackageManager()) != null) {
            direcoryChooserActivityResultLauncher.launch(folderPickerIntent);


        }

    }

    /**
     * Mirrors the stored start-notes flag; it is set in onCreate.
     */
    public SwitchCompat switchNotes;

}
