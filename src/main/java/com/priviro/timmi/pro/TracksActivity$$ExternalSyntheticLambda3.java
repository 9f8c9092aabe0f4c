/*
 * Runnable bodies shared by several screens, each chosen by classId and run on whatever thread the
 * caller posts them to. The track-reload case queries the songs table for the screen's album, runs
 * sortOrderSongsList, installs a fresh adapter and finally clears the rotation that the
 * refresh-icon click starts on ivRefBiblio. Cases 0, 3 and 4 change views, so they belong on the
 * UI thread; case 1 hands parameters to the shared ExoPlayer.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.Animation;

import androidx.media3.common.PlaybackParameters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;


import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Runnable whose work depends on classId: 0 reloads this album's songs on the track screen, 1
 * applies playback parameters to the player, 2 calls into MainActivity$8, 3 sets up
 * SettingsActivity's colours and listeners, and 4 starts the library rotation in
 * MainActivity. target is cast to the type each case
 * expects, so a mismatched pairing throws ClassCastException.
 */
public final /* synthetic */ class TracksActivity$$ExternalSyntheticLambda3 implements Runnable {
    /**
     * Picks the branch in run(); set once in the constructor.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ TracksActivity$$ExternalSyntheticLambda3(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // target must be the TracksActivity, whose album_id, views and adapters are all
                // used here.
                TracksActivity tracksActivity = (TracksActivity) this.target;
                TracksActivity tracksActivity2 = TracksActivity.instance;
                Long albumId = tracksActivity.album_id;
                // Songs des Albums neu aus der DB laden
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Songs WHERE album_fk = ?", 1);
                // A null album_id is bound as SQL NULL, and album_fk = NULL is never true in SQL,
                // so the result is then an empty list rather than an error.
                if (albumId == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, albumId);
                }
                // The query runs on the songs DAO's own RoomDatabase;
                // assertNotSuspendingTransaction is Room's check against a blocking query inside a
                // suspending transaction.
                RoomDatabase database = MainActivity.songsDAO.__db;
                database.assertNotSuspendingTransaction();
                // Passing false means the cursor is not copied into memory, so it has to stay open
                // while rows are read and is closed in the finally block.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Songs> list;
                try {
                    // Column positions are looked up by name once; getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing, before any row is read.
                    int idxSongsId = CursorUtil.getColumnIndexOrThrow(cursor, "songs_id");
                    int idxAlbumFk = CursorUtil.getColumnIndexOrThrow(cursor, "album_fk");
                    int idxTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "title_name");
                    int idxTrackName = CursorUtil.getColumnIndexOrThrow(cursor, "track_name");
                    int idxYearName = CursorUtil.getColumnIndexOrThrow(cursor, "year_name");
                    int idxPathName = CursorUtil.getColumnIndexOrThrow(cursor, "path_name");
                    int idxFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int idxDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int idxTitleNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "title_name_nr");
                    int idxFileNameNr = CursorUtil.getColumnIndexOrThrow(cursor, "fileName_nr");
                    int idxStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idxLastUpdatedWhen = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedWhen");
                    // getCount sizes the list up front, e.g. 12 rows give a capacity of 12.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long albumFk = cursor.getLong(idxAlbumFk);
                        // SQL NULL in the text columns and in duration stays Java null; the int
                        // and long columns are read directly.
                        String titleName = cursor.isNull(idxTitleName) ? null : cursor.getString(idxTitleName);
                        String trackName = cursor.isNull(idxTrackName) ? null : cursor.getString(idxTrackName);
                        String yearName = cursor.isNull(idxYearName) ? null : cursor.getString(idxYearName);
                        String pathName = cursor.isNull(idxPathName) ? null : cursor.getString(idxPathName);
                        String fileName = cursor.isNull(idxFileName) ? null : cursor.getString(idxFileName);
                        Long duration = cursor.isNull(idxDuration) ? null : Long.valueOf(cursor.getLong(idxDuration));
                        int titleNameNr = cursor.getInt(idxTitleNameNr);
                        int fileNameNr = cursor.getInt(idxFileNameNr);
                        int status = cursor.getInt(idxStatus);
                        int id = cursor.getInt(idxId);
                        long lastUpdatedWhen = cursor.getLong(idxLastUpdatedWhen);
                        // songs_id is not a constructor argument, so it is set right after
                        // construction.
                        Songs song = new Songs(albumFk, titleName, trackName, yearName, duration, pathName, fileName, status, id, lastUpdatedWhen, titleNameNr, fileNameNr);
                        song.songs_id = cursor.getLong(idxSongsId);
                        list.add(song);
                    }
                } finally {
                    // The finally block closes the cursor and returns the query to Room's pool
                    // even if a column lookup throws; the query must not be used after release.
                    cursor.close();
                    query.release();
                }
                // This query has no ORDER BY, so the list is then put in the playlist sort mode's
                // order by sortOrderSongsList(), as the screen shows it.
                tracksActivity.songsList = list;
                tracksActivity.sortOrderSongsList();
                // A new adapter is needed because sortOrderSongsList replaced songsList with a new
                // ArrayList rather than refilling the old one.
                tracksActivity.tracksRecyclerView.setAdapter(new DriveAdapter(tracksActivity.mContext, tracksActivity.songsList));
                tracksActivity.mTracksAdapter.notifyDataSetChanged();
                // Stops the rotation that the refresh click started on ivRefBiblio, which marks
                // the reload as done on screen.
                tracksActivity.ivRefBiblio.clearAnimation();
                return;
            case 1:
                PlaybackParameters playbackParameters = (PlaybackParameters) this.target;
                // Null stands for PlaybackParameters.DEFAULT. Must run on the player's application
                // thread.
                if (playbackParameters == null) {
                    playbackParameters = PlaybackParameters.DEFAULT;
                }
                // exoPlayer is read from the static field at run time, so the parameters go to
                // whichever player instance is current when the runnable executes.
                BackgroundAudioService.exoPlayer.setPlaybackParameters(playbackParameters);
                return;
            case 2:
                ((MainActivity$8) this.target)._lambda$run$0();
                return;
            case 3:
                // target must be the SettingsActivity; the icon colour comes from the theme
                // attribute timmyIconsStroke, so it follows the day or night theme in use.
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                SettingsActivity settingsActivity2 = SettingsActivity.instance;
                TypedValue typedValue = new TypedValue();
                // resolveAttribute with resolveRefs true follows references down to a final value,
                // and data then holds the colour as an int.
                settingsActivity.mContext.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
                int iconColor = typedValue.data;
                Log.d("Settings", "use Night Theme...int color: " + iconColor);
                settingsActivity.ivArrowSettings.setColorFilter(iconColor);
                settingsActivity.ivDirFolder.setColorFilter(iconColor);
                TypedValue typedValue2 = new TypedValue();
                settingsActivity.mContext.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue2, true);
                int seekColor = typedValue2.data;
                // MULTIPLY scales the seek bars' own track pixels by the colour, keeping their
                // shading and transparency; the thumbs below use SRC_ATOP, which paints the solid
                // colour over only the thumbs' opaque pixels.
                settingsActivity.seek.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seekFF.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seekPB.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seekFS.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.MULTIPLY));
                settingsActivity.seek.getThumb().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.SRC_ATOP));
                settingsActivity.seekFF.getThumb().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.SRC_ATOP));
                settingsActivity.seekPB.getThumb().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.SRC_ATOP));
                settingsActivity.seekFS.getThumb().setColorFilter(new PorterDuffColorFilter(seekColor, PorterDuff.Mode.SRC_ATOP));
                // From here each settings row or icon gets its listener, and the int given to
                // SettingsClickListener picks the action; e.g. 0 goes with the playlist-sort row.
                settingsActivity.linearLayoutNoteActivity.setOnClickListener(new AboutActivity$2(settingsActivity, 1));
                settingsActivity.linearLayoutPlaylistSort.setOnClickListener(new SettingsClickListener(settingsActivity, 0));
                settingsActivity.linearLayoutDrive.setOnClickListener(new SettingsClickListener(settingsActivity, 11));
                settingsActivity.ivDropBox.setOnClickListener(new SettingsClickListener(settingsActivity, 16));
                settingsActivity.ivGoogleDrive.setOnClickListener(new SettingsClickListener(settingsActivity, 17));
                settingsActivity.lineaLayoutCrashLytics.setOnClickListener(new SettingsClickListener(settingsActivity, 18));
                settingsActivity.linearLayoutConsentForm.setOnClickListener(new SettingsClickListener(settingsActivity, 19));
                settingsActivity.linearLayoutAlbumArt.setOnClickListener(new SettingsClickListener(settingsActivity, 20));
                settingsActivity.linearLayoutLanguage.setOnClickListener(new SettingsClickListener(settingsActivity, 21));
                settingsActivity.settingsScrollView.setOnTouchListener(new MainActivity$7(settingsActivity, settingsActivity, 2));
                settingsActivity.linearLayoutDirectory.setOnClickListener(new SettingsClickListener(settingsActivity, 22));
                settingsActivity.ivDirFolder.setOnClickListener(new SettingsClickListener(settingsActivity, 23));
                settingsActivity.linearLayoutDirectory.setOnClickListener(new SettingsClickListener(settingsActivity, 1));
                settingsActivity.ivDirFolder.setOnClickListener(new SettingsClickListener(settingsActivity, 2));
                settingsActivity.linearLayoutAbout.setOnClickListener(new SettingsClickListener(settingsActivity, 3));
                settingsActivity.linearLayoutEqulizer.setOnClickListener(new SettingsClickListener(settingsActivity, 4));
                settingsActivity.tvTagesAnsicht.setOnClickListener(new SettingsClickListener(settingsActivity, 5));
                settingsActivity.linearLayoutVolumeBar.setOnClickListener(new SettingsClickListener(settingsActivity, 6));
                settingsActivity.linearLayoutForwardStep.setOnClickListener(new SettingsClickListener(settingsActivity, 7));
                settingsActivity.linearLayoutPlaybackSpeed.setOnClickListener(new SettingsClickListener(settingsActivity, 8));
                settingsActivity.linearLayoutLockScreen.setOnClickListener(new SettingsClickListener(settingsActivity, 9));
                settingsActivity.linearLayoutReverseTimer.setOnClickListener(new SettingsClickListener(settingsActivity, 10));
                // The four seek bars share two listener classes told apart by their int: seekFS
                // and seekFF use SettingsActivity$6 with 1 and 2, while seekPB and seek use
                // MainActivity$13 with 2 and 1.
                settingsActivity.seekFS.setOnSeekBarChangeListener(new SettingsActivity$6(settingsActivity, 1));
                settingsActivity.seekPB.setOnSeekBarChangeListener(new MainActivity$13(settingsActivity, 2));
                settingsActivity.tvLongClickWert.setOnClickListener(new SettingsClickListener(settingsActivity, 12));
                settingsActivity.seekFF.setOnSeekBarChangeListener(new SettingsActivity$6(settingsActivity, 2));
                settingsActivity.ivArrowSettings.setOnClickListener(new SettingsClickListener(settingsActivity, 13));
                settingsActivity.tvAutozuruckWert.setOnClickListener(new SettingsClickListener(settingsActivity, 14));
                settingsActivity.seek.setOnSeekBarChangeListener(new MainActivity$13(settingsActivity, 1));
                // Each switch gets SettingsActivity$$ExternalSyntheticLambda6 with its own
                // selector from 1 to 4.
                settingsActivity.switchCrashlytics.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 1));
                settingsActivity.switchBluetooth.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 2));
                settingsActivity.switchFirebaseSync.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 3));
                settingsActivity.switchNotes.setOnCheckedChangeListener(new SettingsActivity$$ExternalSyntheticLambda6(settingsActivity, 4));
                settingsActivity.linearLayoutFirebaseSync.setOnClickListener(new SettingsClickListener(settingsActivity, 15));
                return;
            case 4:
                SongstatusSynchronisation songstatusSynchronisation = (SongstatusSynchronisation) this.target;
                // target must be a SongstatusSynchronisation; its rotation field is cast to
                // Animation and started on MainActivity's library icon, so MainActivity.instance
                // must exist at that point.
                MainActivity.instance.ivBiblio.startAnimation((Animation) songstatusSynchronisation.rotation);
                return;
            default:
                // Any other classId does nothing.
                return;
        }
    }
}
