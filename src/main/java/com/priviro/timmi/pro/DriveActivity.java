/*
 * Hosts the screen that lists Drive audiobook folders stored through MainActivity.driveDAO, with a
 * search field, refresh, logout and back buttons. onCreate applies the saved day/night choice
 * before the layout is inflated, wires the views, fills the RecyclerView from the DAO and then
 * starts the Google sign-in intent, whose result goes to GoogleDriveClass.handleSignInResult.
 * Folder picks come back through driveDownloadFileResultLauncher or the legacy onActivityResult,
 * which read savePosition, saveFolderName and saveFolderID and pass them on to
 * GoogleDriveClass.getFilesFromDirectory. The static instance field lets click listeners and other
 * classes reach the live activity, and several steps depend on MainActivity.instance already
 * existing.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.grpc.NameResolver;

import java.util.ArrayList;
import java.util.Locale;

public class DriveActivity extends AppCompatActivity {


    /**
     * Assigned to this in onCreate right after setContentView; the listeners and the sign-in
     * launch read it back from here.
     */
    public static DriveActivity instance;
    public static String sDefSystemLanguage;

    public Context mContext;
    public final String TAG = "MainActivity-DriveActivity";

    public TextView tvAudioBookCount;
    public TextView tvLogout;

    public RecyclerView driveRecyclerView;
    public DriveAdapter mDriveAdapter;
    public ImageView ivArrowTracks;
    public ImageView ivIcnRefreshDrive;

    public TextView tvSortListSearchDrive;

    public SearchView searchViewDrive;

    public ArrayList driveAlbumList;

    /**
     * These three are not set anywhere in this class, yet both folder-result paths read them, so
     * they must hold the chosen folder before a picker is started.
     */
    public int savePosition;
    public String saveFolderName;
    public String saveFolderID;

    /**
     * get Language
     */
    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the language is taken from the default locale and the context
        // returned by LclHelpr.onAttach becomes the base for every later resource lookup.
        sDefSystemLanguage = Locale.getDefault().getLanguage();
        LclHelpr.setLocale(context, sDefSystemLanguage);
        String langLocale = "LclHelpr...attachBaseContext..getLanguage: " + sDefSystemLanguage;
        Log.d(TAG, langLocale);

        super.attachBaseContext(LclHelpr.onAttach(context, sDefSystemLanguage));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Mode 0 is a private preferences file; NIGHT_THEME only sets the default for DAYNIGHT on
        // Android 9+, but picks the theme directly on older versions.
        SharedPreferences mPrefs = getSharedPreferences("PREFS", 0);
        boolean useNightTheme = mPrefs.getBoolean("NIGHT_THEME", false);

        // Nachtmodus ab Android 9 ----------------------------
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Log.d(TAG, "Nachtmodus...Version >= P");

            // dayNightSetting (0 = Hell, 1 = Dunkel, 2 = Systemsteuerung)
            int defaultValue;
            // Example: NIGHT_THEME true and no DAYNIGHT stored gives 2, so the system setting
            // decides; NIGHT_THEME false gives 0, light mode.
            if (useNightTheme==false){
                defaultValue = 0;
            }else{
                defaultValue = 2;
            }

            // Any stored value other than 0, 1 or 2 matches no branch below, leaving the default
            // night mode unchanged.
            int dayNightSetting = mPrefs.getInt("DAYNIGHT", defaultValue);
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting );

            if (dayNightSetting == 0){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }
            if (dayNightSetting == 1){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }
            if (dayNightSetting == 2){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                int currentNightMode;
                // The night bit is taken from the settings screen's configuration while it is
                // alive, otherwise from this activity's own; UI_MODE_NIGHT_MASK strips the other
                // uiMode bits so the switch can compare it.
                if (SettingsActivity.instance != null) {
                    currentNightMode = SettingsActivity.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                }else{
                    currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                }

                Log.d(TAG, "Nachtmodus...currentNightMode: " + currentNightMode);

                // An undefined night bit matches neither case, so useNightTheme keeps the value
                // read from NIGHT_THEME.
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        useNightTheme = false;
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        useNightTheme = true;
                        break;
                }
            }
            // On Android 9 and later useNightTheme is only logged after this point; the delegate's
            // night mode does the theming.
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d(TAG, "Nachtmodus...von SharedPreferences dayNightSetting: "+ dayNightSetting);

        // Nachtmodus vor Android 9 --------------------------
        }else {
            // setTheme has to run before super.onCreate and setContentView, otherwise the layout
            // is inflated with the manifest theme.
            if (!useNightTheme) {
                setTheme(R.style.AppFullScreenTheme);                                               // hell

            } else {
                setTheme(R.style.AppThemeDayNight);                                                 // dunkel
            }
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drive);
        instance = this;
        mContext = getApplicationContext();


        //----------------------------------------------------------------------
        // findView
        //----------------------------------------------------------------------
        tvAudioBookCount = findViewById(R.id.tv_AudioBookCount);
        tvLogout = findViewById(R.id.tv_logout_drive);
        driveRecyclerView = findViewById(R.id.driveRecyclerView);
        ivArrowTracks = findViewById(R.id.iv_arrow_drive);
        ivIcnRefreshDrive = findViewById(R.id.iv_icn_refresh_drive);


        //----------------------------------------------------------------------
        // Search in RecyclerView
        //----------------------------------------------------------------------

        searchViewDrive = findViewById(R.id.searchview_drive);
        searchViewDrive.setIconifiedByDefault(false);

        // The text field inside SearchView has no public id, so it is looked up by the framework
        // resource name; tvSortListSearchDrive is that inner field.
        int id = searchViewDrive.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        tvSortListSearchDrive = searchViewDrive.findViewById(id);
        // Turning off long click and selection keeps the copy/paste popup from opening on the
        // search text.
        tvSortListSearchDrive.setLongClickable(false);
        tvSortListSearchDrive.setTextIsSelectable(false);

        // The first child of the SearchView is its plate; clearing its background removes the
        // default underline look.
        View searchPlate = searchViewDrive.getChildAt(0);
        Log.d(TAG, "searchView Name: " + searchPlate.findViewById(R.id.search_src_text));

        searchPlate.setBackgroundColor(Color.TRANSPARENT);

        // Get Theme attributes
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();

        // The same TypedValue is reused; data holds the resolved color int, so each read has to
        // follow its own resolveAttribute call.
        theme.resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
        @ColorInt int colorStroke = typedValue.data;
        ivArrowTracks.setColorFilter(colorStroke);
        ivIcnRefreshDrive.setColorFilter(colorStroke);

        theme.resolveAttribute(R.attr.timmyHintColor, typedValue, true);
        @ColorInt int colorHintern = typedValue.data;
        tvSortListSearchDrive.setHintTextColor(colorHintern);


        // filter the folder list by the search text
        searchViewDrive.setOnQueryTextListener(new MainActivity$9(this, 1));



        // Reads DriveActivity.instance and MainActivity.instance at click time, so MainActivity
        // must still be alive when logout is tapped.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, " drive...click logut");
                DriveActivity driveActivity = DriveActivity.instance;

                // InfoText
                String infoText = MainActivity.instance.getResources().getString(R.string.DrivelogoutInformation);
                MainActivity.instance.infoDialog(driveActivity, infoText, "drive");
            }
        });


        // ivIcnRefreshDrive
        ivIcnRefreshDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last saved search text drives the folder reload, and the Drive check runs
                // after the reload call, in that order.
                DriveActivity driveActivity = DriveActivity.instance;

                String searchText = MainActivity.generalSettingsDAO.getLastSearchDrive();
                GoogleDriveClass.getFoldersWithAudioFiles(searchText);

                GoogleDriveClass.checkIfFolderIsOnDrive();
            }
        });


        // Back to SettingsActivity
        ivArrowTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "click auf Back to SettingsActivity");
                // Focus is cleared first so the search field gives up focus before the screen
                // closes.
                searchViewDrive.clearFocus();

                // overrideActivityTransition exists from Android 14; older versions fall back to
                // overridePendingTransition with the same enter and exit animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(DriveActivity.OVERRIDE_TRANSITION_CLOSE, R.anim.enter, R.anim.exit);
                } else {
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

                finish();
                finish();
            }
        });




