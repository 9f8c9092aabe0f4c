/*
 * Routes task callbacks from several parts of the app through one class, where the int given to
 * the constructor picks a branch in onSuccess or onFailure. Most branches only write a log line.
 * On a Dropbox logout (15), it clears the WebView cache, the stored Dropbox keys, the Dropbox rows
 * and album rows, and the shown list, then closes the Dropbox screen. On a Google sign-in (18), it
 * builds the Drive credential and service, links the Drive screen's list and adapter, may start a
 * folder search, and requests an access token. On a Drive file list (22), it stores each unseen
 * folder and asks for its details; these branches rely on static state in MainActivity,
 * DropboxActivity, DriveActivity and GoogleDriveClass being set before the task completes.
 */
package com.priviro.timmi.pro;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.model.File;
import com.google.firebase.auth.FirebaseUser;

import androidx.room.util.DBUtil;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;


/**
 * One instance can act as either listener. Which interface method runs depends on how the instance
 * was registered, and the id decides what that method does; the code here registers new instances
 * with ids 23 and 24 as failure listeners.
 */
public final class MainActivity$$ExternalSyntheticLambda11 implements OnSuccessListener, OnFailureListener {
    /**
     * Ids used here are 0 and 12 to 27. Each method sends ids it does not list to its default
     * branch.
     */
    public final int $r8$classId;

