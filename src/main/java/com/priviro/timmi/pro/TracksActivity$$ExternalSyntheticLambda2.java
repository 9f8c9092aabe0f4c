/*
 * Button handler for the album edit dialog: classId 0 restores the album's original title and
 * artist, and any other value saves the texts typed into the dialog's two fields. Both paths write
 * the names for albumId through MainActivity.albumDAO, update the headers on both screens, then
 * call refreshList, which recreates MainActivity.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final /* synthetic */ class TracksActivity$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ TracksActivity activity;
    /**
     * Album the dialog was opened for, fixed when the button was built, so the handler does not
     * read the activity's album_id again.
     */
    public final /* synthetic */ Long albumId;

    public TracksActivity$$ExternalSyntheticLambda2(TracksActivity activity, Long albumId, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.albumId = albumId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                TracksActivity tracksActivity = this.activity;
                Long restoreAlbumId = this.albumId;
                TracksActivity tracksActivity2 = TracksActivity.instance;
                String albumName = MainActivity.albumDAO.getAlbumName(restoreAlbumId);
                String selectArtistFromAlbum = MainActivity.albumDAO.selectArtistFromAlbum(restoreAlbumId);
                // Restoring copies the original values into the new-name columns instead of
                // clearing them, so later new-name lookups return the original text.
                MainActivity.albumDAO.setAlbumNameNew(restoreAlbumId, albumName);
                MainActivity.albumDAO.setArtistNameNew(restoreAlbumId, selectArtistFromAlbum);
                // MainActivity's title and artist only change when it is showing this same album.
                if (MainActivity.instance.aktuelleAlbumID == restoreAlbumId) {
                    MainActivity.instance.tv_Album.setText(albumName);
                    MainActivity.instance.tv_Artist.setText(selectArtistFromAlbum);
                }
                tracksActivity.refreshList();
                tracksActivity.tvAlbumTracks.setText(albumName);
                return;
            default:
                TracksActivity tracksActivity3 = this.activity;
                Long editAlbumId = this.albumId;
                TracksActivity tracksActivity4 = TracksActivity.instance;
                Log.d(tracksActivity3.TAG, "editNote....Header: " + ((Object) tracksActivity3.edAlbumTitle.getText()) + " Länge: " + tracksActivity3.edAlbumTitle.getText().toString().length());
                Log.d(tracksActivity3.TAG, "editNote....Text: " + ((Object) tracksActivity3.edArtistsName.getText()) + " Länge: " + tracksActivity3.edArtistsName.getText().toString().length());
                // Both fields empty means nothing to save, so the dialog just closes; if only one
                // is empty, that empty text is saved as the new name.
                if (tracksActivity3.edAlbumTitle.getText().toString().length() == 0 && tracksActivity3.edArtistsName.getText().toString().length() == 0) {
                    tracksActivity3.dialogEditTracks.dismiss();
                    return;
                }
                String newAlbumName = tracksActivity3.edAlbumTitle.getText().toString();
                String newArtistName = tracksActivity3.edArtistsName.getText().toString();
                Log.d(tracksActivity3.TAG, "openEditDialog...new Album_name: " + newAlbumName + " album_id: " + editAlbumId);
                Log.d(tracksActivity3.TAG, "openEditDialog...new Artist_name: " + newArtistName + " album_id: " + editAlbumId);
                if (MainActivity.instance.aktuelleAlbumID == editAlbumId) {
                    MainActivity.instance.tv_Album.setText(newAlbumName);
                    MainActivity.instance.tv_Artist.setText(newArtistName);
                }
                tracksActivity3.tvAlbumTracks.setText(newAlbumName);
                // The names are written after the headers are set and before refreshList re-sorts
                // and recreates MainActivity, so the rebuilt screen can read the new values.
                MainActivity.albumDAO.setAlbumNameNew(editAlbumId, newAlbumName);
                MainActivity.albumDAO.setArtistNameNew(editAlbumId, newArtistName);
                tracksActivity3.refreshList();
                return;
        }
    }
}
