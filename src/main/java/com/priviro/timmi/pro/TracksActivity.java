/*
 * Screen that lists one album's songs, chosen by the album_name extra, together with its cover,
 * listening progress, six colour tags and an edit dialog for the album's title and artist.
 * onCreate applies the saved day/night setting before super.onCreate, looks up album_id from the
 * name, then fills the views and wires the click handlers, and every later action keys on that
 * album_id. sortOrderSongsList reloads songsList from the songs table in the album's playlist sort
 * mode, and refreshList pushes edits back to MainActivity and recreates it. The static instance
 * and the statics of MainActivity and BackgroundAudioService hold the state shared with other
 * screens.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.bumptech.glide.Glide;

import androidx.room.util.DBUtil;
import io.grpc.NameResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class TracksActivity extends AppCompatActivity {

    public final String TAG = "TracksActivity";
    /**
     * Set to the most recently created TracksActivity in onCreate; nothing in this class resets
     * it.
     */
    public static TracksActivity instance = null;
    /**
     * Album row id, null until one of the name lookups succeeds; the edit click can fill it in
     * later, and every query and tag update keys on it.
     */
    public Long album_id;
    public RecyclerView tracksRecyclerView;

    /**
     * Fields inside the reused dialog view addNoteLayoutView, pre-filled by openEditDialog and
     * read back by its OK handler.
     */
    public EditText edAlbumTitle, edArtistsName;
    /**
     * View from the edit layout, detached from any earlier parent before each edit dialog is
     * shown.
     */
    public ConstraintLayout contrainLayoutTracks;
    public TextView tvAlbumTracks;
    /**
     * Album name from the launching intent's extras, used to look up album_id.
     */
    public String album_name;
    public ImageView ivArrowTracks, ivTracksEdit, ivRefBiblio;
    /**
     * Each sortOrderSongsList call replaces this with a new list, and onCreate also hands the
     * reference to MainActivity.
     */
    public ArrayList<Songs> songsList = new ArrayList<>(); //init
    /**
     * The edit dialog most recently created; its Cancel and OK handlers dismiss it through this
     * field.
     */
    public AlertDialog dialogEditTracks;
    /**
     * Inflated once from edit_tracks in onCreate and reused as the body of every edit dialog.
     */
    public View addNoteLayoutView;
    /**
     * Adapter created in onCreate over the first songsList.
     */
    public DriveAdapter mTracksAdapter;

    /**
     * Application context, used for the Glide loads so that they are tied to the application's
     * lifecycle rather than to this activity's.
     */
    public Context mContext;
    //Tags/Label
    public ImageView iv_icn_tag1, iv_icn_tag2, iv_icn_tag3, iv_icn_tag4, iv_icn_tag5, iv_icn_tag6;
    /**
     * Badge over the album art that shows the chosen tag's plain icon, or is cleared with resource
     * 0 when the album has no tag.
     */
    public ImageView iv_icn_tag_albumart;

    // ************* LifeCycle Start*********************
    @Override
    public final void attachBaseContext(Context newBase) {
        //REGEN------------------------Locale-------------------------------

        String lang = Locale.getDefault().getLanguage();
        // The locale is applied to the incoming context before it becomes the activity's base, so
        // the resources loaded later use the device's current language; the context from
        // LclHelpr.onAttach is the one actually attached.
        LclHelpr.setLocale(newBase, lang);
        Log.d(TAG, "LclHelpr...attachBaseContext..getLanguage: " + lang);
        super.attachBaseContext(LclHelpr.onAttach(newBase, lang));

    }
    //-------------Theme für ActionBar oder Notification Bar Start-----------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Starts from the stored NIGHT_THEME flag; the branches below may override it, and at the
        // end of onCreate it chooses between the day and night pressed tag icons.
        boolean useNightTheme = false;
        //-----------------Nachtmodus Lesen & Einstellen Start-----------------
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", 0);
        // "PREFS" is opened in private mode (0).
        useNightTheme = sharedPreferences.getBoolean("NIGHT_THEME", false);

        //REGEN------------------Nachtmodus Android Eierlegene Wollmilchsau Start ------------------
        if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.P) {
            Log.d(TAG, "Nachtmodus...Version >= P");

            // gespeicherte Einstellung: 0 = Tag, 1 = Nacht, 2 = System folgen
            int dayNightSetting = sharedPreferences.getInt("DAYNIGHT", useNightTheme ? 2 : 0);
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: "+ dayNightSetting);
            // DAYNIGHT falls back to 2 when NIGHT_THEME is true and to 0 otherwise, so someone who
            // only set NIGHT_THEME follows the system; a stored value other than 0, 1 or 2 matches
            // no branch and leaves the NIGHT_THEME value in place.
            if (dayNightSetting == 0) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }
            if (dayNightSetting == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }
            if (dayNightSetting == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                // With follow-system, the night bits of uiMode come from SettingsActivity if one
                // exists, otherwise from this activity; e.g. a uiMode with UI_MODE_NIGHT_YES set
                // masks to UI_MODE_NIGHT_YES and turns the flag on, while an undefined night mode
                // leaves it unchanged.
                int currentNightMode = SettingsActivity.instance != null ? SettingsActivity.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK : TracksActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                Log.d(TAG, "Nachtmodus...currentNightMode: " + currentNightMode);
                if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    useNightTheme = false;
                } else if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    useNightTheme = true;
                }
            }
            Log.d(TAG, "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d(TAG, "Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);

        } else {  //wir befinden uns < Android 9
            // Below Android 9 no default night mode is set and the theme is picked directly;
            // setTheme only takes effect because it runs before super.onCreate and setContentView.
            if (!useNightTheme)  {
                setTheme(R.style.AppFullScreenTheme);
            } else {
                setTheme(R.style.AppThemeDayNight);

            }
        }
        //REGEN------------------Nachtmodus Android Eierlegene Wollmilchsau End ------------------
        super.onCreate(savedInstanceState);
        //------------------------Nightmode End----------------------------------
        setContentView(R.layout.activity_tracks);

        //************* Init Start *********************

        instance = this;
        mContext = getApplicationContext();

        // A launch without extras leaves album_name null, and that null is then passed as is to
        // the name lookups below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            album_name = bundle.getString("album_name");
        }

        tracksRecyclerView = findViewById(R.id.tracksRecyclerView);

        // init Popup Notes
        LayoutInflater layoutInflaterAndroid1 = getLayoutInflater();
        // Inflated with a null parent because AlertDialog.setView attaches the view to the dialog
        // later.
        addNoteLayoutView = layoutInflaterAndroid1.inflate(R.layout.edit_tracks, null);
        contrainLayoutTracks = addNoteLayoutView.findViewById(R.id.constrainLayoutNotes);

        ivArrowTracks = findViewById(R.id.iv_arrow_tracks);
        ImageView iv_album_art_tracks = findViewById(R.id.iv_album_art_tracks);
        ImageView iv_status_small = findViewById(R.id.iv_status_small);
        ivRefBiblio = (ImageView) findViewById(R.id.iv_icn_ref_biblio);

        TextView tvTracksHeader = findViewById(R.id.tvTracksHeader);
        tvTracksHeader.setText(getApplicationContext().getString(R.string.TracksHeader));

        tvAlbumTracks = findViewById(R.id.tv_album_tracks);
        tvAlbumTracks.setText(album_name);

        //----------------------------Initialisierungen-----------------------------------------
        Long durationTotal, durationPlayed;
        float durationPercentage;
        int listenedPercent;

        //DB FELD
        TextView tv_listened_percent = findViewById(R.id.tv_listened_percent);
        if (MainActivity.instance != null) {
            // Shows MainActivity's remaining-time text first; the listened percentage computed
            // below overwrites it.
            tv_listened_percent.setText(MainActivity.instance.tvRemainTime.getText());
        }

        ivTracksEdit = findViewById(R.id.iv_tracks_edit);

        edAlbumTitle = addNoteLayoutView.findViewById(R.id.edit_album_name);
        edArtistsName = addNoteLayoutView.findViewById(R.id.edit_artist_name);

        // Icon Handling
        album_id = MainActivity.albumDAO.getAlbumFK(album_name);
        if (album_id == null) { //wenn leer -> über getAlbumFKNew neu einlesen
            album_id = MainActivity.albumDAO.getAlbumFKNew(album_name);
        }
        Log.d(TAG, "AlbumID: " + album_id);


        //DB FELD
        // Coverart auslesen von Album BLOP/Binärdaten
        byte[] blob = null;
        // The cover is read straight from album_table's image column; with a null album_id the
        // parameter is bound as NULL, no row matches and the cover view keeps the image from its
        // layout.
        RoomSQLiteQuery imageQuery = RoomSQLiteQuery.acquire("SELECT image FROM album_table where album_id = ?", 1);
        if (album_id == null) {
            imageQuery.bindNull(1);
        } else {
            imageQuery.bindLong(1, album_id);
        }
        RoomDatabase albumDatabase = MainActivity.albumDAO.__db;
        albumDatabase.assertNotSuspendingTransaction();
        Cursor imageCursor = DBUtil.query(albumDatabase, imageQuery, false, null);
        try {
            // Only the first row is used, and a NULL image leaves blob null so Glide is never
            // called.
            if (imageCursor.moveToFirst() && !imageCursor.isNull(0)) {
                blob = imageCursor.getBlob(0);
            }
        } finally {
            imageCursor.close();
            imageQuery.release();
        }
        if (blob != null) {
            // Glide decodes the byte array off the UI thread and then sets the result on the view.
            Glide.with(mContext).load(blob).into(iv_album_art_tracks);
        }

        //Dividerline
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        tracksRecyclerView.addItemDecoration(mDividerItemDecoration);