    /**
     * The id is final, so an instance always runs the same branch of whichever method is called.
     */
    public MainActivity$$ExternalSyntheticLambda11(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Every failure branch only reads a static field or logs; none rethrows or changes storage
        // or UI, so state is left as it was before the failed task.
        switch (this.$r8$classId) {
            case 13: {
                DbxClientV2 client = DropboxClientFactory.sDbxClient;
                Log.e("DropboxClientFactory", "Access Revoke Exception", exc);
                return;
            }
            case 14: {
                ExecutorService executor = DropboxHelperClass.mExecutor;
                // Concatenating exc logs its toString only, unlike the Throwable overloads in 13,
                // 17, 19 and 20, which also print the stack trace.
                Log.e("DropboxHelperClass", "dropbox logoutNew...mit Fehler: " + exc);
                return;
            }
            case 17: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "Unable to open file from picker.", exc);
                return;
            }
            case 19: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "Unable to sign in.", exc);
                return;
            }
            case 20: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "getFilesFromDirectory Querying for files Unable to query files.", exc);
                return;
            }
            case 21: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "fetchStreamingInfo..Fehler: " + exc);
                return;
            }
            case 23: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "getCredentials.accessTokenDrive.Fehler: " + exc);
                return;
            }
            case 24: {
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.e("GoogleDriveClass", "getFileInformations...Fehler: " + exc);
                return;
            }
            case 25: {
                byte[] salt = MainActivity.SALT;
                // getMessage may be null, and the line then ends in the text null.
                Log.e("MainActivityMain", "RealtimeDB...Fehler: " + exc.getMessage());
                return;
            }
            case 27:
                Log.e("MainActivityMain", "setTrackNumberIfEmpty Fehler: " + exc.getLocalizedMessage());
                return;
            default:
                // Reached for every id without a case here, including the success ids 0, 12, 15,
                // 16, 18, 22 and 26, so any of them registered as a failure listener logs this
                // album-deletion message.
                Log.e("MainActivityMain", "Fehler beim Löschen von Alben: " + exc.getMessage());
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // obj is the task result, and each branch casts it to the type its task yields; an
        // instance attached to a task with a different result type throws ClassCastException.
        switch (this.$r8$classId) {
            case 0: {
                FirebaseUser firebaseUser = (FirebaseUser) obj;
                byte[] salt = MainActivity.SALT;
                Log.d("MainActivityMain", "RealtimeDB...start abgeschlossen");
                return;
            }
            case 12: {
                DbxClientV2 client = DropboxClientFactory.sDbxClient;
                Log.d("DropboxClientFactory", "Token revoked");
                return;
            }
            case 15: {
                String result = (String) obj;
                ExecutorService executor = DropboxHelperClass.mExecutor;
                Log.d("DropboxHelperClass", "dropbox logoutNew erfolgreich: " + result);
                // A throwaway WebView is built only to clear the shared WebView cache, where true
                // also drops disk files. This needs MainActivity.instance to be set and should run
                // on the UI thread, where task listeners added without an executor are called.
                new WebView(MainActivity.instance.mContext).clearCache(true);
                DropboxActivity dropboxActivity = DropboxActivity.instance;
                // Two separate edits, each applied asynchronously; afterwards neither key is left
                // in DropboxActivity.prefs.
                dropboxActivity.prefs.edit().remove("access-token").apply();
                dropboxActivity.prefs.edit().remove("credential").apply();
                ArrayList albumList = dropboxActivity.dropboxAlbumList;
                // When the list is null, both the clear and the adapter refresh are skipped.
                if (albumList != null) {
                    albumList.clear();
                    dropboxActivity.mDropboxAdapter.notifyDataSetChanged();
                    Log.d("DropboxHelperClass", "dropbox logout DropboxAlbumList geleert");
                }
                // Remove all stored Dropbox entries and Dropbox albums
                DropboxDAO_Impl dropboxDAO = MainActivity.dropboxDAO;
                RoomDatabase roomDatabase = dropboxDAO.__db;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = dropboxDAO.__preparedStmtOfDeleteAllFromDropbox;
                // The statement is borrowed from the shared pool and released in the outer
                // finally, so it is returned even if beginTransaction or the delete throws.
                // endTransaction without setTransactionSuccessful rolls the delete back.
                // assertNotSuspendingTransaction makes Room throw when called from inside a
                // suspending transaction.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                // Passing null resets the stored last-search value for Dropbox, matching the
                // emptied tables.
                MainActivity.generalSettingsDAO.updateLastSearchDropbox(null);
                AlbumDAO_Impl albumDAO = MainActivity.albumDAO;
                RoomDatabase albumDatabase = albumDAO.__db;
                albumDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteAlbumsStatement = albumDAO.__preparedStmtOfDeleteAllAlbumDropbox;
                // This uses the same acquire, transaction and release order as the delete above,
                // here against the album table.
                SupportSQLiteStatement albumStatement = deleteAlbumsStatement.acquire();
                try {
                    albumDatabase.beginTransaction();
                    try {
                        albumStatement.executeUpdateDelete();
                        albumDatabase.setTransactionSuccessful();
                    } finally {
                        albumDatabase.endTransaction();
                    }
                } finally {
                    deleteAlbumsStatement.release(albumStatement);
                }
                MainActivity mainActivity = MainActivity.instance;
                mainActivity.showToast(mainActivity.getResources().getString(R.string.DropboxlogoutMessage), "SHORT");
                // Closing the Dropbox screen comes last, after all storage and the list have been
                // cleared.
                DropboxActivity.instance.finish();
                return;
            }
            case 16: {
                Pair pair = (Pair) obj;
                SharedPreferences prefs = GoogleDriveClass.prefs;
                // Both halves of the pair are cast to String; a non-String element throws here.
                Log.d("GoogleDriveClass", "Name: " + ((String) pair.first) + " - content: " + ((String) pair.second));
                return;
            }
            case 18: {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
                SharedPreferences prefs = GoogleDriveClass.prefs;
                Log.d("GoogleDriveClass", "handleSignInResult Signed in as " + googleSignInAccount.getEmail());
                // Logs only whether an id token exists, never its value.
                Log.d("GoogleDriveClass", "handleSignInResult Signed IdToken " + (googleSignInAccount.getIdToken() != null ? "present" : "missing"));
                Context context = MainActivity.instance.mContext;
                Collection scopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");
                // The credential is limited to a single Drive scope and stored in the static
                // GoogleDriveClass.credential, which the service builder and the token request
                // below read.
                GoogleAccountCredential newCredential = GoogleAccountCredential.usingOAuth2(context, scopes);
                GoogleDriveClass.credential = newCredential;
                Account account = googleSignInAccount.getAccount();
                newCredential.setSelectedAccount(account);
                DriveActivity driveActivity = DriveActivity.instance;
                SharedPreferences.Editor editor = context.getSharedPreferences("PREFS", 0).edit();
                Account signedInAccount = googleSignInAccount.getAccount();
                // The credential already holds the same account at this point; a sign-in result
                // without an Account throws here before the name is saved under accountDrive.
                Objects.requireNonNull(signedInAccount);
                editor.putString("accountDrive", signedInAccount.name).apply();
                Log.d("GoogleDriveClass", "handleSignInResult AccountName: " + GoogleDriveClass.credential.getSelectedAccountName());
                Log.d("GoogleDriveClass", "handleSignInResult Account: " + GoogleDriveClass.credential.getSelectedAccount());
                Log.d("GoogleDriveClass", "handleSignInResult initialize Google Drive Service");
                // the root-URL setting ("drive.root") points the client at another server
                GoogleDriveClass.googleDriveService = new com.google.api.services.drive.Drive.Builder(new NetHttpTransport(), new GsonFactory(), GoogleDriveClass.credential).setApplicationName("Timmy")
                        .setRootUrl(System.getProperty("drive.root", com.google.api.services.drive.Drive.DEFAULT_ROOT_URL)).build();
                // Without an open Drive screen, there is no list or adapter to fill. The branch
                // stops after building the service, so no helper is made and no token is
                // requested.
                if (driveActivity == null) {
                    Log.d("GoogleDriveClass", "handleSignInResult DriveActivity == null -> steige aus -> fertig");
                    return;
                }
                Log.d("GoogleDriveClass", "handleSignInResult initialize mDriveServiceHelper");
                // The helper, list and adapter go into GoogleDriveClass statics, which case 22
                // later adds to and notifies.
                GoogleDriveClass.mDriveServiceHelper = new DriveServiceHelper(GoogleDriveClass.googleDriveService);
                GoogleDriveClass.driveAlbumList = driveActivity.driveAlbumList;
                GoogleDriveClass.mDriveAdapter = driveActivity.mDriveAdapter;
                // Searches only when the drive table is empty, so folders kept from an earlier
                // search are not fetched again. The search starts from the stored last-search
                // value; that value is then updated and checkIfFolderIsOnDrive runs.
                if (MainActivity.driveDAO.getCountDrive() == 0) {
                    Log.d("GoogleDriveClass", "handleSignInResult starte Google Drive suche");
                    GoogleDriveClass.getFoldersWithAudioFiles(MainActivity.generalSettingsDAO.getLastSearchDrive());
                    GoogleDriveClass.updateLastSearchDate();
                    GoogleDriveClass.checkIfFolderIsOnDrive();
                }
                // This local is captured by the token lambda for its log line.
                GoogleAccountCredential credential = GoogleDriveClass.credential;
                Log.d("GoogleDriveClass", "getCredentials...getAccessTokenDrive credential: " + GoogleDriveClass.credential);
                GoogleAccountCredential currentCredential = GoogleDriveClass.credential;
                if (currentCredential != null) {
                    // Request the Drive access token in the background
                    DriveServiceHelper driveServiceHelper = GoogleDriveClass.mDriveServiceHelper;
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // Completion of source's task comes from the job handed to the helper's
                    // executor with this credential and source; the listeners chained below react
                    // to its outcome.
                    driveServiceHelper.mExecutor.execute(new MainActivity$$ExternalSyntheticLambda22(24, currentCredential, source));
                    // On success, the token is kept both in GoogleDriveClass.token and in the
                    // preferences; a failure is logged by instance 23.
                    source.getTask().addOnSuccessListener(token -> {
                        GoogleDriveClass.token = (String) token;
                        // the streaming links read the token from the preferences
                        MainActivity.instance.getSharedPreferences("PREFS", 0).edit().putString("accessTokenDrive", (String) token).apply();
                        Log.d("GoogleDriveClass", "getCredentials...getAccessTokenDrive token received for: " + credential.getSelectedAccountName());
                    }).addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(23));
                }
                return;
            }
            case 22: {
                List list = (List) obj;
                SharedPreferences prefs = GoogleDriveClass.prefs;
                // A null list takes the no-files path: two UI runnables are posted and no rows
                // change. The last-search value is still updated at the end.
                if (list == null) {
                    Log.d("GoogleDriveClass", "No files found.");
                    MainActivity.instance.runOnUiThread(new GoogleDriveClass$5(3));
                    MainActivity.instance.runOnUiThread(new GoogleDriveClass$5(1));
                } else {
                    // An unchecked cast, so each element must be a Drive API File or the loop
                    // throws.
                    for (File file : (List<File>) list) {
                        // getValue returns the created time as epoch milliseconds, which is stored
                        // in the new row.
                        long createdTime = file.getCreatedTime().getValue();
                        String parentId;
                        // The first parent is taken as the parent folder id. A file with a null or
                        // empty parent list throws here; the exception is caught, and the folder
                        // is stored with a null parent.
                        try {
                            parentId = (String) file.getParents().get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            parentId = null;
                        }
                        Log.d("GoogleDriveClass", "parentFolderID: " + parentId);
                        Log.d("GoogleDriveClass", "Final -> Parents: " + parentId + " File: " + file.getName() + " - Size: " + file.getSize() + " - Link: " + file.getWebContentLink() + " - createdTime: " + file.getCreatedTime() + " - modifiedTime: " + file.getModifiedTime() + " - modifiedByMeTime: " + file.getModifiedByMe() + " - sharedWithMeTime: " + file.getSharedWithMeTime() + " FolderID: " + file.getId());
                        String id = file.getId();
                        MainActivity.driveDAO.getCountDrive();
                        DriveDAO_Impl countDAO = MainActivity.driveDAO;
                        // getClass throws NullPointerException if driveDAO is null, before the
                        // query is acquired.
                        countDAO.getClass();
                        // Counts rows with this folder id. A null id binds SQL NULL, and folderID
                        // = NULL matches no row, so a file without an id always counts 0 and is
                        // inserted.
                        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM drive WHERE folderID =?", 1);
                        if (id == null) {
                            countQuery.bindNull(1);
                        } else {
                            countQuery.bindString(1, id);
                        }
                        RoomDatabase countDatabase = countDAO.__db;
                        countDatabase.assertNotSuspendingTransaction();
                        Cursor countCursor = DBUtil.query(countDatabase, countQuery, false, null);
                        int folderCount;
                        try {
                            // An empty cursor also yields 0; close and release run even if reading
                            // throws.
                            folderCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
                        } finally {
                            countCursor.close();
                            countQuery.release();
                        }
                        // Only a folder id not yet in the drive table is inserted and sent for
                        // details. A known id skips to the adapter refresh below, so a repeated
                        // list adds no duplicate rows or list entries.
                        if (folderCount == 0) {
                            DriveDAO_Impl insertDAO = MainActivity.driveDAO;
                            // Only the name, id, created time and parent id are filled; every
                            // other field starts as null, zero or false.
                            Drive drive = new Drive(file.getName(), null, null, id, 0L, null, 0, createdTime, null, parentId, null, null, 0L, 0, 0, false);
                            RoomDatabase insertDatabase = insertDAO.__db;
                            insertDatabase.assertNotSuspendingTransaction();
                            insertDatabase.beginTransaction();
                            long insertAndReturnId;
                            try {
                                // The returned row id is kept only for the rC log line below.
                                insertAndReturnId = insertDAO.__insertionAdapterOfDrive.insertAndReturnId(drive);
                                insertDatabase.setTransactionSuccessful();
                            } finally {
                                insertDatabase.endTransaction();
                            }
                            // An equal but separate Drive object goes into the shown list, so the
                            // list and the table each gain one entry per new folder.
                            GoogleDriveClass.driveAlbumList.add(new Drive(file.getName(), null, null, id, 0L, null, 0, createdTime, null, parentId, null, null, 0L, 0, 0, false));
                            String fileId = file.getId();
                            DriveServiceHelper driveServiceHelper = GoogleDriveClass.mDriveServiceHelper;
                            // When no helper is set, the folder is still stored and listed, but no
                            // details request is made.
                            if (driveServiceHelper != null) {
                                TaskCompletionSource source = new TaskCompletionSource<>();
                                driveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda0(driveServiceHelper, fileId, source, 3));
                                // The complete listener and the success listener are both keyed by
                                // fileId, and failures are logged by instance 24. They run later,
                                // so the counts logged just below may not include the details yet.
                                source.getTask().addOnCompleteListener(new GoogleDriveClass$14(fileId)).addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda3(fileId)).addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(24));
                            }
                            Log.d("GoogleDriveClass", "added Result resultGetFileInformation..." + GoogleDriveClass.resultGetFileInformation);
                            Log.d("GoogleDriveClass", "added Result in Datenbank übertragen filesCount: " + MainActivity.driveDAO.getFilesCount(id));
                            Log.d("GoogleDriveClass", "added Result in Datenbank übertragen totalSumFolder: " + MainActivity.driveDAO.getTotalSizeFolder(file.getName()));
                            DriveDAO_Impl firstFileDAO = MainActivity.driveDAO;
                            firstFileDAO.getClass();
                            // Reads back this folder's firstFileID. The insert above left it null,
                            // so this is null unless the details request already filled it; no
                            // matching row or a NULL column both give null.
                            RoomSQLiteQuery firstFileQuery = RoomSQLiteQuery.acquire("SELECT firstFileID FROM drive WHERE folderID =?", 1);
                            if (id == null) {
                                firstFileQuery.bindNull(1);
                            } else {
                                firstFileQuery.bindString(1, id);
                            }
                            RoomDatabase firstFileDatabase = firstFileDAO.__db;
                            firstFileDatabase.assertNotSuspendingTransaction();
                            Cursor firstFileCursor = DBUtil.query(firstFileDatabase, firstFileQuery, false, null);
                            String firstFileId;
                            try {
                                firstFileId = firstFileCursor.moveToFirst() && !firstFileCursor.isNull(0) ? firstFileCursor.getString(0) : null;
                            } finally {
                                firstFileCursor.close();
                                firstFileQuery.release();
                            }
                            Log.d("GoogleDriveClass", "added Result in Datenbank übertragen firstFileID: " + firstFileId);
                            Log.d("GoogleDriveClass", "added Result in Datenbank übertragen rC: " + insertAndReturnId);
                            Log.d("GoogleDriveClass", "added Result in List...list.size: " + GoogleDriveClass.driveAlbumList.size());
                            // Reading mDriveAdapter here needs case 18 to have set it; these lines
                            // compare list size, adapter count and table count.
                            Log.d("GoogleDriveClass", "added Result in List...Adapter Item Count: " + GoogleDriveClass.mDriveAdapter.getItemCount());
                            Log.d("GoogleDriveClass", "added Result in List...DB Item Count: " + MainActivity.driveDAO.getCountDrive());
                            Log.d("GoogleDriveClass", "added Result in List...DB totalSize: " + MainActivity.driveDAO.getTotalSizeFolder(file.getName()));
                            Log.d("GoogleDriveClass", "added Result aus DB...getFolderID " + MainActivity.driveDAO.getFolderIDFromFolderName(file.getName()));
                        } else {
                            Log.d("GoogleDriveClass", "added Result...Folder bereits in der DB: " + id);
                        }
                        // Notifies every position whose folderName equals this file's name, so
                        // same-named folders are all refreshed. The adapter hears only item
                        // changes, never an insert notice for the added entry.
                        for (int position = 0; position < GoogleDriveClass.driveAlbumList.size(); position++) {
                            if (((Drive) GoogleDriveClass.driveAlbumList.get(position)).folderName.equals(file.getName())) {
                                GoogleDriveClass.mDriveAdapter.notifyItemChanged(position);
                                Log.d("GoogleDriveClass", "added Result...mDriveAdapter.notifyItemChanged: " + id);
                            }
                        }
                    }
                    // Posted once after the whole list has been processed, not once per file.
                    MainActivity.instance.runOnUiThread(new GoogleDriveClass$5(2));
                }
                // Runs for both a null and a non-null list.
                GoogleDriveClass.updateLastSearchDate();
                return;
            }
            case 26:
                // The result is cast to String before logging.
                Log.d("MainActivityMain", "setTrackNumberIfEmpty erfolgreich beendet: " + ((String) obj));
                return;
            default:
                // Reached on success for every id without a case here, including the failure ids
                // such as 13, 14 and 23.
                Log.d("MainActivityMain", "loadAlbums checkForDeletedAlbums...erfolgreich beendet");
                return;
        }
    }

}
