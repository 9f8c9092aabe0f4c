/*
 * Screen that lists the Dropbox folders stored through MainActivity.dropboxDAO, keeps the Dropbox
 * credential in the PREFS preferences and scans Dropbox for audio folders. onCreate picks the
 * night mode or theme before super.onCreate, wires the views and shows the stored rows. onResume
 * restores or saves the credential, initialises the shared client and scans when nothing is
 * stored. findFiles records the search time, lists folders on a background thread and scans each
 * folder on DropboxHelperClass.mExecutor; the callbacks update dropboxAlbumList, the adapter and
 * the refresh icon through the static instance.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.room.util.DBUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DropboxActivity extends AppCompatActivity
{
    /**
     * Log tag, also used by the callback classes that receive this activity.
     */
    public final String TAG = "Dropbox";
    public Context mContext;
    /**
     * Raw list of Dropbox rows shared with mDropboxAdapter; scan callbacks append to it and then
     * notify the adapter of the new index.
     */
    public ArrayList dropboxAlbumList;
    /**
     * Set in onCreate and read by callbacks and onStart; it refers to the activity whose onCreate
     * ran last.
     */
    public static DropboxActivity instance;
    public RecyclerView dropboxRecyclerView;
    public SearchView searchViewDropbox;
    public DriveAdapter mDropboxAdapter;
    public ImageView ivArrowBackRight, ivIcnRefreshDropbox;
    public TextView tvLogout, tvAudioBookCount, tvSortListSearchDropbox;
    public SharedPreferences prefs;
    public DbxClientV2 client;
    /**
     * Folder name and adapter position of the folder being downloaded, read by the download
     * callbacks when they run rather than when they are created.
     */
    public String saveFolderName, saveFolderPath;
    public int savePosition;
    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires; results go to AboutActivity$1.
     */
    public final ActivityResultLauncher dropboxDriveChooserActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AboutActivity$1(this));

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Preferences are read before super.onCreate so that, below API 28, setTheme takes effect
        // before any view is created.
        prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        boolean useNightTheme = prefs.getBoolean("NIGHT_THEME", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  //Android 9 (API 28) oder höher
        {
            Log.d(TAG, "Nachtmodus...Version >= P");
            int dayNightSetting;
            if (useNightTheme)
            {
                dayNightSetting = 2;
            } else
            {
                dayNightSetting = 0;
            }
            // DAYNIGHT overrides the NIGHT_THEME fallback: with NIGHT_THEME true and no DAYNIGHT
            // stored the value is 2, and with false it is 0. 0 forces day, 1 night and 2 follows
            // the system; any other value leaves the default mode unchanged.
            dayNightSetting = prefs.getInt("DAYNIGHT", dayNightSetting);
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting);

            if (dayNightSetting == 0)
            {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }

            if (dayNightSetting == 1)
            {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }

            if (dayNightSetting == 2)
            {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

                int currentNightMode;

                // When following the system, the current night bits come from SettingsActivity
                // when it exists, else from this activity; an undefined value keeps the
                // NIGHT_THEME setting.
                if (SettingsActivity.instance != null)
                {
                    currentNightMode = SettingsActivity.instance.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                }
                else
                {
                    currentNightMode = getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                }
               Log.d(TAG, "Nachtmodus...currentNightMode: " + currentNightMode);
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        // Nicht Nacht modus/Kein Nachtmodus
                        useNightTheme = false;
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        useNightTheme = true;
                        break;
                }
            }
            // On API 28 and newer useNightTheme is only logged; setTheme is applied only on older
            // versions.
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d(TAG, "Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);
        }
        else
        {
            if (!useNightTheme)
            {
                this.setTheme(R.style.AppFullScreenTheme);
            }
            else
            {
                this.setTheme(R.style.AppThemeDayNight);
            }
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dropbox);
        // instance is set only after the layout exists, so callbacks that use it before this point
        // see null or an earlier activity.
        instance = DropboxActivity.this;
        mContext = getApplicationContext();

        dropboxRecyclerView = findViewById(R.id.dropboxRecyclerView);
        ivArrowBackRight = findViewById(R.id.iv_arrow_drive);
        ivIcnRefreshDropbox = findViewById(R.id.iv_icn_refresh_dropbox);

        tvAudioBookCount = findViewById(R.id.tv_AudioBookCount_dropbox);
        tvLogout = findViewById(R.id.tv_logout_dropbox);
        tvAudioBookCount = findViewById(R.id.tv_AudioBookCount_dropbox);

        searchViewDropbox = findViewById(R.id.searchview_dropbox);
        searchViewDropbox.setIconifiedByDefault(false);
        // The platform's query field is found by resource name and made neither long-clickable nor
        // selectable.
        int id = searchViewDropbox.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        tvSortListSearchDropbox = searchViewDropbox.findViewById(id);
        tvSortListSearchDropbox.setLongClickable(false);
        tvSortListSearchDropbox.setTextIsSelectable(false);

        //Hintergrund des SearchView entfernen
        View searchViewLinearLayout = searchViewDropbox.getChildAt(0);
        View searchEditView = searchViewLinearLayout.findViewById(R.id.search_src_text);
        Log.d(TAG, "searchView Name: " + searchEditView);
        searchViewLinearLayout.setBackgroundColor(Color.TRANSPARENT);

        // One TypedValue is reused, so each color is copied from data right after its
        // resolveAttribute call.
        TypedValue mValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.timmyIconsStroke, mValue, true);
        int iconStrokeColor = mValue.data;
        ivArrowBackRight.setColorFilter(iconStrokeColor);
        ivIcnRefreshDropbox.setColorFilter(iconStrokeColor);

        theme.resolveAttribute(R.attr.timmyHintColor, mValue, true);
        int hintcolor = mValue.data;
        tvSortListSearchDropbox.setHintTextColor(hintcolor);
        searchViewDropbox.setOnQueryTextListener(new MainActivity$9(this, 2));

        // One listener class serves three views; the id selects refresh, logout or back.
        ivIcnRefreshDropbox.setOnClickListener(new DropboxActivity$5(this, 0));

        tvLogout.setOnClickListener(new DropboxActivity$5(this, 1));

        ivArrowBackRight.setOnClickListener(new DropboxActivity$5(this, 2));

        dropboxAlbumList = new ArrayList<>();
        // The stored rows replace the empty list at once, and the cast needs the DAO to return an
        // ArrayList.
        dropboxAlbumList = (ArrayList) MainActivity.dropboxDAO.getAllDropboxlbums();

        dropboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mDropboxAdapter = new DriveAdapter(instance, dropboxAlbumList, 1);
        dropboxRecyclerView.setAdapter(mDropboxAdapter);

        mDropboxAdapter.setData(dropboxAlbumList);

        String accessToken = prefs.getString("credential", null);
        Log.d(TAG, "dropboxLogon...accessToken: " + (accessToken != null));
        // Without a stored credential the PKCE login starts at once, and its result is picked up
        // in onResume.
        if (accessToken == null) {
            Log.d(TAG, "dropboxLogon...Aufruf OAuth2Authenticatioin");
            dropboxLogon();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(TAG, "onResume erreicht: SLT: true");

        String serializedCredential = prefs.getString("credential", null);
        Log.d(TAG, "onResume serializedCredential...." + (serializedCredential != null));
        // With no stored credential, the one from a finished login, if any, is saved as its JSON
        // string and used to initialise the client. A stored one is parsed instead; corrupt JSON
        // is only logged and leaves the client as it was.
        if (serializedCredential == null) {
            DbxCredential credential = Auth.Companion.getDbxCredential();
            Log.d(TAG, "onResume credential 1:...." + (credential != null));
            if (credential != null) {
                prefs.edit().putString("credential", credential.toString()).apply();
                DropboxClientFactory.init(credential);
            }
        } else {
            try {
                // Gespeicherte Zugangsdaten aus dem JSON-String lesen
                DbxCredential credential = DbxCredential.Reader.readFully(serializedCredential);
                Log.d(TAG, "onResume credential 2: " + (credential != null));
                Log.d(TAG, "onResume credential 3 refreshToken: " + (credential.getRefreshToken() != null));
                DropboxClientFactory.init(credential);
            } catch (JsonReadException e) {
                Log.e(TAG, "onResume Credential data corrupted: " + e.getMessage());
            }
        }
        DbxCredential credential = Auth.Companion.getDbxCredential();
        // The access token is only logged as present or not.
        String accessToken = (credential != null) ? credential.getAccessToken() : null;
        Log.d(TAG, "onResume accessToken: " + (accessToken != null));

        Log.d(TAG, "onResume...getDbxClient: " + DropboxClientFactory.sDbxClient);
        Log.d(TAG, "onResume...getClient: " + DropboxClientFactory.sDbxClient);
        // The automatic scan runs only while no Dropbox rows are stored; with a null shared client
        // findFiles returns at once.
        if (MainActivity.dropboxDAO.getCountDropbox() == 0) {
            Log.d(TAG, "onResume...getCountDropbox = 0 -> client 1: " + client);
            findFiles(DropboxClientFactory.sDbxClient);
            Log.d(TAG, "onResume...getCountDropbox = 0 -> client 2: " + client);
        }

    }

    public final void dropboxLogon()
    {
        Context context = mContext;
        String appKey = getResources().getString(R.string.dropbox_app_key);
        DbxRequestConfig requestConfig = LclHelpr.getRequestConfig();
        // Four read-only scopes are requested; a null request config throws before the login
        // starts.
        List scopes = Arrays.asList("account_info.read", "files.metadata.read", "files.content.read", "sharing.read");
        if (requestConfig == null) {
            throw new IllegalArgumentException("Invalid Dbx requestConfig for PKCE flow.");
        }
        Auth.startOAuth2PKCE(context, appKey, requestConfig, scopes);
        String dbxCredential = "dropboxLogon....getDbxCredential: " + (Auth.Companion.getDbxCredential() != null);
        Log.d(TAG, dbxCredential);
    }

    public final void findFiles(DbxClientV2 dbxClient)
    {
        // A null client returns before the spinner starts and before the search time is updated.
        if (dbxClient == null) {
            Log.e(TAG, "findFiles..client is null -> return");
            return;
        }

        // load animation
        Animation animationc = AnimationUtils.loadAnimation(MainActivity.instance.getApplication(), R.anim.rotate);
        // set rotation animation to stop at end of the animation
        animationc.setFillAfter(true);
        // The spinner is started through MainActivity.instance, so that activity must exist when a
        // scan begins.
        MainActivity.instance.runOnUiThread(new DropboxActivity$$ExternalSyntheticLambda0(this, animationc, 0));

        // Datum der letzten Dropbox-Suche aus den Einstellungen lesen
        GeneralSettingsDAO_Impl generalSettingsDAO = MainActivity.generalSettingsDAO;
        // The saved search date is read with a raw Room query, and the cursor and query are
        // released in finally. No row or a NULL column gives null, and the value is only logged.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT lastSearchDropbox FROM general_settings", 0);
        RoomDatabase database = generalSettingsDAO.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        String lastSearchDateSaved;
        try {
            lastSearchDateSaved = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
        Log.d(TAG, "findfiles...lastSearchDateSaved: " + lastSearchDateSaved);

        // Erstellen Sie ein Format, um den aktuellen Zeitstempel im gewünschten Format zu erhalten
        final Date currentDate = Calendar.getInstance().getTime();
        // The timestamp uses this pattern in UTC regardless of the device zone; parsing it back
        // gives millis that are only logged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Der aktuelle Zeitstempel als String
        String updateLastSearchDate = dateFormat.format(currentDate);
        Log.d(TAG, "findfiles updateLastSearchDate letztes Suchdatum: " + updateLastSearchDate);

        // Das String Datum in einen Date-Objekt umwandeln
        Date updateLastSearch_Date = null;
        try {
            updateLastSearch_Date = dateFormat.parse(updateLastSearchDate);
        } catch (ParseException e) {
            Log.e(TAG, "Fehler beim Data Parsen: " + e.getMessage());
            e.printStackTrace();
        }

        if (updateLastSearch_Date != null) {
            // Jetzt können Sie on das Date-Objekt umwandeln
            long updateLastSearch_dateInMillis = updateLastSearch_Date.getTime();
            Log.d(TAG, "findfiles updateLastSearchDate letztes Suchdatum millis: " + updateLastSearch_dateInMillis);
        }

        // The new search time is stored before any folder is listed, so it is updated even when
        // the scan later fails.
        MainActivity.generalSettingsDAO.updateLastSearchDropbox(updateLastSearchDate);
        Log.d(TAG,"findfiles...sDbxClient: " + dbxClient);

        // Ordner mit Audiodateien im Hintergrund suchen
        ArrayList folderList = new ArrayList<>();
        // The single-thread executor fills folderList and completes the task. On success each
        // folder is scanned. On failure the error is handled and a new login may be
        // started (Lambda2 id 0).
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // Each call creates its own single-thread executor. shutdown right after execute lets the
        // submitted task finish and then ends the thread, so repeated calls run their listings in
        // parallel.
        ExecutorService folderExecutor = Executors.newSingleThreadExecutor();
        folderExecutor.execute(new MainActivity$$ExternalSyntheticLambda28(dbxClient, taskCompletionSource, folderList, 23));
        folderExecutor.shutdown();
        // Task listeners added without an executor run on the main thread, so the views can be
        // changed inside them.
        taskCompletionSource.getTask()
            .addOnSuccessListener(value -> {
                List folders = (List) value;
                // Same logic as id 0 of DropboxActivity$$ExternalSyntheticLambda1: a null list
                // does nothing, and an empty list stops the spinner.
                if (folders != null) {
                    Log.d(TAG, "dropbox findFiles..folderResult: " + folders.size());
                    Collections.sort(folders);
                    if (folders.size() == 0) {
                        ivIcnRefreshDropbox.clearAnimation();
                    }
                    for (int index = 0; index < folders.size(); index++) {
                        String folderName = (String) folders.get(index);
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        // All folder scans share DropboxHelperClass.mExecutor, and their results
                        // arrive as the tasks complete, not in sorted order.
                        DropboxHelperClass.mExecutor.execute(new DropboxHelperClass$$ExternalSyntheticLambda0(folderName,
                                source, 1));
                        source.getTask()
                                .addOnSuccessListener(new DropboxActivity$$ExternalSyntheticLambda3(0, this, animationc))
                                .addOnFailureListener(new DropboxActivity$$ExternalSyntheticLambda2(this, 1));
                    }
                }
            })
            .addOnFailureListener(new DropboxActivity$$ExternalSyntheticLambda2(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The count is shown again on every start, using the static instance set in onCreate;
        // getCountDropbox supplies both the plural choice and the number.
        instance.tvAudioBookCount.setText(MainActivity.instance.getResources().getQuantityString(R.plurals.DriveAudioBooksGefunden, MainActivity.dropboxDAO.getCountDropbox(), MainActivity.dropboxDAO.getCountDropbox()));
    }
}
