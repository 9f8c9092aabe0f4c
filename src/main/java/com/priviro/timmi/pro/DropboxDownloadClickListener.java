/*
 * Toggles a Dropbox album between downloading and not downloading when its download button is
 * clicked. The stored album status decides which way it goes. At status 0 it reads the folder's
 * path from the dropbox table, opens the system folder picker, writes status 1, swaps the icon to
 * cancel and clears DropboxHelperClass.stopExecutor. At any other status it writes 0, restores the
 * download icon and sets stopExecutor. The values the picker's result needs are left in
 * DropboxActivity's save fields.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dropbox.core.v2.DbxClientV2;

import androidx.room.util.DBUtil;

public final class DropboxDownloadClickListener implements View.OnClickListener {

    public final DriveAdapter driveAdapter;
    public final String folderName;
    public final int position;
    public final DropboxViewHolder holder;

    public DropboxDownloadClickListener(DriveAdapter myHomeAdapter, String folderName, int position, DropboxViewHolder holder) {

        this.driveAdapter = myHomeAdapter;
        this.folderName = folderName;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        Log.d(driveAdapter.TAG, "downloadFile...click...");
        String folderPath;

        // Status is read and later written by folderName, so both calls must use the same key.
        int checkAlbumStatus = MainActivity.dropboxDAO.getAlbumStatusDropbox(folderName);

        if(checkAlbumStatus == 0) {
            Log.d(driveAdapter.TAG, "downloadFile Download soll starten");

            //Den folderPath aus der DB ziehen
            DropboxDAO_Impl dropboxDAO = MainActivity.dropboxDAO;
            RoomDatabase database = dropboxDAO.__db;
            // The query runs directly on the DAO's database.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT folderPath FROM dropbox WHERE folderName =?", 1);
            if (folderName == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, folderName);
            }
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // folderPath is null when no row matches or the column is NULL.
                folderPath = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
            } finally {
                cursor.close();
                query.release();
            }

            // The callee names this parameter dropboxAlbum, but the value passed in is the folder
            // path read above.
            invokeSAFForAlbum(folderName, position, folderPath);

            //Status flag auf 1 setzen und das Download-Button-Image ersetzen
            MainActivity.dropboxDAO.updateAlbumStatusDropbox(1, folderName);
            holder.ivCartDownloadDropbox.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download_cancel));

            DropboxHelperClass.stopExecutor = false;
        }
        else {
            Log.d(driveAdapter.TAG, "downloadFile Download wird gecancelt starten");
            MainActivity.dropboxDAO.updateAlbumStatusDropbox(0, folderName);
            holder.ivCartDownloadDropbox.setImageDrawable(ContextCompat.getDrawable(MainActivity.instance.mContext, R.drawable.iv_icn_download));

            DropboxHelperClass.stopExecutor = true;
        }
    }

    private void invokeSAFForAlbum (String folderName, int position, String dropboxAlbum) {

        DropboxActivity root = DropboxActivity.instance;
        InvokeDriveChooser(root, folderName, position, dropboxAlbum);
    }

    private void InvokeDriveChooser (DropboxActivity parent, String folderName, int position, String dropboxAlbum) {

        // Let the user pick a target directory through the Storage Access Framework

        Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent2.addCategory(Intent.CATEGORY_DEFAULT);
        intent2.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION // Modify content
                | Intent.FLAG_GRANT_READ_URI_PERMISSION // Read content
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION); // Keep permission after restart!
        parent.dropboxDriveChooserActivityResultLauncher.launch(intent2);

        // Store values temporarily
        parent.saveFolderName = folderName;
        parent.savePosition = position;
        parent.saveFolderPath = dropboxAlbum;
    }
}