//TAGS Zuweisungen
        iv_icn_tag_albumart = findViewById(R.id.iv_icn_tag_albumart);

        // Each tag icon first gets its plain drawable; the switch at the end of onCreate then
        // marks the album's stored tag.
        iv_icn_tag1 = (ImageView) findViewById(R.id.iv_icn_track_tag1);
        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
        iv_icn_tag2 = (ImageView) findViewById(R.id.iv_icn_track_tag2);
        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
        iv_icn_tag3 = (ImageView) findViewById(R.id.iv_icn_track_tag3);
        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
        iv_icn_tag4 = (ImageView) findViewById(R.id.iv_icn_track_tag4);
        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
        iv_icn_tag5 = (ImageView) findViewById(R.id.iv_icn_track_tag5);
        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
        iv_icn_tag6 = (ImageView) findViewById(R.id.iv_icn_track_tag6);
        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

        // Iconfarbe aus dem Theme
        TypedValue typedValue = new TypedValue();
        // The icon colour is resolved from MainActivity's theme, not this activity's, so
        // MainActivity.instance must already exist when this screen is created.
        Resources.Theme theme = MainActivity.instance.getTheme();
        theme.resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
        int color = typedValue.data;

        ivArrowTracks.setColorFilter(color);
        iv_status_small.setColorFilter(color);
        ivRefBiblio.setColorFilter(color);
        ivTracksEdit.setColorFilter(color);
        // status Anzeige unter Cover
        durationPlayed = MainActivity.songsDAO.getSongsRemainTime(album_id);
        if (durationPlayed == null) {durationPlayed = 0L;}
        Long durationPlayedStatus = MainActivity.songStatusDAO.getSongsRemainTimeStatus1(album_id);
        if (durationPlayedStatus == null) {durationPlayedStatus = 0L;}
        long durationPlayedSum = durationPlayedStatus + durationPlayed;
        Log.d(TAG, "getDurationPlayed...durationPlayed: " + durationPlayed + " + " + durationPlayedStatus + " = " + durationPlayedSum);

        //#####################################################
        durationTotal = MainActivity.albumDAO.getDurationTotal(album_id);
        Log.d(TAG, "dgetDurationPlayed...durationTotal: " + durationTotal);
        // Percent listened is played divided by total times 100, worked out in float; e.g. 3000 of
        // 12000 gives 25.0, which rounds to 25. A played sum of 0 skips the division and gives 0.
        if (durationPlayedSum != 0) {
            durationPercentage = ((float) durationPlayedSum / durationTotal) * 100;
        } else {
            durationPercentage = 0;
        }
        listenedPercent = Math.round(durationPercentage);
        Log.d(TAG, "getDurationPlayed...durationPercentage: " + durationPercentage + " %");
        tv_listened_percent.setText(listenedPercent + " %");
        // listenedPercent is an int, so the fractional bounds below simply split it into twelve
        // icons: 0 to 8 gives progress0, 9 to 16 progress1, 17 to 24 progress2, 25 to 33
        // progress3, 34 to 41 progress4, 42 to 49 progress5, 50 to 58 progress6, 59 to 66
        // progress7, 67 to 74 progress8, 75 to 83 progress9, 84 to 91 progress10 and 92 to 100
        // progress11; a value above 100 matches no branch and leaves the status icon unchanged.
        Log.d(TAG, "getDurationPlayed...vor IF: " + listenedPercent);
        //#######################################################

        if (listenedPercent < 8.33) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress0).into(iv_status_small);
        } else if (listenedPercent > 8.34 && listenedPercent < 16.66) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress1).into(iv_status_small);
        } else if (listenedPercent > 16.67 && listenedPercent < 25) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress2).into(iv_status_small);
        } else if (listenedPercent >= 25 && listenedPercent < 33.33) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress3).into(iv_status_small);
        } else if (listenedPercent > 33.34 && listenedPercent < 41.67) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress4).into(iv_status_small);
        } else if (listenedPercent > 41.68 && listenedPercent < 50) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress5).into(iv_status_small);
        } else if (listenedPercent >= 50 && listenedPercent < 58.33) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress6).into(iv_status_small);
        } else if (listenedPercent > 58.34 && listenedPercent < 66.67) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress7).into(iv_status_small);
        } else if (listenedPercent > 66.68 && listenedPercent < 75) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress8).into(iv_status_small);
        } else if (listenedPercent >= 75 && listenedPercent < 83.33) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress9).into(iv_status_small);
        } else if (listenedPercent > 83.34 && listenedPercent < 91.67) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress10).into(iv_status_small);
        } else if (listenedPercent > 91.68 && listenedPercent <= 100) {
            Glide.with(mContext).load(R.drawable.iv_icn_progress11).into(iv_status_small);
        }

        //Statusleiste End

        //************* OnClick Start ******************
        ivTracksEdit.setOnClickListener(
                view -> {


                    // Same steps as case 0 of TracksActivity$$ExternalSyntheticLambda0: a null
                    // album_id is retried by name and stored, and the click is ignored if it is
                    // still null.
                    Log.d(TAG, "click auf tvTracksEdit for album_id 1: " + album_name + " - album_id: " + album_id);
                    if (album_id == null) {
                        album_id = MainActivity.albumDAO.getAlbumFKNew(album_name);
                        if (album_id == null) {
                            return;
                        } else {
                            Log.d(TAG, "click auf tvTracksEdit for album_id 2: " + album_name + " - album_id: " + album_id);
                        }
                    }

                    //Auslesen Album und Artist von der DB
                    openEditDialog(album_id);

                }

        );

        // Refresh click: only with a known album_id does it spin the icon and start a background
        // reload for the album's original name; case 0 of TracksActivity$$ExternalSyntheticLambda3
        // is where this rotation is cleared.
        ivRefBiblio.setOnClickListener(
                view -> {

                    if (album_id != null) {
                        String aufgerufenesAlbum = MainActivity.albumDAO.getAlbumName(album_id);

                        Log.d(TAG, "click auf ivRefBiblio for album_id: " + aufgerufenesAlbum);
                        Log.d(TAG, "reloadAlbum..." + aufgerufenesAlbum);

                        final Animation rotation = AnimationUtils.loadAnimation(TracksActivity.this, R.anim.rotate);
                        rotation.setFillAfter(true);

                        // runOnUiThread runs the action at once when called on the UI thread, as
                        // it is here inside a click.
                        runOnUiThread(() -> ivRefBiblio.startAnimation(rotation));

                        Log.d(TAG, "reloadAlbum.....computeVerticalScrollOffset 1: " + tracksRecyclerView.computeVerticalScrollOffset()); // entspricht der Scrollposition in px
                        Log.d(TAG, "reloadAlbum.....computeVerticalScrollExtent 2: " + tracksRecyclerView.computeVerticalScrollExtent()); // Menge px angezeigt
                        Log.d(TAG, "reloadAlbum.....computeVerticalScrollRange 3: " + tracksRecyclerView.computeVerticalScrollRange()); // Menge px Liste absolut

                        Log.d(TAG, "reloadAlbum...Waiting...until reload is finished 1 " + MainActivity.instance.reloadTrackFinished);


                       // Inside a lambda, this is the enclosing TracksActivity, which the reload
                       // runnable receives along with the album name; the Thread object is not
                       // kept, so it cannot be joined or stopped from here.
                       new Thread(new ReverseTimer$$ExternalSyntheticLambda0(2, this, aufgerufenesAlbum)).start();

                    }

                }

        );

        ivArrowTracks.setOnClickListener(

                view -> {

                    Log.d(TAG, "click auf Back to Mainactivity");

                    finish();

                }

        );

        //Labels
        iv_icn_tag1.setOnClickListener(
                view -> {
                    // Tag 1 toggle: the tag is read once into tag_number, so only one of the two
                    // ifs runs even though the first one writes a new value; e.g. stored 0 leads
                    // to 1 being written and tag 1 shown pressed, while stored 1 leads to 0 being
                    // written and the album-art badge cleared.
                    int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                    if (tag_number !=1){
                        MainActivity.albumDAO.updateTagFromTable(1, album_id);
                        // The other five icons are reset because the album stores a single tag
                        // number, so choosing one replaces any other.
                        Glide.with(mContext).load(R.drawable.iv_icn_track_tag1_p).into(iv_icn_tag1);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag_albumart);
                    }
                    if (tag_number ==1){
                        MainActivity.albumDAO.updateTagFromTable(0, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                        iv_icn_tag_albumart.setImageResource(0);
                    }
                }
        );

        iv_icn_tag2.setOnClickListener(
            view -> {
                // Same toggle as for tag 1, for tag 2.
                int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                if (tag_number !=2){
                    MainActivity.albumDAO.updateTagFromTable(2, album_id);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag2_p).into(iv_icn_tag2);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag_albumart);
                }
                if (tag_number ==2){
                    MainActivity.albumDAO.updateTagFromTable(0, album_id);
                    Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                    iv_icn_tag_albumart.setImageResource(0);
                }
            }
        );

        iv_icn_tag3.setOnClickListener(
                view -> {
                    // Same toggle for tag 3.
                    int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                    if (tag_number !=3){
                        MainActivity.albumDAO.updateTagFromTable(3, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                        Glide.with(mContext).load(R.drawable.iv_icn_track_tag3_p).into(iv_icn_tag3);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag_albumart);
                    }
                    if (tag_number ==3){
                        MainActivity.albumDAO.updateTagFromTable(0, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                        iv_icn_tag_albumart.setImageResource(0);
                    }
                }
        );

        iv_icn_tag4.setOnClickListener(
                view -> {
                    // Same toggle for tag 4.
                    int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                    if (tag_number !=4){
                        MainActivity.albumDAO.updateTagFromTable(4, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                        Glide.with(mContext).load(R.drawable.iv_icn_track_tag4_p).into(iv_icn_tag4);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag_albumart);
                    }
                    if (tag_number ==4){
                        MainActivity.albumDAO.updateTagFromTable(0, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                        iv_icn_tag_albumart.setImageResource(0);
                    }
                }
        );

        iv_icn_tag5.setOnClickListener(
                view -> {
                    // Same toggle for tag 5.
                    int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                    if (tag_number !=5) {
                        MainActivity.albumDAO.updateTagFromTable(5, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                        Glide.with(mContext).load(R.drawable.iv_icn_track_tag5_p).into(iv_icn_tag5);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag_albumart);
                    }
                    if (tag_number==5){
                        MainActivity.albumDAO.updateTagFromTable(0, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                        iv_icn_tag_albumart.setImageResource(0);
                    }
                }
        );

        iv_icn_tag6.setOnClickListener(
                view -> {
                    // Same toggle for tag 6.
                    int tag_number = MainActivity.albumDAO.getTagFromAlbum(album_id);
                    if (tag_number !=6){

                        MainActivity.albumDAO.updateTagFromTable(6, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                        Glide.with(mContext).load(R.drawable.iv_icn_track_tag6_p).into(iv_icn_tag6);

                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag_albumart);
                    }
                    if (tag_number ==6){
                        MainActivity.albumDAO.updateTagFromTable(0, album_id);
                        Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);
                        iv_icn_tag_albumart.setImageResource(0);
                    }
                }
        );

        //************* OnClick End *******************

        tracksRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Log.d(TAG, "übergebener Album Name: " + album_name + " Album_ID: " + album_id);

        //neue Liste erstellen
        sortOrderSongsList();
        //Liste an MainActivity übergeben
        MainActivity.instance.songsList = songsList;

        Log.d(TAG, "songsList Size: " + songsList.size());
        // The adapter is built after sortOrderSongsList has run, over whatever list songsList
        // holds at that moment, and MainActivity.instance.songsList now refers to that same list.
        mTracksAdapter = new DriveAdapter(this, songsList);
        tracksRecyclerView.setAdapter(mTracksAdapter);  //renew Adapter mit Liste

        // Letzten Song suchen und in Liste anzeigen in Playlist bzw DAp Ansicht
        Long last_song_id =  MainActivity.songStatusDAO.getSongIDFromSongStatus(album_id);
        int remainIndex = 0;
        Log.d(TAG, "suche Songlist...size: " + songsList.size());
        // Scrolls to the last song recorded in the song status table: with a stored id, the list
        // is searched in order and a match at index i scrolls to i-1, one row above it (a match at
        // index 5 scrolls to 4); with no stored id the list goes to the top on the first pass.
        // remainIndex is only logged.
        if (songsList.size() != 0) {
            for (int i = 0; i < songsList.size(); i++) {
                Log.d(TAG, "suche SongIDLIST: " + songsList.get(i));

                if (songsList.isEmpty()) {
                    break;
                }
                if (last_song_id != null) {
                    // songs_id is a long and last_song_id a Long, so this compares the numbers
                    // after unboxing, not references.
                    if (songsList.get(i).songs_id == last_song_id) {
                        Log.d(TAG, "suche Songlist gefunden");
                        Log.d(TAG, "suche Songlist gefunden zähler i: " + i);
                        tracksRecyclerView.scrollToPosition(i-1);
                        Log.d(TAG, "suche Songlist Index: " + songsList.get(i).songs_id + " Index: " + songsList.get(i));
                        break; // beenden wenn songid enthalten
                    }
                    remainIndex = i;
                } else {
                    tracksRecyclerView.scrollToPosition(0); // anfang scrolen
                    Log.d(TAG, "suche Songlist scroll to position: " + remainIndex);
                    Log.d(TAG, "suche Songlist songIDList Size == 0 " + songsList.size());
                    break;

                }
            }
        }
        Log.d(TAG, "suche Songlist Index von last Song in songstatusDB Song_id: Song_ID: " + last_song_id);


        //tag Song
        int tag_color_int = MainActivity.albumDAO.getTagFromAlbum(album_id);
        //REGEN Switch Start
        switch (tag_color_int) {
            // A stored tag from 1 to 6 gets its pressed icon, the night variant (_pn) when
            // useNightTheme is set, plus its plain icon as the album-art badge; any other value,
            // including 0 for no tag, goes to default.
            case 1:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_1_pn).into(iv_icn_tag1);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag1_p).into(iv_icn_tag1);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag_albumart);
                break;
            case 2:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_2_pn).into(iv_icn_tag2);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag2_p).into(iv_icn_tag2);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag_albumart);
                break;
            case 3:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_3_pn).into(iv_icn_tag3);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag3_p).into(iv_icn_tag3);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag_albumart);
                break;
            case 4:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_4_pn).into(iv_icn_tag4);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag4_p).into(iv_icn_tag4);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag_albumart);
                break;
            case 5:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_5_pn).into(iv_icn_tag5);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag5_p).into(iv_icn_tag5);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag_albumart);
                break;
            case 6:
                if (useNightTheme) {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag_6_pn).into(iv_icn_tag6);
                } else {
                    Glide.with(mContext).load(R.drawable.iv_icn_track_tag6_p).into(iv_icn_tag6);
                }
                Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag_albumart);
                break;
            default:
                //alles leer -> alles auf nicht aktiviert
                Glide.with(mContext).load(R.drawable.iv_icn_tag1).into(iv_icn_tag1);
                Glide.with(mContext).load(R.drawable.iv_icn_tag2).into(iv_icn_tag2);
                Glide.with(mContext).load(R.drawable.iv_icn_tag3).into(iv_icn_tag3);
                Glide.with(mContext).load(R.drawable.iv_icn_tag4).into(iv_icn_tag4);
                Glide.with(mContext).load(R.drawable.iv_icn_tag5).into(iv_icn_tag5);
                Glide.with(mContext).load(R.drawable.iv_icn_tag6).into(iv_icn_tag6);

                iv_icn_tag_albumart.setImageResource(0); // zum Entfernen Image wenn Tag rausgenommen wird
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

