package com.priviro.timmi.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class MainActivity extends AppCompatActivity {
    /** Salt of the licence cache's obfuscator. */
    public static final byte[] SALT = {
            -46, 65, 30, -128, -103, -57, 74, -64, 51, 88,
            -95, -45, 77, -117, -36, -113, -11, 32, -64, 89};

    public static MainActivity instance;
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
