/*
 * Click handler for dialogs in MainActivity and SettingsActivity, with the case number deciding
 * how the activity in f$0 and the Serializable in f$1 are cast. Case 0 logs out of Google Drive or
 * Dropbox, case 1 stores an album's playback speed, case 2 applies a language change and the
 * default saves the sleep timer settings. The DAO writes go through Room's shared prepared
 * statements, each inside its own transaction and released in a finally block.
 */
package com.priviro.timmi.pro;


import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.grpc.NameResolver;

import java.io.Serializable;
import java.util.List;

public final class MainActivity$$ExternalSyntheticLambda17 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AppCompatActivity f$0;
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda17(AppCompatActivity appCompatActivity, Serializable serializable, int classId) {
        this.$r8$classId = classId;
        this.f$0 = appCompatActivity;
        this.f$1 = serializable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int caseId = this.$r8$classId;
        Serializable serializable = this.f$1;
        AppCompatActivity appCompatActivity = this.f$0;
        switch (caseId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                // f$1 is the service name; only "drive" and "dropbox" lead to a logout.
                String service = (String) serializable;
                byte[] salt = MainActivity.SALT;
                StringBuilder logMessage = new StringBuilder("infoDialog aktuelleAlbumID = Stremaing Album: ");
                logMessage.append(MainActivity.albumDAO.getStreamCount(mainActivity.aktuelleAlbumID));
                Log.d("MainActivityMain", logMessage.toString());
                // When albumDAO reports a nonzero stream count for the current album, the activity
                // is reset before any logout, whichever service was named.
                if (MainActivity.albumDAO.getStreamCount(mainActivity.aktuelleAlbumID) != 0) {
                    Log.d("MainActivityMain", "infoDialog..logout Streaming client resetTimmy da streaming album = aktuelles Album ");
                    mainActivity.resetTimmy();
                }
                // Drive logout only proceeds when a client exists; it clears the cached album
                // list, deletes every Drive row, clears the last search, signs out and removes the
                // stored token.
                if (service.equals("drive") && GoogleDriveClass.client != null) {
                    List driveAlbumList = GoogleDriveClass.driveAlbumList;
                    if (driveAlbumList != null) {
                        driveAlbumList.clear();
                    }
                    DriveDAO_Impl driveDao = MainActivity.driveDAO;
                    RoomDatabase roomDatabase = driveDao.__db;
                    roomDatabase.assertNotSuspendingTransaction();
                    // Nothing is bound before executeUpdateDelete; the inner finally rolls back if
                    // the delete throws, and the outer finally returns the statement to the DAO.
                    SupportSQLiteStatement statement = driveDao.__preparedStmtOfDeleteAllFromDrive.acquire();
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        driveDao.__preparedStmtOfDeleteAllFromDrive.release(statement);
                    }
                    MainActivity.generalSettingsDAO.updateLastSearchDrive(null);
                    GoogleDriveClass.client.signOut();
                    GoogleDriveClass.prefs = MainActivity.instance.getSharedPreferences("PREFS", 0);
                    GoogleDriveClass.prefs.edit().remove("accessTokenDrive").apply();
                    // apply() updates the in-memory preferences at once, so reading the key back
                    // here logs null.
                    Log.d("GoogleDriveClass", "signOut...removed AccessToken from PREFS token: " + GoogleDriveClass.prefs.getString("accessTokenDrive", null));
                    DriveActivity.instance.finish();
                    MainActivity mainInstance = MainActivity.instance;
                    mainInstance.showToast(mainInstance.getResources().getString(R.string.DrivelogoutMessage), "SHORT");
                    Log.d("GoogleDriveClass", "signOut sign out successfully");
                }
                if (service.equals("dropbox")) {
                    DbxClientV2 dbxClientV2 = DropboxHelperClass.dbxClientV2;
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // The runnable is posted to the current thread's looper, so it runs only after
                    // this click handler returns; it receives the client and the completion
                    // source, and the listeners attached below fire when that source's task
                    // completes.
                    new Handler(Looper.myLooper()).post(new MainActivity$$ExternalSyntheticLambda22(26, dbxClientV2, taskCompletionSource));
                    taskCompletionSource.getTask().addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(14)).addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(15));
                    return;
                }
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;
                // f$1 is the album id; the speed value and its label both come from fields on the
                // activity, not from the dialog's which argument.
                Long albumId = (Long) serializable;
                SettingsActivity settingsInstance = SettingsActivity.instance;
                MainActivity.albumDAO.setAlbumPlaybackSpeed(albumId, settingsActivity.playbackWert);
                settingsActivity.tvPlaybackSpeedWert.setText(settingsActivity.playbackString);
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;
                String languageCode = (String) serializable;
                SettingsActivity settingsInstance = SettingsActivity.instance;
                Log.d("Settings", "Language..user Selection: " + settingsActivity.languageSelection);
                // The locale in settingsActivity.language is applied first; the dialog's language
                // code is then compared with it, and only when they differ are both activities
                // recreated.
                LclHelpr.setLocale(settingsActivity, settingsActivity.language);
                LclHelpr.onAttach(settingsActivity.getApplicationContext(), settingsActivity.language);
                if (!languageCode.equals(settingsActivity.language)) {
                    // A running playback is recorded in settings before both activities are
                    // recreated.
                    if (MainActivity.instance.mMediaPlayerIsPlaying) {
                        MainActivity.generalSettingsDAO.updateIsPlaying(true);
                    }
                    settingsActivity.recreate();
                    MainActivity.instance.recreate();
                    return;
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;
                // f$1 is an int array whose first element is the chosen shaking intensity, so it
                // needs at least one element.
                int[] checkedIntensity = (int[]) serializable;
                if (settingsActivity.schlafen == 1) {
                    // The label combines the SettingsSchlafenWert string with schlafenString.
                    settingsActivity.messageTextRT = settingsActivity.getResources().getString(R.string.SettingsSchlafenWert) + " " + settingsActivity.schlafenString;
                } else {
                    settingsActivity.messageTextRT = settingsActivity.getResources().getString(R.string.SettingsSchlafenWert) + " " + settingsActivity.schlafenString;
                }
                settingsActivity.tvReverseTimerWert.setText(settingsActivity.messageTextRT);
                // The sleep value is written before the intensity, in a separate transaction; if
                // the first write throws, the intensity and vibrate settings are not saved.
                GeneralSettingsDAO_Impl generalSettingsDao = MainActivity.generalSettingsDAO;
                int schlafen = settingsActivity.schlafen;
                generalSettingsDao.__db.assertNotSuspendingTransaction();
                SupportSQLiteStatement schlafenStatement = generalSettingsDao.__preparedStmtOfUpdateSchlafen.acquire();
                schlafenStatement.bindLong(1, schlafen);
                try {
                    generalSettingsDao.__db.beginTransaction();
                    try {
                        schlafenStatement.executeUpdateDelete();
                        generalSettingsDao.__db.setTransactionSuccessful();
                    } finally {
                        generalSettingsDao.__db.endTransaction();
                    }
                } finally {
                    generalSettingsDao.__preparedStmtOfUpdateSchlafen.release(schlafenStatement);
                }
                Log.d("Settings", "seekRT...dialogRT..setChecked in DB: " + checkedIntensity[0]);
                GeneralSettingsDAO_Impl intensityDao = MainActivity.generalSettingsDAO;
                int intensity = checkedIntensity[0];
                intensityDao.__db.assertNotSuspendingTransaction();
                SupportSQLiteStatement intensityStatement = intensityDao.__preparedStmtOfSetsShakingIntensity.acquire();
                intensityStatement.bindLong(1, intensity);
                try {
                    intensityDao.__db.beginTransaction();
                    try {
                        intensityStatement.executeUpdateDelete();
                        intensityDao.__db.setTransactionSuccessful();
                    } finally {
                        intensityDao.__db.endTransaction();
                    }
                } finally {
                    intensityDao.__preparedStmtOfSetsShakingIntensity.release(intensityStatement);
                }
                // The vibrate choice is saved last, through the DAO's own method.
                MainActivity.generalSettingsDAO.setVibrate(settingsActivity.vibrate);
                return;
            }
        }
    }
}
