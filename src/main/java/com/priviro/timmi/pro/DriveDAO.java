package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the drive table: the queries the app calls. */
public interface DriveDAO {
    int getAlbumStatusDrive(String folderID);
    ArrayList<Drive> getAllDriveAlbums();
    int getCountDrive();
    int getFilesCount(String folderID);
    String getFolderIDFromFolderName(String folderName);
    Long getTotalSizeFolder(String folderName);
    void updateAlbumStatusDrive(int albumStatus, String folderID);
    void updateShowErrorIcon(String folderName, boolean showError);
}
