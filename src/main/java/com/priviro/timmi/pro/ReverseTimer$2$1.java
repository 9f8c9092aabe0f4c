/*
 * Runs one of five small jobs chosen by kind, casting target to the type that job needs. Kind 0
 * logs the player volume. Kind 1 loads the songs of the album shown in a card view holder and
 * collapses an expanded bottom sheet. Kind 2 reapplies the saved sort order and refreshes the main
 * list. Kind 3 records the player position and reschedules itself every 300 ms, and any other kind
 * requests Google Drive credentials for an account credential.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.api.client.http.javanet.NetHttpTransport;

import java.io.IOException;

public final class ReverseTimer$2$1 implements Runnable {
    /**
     * 0 logs the volume, 1 loads album songs, 2 refreshes the sort, 3 polls the position, and
     * anything else fetches Drive credentials.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first and kind second.
     */
    public ReverseTimer$2$1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Log.d("ReverseTimer", "Timer leftMillisUntilFinished volume: " + BackgroundAudioService.exoPlayer.getVolume());
                return;
            }
            case 1: {
                // The album key is looked up from the name text shown in the holder, not from a
                // stored id.
                Long albumFK = MainActivity.albumDAO.getAlbumFK(((CartListAdapter.MyViewHolder) target).album_name.getText().toString());
                Log.d("CardList", "hole alle Songs für Album_id: " + albumFK);
                MainActivity.instance.songsList = MainActivity.songsDAO.getSongs(albumFK);
                Log.d("CardList", MainActivity.songsDAO.getSongs(albumFK).size() + " Songs gefunden");
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BottomSheetBehavior bottomSheetBehavior = MainActivity.instance.bottomSheetBehavior;
                // Only an expanded sheet is collapsed; any other state is left as it is.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return;
            }
            case 2: {
                String sortOrder = MainActivity.generalSettingsDAO.getSortOrder();
                String sortDirection = MainActivity.generalSettingsDAO.getSortDirection();
                MainActivity.instance.executeSortOrder(sortOrder, sortDirection, false);
                DropboxActivity activity = (DropboxActivity) target;
                Log.d(activity.TAG, "dropboxGetStreamingInformation...sortOrder: ".concat(sortOrder));
                Log.d(activity.TAG, "dropboxGetStreamingInformation...sortDirection: " + sortDirection);
                MainActivity.instance.notifyDataSetChanged();
                return;
            }
            case 3: {
                // Keeps the current playback position up to date every 300 ms
                BackgroundAudioService service = (BackgroundAudioService) target;
                ExoPlayer exoPlayer = BackgroundAudioService.exoPlayer;
                // With no player, nothing is read and the task is not queued again, which ends the
                // 300 ms polling.
                if (exoPlayer != null) {
                    try {
                        BackgroundAudioService.currentPosition = exoPlayer.getCurrentPosition();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failing read posts a task to the UI thread, but the rescheduling below
                        // still happens.
                        MainActivity.instance.runOnUiThread(new MainActivity$$ExternalSyntheticLambda9(2));
                    }
                    // The next poll is queued only while the main activity instance exists, so
                    // clearing it stops the loop after the current pass.
                    if (MainActivity.instance != null) {
                        service.positionHandler.postDelayed(service.getCurrentPositionTask, 300);
                    }
                    // The cast requires the player to have been built with a DefaultTrackSelector;
                    // any other selector throws ClassCastException here.
                    DefaultTrackSelector trackSelector = (DefaultTrackSelector) exoPlayer.getTrackSelector();
                    Log.d(service.TAG, "exoplayer...getCurrentPosition setOffloadPlayingOn...mode: "
                            + trackSelector.getParameters().audioOffloadPreferences.audioOffloadMode);
                }
                return;
            }
            default:
                try {
                    // A new HTTP transport is created for each call, and an IOException is logged,
                    // not passed on.
                    GoogleDriveClass.getCredentials(new NetHttpTransport(), (GoogleAccountCredential) target);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("GoogleDriveClass", "getCredentials...getAccessTokenDrive...getCredentials Fehler: " + e);
                }
                return;
        }
    }
}
