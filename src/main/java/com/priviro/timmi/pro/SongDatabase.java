package com.priviro.timmi.pro;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The app's Room database (schema version 27); SongDatabase_Impl is its generated code. */
public abstract class SongDatabase extends RoomDatabase {
    private static volatile SongDatabase instance;

    public static SongDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (SongDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), SongDatabase.class, "Songs.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AlbumDAO getAlbumDAO();

    public abstract AlbumImages2DAO getAlbumImages2DAO();

    public abstract DriveDAO getDriveDAO();

    public abstract DriveSyncDAO getDriveSyncDAO();

    public abstract DropboxDAO getDropboxDAO();

    public abstract GeneralSettingsDAO getGeneralSettingsDAO();

    public abstract NoteDAO getNotesDAO();

    public abstract SettingsDAO getSettingsDAO();

    public abstract SongStatusDAO getSongStatusDAO();

    public abstract SongsDAO getSongsDAO();
}
