/*
 * Hosts the player screen for audiobooks: it opens the Room database into static DAO fields,
 * builds the album list and bottom sheet, wires every control to numbered listener classes,
 * connects a MediaBrowserCompat to BackgroundAudioService and starts the licence check. Albums
 * come from a MediaStore scan (loadAlbums, loadAudio, searchingM4bFiles) and are listed by
 * executeSortOrder. Tapping one runs cardListEventListener and then preparePlaying, which reads
 * the saved position and hands the track to the static exoPlayer. Much of the state is static or
 * public for other classes, so openDatabase must run before any DAO use. View updates are posted
 * with runOnUiThread because scans and database reads can run on worker threads.
 */
package com.priviro.timmi.pro;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings.Secure;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    /** Salt of the licence cache's obfuscator. */
    public static final byte[] SALT = {
            -46, 65, 30, -128, -103, -57, 74, -64, 51, 88,
            -95, -45, 77, -117, -36, -113, -11, 32, -64, 89};

    /**
     * Set in onCreate, so after a recreation it refers to the newest MainActivity.
     */
    public static MainActivity instance;
    /** The loaded album's id, for the track line (MainActivity$$ExternalSyntheticLambda8 case 26). */
    public static Long album_fk;

    public static FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /** The song ids of the loaded album in play order (playListCreate). */
    public static List<Long> playList = new ArrayList<>();
    /** The player card and the screen behind it, slid by the bottom sheet. */
    public static View cvTempPlayer;
    public static View fragmentBackground;

    // the loaded album and track
    public Long aktuelleAlbumID;
    public Long aktuelleSongID;
    public String aktuellesAlbum;
    public String artist;
    public String track;
    public String path;
    public Bitmap aktuellesAlbumImage;
    /** Position in the track, in ms. */
    public Long duration = 0L;
    /**
     * Length of the loaded track in ms, read from Songs; preparePlaying also makes it the seek
     * bar's maximum.
     */
    public Long songDuration = 0L;
    public Long durationTotal = 0L;
    public Long aktuellPlayTime = 0L;
    /**
     * Copy of duration taken in preparePlaying: the position the track was loaded at.
     */
    public Long saveSongPosition = 0L;
    public Long remainTime = 0L;
    /**
     * Share of the album still to play, 0 to 100, set by setTrackTextField; 0 when the album's
     * total length is unknown or zero.
     */
    public int remainTotalInt;
    /**
     * The album's remaining time as formatted by getDurationValue.
     */
    public String totalRemainingTime;
    /**
     * Which remaining-time display the track line uses; preparePlaying rereads it from
     * settingsDAO.
     */
    public int remainMode;
    /**
     * Player volume of the loaded album from 0 to 1; volumeSeekBar shows it scaled to 0 to 100.
     */
    public float albumVolume = 1f;
    /**
     * Index for the music stream, applied through AudioManager when an album with stored volumes
     * is loaded.
     */
    public int systemVolume;
    public int maxVolume;
    public int progressSave;
    public ArrayList<Songs> songsList = new ArrayList<>();
    /** The files of the album being deleted. */
    public ArrayList<String> list;
    /** The albums the list shows. */
    public List<Album> liste = new ArrayList<>();
    public Album deletedItem;
    public int deletedIndex;
    public Thread deleteThread;
    public String tmpPath;
    public Long saveAlbumIDForDelete;
    public int savePositionForDelete;

    public CartListAdapter mAdapter;
    public RecyclerView recyclerView;
    public ItemTouchHelper itemTouchHelper;
    public BibliothekEinlesenTaskHandler betT;
    public SDcardStorage sDcardStorage;
    public boolean search;

    // player state
    public PlaybackStateCallback mMediaControllerCompatCallback;
    public ReverseTimer reverseTimer;
    public boolean mMediaPlayerIsPlaying;
    public boolean mediaPlayGestartet;
    public boolean ignoreCompletionListener;
    public volatile boolean reloadTrackFinished;
    public boolean animatePlayIcon;
    public boolean loadAnimationShow;
    public int mCurrentState;
    public MediaBrowserCompat mMediaBrowserCompat;
    public MediaControllerCompat mMediaControllerCompat;
    /**
     * Posts to the main looper; the volume observer is built with it, and onDestroy drops
     * everything pending on it.
     */
    public final Handler myHandler = new Handler(Looper.getMainLooper());
    public int myHandlerSleep = 300;
    public Runnable updateSongTime;
    public AnimatedVectorDrawable avd_pauseToPlay;
    public AnimatedVectorDrawable avd_playToPause;
    public AnimatedVectorDrawable avdAnimLoading;

    // sleep timer and shaking
    public Long leftMillisUntilFinished;
    public boolean timerIsLongTab;
    public boolean timerShouldStart;
    public SensorManager mSensorManager;
    public SensorEventListener mSensorListener;
    public Sensor sensor;
    public float mAccel;
    public float mAccelCurrent;
    public float mAccelLast;

    // screen
    public ConstraintLayout constrainLayoutMain;
    public ImageView iconButtonPlay;
    public ImageView ivAlbumArt;
    public ImageView imageAlbumContentMain;
    public ImageView ivAnimationLoading;
    public ImageView ivBiblio;
    public ImageView ivBtnFward;
    public ImageView ivBtnRwind;
    public ImageView ivBtnFastForward;
    public ImageView ivBtnRewind;
    public ImageView ivBtnVolume;
    public ImageView ivTimer;
    public ImageView iconArrowSmall;
    public TextView tv_Album;
    public TextView tv_Artist;
    public TextView tvTrackNumber;
    public TextView tvPlayTime;
    public TextView tvRemainTime;
    public TextView tvTimer;
    public TextView tvPermSleep;
    public TextView tvSortListSearch;
    public SeekBar seekBar;
    public SeekBar volumeSeekBar;
    public boolean volumeSeekBarProgressAllowed;
    public LinearLayout bottomSheet;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public int bottomSheetState;
    public float slideOffset;
    public String direction = "";
    public HorizontalScrollView scrollViewSortList;
    public int scrollSortListX;
    public SearchView searchViewSortList;
    public int displayHeight;
    public int displayHeightDevice;
    public float seekBarY;
    public float tvPlayTimeY;
    public float tvRemainTimeY;
    public float xD;
    public float xU;
    public boolean longClick;
    public String unreadText = "";
    public AlertDialog dialogError;
    public boolean errorDialogIsShowing;

    // library, sync, store
    public volatile boolean canDelete;
    public boolean readPermissionIsSet;
    public boolean newFirebaseLogin;
    public FirebaseUser firebaseUser;
    public RealtimeDB realtimeDB;
    public boolean isCarConnected;
    /** This is the paid build. */
    public final boolean isProVersion = true;
    public boolean installer;
    public String version;
    public int adCounter;
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    public Runnable internetConnectionHandling;
    public ActivityResultLauncher<IntentSenderRequest> removeAlbumResultLauncher;
    public ActivityResultLauncher<Intent> signInLauncher;
    public ActivityResultLauncher<Intent> driveSignInActivityResultLauncher;
    public ActivityResultLauncher<CropImageContractOptions> cropImageActivityResultLauncher;
    public ActivityResultLauncher<Intent> cropImageFromGalleryActivityResultLauncher;
    public static AlbumDAO_Impl albumDAO;
    public static SongsDAO_Impl songsDAO;
    public static SongStatusDAO_Impl songStatusDAO;
    public static SettingsDAO_Impl settingsDAO;
    public static GeneralSettingsDAO_Impl generalSettingsDAO;
    public static NoteDAO_Impl noteDAO;
    public static DriveDAO_Impl driveDAO;
    public static DriveSyncDAO_Impl driveSyncDAO;
    public static DropboxDAO_Impl dropboxDAO;
    public static AlbumImages2DAO_Impl albumImages2DAO;
    public Context mContext;
    /** Cleared by the licence callback when the app must not go on. */
    public boolean keepGoing = true;
    public boolean useNightTheme;
    public LicenseChecker mChecker;
    public SettingsContentObserver volumeObserver;
    public MyLicenseCheckerCallback mLicenseCheckerCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same PREFS file that getSharedPrefs returns, so the night flag written there is the
        // one read here.
        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        useNightTheme = prefs.getBoolean("NIGHT_THEME", false);
        // as in NotLicensedActivity: the theme is set before super.onCreate inflates anything
        if (!useNightTheme) {
            setTheme(R.style.AppFullScreenTheme);
        } else {
            setTheme(R.style.AppThemeDayNight);
        }
        super.onCreate(savedInstanceState);
        // Checks the debuggable flag of the installed package, so release builds skip StrictMode
        // entirely.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // debug builds log disk and network work on the main thread
            android.os.StrictMode.ThreadPolicy.Builder policy = new android.os.StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog();
            StrictModeApiHelper.detectResourceMismatches(policy);
            MainActivity$$ExternalSyntheticApiModelOutline1.m(policy);
            android.os.StrictMode.setThreadPolicy(policy.build());
        }
        // Published before the views and listeners are built.
        instance = this;
        mContext = this;
        appVersion();
        // Registering in onCreate keeps the launchers tied to this activity, so results arrive at
        // callbacks that are registered again after a recreation.
        registerLaunchers();
        setContentView(R.layout.activity_main);
        // The DAOs must be set before setUpControls and executeSortOrder, which both read
        // generalSettingsDAO.
        openDatabase();
        sDcardStorage = new SDcardStorage(this);
        // findViews fills the fields that setUpList and setUpControls dereference, so these three
        // calls keep this order.
        findViews();
        setUpList();
        setUpControls();
        // MainActivity$8 picks its behaviour by the second argument, 1 here and 4 on the next
        // line.
        updateSongTime = new MainActivity$8(this, 1);
        internetConnectionHandling = new MainActivity$8(this, 4);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // the system volume is stored for the loaded album whenever it changes
        volumeObserver = new SettingsContentObserver(this, myHandler);
        // With notifyForDescendants true, any change under Settings.System, volume among them,
        // reaches the observer.
        getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, volumeObserver);
        mSensorListener = new MainActivity$25(this);
        // Registered with this activity as owner, so the back callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new MainActivity$6(0, this, true));
        mMediaControllerCompatCallback = new PlaybackStateCallback(this);
        // connect() returns at once; MainActivity$24 gets the connection callback once the service
        // is bound, so no controller exists before that.
        mMediaBrowserCompat = new MediaBrowserCompat(this, new ComponentName(this, BackgroundAudioService.class),
                new MainActivity$24(this), null);
        mMediaBrowserCompat.connect();
        // save is false: the stored order is only applied, not written again.
        executeSortOrder(generalSettingsDAO.getSortOrder(), generalSettingsDAO.getSortDirection(), false);
        // Either loads the last album or asks for the permission; no library scan starts here.
        checkReadPermission();
        if (generalSettingsDAO.getFirebaseSync()) {
            // sync is on: the signed-in user's positions come down (RealtimeDB)
            java.util.concurrent.ExecutorService executorService = java.util.concurrent.Executors.newSingleThreadExecutor();
            executorService.execute(new MainActivity$$ExternalSyntheticLambda23(this, new TaskCompletionSource<>(), 0));
            executorService.shutdown();
        }
        doLicenseCheck();
    }

    /** Leaving the screen sends the positions up when sync is on. */
    @Override
    protected void onStop() {
        super.onStop();
        // Both conditions must hold: with sync off or no RealtimeDB object yet, nothing is sent.
        if (realtimeDB != null && generalSettingsDAO.getFirebaseSync()) {
            realtimeDB.saveDataInRealtimeDB();
        }
    }

    /** The launchers must exist before the activity starts; MainActivity$1 handles each by its id. */
    private void registerLaunchers() {
        // The id passed to MainActivity$1 tells the one callback class which result it handles: 0
        // album removal, 1 Drive sign-in, 2 gallery pick, 3 crop, 4 Firebase sign-in.
        removeAlbumResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new MainActivity$1(this, 0));
        driveSignInActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivity$1(this, 1));
        cropImageFromGalleryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivity$1(this, 2));
        cropImageActivityResultLauncher = registerForActivityResult(new CropImageContract(), new MainActivity$1(this, 3));
        signInLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), new MainActivity$1(this, 4));
    }

    private void findViews() {
        constrainLayoutMain = findViewById(R.id.constrainLayoutMain);
        cvTempPlayer = findViewById(R.id.cvTempPlayer);
        fragmentBackground = findViewById(R.id.fragmentBackground);
        ivAlbumArt = findViewById(R.id.iv_albumArt);
        imageAlbumContentMain = findViewById(R.id.iv_album_IconContentMain);
        tv_Album = findViewById(R.id.tv_Album);
        tv_Artist = findViewById(R.id.tv_Artist);
        tvTrackNumber = findViewById(R.id.tv_trackNumber);
        seekBar = findViewById(R.id.seekBar);
        tvPlayTime = findViewById(R.id.tv_playTime);
        tvRemainTime = findViewById(R.id.tv_remainTime);
        iconButtonPlay = findViewById(R.id.iv_btn_play);
        // the step buttons are the ones the session's fast-forward and rewind press
        ivBtnRwind = findViewById(R.id.iv_btn_rewind);
        // Field names and ids cross over: ivBtnRewind is iv_btn_previous and ivBtnFastForward is
        // iv_btn_next, while ivBtnRwind and ivBtnFward are the rewind and forward buttons.
        ivBtnRewind = findViewById(R.id.iv_btn_previous);
        ivBtnFastForward = findViewById(R.id.iv_btn_next);
        ivBtnFward = findViewById(R.id.iv_btn_forward);
        ivBtnVolume = findViewById(R.id.iv_btn_volume);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);
        ivTimer = findViewById(R.id.iv_timer);
        tvTimer = findViewById(R.id.tv_timer);
        tvPermSleep = findViewById(R.id.tv_permSleep);
        ivBiblio = findViewById(R.id.iv_biblio);
        ivAnimationLoading = findViewById(R.id.iv_animationLoading);
        // The cast requires the layout to give the loading view an AnimatedVectorDrawable; any
        // other drawable makes onCreate throw ClassCastException.
        avdAnimLoading = (AnimatedVectorDrawable) ivAnimationLoading.getDrawable();
        bottomSheet = findViewById(R.id.bottomSheet);
        iconArrowSmall = findViewById(R.id.iv_arrowSmall);
        scrollViewSortList = findViewById(R.id.scrollViewSortList);
        searchViewSortList = findViewById(R.id.searchViewSortList);
        tvSortListSearch = findViewById(R.id.tv_sortListSearch);
        recyclerView = findViewById(R.id.recyclerViewCartList);
    }

    private void setUpList() {
        // The adapter starts with the current liste; executeSortOrder later replaces liste and
        // refills the adapter with copies.
        mAdapter = new CartListAdapter(this, (ArrayList) liste);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new MainActivity$18(this));
        itemTouchHelper = new ItemTouchHelper(new MainActivity$19(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // BottomSheetBehavior.from throws unless bottomSheet is a child of a CoordinatorLayout and
        // has this behavior set in the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new MainActivity$14(this));
        searchViewSortList.setOnQueryTextListener(new MainActivity$9(this, 0));
        // A global-layout listener runs after the art view has been measured, so its size is known
        // there.
        ivAlbumArt.getViewTreeObserver().addOnGlobalLayoutListener(new MainActivity$12(this, ivAlbumArt));
    }

    /** Each control's handler is the case of MainActivityClickListener (or a long-click or touch class) that names it. */
    private void setUpControls() {
        // The position of each id in this array is the classId that MainActivityClickListener
        // switches on, so inserting or reordering ids shifts the handler of every later control.
        int[] clicks = {R.id.iv_addBookmark, R.id.tv_sortFinished, R.id.tv_sortRecent, R.id.tv_sortNew, R.id.tv_sortDefault,
                R.id.tv_sortInserted, R.id.tv_sortAlbum, R.id.tv_sortAuthor, R.id.iv_arrowSmall, R.id.iv_notes,
                R.id.iv_btn_rewind, R.id.iv_btn_forward, R.id.tv_timer, R.id.iv_timer, R.id.tv_trackNumber, R.id.iv_btn_play,
                R.id.iv_biblio, R.id.iv_btn_next, R.id.iv_btn_previous, R.id.iv_settings, R.id.tv_sortListSearch,
                R.id.iv_tag1, R.id.iv_tag2, R.id.iv_tag3, R.id.iv_tag4, R.id.iv_tag5, R.id.iv_tag6};
        for (int classId = 0; classId < clicks.length; classId++) {
            // An id missing from activity_main makes findViewById return null, and this line then
            // throws.
            findViewById(clicks[classId]).setOnClickListener(new MainActivityClickListener(this, classId));
        }
        // The numbers choose cases of MainActivity$$ExternalSyntheticLambda14; both rewind-side
        // buttons share case 6.
        tv_Album.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 0));
        ivAlbumArt.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 2));
        ivTimer.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 3));
        ivBtnFward.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 4));
        ivBtnFastForward.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 5));
        ivBtnRwind.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 6));
        ivBtnRewind.setOnLongClickListener(new MainActivity$$ExternalSyntheticLambda14(this, 6));
        ivAlbumArt.setOnTouchListener(new MainActivity$$ExternalSyntheticLambda15(this, 0));
        ivBtnVolume.setOnTouchListener(new MainActivity$$ExternalSyntheticLambda15(this, 1));
        volumeSeekBar.setOnTouchListener(new MainActivity$$ExternalSyntheticLambda15(this, 2));
        volumeSeekBar.setOnSeekBarChangeListener(new MainActivity$13(this, 0));
        constrainLayoutMain.setOnTouchListener(new MainActivity$7(this, this, 0));
        // The stored visibility is a percentage: 100 gives alpha 1.0, 40 gives 0.4.
        float volumeBarAlpha = generalSettingsDAO.getVisibilityVolumeBar() / 100.0f;
        ivBtnVolume.setAlpha(volumeBarAlpha);
        volumeSeekBar.setAlpha(volumeBarAlpha);
        // the permanent-sleep marker shows while that mode is on (a long press on the timer)
        tvPermSleep.setVisibility(generalSettingsDAO.getPermSleepingMode() ? View.VISIBLE : View.INVISIBLE);
        // No album is loaded yet, so the skip buttons start unclickable; preparePlaying turns them
        // on.
        setClickable(false);
    }


    /** Opens the Room database and fills the DAO fields the other classes read (as the generated types they use). */
    public void openDatabase() {
        SongDatabase database = SongDatabase.getInstance(this);
        albumDAO = (AlbumDAO_Impl) database.getAlbumDAO();
        songsDAO = (SongsDAO_Impl) database.getSongsDAO();
        songStatusDAO = (SongStatusDAO_Impl) database.getSongStatusDAO();
        settingsDAO = (SettingsDAO_Impl) database.getSettingsDAO();
        generalSettingsDAO = (GeneralSettingsDAO_Impl) database.getGeneralSettingsDAO();
        noteDAO = (NoteDAO_Impl) database.getNotesDAO();
        driveDAO = (DriveDAO_Impl) database.getDriveDAO();
        driveSyncDAO = (DriveSyncDAO_Impl) database.getDriveSyncDAO();
        dropboxDAO = (DropboxDAO_Impl) database.getDropboxDAO();
        albumImages2DAO = (AlbumImages2DAO_Impl) database.getAlbumImages2DAO();
        // general_settings is one row: every getter reads it, every setter rewrites it
        if (generalSettingsDAO.getCount() == 0) {
            // Runs only on an empty table, so a restart never overwrites stored settings; the sort
            // starts as "default", ascending.
            generalSettingsDAO.generalSettingsInsert(new GeneralSettings(false, 11));
            generalSettingsDAO.updateSortOrder("default");
            generalSettingsDAO.updateSortDirection("ASC");
        }
    }

    /** Asks the licence server; MyLicenseCheckerCallback opens NotLicensedActivity on a refusal. */
    public void doLicenseCheck() {
        String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        mLicenseCheckerCallback = new MyLicenseCheckerCallback(this);
        mChecker = new LicenseChecker(this,
                new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), deviceId)), "");
        Log.d("MainActivityMain", "licenseChecker...checkAccess");
        // The result arrives later, through mLicenseCheckerCallback, not as a return value.
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // this screen's update loop and controller callback end with it
        myHandler.removeCallbacksAndMessages(null);
        if (mMediaControllerCompat != null) {
            mMediaControllerCompat.unregisterCallback(mMediaControllerCompatCallback);
        }
        // Pairs with the registration in onCreate.
        getContentResolver().unregisterContentObserver(volumeObserver);
        if (mMediaBrowserCompat != null) {
            // Pairs with the connect() in onCreate.
            mMediaBrowserCompat.disconnect();
        }
        if (mChecker != null) {
            // Lets LicenseChecker unbind from the licensing service.
            mChecker.onDestroy();
        }
    }

    // ------------------------------------------------------------------ small helpers

    public static Bitmap byteToBitmap(byte[] bytes) {
        // decodeByteArray returns null for bytes it cannot decode, so callers get null for a
        // missing or unreadable image alike.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Long getCurrentTimeLong() {
        return System.currentTimeMillis();
    }

    /** The toast runs on the UI thread; "short" (any case) is Toast.LENGTH_SHORT, anything else long. */
    public void showToast(String text, String mode) {
        // Locale.ROOT keeps the lower-casing independent of the device language.
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda13(this, mode.toLowerCase(Locale.ROOT), text, 0));
    }

    /** A time in ms as m:ss, or h:mm:ss from one hour on. */
    public String getDurationValueSeekBar(Long millis) {
        // Null and negative input both count as 0 s. Example: 3,723,000 ms is 3723 s, which is 1
        // h, 2 min, 3 s and gives 1:02:03, while 65,000 ms gives 1:05.
        long seconds = millis == null ? 0 : Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    public String getDurationValueSeekBar(long millis) {
        return getDurationValueSeekBar(Long.valueOf(millis));
    }

    /**
     * Same format as getDurationValueSeekBar.
     */
    public String getDurationValue(Long millis) {
        return getDurationValueSeekBar(millis);
    }

    public int getPadding(int dp) {
        // Converts dp to pixels with the display density; 8 dp at density 2.75 is 22 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public SharedPreferences getSharedPrefs() {
        // The same file onCreate reads the theme flag from.
        return getSharedPreferences("PREFS", MODE_PRIVATE);
    }

    public String appVersion() {
        try {
            // On a failed lookup the version is the empty string.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return version;
    }

    /** Firebase Test Lab marks its devices with this system setting. */
    public boolean checkRunningOnGoogleTestDevice() {
        // Calling equals on the constant makes a missing setting (null) give false.
        return "true".equals(android.provider.Settings.System.getString(getContentResolver(), "firebase.test.lab"));
    }

    public void vibrate() {
        // Does nothing unless vibration is on in the general settings.
        if (!generalSettingsDAO.getVibrate()) {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(MainActivity$$ExternalSyntheticApiModelOutline1.m_2());
        }
    }

    /** The four skip buttons take clicks only with an album loaded. */
    public void setClickable(boolean flag) {
        ivBtnFward.setClickable(flag);
        ivBtnFastForward.setClickable(flag);
        ivBtnRwind.setClickable(flag);
        ivBtnRewind.setClickable(flag);
    }

    /** Play and skip buttons, dimmed while off (e.g. when the album is finished). */
    public void setButtonsEnabled(boolean enabled) {
        runOnUiThread(() -> {
            // Every disabled button is dimmed to alpha 0.4, play included, even though play stays
            // clickable.
            for (View button : new View[] {iconButtonPlay, ivBtnFward, ivBtnFastForward, ivBtnRwind, ivBtnRewind}) {
                // play stays clickable: its click enables the buttons again for an unfinished album
                button.setEnabled(enabled || button == iconButtonPlay);
                button.setAlpha(enabled ? 1f : 0.4f);
            }
        });
    }

    /** The player's buttons are covered while the bottom sheet is expanded. */
    void activateButtons(Boolean active) {
        iconButtonPlay.setClickable(active);
        ivTimer.setClickable(active);
        ivBtnVolume.setClickable(active);
        // The skip buttons come on only with an album loaded, so expanding and collapsing the
        // sheet doesn't enable them for an empty player.
        setClickable(active && aktuelleAlbumID != null);
    }

    public void startLoadAnimation() {
        runOnUiThread(() -> {
            ivAnimationLoading.setVisibility(View.VISIBLE);
            if (avdAnimLoading != null) {
                // setVisible(true, false) shows the drawable without restarting it; start() then
                // runs the animation.
                avdAnimLoading.setVisible(true, false);
                avdAnimLoading.start();
            }
        });
    }

    public void stopLoadAnimation() {
        stopLoadAnimation(null);
    }

    /** source names who asks ("drive", "dropbox"); the animation stops the same way for all. */
    public void stopLoadAnimation(String source) {
        Log.d("MainActivityMain", "stopLoadAnimation..." + source);
        runOnUiThread(() -> {
            // Cleared on the UI thread together with hiding the view, so code on that thread sees
            // both change at once.
            loadAnimationShow = false;
            if (avdAnimLoading != null) {
                avdAnimLoading.stop();
            }
            ivAnimationLoading.setVisibility(View.INVISIBLE);
        });
    }

    public void errorDialog(String message) {
        // The builder is made on the calling thread; only create and show run on the UI thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, useNightTheme ? R.style.AlertDialogNight : R.style.AlertDialogDayNight)
                .setTitle(getResources().getString(R.string.MainFehlerHeader))
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda24(this, 2));
        runOnUiThread(() -> {
            dialogError = builder.create();
            dialogError.setCanceledOnTouchOutside(false);
            // The flag keeps a second dialog from stacking.
            if (!errorDialogIsShowing) {
                if (!isFinishing()) {
                    dialogError.show();
                }
                errorDialogIsShowing = true;
            }
        });
    }

    /** Asks before signing out of a cloud service ("drive" or "dropbox"): OK signs out (MainActivity$$ExternalSyntheticLambda17). */
    public void infoDialog(Activity activity, String message, String service) {
        boolean night = getSharedPrefs().getBoolean("NIGHT_THEME", false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, night ? R.style.AlertDialogNight : R.style.AlertDialogDayNight)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda17(this, service, 0))
                .setNegativeButton(getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda18(1));
        // Id 29 falls through to the default case of MainActivity$$ExternalSyntheticLambda22,
        // which shows the dialog unless the activity is finishing.
        activity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda22(29, activity, builder));
    }

    // ------------------------------------------------------------------ list

    /**
     * Loads the albums in the given order or colour-tag filter ("1" to "6") into the list; with
     * save the direction and the sort bar's scroll position are kept for the next start.
     */
    public void executeSortOrder(String sortOrder, String direction, boolean save) {
        Log.d("MainActivityMain", "executeSortOrder..." + sortOrder + " " + direction + " save: " + save);
        // Saving stores the direction and the scroll position only; the order itself is not
        // written here.
        if (save) {
            generalSettingsDAO.updateSortDirection(direction);
            if (scrollViewSortList != null) {
                generalSettingsDAO.updateSwipePosition(scrollViewSortList.getScrollX());
            }
        }
        // A null order falls back to the default ordering.
        String order = sortOrder == null ? "default" : sortOrder;
        // Any direction other than exactly "DESC", null included, counts as ascending.
        boolean descending = "DESC".equals(direction);
        ArrayList<Album> albums;
        switch (order) {
            case "finished":
                // finished, recent and new come from fixed queries and ignore the direction.
                albums = albumDAO.getAlbumOrderInsertedFinished();
                break;
            case "recent":
                albums = albumDAO.getAlbumOrderRecentDESC();
                break;
            case "new":
                albums = albumDAO.getAlbumOrderInsertedNew();
                break;
            case "author":
                albums = descending ? albumDAO.getAlbumOrderAuthorDESC() : albumDAO.getAlbumOrderAuthorASC();
                break;
            case "inserted":
                albums = albumDAO.getAlbum();
                // A missing insert time sorts as 0, so such albums come first in ascending order.
                albums.sort(Comparator.comparing((Album a) -> a.inserted_whenLong == null ? 0L : a.inserted_whenLong));
                if (descending) {
                    Collections.reverse(albums);
                }
                break;
            case "album":
                albums = albumDAO.getAlbum();
                // Sorts by displayName ignoring case, so "alpha" comes before "Beta".
                albums.sort(Comparator.comparing(MainActivity::displayName, String.CASE_INSENSITIVE_ORDER));
                if (descending) {
                    Collections.reverse(albums);
                }
                break;
            // The six tag filters ignore the direction as well.
            case "1":
                albums = albumDAO.getAlbumOrderFilterCat1();
                break;
            case "2":
                albums = albumDAO.getAlbumOrderFilterCat2();
                break;
            case "3":
                albums = albumDAO.getAlbumOrderFilterCat3();
                break;
            case "4":
                albums = albumDAO.getAlbumOrderFilterCat4();
                break;
            case "5":
                albums = albumDAO.getAlbumOrderFilterCat5();
                break;
            case "6":
                albums = albumDAO.getAlbumOrderFilterCat6();
                break;
            default:
                // The default order is reversed in memory for descending, not queried that way.
                albums = albumDAO.getAlbumSortOrderDefault();
                if (descending) {
                    Collections.reverse(albums);
                }
        }
        // liste is replaced, not cleared, so anything still holding the old list keeps the old
        // albums.
        liste = albums;
        if (!isProVersion) {
            insertAdInListe(liste);
        }
        if (mAdapter != null) {
            runOnUiThread(() -> {
                // the adapter shows and filters copies: a row removed from the list goes from each
                mAdapter.originalListe = new ArrayList<>(liste);
                mAdapter.setData(new ArrayList<>(liste));
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    /** The name the list shows: the user's own name for the album, or the scanned one. */
    private static String displayName(Album album) {
        // "default" marks a name the user never set, so the scanned name is used; a null name
        // becomes "" so sorting never meets null.
        String name = album.album_name_new == null || album.album_name_new.equals("default") ? album.album : album.album_name_new;
        return name == null ? "" : name;
    }

    /** Free build only: an ad row (album "null") after every fifth album. */
    public void insertAdInListe(List<Album> albums) {
        if (albums == null) {
            return;
        }
        // Starts at 5 and steps by 6 because each insertion shifts later albums by one, and the
        // bound follows the growing size. With 12 albums, ads go in at 5 and 11, giving 14 rows;
        // with exactly 5 albums no ad is added.
        for (int index = 5; index < albums.size(); index += 6) {
            albums.add(index, new Album("null", "null", 0L, 0L, null, 0, 0, "", 0, 1.0, 0L, 0L, 0, "default", "default", null));
        }
    }

    /** Reloads the list in the stored order. */
    public void bindNewListOnAdapter() {
        executeSortOrder(generalSettingsDAO.getSortOrder(), generalSettingsDAO.getSortDirection(), false);
    }

    public void notifyDataSetChanged() {
        if (mAdapter == null) {
            return;
        }
        runOnUiThread(() -> {
            mAdapter.setData(new ArrayList<>(liste));
            mAdapter.notifyDataSetChanged();
        });
    }

    public void notifyItemChanged(int position) {
        if (mAdapter != null) {
            runOnUiThread(() -> mAdapter.notifyItemChanged(position));
        }
    }

    /** Starts a swipe on a list row from code (the row's own menu asks for it). */
    public void touchHelper(int position) {
        // Rows that are not laid out (off screen) give null, and then no swipe starts.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            itemTouchHelper.startSwipe(holder);
        }
    }

    public void initializeAds() {
        // the free build's ads are a stand-in (stubs/); there is nothing to start
        Log.d("MainActivityMain", "initializeAds");
    }

    // ------------------------------------------------------------------ library scan

    /** Reads the library on its own thread; level is "full", "album_level" or "song_level". */
    public void initTask(String level) {
        // A running scan is cancelled first, so the new one replaces it.
        if (betT != null && betT.isRunning()) {
            betT.cancel();
        }
        // Without the permission no scan starts; the request goes out with request code 1.
        if (!checkPermission()) {
            handlePermissionNotSet();
            return;
        }
        // The current time is passed to the handler as the scan's start time.
        betT = new BibliothekEinlesenTaskHandler(this, level, null, getCurrentTimeLong());
        betT.execute();
    }

    /** Reading audio files needs READ_MEDIA_AUDIO from Android 13, READ_EXTERNAL_STORAGE before. */
    private static final String READ_AUDIO = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, READ_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void handlePermissionNotSet() {
        ActivityCompat.requestPermissions(this, new String[] {READ_AUDIO}, 1);
    }

    /** With the read permission the last played album is loaded; without it, it is asked for. */
    public void checkReadPermission() {
        readPermissionIsSet = checkPermission();
        if (readPermissionIsSet) {
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 4));
        } else {
            handlePermissionNotSet();
        }
    }

    /**
     * The audio files below one audiobook folder ("null": the whole media index) become albums, one
     * per folder, then their tracks are read (loadAudio). New albums are stamped with lastSearch
     * (seconds; 0: now).
     */
    public void loadAlbums(long lastSearch, String dir) {
        // LinkedHashMap keeps folders in the order the index returns them, and only the first file
        // seen in a folder sets its path and artist.
        Map<String, String[]> folders = new LinkedHashMap<>();
        try (Cursor cursor = queryAudio(dir)) {
            if (cursor == null) {
                return;
            }
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(dataColumn));
                // Folders are keyed by name only, so same-named folders in different places count
                // as one album.
                String albumName = file.getParentFile().getName();
                if (!folders.containsKey(albumName)) {
                    folders.put(albumName, new String[] {file.getParent(), cursor.getString(artistColumn)});
                }
            }
        }
        // Milliseconds are divided by 1000 to match lastSearch, which is in seconds.
        long stamp = lastSearch == 0 ? System.currentTimeMillis() / 1000L : lastSearch;
        for (Map.Entry<String, String[]> folder : folders.entrySet()) {
            String albumName = folder.getKey();
            // Albums already in the database are not inserted again, but loadAudio still reads
            // their tracks.
            if (albumDAO.getAlbumCountFromAlbumName(albumName) == 0) {
                String artist = folder.getValue()[1] == null ? "" : folder.getValue()[1];
                // The new album is stamped twice: once as a formatted date string and once as the
                // current time in ms.
                String today = TimeStampConverter.df.format(new Date());
                albumDAO.insert(new Album(albumName, artist, 0L, 0L, null, 0, 0, today, 0, 1.0,
                        System.currentTimeMillis(), stamp, 0, "default", "default", null));
            }
            loadAudio(albumDAO.getAlbumFK(albumName), albumName);
        }
        // The m4b search runs after the index pass and only when a folder was given.
        searchingM4bFiles(dir);
    }

    /** The tracks of one album folder go into Songs (title, track, duration, path); albumFk 0 looks the album up. */
    public void loadAudio(long albumFk, String albumName) {
        // An albumFk of 0 means unknown, so the id is looked up by name.
        long albumId = albumFk != 0 ? albumFk : albumDAO.getAlbumFK(albumName);
        ArrayList<Songs> found = new ArrayList<>();
        // The whole index is queried, not just this folder; files are filtered by parent folder
        // name below.
        try (Cursor cursor = queryAudio(null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                // The last argument tells MainActivity$$ExternalSyntheticLambda27 whether the
                // index was empty (1) or held no file of this album (0).
                runOnUiThread(new MainActivity$$ExternalSyntheticLambda27(this, (long) songsDAO.getSongsCount(), 1));
                return;
            }
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                File file = new File(path);
                // In a do-while, continue jumps to the moveToNext() condition, so skipping a file
                // still advances the cursor.
                if (!file.getParentFile().getName().equals(albumName)) {
                    continue;
                }
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                // TRACK can hold disc and track together (1005 for disc 1, track 5); it is stored
                // as text unchanged.
                int track = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TRACK));
                long length = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                int mediaId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                // Arguments are positional; the two zeros at the end are the title and file-name
                // places, filled in below.
                found.add(new Songs(albumId, title, String.valueOf(track), null, length, path, file.getName(), 0, mediaId,
                        0L, 0, 0));
            } while (cursor.moveToNext());
        }
        if (found.isEmpty()) {
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda27(this, (long) songsDAO.getSongsCount(), 0));
            return;
        }
        // title_name_nr and fileName_nr are the places in natural title and file-name order
        ArrayList<Songs> byTitle = new ArrayList<>(found);
        // Mode 1 sorts by title and mode 3 by file name.
        byTitle.sort(new NaturalOrderComparatorsSongsClass(1));
        ArrayList<Songs> byFile = new ArrayList<>(found);
        byFile.sort(new NaturalOrderComparatorsSongsClass(3));
        // stored in the default play order (track number, then natural file-name order), so the
        // album's first song id is its first track; lastUpdatedWhen 0: never played
        ArrayList<Songs> inPlayOrder = new ArrayList<>(byFile);
        // List.sort is stable, so sorting the file-name order by track keeps file-name order among
        // songs with equal track numbers.
        inPlayOrder.sort(new NaturalOrderComparatorsSongsClass(2));
        for (Songs song : inPlayOrder) {
            songsDAO.insertSong(new Songs(song.album_fk, song.title, song.track, song.year, song.duration, song.path,
                    song.fileName, song.status, song._id, song.lastUpdatedWhen, byTitle.indexOf(song) + 1, byFile.indexOf(song) + 1));
        }
        // The album's total length is recomputed from the stored songs after each batch of
        // inserts.
        calculateAlbumDuration(albumId, albumName);
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 22));
    }

    /** The media index's audio files, all or those below dir ("null": all), through the query form with a Bundle. */
    private Cursor queryAudio(String dir) {
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.DURATION};
        Bundle queryArgs = new Bundle();
        // The pattern %/dir/% matches the folder as a whole path segment: dir "Books" matches
        // /storage/emulated/0/Books/a.mp3 but not /x/MyBooks/a.mp3.
        if (dir != null && !dir.equals("null")) {
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Audio.Media.DATA + " LIKE ?");
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, new String[] {"%/" + dir + "/%"});
        }
        // The form of query that takes a Bundle exists from API 26.
        return MainActivity$$ExternalSyntheticApiModelOutline1.m(getContentResolver(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, queryArgs);
    }

    /** Single-file audiobooks (.m4b) below dir that the media index leaves out become albums of one track. */
    public void searchingM4bFiles(String path) {
        if (path == null || path.equals("null")) {
            return;
        }
        // path is relative to the primary external storage root, so "Audiobooks/Series" becomes
        // that folder below the root.
        File root = new File(Environment.getExternalStorageDirectory(), path);
        File[] files = root.listFiles();
        // listFiles returns null for a missing or unreadable folder, which ends this branch of the
        // walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses with the longer relative path; each level posts its own UI refresh at
                // its end.
                searchingM4bFiles(path + "/" + file.getName());
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".m4b")) {
                // Cuts off the four characters of ".m4b", so "Story.m4b" becomes "Story".
                String albumName = file.getName().substring(0, file.getName().length() - 4);
                // An m4b file whose name matches an existing album is skipped entirely.
                if (albumDAO.getAlbumCountFromAlbumName(albumName) == 0) {
                    albumDAO.insert(new Album(albumName, "", 0L, 0L, null, 0, 0, TimeStampConverter.df.format(new Date()), 0, 1.0,
                            System.currentTimeMillis(), System.currentTimeMillis() / 1000L, 0, "default", "default", null));
                    long albumId = albumDAO.getAlbumFK(albumName);
                    // Media id 0 and places 1 and 1: the file did not come from the index and is
                    // the album's only track.
                    songsDAO.insertSong(new Songs(albumId, albumName, "1", null, m4bDuration(file), file.getAbsolutePath(),
                            file.getName(), 0, 0, 0L, 1, 1));
                    calculateAlbumDuration(albumId, albumName);
                }
            }
        }
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda29(this, 1));
    }

    private static long m4bDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal ms string; a missing value gives 0, and an
            // unparsable one throws NumberFormatException, a RuntimeException, which also gives 0.
            return value == null ? 0L : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                // release() declares IOException on newer API levels, so it needs its own catch.
                retriever.release();
            } catch (IOException e) {
                Log.e("MainActivityMain", "m4b...release: " + e.getMessage());
            }
        }
    }

    public void calculateAlbumDuration(Long albumId, String albumName) {
        // Writes the sum of the album's stored song durations as the album's total length.
        albumDAO.updateAlbumDurationTotal(songsDAO.getDurationTotalSongs(albumId), albumId);
        Log.d("MainActivityMain", "calculateAlbumDuration..." + albumName);
    }

    /** Albums whose files are all gone leave the database and the list; streamed albums stay. */
    public void checkForDeletedAlbums() {
        ArrayList<Album> albums = albumDAO.getAlbum();
        for (Album album : albums) {
            // An album with any streamed entry is kept without checking files.
            if (albumDAO.getStreamCount(album.album_id) > 0) {
                continue;
            }
            ArrayList songs = songsDAO.getSongs(album.album_id);
            boolean anyFile = false;
            for (Object song : songs) {
                String path = ((Songs) song).path;
                // A path starting with "http" counts as present without a file check; one existing
                // local file keeps the whole album.
                if (path != null && (path.startsWith("http") || new File(path).exists())) {
                    anyFile = true;
                    break;
                }
            }
            if (!anyFile) {
                Log.d("MainActivityMain", "checkForDeletedAlbums...delete " + album.album);
                // Removes the album row, its saved cover originals and its notes.
                albumDAO.deleteAlbumFromAlbumTable(album.album_id);
                albumImages2DAO.delteAlbumFromAlbumImagesTable(album.album_id);
                noteDAO.deleteAlbumFromNotes(album.album_id);
                // the row is looked up where the list is shown, so a refresh in between can't shift it
                long albumId = album.album_id;
                runOnUiThread(() -> {
                    for (int index = 0; mAdapter != null && index < mAdapter.cartList.size(); index++) {
                        if (mAdapter.cartList.get(index).album_id == albumId) {
                            // Case 5 of MainActivity$$ExternalSyntheticLambda12 gets the row
                            // index; it is called with run() directly because this code already
                            // runs on the UI thread.
                            new MainActivity$$ExternalSyntheticLambda12(this, index, 5).run();
                            break;
                        }
                    }
                });
            }
        }
        // Case 0 of MainActivity$$ExternalSyntheticLambda8 is posted once, after the loop.
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 0));
    }

    /** No album loaded: the player shows nothing and plays nothing. */
    public void resetTimmy() {
        // The fields are cleared at once on the calling thread; the views change only when the
        // posted case 5 runs.
        aktuelleAlbumID = null;
        aktuelleSongID = null;
        aktuellesAlbum = null;
        path = null;
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 5));
    }

    // ------------------------------------------------------------------ playlist and player

    /** The album's song ids in play order: 1 by title, 2 by file name, otherwise by track. */
    public static List<Long> getPlaylist(Long albumId) {
        // Uses the album's stored sort mode; playListCreate instead takes the mode from its caller
        // and stores the result in playList.
        return playlistOf(settingsDAO.getPlaylistSortMode(albumId), albumId);
    }

    public static void playListCreate(int sortMode, Long albumId) {
        playList = playlistOf(sortMode, albumId);
    }

    private static List<Long> playlistOf(int sortMode, Long albumId) {
        // Sorting happens on a new list.
        ArrayList<Songs> songs = new ArrayList<Songs>(songsDAO.getSongs(albumId));
        // Maps the setting to comparator modes: 1 gives mode 1 (title), 2 gives mode 3 (file
        // name), and any other value, 0 included, gives mode 2 (track).
        songs.sort(new NaturalOrderComparatorsSongsClass(sortMode == 1 ? 1 : sortMode == 2 ? 3 : 2));
        ArrayList<Long> ids = new ArrayList<>();
        for (Songs song : songs) {
            ids.add(song.songs_id);
        }
        return ids;
    }

    /**
     * A tap on an album in the list (or a stream's first track once known): the album becomes the
     * loaded one at its saved position. With statusChanged only the row is refreshed.
     */
    public void cardListEventListener(int position, String mediaId, String albumName, boolean statusChanged) {
        if (statusChanged) {
            // Only the row is redrawn; the loaded album stays as it is.
            notifyItemChanged(position);
            return;
        }
        // The album is found by name, so the name passed must match the stored album name exactly.
        Long albumId = albumDAO.getAlbumFK(albumName);
        if (albumId == null) {
            showToast(getResources().getString(R.string.MainHörbuchNichtGefunden, albumName), "short");
            return;
        }
        // Playback pauses only when a different album is picked; picking the playing album skips
        // the pause, yet preparePlaying still sets its media item again.
        if (mMediaPlayerIsPlaying && mMediaControllerCompat != null && !albumId.equals(aktuelleAlbumID)) {
            mMediaControllerCompat.getTransportControls().pause();
        }
        aktuelleAlbumID = albumId;
        aktuellesAlbum = albumName;
        if (mediaId != null) {
            // mediaId must be a decimal song id; anything else throws NumberFormatException.
            aktuelleSongID = Long.parseLong(mediaId);
        } else {
            Long saved = songStatusDAO.getSongIDFromSongStatus(albumId);
            // A saved song id that is null or 0 falls back to the album's first song.
            aktuelleSongID = saved != null && saved != 0 ? saved : songsDAO.getFirstSongID(albumId);
        }
        // playList is rebuilt for the new album before its track is prepared.
        playListCreate(settingsDAO.getPlaylistSortMode(albumId), albumId);
        preparePlaying();
        if (bottomSheetBehavior != null) {
            // Collapsing the sheet brings the player into view.
            runOnUiThread(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        }
    }

    /** The loaded album's track, position and texts; the player gets the track, paused at the position. */
    public void preparePlaying() {
        // Both ids must be set; otherwise nothing is loaded and the screen stays as it was.
        if (aktuelleSongID == null || aktuelleAlbumID == null) {
            return;
        }
        path = songsDAO.getPathNameFromSongs(aktuelleSongID);
        track = songsDAO.getTrackNameFromSongs(aktuelleSongID);
        Long saved = songStatusDAO.getDurationFromSongStatus(aktuelleSongID);
        // The saved position applies only if this song is the album's saved song. If song 12 was
        // saved at 90,000 ms, loading song 12 starts at 1:30 and loading song 13 at 0:00.
        duration = saved != null && aktuelleSongID.equals(songStatusDAO.getSongIDFromSongStatus(aktuelleAlbumID)) ? saved : 0L;
        saveSongPosition = duration;
        Long length = songsDAO.getSongDuration(aktuelleSongID);
        songDuration = length == null ? 0L : length;
        album_fk = aktuelleAlbumID;
        remainMode = settingsDAO.getRemainMode();
        runOnUiThread(() -> {
            // The seek bar holds ms as an int, which covers tracks up to about 596 hours.
            seekBar.setMax(songDuration.intValue());
            seekBar.setProgress(duration.intValue());
            tvPlayTime.setText(getDurationValueSeekBar(duration));
            // Remaining time is track length minus position; a negative value shows as 0:00
            // through getDurationValueSeekBar.
            tvRemainTime.setText(getDurationValueSeekBar(songDuration - duration));
            setClickable(true);
        });
        setTextViews(aktuelleAlbumID);
        setTrackTextField(aktuelleAlbumID);
        setVolumeForSelectedAlbum(aktuelleAlbumID);
        // The track is handed over only if the service has already created exoPlayer; all calls on
        // the player are made from the UI thread.
        if (BackgroundAudioService.exoPlayer != null && path != null) {
            runOnUiThread(() -> {
                BackgroundAudioService.exoPlayer.setMediaItem(MediaItem.fromUri(BackgroundAudioService.createUri(path)));
                BackgroundAudioService.exoPlayer.prepare();
                // Seeks to the saved position after prepare; play() is never called here, so
                // playback doesn't start.
                BackgroundAudioService.exoPlayer.seekTo(duration);
                // Speed is stored per album as a double and narrowed to float for the player.
                BackgroundAudioService.exoPlayer.setPlaybackSpeed((float) albumDAO.getAlbumPlaybackSpeed(aktuelleAlbumID));
            });
        }
    }

    /** The album played last (Song_Status, newest first) becomes the loaded one. */
    public void loadLastPlayedAlbum() {
        // Null and 0 both mean there is no album to restore.
        Long songId = songStatusDAO.getSongIDFromSongStatus();
        if (songId == null || songId == 0) {
            return;
        }
        aktuelleSongID = songId;
        aktuelleAlbumID = songsDAO.getAlbumIDFromSongID(songId);
        aktuellesAlbum = albumDAO.getAlbumName(aktuelleAlbumID);
        playListCreate(settingsDAO.getPlaylistSortMode(aktuelleAlbumID), aktuelleAlbumID);
        preparePlaying();
    }

    /** Album and artist (the user's own names first) and the cover. */
    public void setTextViews(Long albumId) {
        if (albumId == null) {
            return;
        }
        String albumNew = albumDAO.getAlbumNameNew(albumId);
        // "default" marks a name the user never set, as in displayName.
        String album = albumNew == null || albumNew.equals("default") ? albumDAO.getAlbumName(albumId) : albumNew;
        String artistNew = albumDAO.getArtistNameNew(albumId);
        artist = artistNew == null || artistNew.equals("default") ? albumDAO.selectArtistFromAlbum(albumId) : artistNew;
        // A missing or undecodable cover gives null, and the launcher icon is shown instead.
        aktuellesAlbumImage = byteToBitmap(albumDAO.getImageFromAlbum(albumId));
        // album is a local copy captured when the runnable is made; artist is a field, read only
        // when the runnable runs.
        runOnUiThread(() -> {
            tv_Album.setText(album);
            tv_Artist.setText(artist);
            if (aktuellesAlbumImage != null) {
                ivAlbumArt.setImageBitmap(aktuellesAlbumImage);
            } else {
                ivAlbumArt.setImageDrawable(getDrawable(R.drawable.iv_icn_launcher_invertiert2));
            }
        });
    }

    /** The track line: the track and what is left of the album, as a share or as a time. */
    public void setTrackTextField(Long albumId) {
        if (albumId == null || aktuelleSongID == null) {
            // With no album or song, case 2 of MainActivity$$ExternalSyntheticLambda8 runs
            // instead.
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 2));
            return;
        }
        track = songsDAO.getTrackNameFromSongs(aktuelleSongID);
        Long total = albumDAO.getDurationTotal(albumId);
        Long played = songsDAO.getSongsRemainTime(albumId);
        // Left is the album total minus getSongsRemainTime minus the current position, floored at
        // 0. With 36,000,000, 20,000,000 and 600,000 ms, 15,400,000 ms are left.
        long left = Math.max(0, (total == null ? 0 : total) - (played == null ? 0 : played) - (duration == null ? 0 : duration));
        // left*100 is computed in long, so it can't overflow int before the division, and integer
        // division rounds down: 15,400,000*100/36,000,000 is 42.7, shown as 42.
        remainTotalInt = total == null || total == 0 ? 0 : (int) (left * 100 / total);
        totalRemainingTime = getDurationValue(left);
        // The mode comes from settingsDAO, not from the remainMode field.
        setTrackTextFieldMode(settingsDAO.getRemainMode());
    }

    public void setTrackTextField(long albumId) {
        setTrackTextField(Long.valueOf(albumId));
    }

    /** 1 shows the share of the album left, 2 the time left; the mode is stored. */
    public void setTrackTextFieldMode(int mode) {
        remainMode = mode;
        // Case 0 of MainActivity$$ExternalSyntheticLambda12 gets the mode as its number.
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda12(this, mode, 0));
    }

    /** The album's own volume for the player and its system volume for the music stream. */
    public void setVolumeForSelectedAlbum(Long albumId) {
        // Albums without a settings row keep the current volumes.
        if (albumId == null || settingsDAO.getSettingsCount(albumId) == 0) {
            return;
        }
        float chosenAlbumVolume = settingsDAO.getAlbumVolume(albumId);
        int chosenSystemVolume = settingsDAO.getSystemVolume(albumId);
        // the play-order dialog's row (0, 0.0) holds no chosen volumes
        if (chosenSystemVolume == 0 && chosenAlbumVolume == 0.0f) {
            return;
        }
        albumVolume = chosenAlbumVolume;
        systemVolume = chosenSystemVolume;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flags 0: the system shows no volume UI and plays no sound for this change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, systemVolume, 0);
        if (BackgroundAudioService.exoPlayer != null) {
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(this, 16));
        }
        // albumVolume 0.85 shows as 85 on the bar.
        runOnUiThread(() -> volumeSeekBar.setProgress(Math.round(albumVolume * 100)));
    }

    /** Ends the player's service, as the back button's dialog asks for. */
    public void playbackStopService() {
        // The player is stopped by case 3 of MainActivity$$ExternalSyntheticLambda9 on the UI
        // thread.
        if (BackgroundAudioService.exoPlayer != null) {
            runOnUiThread(new MainActivity$$ExternalSyntheticLambda9(3));
        }
        // Disconnects only while still connected.
        if (mMediaBrowserCompat != null && mMediaBrowserCompat.isConnected()) {
            mMediaBrowserCompat.disconnect();
        }
        // A started service that clients are still bound to keeps running until they unbind.
        stopService(new Intent(this, BackgroundAudioService.class));
    }

    /** The sleep timer is paused with the screen: its remaining time is kept for the next start. */
    public void setBackubuttonTimer() {
        // The running flag is stored as false, so the next start doesn't treat the timer as
        // running; leftMillisUntilFinished keeps the rest of the time.
        if (reverseTimer != null && generalSettingsDAO.getTimerIsRunning()) {
            leftMillisUntilFinished = ReverseTimer.saveMillis;
            generalSettingsDAO.updateTimerIsRunning(false);
        }
    }

    /** The back button asks before the app (and its player) ends. */
    public static void lambda$onCreate$4(MainActivity activity) {
        // The message is the app's name; the buttons are cases 0 and 1 of
        // MainActivity$$ExternalSyntheticLambda24.
        new AlertDialog.Builder(activity, activity.useNightTheme ? R.style.AlertDialogNight : R.style.AlertDialogDayNight)
                .setMessage(activity.getResources().getString(R.string.app_name))
                .setPositiveButton(activity.getResources().getString(R.string.dialogOK), new MainActivity$$ExternalSyntheticLambda24(activity, 0))
                .setNegativeButton(activity.getResources().getString(R.string.dialogCancel), new MainActivity$$ExternalSyntheticLambda24(activity, 1))
                .show();
    }

    /** The HTTP status of url, 0 when it can't be reached. */
    public static int checkUrlAccessable(String url) {
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // Any response code counts, 404 and 500 included; only an IOException (no connection,
            // unknown host, malformed URL) gives 0.
            return connection.getResponseCode();
        } catch (java.io.IOException e) {
            return 0;
        } finally {
            if (connection != null) {
                // The connection is closed on every path, whether it succeeded or failed.
                connection.disconnect();
            }
        }
    }

    // ------------------------------------------------------------------ cover

    public CropImageContractOptions getCropOptions(Uri uri) {
        // a new cover is about to be cropped: the current one stays the original a restore brings back
        if (albumImages2DAO.selectImageCount(aktuelleAlbumID) == 0) {
            // Only the first change stores an original; later crops leave the stored original as
            // it is.
            fillEmptyAlbumImages(aktuelleAlbumID);
        }
        CropImageOptions options = new CropImageOptions();
        // A fixed 1:1 ratio and PNG output give square, lossless covers.
        options.fixAspectRatio = true;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        return new CropImageContractOptions(uri, options);
    }

    /** Keeps the album's current cover in album_images2 as the original that a restore brings back. */
    public void fillEmptyAlbumImages(Long albumId) {
        // Stores the cover bytes as they are now, or null when the album has no cover.
        albumImages2DAO.insertAlbumImage(new AlbumImages2(albumId, albumDAO.getImageFromAlbum(albumId)));
    }

    /**
     * A new cover from the web: an image search for the loaded album opens in WebActivity; a tapped
     * image is downloaded (DownloadListenerService) and cropped.
     */
    public void changeAlbumArt() {
        // Album, artist text and "cover" are joined and URL-encoded, so "Book Author cover"
        // becomes "Book%20Author%20cover".
        String query = Uri.encode(aktuellesAlbum + " " + (tv_Artist == null ? "" : tv_Artist.getText()) + " cover");
        // The query is appended unchanged to the string resource imageSearchUrl.
        startActivity(new Intent(this, WebActivity.class).putExtra("url", getString(R.string.imageSearchUrl) + query));
    }
}
