/*
 * Plain data holder for one note on an audiobook. It stores the album key, header and text, path,
 * playback position, track number, timestamp and song ID. Only the header and text can be changed
 * after construction.
 */
package com.priviro.timmi.pro;

public final class Notes {
    public final Long album_fk;
    public String noteHeader;
    public String noteText;
    public final String notePath;
    public final Long notePosition;
    public final String trackNumber;
    public final String timeStamp;
    public final Long songID;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int note_id;

    /**
     * Stores the given references as they are, with the notepath parameter going into notePath;
     * null values are not checked.
     */
    public Notes(Long album_fk, String noteHeader, String noteText, String notepath, Long notePosition, String trackNumber, String timeStamp, Long songID) {
        this.album_fk = album_fk;
        this.noteHeader = noteHeader;
        this.noteText = noteText;
        this.notePath = notepath;
        this.notePosition = notePosition;
        this.trackNumber = trackNumber;
        this.timeStamp = timeStamp;
        this.songID = songID;
    }
}
