/*
 * Holds the stored details of one folder: names, IDs, timestamps, image bytes, first-file details,
 * total size, file count and progress. Every field but drive_id is set once by the constructor.
 */
package com.priviro.timmi.pro;

public final class Drive {
    /**
     * The only mutable field; the constructor leaves it null, so it must be assigned separately.
     */
    public Long drive_id;
    public final String folderName;
    public final String driveAlbum;
    public final String driveArtist;
    public final String folderID;
    public final Long driveLastupdated;
    public final String driveLastSearch;
    public final Long driveInserted_whenLong;
    public final byte[] driveImage;
    public final int driveAlbum_status;
    public final String firstFileID;
    public final String firstFileExtension;
    public final String parentFolderID;
    public final Long totalSizeFolder;
    public final int filesCount;
    public final int progress;
    public final boolean showErrorIcon;

    /**
     * Parameter names do not match the fields: folder goes to driveLastSearch, folderSizeInt to
     * driveAlbum_status, whenLong to driveLastupdated and whenLongToCompare to
     * driveInserted_whenLong, so match arguments by position, not by name.
     */
    public Drive(String folderName, String albumNameString, String artistNameString, String folderID, Long whenLong, String folder, int folderSizeInt, Long whenLongToCompare, byte[] bytes, String parentFolderID, String firstFileID, String firstFileExtension, Long totalSizeFolder, int totalNumberOfFiles, int folderProgress, boolean showErrorIcon) {
        this.folderName = folderName;
        this.driveAlbum = albumNameString;
        this.driveArtist = artistNameString;
        this.folderID = folderID;
        this.driveLastupdated = whenLong;
        this.driveLastSearch = folder;
        this.driveAlbum_status = folderSizeInt;
        this.driveInserted_whenLong = whenLongToCompare;
        this.driveImage = bytes;
        this.parentFolderID = parentFolderID;
        this.firstFileID = firstFileID;
        this.firstFileExtension = firstFileExtension;
        this.totalSizeFolder = totalSizeFolder;
        this.filesCount = totalNumberOfFiles;
        this.progress = folderProgress;
        this.showErrorIcon = showErrorIcon;
    }
}
