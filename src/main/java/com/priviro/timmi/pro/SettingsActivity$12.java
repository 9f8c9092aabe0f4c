/*
 * Receives results from activities launched by the settings screen. Id 0 only logs the returned
 * intent. Any other id handles a folder the user picked: it keeps a persistable read and write
 * grant on the tree URI and saves the URI string in SharedPreferences and
 * GoogleDriveClass.saveDirUri. It then derives a folder name and adds it to the ';'-separated
 * audiobook folder list in generalSettingsDAO. When that list changes, it refills dirListe,
 * notifies mDirectoryAdapter and starts MainActivity.instance.initTask on a new thread.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import androidx.documentfile.provider.DocumentFile;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Arrays;

public final class SettingsActivity$12 implements ActivityResultCallback<ActivityResult> {
    /**
     * Set once by the constructor. 0 selects the logging branch, and every other value selects the
     * folder branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsActivity this$0;

    public /* synthetic */ SettingsActivity$12(SettingsActivity settingsActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = settingsActivity;
    }

    public final void onActivityResult(ActivityResult activityResult) {
        switch (this.$r8$classId) {
            case 0:
                Log.d("Settings", "onActivityResult...result: " + activityResult.getData());
                return;
            default:
                // A cancelled pick changes nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    // The picked tree URI is kept on the activity. The steps below read it back
                    // from this field.
                    this.this$0.uri = data.getData();
                    Log.d("Settings", "onActivityResult...uri: " + this.this$0.uri);
                    Log.d("Settings", "onActivityResult...uri.getEncodedPath(): " + this.this$0.uri.getEncodedPath());
                    data.getFlags();
                    // Read once here and used below to choose how the folder name is derived.
                    int i = Build.VERSION.SDK_INT;
                    // The persistable read and write grant is taken on every SDK.
                    this.this$0.mContext.getContentResolver().takePersistableUriPermission(this.this$0.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    this.this$0.uriDirFolder = this.this$0.uri.toString();
                    SettingsActivity settingsActivity = this.this$0;
                    // The full URI string is saved under key URISTRING_FILE_OBSERVER in the
                    // "PREFS" file. apply writes it asynchronously, so the call returns before the
                    // write reaches storage.
                    settingsActivity.editor = settingsActivity.getSharedPreferences("PREFS", 0).edit();
                    this.this$0.editor.putString("URISTRING_FILE_OBSERVER", this.this$0.uriDirFolder);
                    this.this$0.editor.apply();
                    GoogleDriveClass.saveDirUri = this.this$0.uriDirFolder;
                    Log.d("Settings", "onActivityResult FileObserver..save Uri in SharedPrefs..." + this.this$0.uriDirFolder);
                    Log.d("Settings", "onActivityResult click auf Folder...uriDirFolder from getData: " + this.this$0.uri.toString());
                    Uri uri = this.this$0.uri;
                    String lastPathSegment = uri.getLastPathSegment();
                    Log.d("Settings", "importFile Pfad getPath: " + uri.getPath());
                    // From SDK 29 the folder name comes from DocumentFile.fromTreeUri(...).getName(), and
                    // a name of "0" becomes empty. Below that, the text after the last ':' of the
                    // last path segment is used, e.g. "primary:Audiobooks" gives "Audiobooks".
                    if (i >= 29) {
                        lastPathSegment = DocumentFile.fromTreeUri(this.this$0.mContext, uri).getName();
                        if (lastPathSegment.equals("0")) {
                            Log.d("Settings", "importFile Pfad = 0 -> wird geleert: ");
                            lastPathSegment = "";
                        }
                        Log.d("Settings", "importFile Pfad path: ".concat(lastPathSegment));
                    } else {
                        String substring = lastPathSegment.substring(lastPathSegment.lastIndexOf(":") + 1);
                        Log.d("Settings", "importFile Pfad startInt");
                        Log.d("Settings", "importFile Pfad: " + substring + " parent: ");
                        lastPathSegment = substring;
                    }
                    // A null list means no folder is stored yet. The new name then becomes the
                    // whole list, and the duplicate check further down is not reached.
                    String audiobookDir = MainActivity.generalSettingsDAO.getAudiobookDir();
                    if (audiobookDir == null) {
                        MainActivity.generalSettingsDAO.updateAudiobookDir(lastPathSegment);
                        // dirListe is cleared and refilled from SettingsActivity.getDirsList
                        // rather than appended to, so the adapter is given the complete current
                        // list.
                        this.this$0.dirListe.clear();
                        this.this$0.dirListe.addAll(SettingsActivity.getDirsList());
                        // initTask("album_level") runs on its own thread, separate from the thread
                        // that delivers this result. The adapter is notified without waiting for
                        // it.
                        new Thread() {
                            public final void run() {
                                Log.d("Settings", "importFile...dirListe...reload Biblio gestartet");
                                MainActivity.instance.initTask("album_level");
                            }
                        }.start();
                        this.this$0.mDirectoryAdapter.notifyDataSetChanged();
                        return;
                    }
                    Log.d("Settings", "importFile...pathDB: ".concat(audiobookDir));
                    Log.d("Settings", "importFile...path 1: " + lastPathSegment);
                    // A name equal to "downloads" in any letter case loses its last character. For
                    // example, "Downloads" becomes "Download" before the duplicate check.
                    if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("downloads")) {
                        lastPathSegment = lastPathSegment.substring(0, lastPathSegment.length() - 1);
                    }
                    Log.d("Settings", "importFile...path 2: " + lastPathSegment);
                    Log.d("Settings", "importFile...oldDir: " + this.this$0.lastDirectory + " newDir: " + lastPathSegment);
                    // The stored value is a ';'-separated list, and the check compares whole
                    // entries. So "Books" is appended even when "Audiobooks" is stored.
                    if (!Arrays.asList(audiobookDir.split(";")).contains(lastPathSegment)) {
                        Log.d("Settings", "importFile...pathDB != null");
                        // If the name is the literal text "null", it is stored as the whole list
                        // instead of being appended.
                        if (!lastPathSegment.equals("null")) {
                            Log.d("Settings", "importFile...pathDB IS NOT null String");
                            lastPathSegment = audiobookDir + ";" + lastPathSegment;
                            MainActivity.generalSettingsDAO.updateAudiobookDir(lastPathSegment);
                        } else {
                            MainActivity.generalSettingsDAO.updateAudiobookDir(lastPathSegment);
                            Log.d("Settings", "importFile...pathDB IS NOT null String");
                        }
                        Log.d("Settings", "importFile...set Path in DB: " + lastPathSegment);
                        this.this$0.dirListe.clear();
                        this.this$0.dirListe.addAll(SettingsActivity.getDirsList());
                        Log.d("Settings", "importFile...dirListe..." + ((String) this.this$0.dirListe.get(this.this$0.dirListe.size() - 1)) + " size: " + this.this$0.dirListe.size());
                        Log.d("Settings", "importFile...dirListe...notifyDataSetChanged");
                        new Thread() {
                            public final void run() {
                                Log.d("Settings", "importFile...dirListe...reload Biblio gestartet");
                                MainActivity.instance.initTask("album_level");
                            }
                        }.start();
                        this.this$0.mDirectoryAdapter.notifyDataSetChanged();
                        return;
                    }
                    // A folder that is already listed changes nothing: no stored update, no list
                    // refresh and no reload.
                    Log.d("Settings", "importFile...path " + lastPathSegment + " bereits vorhanden -> tue nix");
                    return;
                }
                return;
        }
    }
}
