/*
 * Shows the notes stored for the album that MainActivity has loaded and lets the user add a note
 * or save changes to one through a dialog that reuses the same layout each time. It also exports
 * the album's notes as a semicolon-separated CSV file and hands that file to a share chooser as an
 * e-mail attachment. onCreate first picks the day or night theme and only then calls
 * super.onCreate. It then binds the views, wires every listener and finally loads the album's
 * notes, cover image and name through the DAOs that MainActivity holds statically. The notes list
 * field is shared by reference with NotesAdapter, so the dialog changes it in place and then
 * notifies the adapter. onDestroy deletes every file in the export directory whose name contains
 * .csv and opens MainActivity again.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.Glide;
import androidx.core.app.ShareCompat;

import androidx.room.util.DBUtil;
import io.grpc.NameResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


public class NotesActivity extends AppCompatActivity {

    /**
     * Log tag for every log line in this activity; the adapter built at the end of onCreate is
     * given its own tag.
     */
    private static final String TAG = "MainActivity-Notes";

    /**
     * Application context taken in onCreate; the export, the content query, the share builder, the
     * FileProvider authority and the onDestroy cleanup all use it.
     */
    public Context mContext;

    public ConstraintLayout constraintLayoutNotes;
    /**
     * ivExportNotes is made invisible and ivTranyaAd starts visible; onCreate swaps the two only
     * when MainActivity reports the pro version.
     */
    public ImageView ivArrowNotes, ivAlbumArt, ivAddNote, ivExportNotes, ivTranyaAd;
    public TextView tvAlbumNotes;
    public RecyclerView notesRecyclerView;
    public NotesAdapter mNotesAdapter;


    /**
     * Rebuilt on every tap of ivAddNote; its button listeners dismiss the dialog through this
     * field, so create() must assign it before any button can be pressed.
     */
    public AlertDialog dialogAddNote;
    public AlertDialog.Builder builderAddNote;
    /**
     * Both fields live inside addNoteLayoutView, which is inflated once, so their text stays
     * between dialogs unless cleared; the add handler clears them before each show and again after
     * a new note is saved.
     */
    public EditText edHeader, edText;
    /**
     * Inflated once with no parent in onCreate and handed to every add-note dialog in turn.
     */
    public View addNoteLayoutView;
    /**
     * Raw list of Notes objects; NotesAdapter gets this same object, so items added or changed
     * here appear on screen after a notify call.
     */
    public ArrayList notesList;
    /**
     * Set to this in onCreate, before the theme lookup below reads it to resolve the icon color.
     */
    public static NotesActivity instance;
    /**
     * errorDialogIsShowing is set back to false by the error dialog's cancel button. useNightTheme
     * starts from the NIGHT_THEME preference, may be overridden in onCreate from the day-night
     * setting, and later selects the dialog styles.
     */
    public boolean errorDialogIsShowing, useNightTheme;
    /**
     * Id of the note being edited. When it is null, OK inserts a new note; any other value makes
     * OK search notesList for that id and update the match, after which it is reset to null.
     * Cancel and discarding an empty note also reset it to null.
     */
    public Integer editNodiID;
    /**
     * Album name used by the last export, with spaces replaced by underscores; it names the CSV
     * file and goes into the mail subject. The name shown in onCreate is a separate local
     * variable.
     */
    public String albumName;
    /**
     * Formatted with TimeStampConverter.df once per onCreate, so every note added while this
     * activity instance lives gets the same timestamp.
     */
    public String timeStampString;
    /**
     * Writer for the CSV being exported; a single export click opens it, writes to it and closes
     * it.
     */
    public OutputStreamWriter writer;
    /**
     * The last exported CSV file. It is shared through a content or file Uri, and the onDestroy
     * cleanup later deletes it.
     */
    public File fileCsv;




    /**
     * The theme is chosen first because a default night mode or setTheme only takes effect if it
     * is set before super.onCreate and setContentView inflate the views. After that the views are
     * bound and the listeners attached. The notes list is loaded last, so the adapter receives
     * whatever list ends up in notesList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //gespeichertes Theme holen
        SharedPreferences prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // Legacy boolean preference. Below Android P it alone picks the theme. From P on it only
        // supplies the default for DAYNIGHT: true maps to 2 (follow the system) and false maps to
        // 0 (day).
        useNightTheme = prefs.getBoolean("NIGHT_THEME", false);

        //für neue SDK Versionen (>=28): Theme aus Sharedpefs holen stattder default Theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Log.d(TAG,"Nachtmodus...Version >= P");
            // gespeicherte Einstellung: 0 = Tag, 1 = Nacht, 2 = System
            int dayNightSetting = prefs.getInt("DAYNIGHT",  useNightTheme ? 2 : 0);
            Log.d(TAG,"Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting);

            // A stored value other than 0, 1 or 2 matches no branch, so the default night mode is
            // not set and useNightTheme keeps the NIGHT_THEME value.
            if (dayNightSetting == 0){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }
            if (dayNightSetting == 1){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }
            // In follow-system mode the flag must be read back from the current configuration's
            // uiMode, masked to its night bits. SettingsActivity's resources are used while that
            // activity has a live instance; otherwise this activity's own resources are used.
            if (dayNightSetting == 2){
                AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

                int currentNightMode = 0;
                if (SettingsActivity.instance != null) {
                    currentNightMode = SettingsActivity.instance.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                } else {
                    currentNightMode = getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                }
                Log.d(TAG,"Nachtmodus...currentNightMode: " + currentNightMode);



                // An undefined night value matches neither case, so useNightTheme keeps the value
                // read from the preferences.
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        useNightTheme = false;
                        break;

                    case Configuration.UI_MODE_NIGHT_YES:
                        useNightTheme = true;
                        break;

                }
            }
            Log.d(TAG,"Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d(TAG,"Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);
        }else {
            // Before Android P no default night mode is set; the flag only chooses between the two
            // app themes, and the choice is applied before super.onCreate.
            if (useNightTheme) {
                this.setTheme(R.style.AppThemeDayNight);
            } else {
                this.setTheme(R.style.AppFullScreenTheme);

            }
        }

        Log.d(TAG, "onCreate..useNightTheme: " + useNightTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // Assigned before the theme lookup below, which reads the theme through this static field.
        instance = this;

        mContext = getApplicationContext();


        Date currentTime = Calendar.getInstance().getTime();
        timeStampString = currentTime != null ? TimeStampConverter.df.format(currentTime) : null;

       // Inflated with a null parent, so the view has no parent until a dialog adopts it; every
       // add dialog reuses this one view tree.
       addNoteLayoutView = this.getLayoutInflater().inflate(R.layout.add_notes, null);
       notesRecyclerView = findViewById(R.id.notesRecyclerView);

       tvAlbumNotes = findViewById(R.id.tv_album_note);
       // Found inside the dialog layout rather than the activity layout; this is the view that is
       // detached from any earlier parent before each dialog is shown.
       constraintLayoutNotes = addNoteLayoutView.findViewById(R.id.constrainLayoutNotes);
       edHeader =  addNoteLayoutView.findViewById(R.id.editTextHeader);
       edText =  addNoteLayoutView.findViewById(R.id.editTextText);


       ivArrowNotes = findViewById(R.id.iv_arrow_notes);
       ivAlbumArt = findViewById(R.id.iv_album_art);
       ivAddNote = findViewById(R.id.iv_icn_track_tag1);

       ivTranyaAd = findViewById(R.id.iv_tranya_ad);

       ivExportNotes = findViewById(R.id.iv_icn_export_notes);
       ivExportNotes.setVisibility(View.INVISIBLE);
        // appVersion() is called before isProVersion is read. If MainActivity has no live
        // instance, the ad stays visible and the export icon stays hidden.
        if (MainActivity.instance != null) {
             MainActivity.instance.appVersion();
            if (MainActivity.instance.isProVersion) {
                ivTranyaAd.setVisibility(View.GONE);
                ivExportNotes.setVisibility(View.VISIBLE);
            }
       }

        int timmyColor;

        // Resolves the timmyIconsStroke attribute against the current theme, following references,
        // so typedValue.data holds the final color value. The export and back icons are tinted
        // with it and so match day or night.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = NotesActivity.instance.getTheme();
        theme.resolveAttribute(R.attr.timmyIconsStroke, typedValue,true);
        timmyColor = typedValue.data;

        notesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        ivExportNotes.setColorFilter(timmyColor);
        ivArrowNotes.setColorFilter(timmyColor);
        // The add icon always gets the fixed green color, whatever the theme.
        ivAddNote.setColorFilter(ContextCompat.getColor(this, R.color.timmyGreen));



       Log.d(TAG,"handleOnBackPressed");
       // Registered with this activity as its lifecycle owner, so the dispatcher removes the
       // callback when the activity is destroyed.
       OnBackPressedCallback onBackPressedCallback = new MainActivity$6(2, this, true);
       getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        //csv Datei erzeugen
       ivExportNotes.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // The whole export runs inside this click. It checks that an album is loaded and
               // has notes, opens the CSV, writes one row per note, closes the file and hands it
               // to a share chooser. A failure to open the file shows errorDialog and ends the
               // export; a failure on a single row is recorded and that row is skipped.
               Log.d(TAG,"ivExportNotes...Click on...");


               //Wenn ein Album geladen ist --> Notes vorhanden?
               if (MainActivity.instance.aktuelleAlbumID == null ){
                   MainActivity.instance.showToast(MainActivity.instance.getResources().getString(R.string.MainKeinAlbumGeladen), "short");
                   return;

               }else {
                   // Anzahl Notes notes (db) für album_fk
                   NoteDAO_Impl noteDAO = MainActivity.noteDAO;
                   // Counts the album's notes through Room directly. The query object is borrowed
                   // from Room's pool, so it must be released, and the cursor closed, in the
                   // finally block even if reading fails. An empty cursor counts as zero.
                   RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes WHERE album_fk = ?", 1);
                   countQuery.bindLong(1, MainActivity.instance.aktuelleAlbumID);
                   ((RoomDatabase) noteDAO.__db).assertNotSuspendingTransaction();
                   Cursor countCursor = DBUtil.query((RoomDatabase) noteDAO.__db, countQuery, false, null);
                   int countNotes;
                   try {
                       countNotes = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
                   } finally {
                       countCursor.close();
                       countQuery.release();
                   }
                   Log.d(TAG, "ivExportNotes..found " + countNotes + " notes in datbabase");

                   // wenn keine Notes dann return
                   if (countNotes == 0) {
                       // With no notes the export stops before any file is created.
                       MainActivity.instance.showToast(MainActivity.instance.getResources().getString(R.string.NoteNoNotesSaved), "short");
                       return;
                   }
               }



               // Albumname aus DB holen
               Long albumId = MainActivity.instance.aktuelleAlbumID;
               albumName = MainActivity.albumDAO.getAlbumName(albumId);

               //wenn hier noch altes Inhalt ankommt dann neues nutzen
               String albumNamenew = MainActivity.albumDAO.getAlbumNameNew(albumId);
               // The newer name wins unless it is null or the literal text default. For example,
               // an old name My Album with a null new name is then turned into My_Album by the
               // underscore step below.
               if (albumNamenew != null && !albumNamenew.equals("default")) {
                   albumName = albumNamenew;
               }

               //leerzeichen mit Unterstrich ersetzen
               albumName = albumName.replace(" ","_");


               //Datei erzeugen
               try {
                   // From Android 10 the CSV is written to the internal files directory, before
                   // that to the app's external files directory. onDestroy cleans the same
                   // directory using the same version test, so the two places must change
                   // together.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                       //für Android >= 10
                       fileCsv = new File(getFilesDir(), albumName + ".csv");
                       Log.d(TAG, "ivExportNotes...fileCsv: " + fileCsv.getAbsolutePath());
                       // UTF-8 is set explicitly, so the file's encoding does not depend on the
                       // platform default.
                       writer = new OutputStreamWriter(new FileOutputStream(fileCsv), StandardCharsets.UTF_8.newEncoder());

                   } else {
                       //bis Android 9
                       fileCsv = new File(mContext.getExternalFilesDir(null), albumName + ".csv");
                       Log.d(TAG, "ivExportNotes...fileCsv: " + fileCsv.getAbsolutePath());
                       writer = new OutputStreamWriter(new FileOutputStream(fileCsv), StandardCharsets.UTF_8.newEncoder());
                   }
                   // Header row with eleven semicolon-separated columns; each data row below
                   // writes the same fields in this order.
                   writer.write("AlbumID;AlbumName;NoteID;TrackNumber;TrackName;Header;Text;Path;FileName;Position;TimeStamp\n");

               } catch (IOException e) {
                   e.printStackTrace();
                   Log.e(TAG, "Fehler beim Schreiben: " + e.getLocalizedMessage());
                   // If opening the file or writing the header fails, an error dialog is shown and
                   // the export ends without writing any rows.
                   errorDialog(getResources().getString(R.string.NoteFehler));
                   return;
               }


               //Notes für CSV datei aus Datenbank holen
               String track = null;
               String path = null;
               String fileName = null;
               String notePos;
               // Fetched fresh from the DAO for this export. This local list shadows the notesList
               // field, so the exported rows do not depend on what the adapter currently shows.
               ArrayList notesList = MainActivity.noteDAO.getNotes(MainActivity.instance.aktuelleAlbumID);
               for (int i = 0; i < notesList.size(); i++) {
                   //Path analysieren
                   path = ((Notes)notesList.get(i)).notePath;
                   // How the file name column is filled depends on the stored path. From Android
                   // 10 the path is parsed as a Uri; before that it is treated as a plain file
                   // path and its last element is taken.
                   if (path != null) {
                       Log.d(TAG, "ivExportNotes..path: " + path);
                       Uri getUri = Uri.parse(path);
                       Log.d(TAG, "ivExportNotes..getUri: " + getUri);
                       File file = new File(path);
                       Log.d(TAG, "ivExportNotes..file: " + file.getAbsolutePath());

                       //Dateiname anhand des Pfades ermitteln
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                           // Default when the Uri has no scheme; a bare absolute path parsed with
                           // Uri.parse has a null scheme and so ends up here.
                           fileName = "N.A.";
                           if (getUri == null) {
                               Log.d(TAG, "getFileNameByUri...uri = null -> return");
                           } else if (getUri.getScheme() == null) {
                               Log.d(TAG, "getFileNameByUri...uri.getScheme = null -> return");
                           } else {
                               try {
                                   fileName = "unknown";
                                   // A content Uri is queried for its DISPLAY_NAME column through
                                   // the content resolver. getLastPathSegment on that name keeps
                                   // only the part after the last slash.
                                   if (getUri.getScheme().compareTo("content") == 0) {
                                       Cursor cursor = mContext.getContentResolver().query(getUri, null, null, null, null);

                                       try {
                                           if (cursor.moveToFirst()) {
                                               // getColumnIndexOrThrow throws
                                               // IllegalArgumentException when the provider has no
                                               // DISPLAY_NAME column; the catch below turns that
                                               // into N.A.
                                               String nameIndex = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                                               fileName = Uri.parse(nameIndex).getLastPathSegment();
                                           }
                                       } finally {
                                           cursor.close();
                                       }
                                   } else if (getUri.getScheme().compareTo("file") == 0) {
                                       // The uri is just the path to the file
                                       fileName = getUri.getLastPathSegment();
                                   } else {
                                       // Any other scheme keeps the last segment with an unknown_
                                       // prefix; for example, an http Uri ending in song.mp3 gives
                                       // unknown_song.mp3.
                                       fileName = "unknown_" + getUri.getLastPathSegment();
                                   }
                               }
                               catch (IllegalArgumentException e) {
                                   e.printStackTrace();
                                   // The exception is sent to Crashlytics, and the note still gets
                                   // a row.
                                   MainActivity.crashlytics.recordException(e);
                                   fileName = "N.A";
                               }
                           }
                       } else {
                           // Below Android 10 the path is taken as a file path, so
                           // /music/a/song.mp3 gives song.mp3.
                           fileName = file.getName();
                       }
                   } else fileName = "N.A;";
                   Log.d(TAG, "ivExportNotes..fileName: " + fileName);


                   //Tracknamen der Notes holen
                   Long albumFK = ((Notes)notesList.get(i)).album_fk;
                   String trackNumber = ((Notes)notesList.get(i)).trackNumber;
                   SongsDAO_Impl songsDAO = MainActivity.songsDAO;
                   // Looks up the song title whose album and track_name match the note's album and
                   // trackNumber. Only the first row is used, and a missing row or a null title
                   // leaves track null. A null parameter is bound as SQL NULL, and a comparison
                   // with NULL matches no row.
                   RoomSQLiteQuery trackQuery = RoomSQLiteQuery.acquire("SELECT title_name FROM songs WHERE album_fk =? AND track_name = ?", 2);
                   if (albumFK == null) {
                       trackQuery.bindNull(1);
                   } else {
                       trackQuery.bindLong(1, albumFK);
                   }
                   if (trackNumber == null) {
                       trackQuery.bindNull(2);
                   } else {
                       trackQuery.bindString(2, trackNumber);
                   }
                   RoomDatabase database = songsDAO.__db;
                   database.assertNotSuspendingTransaction();
                   Cursor trackCursor = DBUtil.query(database, trackQuery, false, null);
                   try {
                       if (trackCursor.moveToFirst() && !trackCursor.isNull(0)) {
                           track = trackCursor.getString(0);
                       } else {
                           track = null;
                       }
                   } finally {
                       trackCursor.close();
                       trackQuery.release();
                   }


                   //Position ermitteln
                   Long position = ((Notes)notesList.get(i)).notePosition;
                   String tunit="";
                   String thour="";

                   //wenn keine Position vorhanden
                   if(position == null){
                       // A note without a position is exported as 00:00.
                       thour="00";
                       tunit="00";
                       notePos="00";
                   }
                   else{
                       // The position is in milliseconds. It is cut to whole seconds and split
                       // into hours, minutes and seconds. For example, 3723500 ms gives 3723 s,
                       // that is 1 h, 2 min and 3 s, which becomes 01:02:03; 65000 ms gives 00, 01
                       // and 05, which becomes 01:05 because a 00 hour is dropped.
                       long dur = position/1000;
                       Log.d(TAG,"Duration Value Seekbar...duration: " + dur);
                       long hours = dur/3600;
                       long minutes = (dur - hours*3600)/60;
                       tunit = String.valueOf(minutes);
                       thour = String.valueOf(hours);
                       notePos = String.valueOf(dur - (minutes*60 + hours*3600));

                       // A zero becomes 00, and any other single digit gets a leading zero, so
                       // values under 100 always come out as two digits; hours of 100 or more keep
                       // all their digits.
                       if(thour.equals("0")){thour="00";}
                       if(tunit.equals("0")){tunit="00";}
                       if(notePos.equals("0")){notePos="00";}


                       if(thour.length() ==1){thour = "0" + thour;}
                       if(tunit.length()==1){tunit = "0" + tunit;}
                       if(notePos.length()==1){notePos = "0" + notePos;}
                   }


                   // The hour part is left out when it is 00, giving mm:ss; otherwise the result
                   // is hh:mm:ss.
                   if(thour.equals("00")) {
                       notePos = tunit + ":" + notePos;
                   }
                   else {
                       notePos = thour + ":" + tunit + ":" + notePos;
                   }
                   Log.d(TAG, "ivExportNotes...Duration Value: " + notePos);


                   //Daten für die Log.d
                   Log.d(TAG,"ivExportNotes...getNotesListe...Album_fk: " + ((Notes)notesList.get(i)).album_fk);
                   Log.d(TAG,"ivExportNotes...getNotesListe...AlbumName: " + albumName);
                   Log.d(TAG,"ivExportNotes...getNotesListe...Note_id: " + ((Notes)notesList.get(i)).note_id);
                   Log.d(TAG,"ivExportNotes...getNotesListe...TrackNumber: " + ((Notes)notesList.get(i)).trackNumber);
                   Log.d(TAG,"ivExportNotes...getNotesListe...TrackName: " + track);
                   Log.d(TAG,"ivExportNotes...getNotesListe...Header: " + ((Notes)notesList.get(i)).noteHeader);
                   Log.d(TAG,"ivExportNotes...getNotesListe...Text: " + ((Notes)notesList.get(i)).noteText);
                   Log.d(TAG,"ivExportNotes...getNotesListe...Path: " + path);
                   Log.d(TAG,"ivExportNotes...getNotesListe...FileName: " + fileName);
                   Log.d(TAG,"ivExportNotes...getNotesListe...NotePosition: " + notePos);
                   Log.d(TAG,"ivExportNotes...getNotesListe...TimeStamp: " + ((Notes)notesList.get(i)).timeStamp);
                   Log.d(TAG,"ivExportNotes...getNotesListe...---------------");


                   //schreibe Inhalte in die CSV Datei
                   String line="";
                   // Each row follows the header order. The track name, header, text, path, file
                   // name and position are wrapped in double quotes, with inner quotes doubled by
                   // escapeQuotes. The album id, album name, note id, track number and timestamp
                   // are written without quotes. String concatenation writes a null value as the
                   // text null.
                   try {
                       line = ((Notes)notesList.get(i)).album_fk + ";"+ albumName +";"+ ((Notes)notesList.get(i)).note_id + ";"
                               + ((Notes)notesList.get(i)).trackNumber + ";" + "\"" + escapeQuotes(track) + "\"" +";" + "\"" + escapeQuotes(((Notes)notesList.get(i)).noteHeader) + "\"" +";"
                               + "\"" + escapeQuotes(((Notes)notesList.get(i)).noteText) + "\"" + ";" + "\"" + escapeQuotes(((Notes)notesList.get(i)).notePath) + "\"" + ";" + "\"" + escapeQuotes(fileName) + "\"" + ";"+ "\"" + notePos + "\"" +";"
                               + ((Notes)notesList.get(i)).timeStamp + "\n";

                       if (line != null) {
                           writer.write(line);
                       }
                       // Flushed after every row, so rows already written reach the file even if a
                       // later row fails.
                       writer.flush();

                   }catch (IOException e) {
                       // A failed row is logged, the writer and the row text are stored as
                       // Crashlytics keys, and the loop moves on to the next note.
                       e.printStackTrace();

                       MainActivity.crashlytics.setCustomKey("writer", writer.toString());
                       MainActivity.crashlytics.setCustomKey("line", line);
                   }

               }
               //Writer und Stream schließen
               try {
                   // Closing the writer also closes the FileOutputStream it wraps.
                   writer.flush();
                   writer.close();
               } catch(IOException e){
                 e.printStackTrace();

               }

               //E-Mail + CSV Datei erzeugen
               String eMail_subject = "Timmy " + getResources().getString(R.string.NotesExportNotes) + " " + albumName;

               if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {

                 Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", fileCsv);

                   Log.d(TAG,"ivExportNotes...fileUri: " +fileUri);

                   try {
                       ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(mContext);
                       Log.d(TAG,"ivExportNotes...fileCsv Uri: " + Uri.fromFile(fileCsv));
                       // message/rfc822 steers the chooser toward e-mail apps, the subject carries
                       // the album name, and addStream attaches the CSV when a Uri was built.
                       shareBuilder.setType("message/rfc822");

                       //Betreff setzen
                       shareBuilder.setSubject(eMail_subject);

                       //Datei anhängen
                       if (fileUri != null) {
                           shareBuilder.addStream(fileUri);
                       }
                       Intent shareIntent = shareBuilder.createChooserIntent();
                       shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       startActivity(shareIntent);

                   }catch (Exception e){
                       Log.e(TAG, "Fehler beim Zugriff auf das csv File 1: " + e);
                       MainActivity.crashlytics.recordException(e);
                       errorDialog(getResources().getString(R.string.NoteFehler));
                       e.printStackTrace();
                   }


               } else {
                   Log.d(TAG,"ivExportNotes...filePath: " + fileCsv.getAbsolutePath());
                   try {
                       ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(mContext);
                       shareBuilder.setType("message/rfc822");
                       Log.d(TAG,"ivExportNotes...fileCsv Uri: " + Uri.fromFile(fileCsv));

                       //Datei anhängen
                       Uri fileUri = Uri.fromFile(fileCsv);
                       if (fileUri != null) {
                           shareBuilder.addStream(fileUri);
                       }

                       //Betreff setzen
                       shareBuilder.setSubject(eMail_subject);
                       Intent shareIntent = shareBuilder.createChooserIntent();
                       shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       startActivity(shareIntent);

                   }catch (Exception e){
                       Log.e(TAG, "Fehler beim Zugriff auf das csv File 2: " + e);
                       MainActivity.crashlytics.recordException(e);

                       errorDialog(getResources().getString(R.string.NoteFehler));
                       e.printStackTrace();
                   }
               }
           }


       });






       ivTranyaAd.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Tapping the ad image opens a fixed web page in whichever app handles ACTION_VIEW.
               Intent intentMain = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/wireless-earbuds-t10.html"));
               startActivity(intentMain);

           }
       });



       //scroll recyclerview per Touch
       notesRecyclerView.setOnTouchListener(new MainActivity$7(this, this, 1));




       //Fenster schließen
       ivArrowNotes.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v){

               Log.d(TAG,"click auf Back to Mainactivity");

               // Starts MainActivity with a slide animation but does not finish this activity, so
               // leaving this way does not by itself run onDestroy.
               startActivity(new Intent(NotesActivity.this, MainActivity.class));
               // overridePendingTransition has to follow startActivity to apply to it.
               overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
           }
       });

       //Notes hinzufügen
       ivAddNote.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v){

               //prüfe ob ein Album geladen is -> keiner = return
               if(MainActivity.instance.aktuelleAlbumID==null){
                   MainActivity.instance.showToast(MainActivity.instance.getResources().getString(R.string.MainKeinAlbumGeladen), "short");
                   return;
               }


               // Each tap clears both fields and builds a new dialog around the shared layout.
               // Whether OK adds a note or edits one depends only on editNodiID at the moment OK
               // is pressed.
               Log.d(TAG,"click on ivAddNote");
               edHeader.setText("");
               edText.setText("");

               //alertDialog Builder
               if (useNightTheme) {
                   // The dialog style is chosen from useNightTheme as it was resolved in onCreate.
                   builderAddNote = new AlertDialog.Builder(NotesActivity.this, R.style.AlertDialogNight);
               } else {
                   builderAddNote = new AlertDialog.Builder(NotesActivity.this);
               }

               builderAddNote.setNegativeButton(getResources().getString(R.string.dialogCancel),  new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialogAddNote.dismiss();
                       // Cancelling also ends any pending edit, so the next OK inserts a new note.
                       editNodiID = null;
                   }
               } );
               builderAddNote.setPositiveButton(getResources().getString(R.string.dialogOK), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {

                       Log.d(TAG,"editNote....Header: " + edHeader.getText() + " Länge: " + edHeader.getText().toString().length());
                       Log.d(TAG,"editNote....Text: " + edText.getText() + " Länge: " + edText.getText().toString().length());


                       //leere Note verwerfen
                       if (edHeader.getText().toString().length() ==0 && edText.getText().toString().length() ==0 ) {
                           // A note with both fields empty is dropped without touching the
                           // database; a field that holds only spaces counts as filled.
                           dialogAddNote.dismiss();
                           editNodiID =null;
                       } else {

                           Log.d(TAG,"editNote....editNoteID: " + editNodiID);

                           // New note: it is inserted into the database, an equal object is
                           // appended to the shared list, and that object is then given an id.
                           if (editNodiID == null) { // für neue Note
                               editNodiID =null;
                               Log.d(TAG,"addNote aktuelleAlbumID: " + MainActivity.instance.aktuelleAlbumID);

                               String header = edHeader.getText().toString();
                               Log.d(TAG, "addNote Header: " + header);

                               String text = edText.getText().toString();
                               Log.d(TAG, "addNote Text: " + text);

                               Log.d(TAG, "addNote TimeStamp: " + timeStampString);

                               String path = MainActivity.instance.path;
                               Log.d(TAG, "addNote Path: " + path);

                               Long position = MainActivity.instance.duration;
                               Log.d(TAG, "addNote Position: " + position);

                               String trackNumber = MainActivity.instance.track;
                               Log.d(TAG, "addNote trackNumber: " + trackNumber);

                               Long aktuelleSongID = MainActivity.instance.aktuelleSongID;

                               // Inserts the row into the database. The copy appended to the list
                               // below is a separate object built from the same values, so it has
                               // no id until the next step.
                               MainActivity.noteDAO.noteInsert(new Notes(
                                       (MainActivity.instance.aktuelleAlbumID),
                                       header,
                                       text,
                                       path,
                                       position,
                                       trackNumber,
                                       timeStampString,
                                       aktuelleSongID
                               ));

                               //Notes neue NoteID speichern
                               notesList.add( new Notes(
                                       (MainActivity.instance.aktuelleAlbumID),
                                       header,
                                       text,
                                       path,
                                       position,
                                       trackNumber,
                                       timeStampString,
                                       aktuelleSongID
                               ));

                               // höchste NoteID des Albums aus der DB holen
                               NoteDAO_Impl noteDAO = MainActivity.noteDAO;
                               // Reads the album's highest note_id and assigns it to the list item
                               // just appended; this assumes the inserted row has the largest id
                               // within that album.
                               long albumId = MainActivity.instance.aktuelleAlbumID;
                               RoomSQLiteQuery maxQuery = RoomSQLiteQuery.acquire("SELECT MAX(note_id) FROM notes WHERE album_fk = ?", 1);
                               maxQuery.bindLong(1, albumId);
                               ((RoomDatabase) noteDAO.__db).assertNotSuspendingTransaction();
                               Cursor cursor = DBUtil.query((RoomDatabase) noteDAO.__db, maxQuery, false, null);
                               int maxNoteId;
                               try {
                                   maxNoteId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                               } finally {
                                   cursor.close();
                                   maxQuery.release();
                               }
                               ((Notes)notesList.get(notesList.size() -1)).note_id = maxNoteId;
                               mNotesAdapter.notifyDataSetChanged();

                               // Cleared so that the next use of the shared layout starts empty.
                               edHeader.setText("");
                               edText.setText("");

                               mNotesAdapter.notifyItemInserted(notesList.size());
                               mNotesAdapter.notifyDataSetChanged();

                           } else { // für bestehende Note

                               // Edit: the first note whose id equals editNodiID gets the new
                               // header and text, both in memory and in the database. If no note
                               // matches, nothing is saved and editNodiID stays set.
                               for (int i = 0; i < notesList.size(); i++) {

                                   Log.d(TAG,"editNote item: " + ((Notes)notesList.get(i)).note_id + "== " + editNodiID);

                                   if(((Notes)notesList.get(i)).note_id == editNodiID) {

                                       Log.d(TAG,"editNote....Header: " + edHeader.getText());
                                       Log.d(TAG,"editNote....Text: " + edText.getText());

                                       ((Notes)notesList.get(i)).noteHeader = edHeader.getText().toString();
                                       ((Notes)notesList.get(i)).noteText = edText.getText().toString();

                                       // Note in der DB aktualisieren
                                       NoteDAO_Impl noteDAO = MainActivity.noteDAO;
                                       int noteId = editNodiID;
                                       String header = edHeader.getText().toString();
                                       String text = edText.getText().toString();
                                       ((RoomDatabase) noteDAO.__db).assertNotSuspendingTransaction();
                                       // The shared prepared statement binds header, text and id
                                       // to positions 1 to 3. It runs inside a transaction that is
                                       // committed only after executeUpdateDelete returns, and it
                                       // is released back to Room in the outer finally even when
                                       // the update throws.
                                       SupportSQLiteStatement statement = ((SharedSQLiteStatement) noteDAO.__preparedStmtOfUpdateNote).acquire();
                                       if (header == null) {
                                           statement.bindNull(1);
                                       } else {
                                           statement.bindString(1, header);
                                       }
                                       if (text == null) {
                                           statement.bindNull(2);
                                       } else {
                                           statement.bindString(2, text);
                                       }
                                       statement.bindLong(3, noteId);
                                       try {
                                           ((RoomDatabase) noteDAO.__db).beginTransaction();
                                           try {
                                               statement.executeUpdateDelete();
                                               ((RoomDatabase) noteDAO.__db).setTransactionSuccessful();
                                           } finally {
                                               ((RoomDatabase) noteDAO.__db).endTransaction();
                                           }
                                       } finally {
                                           ((SharedSQLiteStatement) noteDAO.__preparedStmtOfUpdateNote).release(statement);
                                       }

                                       mNotesAdapter.notifyDataSetChanged();
                                       editNodiID =null;
                                       break;
                                   }
                               }
                           }
                       }
                   }
               } );

               builderAddNote.setView(addNoteLayoutView);
               // create() does not attach the view yet; it is put in place when show runs, so
               // detaching it from an older parent between these two steps works.
               dialogAddNote = builderAddNote.create();
               //diplay alert dialog
               if(constraintLayoutNotes.getParent() !=null){
                   ((ViewGroup)constraintLayoutNotes.getParent()).removeView(constraintLayoutNotes );
               }
               // Touches outside the dialog do not dismiss it, so a stray tap cannot throw away
               // the text being typed.
               dialogAddNote.setCanceledOnTouchOutside(false);
               dialogAddNote.show();
           }
       });

       // A vertical LinearLayoutManager lists the notes one below another, with dividers added by
       // the decoration set earlier.
       notesRecyclerView.setLayoutManager(new LinearLayoutManager(this));

       if (MainActivity.instance !=null) {
           // The list starts with the notes stored under album id 0. When an album is loaded, it
           // is replaced by that album's notes before the adapter is built.
           notesList = MainActivity.noteDAO.getNotes(0l);

           Long aktuellAlbumID = MainActivity.instance.aktuelleAlbumID;
           if(aktuellAlbumID !=null) {

               //Albumimage
               byte[] notesAlbumImage = MainActivity.albumDAO.getImageFromAlbum(aktuellAlbumID);
                   // Glide loads the cover bytes stored with the album into the header image.
                   Glide.with(mContext).load(notesAlbumImage).into(ivAlbumArt);

               //Notes mit AlbumID
               notesList = MainActivity.noteDAO.getNotes(MainActivity.instance.aktuelleAlbumID);


               //albumName aus DB holen, wenn kein neuer Name vorhanden ist
               String albumNamenew = MainActivity.albumDAO.getAlbumNameNew(aktuellAlbumID);
               String albumName;
               // The name shown uses the same rule as the export: the new name unless it is null
               // or default. Spaces are kept here.
               if (albumNamenew == null || albumNamenew.equals("default")) {
                   albumName = MainActivity.albumDAO.getAlbumName(aktuellAlbumID.longValue());
               } else {
                   albumName = albumNamenew;
               }
               tvAlbumNotes.setText(albumName);
           }
       }else {
           // Without a MainActivity instance, only the album-0 notes are listed and no cover or
           // name is shown.
           notesList = MainActivity.noteDAO.getNotes(0l);
       }

       Log.d(TAG, "onCreate..NotesActivity");
       //Recyclerview DATA
       NotesAdapter adapter = new NotesAdapter();
       new ArrayList<>();
       adapter.TAG = "MainActivity - NotesAdapter";
       // The adapter holds the same list object, so the dialog's adds and edits change what it
       // shows.
       adapter.notesList = notesList;
       mNotesAdapter = adapter;
       notesRecyclerView.setAdapter(mNotesAdapter);
   }

   @Override
   public void onDestroy(){
       // Deletes every file in the export directory whose name contains .csv, using the same
       // version test as the export, so shared CSV files do not outlive this activity. Files
       // exported for other albums are deleted too.
       super.onDestroy();

       //File löschen
       File dir;
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
           //ab Android 10
           dir = mContext.getFilesDir();
       }else{
           //bis Android 9
           dir = mContext.getExternalFilesDir(null);
       }
       // getExternalFilesDir returns null when shared storage is unavailable; the cleanup is
       // skipped in that case.
       if (dir !=null) {
           File[] files = dir.listFiles(new FilenameFilter() {
               @Override
               public boolean accept(File dir, String name) {
                   Log.d(TAG,"onDestroy ivEportNotes...dir: " + dir);
                   Log.d(TAG,"onDestroy ivEportNotes...fileName: " + name);
                   Log.d(TAG,"onDestroy ivEportNotes...album: " + albumName + ".csv");
                   return name.contains(".csv");
               }

           });
           Log.d(TAG,"onDestroy ivEportNotes...fileCount: " + files.length);
           for (File file : files) {
               boolean deleted = file.delete();
               Log.d(TAG,"onDestroy ivEportNotes...file delete: " + file.getName());
               Log.d(TAG,"onDestroy ivEportNotes...file deleted?: " + deleted);
           }
       }

       // Clears MainActivity's search flag and opens MainActivity again once this activity is
       // destroyed.
       MainActivity.instance.search=false;

       //Main Activity aufrufen
       startActivity(new Intent(NotesActivity.this, MainActivity.class));
       Log.d(TAG,"onDestroy");
   }




    //Fehlerabfrage Dialog
    public void errorDialog(String errorMessage){
        // Builds an error dialog with the given message and a cancel button that clears
        // errorDialogIsShowing; with the night theme, the builder's own context gets the day-night
        // dialog style. The builder is passed to a task run through runOnUiThread, which runs at
        // once on the UI thread or is posted there from any other thread.
        AlertDialog.Builder builderNotes= new AlertDialog.Builder(NotesActivity.this);
        if (useNightTheme){
            builderNotes.getContext().setTheme(R.style.AlertDialogDayNight);
            Log.d(TAG,"use Night Theme für AlertDialog MainActivity");
        }

        builderNotes.setTitle(getResources().getString(R.string.MainFehlerHeader));
        builderNotes.setMessage(errorMessage);
        builderNotes.setIcon(ContextCompat.getDrawable(this, R.drawable.iv_icn_launcher_1));
        builderNotes.setNegativeButton(getResources().getString(R.string.dialogCancel),  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                errorDialogIsShowing = false;
                dialog.dismiss();
            }
        } );
        //Dialog auf dem UI-Thread anzeigen
        runOnUiThread(new MainActivity$$ExternalSyntheticLambda22(29, this, builderNotes));
    }


    // Doubles quotes inside a quoted CSV field.
    private static String escapeQuotes(String s) {
        // Doubles each quote, so say "hi" becomes say ""hi"" and a CSV reader sees one literal
        // quote inside a quoted field; null is returned unchanged.
        return s == null ? null : s.replace("\"", "\"\"");
    }


    //Sprache einstellen
    @Override
    public void attachBaseContext(Context newBase) {
        // The context given to super is the one LclHelpr.onAttach returns for the current default
        // language, so this activity resolves its resources through that context.
        String lang = Locale.getDefault().getLanguage();
        LclHelpr.setLocale(newBase, lang);
        Log.d(TAG, "LclHelpr...attachBaseContext..getLanguage: " + lang);

        super.attachBaseContext(LclHelpr.onAttach(newBase,lang));
    }




}
