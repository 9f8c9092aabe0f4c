/*
 * One row of the Dropbox folder listing. Every value except dropbox_id comes in through the
 * constructor and stays fixed afterwards.
 */
package com.priviro.timmi.pro;

public final class Dropbox {
  /**
   * Not a constructor argument, so it stays null until code assigns it.
   */
  public Long dropbox_id;

  public final String folderName;

  public final String dropboxAlbum;

  public final String dropboxArtist;

  public final String folderID;

  public final Long dropboxLastupdated;

  public final String dropboxLastSearch;

  public final int dropboxAlbum_status;

  public final Long dropboxInserted_whenLong;

  /**
   * Stored as given, without a copy, so changes to the caller's array show through this field.
   */
  public final byte[] dropboxImage;

  public final String parentFolderID;

  public final String firstFileID;

  public final String firstFileExtension;

  public final Long totalSizeFolder;

  public final int filesCount;

  public final int progress;

  public final boolean showErrorIcon;

  /**
   * Has no counterpart in Drive. The download listener reads this column from the dropbox table
   * and hands it to the folder picker step.
   */
  public final String folderPath;

  public Dropbox(String folderName, String dropboxAlbum, String dropboxArtist, String folderID,
          Long dropboxLastupdated, String dropboxLastSearch, int dropboxAlbum_status, Long dropboxInserted_whenLong,
          byte[] dropboxImage, String parentFolderID, String firstFileID, String firstFileExtension,
          Long totalSizeFolder, int filesCount, int progress, boolean showErrorIcon, String folderPath) {
    this.folderName = folderName;
    this.dropboxAlbum = dropboxAlbum;
    this.dropboxArtist = dropboxArtist;
    this.folderID = folderID;
    this.dropboxLastupdated = dropboxLastupdated;
    this.dropboxLastSearch = dropboxLastSearch;
    this.dropboxAlbum_status = dropboxAlbum_status;
    this.dropboxInserted_whenLong = dropboxInserted_whenLong;
    this.dropboxImage = dropboxImage;
    this.parentFolderID = parentFolderID;
    this.firstFileID = firstFileID;
    this.firstFileExtension = firstFileExtension;
    this.totalSizeFolder = totalSizeFolder;
    this.filesCount = filesCount;
    this.progress = progress;
    this.showErrorIcon = showErrorIcon;
    this.folderPath = folderPath;
  }
}
