/*
 * Caches the views of one Dropbox folder row so the adapter can bind it without repeated lookups.
 * It also sets the row's fixed look: the progress bar range and the theme tint on the download and
 * folder icons.
 */
package com.priviro.timmi.pro;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DropboxViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvFolderNameDropbox;
    public final TextView tvLastinsertedWhenDropbox;
    public final TextView tvfileSizeTotalDropbox;
    public final TextView tvFileCountDropbox;
    public final TextView tvProgressDropbox;
    public final TextView tvStreamDropbox;
    public final ProgressBar pBDropbox;
    public final ImageView iconDropbox;
    public final ImageView ivCartDownloadDropbox;
    public final ImageView ivDownloadFehlerDropbox;
    public final ImageView ivDownloadDoneDropbox;

    public DropboxViewHolder(View view) {
        super(view);

        tvFolderNameDropbox = view.findViewById(R.id.tv_folder_name_dropbox);
        tvLastinsertedWhenDropbox = view.findViewById(R.id.tv_insertedWhen_dropbox);
        tvfileSizeTotalDropbox = view.findViewById(R.id.tv_filesize_total_dropbox);
        tvFileCountDropbox = view.findViewById(R.id.tv_filesCount_dropbox);
        tvProgressDropbox = view.findViewById(R.id.tv_progress_dropbox);
        tvStreamDropbox = view.findViewById(R.id.tv_stream);
        pBDropbox = view.findViewById(R.id.progressBar_dropbox);
        // A maximum of 100 makes progress values percentages; for example, 40 fills two fifths of
        // the bar.
        pBDropbox.setMax(100);
        iconDropbox = view.findViewById(R.id.icon_dropbox);
        ivCartDownloadDropbox = view.findViewById(R.id.iv_cart_download_dropbox);
        ivDownloadFehlerDropbox = view.findViewById(R.id.iv_icn_download_fehler_dropbox);
        ivDownloadDoneDropbox = view.findViewById(R.id.iv_download_done_dropbox);

        // Tint the download and folder icons with the theme's stroke colour
        TypedValue typedValuePlay = new TypedValue();
        // Reads the theme of the current DropboxActivity instance, so that activity must exist
        // whenever rows are created. Passing true makes resolveAttribute follow references down to
        // the final value.
        DropboxActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValuePlay, true);
        int timmyIconsStrokeColor = typedValuePlay.data;

        // The tint is set once here. The download listener swaps the drawable later, but the
        // colour filter stays on the view.
        ivCartDownloadDropbox.setColorFilter(timmyIconsStrokeColor);
        iconDropbox.setColorFilter(timmyIconsStrokeColor);
    }
}
