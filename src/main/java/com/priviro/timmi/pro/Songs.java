/*
 * Holds one song as a record whose fields are set once in the constructor: album key, title,
 * track, year, duration, path, file name, status and numeric fields. Every field except songs_id
 * is final, so only songs_id can change after construction.
 */
package com.priviro.timmi.pro;

public final class Songs {

    public  long songs_id;

    public final long album_fk;
    public final String title;
    public final String track;
    public final String year;
    public final Long duration;
    public final String path;
    public final String fileName;
    public final int status;
    public final int _id;
    public final long lastUpdatedWhen;
    public final int title_name_nr;
    public final int fileName_nr;

    public Songs(Long album_fk, String title, String track, String year, Long duration, String path, String fileName, int status, int _id, long lastUpdatedWhen, int title_name_nr, int fileName_nr) {
        // album_fk is a primitive long, so assigning the Long parameter unboxes it and a null
        // album_fk throws NullPointerException.
        this. album_fk=album_fk;
        this.title=title;
        this. track=track;
        this.year=year;
        this. duration=duration;
        this. path=path;
        this.fileName=fileName;
        this.status=status;
        this._id=_id;
        this.lastUpdatedWhen=lastUpdatedWhen;
        this.title_name_nr=title_name_nr;
        this.fileName_nr=fileName_nr;

    }
}
