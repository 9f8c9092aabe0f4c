/*
 * Shows the configured audiobook directories in a RecyclerView and lets the user remove them. Each
 * row shows one entry of dirList, and a null or "null" entry is shown as the localized
 * whole-storage label. Tapping any other row opens a confirmation dialog; confirming removes the
 * entry, rebuilds and persists dirString through MainActivity.generalSettingsDAO, puts back a null
 * placeholder row when the list becomes empty, and reloads the library on a new thread. It relies
 * on SettingsActivity.instance and MainActivity.instance being set.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public final class DirectoryAdapter extends RecyclerView.Adapter {

    /**
     * Entries joined with ';' after a removal, e.g. [A, B, C] minus B gives "A;C"; null once no
     * entries remain.
     */
    public String dirString;
    /**
     * Raw list of directory strings; a null element stands for the default whole-storage row.
     */
    public List dirList;

    public final int getItemCount() {
        // A null list shows no rows instead of throwing.
        return dirList != null ? dirList.size() : 0;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("DirectoryAdapter","onCreateViewHolder");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_dirs_item,parent,false);
        return new DirectoryAdapter$DirMyViewHolder(view);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DirectoryAdapter$DirMyViewHolder dirHolder = (DirectoryAdapter$DirMyViewHolder) holder;

        Log.d("DirectoryAdapter","onBindViewHolder...position: " + position);
        String dirName = (String) dirList.get(position);
        Log.d("DirectoryAdapter","onBindViewHolder...dirName: " + dirName);
        Log.d("DirectoryAdapter","onBindViewHolder...dirString: " + dirString);

        final String string = SettingsActivity.instance.getResources().getString(R.string.SettingsDirectoryGesamterSpeicher);
        dirName = Objects.equals(dirName,null) ? string : dirName;
        // Both a real null and the literal text "null" fall back to the default label, so the
        // click check below sees that label for either.
        dirName = dirName.equals("null") ? string : dirName;
        Log.d("DirectoryAdapter","openDeleteDialog...set default dirname 2");

        dirHolder.tvDirName.setText(dirName);
        final String finalDirName = dirName;
        dirHolder.tvDirName.setOnClickListener(v -> {
            Log.d("DirectoryAdapter","onBindViewHolder...delete dirName: " + finalDirName);
            // the default entry (whole storage) cannot be removed
            if(!finalDirName.equals(string)) {
                // Position is read at click time rather than captured at bind, since earlier
                // removals shift the rows.
                int id = dirHolder.getBindingAdapterPosition();
                openDeleteDialog(id, finalDirName);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    private void openDeleteDialog(int id, String dirName) {
        AlertDialog.Builder builder;
        if(SettingsActivity.instance.useNightTheme)
            builder = new AlertDialog.Builder(SettingsActivity.instance.mContext, R.style.AlertDialogNight);
        else
            builder = new AlertDialog.Builder(SettingsActivity.instance.mContext, R.style.AlertDialogDayNight);
        builder.setTitle(SettingsActivity.instance.getResources().getString(R.string.DirectoryAdapterVerzeichnisEntfernenHeader))
                .setMessage(SettingsActivity.instance.getResources().getString(R.string.DirectoryAdapterVerzeichnisEntfernen,dirName));

        builder.setPositiveButton(SettingsActivity.instance.getResources().getString(R.string.dialogOK) , (dialog, which) ->
        {
            if(dirList != null) {
                // id is an int, so this removes by index rather than by value, then tells the
                // RecyclerView which row disappeared.
                dirList.remove(id);
                notifyItemRemoved(id);
            }
            // rebuild the ';'-separated directory string from the remaining entries
            dirString = "";
            if(dirList.size() != 0) {
                for (int i = 0; i < dirList.size(); i++) {
                    if (i == 0) {
                        dirString = (String) dirList.get(i);
                        Log.d("DirectoryAdapter", "deleteDirectory...dirString 1: " + dirString);
                    } else {
                        dirString = dirString + ";" + (String) dirList.get(i);
                        Log.d("DirectoryAdapter", "deleteDirectory...dirString 2: " + dirString);
                    }
                }
            }
            else
            {
                dirString = null;
            }
            Log.d("DirectoryAdapter", "deleteDirectory...dirString 3: " + dirString);
            MainActivity.generalSettingsDAO.updateAudiobookDir(dirString);
            Log.d("DirectoryAdapter", "deleteDirectory...getItemCount 1: " + getItemCount());

            // An empty list gets a single null entry so the default row reappears, and the header
            // plural is refreshed with a count of 1.
            if(getItemCount() == 0)
            {
                Log.d("DirectoryAdapter", "deleteDirectory...set default dirname 1");
                dirList.add(0,null);
                notifyItemInserted(0);
                String plural = SettingsActivity.instance.getResources().getQuantityString(R.plurals.SettingsAudiobookDir,getItemCount(),getItemCount());
                SettingsActivity.instance.tvDirectoryHeader.setText(plural);

                Log.d("DirectoryAdapter", "deleteDirectory...getItemCount 2: " + getItemCount());
            }

            // The library reload runs off the UI thread, after the new directory string has been
            // saved.
            new Thread(() -> {
                Log.d("DirectoryAdapter","openDeleteDialog...reload Biblio gestartet");
                MainActivity.instance.initTask("album_level");
            }).start();
        });

        builder.setNegativeButton(SettingsActivity.instance.getResources().getString(R.string.dialogCancel), (dialog, which) -> {

        });
        Dialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it, and it is not shown once the settings
        // screen is finishing.
        dialog.setCanceledOnTouchOutside(false);
        if(!SettingsActivity.instance.isFinishing()) dialog.show();

    }

}
