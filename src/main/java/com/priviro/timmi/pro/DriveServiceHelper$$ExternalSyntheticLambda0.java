/*
 * Runs one of four Drive listing jobs on a worker thread and completes the TaskCompletionSource
 * with the result; classId picks the job. Every branch pages through files().list(), up to 1000
 * entries per page, adding each page's files to allFiles until nextPageToken comes back null. Case
 * 0 returns a folder's audio and JPEG files as one FileList. Case 1 maps each audio file to a
 * streaming link built from the stored access token. Case 2 returns the folders that contain
 * audio, and any other id returns a summary string for one folder's audio files.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final /* synthetic */ class DriveServiceHelper$$ExternalSyntheticLambda0 implements Runnable {
    private static final String TAG = "GoogleDriveClass - Helper";

    /**
     * Selects the branch in run(): 0, 1 and 2 have their own cases, and any other value takes the
     * default summary branch.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ DriveServiceHelper helper;
    /**
     * Inserted between single quotes into each query. In case 2 it is a lower bound on
     * createdTime, where null means no bound; in the other cases it is a parent folder id.
     */
    public final /* synthetic */ String argument;
    /**
     * Completed by run() through trySetResult or trySetException. The try variants return false
     * instead of throwing when the task is already complete, so only the first completion counts.
     */
    public final /* synthetic */ TaskCompletionSource source;

    public /* synthetic */ DriveServiceHelper$$ExternalSyntheticLambda0(DriveServiceHelper driveServiceHelper, String argument, TaskCompletionSource taskCompletionSource, int i) {
        classId = i;
        helper = driveServiceHelper;
        this.argument = argument;
        source = taskCompletionSource;
    }

    @Override
    public final /* synthetic */ void run() {
        int i = classId;
        TaskCompletionSource<Object> taskCompletionSource = source;
        DriveServiceHelper driveServiceHelper = helper;
        // fileList keeps the latest page and allFiles collects the files of every page. token
        // carries nextPageToken from one request to the next and starts as null, which requests
        // the first page.
        FileList fileList = null;
        String token = null;
        ArrayList<File> allFiles = new ArrayList<>();
        switch (i) {
            case 0:
                try {
                    // Matches non-trashed files directly inside the folder that are audio/mpeg or
                    // have m4b or mp3 in their name, plus JPEG images in the same folder.
                    String query = "trashed=false AND (((mimeType = 'audio/mpeg' OR name contains 'm4b' OR name contains 'mp3') AND '" + argument + "' in parents) OR (mimeType = 'image/jpeg' and '" + argument + "' in parents))";
                    fileList = null;
                    do {
                        try {
                            fileList = driveServiceHelper.mDriveService.files().list()
                                    .setPageToken(token)
                                    .setPageSize(Integer.valueOf(1000))
                                    .setQ(query)
                                    .setOrderBy("name")
                                    .setFields("nextPageToken, files(parents,id, name, size, webContentLink, mimeType, createdTime)")
                                    .execute();
                            token = fileList.getNextPageToken();
                            allFiles.addAll(fileList.getFiles());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // stop paging, the pages fetched so far are returned
                            break;
                        }
                    } while (token != null);
                    // fileList is null only when the first request failed. Otherwise the last page
                    // object is reused as the container and its file list is replaced by the files
                    // of all pages. Its nextPageToken stays non-null if paging stopped early on an
                    // error.
                    if (fileList != null) {
                        fileList.setFiles(allFiles);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Callers must accept a null FileList here, because a failed first page still
                    // completes the task with a result rather than an exception.
                    taskCompletionSource.trySetResult(fileList);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    break;
                }
            case 1:
                try {
                    // Same audio filter as case 0, but without the JPEG images.
                    String query = "trashed=false AND (mimeType = 'audio/mpeg' OR name contains 'm4b' OR name contains 'mp3') AND '" + argument + "' in parents";
                    Log.d(TAG, "fetchStreamingInfo..Query: " + query);

                    // Counts the pages fetched. On page n, only the file at index n-1 of that page
                    // is logged, and only if the page is that long.
                    int tokenCount = 0;

                    do {
                        FileList pageList = driveServiceHelper.mDriveService.files().list().setPageToken(token).setOrderBy("name").setPageSize(Integer.valueOf(1000)).setQ(query).setFields("nextPageToken,files(id, name, size, fileExtension,mimeType, webContentLink)").execute();
                        token = pageList.getNextPageToken();
                        if (tokenCount < pageList.getFiles().size()) {
                            String foundMessage = "fetchStreamingInfo..foundfile: " + pageList.getFiles().get(tokenCount).getName();
                            Log.d(TAG, foundMessage);
                        }
                        tokenCount++;
                        Log.d(TAG, "fetchStreamingInfo..tokenCount: " + tokenCount);
                        fileList = pageList;
                        allFiles.addAll(pageList.getFiles());
                    } while (token != null);
                    // The do-while always runs at least once, so fileList holds the last page
                    // here. If a page request throws IOException, control goes to the catch below
                    // instead.
                    fileList.setFiles(allFiles);
                    int size = fileList.getFiles().size();
                    Log.d(TAG, "fetchStreamingInfo..filesCount: " + size);
                    // Read from the PREFS shared preferences of MainActivity.instance. If the key
                    // is absent, string concatenation puts the text null into every link.
                    String accessToken = MainActivity.instance.getSharedPreferences("PREFS", 0).getString("accessTokenDrive", null);
                    Log.d(TAG, "fetchStreamingInfo..accessTokenDrive: " + (accessToken == null ? null : "***"));
                    HashMap hashMap = new HashMap();
                    for (int i3 = 0; i3 < size; i3++) {
                        String webLinkMessage = "fetchStreamingInfo...getWebContentLink: " + fileList.getFiles().get(i3).getWebContentLink();
                        Log.d(TAG, webLinkMessage);
                        String idMessage = "fetchStreamingInfo...FileID: " + fileList.getFiles().get(i3).getId();
                        Log.d(TAG, idMessage);
                        String nameMessage = "fetchStreamingInfo...getName: " + fileList.getFiles().get(i3).getName();
                        Log.d(TAG, nameMessage);
                        String mimeTypeMessage = "fetchStreamingInfo...getMimeType: " + fileList.getFiles().get(i3).getMimeType();
                        Log.d(TAG, mimeTypeMessage);
                        // Builds each link from webContentLink plus the token and alt=media. For
                        // example, id=X&export=download becomes
                        // id=X&export=download&access_token=T&alt=media, and the next step removes
                        // &export=download to leave id=X&access_token=T&alt=media.
                        String link = fileList.getFiles().get(i3).getWebContentLink() + "&access_token=" + accessToken + "&alt=media";
                        // The token is masked before logging, both here and for the second link.
                        String firstLinkMessage = "fetchStreamingInfo...link 1: " + link.replace("&access_token=" + accessToken, "&access_token=***");
                        Log.d(TAG, firstLinkMessage);

                        if (link.contains("export=download")) {
                            link = link.replace("&export=download", "");
                        }
                        String secondLinkMessage = "fetchStreamingInfo...link 2: " + link.replace("&access_token=" + accessToken, "&access_token=***");
                        Log.d(TAG, secondLinkMessage);
                        if (link != null) {
                            // Keys are the Drive File objects and values are their stream URLs. A
                            // HashMap keeps no order, so the name order from the query does not
                            // survive into the result.
                            hashMap.put(fileList.getFiles().get(i3), link);
                        }
                    }
                    taskCompletionSource.trySetResult(hashMap);
                } catch (IOException e2) {
                    // An IOException on any page fails the whole task, and no partial map is
                    // returned.
                    e2.getMessage();
                    taskCompletionSource.trySetException(e2);
                }
                break;
            case 2:
                try {
                    ImageView ivIcnRefreshDrive = DriveActivity.instance.ivIcnRefreshDrive;
                    // The rotation is started on the UI thread before the network work begins.
                    // setFillAfter keeps the icon at the end state of the animation.
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.instance.getApplication(), R.anim.rotate);
                    animation.setFillAfter(true);
                    MainActivity.instance.runOnUiThread(new MainActivity$$ExternalSyntheticLambda22(25, ivIcnRefreshDrive, animation));

                    // A null argument lists all non-trashed folders; otherwise only folders
                    // created after the given value are listed, using Drive query comparison on
                    // createdTime.
                    String query = argument == null ? "mimeType = 'application/vnd.google-apps.folder' and trashed = false " : "mimeType = 'application/vnd.google-apps.folder' and trashed = false and createdTime > '" + argument + "'";
                    Log.d(TAG, "Found files in directory...Query: " + query);

                    do {
                        try {
                            fileList = driveServiceHelper.mDriveService.files().list()
                                    .setPageToken(token)
                                    .setPageSize(Integer.valueOf(1000))
                                    .setQ(query)
                                    .setOrderBy("name")
                                    .setFields("nextPageToken, files(parents,id, name, size, webContentLink, createdTime,modifiedTime,modifiedByMeTime,sharedWithMeTime)")
                                    .execute();
                            token = fileList.getNextPageToken();
                            allFiles.addAll(fileList.getFiles());
                        } catch (UserRecoverableAuthIOException e) {
                            e.printStackTrace();
                            Log.e(TAG, "UserRecoverableAuthIOException...Permission Request muss dargestellt werden: " + e);
                            Intent intent = e.getIntent();                           // Es muss ein Permission Request dargestellt werden
                            MainActivity.instance.driveSignInActivityResultLauncher.launch(intent);
                            fileList = null;
                            break;
                        }
                    } while (token != null);
                    // Completes with null, not an exception, when a page could not be fetched.
                    if (fileList == null) {
                        Log.d(TAG, "fileList == null -> Ausstieg");
                        taskCompletionSource.trySetResult(null);
                        taskCompletionSource.getTask();
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    // Each folder costs at least one more list request through
                    // checkAudioFilesInDirectory, and it is kept only when that call returns 1.
                    for (File activeFile : allFiles) {
                        String id = activeFile.getId();
                        Log.d(TAG, "directoryID: " + id);
                        Log.d(TAG, "directoryNAME: " + activeFile.getName());
                        int filesFound = driveServiceHelper.checkAudioFilesInDirectory(id);
                        Log.d(TAG, "Found files in directory filesFound: " + filesFound + " -> DirName: " + activeFile.getName());

                        if (filesFound == 1) {
                            arrayList.add(activeFile);
                        }
                    }
                    // Completes with the matching folders as File objects, in the name order the
                    // query returned.
                    taskCompletionSource.trySetResult(arrayList);
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    taskCompletionSource.trySetException(e2);
                    return;
                }
            default:
                try {
                    // Same audio filter as case 1, but only id, name, size and extension are
                    // requested.
                    String query = "trashed=false AND (mimeType = 'audio/mpeg' OR name contains 'm4b' OR name contains 'mp3') AND '" + argument + "' in parents";
                    Log.d(TAG, "getFileInformations..Query: " + query);

                    do {
                        fileList = driveServiceHelper.mDriveService.files().list()
                                .setPageToken(token)
                                .setPageSize(Integer.valueOf(1000))
                                .setQ(query)
                                .setOrderBy("name")
                                .setFields("nextPageToken,files(id, name, size, fileExtension)").execute();
                        token = fileList.getNextPageToken();
                        allFiles.addAll(fileList.getFiles());
                    } while (token != null);
                    // Counts and sizes come from all pages fetched.
                    int size2 = allFiles.size();
                    Log.d(TAG, "getFileInformations..filesCount: " + size2);
                    long totalSize = 0;
                    String fileId = null;
                    String fileExtension = null;
                    for (int index = 0; index < allFiles.size(); index++) {
                        totalSize += allFiles.get(index).getSize().longValue();
                        // Only the first file's id and extension are kept. With name ordering,
                        // that is the alphabetically first matching file.
                        if (index == 0) {
                            fileId = allFiles.get(0).getId();
                            fileExtension = allFiles.get(0).getFileExtension();
                        }
                    }
                    // Result format is id;totalBytes;count;extension. For example, files of 1000
                    // and 2500 bytes, the first one an mp3, give its id;3500;2;mp3. An empty
                    // folder gives null;0;0;null.
                    String result = fileId + ";" + totalSize + ";" + size2 + ";" + fileExtension;
                    Log.d(TAG, "getFileInformations..result: " + result);
                    taskCompletionSource.trySetResult(result);
                    break;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    taskCompletionSource.trySetException(e3);
                    break;
                }
        }
    }
}
