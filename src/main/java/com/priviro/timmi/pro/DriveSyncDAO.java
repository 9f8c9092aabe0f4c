package com.priviro.timmi.pro;

/** Room DAO of the driveSync table: the queries the app calls. */
public interface DriveSyncDAO {
    void deleteAllSyncData();
}
