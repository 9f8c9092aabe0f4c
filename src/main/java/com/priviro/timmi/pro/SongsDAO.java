/*
 * Lists the Songs queries. getDurationTotalSongs is overloaded to take an album id, two ids or a
 * string. getSongs returns a raw list, which AppStart only counts.
 */
package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the Songs table: the queries the app calls. */
public interface SongsDAO {
    Long getAlbumIDFromSongID(Long paramLong);
    String getAlbumNameFromAlbum(Long paramLong);
    Long getDurationTotalSongs(Long paramLong);
    Long getDurationTotalSongs(Long paramLong1, Long paramLong2);
    Long getDurationTotalSongs(String paramString);
    String getFileNameFromSongsID(long paramLong);
    /**
     * Methods that return a primitive long or int cannot report a missing row as null, unlike
     * those that return Long or String.
     */
    long getFirstSongID(long paramLong);
    Long getFirstUnplayedSongFromSongs();
    long getNextTrackFromSongs(long paramLong);
    String getPathNameFromSongs(Long paramLong);
    int getSharedUrlCount(String paramString);
    Long getSongDuration(Long paramLong);
    long getSongIDFromTrackNumber(Long paramLong, String paramString);
    ArrayList getSongs(Long paramLong);
    int getSongsCount();
    ArrayList getSongsFromAlbumFKOrderByFilename(Long paramLong);
    Long getSongsRemainTime(Long paramLong);
    String getTrackNameFromSongs(Long paramLong);
    /**
     * In Room, a long returned by an insert is the new row id, and an int returned by an update is
     * the count of rows it changed.
     */
    long insertSong(Songs paramSongs);
    void setLastUpdatedWhen(Long paramLong1, long paramLong2, long paramLong3);
    int setSongStatus0(Long paramLong);
    int updateSongsStatus(int paramInt, long paramLong);
    int updateSongsStatusFF(long paramLong1, long paramLong2);
    void updateSongsStatusRW(long paramLong1, long paramLong2);
    void updateSongsStatusRWList(long paramLong, int paramInt, ArrayList<Long> paramArrayList);
    int updateTrackNumber(long paramLong1, String paramString, long paramLong2);
    long getSongIDFromPath(Long albumFk, String path);
    String getTitleFromSongsID(Long songId);
}
