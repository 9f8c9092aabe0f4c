/*
 * Holds the shared Dropbox state and small helpers used by the folder-scan and streaming-import
 * jobs. The static client, folder list and result list are read and written by those jobs, so
 * dbxClientV2 must be set before a scan, or copied from DropboxClientFactory by the default
 * listing job. checkIfFolderIsOnDropbox brings the activity's album list and the database in line
 * with folderListFinalDropbox. extractNumber turns file names and titles into integers.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DropboxHelperClass {
    public static DbxClientV2 dbxClientV2;
    /**
     * Must be non-null when checkIfFolderIsOnDropbox runs, since every folder name is checked
     * against it.
     */
    public static ArrayList folderListFinalDropbox;
    /**
     * A single worker thread, so jobs submitted here run one at a time in submission order.
     */
    public static final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public static boolean stopExecutor;
    public static boolean executorWorks;
    /**
     * Replaced by each folder-scan job and handed out as that job's result.
     */
    public static ArrayList resultList;

    /** Imports the folder at path as a streamed album (DropboxHelperClass$$ExternalSyntheticLambda1), on the caller's thread. */
    public static void getDropboxStreamingApkDetails(DbxClientV2 client, String path, String dateAddedDate, long dateAdded, int groupPosition, TaskCompletionSource source) {
        new DropboxHelperClass$$ExternalSyntheticLambda1(client, path, dateAddedDate, dateAdded, groupPosition, source).run();
    }

    /** A shared link ending in "dl=0" (the preview page) turned into its direct download form "dl=1". */
    public static String getDirectDownloadLinkFromSharedLink(String sharedLink) {
        return sharedLink.substring(0, sharedLink.length() - 1) + "1";
    }

    public static void checkIfFolderIsOnDropbox() {

        ArrayList<String> tmparray = new ArrayList<>();

        ArrayList<Dropbox> dbxList = DropboxActivity.instance.dropboxAlbumList;
        for (int i = dbxList.size() - 1; i >= 0;  i--) {

            String folderNameAdapter = dbxList.get(i).folderName;
            Log.d("DropboxHelperClass", "checkIfFolderIsOnDrive...folderNameAdapter: " + folderNameAdapter);


            // An exact, case-sensitive match on the folder name. A name missing from the Dropbox
            // list loses both its list entry and its database row.
            if(folderListFinalDropbox.contains(folderNameAdapter)){
                Log.d("DropboxHelperClass", "checkIfFolderIsOnDrive...Vorhanden: " + folderNameAdapter);


            }else{
                Log.d("DropboxHelperClass", "checkIfFolderIsOnDrive...Folder fehlt wund wird gelöscht: " + folderNameAdapter);

                //Main UI Thread
                int finalI = i;
                // UI changes have to run on the main thread. The list is walked from its end, so
                // finalI is still the position when the posted removals run in order.
                MainActivity.instance.runOnUiThread(new DriveServiceHelper$1(finalI, 2, dbxList));

                // Eintrag des fehlenden Ordners aus der lokalen Datenbank entfernen
                DropboxDAO_Impl dropboxDAO = MainActivity.dropboxDAO;
                dropboxDAO.__db.assertNotSuspendingTransaction();
                // The DAO shares this prepared statement, and the outer finally returns it even
                // when the delete throws.
                SupportSQLiteStatement statement = dropboxDAO.__preparedStmtOfDeleteFolder.acquire();
                if (folderNameAdapter == null) {
                    // bindString does not accept null, so a null name is bound with bindNull.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, folderNameAdapter);
                }
                try {
                    // The delete commits only if setTransactionSuccessful is reached. If an
                    // exception is thrown, endTransaction rolls it back.
                    dropboxDAO.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dropboxDAO.__db.setTransactionSuccessful();
                    } finally {
                        dropboxDAO.__db.endTransaction();
                    }
                } finally {
                    dropboxDAO.__preparedStmtOfDeleteFolder.release(statement);
                }
            }
            

        }

    }

    /**
     * Returns 0 for a null string, for text without digits, or for more digits than an int can
     * hold.
     */
    public static int extractNumber(String id, final String str) {

        int counter;
        String tmpString = "";

        if(str == null) return 0;
        // For file names, only the leading digits count, at most five: "00042 Part.mp3" gives 42,
        // "Part 2.mp3" gives 0, and "1234567.mp3" gives 12345.
        if ( id.equals( "filename" )){

            for (counter=0; counter < str.length(); counter++)
            {

                if ( Character.isDigit(str.charAt(counter)) )
                {
                    tmpString += str.charAt(counter);
                    Log.d("DropboxHelperClass", "extractNumber..Char isDigit "+ counter + ": " + str.charAt(counter));
                } else {
                    break;
                }
                if(counter == 4){
                    //Maximal 5 Ziffern am Anfang
                    break;
                }
            }

            Log.d("DropboxHelperClass", "extractNumber..tmpString: " + tmpString);

        }else{
            // Any other id uses the whole string, so digits anywhere count: the title "Chapter 1.2
            // of 3" becomes "1.23" and then 123.
            tmpString = str;
        }


        String regex = "[^\\d.]"; //Any character that is not a digit or decimal point
        String tmp = tmpString.replaceAll(regex, "");

        String regex2 = "[-+.^:,&`'´#_]"; //Remove not numbers left
        // After the first pass only digits and dots remain, so this step in effect drops the dots.
        String tmp2 = tmp.replaceAll(regex2, "");

        int num = 0;

        try {
            // A string left empty by the stripping throws here, so 0 is returned.
            num = Integer.parseInt(tmp2);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("DropboxHelperClass", "Fehler beim Konvertieren des Texts zu Number: " + e.getLocalizedMessage());
        }

        return num;
    }
}
