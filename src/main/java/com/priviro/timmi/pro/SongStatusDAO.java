/*
 * Declares the Song_Status queries; Room generates their SQL, and SongDatabase.getSongStatusDAO
 * returns that implementation.
 */
package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the Song_Status table: the queries the app calls. */
public interface SongStatusDAO {
    void deleteSongFromSongStatus(Long albumFk);
    String getAlbumNameFromSongStatusSongID(Long songId);
    Long getDurationFromSongStatus(Long songId);
    Long getSongIDFromSongStatus();
    Long getSongIDFromSongStatus(Long albumFk);
    Long getSongIDFromSongStatusName(String name);
    Long getSongsRemainTimeStatus1(Long albumFk);
    /**
     * In Room, an insert that returns Long gives the new row id, and an update that returns int
     * gives the number of rows changed.
     */
    Long insertSongStatus(SongStatus songstatus);
    void updateDurationFromSongStatus(int duration, Long songId);
    int updateSongStatus(Long albumFk, Long songId, String path, String track, Long duration, Long insertedWhenLong, String filename);
    ArrayList<SongStatusFBDB> getAllContentToFBDB();
}
