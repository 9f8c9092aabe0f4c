/*
 * Provides static entry points for the Google Drive side of the app. Most methods hand work to
 * mDriveServiceHelper's executor with a fresh TaskCompletionSource and attach listeners that
 * update the drive table through MainActivity.driveDAO, driveAlbumList and mDriveAdapter. Those
 * methods do nothing while mDriveServiceHelper is null, so it must be set first; getSaveLocation
 * also needs saveDirUri and DriveActivity.instance. getCredentials loads OAuth client data and an
 * account token, then stores a service-account access token in shared preferences.
 */
package com.priviro.timmi.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.store.FileDataStoreFactory;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.base.Preconditions;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleDriveClass {

    static final String TAG_GoogleDrive = "GoogleDriveClass";

    /**
     * Replaced with a fresh list from getAllDriveAlbums by removeMissingFolders and by the
     * folder-information handler.
     */
    public static List driveAlbumList = new ArrayList();

    public static SharedPreferences prefs;

    public static GoogleSignInClient client;

    /**
     * Holds the raw semicolon-separated folder summary last received, even one that failed
     * validation.
     */
    public static String resultGetFileInformation;

    public static final GsonFactory JSON_FACTORY = GsonFactory.getDefaultInstance();

    public static com.google.api.services.drive.Drive googleDriveService;
    public static DriveServiceHelper mDriveServiceHelper;
    public final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public static DriveAdapter mDriveAdapter;

    /**
     * Tree URI string of the chosen save folder, parsed again by getSaveLocation on every call.
     */
    public static String saveDirUri;
    public static GoogleAccountCredential credential;

    /**
     * Set to the token from the account credential in getCredentials; the service-account token
     * goes to preferences instead.
     */
    public static String token;
    public static ArrayList SCOPES = null;

    /**
     * The scope list is created once with the single Drive file scope and reused on later calls.
     */
    public static void getCredentials(final NetHttpTransport HTTP_TRANSPORT, GoogleAccountCredential crd) throws IOException {
        if (SCOPES == null) {
            SCOPES = new ArrayList();
            SCOPES.add("https://www.googleapis.com/auth/drive.file");
        }

        for (int i = 0; i < SCOPES.size(); i++) {
            Log.d(TAG_GoogleDrive, "getCredentials...Scopes: " + SCOPES.get(i));
        }

        // Load client secrets.
        File f = new File("/credentials.json");

        Log.d(TAG_GoogleDrive, "getCredentials credentials file 1: " + f.getAbsolutePath());

        // The client data is read as a classpath resource; if it is missing, the method returns
        // before any token is fetched. An IOException while parsing it is not caught and reaches
        // the caller.
        InputStream in = MainActivity.class.getResourceAsStream("/credentials.json");
        if (in == null) {
            Log.e(TAG_GoogleDrive, "getCredentials Resource not found: /credentials.json");
            return;
        }

        GoogleClientSecrets clientSecrets;
        try (InputStreamReader reader = new InputStreamReader(in)) {
            clientSecrets = GoogleClientSecrets.load(JSON_FACTORY, reader);
        }

        if (clientSecrets == null) {
            Log.e(TAG_GoogleDrive, "getCredentials ResouclientSecrets == null");
            return;
        }

        Log.d(TAG_GoogleDrive, "getCredentials clientSecrets tokenUri: " + clientSecrets.getDetails().getTokenUri());
        Log.d(TAG_GoogleDrive, "getCredentials clientSecrets clientID: " + clientSecrets.getDetails().getClientId());
        Log.d(TAG_GoogleDrive, "getCredentials clientSecrets loaded");

        // The tokens directory under the app's files dir is created on first use.
        File dataDirectory = new File(MainActivity.instance.getFilesDir() + File.separator + "tokens");

        if (!dataDirectory.exists()) {
            dataDirectory.mkdirs();
        }

        Log.d(TAG_GoogleDrive, "getCredentials dataDirectory.exists: " + dataDirectory.exists());
        Log.d(TAG_GoogleDrive, "getCredentials dataDirectory.exists: " + dataDirectory.getAbsolutePath());

        // Token store of the offline authorization flow
        Preconditions.checkState(!SCOPES.isEmpty());
        new FileDataStoreFactory(dataDirectory).getDataStore("StoredCredential");
        Log.d(TAG_GoogleDrive, "getCredentials flow:offline");
        Log.d(TAG_GoogleDrive, "getCredentials receiver:localhost");

        try {
            // A GoogleAuthException from the account credential is only logged, and the
            // service-account step still runs; an IOException from this call propagates.
            token = crd.getToken();
            Log.d(TAG_GoogleDrive, "getCredentials token received: " + (token != null));
        } catch (GoogleAuthException e) {
            e.printStackTrace();
            Log.d(TAG_GoogleDrive, "getCredentials token Fehler:" + e);
        }

        Log.d(TAG_GoogleDrive, "getCredentials refreshToken erreicht");

        if (SCOPES == null) {
            SCOPES = new ArrayList();
            SCOPES.add("https://www.googleapis.com/auth/drive.file");
        }

        // The service-account key is read from a raw resource, scoped with SCOPES, and refreshed
        // only when its token has expired, before the value is read.
        try (InputStream saStream = MainActivity.instance.getResources()
                .openRawResource(R.raw.timmyserviceaccount)) {
            GoogleCredentials credentials = GoogleCredentials.fromStream(saStream)
                    .createScoped(SCOPES);

            Log.d(TAG_GoogleDrive, "getCredentials refreshToken credentials: " + SCOPES.get(0));

            // Immediately fetch a new access token
            credentials.refreshIfExpired();

            // This local token shadows the static field, so the static keeps the account token
            // while preferences get the service-account one.
            AccessToken token = credentials.getAccessToken();
            String newAccessToken = token.getTokenValue();

            SharedPreferences prefs = DriveActivity.instance.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // Stored under NewAccessTokenDrive in DriveActivity's private PREFS file, so
            // DriveActivity.instance must exist here; apply writes in the background.
            editor.putString("NewAccessTokenDrive", newAccessToken);
            editor.apply();

            Log.d(TAG_GoogleDrive, "getCredentials refreshToken save newAccessToken in Prefs done");

            Log.d(TAG_GoogleDrive, "getCredentials refreshToken token.getExpirationTime().getTime(): " + token.getExpirationTime().getTime());
            Log.d(TAG_GoogleDrive, "getCredentials refreshToken newAccessToken received: " + (newAccessToken != null));
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG_GoogleDrive, "getCredentials refreshToken Fehler: " + e.getLocalizedMessage());
        }
    }

    public static void checkIfFolderIsOnDrive() {
        Log.d(TAG_GoogleDrive, "checkIfFolderIsOnDrive...erreicht");

        if (mDriveServiceHelper != null) {
            // The current albums go to the helper, and the list in its task result is passed to
            // removeMissingFolders on success.
            List existingFolders = MainActivity.driveDAO.getAllDriveAlbums();

            Log.d(TAG_GoogleDrive, "checkIfFolderIsOnDrive...existingFolders: " + existingFolders.size());

            // The check runs on the helper's executor and reports through the task
            TaskCompletionSource source = new TaskCompletionSource();
            mDriveServiceHelper.mExecutor.execute(new MainActivity$$ExternalSyntheticLambda28(mDriveServiceHelper,
                    existingFolders, source, 21, 0));
            source.getTask()
                    .addOnSuccessListener(missing -> removeMissingFolders((List<String>) missing))
                    .addOnFailureListener(e -> Log.e(TAG_GoogleDrive, "checkIfFolderIsOnDrive...Fehler: " + e.getMessage()));
        }
    }

    public static void handleSignInResult(Intent result) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(18))
                .addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(19));
    }

    /** Folders gone from Drive leave the drive table, and the list and count show the rest. */
    public static void removeMissingFolders(List<String> missingFolders) {
        DriveDAO_Impl driveDAO = MainActivity.driveDAO;
        // Each name is deleted in its own transaction, with the shared statement acquired and
        // released per name; an empty list deletes nothing but still reloads the albums.
        for (String folderName : missingFolders) {
            driveDAO.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = driveDAO.__preparedStmtOfDeleteFolder.acquire();
            if (folderName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, folderName);
            }
            try {
                driveDAO.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    driveDAO.__db.setTransactionSuccessful();
                } finally {
                    driveDAO.__db.endTransaction();
                }
            } finally {
                driveDAO.__preparedStmtOfDeleteFolder.release(statement);
            }
        }
        // Task listeners added without an executor run on the main thread, so the adapter update
        // and the count Runnable can run here directly.
        driveAlbumList = driveDAO.getAllDriveAlbums();
        if (mDriveAdapter != null) {
            mDriveAdapter.setData(driveAlbumList);
        }
        if (DriveActivity.instance != null) {
            // Updates the audiobook count text and stops the refresh animation, only while
            // DriveActivity has an instance.
            new GoogleDriveClass$5(1).run();
        }
    }

    public static void getFoldersWithAudioFiles(String driveFolderID) {
        Log.d(TAG_GoogleDrive, "getFoldersWithAudioFiles erreicht");

        if (mDriveServiceHelper != null) {
            TaskCompletionSource source = new TaskCompletionSource();
            // The folder id goes to the helper with selector 2; Helper sees completion, the
            // MainActivity listener gets the result, and failures are only logged.
            mDriveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda0(mDriveServiceHelper,
                    driveFolderID, source, 2));
            source.getTask()
                    .addOnCompleteListener(new Helper())
                    .addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(22))
                    .addOnFailureListener(e -> Log.e(TAG_GoogleDrive, "getFoldersWithAudioFiles...Fehler: " + e.getMessage()));
        }
    }

    public static void getFilesFromDirectory(int position, String id, String name) {

        Log.d(TAG_GoogleDrive, "getFilesFromDirectory erreicht");

        if (mDriveServiceHelper != null) {
            TaskCompletionSource source = new TaskCompletionSource();
            // The value passed as name is what the helper lists and what the success handler uses
            // for the album-status update; id becomes the folder name downloads save into, and
            // position the adapter row.
            mDriveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda0(mDriveServiceHelper,
                    name, source, 0));
            source.getTask()
                    .addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda0(name, position, id, 0))
                    .addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(20));
        }
    }

    /**
     * count goes to the helper with the file and save folder; sizeFileList and position go only to
     * the success handler.
     */
    public static void downloadFile(String targetFile, com.google.api.services.drive.model.File file, int count, int position, String saveDirName, int sizeFileList) throws IOException {
        if (mDriveServiceHelper == null) {
            return;
        }

        Log.d(TAG_GoogleDrive, "downloadFile...gestartet f\u00fcr fileID: " + targetFile + " Filelist.size: " + sizeFileList);

        TaskCompletionSource source = new TaskCompletionSource();
        // Success lands in the progress handler, failure in the handler that sets the error icon
        // for saveDirName and redraws position.
        mDriveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda1(source, saveDirName,
                file, count, googleDriveService));
        source.getTask()
                .addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda1(file, sizeFileList, position, saveDirName))
                .addOnFailureListener(new GoogleDriveClass$$ExternalSyntheticLambda0(position, file, saveDirName));
    }

    public static void openFileFromFilePicker(Uri uri) {
        if (mDriveServiceHelper != null) {
            Log.d(TAG_GoogleDrive, "Opening " + uri.getPath());

            ContentResolver contentResolver = MainActivity.instance.getContentResolver();
            TaskCompletionSource source = new TaskCompletionSource();
            // The file behind uri is opened through the app's ContentResolver on the helper's
            // executor, and results go to the MainActivity listeners.
            mDriveServiceHelper.mExecutor.execute(new MainActivity$$ExternalSyntheticLambda28(contentResolver, uri,
                    source, 22, 0));
            source.getTask()
                    .addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(16))
                    .addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(17));
        }
    }

    /**
     * Returns the URI of a newly created empty document for file inside folderName under
     * saveDirUri, creating that folder when missing, or null when nothing should or can be
     * written.
     */
    public static Uri getSaveLocation(String folderName, com.google.api.services.drive.model.File file) {
        Uri docUriTree = null;

        Log.d(TAG_GoogleDrive, "getSaveLocation...fileName: " + file.getName());

        DocumentFile mainFolder = DocumentFile.fromTreeUri(DriveActivity.instance.mContext, Uri.parse(saveDirUri));
        Log.d(TAG_GoogleDrive, "getSaveLocation...saveDirUri: " + saveDirUri);
        Log.d(TAG_GoogleDrive, "getSaveLocation...folder: " + mainFolder);

        DocumentFile saveFolder = mainFolder.findFile(folderName);
        if (saveFolder == null) {
            // Create the missing folder as a directory document in the tree
            Uri folderUri = null;
            try {
                // createDocument with the directory MIME type makes a subfolder. On failure the
                // exception is logged and saveFolder becomes null.
                folderUri = DocumentsContract.createDocument(DriveActivity.instance.mContext.getContentResolver(), mainFolder.getUri(),
                        "vnd.android.document/directory", folderName);
            } catch (Exception e) {
                // creation failed, the folder stays null
                Log.e(TAG_GoogleDrive, "getSaveLocation...createDocument Fehler: " + e);
            }
            // The new folder's document URI gives the DocumentFile the file is created in; if
            // creation failed there is nowhere to save, and null is returned.
            saveFolder = folderUri != null ? DocumentFile.fromTreeUri(DriveActivity.instance.mContext, folderUri) : null;
            if (saveFolder == null) {
                return null;
            }
        } else {
            saveFolder = mainFolder.findFile(folderName);
        }

        DocumentFile df = DocumentFile.fromTreeUri(DriveActivity.instance.mContext, saveFolder.getUri());

        Log.d(TAG_GoogleDrive, "getSaveLocation...docUriTree 1 df " + df.getUri());
        Log.d(TAG_GoogleDrive, "getSaveLocation...docUriTree 1 name " + df.getName());
        Log.d(TAG_GoogleDrive, "getSaveLocation...df: " + df.getName());

        DocumentFile newFile;
        try {
            newFile = saveFolder.findFile(file.getName());
            if (newFile != null) {
                Log.d(TAG_GoogleDrive, "getSaveLocation...findFile 0: " + newFile.length() + " - file.size: " + file.getSize());
                // An existing file with the size Drive reports counts as complete and yields null,
                // so the download is skipped; one of 1,000 bytes where Drive reports 5,000 is
                // deleted and created again.
                if (newFile.length() != file.getSize()) {

                    newFile.delete();
                    Log.d(TAG_GoogleDrive, "getSaveLocation...findFile 0: File bereits vorhanden -> aber nicht vollst\u00e4ndig heruntergeladen -> wird gel\u00f6scht -> noch vorhanden?:" + newFile.exists());

                } else {

                    Log.d(TAG_GoogleDrive, "getSaveLocation...findFile 0: File bereits vorhanden");
                    return null;
                }
            }
            newFile = saveFolder.createFile(file.getMimeType(), file.getName());
            Log.d(TAG_GoogleDrive, "getSaveLocation...newFile: " + newFile.getName());
            docUriTree = newFile.getUri();
            Log.d(TAG_GoogleDrive, "getSaveLocation...newFile: " + newFile.getUri());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG_GoogleDrive, "getSaveLocation..Fehler: " + e);
        }

        Log.d(TAG_GoogleDrive, "getSaveLocation...uri: " + docUriTree);

        return docUriTree;
    }

    public static void updateLastSearchDate() {
        Date dat = Calendar.getInstance().getTime();

        DateFormat formatter1;

        // The timestamp has millisecond precision in UTC, with a literal T between date and time
        // and no zone suffix; Locale.US keeps the digits ASCII.
        formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
        String similiarUTC = formatter1.format(dat);

        Log.d(TAG_GoogleDrive, "updateLastSearchDate letztes Suchdatum 6: " + similiarUTC);

        MainActivity.generalSettingsDAO.updateLastSearchDrive(similiarUTC);
    }

}
