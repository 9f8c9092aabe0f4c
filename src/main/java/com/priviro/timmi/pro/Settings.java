package com.priviro.timmi.pro;

/** A row of the per-album settings table: volumes, remain mode and playlist sort mode. */
public final class Settings {
    public long settings_id;
    public final Long album_fk;
    public final int systemVolume;
    public final float albumVolume;
    public final int remainMode;
    public final int sortMode;

    public Settings(Long album_fk, int systemVolume, float albumVolume, int remainMode, int sortMode) {
        this.album_fk = album_fk;
        this.systemVolume = systemVolume;
        this.albumVolume = albumVolume;
        this.remainMode = remainMode;
        this.sortMode = sortMode;
    }
}
