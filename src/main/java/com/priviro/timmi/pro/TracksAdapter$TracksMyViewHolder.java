/*
 * Keeps the views of one track row, found once when the holder is created so binding need not
 * search the row again. The adapter argument is read only to log the size of its driveAlbumList.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TracksAdapter$TracksMyViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout constraintLayoutTrackItem;
    public final TextView textViewDurationTotal;
    public final TextView textViewLastTimeStamp;
    public final TextView textViewTrackName;
    public final TextView textViewTracksNumber;

    /**
     * Any field is null if the inflated row lacks that id. The adapter must be non-null because
     * its list is read for the log.
     */
    public TracksAdapter$TracksMyViewHolder(DriveAdapter adapter, View itemView) {
        super(itemView);
        Log.d("Main-TracksAdpater", "songsList Size getItemCount: " + adapter.driveAlbumList.size());
        this.textViewTrackName = (TextView)itemView.findViewById(R.id.tv_track_titel_name);
        this.textViewTracksNumber = (TextView)itemView.findViewById(R.id.tv_tacks_track_number);
        this.textViewLastTimeStamp = (TextView)itemView.findViewById(R.id.tv_track_last_timestamp);
        this.textViewDurationTotal = (TextView)itemView.findViewById(R.id.tv_track_duration);
        this.constraintLayoutTrackItem = (ConstraintLayout)itemView.findViewById(R.id.constraintLayoutTrackItem);
    }
}
