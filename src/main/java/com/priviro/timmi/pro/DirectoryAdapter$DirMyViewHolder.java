/*
 * Holds one directory row of the adapter, looking up its name TextView once when the row view is
 * created.
 */
package com.priviro.timmi.pro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DirectoryAdapter$DirMyViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvDirName;

    public DirectoryAdapter$DirMyViewHolder(View view) {
        super(view);
        this.tvDirName = (TextView) view.findViewById(R.id.tv_directoryName);
    }
}
