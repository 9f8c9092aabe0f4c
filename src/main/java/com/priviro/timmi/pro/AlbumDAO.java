/*
 * Declares the album table's reads and writes; most take the album's Long id, others take its
 * name, and getStreamCount and updateAlbumDurationTotal come in both forms, so callers pick
 * whichever key they hold.
 */
package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the album_table: the queries the app calls. */
public interface AlbumDAO {
    int deleteAlbumFromAlbumTable(Long albumFK);
    ArrayList<Album> getAlbum();
    int getAlbumCount();
    int getAlbumCountFromAlbumName(String albumName);
    int getAlbumDurationKey(Long albumId);
    Long getAlbumFK(String album_name);
    Long getAlbumFKFromAlbum(String albumName);
    Long getAlbumFKNew(String albumNameNew);
    int getAlbumFKStream(String albumName);
    Album getAlbumFromAlbumID(long albumId);
    String getAlbumName(long albumFk);
    String getAlbumNameNew(Long albumId);
    ArrayList<Album> getAlbumOrderInsertedFinished();
    ArrayList<Album> getAlbumOrderInsertedNew();
    ArrayList<Album> getAlbumOrderRecentDESC();
    double getAlbumPlaybackSpeed(Long albumId);
    ArrayList<Album> getAlbumSortOrderDefault();
    int getAlbumStatus(Long albumId);
    int getAlbumStatusExtended(Long albumId);
    String getArtistFromAlbum(String albumName);
    String getArtistNameNew(Long albumId);
    Long getDurationTotal(Long albumId);
    /**
     * The cover comes back as raw image bytes, to be decoded by the caller.
     */
    byte[] getImageFromAlbum(Long albumFK);
    byte[] getImageFromAlbumName(String albumName);
    int getStreamCount(Long albumId);
    /**
     * Overload of the id form above, keyed by album name instead.
     */
    int getStreamCount(String albumName);
    int getTagFromAlbum(Long albumFK);
    /**
     * As a Room insert returning long, it gives the new row's id.
     */
    long insert(Album item);
    String selectArtistFromAlbum(Long albumFK);
    void setAlbumNameNew(Long albumID, String albumNameNew);
    void setAlbumPlaybackSpeed(Long playbackSpeedKey, double playbackSpeed);
    void setArtistNameNew(Long albumID, String artistNameNew);
    void updateAlbumDurationPlayed(Long albumID, Long durationPlayed);
    /**
     * Unlike updateAlbumDurationPlayed, both overloads take the value first and the key second;
     * swapping arguments of the same type would compile.
     */
    void updateAlbumDurationTotal(Long durationTotal, String albumName);
    void updateAlbumDurationTotal(Long durationTotal, Long albumID);
    void updateAlbumImage(Long albumID, byte[] image);
    /**
     * Status first, id second, the same order as updateTagFromTable.
     */
    void updateAlbumStatus(int albumStatus, Long albumID);
    void updateLastUpdatedFromAlbum(Long albumID, Long lastUpdated);
    void updateTagFromTable(int tag, Long albumID);
}
