/*
 * A single RecyclerView adapter serves three lists, selected by classId: 0 for Google Drive
 * folders, 1 for Dropbox folders, and any other value for an album's tracks (Songs).
 * onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills it. Folder rows
 * read size, progress, error flag and download status synchronously from Room through the DAO's
 * __db. Listeners attached during binding carry each row's identifiers into the streaming,
 * download and track-selection handlers. getFilter returns DriveAdapter$3 for classes 0 and 1, and
 * that filter replaces driveAlbumList and redraws; setData does the same directly.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DriveAdapter extends RecyclerView.Adapter implements Filterable {

	public final Context context;
	/**
	 * Set by the constructors: the three-argument one uses "DropboxAdapter" for class 1 and
	 * "MainActivity - DriveAdapter" otherwise, and the two-argument one uses "Main-TracksAdpater".
	 */
	public final String TAG;

	/**
	 * Element type follows classId (Drive, Dropbox or Songs); binding and the track click cast
	 * elements without checking.
	 */
	public List driveAlbumList;


	/**
	 * The two-argument form always builds a track-list adapter with classId 2.
	 */
	public DriveAdapter(Context context, List driveList) {
		this.classId = 2;
		this.TAG = "Main-TracksAdpater";
		this.context = context;
		this.driveAlbumList = driveList;
	}


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// The holder type chosen here must match the casts in onBindViewHolder, which switches on
		// the same classId.
		switch (classId) {
			case 0: {
				@SuppressLint("InflateParams") View cartDriveList = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_drive_item, parent, false);
				return new DriveAdapter$DriveMyViewHolder(cartDriveList);
			}
			case 1: {
				@SuppressLint("InflateParams") View cartDropboxView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_dropbox_item, parent, false);
				return new DropboxViewHolder(cartDropboxView);
			}
			default: {
				Log.d("Main-TracksAdpater", "onCreateViewHolder");
				@SuppressLint("InflateParams") View CartTrackView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_tracks_item, parent, false);
				return new TracksAdapter$TracksMyViewHolder(this, CartTrackView);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// NONE keeps Glide from writing the folder icon to its disk cache; the icon comes from an
		// app drawable.
		DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;

		switch (classId){
			case 0: {
				RecyclerView.ViewHolder holder0 = (DriveAdapter$DriveMyViewHolder) holder;

				String folderID = ((Drive) driveAlbumList.get(position)).folderID;
				Log.d(TAG, "folderID: " + folderID);
				String folderName = ((Drive) driveAlbumList.get(position)).folderName;
				Log.d(TAG, "foldername: " + folderName);

				/* drive_id zur folderID aus der Datenbank lesen */
				RoomSQLiteQuery driveIdQuery = RoomSQLiteQuery.acquire("SELECT drive_id FROM drive WHERE folderID =?", 1);
				if (folderID == null) {
					driveIdQuery.bindNull(1);
				} else {
					driveIdQuery.bindString(1, folderID);
				}
				RoomDatabase driveIdDatabase = MainActivity.driveDAO.__db;
				// These queries run synchronously on the thread calling onBindViewHolder; the
				// assertion only rejects calls inside a suspending Room transaction.
				driveIdDatabase.assertNotSuspendingTransaction();
				Cursor driveIdCursor = DBUtil.query(driveIdDatabase, driveIdQuery, false, null);
				int drive_id;
				try {
					if (driveIdCursor.moveToFirst()) {
						drive_id = driveIdCursor.getInt(0);
					} else {
						drive_id = 0;
					}
				} finally {
					// Cursor and query are released even if reading throws, which returns the
					// query object to Room's pool.
					driveIdCursor.close();
					driveIdQuery.release();
				}
				Log.d(TAG, "drive_id: " + drive_id);


				RoomSQLiteQuery totalSizeQuery = RoomSQLiteQuery.acquire("SELECT totalSizeFolder FROM drive WHERE drive_id =?", 1);
				totalSizeQuery.bindLong(1, drive_id);
				RoomDatabase totalSizeDatabase = MainActivity.driveDAO.__db;
				totalSizeDatabase.assertNotSuspendingTransaction();
				Cursor totalSizeCursor = DBUtil.query(totalSizeDatabase, totalSizeQuery, false, null);
				Long totalSizeFolder;
				try {
					// A missing row and an SQL NULL both give null, which the size text below
					// shows as "N.A.".
					totalSizeFolder = totalSizeCursor.moveToFirst() && !totalSizeCursor.isNull(0) ? Long.valueOf(totalSizeCursor.getLong(0)) : null;
				} finally {
					totalSizeCursor.close();
					totalSizeQuery.release();
				}
				Log.d(TAG, "totalSizeFolder: " + totalSizeFolder);


				Log.d(TAG, "AlbumName: " + ((Drive) driveAlbumList.get(position)).driveAlbum);
				Log.d(TAG, "ArtistName: " + ((Drive) driveAlbumList.get(position)).driveArtist);

				((DriveAdapter$DriveMyViewHolder) holder0).tvFolderNameDrive.setText(folderName);

				Glide.with(context).load(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.folder)).diskCacheStrategy(diskCacheStrategy).into(((DriveAdapter$DriveMyViewHolder) holder0).iconDrive);


				DateFormat dateFormat;
				long driveInsertedWhenLong = ((Drive) driveAlbumList.get(position)).driveInserted_whenLong;


				String createDate;
				// API 26 and later use the locale's medium date style in the device time zone;
				// older versions use the fixed pattern dd.MM.yy.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					DateTimeFormatter dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
					createDate = dtf.format((new Date(driveInsertedWhenLong)).toInstant());
					Log.d(TAG, "createDate: " + createDate);
				} else {
					dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
					createDate = dateFormat.format(new Date(driveInsertedWhenLong));
					Log.d(TAG, "createDate: " + createDate);
				}


				String lastTimeStamp = MainActivity.instance.getResources().getString(R.string.DrivezuletztAktualisiert) + ": " + createDate;
				((DriveAdapter$DriveMyViewHolder) holder0).tvLastinsertedWhenDrive.setText(lastTimeStamp);


				Log.d(TAG, "totalSumFolder: " + totalSizeFolder);
				String totalSumFolderString = "N.A.";
				if (totalSizeFolder != null) {
					if (totalSizeFolder > 0) {
						Log.d(TAG, "totalSumFolder: " + totalSizeFolder);
						// Two integer divisions truncate to whole MiB: 5,500,000 bytes / 1024 =
						// 5371, then / 1024 = 5, shown as "5 MB"; sizes below 1 MiB show "0 MB",
						// while 0 or null keep "N.A.".
						totalSumFolderString = totalSizeFolder / 1024 / 1024 + " MB";
					}
				}
				Log.d(TAG, "totalSumFolder: " + totalSizeFolder);
				((DriveAdapter$DriveMyViewHolder) holder0).tvfileSizeTotalDrive.setText(totalSumFolderString);


				// getFilesCount is queried twice, once to pick the plural form and once as the
				// number shown.
				String anzahFiles = MainActivity.instance.getResources().getQuantityString(R.plurals.DriveAnzahlFiles,
						MainActivity.driveDAO.getFilesCount(folderID), (MainActivity.driveDAO.getFilesCount(folderID)));
				((DriveAdapter$DriveMyViewHolder) holder0).tvFileCountDrive.setText(anzahFiles);


				((DriveAdapter$DriveMyViewHolder) holder0).tvStreamDrive.setOnClickListener(new DriveAdapter$1(this, folderID, position));


				// finalHolder0 and finalHolder refer to the same holder object.
				DriveAdapter$DriveMyViewHolder finalHolder0 = ((DriveAdapter$DriveMyViewHolder) holder0);

				// The download listener toggles the stored status for this folder ID and swaps the
				// icon on finalHolder0.
				DriveAdapter$DriveMyViewHolder finalHolder = ((DriveAdapter$DriveMyViewHolder) holder0);
				((DriveAdapter$DriveMyViewHolder) holder0).ivCartDownloadDrive.setOnClickListener(new DriveAdapter$2(folderID, folderName, position, finalHolder0));


				/* Zeigt Progress Download an */
				RoomSQLiteQuery progressQuery = RoomSQLiteQuery.acquire("SELECT progress FROM drive WHERE folderName =?", 1);
				// Progress and the error flag are looked up by folderName, not folderID, so
				// folders with equal names read the first matching row.
				if (folderName == null) {
					progressQuery.bindNull(1);
				} else {
					progressQuery.bindString(1, folderName);
				}
				RoomDatabase progressDatabase = MainActivity.driveDAO.__db;
				progressDatabase.assertNotSuspendingTransaction();
				Cursor progressCursor = DBUtil.query(progressDatabase, progressQuery, false, null);
				int today_progress;
				try {
					if (progressCursor.moveToFirst()) {
						today_progress = progressCursor.getInt(0);
					} else {
						today_progress = 0;
					}
				} finally {
					progressCursor.close();
					progressQuery.release();
				}
				String today_progress_string = today_progress + "%";
				Log.d(TAG, "downloadFile...progress: " + today_progress_string);
				// ProgressBar clamps the value to 0..100, so the checks below see the clamped
				// value, e.g. a stored 120 reads back as 100.
				finalHolder.pBDrive.setProgress(today_progress);

				// At progress 0 the text is cleared, tvProgress is shown and ivDownloadDone is
				// hidden.
				if (finalHolder.pBDrive.getProgress() > 0) {
					finalHolder.tvProgress.setText(today_progress_string);

					// At the maximum, the row counts as finished: the percent text is hidden, the
					// done mark is shown and status 2 is written, which happens again on every
					// bind of that row.
					if (finalHolder.pBDrive.getProgress() == finalHolder.pBDrive.getMax()) {
						finalHolder.tvProgress.setVisibility(View.INVISIBLE);
						finalHolder.ivDownloadDone.setVisibility(View.VISIBLE);


						Log.d(TAG, "downloadFile...fertig...Icon wird wieder zurückgestellt");
						MainActivity.driveDAO.updateAlbumStatusDrive(2, folderID);

						Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_download).into(finalHolder.ivCartDownloadDrive);
					} else {
						finalHolder.tvProgress.setVisibility(View.VISIBLE);
						finalHolder.ivDownloadDone.setVisibility(View.INVISIBLE);
					}
				} else {
					finalHolder.tvProgress.setText("");
					finalHolder.tvProgress.setVisibility(View.VISIBLE);
					finalHolder.ivDownloadDone.setVisibility(View.INVISIBLE);
				}


				/* Zeigt das Fehler-Icon an */
				RoomSQLiteQuery errorIconQuery = RoomSQLiteQuery.acquire("SELECT showErrorIcon FROM drive WHERE folderName =?", 1);
				if (folderName == null) {
					errorIconQuery.bindNull(1);
				} else {
					errorIconQuery.bindString(1, folderName);
				}
				RoomDatabase errorIconDatabase = MainActivity.driveDAO.__db;
				errorIconDatabase.assertNotSuspendingTransaction();
				Cursor errorIconCursor = DBUtil.query(errorIconDatabase, errorIconQuery, false, null);
				boolean showErrorIcon;
				try {
					// Any non-zero stored value shows the error icon; a missing row hides it.
					showErrorIcon = errorIconCursor.moveToFirst() && errorIconCursor.getInt(0) != 0;
				} finally {
					errorIconCursor.close();
					errorIconQuery.release();
				}
				if (showErrorIcon) {
					finalHolder.ivDownloadFehler.setVisibility(View.VISIBLE);
				} else {
					finalHolder.ivDownloadFehler.setVisibility(View.INVISIBLE);
				}


				/* Setzt das Icon auf Download bzw. Download_cancel */
				if (MainActivity.driveDAO.getAlbumStatusDrive(folderID) == 0) {
					finalHolder0.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
				} else {
					finalHolder0.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download_cancel));
				}


				Log.d(TAG, "downloadFile...Status: " + MainActivity.driveDAO.getAlbumStatusDrive(folderID));
				if (MainActivity.driveDAO.getAlbumStatusDrive(folderID) == 0) {
					/* Icon Status -> Download */
					finalHolder0.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
				} else if (MainActivity.driveDAO.getAlbumStatusDrive(folderID) == 1) {
					/* Icon Status -> Download Abbrechen */
					finalHolder0.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download_cancel));
				} else if (MainActivity.driveDAO.getAlbumStatusDrive(folderID) == 2) {
					/* Icon Status -> Download Fertig */
					finalHolder0.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
				}
				break;
			}

		case 1: {
			RecyclerView.ViewHolder holder1 = (DropboxViewHolder) holder;

			// Dropbox rows are keyed by folderName for every lookup: size, file count, progress,
			// error flag and status.
			String folderName_Dropbox = ((Dropbox) driveAlbumList.get(position)).folderName;
			Log.d(TAG, "folderName: " + folderName_Dropbox);


			RoomSQLiteQuery totalSizeQuery_Dropbox = RoomSQLiteQuery.acquire("SELECT totalSizeFolder FROM dropbox WHERE folderName =?", 1);
			if (folderName_Dropbox == null) {
				totalSizeQuery_Dropbox.bindNull(1);
			} else {
				totalSizeQuery_Dropbox.bindString(1, folderName_Dropbox);
			}
			RoomDatabase totalSizeDatabase_Dropbox = MainActivity.dropboxDAO.__db;
			totalSizeDatabase_Dropbox.assertNotSuspendingTransaction();
			Cursor totalSizeCursor_Dropbox = DBUtil.query(totalSizeDatabase_Dropbox, totalSizeQuery_Dropbox, false, null);
			Long totalSizeFolder_Dropbox;
			try {
				// As for Drive, a missing row or an SQL NULL gives null, shown as "N.A.".
				totalSizeFolder_Dropbox = totalSizeCursor_Dropbox.moveToFirst() && !totalSizeCursor_Dropbox.isNull(0) ? Long.valueOf(totalSizeCursor_Dropbox.getLong(0)) : null;
			} finally {
				totalSizeCursor_Dropbox.close();
				totalSizeQuery_Dropbox.release();
			}
			Log.d(TAG, "totalSizeFolder: " + totalSizeFolder_Dropbox);


			String folderPath_Dropbox = ((Dropbox) driveAlbumList.get(position)).folderPath;


			Log.d(TAG, "totalSumFolder: " + totalSizeFolder_Dropbox);
			String totalSumFolderString_Dropbox = "N.A.";
			if (totalSizeFolder_Dropbox != null) {
				if (totalSizeFolder_Dropbox > 0) {
					// The same whole-MiB truncation applies: 2,097,152 bytes gives "2 MB".
					totalSumFolderString_Dropbox = totalSizeFolder_Dropbox / 1024 / 1024 + " MB";
					Log.d(TAG, "totalSumFolder: " + totalSumFolderString_Dropbox);
				}
			}

			Log.d(TAG, "totalSumFolder: " + totalSizeFolder_Dropbox);

			((DropboxViewHolder) holder1).tvfileSizeTotalDropbox.setText(totalSumFolderString_Dropbox);


			// The file count is again read twice, for the plural form and for the displayed
			// number.
			String anzahFiles_Dropbox = MainActivity.instance.getResources().getQuantityString(R.plurals.DriveAnzahlFiles,
					MainActivity.dropboxDAO.getFilesCount(folderName_Dropbox), (MainActivity.dropboxDAO.getFilesCount(folderName_Dropbox)));
			((DropboxViewHolder) holder1).tvFileCountDropbox.setText(anzahFiles_Dropbox);

			((DropboxViewHolder) holder1).tvFolderNameDropbox.setText(folderName_Dropbox);

			// The folder icon is loaded like the Drive row's, without disk caching.
			Glide.with(context).load(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.folder)).diskCacheStrategy(diskCacheStrategy).into(((DropboxViewHolder) holder1).iconDropbox);


			long lastUpdated_dropbox = ((Dropbox) driveAlbumList.get(position)).dropboxLastupdated;


			// createDate_dropbox is shown in the row, while createDateTime_dropbox, with the time
			// included, only goes to the stream listener.
			String createDate_dropbox, createDateTime_dropbox;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

				DateTimeFormatter dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
				DateTimeFormatter dtfTime = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());

				createDate_dropbox = dtf.format((new Date(lastUpdated_dropbox)).toInstant());
				createDateTime_dropbox = dtfTime.format((new Date(lastUpdated_dropbox)).toInstant());


				// Commas are stripped from the localized date-time text before it is passed to the
				// stream listener.
				createDateTime_dropbox = createDateTime_dropbox.replace(",", "");
				Log.d(TAG, "createDate: " + createDate_dropbox);


				Log.d(TAG, "createdDateTime: " + createDateTime_dropbox);


			} else {
				DateFormat dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
				DateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yy hh:mm:ss", Locale.getDefault());
				createDate_dropbox = dateFormat.format(new Date(lastUpdated_dropbox));
				createDateTime_dropbox = dateTimeFormat.format(new Date(lastUpdated_dropbox));
				Log.d(TAG, "createDate: " + createDate_dropbox);
				Log.d(TAG, "createDateTime: " + createDateTime_dropbox);
			}


			String lastTimeStamp_dropbox = MainActivity.instance.getResources().getString(R.string.DrivezuletztAktualisiert) + ": " + createDate_dropbox;
			((DropboxViewHolder) holder1).tvLastinsertedWhenDropbox.setText(lastTimeStamp_dropbox);


			// finalHolder2 and finalHolder1 refer to the same holder object.
			DropboxViewHolder finalHolder2 = ((DropboxViewHolder) holder1);
			DropboxViewHolder finalHolder1 = ((DropboxViewHolder) holder1);


			/* Zeigt Progress Download an */
			RoomSQLiteQuery progressQuery_Dropbox = RoomSQLiteQuery.acquire("SELECT progress FROM dropbox WHERE folderName =?", 1);
			if (folderName_Dropbox == null) {
				progressQuery_Dropbox.bindNull(1);
			} else {
				progressQuery_Dropbox.bindString(1, folderName_Dropbox);
			}
			RoomDatabase progressDatabase_Dropbox = MainActivity.dropboxDAO.__db;
			progressDatabase_Dropbox.assertNotSuspendingTransaction();
			Cursor progressCursor_Dropbox = DBUtil.query(progressDatabase_Dropbox, progressQuery_Dropbox, false, null);
			int today_progress_dropbox;
			try {
				if (progressCursor_Dropbox.moveToFirst()) {
					today_progress_dropbox = progressCursor_Dropbox.getInt(0);
				} else {
					today_progress_dropbox = 0;
				}
			} finally {
				progressCursor_Dropbox.close();
				progressQuery_Dropbox.release();
			}
			String today_progress_string_dropbox = today_progress_dropbox + "%";
			Log.d(TAG, "downloadFile...progress: " + today_progress_dropbox);
			// As in the Drive row, ProgressBar clamps the stored value to its 0..100 range.
			finalHolder1.pBDropbox.setProgress(today_progress_dropbox);

			if (finalHolder1.pBDropbox.getProgress() > 0) {
				finalHolder1.tvProgressDropbox.setText(today_progress_string_dropbox);

				// A finished Dropbox download is detected with the literal 100 and resets status
				// to 0 rather than 2, so the icon check below returns it to the download image.
				if (finalHolder1.pBDropbox.getProgress() == 100) {
					finalHolder1.tvProgressDropbox.setVisibility(View.INVISIBLE);
					finalHolder1.ivDownloadDoneDropbox.setVisibility(View.VISIBLE);


					Log.d(TAG, "downloadFile...fertig...Icon wird wieder zurückgestellt");
					MainActivity.dropboxDAO.updateAlbumStatusDropbox(0, folderName_Dropbox);

					finalHolder1.ivCartDownloadDropbox.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
				} else {
					finalHolder1.tvProgressDropbox.setVisibility(View.VISIBLE);
					finalHolder1.ivDownloadDoneDropbox.setVisibility(View.INVISIBLE);
				}
			} else {
				finalHolder1.tvProgressDropbox.setText("");
				finalHolder1.tvProgressDropbox.setVisibility(View.VISIBLE);
				finalHolder1.ivDownloadDoneDropbox.setVisibility(View.INVISIBLE);
			}


			/* Zeigt das Fehler-Icon an */
			RoomSQLiteQuery errorIconQuery_Dropbox = RoomSQLiteQuery.acquire("SELECT showErrorIcon FROM dropbox WHERE folderName =?", 1);
			if (folderName_Dropbox == null) {
				errorIconQuery_Dropbox.bindNull(1);
			} else {
				errorIconQuery_Dropbox.bindString(1, folderName_Dropbox);
			}
			RoomDatabase errorIconDatabase_Dropbox = MainActivity.dropboxDAO.__db;
			errorIconDatabase_Dropbox.assertNotSuspendingTransaction();
			Cursor errorIconCursor_Dropbox = DBUtil.query(errorIconDatabase_Dropbox, errorIconQuery_Dropbox, false, null);
			boolean showErrorIcon_Dropbox;
			try {
				// Any non-zero showErrorIcon value shows the error mark; a missing row hides it.
				showErrorIcon_Dropbox = errorIconCursor_Dropbox.moveToFirst() && errorIconCursor_Dropbox.getInt(0) != 0;
			} finally {
				errorIconCursor_Dropbox.close();
				errorIconQuery_Dropbox.release();
			}
			if (showErrorIcon_Dropbox) {
				finalHolder1.ivDownloadFehlerDropbox.setVisibility(View.VISIBLE);
			} else {
				finalHolder1.ivDownloadFehlerDropbox.setVisibility(View.INVISIBLE);
			}


		/* Setzt das Icon auf Download bzw. Download_cancel */
		if (MainActivity.dropboxDAO.getAlbumStatusDropbox(folderName_Dropbox) == 0) {
			finalHolder1.ivCartDownloadDropbox.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
		} else {
			finalHolder1.ivCartDownloadDropbox.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download_cancel));
		}

			// The listeners are attached after the row's state is drawn; the download one gets the
			// adapter, folder name, position and holder.
			finalHolder2.ivCartDownloadDropbox.setOnClickListener(new DropboxDownloadClickListener(this, folderName_Dropbox, position, finalHolder2));


			((DropboxViewHolder) holder1).tvStreamDropbox.setOnClickListener(new DropboxStreamClickListener(folderName_Dropbox, folderPath_Dropbox, createDateTime_dropbox, lastUpdated_dropbox, position));


			break;
		}

		default: {
			RecyclerView.ViewHolder holder2 = (TracksAdapter$TracksMyViewHolder) holder;
			Log.d("Main-TracksAdpater", "Position: " + position);
			Log.d("Main-TracksAdpater", "Postion getTrack: " + ((Songs) driveAlbumList.get(position)).track);
			String Song_name = "Track " + ((Songs) driveAlbumList.get(position)).track;
			Log.d("Main-TracksAdpater", "Song_ID: " + ((Songs) driveAlbumList.get(position)).songs_id);
			Log.d("Main-TracksAdpater", Song_name);
			((TracksAdapter$TracksMyViewHolder) holder2).textViewTracksNumber.setText(Song_name);
			((TracksAdapter$TracksMyViewHolder) holder2).textViewTrackName.setText(((Songs) driveAlbumList.get(position)).title);


			// Today and yesterday use the same SHORT date format as the track timestamp, so the
			// checks below compare calendar days as formatted text.
			DateFormat dateFormat1 = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
			String currentDate = dateFormat1.format(new Date());
			Log.d("Main-TracksAdpater", "lastTimeStamp...today: " + currentDate);
			// Yesterday is taken as now minus 86,400,000 ms, i.e. 24 hours.
			long yesTerm = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
			Date yesTermDate = new Date(yesTerm);
			String yesTermString = dateFormat1.format(yesTermDate);
			Log.d("Main-TracksAdpater", "lastTimeStamp...yesterdayDate: " + yesTermString);


			/* getSongDuration */
			Long songDuration = ((Songs) driveAlbumList.get(position)).duration;
			// A null duration is shown as 0 minutes 0 seconds.
			if (songDuration == null) {
				songDuration = 0L;
			}

			String minuten = MainActivity.instance.getResources().getString(R.string.minuten);
			String stunden = MainActivity.instance.getResources().getString(R.string.stunden);
			String sekunden = MainActivity.instance.getResources().getString(R.string.sekunden);


			long outputSeconds;
			String songDurationText = "";
			// Milliseconds are truncated to seconds and split: 3,725,000 ms gives 3725 s, i.e. 1 h
			// 2 min 5 s; 125,000 ms gives 0 h, so the shorter "2 min 5 s" form is used.
			outputSeconds = (songDuration / 1000);


			int durationInHour = (int) (outputSeconds / 3600), durationInMin = 0, durationInSec = 0;
			durationInMin = (int) ((outputSeconds - (durationInHour * 3600)) / 60);
			durationInSec = (int) (outputSeconds - (durationInHour * 3600 + durationInMin * 60));

			if (durationInHour == 0) {
				songDurationText = durationInMin + " " + minuten + " " + durationInSec + " " + sekunden;
			} else {
				songDurationText = durationInHour + " " + stunden + " " + durationInMin + " " + minuten + " " + durationInSec + " " + sekunden;
			}


			((TracksAdapter$TracksMyViewHolder) holder2).textViewDurationTotal.setText(songDurationText);
			//////////////// Duration Album - END ////////////////


			long lastTimeStamp = ((Songs) driveAlbumList.get(position)).lastUpdatedWhen;
			Log.d("Main-TracksAdpater", "lastTimeStamp: " + lastTimeStamp + " - position: " + position);

			// A timestamp of 0 or below leaves the text empty.
			if (lastTimeStamp > 0) {
				DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
				DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
				Log.d("Main-TracksAdpater", "lastTimeStamp...day: " + dateFormat.format(lastTimeStamp));
				String day = dateFormat.format(lastTimeStamp);
				Log.d("Main-TracksAdpater", "lastTimeStamp...time: " + timeFormat.format(lastTimeStamp));
				String time = timeFormat.format(lastTimeStamp);
				Log.d("Main-TracksAdpater", "lastTimeStamp: " + lastTimeStamp);
				String dateString = dateFormat.format(lastTimeStamp) + ", " + timeFormat.format(lastTimeStamp);


				Log.d("Main-TracksAdpater", "lastTimeStamp compare day: " + day + " equals currentDate: " + currentDate);
				// A match with today or yesterday replaces the date part with the localized word
				// and keeps the time.
				if (day.equals(currentDate)) {
					Log.d("Main-TracksAdpater", "lastTimeStamp ---> Today");
					dateString = MainActivity.instance.getResources().getString(R.string.TracksDateToday) + ", " + time;
				}
				Log.d("Main-TracksAdpater", "lastTimeStamp compare day: " + day + " equals yesterdayDate: " + yesTermString);
				if (day.equals(yesTermString)) {
					dateString = MainActivity.instance.getResources().getString(R.string.TracksDateYesterday) + ", " + time;
				}
				Log.d("Main-TracksAdpater", "lastTimeStamp dateString: " + dateString);
				((TracksAdapter$TracksMyViewHolder) holder2).textViewLastTimeStamp.setText(dateString);

			} else
				((TracksAdapter$TracksMyViewHolder) holder2).textViewLastTimeStamp.setText("");


			// The click listener captures this position and holder; the song is looked up again
			// from driveAlbumList when the row is clicked.
			TracksAdapter$TracksMyViewHolder finalHolder = ((TracksAdapter$TracksMyViewHolder) holder2);

			((TracksAdapter$TracksMyViewHolder) holder2).constraintLayoutTrackItem.setOnClickListener(new DriveAdapter$1(this, position, finalHolder));

			break;
		}


		}
	}


	@Override
	public long getItemId(int position) {
		// Every item reports -1, the value RecyclerView uses for no stable ID.
		return -1L;
	}

	@Override
	public int getItemCount() {
		// All three branches return the size of driveAlbumList.
		switch (classId){
			case 0:
				return driveAlbumList.size();
			case 1:
				return driveAlbumList.size();
			default:
				return driveAlbumList.size();
		}
	}


	/**
	 * Replaces the list reference without copying it and redraws every row; the list must hold the
	 * element type matching classId.
	 */
	public void setData(List newData) {
		this.driveAlbumList = newData;
		notifyDataSetChanged();
	}


	/**
	 * 0 for Drive, 1 for Dropbox and any other value for tracks; it selects the layout, the
	 * binding branch, the filter and the log tag.
	 */
	public final int classId;

	public DriveAdapter(Context context, List driveList, int classId) {
		this.classId = classId;

		if (classId != 1) {
			TAG = "MainActivity - DriveAdapter";
		} else {
			TAG = "DropboxAdapter";
		}
		this.context = context;
		this.driveAlbumList = driveList;

	}


	@Override
	public Filter getFilter() {
		// Only Drive and Dropbox adapters support filtering; for a track list this returns null.
		switch (classId){
			case 0:
				return new DriveAdapter$3(this, 0);
			case 1:
				return new DriveAdapter$3(this, 1);
			default:
				return null;
		}
	}

}
