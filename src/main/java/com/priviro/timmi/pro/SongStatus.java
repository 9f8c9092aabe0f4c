/*
 * Holds one song's data together with its playlist position and a date value, each stored in a
 * final public field that the only constructor sets, so an instance never changes after it is
 * created.
 */
package com.priviro.timmi.pro;

public final class SongStatus {

  public final Long album_fk;
  public final String album_name;
  public final String pfad;
  public final Long duration;
  public final Long song_id;
  public final Long songDuration;
  public final String inserted_when;
  public final Long inserted_whenL;
  public final String track;
  public final int playlistIndex;
  public final long actualDateLong;
  public final String filename;

  /**
   * Arguments are matched by position, and song_id comes before pfad here, unlike the field order,
   * so callers must follow this order.
   */
  public SongStatus(Long album_fk, String album_name, Long song_id, String pfad, Long duration, Long songDuration, String inserted_when, Long inserted_whenL, String track, int playlistIndex, Long actualDateLong, String filename) {

    super();

    this.album_fk = album_fk;
    this.album_name = album_name;
    this.pfad = pfad;
    this.duration = duration;
    this.song_id = song_id;
    this.songDuration = songDuration;
    this.inserted_when = inserted_when;
    this.inserted_whenL = inserted_whenL;
    this.track = track;
    this.playlistIndex = playlistIndex;
    // The Long argument is unboxed into a primitive long, so passing null throws a
    // NullPointerException.
    this.actualDateLong = actualDateLong;
    this.filename = filename;
  }
}
