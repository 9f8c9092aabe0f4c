/*
 * Room entity that stores at most one image per album in album_images2.
 */
package com.priviro.timmi.pro;

import static androidx.room.ForeignKey.CASCADE;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * album_fk is both the primary key and uniquely indexed, and it must match an existing
 * Album.album_id. Deleting that album removes its image row through the cascade.
 */
@Entity(
        tableName = "album_images2",
        indices = {@Index(name = "alum_fkidx", value = {"album_fk"}, unique = true)},
        foreignKeys = @ForeignKey(
                entity = Album.class,
                parentColumns = "album_id",
                childColumns = "album_fk",
                onDelete = CASCADE)
)
public final class AlbumImages2 {
    @PrimaryKey
    @NonNull public final Long album_fk;
    @Nullable public final byte[] image;

    public AlbumImages2(Long album_fk, @Nullable byte[] image) {
        this.album_fk = album_fk;
        this.image = image;
    }
}
