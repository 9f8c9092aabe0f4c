/*
 * Keeps one database over the file Songs.db for the whole process and hands out its DAOs, each
 * implemented by Room's generated code.
 */
package com.priviro.timmi.pro;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/** The app's Room database (schema version 27); SongDatabase_Impl is its generated code. */
public abstract class SongDatabase extends RoomDatabase {
    private static volatile SongDatabase instance;

    public static SongDatabase getInstance(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads that both pass the first check from building two
        // databases.
        if (instance == null) {
            synchronized (SongDatabase.class) {
                if (instance == null) {
                    // The application context keeps the database from holding on to an activity;
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), SongDatabase.class, "Songs.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /** For the open helper's delegate (SongDatabase_Impl$1): RoomDatabase keeps these protected. */
    public List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    public void initOpenedDatabase(SupportSQLiteDatabase database) {
        mDatabase = database;
        // Stores the database that RoomDatabase runs its queries on and starts invalidation
        // tracking on that same connection.
        internalInitInvalidationTracker(database);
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
