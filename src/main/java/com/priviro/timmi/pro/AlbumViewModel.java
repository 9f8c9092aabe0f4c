/*
 * AndroidViewModel that exposes the album DAO of the shared SongDatabase, obtained with the
 * application passed in.
 */
package com.priviro.timmi.pro;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public final class AlbumViewModel extends AndroidViewModel {
    public final AlbumDAO albumDAO;


    public AlbumViewModel(@NonNull Application application) {
        super(application);
        albumDAO = SongDatabase.getInstance(application).getAlbumDAO();
    }


}
