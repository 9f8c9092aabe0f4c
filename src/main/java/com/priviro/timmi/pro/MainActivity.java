package com.priviro.timmi.pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /** Salt of the licence cache's obfuscator. */
    public static final byte[] SALT = {
            -46, 65, 30, -128, -103, -57, 74, -64, 51, 88,
            -95, -45, 77, -117, -36, -113, -11, 32, -64, 89};

    public static MainActivity instance;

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
    public Long songDuration = 0L;
    public Long durationTotal = 0L;
    public Long aktuellPlayTime = 0L;
    public Long saveSongPosition = 0L;
    public Long remainTime = 0L;
    public int remainTotalInt;
    public String totalRemainingTime;
    public int remainMode;
    public float albumVolume = 1f;
    public int systemVolume;
    public int maxVolume;
    public int progressSave;
    public ArrayList<Songs> songsList = new ArrayList<>();
    /** The files of the album being deleted. */
    public ArrayList<String> list;
    /** The albums the list shows. */
    public ArrayList<Album> liste = new ArrayList<>();
    public Album deletedItem;
    public int deletedIndex;
    public Long saveAlbumIDForDelete;
    public int savePositionForDelete;

    // player state
    public boolean mMediaPlayerIsPlaying;
    public boolean mediaPlayGestartet;
    public boolean ignoreCompletionListener;
    public boolean reloadTrackFinished;
    public boolean animatePlayIcon;
    public boolean loadAnimationShow;
    public int mCurrentState;
    public MediaBrowserCompat mMediaBrowserCompat;
    public MediaControllerCompat mMediaControllerCompat;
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
    public boolean canDelete;
    public boolean readPermissionIsSet;
    public boolean newFirebaseLogin;
    public FirebaseUser firebaseUser;
    public boolean isCarConnected;
    /** This is the paid build. */
    public final boolean isProVersion = true;
    public boolean installer;
    public String version;
    public int adCounter;
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    public Runnable internetConnectionHandling;
    public ActivityResultLauncher<Intent> signInLauncher;
    public ActivityResultLauncher<Intent> driveSignInActivityResultLauncher;
    public ActivityResultLauncher cropImageActivityResultLauncher;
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
    public MyLicenseCheckerCallback mLicenseCheckerCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        useNightTheme = prefs.getBoolean("NIGHT_THEME", false);
        // as in NotLicensedActivity: the theme is set before super.onCreate inflates anything
        if (!useNightTheme) {
            setTheme(R.style.AppFullScreenTheme);
        } else {
            setTheme(R.style.AppThemeDayNight);
        }
        super.onCreate(savedInstanceState);
        instance = this;
        mContext = this;
        setContentView(R.layout.activity_main);
        openDatabase();
        doLicenseCheck();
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
            generalSettingsDAO.generalSettingsInsert(new GeneralSettings(false, 11));
        }
    }

    /** Asks the licence server; MyLicenseCheckerCallback opens NotLicensedActivity on a refusal. */
    public void doLicenseCheck() {
        String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        mLicenseCheckerCallback = new MyLicenseCheckerCallback(this);
        mChecker = new LicenseChecker(this,
                new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), deviceId)), "");
        Log.d("MainActivityMain", "licenseChecker...checkAccess");
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChecker != null) {
            mChecker.onDestroy();
        }
    }
}
