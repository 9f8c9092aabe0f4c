/*
 * Runs one of five background jobs chosen by $r8$classId and reports each outcome through the
 * TaskCompletionSource held in f$2. The jobs are a search for m4b files, a check of which named
 * folders exist on Google Drive, a read of a content URI's display name and text, a recursive
 * Dropbox listing that collects folders, and a re-read of the library on its own HandlerThread.
 * run casts the three Object fields to the types each case expects, so whoever builds an instance
 * must pair each id with arguments of matching types and order.
 */
package com.priviro.timmi.pro;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.DbxUserListFolderBuilder;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.MediaInfo;
import com.dropbox.core.v2.files.Metadata;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable shared by several lambdas; {@code $r8$classId} selects which body runs.
 */
public final class MainActivity$$ExternalSyntheticLambda28 implements Runnable {
    /**
     * Picks the branch of run: ids 0, 21, 22 and 23 have their own cases, and any other value runs
     * the default branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Stores the second argument in f$2 and the third in f$1, the reverse of the other
     * constructor. A caller of this one therefore passes the completion source before the list,
     * URI or path that each case reads from f$1.
     */
    public MainActivity$$ExternalSyntheticLambda28(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$2 = second;
        this.f$1 = third;
    }

    /**
     * Keeps argument order, so f$1 is the second argument and f$2 the third; marker is not stored
     * and only gives this constructor a distinct signature.
     */
    public MainActivity$$ExternalSyntheticLambda28(Object first, Object second, Object third, int classId, int marker) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        switch (classId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.f$0;
                String searchPath = (String) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                byte[] salt = MainActivity.SALT;
                try {
                    Log.d("MainActivityMain", "loadAlbums...m4b albums");
                    // The task completes with null only after the search returns, and any
                    // exception it throws fails the task instead.
                    mainActivity.searchingM4bFiles(searchPath);
                    taskCompletionSource.trySetResult(null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("MainActivityMain", "loadAlbums...m4b albums Fehler: " + e.getLocalizedMessage());
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            case 21: {
                DriveServiceHelper driveServiceHelper = (DriveServiceHelper) this.f$0;
                List folders = (List) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                try {
                    // Collects the name of each requested folder that no query page shows; this
                    // list is the task's result, and it is empty when all folders were found.
                    ArrayList missingFolders = new ArrayList();
                    try {
                        // Carries the Drive paging cursor for the current folder; null asks for
                        // the first page.
                        String pageToken = null;
                        FileList fileList = null;
                        for (Drive drive : (List<Drive>) folders) {
                            String folderName = drive.folderName;
                            Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...suche Folder: " + folderName);
                            // backslashes and quotes are escaped so a folder name cannot break the query
                            String escapedName = folderName == null ? null : folderName.replace("\\", "\\\\").replace("'", "\\'");
                            // As an example, the name O'Neil goes into the query as name =
                            // 'O\'Neil', so the quote ends up inside the string literal.
                            String query = "trashed = false AND mimeType = 'application/vnd.google-apps.folder' AND name = '" + escapedName + "'";
                            Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...query: " + query);
                            do {
                                // Each call replaces fileList; the loop stops at the first page
                                // that holds files, so that page (or else the last page fetched)
                                // is kept.
                                fileList = (FileList) driveServiceHelper.mDriveService.files().list().setPageToken(pageToken).setPageSize(1000).setQ(query).setFields("nextPageToken, files(id, name, size)").execute();
                                if (fileList.getFiles() != null && !fileList.getFiles().isEmpty()) {
                                    break;
                                }
                                pageToken = fileList.getNextPageToken();
                            } while (pageToken != null);
                            try {
                                // Presence is judged from the first file of that page. An
                                // empty list throws IndexOutOfBoundsException, which is caught
                                // below and records the folder as missing.
                                Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...found Folder on Drive: " + ((File) fileList.getFiles().get(0)).getName());
                            } catch (Exception e) {
                                e.printStackTrace();
                                missingFolders.add(folderName);
                                Log.e("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...found Folder NOT on Drive: " + missingFolders.size());
                            }
                            // Resets paging so the next folder's search starts again from the
                            // first page and not from where this folder's search stopped.
                            pageToken = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure outside the per-folder presence check, such as a failed list
                        // call, fails the whole task and drops the folders already checked.
                        taskCompletionSource.trySetException(e);
                        return;
                    }
                    taskCompletionSource.trySetResult(missingFolders);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            case 22: {
                ContentResolver contentResolver = (ContentResolver) this.f$0;
                Uri uri = (Uri) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                String displayName = null;
                try {
                    // The cursor is only used for the display name and is closed before the
                    // content is read.
                    try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                        if (cursor == null || !cursor.moveToFirst()) {
                            taskCompletionSource.trySetException(new IOException("Empty cursor returned for file."));
                        } else {
                            // Reads the provider's _display_name column from the first row; it
                            // stays null only when the cursor was empty.
                            displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    }
                    String content;
                    try (InputStream inputStream = contentResolver.openInputStream(uri);
                         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // readLine strips line terminators and nothing is appended in their
                            // place, so "a\nb" becomes "ab"; the text comes back as one joined
                            // line.
                            builder.append(line);
                        }
                        content = builder.toString();
                    }
                    // Delivers the name and the joined text as a Pair, with the name first.
                    taskCompletionSource.trySetResult(new Pair<>(displayName, content));
                } catch (IOException e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                }
                return;
            }
            case 23: {
                DbxClientV2 dbxClientV2 = (DbxClientV2) this.f$0;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                List folderEntries = (List) this.f$1;
                ExecutorService executorService = DropboxHelperClass.mExecutor;
                try {
                    // Resets the shared folder-name list on each run, so names from an earlier
                    // listing do not remain.
                    DropboxHelperClass.folderListFinalDropbox = new ArrayList();
                    DropboxHelperClass.dbxClientV2 = dbxClientV2;
                    // Lists from the root path "" through all subfolders and asks for media info
                    // on files.
                    DbxUserListFolderBuilder listFolderBuilder = dbxClientV2.files().listFolderBuilder("")
                            .withIncludeMediaInfo(true)
                            .withRecursive(true);
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....client: " + dbxClientV2);
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....dbxClientV2: " + DropboxHelperClass.dbxClientV2);
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....folderList: " + listFolderBuilder);
                    ListFolderResult folders = null;
                    try {
                        // A DbxException here is passed to SongstatusSynchronisation for error
                        // handling and fails the task; folders then stays null and the return
                        // below ends the job.
                        folders = listFolderBuilder.start();
                    } catch (DbxException e) {
                        e.printStackTrace();
                        Log.e("DropboxHelperClass", "dropboxLogon findFoldersNew Fehler in findFolders: " + e.getMessage());
                        new SongstatusSynchronisation(e, e.getMessage()).errorHandling();
                        taskCompletionSource.trySetException(e);
                    }
                    if (folders == null) {
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..folders is null -> RETURN");
                        return;
                    }
                    for (Metadata metadata : (List<Metadata>) folders.getEntries()) {
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..Name: " + metadata.getName());
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..PathDisplay: " + metadata.getPathDisplay());
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..PathToLower: " + metadata.getPathLower());
                        // The index starts just past the last dot, so a name with no dot gives 0.
                        // For example, song.mp3 gives 5.
                        int dotIndex = metadata.getName().lastIndexOf(".") + 1;
                        // Only entries whose metadata is a folder count as folders, whatever
                        // their name contains.
                        boolean isFolder = metadata instanceof FolderMetadata;
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew...dotIndex: " + dotIndex);
                        // For a non-folder with a dot, the extension is measured. song.mp3 gives
                        // "mp3", which is 3 long, so the entry is skipped.
                        if (!isFolder && dotIndex > 0) {
                            int extensionLength = metadata.getName().substring(dotIndex).length();
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew...extensionLength: " + extensionLength);
                            if (extensionLength == 3) {
                                continue;
                            }
                        }
                        // Only folders reach the lists below, so files with extensions of other
                        // lengths fall through without being added.
                        if (isFolder) {
                            StringBuilder entry = new StringBuilder();
                            entry.append(metadata.getName());
                            entry.append(";");
                            entry.append(metadata.getPathDisplay());
                            // Each folder is written into the caller's list as name;pathDisplay,
                            // for example Rock;/Music/Rock, while the shared list gets only the
                            // bare name.
                            folderEntries.add(entry.toString());
                            DropboxHelperClass.folderListFinalDropbox.add(metadata.getName());
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew checkIfFolderIsOnDrive add Folder to List:" + metadata.getName());
                        }
                    }
                    // A second, non-recursive listing of the root; it looks only at files and just
                    // logs their id, name, media info, size and whether they can be downloaded.
                    for (Metadata rootEntry : (List<Metadata>) DropboxHelperClass.dbxClientV2.files().listFolder("").getEntries()) {
                        if (rootEntry instanceof FileMetadata) {
                            FileMetadata fileMetadata = (FileMetadata) rootEntry;
                            MediaInfo mediaInfo = fileMetadata.getMediaInfo();
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..ID: " + fileMetadata.getId());
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Name: " + fileMetadata.getName());
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..MediaInfo: " + mediaInfo);
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Size: " + fileMetadata.getSize());
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Downloadable: " + fileMetadata.getIsDownloadable());
                            if (mediaInfo != null) {
                                Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData ...tag: " + mediaInfo.tag().name());
                            }
                        }
                    }
                    // Runs after the shared folder-name list and client have been filled for this
                    // run, and before the task completes.
                    DropboxHelperClass.checkIfFolderIsOnDropbox();
                    // The result is the same list object that came in through f$1, now with the
                    // found folders added.
                    taskCompletionSource.trySetResult(folderEntries);
                    return;
                } catch (DbxException e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            default: {
                SongstatusSynchronisation songstatusSynchronisation = (SongstatusSynchronisation) this.f$0;
                List paths = (List) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                try {
                    AtomicInteger counter = new AtomicInteger();
                    // Loads the rotate animation against the activity; setFillAfter keeps its
                    // final frame once it ends.
                    songstatusSynchronisation.rotation = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.rotate);
                    ((Animation) songstatusSynchronisation.rotation).setFillAfter(true);
                    // Hands the synchronisation object to a TracksActivity lambda with id 4, which
                    // runs on the UI thread, while the library work below runs on a background
                    // thread.
                    MainActivity.instance.runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(songstatusSynchronisation, 4));
                    // A new HandlerThread is started for this one job, so the library re-read does
                    // not block the thread that runs this Runnable.
                    HandlerThread handlerThread = new HandlerThread("loadAlbums...BibliothekEinlesenTaskHandler");
                    handlerThread.start();
                    // The task completes only from inside this posted block, after initTask has
                    // returned, so waiters see the result once the re-read is done.
                    new Handler(handlerThread.getLooper()).post(() -> {
                        // The library is read again, which takes in the albums at these paths.
                        MainActivity.instance.initTask("album_level");
                        // Adds the number of paths handled to the counter, for example 3 for three
                        // paths; counter lives only within this run.
                        counter.addAndGet(paths.size());
                        // Completes the task with the same paths list that was passed in.
                        taskCompletionSource.trySetResult(paths);
                        // quitSafely lets any messages already queued run first, then ends the
                        // looper so the thread stops after this single job.
                        handlerThread.quitSafely();
                    });
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
        }
    }
}
