package com.priviro.timmi.pro;

/** Room DAO of the album_images2 table: the queries the app calls. */
public interface AlbumImages2DAO {
    void delteAlbumFromAlbumImagesTable(Long album_fk);
    int selectImageCount(Long album_fk);
    byte[] selectImageFromAlbumImages(Long album_fk);
}
