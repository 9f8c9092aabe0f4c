/*
 * Caches the views of one Drive folder row so DriveAdapter's bind step can fill them without
 * repeated lookups. The progress bar's maximum is set to 100, matching the percent values the
 * adapter writes. The download and folder icons are tinted with the colour resolved from
 * DriveActivity.instance's timmyIconsStroke theme attribute, so that activity must exist when rows
 * are created.
 */
package com.priviro.timmi.pro;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DriveAdapter$DriveMyViewHolder extends RecyclerView.ViewHolder {
	public final TextView tvFolderNameDrive;
	public final TextView tvLastinsertedWhenDrive;
	public final TextView tvfileSizeTotalDrive;
	public final TextView tvFileCountDrive;
	public final TextView tvStreamDrive;
	public final ProgressBar pBDrive;
	public final TextView tvProgress;
	public final ImageView iconDrive;
	public final ImageView ivCartDownloadDrive;
	public final ImageView ivDownloadFehler;
	public final ImageView ivDownloadDone;

	public DriveAdapter$DriveMyViewHolder(@NonNull View itemView) {
		super(itemView);
		this.tvFolderNameDrive = itemView.findViewById(R.id.tv_folder_name_drive);
		this.tvLastinsertedWhenDrive = itemView.findViewById(R.id.tv_insertedWhen_drive);
		this.tvfileSizeTotalDrive = itemView.findViewById(R.id.tv_filesize_total_drive);
		this.tvFileCountDrive = itemView.findViewById(R.id.tv_filesCount_drive);
		this.tvStreamDrive = itemView.findViewById(R.id.tv_stream_drive);
		this.tvProgress = itemView.findViewById(R.id.tv_progress);
		this.pBDrive = itemView.findViewById(R.id.progressBar_drive);
		// A maximum of 100 lets the adapter compare getProgress() with getMax() to detect a
		// finished download.
		this.pBDrive.setMax(100);
		this.iconDrive = itemView.findViewById(R.id.icon_drive);
		this.ivCartDownloadDrive = itemView.findViewById(R.id.iv_cart_download_drive);
		this.ivDownloadFehler = itemView.findViewById(R.id.iv_icn_download_fehler);
		this.ivDownloadDone = itemView.findViewById(R.id.iv_download_done);
		TypedValue typedValue5 = new TypedValue();
		// With resolveRefs true, a reference to a colour resource is followed, so data holds the
		// final colour used for both tints.
		DriveActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue5, true);
		this.ivCartDownloadDrive.setColorFilter(typedValue5.data);
		this.iconDrive.setColorFilter(typedValue5.data);
	}
}