//************* LifeCycle End *********************
    //************* Dialogs etc Start ***********************

    private void openEditDialog(Long album_id) {

        // album_id here is the parameter, which shadows the field and is captured by the Restore
        // and OK handlers, so they act on the album the dialog was opened for; a null id logs an
        // error and no dialog is shown.
        Log.d(TAG, "openEditDialog...erreicht für album_id: " + album_id);

        if (album_id == null) {
            Log.e(TAG, "openEditDialog...album_id = null -> Ausstieg auf Methode");
            return;
        } else {
            String newAlbumName, newArtistName, dbAlbumName, dbArtistName;


            newAlbumName = MainActivity.albumDAO.getAlbumNameNew(album_id); //gibt Albumnewname zurück oder null wenn kein vorhandene
            newArtistName = MainActivity.albumDAO.getArtistNameNew(album_id);
            dbAlbumName = null;
            dbArtistName = null;

            String newAlbumName_show = null;
            String newArtistName_show = null;

            // A new name that is the literal "default" counts as not renamed, the same as null,
            // and the original name from the database is shown instead.
            if (newAlbumName == null || newAlbumName.equals("default")) {

                dbAlbumName = MainActivity.albumDAO.getAlbumName(album_id.longValue()); // holt Originalname von DB
                newAlbumName_show = dbAlbumName;
            } else {
                newAlbumName_show = newAlbumName;
            }

            // Same fallback for the artist, via selectArtistFromAlbum.
            if (newArtistName == null || newArtistName.equals("default")) {

                dbArtistName = MainActivity.albumDAO.selectArtistFromAlbum(album_id); // holt Originalname von DB
                newArtistName_show = dbArtistName;
            } else {
                newArtistName_show = newArtistName;
            }

            edAlbumTitle.setText(newAlbumName_show); // setzt Text
            edArtistsName.setText(newArtistName_show);

            // Built on the activity because a dialog needs an activity window.
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
            // Standard Buttons

            alertDialogBuilderUserInput.setNegativeButton(getResources().getString(R.string.dialogCancel), (dialogBox, id) -> {

                // dialogEditTracks is assigned below before show(), so it is set whenever this
                // handler can run.
                dialogEditTracks.dismiss();

            });
            // Restore: Originalnamen wiederherstellen
            alertDialogBuilderUserInput.setNeutralButton(getResources().getString(R.string.dialogRestore),
                    (dialogBox, id) -> {

                        String orgialAlbumName, originalAlbumArtist;
                        orgialAlbumName = MainActivity.albumDAO.getAlbumName(album_id);
                        originalAlbumArtist = MainActivity.albumDAO.selectArtistFromAlbum(album_id);

                        //setzt den Originalen Albumname in der Datenbank
                        MainActivity.albumDAO.setAlbumNameNew(album_id, orgialAlbumName);
                        MainActivity.albumDAO.setArtistNameNew(album_id, originalAlbumArtist);


                        // MainActivity's header only changes when it is currently showing this
                        // album.
                        if (MainActivity.instance.aktuelleAlbumID == album_id) {

                            MainActivity.instance.tv_Album.setText(orgialAlbumName);
                            MainActivity.instance.tv_Artist.setText(originalAlbumArtist);
                        }

                        //refresh recyclerviewlist
                        refreshList();

                        // refreshList recreates MainActivity, not this screen, so this screen's
                        // header still has to be set here.
                        tvAlbumTracks.setText(orgialAlbumName);

                    });
            // OK Button
            alertDialogBuilderUserInput.setPositiveButton(getResources().getString(R.string.dialogOK),
                    (dialogBox, id) -> {
                        Log.d(TAG, "editNote....Header: " + edAlbumTitle.getText() + " Länge: " + edAlbumTitle.getText().toString().length());
                        Log.d(TAG, "editNote....Text: " + edArtistsName.getText() + " Länge: " + edArtistsName.getText().toString().length());

                        // Both fields empty means nothing to save and the dialog just closes; if
                        // only one is empty, it is saved as an empty string.
                        if (edAlbumTitle.getText().toString().length() == 0 && edArtistsName.getText().toString().length() == 0) {
                            dialogEditTracks.dismiss();
                        } else {

                            //---------------Variablen Start---------------------------------------------
                            String editedAlbumName = edAlbumTitle.getText().toString();
                            String editedArtistName = edArtistsName.getText().toString();
                            //---------------Variablen End-----------------------------------------------

                            Log.d(TAG, "openEditDialog...new Album_name: " + editedAlbumName + " album_id: " + album_id);
                            Log.d(TAG, "openEditDialog...new Artist_name: " + editedArtistName + " album_id: " + album_id);

                            if (MainActivity.instance.aktuelleAlbumID == album_id) {

                                MainActivity.instance.tv_Album.setText(editedAlbumName);
                                MainActivity.instance.tv_Artist.setText(editedArtistName);
                            }

                            tvAlbumTracks.setText(editedAlbumName);

                            // The names are written after the headers change and before
                            // refreshList re-sorts MainActivity's list, so the rebuild can pick up
                            // the new names.
                            MainActivity.albumDAO.setAlbumNameNew(album_id, editedAlbumName);
                            MainActivity.albumDAO.setArtistNameNew(album_id, editedArtistName);
                            //refresh recyclerviewlist
                            refreshList();


                        }
                    });

            // The shared addNoteLayoutView becomes the body of the dialog.
            alertDialogBuilderUserInput.setView(addNoteLayoutView);
            dialogEditTracks = alertDialogBuilderUserInput.create();

            // The edit view is reused across dialogs, so contrainLayoutTracks is removed from any
            // parent an earlier dialog gave it; Android does not let a view that still has a
            // parent be attached again.
            if (contrainLayoutTracks.getParent() != null) {
                ((ViewGroup) contrainLayoutTracks.getParent()).removeView(contrainLayoutTracks);
            }
            // wird beim klick außerhalbbdes Dialogfenster nicht disabled sondern bleibt offen
            dialogEditTracks.setCanceledOnTouchOutside(false);

            dialogEditTracks.show();

        }
    }
    /**
     * Pushes a change in album data out to MainActivity: re-runs its album sort with the stored
     * order and direction, hands the sorted list to its adapter, records whether ExoPlayer is
     * playing, clears the search focus and recreates MainActivity. It needs MainActivity.instance,
     * and the isPlaying flag is written before recreate so it is already stored when MainActivity
     * is rebuilt.
     */
    public final void refreshList() {

        String sort_order_album = MainActivity.generalSettingsDAO.getSortOrder();
        String sort_direction_album = MainActivity.generalSettingsDAO.getSortDirection();
        MainActivity.instance.executeSortOrder(sort_order_album, sort_direction_album, true);
        MainActivity.instance.mAdapter.setData(MainActivity.instance.liste);
        MainActivity.instance.mAdapter.notifyDataSetChanged();
        //save player status
        if (BackgroundAudioService.exoPlayer != null) {
            Log.d(TAG, "refreshList..TracksActivity...PlaybackSTATE: " + BackgroundAudioService.exoPlayer.isPlaying());

            // true is stored only when a player exists and is playing at this moment; a paused
            // player stores false, and so does a missing one in the else branch below.
            if (BackgroundAudioService.exoPlayer.isPlaying()) {
                MainActivity.generalSettingsDAO.updateIsPlaying(true); //in DB spechern ob gerade abgespielt wird
                Log.d(TAG, "refreshList..TracksActivity...set DB auf Playing");

            } else {
                MainActivity.generalSettingsDAO.updateIsPlaying(false);
            }
        } else {
            //kein Player vorhanden -> in DB auf False setzen
            MainActivity.generalSettingsDAO.updateIsPlaying(false);
        }
        //clear Search Filter
        MainActivity.instance.searchViewSortList.clearFocus();

        // recreate() rebuilds MainActivity; this screen is not recreated.
        MainActivity.instance.recreate();
    }

    /**
     * Replaces songsList with the album's songs in the playlist sort mode from settingsDAO: 1
     * sorts by title (SQL on title_name_nr, then NaturalOrderComparatorsSongsClass mode 1), 2 by
     * file name (fileName_nr, then mode 3), and any other value by track (then mode 2). The
     * comparator decides the final order, and since Collections.sort is stable, songs it rates
     * equal keep the SQL order. No adapter is touched here; callers set or refresh one afterwards.
     */
    public final void sortOrderSongsList() {
        Log.d(TAG, "sortOrderSongsList erreicht...album_id: " + album_id);

        int playlistSortOrder;
        playlistSortOrder = MainActivity.settingsDAO.getPlaylistSortMode(album_id);
        Log.d(TAG, "sortOrderSongsList playlistSortOrder: " + playlistSortOrder);

        switch (playlistSortOrder) {
            case 1: {
                //playlist sort by title
                Log.d(TAG, "sortOrderSongsList songsList order by Title");
                // A null album_id is bound as NULL, which matches no album_fk, so the list ends up
                // empty.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM songs WHERE album_fk = ? order by title_name_nr", 1);
                if (album_id == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, album_id);
                }
                RoomDatabase database = MainActivity.songsDAO.__db;
                database.assertNotSuspendingTransaction();
                // false means the cursor is not copied into memory, so it stays open while rows
                // are read and is closed in the finally block.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Songs> list;
                try {
                    // Column positions are resolved by name once; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idxSongsId = CursorUtil.getColumnIndexOrThrow(cursor, "songs_id");
                    int idxAlbumFk = CursorUtil.getColumnIndexOrThrow(cursor, "album_fk");
                    int idxTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "title_name");
                    int idxTrackName = CursorUtil.getColumnIndexOrThrow(cursor, "track_name");
                    int idxYearName = CursorUtil.getColumnIndexOrThrow(cursor, "year_name");
                    int idxPathName = CursorUtil.getColumnIndexOrThrow(cursor, "path_name");
                    int idxFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int idxDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int idxTitleNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "title_name_nr");
                    int idxFileNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "fileName_nr");
                    int idxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idxLastUpdatedWhen = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedWhen");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long albumFk = cursor.getLong(idxAlbumFk);
                        String titleName = cursor.isNull(idxTitleName) ? null : cursor.getString(idxTitleName);
                        String trackName = cursor.isNull(idxTrackName) ? null : cursor.getString(idxTrackName);
                        String yearName = cursor.isNull(idxYearName) ? null : cursor.getString(idxYearName);
                        String pathName = cursor.isNull(idxPathName) ? null : cursor.getString(idxPathName);
                        String fileName = cursor.isNull(idxFileName) ? null : cursor.getString(idxFileName);
                        // SQL NULL in the text columns and in duration stays null; the int and
                        // long columns are read directly.
                        Long duration = cursor.isNull(idxDuration) ? null : Long.valueOf(cursor.getLong(idxDuration));
                        int titleNameNr = cursor.getInt(idxTitleNameNr);
                        int fileNameNr = cursor.getInt(idxFileNameNr);
                        int status = cursor.getInt(idxStatus);
                        int id = cursor.getInt(idxId);
                        long lastUpdatedWhen = cursor.getLong(idxLastUpdatedWhen);
                        Songs song = new Songs(albumFk, titleName, trackName, yearName, duration, pathName, fileName, status, id, lastUpdatedWhen, titleNameNr, fileNameNr);
                        // The constructor does not take songs_id, so it is set right after
                        // construction.
                        song.songs_id = cursor.getLong(idxSongsId);
                        list.add(song);
                    }
                } finally {
                    // Closed and released in finally even if a lookup throws; the released query
                    // goes back to Room's pool and must not be used again.
                    cursor.close();
                    query.release();
                }
                // songsList now refers to a new list, while references taken earlier, such as
                // MainActivity.instance.songsList, still see the old one.
                songsList = list;
                Collections.sort(songsList,  new NaturalOrderComparatorsSongsClass(1));

                break;
            }
            case 2: {
                //Playlist sort by Filename
                Log.d(TAG, "sortOrderSongsList songsList order by filename");
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM songs WHERE album_fk = ? order by fileName_nr", 1);
                if (album_id == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, album_id);
                }
                RoomDatabase database = MainActivity.songsDAO.__db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Songs> list;
                try {
                    int idxSongsId = CursorUtil.getColumnIndexOrThrow(cursor, "songs_id");
                    int idxAlbumFk = CursorUtil.getColumnIndexOrThrow(cursor, "album_fk");
                    int idxTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "title_name");
                    int idxTrackName = CursorUtil.getColumnIndexOrThrow(cursor, "track_name");
                    int idxYearName = CursorUtil.getColumnIndexOrThrow(cursor, "year_name");
                    int idxPathName = CursorUtil.getColumnIndexOrThrow(cursor, "path_name");
                    int idxFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int idxDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int idxTitleNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "title_name_nr");
                    int idxFileNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "fileName_nr");
                    int idxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idxLastUpdatedWhen = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedWhen");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long albumFk = cursor.getLong(idxAlbumFk);
                        String titleName = cursor.isNull(idxTitleName) ? null : cursor.getString(idxTitleName);
                        String trackName = cursor.isNull(idxTrackName) ? null : cursor.getString(idxTrackName);
                        String yearName = cursor.isNull(idxYearName) ? null : cursor.getString(idxYearName);
                        String pathName = cursor.isNull(idxPathName) ? null : cursor.getString(idxPathName);
                        String fileName = cursor.isNull(idxFileName) ? null : cursor.getString(idxFileName);
                        Long duration = cursor.isNull(idxDuration) ? null : Long.valueOf(cursor.getLong(idxDuration));
                        int titleNameNr = cursor.getInt(idxTitleNameNr);
                        int fileNameNr = cursor.getInt(idxFileNameNr);
                        int status = cursor.getInt(idxStatus);
                        int id = cursor.getInt(idxId);
                        long lastUpdatedWhen = cursor.getLong(idxLastUpdatedWhen);
                        Songs song = new Songs(albumFk, titleName, trackName, yearName, duration, pathName, fileName, status, id, lastUpdatedWhen, titleNameNr, fileNameNr);
                        song.songs_id = cursor.getLong(idxSongsId);
                        list.add(song);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                songsList = list;
                Collections.sort(songsList,  new NaturalOrderComparatorsSongsClass(3));

                break;
            }
            default: {
                //Playlist sort by track name
                Log.d(TAG, "sortOrderSongsList songsList order by trackname");
                // SQLite gives the type name unsigned NUMERIC affinity, so a track_name of "10"
                // sorts after "2" as a number instead of before it as text.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM songs WHERE album_fk = ? order by cast(track_name as unsigned)", 1);
                if (album_id == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, album_id);
                }
                RoomDatabase database = MainActivity.songsDAO.__db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Songs> list;
                try {
                    int idxSongsId = CursorUtil.getColumnIndexOrThrow(cursor, "songs_id");
                    int idxAlbumFk = CursorUtil.getColumnIndexOrThrow(cursor, "album_fk");
                    int idxTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "title_name");
                    int idxTrackName = CursorUtil.getColumnIndexOrThrow(cursor, "track_name");
                    int idxYearName = CursorUtil.getColumnIndexOrThrow(cursor, "year_name");
                    int idxPathName = CursorUtil.getColumnIndexOrThrow(cursor, "path_name");
                    int idxFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int idxDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int idxTitleNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "title_name_nr");
                    int idxFileNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "fileName_nr");
                    int idxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idxLastUpdatedWhen = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedWhen");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long albumFk = cursor.getLong(idxAlbumFk);
                        String titleName = cursor.isNull(idxTitleName) ? null : cursor.getString(idxTitleName);
                        String trackName = cursor.isNull(idxTrackName) ? null : cursor.getString(idxTrackName);
                        String yearName = cursor.isNull(idxYearName) ? null : cursor.getString(idxYearName);
                        String pathName = cursor.isNull(idxPathName) ? null : cursor.getString(idxPathName);
                        String fileName = cursor.isNull(idxFileName) ? null : cursor.getString(idxFileName);
                        Long duration = cursor.isNull(idxDuration) ? null : Long.valueOf(cursor.getLong(idxDuration));
                        int titleNameNr = cursor.getInt(idxTitleNameNr);
                        int fileNameNr = cursor.getInt(idxFileNameNr);
                        int status = cursor.getInt(idxStatus);
                        int id = cursor.getInt(idxId);
                        long lastUpdatedWhen = cursor.getLong(idxLastUpdatedWhen);
                        Songs song = new Songs(albumFk, titleName, trackName, yearName, duration, pathName, fileName, status, id, lastUpdatedWhen, titleNameNr, fileNameNr);
                        song.songs_id = cursor.getLong(idxSongsId);
                        list.add(song);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                songsList = list;
                // Mode 2 of the comparator sets the final track order on top of the SQL cast
                // order.
                Collections.sort(songsList,  new NaturalOrderComparatorsSongsClass(2));

                break;
            }
        }

        // The size and the per-song track and fileName lines below are only logged, in final
        // order.
        Log.d(TAG, "sortOrderSongsList songsList.size: " + songsList.size());

        for (Songs item : songsList) {
            Log.d(TAG, "sortOrderSongsList songsList Order: " + item.track);
            Log.d(TAG, "sortOrderSongsList songsList Order: " + item.fileName);

        }
        Log.d(TAG, "sortOrderSongsList notifyDataSetChanged");

    }

    //************* Dialogs etc End *************************

}
