/*
 * Runs one of three Dropbox or network jobs on whatever thread calls run() and completes the given
 * TaskCompletionSource with the outcome. $r8$classId picks the job: 0 checks whether a URL answers
 * with HTTP 200, 1 scans one folder and builds a single summary line when the folder holds audio
 * files, and any other value lists a folder's entries. Jobs 1 and default use the static client in
 * DropboxHelperClass, and job 1 replaces DropboxHelperClass.resultList and returns that same list
 * as its result. Every outcome goes through trySet*, so a source that is already complete keeps
 * its first outcome and the new one is dropped.
 */
package com.priviro.timmi.pro;

import android.util.Log;


import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.sharing.ListSharedLinksResult;
import com.dropbox.core.v2.sharing.SharedLinkMetadata;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DropboxHelperClass$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(). Only 0 and 1 have cases of their own, and every other value
     * falls through to the folder listing.
     */
    public final int $r8$classId;
    public final TaskCompletionSource f$1;
    public final String f$0;

    /**
     * Fixes the job id at 2, which has no case of its own, so objects built here always take the
     * default folder-listing branch with argument as the folder path.
     */
    public DropboxHelperClass$$ExternalSyntheticLambda0(TaskCompletionSource source, String argument) {
        this.$r8$classId = 2;
        this.f$1 = source;
        this.f$0 = argument;
    }

    /**
     * General form: classId chooses the branch, and argument is a URL for 0, a "name;path" pair
     * for 1 and a folder path otherwise.
     */
    public DropboxHelperClass$$ExternalSyntheticLambda0(String argument, TaskCompletionSource source, int classId) {
        this.$r8$classId = classId;
        this.f$0 = argument;
        this.f$1 = source;
    }

    @Override
    public final void run() {
        String argument = this.f$0;
        TaskCompletionSource source = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                // Nur http-Adressen werden auf Erreichbarkeit geprüft
                if (!argument.startsWith("http")) {
                    // Anything not starting with "http", such as a local path, counts as reachable
                    // without any network call.
                    source.trySetResult(Boolean.TRUE);
                } else {
                    try {
                        // Both http and https URLs reach here, and the cast holds for both because
                        // HttpsURLConnection extends HttpURLConnection. Only exactly 200 counts as
                        // reachable, so a 301 or 404 gives FALSE, while a connection failure fails
                        // the task instead.
                        if (((HttpURLConnection) new URL(argument)
                                .openConnection()).getResponseCode() == 200) {
                            source.trySetResult(Boolean.TRUE);
                        } else {
                            source.trySetResult(Boolean.FALSE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        source.trySetException(e);
                    }
                }
                return;
            case 1:
                try {
                    // A fresh list on each run, so the result holds at most the one line built
                    // below for this folder.
                    DropboxHelperClass.resultList = new ArrayList<>();

                    // Argument must contain a ';'. For "Book;/audio/book", folderPath is "Book"
                    // and path is "/audio/book".
                    String[] folderPathTmp = argument.split(";");
                    String folderPath = folderPathTmp[0];
                    Log.d("DropboxHelperClass", "getFilesinAudioDir...folderName: " + folderPath);
                    String path = folderPathTmp[1];
                    Log.d("DropboxHelperClass", "getFilesinAudioDir...path: " + path);

                    ListFolderResult result = DropboxHelperClass.dbxClientV2.files().listFolder(path);

                    // Counts every entry, folders included, whereas the size total below adds only
                    // file entries.
                    int entryCount = result.getEntries().size();
                    Iterator iterator = result.getEntries().iterator();
                    long fileSizeTotal = 0L;
                    long lastModified = 0L;
                    String sharedLink = null;
                    int count = 0;
                    boolean audiooFile = false;

                    while (iterator.hasNext()) {
                        Metadata data = (Metadata) iterator.next();
                        Log.d("DropboxHelperClass", "getFilesinAudioDir...data.getPathDisplay: " + data.getPathDisplay());

                        // The suffix test runs before the file check, so it sees every entry, and
                        // a single match marks the whole folder as holding audio. endsWith is
                        // case-sensitive, so "A.MP3" does not match.
                        if (data.getPathDisplay().trim().endsWith(".mp3") || data.getPathDisplay().endsWith(".ogg")
                                || data.getPathDisplay().endsWith(".m4b") || data.getPathDisplay().endsWith(".3gp")
                                || data.getPathDisplay().endsWith(".mp4") || data.getPathDisplay().endsWith(".aac")
                                || data.getPathDisplay().endsWith(".amr") || data.getPathDisplay().endsWith(".flac")
                                || data.getPathDisplay().endsWith(".mid") || data.getPathDisplay().endsWith(".xmf")
                                || data.getPathDisplay().endsWith(".mxmf") || data.getPathDisplay().endsWith(".ota")
                                || data.getPathDisplay().endsWith(".rttl") || data.getPathDisplay().endsWith(".rtx")
                                || data.getPathDisplay().endsWith(".mkv") || data.getPathDisplay().endsWith(".wav")
                                || data.getPathDisplay().endsWith(".m4a")) {
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...File data.getPathDisplay(): " + data.getName());
                            audiooFile = true;
                        } else {
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...File no Audiofile found: " + data.getName());
                        }

                        if (!(data instanceof FileMetadata)) {
                            // Keine Datei: wird nicht mitgezählt
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...data no instance of FileMetadata: " + data.getName());
                            continue;
                        }

                        Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...count: " + count);
                        // count advances only for file entries, so this branch runs for the first
                        // file in listing order. That file alone supplies lastModified and the
                        // shared link, and later files only add their size.
                        if (count == 0) {
                            fileSizeTotal += ((FileMetadata) data).getSize();
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...size 1: " + fileSizeTotal);

                            Date lastModifiedDate = ((FileMetadata) data).getServerModified();
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...lastModified: " + lastModifiedDate);
                            // Milliseconds since the epoch, taken from the server-side
                            // modification time.
                            lastModified = lastModifiedDate.getTime();

                            // Freigabelink nur für die erste Datei des Ordners ermitteln
                            // A path the SDK rejects throws IllegalArgumentException, which is
                            // not caught and leaves the task incomplete.
                            ListSharedLinksResult sharedLinks = DropboxHelperClass.dbxClientV2.sharing().listSharedLinksBuilder()
                                    .withPath(data.getPathLower())
                                    .withDirectOnly(true)
                                    .start();

                            List links = sharedLinks.getLinks();
                            for (int i = 0; i < links.size(); i++) {
                                Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...getUrl: " + ((SharedLinkMetadata) links.get(i)).getUrl());
                            }

                            // If the file has no direct link, get(0) throws and sharedLink stays
                            // null, which later prints as the text "null" in the result line.
                            try {
                                sharedLink = ((SharedLinkMetadata) links.get(0)).getUrl();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                                Log.e("DropboxHelperClass", "Fehler, da DropboxActivity beendet wurde: " + e.getLocalizedMessage());
                                sharedLink = null;
                            }

                            if (sharedLink != null) {
                                // Same rewrite as getDirectDownloadLinkFromSharedLink: the last
                                // character is replaced by "1".
                                sharedLink = sharedLink.substring(0, sharedLink.length() - 1) + "1";
                                Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...new Link: " + sharedLink);
                            }
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...url für data: " + sharedLink);
                        } else {
                            fileSizeTotal += ((FileMetadata) data).getSize();
                            Log.d("DropboxHelperClass", "getFilesinAudioDir...FileMetadata...size 2: " + fileSizeTotal);
                        }
                        count++;
                    }

                    // Eight ';'-separated fields: name, total file bytes, modified millis, entry
                    // count, path, link, then two literal "null" fields. For example, two files of
                    // 1000 and 2000 bytes plus one subfolder give size 3000 and entry count 3.
                    String resultLine = folderPath + ";" + fileSizeTotal + ";" + lastModified + ";" + entryCount + ";" + path + ";" + sharedLink + ";" + null + ";" + null;

                    // A folder without any matching entry leaves resultList empty, and the task
                    // still succeeds with that empty list.
                    if (audiooFile) {
                        DropboxHelperClass.resultList.add(resultLine);
                        Log.d("DropboxHelperClass", "getFilesinAudioDir...FolderName: " + folderPath + " Size [MB]: " + fileSizeTotal + " lastModified: " + lastModified + " Anzahl Files: " + entryCount + " path: " + path);
                    }

                    Log.d("DropboxHelperClass", "getFilesinAudioDir...resultList.size: " + DropboxHelperClass.resultList.size());
                    source.trySetResult(DropboxHelperClass.resultList);
                } catch (DbxException e) {
                    e.printStackTrace();
                    source.trySetException(e);
                }
                return;
            default:
                try {
                    // Uses the client kept in DropboxClientFactory when none is set, and later
                    // calls then keep using that client.
                    if (DropboxHelperClass.dbxClientV2 == null) {
                        DropboxHelperClass.dbxClientV2 = DropboxClientFactory.sDbxClient;
                    }
                    // The result is the whole ListFolderResult, not a list of names.
                    source.trySetResult(DropboxHelperClass.dbxClientV2.files().listFolder(argument));
                } catch (DbxException e) {
                    e.printStackTrace();
                    source.trySetException(e);
                }
                return;
        }
    }
}
