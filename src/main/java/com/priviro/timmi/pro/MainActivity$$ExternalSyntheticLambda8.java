/*
 * Runs one of many MainActivity jobs, with the job picked by $r8$classId. There are 29 numbered
 * cases, and every id above 28 falls to the default. The jobs fall into four groups. List
 * refreshes re-sort the albums through executeSortOrder, or for free users insert an ad entry, and
 * then notify the adapter. Text-view updates cover the track and time fields. Player jobs read or
 * set state on the shared BackgroundAudioService.exoPlayer. Cleanup jobs reset the screen or the
 * app when no albums remain. Most cases touch views or mAdapter, and ExternalSyntheticLambda27
 * posts id 24 through runOnUiThread.
 */
package com.priviro.timmi.pro;

import android.util.Log;

public final class MainActivity$$ExternalSyntheticLambda8 implements Runnable {
    public final int $r8$classId;
    public final MainActivity f$0;

    /**
     * An instance always runs the same case, so create one per job with the matching id.
     */
    public MainActivity$$ExternalSyntheticLambda8(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                byte[] salt = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "checkForDeletedAlbums...count Albums in DB after deletion: " + MainActivity.albumDAO.getAlbumCount());
                // resetTimmy runs only when the album table is empty after the deletion pass. Any
                // other count leaves everything as it is.
                if (MainActivity.albumDAO.getAlbumCount() == 0) {
                    Log.d("MainActivityMain", "checkForDeletedAlbums...keine Albums in der DB mehr -> reset");
                    this.f$0.resetTimmy();
                    return;
                }
                return;
            case 1:
                byte[] salt2 = MainActivity.SALT;
                this.f$0.getClass();
                // Re-applies the saved sort order and direction, then refreshes the list. Cases 23
                // and 27 do exactly the same.
                this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                this.f$0.notifyDataSetChanged();
                return;
            case 2:
                byte[] salt3 = MainActivity.SALT;
                this.f$0.getClass();
                Log.d("MainActivityMain", "setTrackTextFieldMode..track = null");
                // Clears the track field when there is no track to show.
                this.f$0.tvTrackNumber.setText("");
                return;
            case 3:
                byte[] salt4 = MainActivity.SALT;
                this.f$0.getClass();
                // Applies the album's stored volume to the shared player. Case 16 repeats this.
                BackgroundAudioService.exoPlayer.setVolume(this.f$0.albumVolume);
                return;
            case 4:
                // The last played album is loaded only once read permission is set. Without it
                // this job does nothing.
                if (this.f$0.readPermissionIsSet) {
                    this.f$0.loadLastPlayedAlbum();
                    return;
                }
                return;
            case 5:
                // Returns the player area to an empty state: launcher art, blank texts, zeroed
                // songDuration and duration, and a null static album_fk.
                this.f$0.ivAlbumArt.setImageDrawable(this.f$0.getDrawable(R.drawable.iv_icn_launcher_invertiert2));
                this.f$0.tv_Album.setText("");
                this.f$0.tv_Artist.setText("");
                this.f$0.tvTrackNumber.setText("");
                this.f$0.notifyDataSetChanged();
                this.f$0.songDuration = 0L;
                this.f$0.duration = 0L;
                MainActivity.album_fk = null;
                return;
            case 6:
                MainActivity mainActivity = this.f$0;
                // Formats remainTime and duration with getDurationValueSeekBar into the
                // remaining-time and play-time labels.
                mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(mainActivity.remainTime));
                MainActivity activity = this.f$0;
                activity.tvPlayTime.setText(activity.getDurationValueSeekBar(activity.duration));
                return;
            case 7:
                // Fills the text views for the album in aktuelleAlbumID.
                this.f$0.setTextViews(this.f$0.aktuelleAlbumID);
                return;
            case 8:
                this.f$0.mAdapter.notifyDataSetChanged();
                return;
            case 9:
                // Inserts the ad entry into liste, then sorts with the fixed "default" and "ASC"
                // values rather than the saved settings.
                this.f$0.insertAdInListe(this.f$0.liste);
                this.f$0.executeSortOrder("default", "ASC", false);
                return;
            case 10:
                this.f$0.mAdapter.notifyDataSetChanged();
                return;
            case 11:
                // Writes status 1 for the current album. Unlike most cases here, this is a
                // database write and touches no view.
                MainActivity.albumDAO.updateAlbumStatus(1, this.f$0.aktuelleAlbumID);
                return;
            case 12:
                byte[] salt5 = MainActivity.SALT;
                this.f$0.getClass();
                // Cases 12 to 15 are identical: each caches the player's isPlaying state in
                // mMediaPlayerIsPlaying.
                this.f$0.mMediaPlayerIsPlaying = BackgroundAudioService.exoPlayer.isPlaying();
                return;
            case 13:
                byte[] salt6 = MainActivity.SALT;
                this.f$0.getClass();
                this.f$0.mMediaPlayerIsPlaying = BackgroundAudioService.exoPlayer.isPlaying();
                return;
            case 14:
                byte[] salt7 = MainActivity.SALT;
                this.f$0.getClass();
                this.f$0.mMediaPlayerIsPlaying = BackgroundAudioService.exoPlayer.isPlaying();
                return;
            case 15:
                byte[] salt8 = MainActivity.SALT;
                this.f$0.getClass();
                this.f$0.mMediaPlayerIsPlaying = BackgroundAudioService.exoPlayer.isPlaying();
                return;
            case 16:
                byte[] salt9 = MainActivity.SALT;
                this.f$0.getClass();
                BackgroundAudioService.exoPlayer.setVolume(this.f$0.albumVolume);
                return;
            case 17:
                // Pro users get the saved sort order. Free users get the default-ordered list from
                // albumDAO with an ad entry inserted. Case 18 is identical.
                if (this.f$0.isProVersion) {
                    this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                } else {
                    this.f$0.liste = MainActivity.albumDAO.getAlbumSortOrderDefault();
                    this.f$0.insertAdInListe(this.f$0.liste);
                    Log.d("MainActivityMain", "loadAlbums isProVersion... -> nein -> Ad not loaded in Liste");
                }
                this.f$0.notifyDataSetChanged();
                return;
            case 18:
                if (this.f$0.isProVersion) {
                    this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                } else {
                    this.f$0.liste = MainActivity.albumDAO.getAlbumSortOrderDefault();
                    this.f$0.insertAdInListe(this.f$0.liste);
                    Log.d("MainActivityMain", "loadAlbums isProVersion... -> nein -> Ad not loaded in Liste");
                }
                this.f$0.notifyDataSetChanged();
                return;
            case 19:
                this.f$0.mAdapter.notifyDataSetChanged();
                return;
            case 20:
                byte[] salt10 = MainActivity.SALT;
                this.f$0.notifyDataSetChanged();
                return;
            case 21:
                this.f$0.notifyDataSetChanged();
                return;
            case 22:
                // Stops the ivBiblio animation. Case 24 does the same with a different log text.
                this.f$0.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "loadAudio 2..clearAnimation");
                return;
            case 23:
                byte[] salt11 = MainActivity.SALT;
                this.f$0.getClass();
                this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                this.f$0.notifyDataSetChanged();
                return;
            case 24:
                this.f$0.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "loadAudio Failed..clearAnimation");
                return;
            case 25:
                this.f$0.notifyDataSetChanged();
                return;
            case 26:
                // Refreshes the track field from the static album_fk, which may be null after case
                // 5 runs.
                this.f$0.setTrackTextField(MainActivity.album_fk);
                return;
            case 27:
                byte[] salt12 = MainActivity.SALT;
                this.f$0.getClass();
                this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                this.f$0.notifyDataSetChanged();
                return;
            case 28:
                // Applies the current remainMode to the track field.
                this.f$0.setTrackTextFieldMode(this.f$0.remainMode);
                return;
            default:
                // Like cases 17 and 18, except that liste is also pushed to mAdapter through
                // setData. This way a list object replaced in the free branch reaches the adapter
                // before it is notified.
                if (this.f$0.isProVersion) {
                    this.f$0.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                } else {
                    this.f$0.liste = MainActivity.albumDAO.getAlbumSortOrderDefault();
                    this.f$0.insertAdInListe(this.f$0.liste);
                    Log.d("MainActivityMain", "isProVersion...nein, ist Free Version daher wird AD in die Liste eingefügt");
                }
                this.f$0.mAdapter.setData(this.f$0.liste);
                this.f$0.mAdapter.notifyDataSetChanged();
                return;
        }
    }
}
