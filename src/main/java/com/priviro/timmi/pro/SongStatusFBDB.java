/*
 * Holds one song_status row's album name, duration, times, track and filename as plain public
 * fields for getAllContentToFBDB.
 */
package com.priviro.timmi.pro;

public class SongStatusFBDB {

    public long duration;
    public long actualDateLong;
    public long inserted_whenLong;
    public String actualDate;
    public String album_name;
    public String filename;
    public String track;
    public String trackTitle;
    public String parent;

    public SongStatusFBDB() {
    }

}
