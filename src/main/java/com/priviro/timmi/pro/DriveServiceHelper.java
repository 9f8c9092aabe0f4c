/*
 * Holds the Drive client shared by the job runnables and provides two helpers they call on worker
 * threads. extractNumber turns a title or filename into an int, and checkAudioFilesInDirectory
 * probes a folder with Drive list requests. The metadata job writes albumID and then reads it
 * back. stopExecutor is a static flag the jobs check before doing work.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveServiceHelper {
    private static final String TAG = "GoogleDriveClass - Helper";

    /**
     * Jobs submitted to this executor run one at a time, in submission order.
     */
    public final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public final com.google.api.services.drive.Drive mDriveService;
    public long albumID;
    public static boolean stopExecutor = false;


    public DriveServiceHelper(com.google.api.services.drive.Drive mDriveService) {
        this.mDriveService = mDriveService;
    }



    /**
     * For filenames, only the leading digits count, capped at five: "012 Intro.mp3" gives 12, and
     * "Intro 3.mp3" gives 0 after an error log. Other types keep only digits, so a title "Part
     * 1.2" gives 12. Null, empty or too-long digit strings such as eleven digits give 0.
     */
    public static int extractNumber(String type, String tmp_log) {

        if (tmp_log == null) {
            return 0;
        }
        if (type.equals("filename")) {
           int length = tmp_log.length();
            String tmpString = "";
            // only the leading digits of the name count, at most five of them
            for (int x = 0; x < length && Character.isDigit(tmp_log.charAt(x)); x++) {
                tmpString = tmpString + tmp_log.charAt(x);
                Log.d(TAG, "extractNumber..Char isDigit " + x + ": " + tmp_log.charAt(x));

                // Stops after the fifth character, so "123456abc" yields "12345".
                if (x == 4){
                    break;
                }
            }
            tmp_log = tmpString;
            Log.d(TAG, "extractNumber..tmpString: " + tmp_log);
        }
        String numberOnly= tmp_log.replaceAll("[^\\d.]", "");
        // Only digits and dots survive the first pass, so this pass in effect removes the dots.
        numberOnly = numberOnly.replaceAll("[-+.^:,&`'\u00b4#_]", "");
        int nr = 0;
        try {
            nr = Integer.parseInt(numberOnly);
        } catch (NumberFormatException e){
            e.printStackTrace();
            Log.e(TAG, "Fehler beim Konvertieren des Texts zu Number: " + e.getLocalizedMessage());
        }
        return nr;
    }



    /**
     * Returns 1 only when the page kept after the loop has at least one file. An empty or absent
     * file list makes get(0) throw, and the catch then returns 0. IOException from a list request
     * propagates to the caller.
     */
    public final int checkAudioFilesInDirectory(final String dirID) throws IOException {

        Log.d(TAG, "getFilsFromDirectory erreicht -> dirID: "+dirID);
        String pageToken = null;

        FileList fileList;
        do {
            fileList = mDriveService.files().list()
                    .setPageToken(pageToken)
                    .setPageSize(1000)
                    .setQ("'" + dirID + "' in parents AND (mimeType = 'audio/mpeg' OR name contains 'm4b' OR name contains 'mp3')")
                    .setFields("nextPageToken, files(id, name, size, webContentLink, createdTime)")
                    .setOrderBy("name")
                    .execute();

            // Each page replaces fileList; the loop stops at the first page that holds files, so
            // that page (or else the last page fetched) is inspected after the loop.
            if (fileList.getFiles() != null && !fileList.getFiles().isEmpty()) {
                break;
            }
            pageToken = fileList.getNextPageToken();
        } while (pageToken != null);

        if (fileList.isEmpty()) {
            // Die Antwort ist wahrscheinlich ein leeres Array, da kein Eintrag gefunden wurde
            Log.e(TAG,  "Directory -> no Files found 0");
            return 0;
        }
        Log.i(TAG,  "Directory -> found AudioFiles Gesamt f\u00fcr Verzeichnis: "+fileList.getFiles().size());
        for ( int x = 0; x < fileList.getFiles().size();x++) {
            Log.e(TAG, "Directory -> found AudioFile: "+fileList.getFiles().get(x).getName());
        }


        try {
            Log.d(TAG,  "Directory -> Files found: "+fileList.getFiles().get(0).getName());
            return 1;
        } catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,  "Directory -> no Files found 1");
            return 0;
        }
    }
}
