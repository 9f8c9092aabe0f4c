/*
 * Handles two kinds of click from DriveAdapter rows, and the constructor used fixes which one
 * through classId. With classId 0, the stored folder ID is queued on the shared DriveServiceHelper
 * executor while MainActivity shows its loading animation, and then the Drive screen is finished.
 * With classId 1, the stored view holder and position pick a Songs entry from the adapter's list.
 * The handler then pauses playback, loads that song's album into MainActivity's static and
 * instance state (cover, artist, playlist, durations, seek bar) and finishes TracksActivity. Both
 * paths read the static instance fields of MainActivity and the closing activity, so those must be
 * set when the click arrives.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DriveAdapter$1 implements View.OnClickListener {
	/**
	 * Holds a String folder ID when classId is 0, or a TracksAdapter$TracksMyViewHolder when
	 * classId is 1; onClick casts it according to classId.
	 */
	public final Object value;
	/**
	 * 0 selects the streaming branch and any other value selects the track branch; only the
	 * constructors set it.
	 */
	public final int classId;
	public final DriveAdapter adapter;
	/**
	 * Adapter position captured at bind time; the track branch uses it to index
	 * adapter.driveAlbumList as that list stands at click time.
	 */
	public final int position;

	@Override
	public void onClick(View v) {
		switch (classId) {
			case 0: {
				Log.d(this.adapter.TAG, "click on Stream Button");
				// Resets the static flag that the download click handler sets to true on cancel,
				// before new work is queued on the helper's executor.
				DriveServiceHelper.stopExecutor = false;
				String folder_id = (String) this.value;
				// Without a helper, no fetch is queued and no animation starts, but the settings
				// flag and the finish below still run.
				if (GoogleDriveClass.mDriveServiceHelper != null) {
					/* Ladeanimation starten */
					MainActivity mainActivity = MainActivity.instance;
					Log.d("MainActivityMain", "LoadingAnimation...start");
					Log.d("MainActivityMain", "LoadingAnimation...getPath: " + mainActivity.path);
					if (mainActivity.path == null) {
						mainActivity.path = "_";
						Log.d("MainActivityMain", "LoadingAnimation...getPath == null -> setPath -> _");
					}
					// Alpha starts at 0 and fades to 1 over 300 ms after a 300 ms delay, so the
					// indicator appears about 0.3 s after the click and is fully visible at about
					// 0.6 s.
					mainActivity.ivAnimationLoading.setAlpha(0.0F);
					mainActivity.ivAnimationLoading.animate().alpha(1.0F).setDuration(300L).setStartDelay(300L).start();
					mainActivity.ivAnimationLoading.setVisibility(View.VISIBLE);
					mainActivity.avdAnimLoading.setVisible(true, false);
					mainActivity.avdAnimLoading.start();

					// Counter handed to the success callback; a new one is created per click, so
					// each fetch starts from 0.
					AtomicInteger sumGlobal = new AtomicInteger();

					DriveServiceHelper driveServiceHelper = GoogleDriveClass.mDriveServiceHelper;
					// The listeners below attach to this source's task and fire only when the
					// source is completed, with a result for success or an exception for failure.
					TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
					driveServiceHelper.mExecutor.execute(new DriveServiceHelper$$ExternalSyntheticLambda0(driveServiceHelper, folder_id, taskCompletionSource, 1));
					// On success the callback gets the row position, the constant 0 and the shared
					// counter; a failure is only logged with the exception.
					taskCompletionSource.getTask()
							.addOnSuccessListener(new GoogleDriveClass$$ExternalSyntheticLambda2(position, 0, sumGlobal))
							.addOnFailureListener(exception -> {
								Log.e(this.adapter.TAG, "fetchStreamingInfo...the failure error of folder: ", exception);
							});
				}
				// Both steps run right after the work is queued, without waiting for the task, so
				// the Drive screen closes while the fetch may still be running.
				SettingsActivity.instance.closeActivity = true;
				DriveActivity.instance.finish();

				break;
			}
			default: {
				// Track branch: value is the clicked row's holder, used here only to log the track
				// name.
				TracksAdapter$TracksMyViewHolder holder = (TracksAdapter$TracksMyViewHolder) this.value;
                Log.d("Main-TracksAdpater", "click on constraintLayoutTrackItem position: " + this.position);
                Log.d("Main-TracksAdpater", "click on constraintLayoutTrackItem Track_Name: " + holder.textViewTrackName.getText().toString());

                // songs_id is narrowed to int and later widened back to long as songId; only IDs
                // within int range come through unchanged.
                int song_ID = Long.valueOf(((Songs) this.adapter.driveAlbumList.get(this.position)).songs_id).intValue();
                long album_fk = ((Songs) this.adapter.driveAlbumList.get(this.position)).album_fk;
                Long album_id = album_fk;
                Log.d("Main-TracksAdpater", "click on constraintLayoutTrackItem song_ID: " + song_ID);


				/* Album und Song des angeklickten Tracks in MainActivity laden */
				MainActivity mainActivity = MainActivity.instance;
				Log.d("MainActivityMain", "trackEventListener album_id: " + album_id + " - track: " + song_ID);
				mainActivity.searchViewSortList.clearFocus();
				// Stops the pending song-time updates and pauses only when mCurrentState is 1; any
				// exception is logged and the album switch continues.
				try {
					mainActivity.myHandler.removeCallbacks(mainActivity.updateSongTime);
					if (mainActivity.mCurrentState == 1) {
						mainActivity.mMediaControllerCompat.getTransportControls().pause();
						mainActivity.mCurrentState = 0;
					}
					Log.d("MainActivityMain", "trackEventListener Player pausiert: " + mainActivity.mCurrentState);
					Log.d("MainActivityMain", "trackEventListener Mediaplayer wurde gestoppt -> neues Album kann ausgew\u00e4hlt werden");
				} catch (Exception e) {
					Log.e("MainActivityMain", "trackEventListener Fehler MediaPlayer stoppen..." + e.getLocalizedMessage());
				}
				Log.d("MainActivityMain", "trackEventListener catch from Liste album_ID: " + album_id);
				String albumName = MainActivity.albumDAO.getAlbumName(album_fk);
				Log.d("MainActivityMain", "trackEventListener catch from Liste album_name: " + albumName);
				mainActivity.imageAlbumContentMain = (ImageView) mainActivity.findViewById(R.id.iv_album_IconContentMain);
				// Clearing the Glide target first cancels any cover load still pending for this
				// view before the new album image is requested.
				Glide.with(mainActivity.mContext).clear(mainActivity.imageAlbumContentMain);
				Glide.with(mainActivity.mContext).load(MainActivity.albumDAO.getImageFromAlbum(album_id)).into(mainActivity.imageAlbumContentMain);
				// The same image bytes are read again to keep a Bitmap of the current cover on
				// MainActivity.
				mainActivity.aktuellesAlbumImage = MainActivity.byteToBitmap(MainActivity.albumDAO.getImageFromAlbum(album_id));
				Log.d("MainActivityMain", "trackEventListener get neue Album_id: " + album_id);
				List playList = MainActivity.playList;
				// The old playlist is emptied here and refilled later by playListCreate; a null
				// list is skipped.
				if (playList != null) {
					playList.clear();
					Log.d("MainActivityMain", "trackEventListener Playlist ist geleert -> " + MainActivity.playList.size());
				}
				mainActivity.artist = MainActivity.albumDAO.selectArtistFromAlbum(album_id);
				Log.d("MainActivityMain", "trackEventListener aktueller Artist: " + mainActivity.artist);
				// A stored duration key of 0 starts a MainActivity$15 thread with this album's ID
				// and name; nothing below waits for it.
				if (MainActivity.albumDAO.getAlbumDurationKey(album_id) == 0) {
					new MainActivity$15(mainActivity, album_id, albumName, 1).start();
				}
				mainActivity.aktuelleAlbumID = album_id;
				long songId = song_ID;
				// Order matters: the song status updates for the album and the clicked song run
				// before playListCreate rebuilds the list with the album's saved sort mode, and
				// the stored position is read only afterwards.
				MainActivity.songsDAO.updateSongsStatusFF(album_fk, songId);
				MainActivity.songsDAO.updateSongsStatusRW(album_fk, songId);
				MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(mainActivity.aktuelleAlbumID), mainActivity.aktuelleAlbumID);
				mainActivity.duration = MainActivity.songStatusDAO.getDurationFromSongStatus(songId);
				Log.d("MainActivityMain", "trackEventListener duration alt: " + mainActivity.duration);
				// A null stored position becomes 0, so the remainTime subtraction and the seek bar
				// calls can unbox it.
				if (mainActivity.duration == null) {
					mainActivity.duration = 0L;
				}
				Log.d("MainActivityMain", "trackEventListener duration neu: " + mainActivity.duration);
				mainActivity.aktuelleSongID = songId;
				Log.d("MainActivityMain", "trackEventListener Playlist alt size: " + MainActivity.playList.size());
				mainActivity.songDuration = MainActivity.songsDAO.getSongDuration(mainActivity.aktuelleSongID);
				Log.d("MainActivityMain", "trackEventListener aktuelles ALbum songDuration: " + mainActivity.songDuration + " - aktuelleSongID: " + mainActivity.aktuelleSongID);
				// The DAO total for this album and song is written back as the album's played
				// duration.
				Long durationTotalSongs = MainActivity.songsDAO.getDurationTotalSongs(album_id, mainActivity.aktuelleSongID);
				MainActivity.albumDAO.updateAlbumDurationPlayed(album_id, durationTotalSongs);
				mainActivity.setTrackTextField(mainActivity.aktuelleAlbumID);
				mainActivity.tvPlayTime.setText(mainActivity.getDurationValueSeekBar(mainActivity.duration));
				Log.d("MainActivityMain", "trackEventListener aktuelles ALbum rechne remainTime: " + mainActivity.songDuration + " - " + mainActivity.duration);
				// Remaining time is song length minus position, e.g. a 300000 ms song at 120000 ms
				// leaves 180000 ms; songDuration has no null fallback, unlike duration.
				mainActivity.remainTime = mainActivity.songDuration - mainActivity.duration;
				mainActivity.tvRemainTime.setText(mainActivity.getDurationValueSeekBar(mainActivity.remainTime));
				mainActivity.setTrackTextField(mainActivity.aktuelleAlbumID);
				// The seek bar uses the same millisecond values cast to int, with the song length
				// as max and the stored position as progress.
				mainActivity.seekBar.setMax(mainActivity.songDuration.intValue());
				mainActivity.seekBar.setProgress(mainActivity.duration.intValue());
				Log.d("MainActivityMain", "trackEventListener Playlist ist bef\u00fcllt: " + MainActivity.playList.size() + " Songs geladen");
				Log.d("MainActivityMain", "trackEventListener gespielt werden wird Song: " + mainActivity.aktuelleSongID + " aus Album " + album_id);
				Log.d("MainActivityMain", "trackEventListener aktuelles ALbum: " + albumName);
				mainActivity.setTextViews(album_id);
				// Pauses a second time after the album is loaded, here only when a controller
				// exists, and marks the state as paused.
				if (mainActivity.mMediaControllerCompat != null) {
					mainActivity.mMediaControllerCompat.getTransportControls().pause();
					mainActivity.mCurrentState = 0;
				}
				mainActivity.setVolumeForSelectedAlbum(album_id);
				mainActivity.aktuelleAlbumID = album_id;
				mainActivity.aktuellesAlbum = albumName;
				mainActivity.setClickable(true);
				Log.d("MainActivityMain", "trackEventListener Album selected -> BottomSheetBehavior.STATE_COLLAPSED _ noamal");
				// Closing the track list leaves MainActivity with the chosen album and song loaded
				// and paused.
				TracksActivity.instance.finish();

				break;
			}
		}
	}

	/**
	 * Track-row listener: classId 1, and value holds the row's view holder.
	 */
	public DriveAdapter$1(DriveAdapter adapter, int position, TracksAdapter$TracksMyViewHolder holder) {
		this.classId = 1;
		this.adapter = adapter;
		this.position = position;
		this.value = holder;
	}

	/**
	 * Stream-button listener: classId 0, and value holds the Drive folder ID.
	 */
	public DriveAdapter$1(DriveAdapter adapter, String folderID, int position) {
		this.classId = 0;
		this.adapter = adapter;
		this.value = folderID;
		this.position = position;
	}
}
