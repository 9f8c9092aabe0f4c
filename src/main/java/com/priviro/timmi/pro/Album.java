/*
 * Room entity for one row of albumTable, holding total and played durations, an optional image,
 * status codes, playback speed, timestamps and a stream string. Every column except the generated
 * id is final and is set only through the constructor.
 */
package com.priviro.timmi.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index forbids two rows with the same album, artist and tag, so an insert that repeats
 * such a triple hits a constraint conflict.
 */
@Entity(
        tableName = "albumTable",
        indices = {@Index(name = "idx_album", value = {"album", "artist", "tag"}, unique = true)}
)
public final class Album {
    // The constructor leaves this at 0, which Room treats as unset with autoGenerate and replaces
    // with a generated id on insert.
    @PrimaryKey(autoGenerate = true)
    public long album_id;
    @NonNull public final String album;
    @NonNull public final String artist;
    @NonNull public final Long durationTotal;
    @NonNull public final Long durationPlayed;
    @Nullable public final byte[] image;
    public final int tag;
    public final int album_status;
    @NonNull public final int album_status_extended;
    @NonNull public final String inserted_when;
    @NonNull public final int albumDurationKey;
    @NonNull public final double albumPlaybackSpeed;
    @NonNull public final Long inserted_whenLong;
    @NonNull public final Long lastUpdated;
    @NonNull public final String album_name_new;
    @NonNull public final String artist_name_new;
    @NonNull public final String stream;


    // Parameter order differs from field order: tag comes after lastUpdated, not after image, so
    // positional calls must follow this signature.
    public Album(@NonNull String album, @NonNull String artist, @NonNull Long durationTotal,
                 @NonNull Long durationPlayed, @Nullable byte[] image, int album_status,
                 int album_status_extended, @NonNull String inserted_when, @NonNull int albumDurationKey,
                 @NonNull double albumPlaybackSpeed, @NonNull Long inserted_whenLong, @NonNull Long lastUpdated, int tag, @NonNull String album_name_new, @NonNull String artist_name_new, @NonNull String stream) {

        this.album = album;
        this.artist = artist;
        this.durationTotal = durationTotal;
        this.durationPlayed = durationPlayed;
        this.image = image;
        this.album_status = album_status;
        this.tag = tag;
        this.inserted_when = inserted_when;
        this.album_status_extended = album_status_extended;
        this.albumDurationKey = albumDurationKey;
        this.albumPlaybackSpeed = albumPlaybackSpeed;
        this.inserted_whenLong = inserted_whenLong;
        this.lastUpdated = lastUpdated;
        this.album_name_new = album_name_new;
        this.artist_name_new = artist_name_new;
        this.stream = stream;

    }

}
