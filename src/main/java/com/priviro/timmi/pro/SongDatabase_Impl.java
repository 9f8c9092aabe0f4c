/*
 * Connects the song database to Room. It supplies an open helper built around SongDatabase_Impl$1,
 * an invalidation tracker over the eleven entity tables, bulk clearing of every table, and lazily
 * created DAO objects. Each DAO getter uses double-checked locking on the database instance with a
 * volatile field, so a DAO is built on first use and then reused. The table names listed in
 * createInvalidationTracker and clearAllTables are the eleven tables that SongDatabase_Impl$1
 * creates.
 */
package com.priviro.timmi.pro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import io.grpc.NameResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class SongDatabase_Impl extends SongDatabase {
    /**
     * Volatile so that the unsynchronized null check in a getter sees a fully built object; the
     * getters write each field only inside synchronized(this).
     */
    public volatile AlbumDAO_Impl _albumDAO;

    public volatile AlbumImages2DAO_Impl _albumImages2DAO;

    public volatile DriveDAO_Impl _driveDAO;

    public volatile DriveSyncDAO_Impl _driveSyncDAO;

    public volatile DropboxDAO_Impl _dropboxDAO;

    public volatile GeneralSettingsDAO_Impl _generalSettingsDAO;

    public volatile NoteDAO_Impl _noteDAO;

    public volatile SettingsDAO_Impl _settingsDAO;

    public volatile SongStatusDAO_Impl _songStatusDAO;

    public volatile SongsDAO_Impl _songsDAO;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names must match the created tables, and a write to a listed table notifies
        // observers of that table. No shadow tables or views are registered, so both maps are
        // empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "album_table", "Songs", "Song_Status", "album_images2", "album_images", "settings", "general_settings", "notes", "drive", "driveSync", "dropbox");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // schema version 27; callback kind 0 selects this database's tables
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SongDatabase_Impl$1(this, 27, 0), "769bfaea5379121911bfa009144ca030", "ed683553850aafb9806c4c017f437697");
        // Attaches the Room callback, so the create, migrate, validate and open steps of
        // SongDatabase_Impl$1 run whenever the factory's helper opens the file named by
        // configuration.name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List getAutoMigrations(final Map autoMigrationSpecs) {
        // An empty list, so Room has no auto-migration to apply for any version change.
        return new ArrayList<>();
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // album_table comes first. With foreign keys on, its delete cascades to Songs,
            // Song_Status, album_images and settings, and the later DELETEs empty whatever
            // remains.
            for (String table : new String[] {"album_table", "Songs", "Song_Status", "album_images2", "album_images", "settings", "general_settings", "notes", "drive", "driveSync", "dropbox"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception in any DELETE
            // rolls back every table.
            super.endTransaction();
            // The checkpoint moves WAL content into the main file before VACUUM rebuilds it; the
            // cursor is closed at once because its rows are not read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SongsDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(AlbumDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(SongStatusDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(NameResolver.class, Collections.emptyList());
        _typeConvertersMap.put(AlbumImages2DAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(SettingsDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(GeneralSettingsDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(NoteDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(DriveDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(DriveSyncDAO_Impl.class, Collections.emptyList());
        _typeConvertersMap.put(DropboxDAO_Impl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AlbumDAO_Impl getAlbumDAO() {
        // The first check, outside the lock, returns an existing DAO cheaply. The second check,
        // inside synchronized(this), stops two threads that both saw null from each building a
        // DAO.
        if (_albumDAO != null) {
            return _albumDAO;
        } else {
            synchronized(this) {
                if(_albumDAO == null) {
                    _albumDAO = new AlbumDAO_Impl(this);
                }
                return _albumDAO;
            }
        }
    }

    @Override
    public GeneralSettingsDAO_Impl getGeneralSettingsDAO() {
        if (_generalSettingsDAO != null) {
            return _generalSettingsDAO;
        } else {
            synchronized(this) {
                if(_generalSettingsDAO == null) {
                    _generalSettingsDAO = new GeneralSettingsDAO_Impl(this);
                }
                return _generalSettingsDAO;
            }
        }
    }

    @Override
    public NoteDAO_Impl getNotesDAO() {
        if (_noteDAO != null) {
            return _noteDAO;
        } else {
            synchronized(this) {
                if(_noteDAO == null) {
                    _noteDAO = new NoteDAO_Impl(this);
                }
                return _noteDAO;
            }
        }
    }

    /**
     * Unlike most getters, this one builds the DAO with a no-argument constructor and assigns its
     * database, insertion adapter and three prepared statements itself.
     */
    @Override
    public SettingsDAO_Impl getSettingsDAO() {
        if (_settingsDAO != null) {
            return _settingsDAO;
        } else {
            synchronized(this) {
                if(_settingsDAO == null) {
                    // fully set up before it is published through the volatile field
                    final SettingsDAO_Impl _impl = new SettingsDAO_Impl();
                    _impl.__db = this;
                    _impl.__insertionAdapterOfSettings = new NoteDAO_Impl$1(_impl, this, 14);
                    _impl.__preparedStmtOfInsertInSettingsDB = new SettingsUpdateStatement(this, 0);
                    _impl.__preparedStmtOfSetRemainMode = new SettingsUpdateStatement(this, 1);
                    _impl.__preparedStmtOfUpdatePlaylistSortMode = new SettingsUpdateStatement(this, 2);
                    _settingsDAO = _impl;
                }
                return _settingsDAO;
            }
        }
    }

    @Override
    public SongStatusDAO_Impl getSongStatusDAO() {
        if (_songStatusDAO != null) {
            return _songStatusDAO;
        } else {
            synchronized(this) {
                if(_songStatusDAO == null) {
                    _songStatusDAO = new SongStatusDAO_Impl(this);
                }
                return _songStatusDAO;
            }
        }
    }

    @Override
    public SongsDAO_Impl getSongsDAO() {
        if (_songsDAO != null) {
            return _songsDAO;
        } else {
            synchronized(this) {
                if(_songsDAO == null) {
                    _songsDAO = new SongsDAO_Impl(this);
                }
                return _songsDAO;
            }
        }
    }

    /**
     * Built field by field like the settings DAO: database, insertion adapter and three prepared
     * statements are set before the DAO is stored.
     */
    @Override
    public AlbumImages2DAO_Impl getAlbumImages2DAO() {
        if (_albumImages2DAO != null) {
            return _albumImages2DAO;
        } else {
            synchronized(this) {
                if(_albumImages2DAO == null) {
                    // fully set up before it is published through the volatile field
                    final AlbumImages2DAO_Impl _impl = new AlbumImages2DAO_Impl();
                    _impl.__db = this;
                    _impl.__insertionAdapterOfAlbumImages2 = new NoteDAO_Impl$1(_impl, this, 9);
                    _impl.__preparedStmtOfDeleteAlbumImagesaNotInSongStatus = new AlbumImages2DAO_Impl$2(this, 0);
                    _impl.__preparedStmtOfDelteAlbumFromAlbumImagesTable = new AlbumImages2DAO_Impl$2(this, 1);
                    _impl.__preparedStmtOfUpdateAlbumImages = new AlbumImages2DAO_Impl$2(this, 2);
                    _albumImages2DAO = _impl;
                }
                return _albumImages2DAO;
            }
        }
    }

    @Override
    public DriveDAO_Impl getDriveDAO() {
        if (_driveDAO != null) {
            return _driveDAO;
        } else {
            synchronized(this) {
                if(_driveDAO == null) {
                    _driveDAO = new DriveDAO_Impl(this);
                }
                return _driveDAO;
            }
        }
    }

    @Override
    public DriveSyncDAO_Impl getDriveSyncDAO() {
        if (_driveSyncDAO != null) {
            return _driveSyncDAO;
        } else {
            synchronized(this) {
                if(_driveSyncDAO == null) {
                    _driveSyncDAO = new DriveSyncDAO_Impl(this);
                }
                return _driveSyncDAO;
            }
        }
    }

    /**
     * Follows the same double-checked pattern as getAlbumDAO, with one DAO per database instance.
     */
    @Override
    public DropboxDAO_Impl getDropboxDAO() {
        if (_dropboxDAO != null) {
            return _dropboxDAO;
        } else {
            synchronized(this) {
                if(_dropboxDAO == null) {
                    _dropboxDAO = new DropboxDAO_Impl(this);
                }
                return _dropboxDAO;
            }
        }
    }
}
