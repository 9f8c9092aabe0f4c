/*
 * Imports one Dropbox folder as a streamed album. Each entry gets a direct shared link, its tags
 * are read through that link, and one album row plus one song row per entry are written to the
 * app's database. Entries are handled in name order, one after another, on the thread that calls
 * run(), and each entry costs several network round trips. The static client in DropboxHelperClass
 * is set to the given one first and used throughout. The source receives the list of Songs built,
 * or the exception from a Dropbox or duration-parsing error.
 */
package com.priviro.timmi.pro;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;


import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.sharing.SharedLinkMetadata;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DropboxHelperClass$$ExternalSyntheticLambda1 implements Runnable {
    public final DbxClientV2 f$0;
    public final String f$1;
    public final String f$2;
    public final long f$3;
    public final int f$4;
    public final TaskCompletionSource f$5;

    /**
     * Arguments map in order to f$0 through f$5: client, folder path, date-added text, date-added
     * millis, list group position and the task to complete.
     */
    public DropboxHelperClass$$ExternalSyntheticLambda1(DbxClientV2 v, String str, String str2, long j, int i, TaskCompletionSource taskCompletionSource) {
        this.f$0 = v;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = j;
        this.f$4 = i;
        this.f$5 = taskCompletionSource;
    }

    @Override
    public final void run() {
        DbxClientV2 clientV2 = this.f$0;
        String path = this.f$1;
        String dateAddedDate = this.f$2;
        long dateAdded = this.f$3;
        int groupPosition = this.f$4;
        TaskCompletionSource source = this.f$5;
        try {
            // The field is static, so later calls through DropboxHelperClass also see this client.
            DropboxHelperClass.dbxClientV2 = clientV2;
            Log.d("DropboxHelperClass", "dropboxGetStreamingInformation clientV2: " + clientV2);
            Log.d("DropboxHelperClass", "dropboxGetStreamingInformation dbxClientV2: " + DropboxHelperClass.dbxClientV2);
            ArrayList resultList = new ArrayList();
            List entries = DropboxHelperClass.dbxClientV2.files().listFolder(path).getEntries();
            // On an empty folder there is no first entry to log.
            Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...listFolderResult...: " + (entries.isEmpty() ? null : ((Metadata) entries.get(0)).getName()));
            // Uses String.compareTo on the names, which is case-sensitive: "B.mp3" sorts before
            // "a.mp3", and "10.mp3" before "2.mp3".
            Collections.sort(entries, new DropboxHelperClass$2());
            Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...listFolderResult...compare final: " + (entries.isEmpty() ? null : ((Metadata) entries.get(0)).getName()));
            Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...listFolderResult.size: " + entries.size());
            // A one-element array, so the UI runnable receives a reference, and the check below
            // reads the current element on each pass.
            int[] trackcount = {0};
            for (int i = 0; i < entries.size(); i++) {
                // Raised as each entry starts. This method does not reset it.
                DropboxHelperClass.executorWorks = true;
                String firstFilePath = ((Metadata) entries.get(i)).getPathLower();
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...path: " + firstFilePath);

                // Vorhandene Freigabelinks der Datei abfragen
                Iterator iterator = DropboxHelperClass.dbxClientV2.sharing().listSharedLinksBuilder()
                        .withPath(firstFilePath)
                        .withDirectOnly(true)
                        .start().getLinks().iterator();

                // If several direct links exist, the loop leaves the last one in url. A new link
                // is created only when none exist.
                String url = null;
                while (iterator.hasNext()) {
                    url = ((SharedLinkMetadata) iterator.next()).getUrl();
                    Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...Link Exists: " + url);
                }
                if (url == null) {
                    url = DropboxHelperClass.dbxClientV2.sharing().createSharedLinkWithSettings(firstFilePath).getUrl();
                }
                if (url != null) {
                    // Same rewrite as getDirectDownloadLinkFromSharedLink, so the retriever below
                    // reads the file itself through this link.
                    url = url.substring(0, url.length() - 1) + "1";
                    Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...new Link: " + url);
                }

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // Reads the tags over HTTP from the link, sending an empty header map.
                mediaMetadataRetriever.setDataSource(url, new HashMap());
                // The trailing space is part of the album key used by the lookups and inserts
                // below. With no album tag, the key becomes "null ".
                String albumShow = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) + " ";
                String titleNormal = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                String track = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
                // extractMetadata returns null when no duration is present, and parseLong(null)
                // then throws NumberFormatException, which fails the task below.
                long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                String artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                String year = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR);
                String name = ((Metadata) entries.get(i)).getName();
                String mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                // Title numbers come from every digit in the title, while filename numbers come
                // only from leading digits, so "01 Intro.mp3" gives 1. See extractNumber.
                int titleShowNr = DropboxHelperClass.extractNumber("title", titleNormal);
                int filenameNr = DropboxHelperClass.extractNumber("filename", name);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...album: " + albumShow);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...title: " + titleNormal);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...title_nr: " + titleShowNr);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...track: " + track);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...artist: " + artist);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...duration: " + duration);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...path: " + url);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...mimeType: " + mimeType);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...year: " + year);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...date: " + dateAddedDate);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...dateAddedLong: " + dateAdded);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...filename: " + name);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...filename_nr: " + filenameNr);
                // a stream without embedded art gets the app's cover, as the Drive import does
                byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                // The chosen bitmap is cut round and stored as bytes in the album row.
                byte[] art = CartListAdapter.bitmapToByte(CartListAdapter.getRoundBitmap(embeddedPicture == null ? BitmapFactory.decodeResource(MainActivity.instance.mContext.getResources(), R.drawable.iv_icn_launcher_invertiert_green_korall) : MainActivity.byteToBitmap(embeddedPicture)));
                try {
                    // release declares IOException. A failure there is only printed, so the entry
                    // is still stored.
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int streamCount = MainActivity.albumDAO.getStreamCount(albumShow);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...albumCount: " + streamCount);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...-------");
                // The album row is created only when its key has no streams yet, and later songs
                // of the same album reuse it through getAlbumFKStream.
                if (streamCount == 0) {
                    Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...Album inserted: " + MainActivity.albumDAO.insert(new Album(albumShow, artist, duration, 0L, art, 0, 0, dateAddedDate, 0, 1.0d, dateAdded, 0L, 0, albumShow, artist, "dropbox")));
                }
                long albumFK = MainActivity.albumDAO.getAlbumFKStream(albumShow);
                // Two separate Songs objects with the same values: one is returned to the caller,
                // the other is written to the database.
                resultList.add(new Songs(albumFK, titleNormal, track, year, duration, url, name, 0, 0, 0L, titleShowNr, filenameNr));
                long insertSong = MainActivity.songsDAO.insertSong(new Songs(albumFK, titleNormal, track, year, duration, url, name, 0, 0, 0L, titleShowNr, filenameNr));
                int sharedUrlCount = MainActivity.songsDAO.getSharedUrlCount(url);
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...returnUrlCount: " + sharedUrlCount);
                // Posts the UI update only while trackcount[0] is 0 and this URL appears exactly
                // once in the songs table after the insert.
                if (trackcount[0] == 0 && sharedUrlCount == 1) {
                    MainActivity.instance.runOnUiThread(new MainActivity$19$3(groupPosition, albumShow, trackcount));
                }
                Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...Songs inserted: " + insertSong);
            }
            // Reached only after every entry succeeded. A failure partway through leaves the rows
            // already written in place.
            source.trySetResult(resultList);
        } catch (DbxException | NumberFormatException e) {
            e.printStackTrace();
            source.trySetException(e);
        }
    }
}
