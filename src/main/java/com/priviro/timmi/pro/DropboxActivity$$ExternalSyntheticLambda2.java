/*
 * Failure and success callbacks for Dropbox scans in DropboxActivity. For every id, onFailure logs
 * the error and forwards it to SongstatusSynchronisation: id 0 covers the folder listing, id 1 a
 * single folder scan, and other ids streaming information. onSuccess ignores the id and refreshes
 * stored album durations from a list of songs.
 */
package com.priviro.timmi.pro;


import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class DropboxActivity$$ExternalSyntheticLambda2 implements OnFailureListener, OnSuccessListener {
    public final int $r8$classId;
    public final DropboxActivity f$0;

    public DropboxActivity$$ExternalSyntheticLambda2(DropboxActivity dropboxActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = dropboxActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        int i = this.$r8$classId;
        DropboxActivity activity = this.f$0;
        switch (i) {
            case 0: {
                String findError = "dropbox findFiles Fehler: " + e.getLocalizedMessage();
                String tag = activity.TAG;
                Log.e(tag, findError);
                // The message is checked for null before the substring test. When it names an
                // invalid token, a new PKCE login starts before the error handling, and the
                // spinner stops in every id 0 case.
                if (e.getMessage() != null && e.getMessage().contains("InvalidAccessTokenException")) {
                    Log.d(tag, "dropbox findfiles...make new login");
                    activity.dropboxLogon();
                }
                new SongstatusSynchronisation(e, e.getMessage()).errorHandling();
                activity.ivIcnRefreshDropbox.clearAnimation();
                return;
            }
            case 1: {
                String searchError = " Fehler beim suchen von findFoldersWithAudioFiles: " + e.getMessage();
                Log.e(activity.TAG, searchError);
                activity.ivIcnRefreshDropbox.clearAnimation();
                new SongstatusSynchronisation(e, e.getMessage()).errorHandling();
                return;
            }
            // Unlike ids 0 and 1, this branch leaves the refresh animation untouched.
            default: {
                String streamingError = "Fehler dropboxGetStreamingInformation: " + e;
                Log.e(activity.TAG, streamingError);
                new SongstatusSynchronisation(e, e.getMessage()).errorHandling();
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        List resultList = (List) value;
        DropboxActivity activity = this.f$0;
        String resultMessage = "dropboxGetStreamingInformation resultList: " + resultList.size();
        String tag = activity.TAG;
        Log.d(tag, resultMessage);
        for (Songs songs : (List<Songs>) resultList) {
            Log.d(tag, "dropboxGetStreamingInformation...url: " + songs.path);
            // For each song, its album's total duration is recomputed from the stored songs and
            // written back, so several songs of one album repeat the same update.
            SongsDAO_Impl songsDAO = MainActivity.songsDAO;
            long albumId = songs.album_fk;
            Long durationTotalSongs = songsDAO.getDurationTotalSongs(Long.valueOf(albumId));
            Log.d(tag, "dropboxGetStreamingInformation...sumduration: " + durationTotalSongs);
            MainActivity.albumDAO.updateAlbumDurationTotal(durationTotalSongs, Long.valueOf(albumId));
            // With no album loaded yet, aktuelleAlbumID is null and matches no album.
            if (Long.valueOf(albumId).equals(MainActivity.instance.aktuelleAlbumID)) {
                activity.runOnUiThread(() -> MainActivity.instance.setTrackTextField(songs.album_fk));
            }
        }
        // This UI task is posted once, after every song in the list has been handled.
        activity.runOnUiThread(new ReverseTimer$2$1(activity, 2));
        Log.d(tag, "dropboxGetStreamingInformation...done");
    }
}
