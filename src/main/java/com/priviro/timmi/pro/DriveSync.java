/*
 * Plain data holder for one sync record, with fields only and no behaviour.
 */
package com.priviro.timmi.pro;

public final class DriveSync {
  public String albumNameSync;

  public String trackSync;

  public long durationSync;

  public long lastUpdateSync;

  public int playlistIndex;
}
