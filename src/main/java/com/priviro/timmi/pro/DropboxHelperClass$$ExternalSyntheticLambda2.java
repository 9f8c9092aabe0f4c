package com.priviro.timmi.pro;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies one Dropbox file into the subfolder str below the tree uri. Result is
 * "startMillis;groupPosition;listPosition;str", or "0a;0b" when stopExecutor is set.
 */
public final class DropboxHelperClass$$ExternalSyntheticLambda2 implements Runnable {
    public final TaskCompletionSource f$0;
    public final Metadata f$1;
    public final Uri f$2;
    public final String f$3;
    public final int f$4;
    public final int f$5;

    public DropboxHelperClass$$ExternalSyntheticLambda2(TaskCompletionSource source, Metadata metadata, Uri uri, String str, int i, int i2) {
        this.f$0 = source;
        this.f$1 = metadata;
        this.f$2 = uri;
        this.f$3 = str;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final void run() {
        TaskCompletionSource source = this.f$0;
        Metadata metadata = this.f$1;
        Uri uri = this.f$2;
        String str = this.f$3;
        int groupPosition = this.f$4;
        int listPosition = this.f$5;
        try {
            Log.d("DropboxHelperClass", "downloadFile...stopExecutor: " + DropboxHelperClass.stopExecutor);
            // Checked before any work, so tasks already queued finish at once after a stop.
            if (DropboxHelperClass.stopExecutor) {
                source.trySetResult("0a;0b");
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            String pathLower = metadata.getPathLower();
            Log.d("DropboxHelperClass", "downloadFile...fileName: " + metadata.getName());
            // Metadata that is not a file gets size 0.
            long size = metadata instanceof FileMetadata ? ((FileMetadata) metadata).getSize() : 0L;
            DocumentFile fromTreeUri = DocumentFile.fromTreeUri(MainActivity.instance.mContext, uri);
            Log.d("DropboxHelperClass", "downloadFile...folder path: " + fromTreeUri.getUri().getPath());
            Log.d("DropboxHelperClass", "downloadFile...found subfolder 1: " + fromTreeUri.findFile(str));
            DocumentFile documentFile;
            // Reuses an existing subfolder and only creates it when it is missing.
            if (fromTreeUri.findFile(str) != null) {
                documentFile = fromTreeUri.findFile(str);
            } else {
                Context context;
                Uri folderUri;
                // Unterordner lassen sich nur in einem Baum-Dokument anlegen
                context = MainActivity.instance.mContext;
                folderUri = fromTreeUri.getUri();
                Uri uri2 = null;
                try {
                    uri2 = DocumentsContract.createDocument(context.getContentResolver(), folderUri, "vnd.android.document/directory", str);
                } catch (Exception unused) {
                    // Anlegen fehlgeschlagen, der Unterordner bleibt leer
                }
                if (uri2 != null) {
                    documentFile = DocumentFile.fromTreeUri(context, uri2);
                } else {
                    documentFile = null;
                }
            }
            Log.d("DropboxHelperClass", "downloadFile...found subfolder 2: " + fromTreeUri.findFile(str));
            Log.d("DropboxHelperClass", "downloadFile...subFolder Path: " + documentFile.getUri().getPath());
            DocumentFile createFile;
            // Reuses an existing file with this name, otherwise creates an empty one.
            if (documentFile.findFile(metadata.getName()) == null) {
                createFile = documentFile.createFile("audio/mpeg", metadata.getName());
            } else {
                createFile = documentFile.findFile(metadata.getName());
            }
            DocumentFile findFile2 = documentFile.findFile(metadata.getName());
            Log.d("DropboxHelperClass", "downloadFile...sizecheck audioFile: " + findFile2);
            if (findFile2 != null) {
                Log.d("DropboxHelperClass", "downloadFile...sizecheck: audioFile 1: " + findFile2.length() + " - sizeFinish: " + size);
                // A file whose length equals the Dropbox size counts as complete and is not
                // downloaded again. A newly created file has length 0, so it only matches an empty
                // source.
                if (findFile2.length() == size) {
                    Log.d("DropboxHelperClass", "downloadFile...sizecheck: audioFile 2: " + findFile2.length() + " - sizeFinish: " + size);
                    source.trySetResult(currentTimeMillis + ";" + groupPosition + ";" + listPosition + ";" + str);
                    return;
                }
            }
            // Any other case streams the download into this file.
            OutputStream outputStream = MainActivity.instance.getContentResolver().openOutputStream(createFile.getUri());
            Log.d("DropboxHelperClass", "downloadFile...rCFilename: " + ((FileMetadata) DropboxHelperClass.dbxClientV2.files().download(pathLower).download(outputStream)).getName());
            source.trySetResult(currentTimeMillis + ";" + groupPosition + ";" + listPosition + ";" + str);
        } catch (DbxException | IOException e) {
            e.printStackTrace();
            source.trySetException(e);
        }
    }
}
