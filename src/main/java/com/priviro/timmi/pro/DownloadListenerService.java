/*
 * Reacts to the system's download-complete broadcast by saving the intent's "uri" extra as
 * downloadPath in the default shared preferences, resolving the finished download to a content
 * URI, and passing that URI to MainActivity's image-crop launcher. Other actions are only logged.
 * WebActivity is finished after every completed download, whether or not a file URI was found, so
 * MainActivity.instance and WebActivity.instance must be set when this runs.
 */
package com.priviro.timmi.pro;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.canhub.cropper.CropImageContractOptions;

import androidx.preference.PreferenceManager;

public class DownloadListenerService extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        System.out.println("got here");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        String action = intent.getAction();
        Log.d("MainActivity - DownloadListenerService", "albumArt..Download Action: " + action);

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            String downloadExtraURI = intent.getStringExtra("uri");
            // A missing extra stores null, which SharedPreferences treats as removing the key.
            editor.putString("downloadPath", downloadExtraURI);
            editor.apply();

            long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // An ID of -1 from a missing extra, or a download that did not succeed, yields a null
            // URI.
            Uri downloadUri = downloadManager.getUriForDownloadedFile(downloadID);

            String mimeType = downloadUri != null ? context.getContentResolver().getType(downloadUri) : null;
            // A directory type is treated as unknown; mimeType is only logged.
            if ("vnd.android.document/directory".equals(mimeType)) mimeType = null;
            Log.d("MainActivity - DownloadListenerService", "DownLoad filyType: " + mimeType);
            Log.d("MainActivity - DownloadListenerService", "albumArt..downloadUri: " + downloadUri + " - ID: " + downloadID);

            if (downloadUri != null) {
                // hand the downloaded image to the cropper
                CropImageContractOptions cropOptions = MainActivity.instance.getCropOptions(downloadUri);
                MainActivity.instance.cropImageActivityResultLauncher.launch(cropOptions);
                Log.d("MainActivity - DownloadListenerService", "albumArt..downloadUri cropOptions: " + cropOptions.getCropImageOptions().outputCompressFormat);
            }

            WebActivity.instance.finish();
        }
    }
}