//-------------------------------------------------------------------------
        // Verzeichnisliste
        //-------------------------------------------------------------------------
        // RecyclerView erstellen
        driveAlbumList = new ArrayList<>();

        // The empty list from the line above is replaced at once by whatever the DAO returns.
        driveAlbumList = MainActivity.driveDAO.getAllDriveAlbums();


        driveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDriveAdapter = new DriveAdapter(this, driveAlbumList, 0);
        driveRecyclerView.setAdapter(mDriveAdapter);
        mDriveAdapter.setData(driveAlbumList);

        // The cast holds because RecyclerView's default animator is a DefaultItemAnimator; setting
        // another animator earlier would make it fail.
        DefaultItemAnimator animator = (DefaultItemAnimator) driveRecyclerView.getItemAnimator();
        // to avoid blinking when the item of the recycler view refreshed
        animator.setSupportsChangeAnimations(false);


        // show LoginDialog
        Log.d("GoogleDriveClass", "requestSignIn Requesting sign-in");
        // Asks for the account email plus several Drive scopes on top of the default sign-in; the
        // client is kept in the static GoogleDriveClass.client for later Drive calls.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"),
                        new Scope("https://www.googleapis.com/auth/drive.readonly"),
                        new Scope("https://www.googleapis.com/auth/drive.metadata.readonly"),
                        new Scope("https://www.googleapis.com/auth/drive.file"),
                        new Scope("https://www.googleapis.com/auth/drive"))
                .build();
        // The client is built from MainActivity's context, so MainActivity.instance must be
        // non-null whenever this screen is created.
        GoogleDriveClass.client = GoogleSignIn.getClient(MainActivity.instance.mContext, signInOptions);
        Log.d("GoogleDriveClass", "requestSignIn Requesting sign-in client: " + GoogleDriveClass.client.getApiKey());

        // instance was assigned to this earlier in onCreate, so the sign-in intent is launched
        // through this activity's own launcher and its result lands in
        // driveSignInActivityResultLauncher.
        DriveActivity driveActivity = DriveActivity.instance;
        if (driveActivity == null) {
            MainActivity.instance.driveSignInActivityResultLauncher.launch(GoogleDriveClass.client.getSignInIntent());
        } else {
            Intent signInIntent = GoogleDriveClass.client.getSignInIntent();
            driveActivity.driveSignInActivityResultLauncher.launch(signInIntent);
        }


    }


    // Erzeugen eines ActivityResultLaunchers
    public final ActivityResultLauncher driveDownloadFileResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.d(TAG, "driveDownloadFileResultLauncher...REQUEST_CODE_SIGN_IN data: " + result);
                    Log.d(TAG, "driveDownloadFileResultLauncher...REQUEST_CODE_SIGN_IN Activity.RESULT_OK: " + Activity.RESULT_OK);

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if(data != null) {

                            Uri uri = data.getData();
                            ContentResolver cr = mContext.getContentResolver();
                            // Persisting read and write access keeps the returned uri usable after
                            // this activity and process are gone.
                            cr.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Log.d(TAG, "onActivityResult...uri: " + uri);
                            Log.d(TAG, "onActivityResult...uri.getEncodedPath(): " + uri.getEncodedPath());

                            int intentFlags = data.getFlags();                                          // don't use, but check up.

                            // Daten speichern
                            GoogleDriveClass.saveDirUri = uri.toString();
                            String mainFolderName = saveFolderName;
                            String mainFolderID = saveFolderID;

                            GoogleDriveClass.getFilesFromDirectory(savePosition, mainFolderName, mainFolderID);

                            Log.d(TAG, "FileObserver..save Uri in SharedPrefs..." + uri.toString());
                        } else {
                            Log.d(TAG, "driveDownloadFileResultLauncher...data == null: " + data);
                        }
                    }
                }
            });

    /**
     * All results from Activitys ----------------------------------------------------------------
     * @see android.app.Activity#onActivityResult(int, int, Intent)
     */

    @Override
    public final void onActivityResult ( int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult Result erreicht: requestCode: " + requestCode);
        switch (requestCode) {
            // Code 2: a file picked by the user is opened only when the result is OK and both the
            // Intent and its uri are present.
            case 2:
                Log.d(TAG, "onActivityResult...REQUEST_CODE_OPEN_DOCUMENT data: " + data);
                Log.d(TAG, "onActivityResult...REQUEST_CODE_OPEN_DOCUMENT Activity.RESULT_OK: " + RESULT_OK);
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Log.d(TAG, "onActivityResult...uri: " + uri);
                        GoogleDriveClass.openFileFromFilePicker(uri);
                    }
                }
                break;

            // Code 4: same folder handling as driveDownloadFileResultLauncher, except the
            // persistable permission is taken only on Android 8.1 and lower.
            case 4:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    Log.d(TAG, "onActivityResult...uri: " + uri);
                    Log.d(TAG, "onActivityResult...uri.getEncodedPath(): " + uri.getEncodedPath());

                    int intentFlags = data.getFlags();                                              // don't use, but check up.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                        // try to taKe PersistableUriPermission; (for android 8.1 and lower)
                        ContentResolver cr = mContext.getContentResolver();
                        cr.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    // Daten speichern
                    GoogleDriveClass.saveDirUri = uri.toString();
                    String mainFolderName = saveFolderName;
                    String mainFolderID = saveFolderID;

                    GoogleDriveClass.getFilesFromDirectory(savePosition, mainFolderName, mainFolderID);

                    Log.d(TAG, "FileObserver..save Uri in SharedPrefs..." + uri.toString());
                }
                break;
        }
    }



    // Erzeugen eines ActivityResultLaunchers
    public final ActivityResultLauncher driveSignInActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.d(TAG, "onActivityResult...REQUEST_CODE_SIGN_IN data: " + result);
                    Log.d(TAG, "onActivityResult...REQUEST_CODE_SIGN_IN Activity.RESULT_OK: " + Activity.RESULT_OK);

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "onActivityResult...REQUEST_CODE_SIGN_IN handleSignInResult");
                        GoogleDriveClass.handleSignInResult(result.getData());
                    }
                }
            });



    /**
     * Runs on each return to the screen, so the count label follows the current DAO contents.
     */
    @Override
    public final void onStart() {
        super.onStart();
        MainActivity mA = MainActivity.instance;
        int countAudioBooks = MainActivity.driveDAO.getCountDrive();
        // The first count selects the plural form and the second fills the format argument; for
        // example a count of 1 picks the singular string with 1 inserted.
        tvAudioBookCount.setText(mA.getResources().getQuantityString(R.plurals.DriveAudioBooksGefunden, countAudioBooks, MainActivity.driveDAO.getCountDrive()));

    }




}
