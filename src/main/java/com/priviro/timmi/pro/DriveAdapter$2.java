/*
 * Toggles a Drive folder's download on click, based on the status stored for its folder ID in
 * MainActivity.driveDAO. For status 0, it opens the system folder-tree picker through
 * DriveActivity's result launcher and stores the folder name, ID and position on DriveActivity. It
 * then sets status 1, shows the cancel icon and clears the stop flag. For any other status, it
 * sets status 0, restores the download icon and sets the static stop flag to true.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class DriveAdapter$2 implements View.OnClickListener {
	public final String folderID;
	public final String folderName;
	public final int position;
	public final DriveAdapter$DriveMyViewHolder holder;

	@Override
	public void onClick(View v) {
		Log.d("MainActivity - DriveAdapter", "click on Download Button");
		if (MainActivity.driveDAO.getAlbumStatusDrive(this.folderID) == 0) {
			Log.d("MainActivity - DriveAdapter", "Download soll starten");
			/* Zielordner fuer den Download auswaehlen lassen */
			DriveActivity driveActivity = DriveActivity.instance;
			Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// Read, write and persistable grants are requested so the chosen tree can be written
			// and its permission kept across restarts.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
			// launch returns at once; the save fields are filled right after it, on the UI thread,
			// before any picker result can be delivered.
			driveActivity.driveDownloadFileResultLauncher.launch(intent);
			driveActivity.saveFolderName = this.folderName;
			driveActivity.saveFolderID = this.folderID;
			driveActivity.savePosition = this.position;

			MainActivity.driveDAO.updateAlbumStatusDrive(1, this.folderID);
			this.holder.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download_cancel));
			DriveServiceHelper.stopExecutor = false;
		} else {
			Log.d("MainActivity - DriveAdapter", "Download wird gecancelt starten");
			// A status of 1 or 2 both land here, so a finished folder is reset to 0 as well.
			MainActivity.driveDAO.updateAlbumStatusDrive(0, this.folderID);
			this.holder.ivCartDownloadDrive.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));
			DriveServiceHelper.stopExecutor = true;
		}

	}

	public DriveAdapter$2(String folderID, String folderName, int position, DriveAdapter$DriveMyViewHolder holder) {
		this.folderID = folderID;
		this.folderName = folderName;
		this.position = position;
		this.holder = holder;
	}
}
