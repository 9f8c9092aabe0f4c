package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the dropbox table: the queries the app calls. */
public interface DropboxDAO {
    int getAlbumStatusDropbox(String str);
    ArrayList getAllDropboxlbums();
    int getCountDropbox();
    int getFilesCount(String str);
    void updateAlbumStatusDropbox(int i, String str);
    void updateShowErrorIcon(String str, boolean z);
}
