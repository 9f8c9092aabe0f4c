/*
 * Handles the outcomes of Drive tasks: a folder's file listing, a failed single-file download, and
 * one step of a song-status reload. onSuccess uses $r8$classId to pick its behaviour. For classId
 * 0 the listing is filtered, and each kept file goes to GoogleDriveClass.downloadFile with a
 * running count. A failed download reaches onFailure, which flags the folder's error icon and
 * redraws its row; other classIds update song status once the last album index reports in.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class GoogleDriveClass$$ExternalSyntheticLambda0 implements OnSuccessListener, OnFailureListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;
    public final Object f$2;

    /**
     * For classId 0, first is the folder value used for the album-status update, second the folder
     * name downloads save into, and number the adapter row; otherwise first is the
     * SongstatusSynchronisation, second the album list, number the album index.
     */
    public GoogleDriveClass$$ExternalSyntheticLambda0(Object first, int number, Object second, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = number;
        this.f$2 = second;
    }

    /**
     * Builds the download failure listener, keeping the file, its target folder name and the
     * adapter row; onFailure reads these without checking $r8$classId.
     */
    public GoogleDriveClass$$ExternalSyntheticLambda0(int position, File file, String dirName) {
        this.$r8$classId = 4;
        this.f$2 = file;
        this.f$0 = dirName;
        this.f$1 = position;
    }

    @Override
    public final void onFailure(Exception exc) {
        File file = (File) this.f$2;
        String dirName = (String) this.f$0;
        Log.e("GoogleDriveClass", "downloadFile " + file.getName() + ".." + "mit Fehler  abgeschlossen in " + exc);
        // Marks the folder's error icon in the drive table, then redraws only the row at the
        // stored position.
        MainActivity.driveDAO.updateShowErrorIcon(dirName, true);
        DriveAdapter driveAdapter = GoogleDriveClass.mDriveAdapter;
        int position = this.f$1;
        driveAdapter.notifyItemChanged(position);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.$r8$classId) {
            case 0:
                String dirId = (String) this.f$0;
                String saveDirName = (String) this.f$2;
                int position = this.f$1;
                FileList fileList = (FileList) result;
                // A null result, a null file list and an empty list all count as a folder without
                // files: album status becomes 0, the row is redrawn and the toast is posted to the
                // UI thread.
                if (fileList == null || fileList.getFiles() == null || fileList.getFiles().isEmpty()) {
                    Log.d("GoogleDriveClass", "No files found.");
                    MainActivity.driveDAO.updateAlbumStatusDrive(0, dirId);
                    GoogleDriveClass.mDriveAdapter.notifyItemChanged(position);
                    MainActivity.instance.runOnUiThread(new GoogleDriveClass$5(0));
                    return;
                }
                // size counts every listed file, kept or not, and is passed on as the total that
                // download progress is measured against.
                int size = fileList.getFiles().size();
                Log.d("GoogleDriveClass", "getFilesFromDirectory...FileList.size: " + size);
                Iterator<File> it = fileList.getFiles().iterator();
                int countDownloaded = 0;
                while (it.hasNext()) {
                    File next = it.next();
                    Log.d("GoogleDriveClass", "getFilesFromDirectory FinalFiles -> Parents: " + next.getParents()
                            + " File: " + next.getName() + " - ID: " + next.getId() + " -mimeType: " + next.getMimeType()
                            + " - Size: " + next.getSize() + " - Link: " + next.getWebContentLink()
                            + " - createdTime: " + next.getCreatedTime());
                    Log.d("GoogleDriveClass", "getFilesFromDirectory downloadFile...arbeite an File: " + next.getName()
                            + " MimeType: " + next.getMimeType());
                    if (next.getName().contains("10")) {
                        Log.d("GoogleDriveClass", "getFilesFromDirectory downloadFile....6te File wurde exportiert -> fertig");
                    }
                    // A file is kept when its MIME type contains audio or image, or its name
                    // contains mp3 or m4b, so a generic MIME type with a name ending .m4b is still
                    // downloaded.
                    if (next.getMimeType().contains("audio") || next.getMimeType().contains("image") || next.getName().contains("mp3") || next.getName().contains("m4b")) {
                        // Incremented before the call, so the first kept file gets count 1 and the
                        // third gets 3; an IOException for one file is logged and the loop goes
                        // on.
                        countDownloaded++;
                        try {
                            GoogleDriveClass.downloadFile(next.getId(), next, countDownloaded, position, saveDirName, size);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("GoogleDriveClass", "Fehler beim Download " + next + " " + e);
                        }
                    }
                }
                return;
            default:
                SongstatusSynchronisation songstatusSynchronisation = (SongstatusSynchronisation) this.f$0;
                List albums = (List) this.f$2;
                int albumIndex = this.f$1;
                Log.d("SongstatusSynchronisation", "startSynchronisation...album " + albumIndex + " nachgeladen (size): " + albums.size());
                // Only the last index triggers the write: with three albums, index 2 updates
                // status for the whole list and then clears it, so the caller's list object is
                // empty afterwards.
                if (albumIndex == albums.size() - 1) {
                    Log.d("SongstatusSynchronisation", "startSynchronisation..nochmals .......");
                    songstatusSynchronisation.updateSongstatusDB(albums);
                    albums.clear();
                }
                Log.d("SongstatusSynchronisation", "startSynchronisation...Songstatus nochmals upgedated");
                return;
        }
    }
}
