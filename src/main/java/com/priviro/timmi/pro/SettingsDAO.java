package com.priviro.timmi.pro;

/** Room DAO of the per-album settings table: the queries the app calls. */
public interface SettingsDAO {
    int getPlaylistSortMode(Long aId);
    int getRemainMode();
    int getSettingsCount(Long aId);
    int getSettingsID(Long aId);
    int getSystemVolume(Long aId);
    void insertInSettingsDB(Long aId, int a, float av);
    void settingsInsert(Settings settings);
    void updatePlaylistSortMode(int s, Long aId);
}
