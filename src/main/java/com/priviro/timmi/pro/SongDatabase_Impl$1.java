package com.priviro.timmi.pro;

import androidx.media3.common.FlagSet;
import androidx.media3.decoder.Buffer;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.WorkDatabase$2;
import androidx.work.impl.WorkDatabase_Impl;

import io.grpc.ClientCall;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper callback shared by two databases: kind 0 serves {@link SongDatabase_Impl},
 * any other kind serves {@link WorkDatabase_Impl}.
 */
public final class SongDatabase_Impl$1 extends Buffer {
    /**
     * 0 selects the song-database branch in every method. Any other value selects the
     * work-database branch, so an unknown value behaves like the work database.
     */
    public final int classId;
    /**
     * Each branch casts this to SongDatabase_Impl or WorkDatabase_Impl. A database that does not
     * match classId fails with ClassCastException at the first cast.
     */
    public final RoomDatabase database;

    /**
     * version is passed to the superclass unchanged; SongDatabase_Impl passes 27 with kind 0.
     */
    public SongDatabase_Impl$1(RoomDatabase database, int version, int classId) {
        super(version, 2);
        this.classId = classId;
        this.database = database;
    }

    /**
     * Builds the complete schema for a new database file. Every statement uses IF NOT EXISTS, so a
     * file that already holds some of the tables skips them instead of failing.
     */
    @Override
    public void createAllTables(FrameworkSQLiteDatabase _db) {
        switch (classId) {
            case 0:
                // album_table is the parent of Songs, Song_Status, album_images and settings. Each
                // of those declares album_fk ON DELETE CASCADE, so deleting an album also deletes
                // its rows there once foreign keys are switched on in onOpen.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_table` (`album_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_name` TEXT, `artist_name` TEXT, `durationTotal` INTEGER, `durationPlayed` INTEGER, `image` BLOB, `album_status` INTEGER NOT NULL, `album_status_extended` INTEGER NOT NULL, `inserted_when` TEXT, `albumDurationKey` INTEGER NOT NULL, `albumPlaybackSpeed` REAL NOT NULL, `inserted_whenLong` INTEGER, `lastUpdated` INTEGER, `tag` INTEGER NOT NULL, `album_name_new` TEXT, `artist_name_new` TEXT, `stream` TEXT)");
                // album_id alone is already the primary key, so this pair never collides. Two
                // albums may share the same album_name.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_table_album_name_album_id` ON `album_table` (`album_name`, `album_id`)");
                // album_fk is NOT NULL here, so every song must point at an existing album row
                // while foreign keys are enforced.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Songs` (`songs_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER NOT NULL, `title_name` TEXT, `track_name` TEXT, `year_name` TEXT, `path_name` TEXT, `fileName` TEXT, `duration` INTEGER, `title_name_nr` INTEGER NOT NULL, `fileName_nr` INTEGER NOT NULL, `status` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `lastUpdatedWhen` INTEGER NOT NULL, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // One row per path within an album: inserting the same (album_fk, path_name) twice
                // fails. SQLite treats NULLs as distinct in a unique index, so one album can still
                // hold several rows with a NULL path_name.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Songs_album_fk_path_name` ON `Songs` (`album_fk`, `path_name`)");
                // album_fk is the primary key, so each album has at most one status row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Song_Status` (`album_fk` INTEGER, `album_name` TEXT, `song_id` INTEGER, `pfad` TEXT, `duration` INTEGER, `songDuration` INTEGER, `inserted_when` TEXT, `inserted_whenLong` INTEGER, `track` TEXT, `playlistIndex` INTEGER NOT NULL, `actualDateLong` INTEGER NOT NULL, `filename` TEXT, PRIMARY KEY(`album_fk`), FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Song_Status_album_fk` ON `Song_Status` (`album_fk`)");
                // Unlike album_images, this table has no foreign key, so deleting an album leaves
                // its album_images2 row in place. The unique index still limits it to one image
                // per album_fk.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_images2` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `album_fk` INTEGER, `image` BLOB)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_images2_album_fk` ON `album_images2` (`album_fk`)");
                // One image per album, removed together with its album.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_images` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `album_fk` INTEGER, `image` BLOB, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_images_album_fk` ON `album_images` (`album_fk`)");
                // The unique index allows one settings row per album. Rows with a NULL album_fk
                // are not limited by it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`settings_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER, `systemVolume` INTEGER NOT NULL, `albumVolume` REAL NOT NULL, `remainMode` INTEGER NOT NULL, `sortMode` INTEGER NOT NULL, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_album_fk` ON `settings` (`album_fk`)");
                // general_settings refers to no other table and has no index besides its primary
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `general_settings` (`generalSettings_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isPlaying` INTEGER NOT NULL, `audiobookDir` TEXT, `autoZuruckWert` INTEGER NOT NULL, `fastForward` INTEGER NOT NULL, `schlafen` INTEGER NOT NULL, `visibilityVolumeBar` INTEGER NOT NULL, `fastForwardStepValue` INTEGER NOT NULL, `sortOrder` TEXT, `sortDirection` TEXT, `swipePosition` INTEGER NOT NULL, `lastSearch` INTEGER, `extendByShaking` INTEGER NOT NULL, `lockScreenBehaviour` INTEGER NOT NULL, `crashlytics` INTEGER NOT NULL, `timerIsRunning` INTEGER NOT NULL, `showReverseTimer` INTEGER NOT NULL, `restartReverseTimer` INTEGER NOT NULL, `noiseReduction` INTEGER NOT NULL, `lastSearchDrive` TEXT, `backupFileID` TEXT, `driveAutoSync` INTEGER NOT NULL, `sortOrderGeneral` INTEGER NOT NULL, `lastSearchDropbox` TEXT, `bluetoothMode` INTEGER NOT NULL, `firebaseSync` INTEGER NOT NULL, `language` TEXT, `UIMode` INTEGER NOT NULL, `startnotes` INTEGER NOT NULL, `permSleepingMode` INTEGER NOT NULL, `timerFinishTimmy` INTEGER NOT NULL, `timerStartAfterStopTime` INTEGER NOT NULL, `shakingIntensity` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL)");
                // album_fk and songID carry no foreign key, so notes are not removed with their
                // album.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER, `noteHeader` TEXT, `noteText` TEXT, `notePath` TEXT, `notePosition` INTEGER, `trackNumber` TEXT, `timeStamp` TEXT, `songID` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notes_note_id` ON `notes` (`note_id`)");
                // drive, driveSync and dropbox stand alone, with no foreign keys into or out of
                // them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `drive` (`drive_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `driveAlbum` TEXT, `driveArtist` TEXT, `folderID` TEXT, `driveLastupdated` INTEGER, `driveLastSearch` TEXT, `driveAlbum_status` INTEGER NOT NULL, `driveInserted_whenLong` INTEGER, `driveImage` BLOB, `parentFolderID` TEXT, `firstFileID` TEXT, `firstFileExtension` TEXT, `totalSizeFolder` INTEGER, `filesCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `showErrorIcon` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drive_drive_id` ON `drive` (`drive_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `driveSync` (`driveSync_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `albumNameSync` TEXT, `trackSync` TEXT, `durationSync` INTEGER NOT NULL, `lastUpdateSync` INTEGER NOT NULL, `playlistIndex` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_driveSync_driveSync_id` ON `driveSync` (`driveSync_id`)");
                // dropbox_id alone is already unique, so the pair with folderName never collides
                // and equal folder names are allowed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dropbox` (`dropbox_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `dropboxAlbum` TEXT, `dropboxArtist` TEXT, `folderID` TEXT, `dropboxLastupdated` INTEGER, `dropboxLastSearch` TEXT, `dropboxAlbum_status` INTEGER NOT NULL, `dropboxInserted_whenLong` INTEGER, `dropboxImage` BLOB, `parentFolderID` TEXT, `firstFileID` TEXT, `firstFileExtension` TEXT, `totalSizeFolder` INTEGER, `filesCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `showErrorIcon` INTEGER NOT NULL, `folderPath` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dropbox_dropbox_id_folderName` ON `dropbox` (`dropbox_id`, `folderName`)");
                // Single-row table in which the row with id 42 holds the identity hash. INSERT OR
                // REPLACE overwrites that row instead of adding a second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper in
                // SongDatabase_Impl.createOpenHelper, otherwise a later open treats the schema as
                // changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769bfaea5379121911bfa009144ca030')");
                // Returning here keeps kind 0 from running on into the work-database statements
                // below.
                return;
            default:
                // Dependency refers to WorkSpec before WorkSpec exists. SQLite accepts this
                // because foreign keys are only checked when rows change. ON UPDATE CASCADE
                // carries a changed WorkSpec id into Dependency, and the other work tables do the
                // same.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Identity hash recorded for the work database; a later open compares against it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Drops every table of the chosen kind, and IF EXISTS lets this run on a file where some
     * tables never existed. room_master_table is not dropped; createAllTables later overwrites its
     * row.
     */
    @Override
    public void dropAllTables(FrameworkSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                _db.execSQL("DROP TABLE IF EXISTS `album_table`");
                _db.execSQL("DROP TABLE IF EXISTS `Songs`");
                _db.execSQL("DROP TABLE IF EXISTS `Song_Status`");
                _db.execSQL("DROP TABLE IF EXISTS `album_images2`");
                _db.execSQL("DROP TABLE IF EXISTS `album_images`");
                _db.execSQL("DROP TABLE IF EXISTS `settings`");
                _db.execSQL("DROP TABLE IF EXISTS `general_settings`");
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `drive`");
                _db.execSQL("DROP TABLE IF EXISTS `driveSync`");
                _db.execSQL("DROP TABLE IF EXISTS `dropbox`");
                // Read from the song database; a null list skips the loop.
                List mCallbacks = ((SongDatabase_Impl) database).mCallbacks;
                if (mCallbacks != null) {
                    // The size is taken once, so the list must not change during the loop. Every
                    // element must be a WorkDatabase$2, and any other callback type makes the cast
                    // throw ClassCastException.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // the callbacks have nothing to do here; only their presence is checked
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                    }
                }
                return;
            }
            default: {
                _db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                _db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                _db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Same callback rule as kind 0, read from the work database.
                List mCallbacks = ((WorkDatabase_Impl) database).mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // the callbacks have nothing to do here; only their presence is checked
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Called after the tables of a new file have been created. It does nothing beyond walking the
     * callbacks.
     */
    @Override
    public void onCreate(FrameworkSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                List mCallbacks = ((SongDatabase_Impl) database).mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // the callbacks have nothing to do here; only their presence is checked
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                    }
                }
                return;
            }
            default: {
                List mCallbacks = ((WorkDatabase_Impl) database).mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // the callbacks have nothing to do here; only their presence is checked
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs on every open, in a fixed order. mDatabase is set first so the database object holds
     * the connection, then foreign keys are enabled, then the invalidation tracker is set up, then
     * the callbacks run.
     */
    @Override
    public void onOpen(FrameworkSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                SongDatabase_Impl songDatabase = (SongDatabase_Impl) database;
                songDatabase.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker is set up on the same connection just stored in mDatabase.
                songDatabase.internalInitInvalidationTracker(_db);
                List mCallbacks = songDatabase.mCallbacks;
                if (mCallbacks != null) {
                    // Each element must be a WorkDatabase$2, as in dropAllTables.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                        // Static call made once per registered callback. With three callbacks the
                        // same connection is passed three times; with none, or a null list, the
                        // call is never made.
                        WorkDatabase$2.onOpen(_db);
                    }
                }
                return;
            }
            default: {
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                workDatabase.mDatabase = _db;
                // Same order as kind 0: foreign keys are on before the tracker and the callbacks
                // see the connection.
                _db.execSQL("PRAGMA foreign_keys = ON");
                workDatabase.internalInitInvalidationTracker(_db);
                List mCallbacks = workDatabase.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((WorkDatabase$2) mCallbacks.get(_i)).getClass();
                        WorkDatabase$2.onOpen(_db);
                    }
                }
                return;
            }
        }
    }

    /**
     * Applies to both kinds alike; classId is not consulted.
     */
    @Override
    public void onPreMigrate(FrameworkSQLiteDatabase _db) {
        ClientCall.dropFtsSyncTriggers(_db);
    }

    /**
     * Returns the result for the first table that does not match, or a success result when all
     * tables match.
     */
    @Override
    public FlagSet.Builder onValidateSchema(FrameworkSQLiteDatabase _db) {
        switch (classId) {
            case 0:
                return onValidateSongSchema(_db);
            default:
                return onValidateWorkSchema(_db);
        }
    }

    /**
     * Rebuilds the expected layout of each kind-0 table and compares it with the file, in the
     * order the tables are created. The first mismatch returns false with a message naming the
     * table, its entity class and both layouts, and later tables are not checked. A column, index
     * or key changed in createAllTables must be changed here too, or every new file fails this
     * check.
     */
    private static FlagSet.Builder onValidateSongSchema(FrameworkSQLiteDatabase _db) {
        // The capacity equals the column count, 17 for album_table.
        final HashMap<String, Column> _columnsAlbumTable = new HashMap<String, Column>(17);
        // The first argument is the column's position in the primary key: 1 here and 0 for non-key
        // columns. The boolean is true exactly where the DDL says NOT NULL, as for album_status
        // but not album_name.
        _columnsAlbumTable.put("album_id", new Column(1, "album_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_name", new Column(0, "album_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("artist_name", new Column(0, "artist_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("durationTotal", new Column(0, "durationTotal", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("durationPlayed", new Column(0, "durationPlayed", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("image", new Column(0, "image", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_status", new Column(0, "album_status", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_status_extended", new Column(0, "album_status_extended", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("inserted_when", new Column(0, "inserted_when", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("albumDurationKey", new Column(0, "albumDurationKey", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("albumPlaybackSpeed", new Column(0, "albumPlaybackSpeed", "REAL", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("inserted_whenLong", new Column(0, "inserted_whenLong", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("lastUpdated", new Column(0, "lastUpdated", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("tag", new Column(0, "tag", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_name_new", new Column(0, "album_name_new", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("artist_name_new", new Column(0, "artist_name_new", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("stream", new Column(0, "stream", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // album_table is only referenced by other tables and declares no foreign key itself.
        final HashSet<ForeignKey> _foreignKeysAlbumTable = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAlbumTable = new HashSet<Index>(1);
        // Name, uniqueness and column order must match the CREATE UNIQUE INDEX statement exactly.
        _indicesAlbumTable.add(new Index("index_album_table_album_name_album_id", true, Arrays.asList("album_name", "album_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAlbumTable = new TableInfo("album_table", _columnsAlbumTable, _foreignKeysAlbumTable, _indicesAlbumTable);
        // Reads the layout as it currently exists in the file.
        final TableInfo _existingAlbumTable = TableInfo.read(_db, "album_table");
        // Equality covers columns, foreign keys and indices together, so a difference in any one
        // of them fails the table.
        if (!_infoAlbumTable.equals(_existingAlbumTable)) {
            return new FlagSet.Builder(false, "album_table(com.priviro.timmi.pro.Album).\n"
                    + " Expected:\n" + _infoAlbumTable + "\n"
                    + " Found:\n" + _existingAlbumTable);
        }
        final HashMap<String, Column> _columnsSongs = new HashMap<String, Column>(13);
        _columnsSongs.put("songs_id", new Column(1, "songs_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // album_fk is NOT NULL in the Songs DDL, so notNull is true here.
        _columnsSongs.put("album_fk", new Column(0, "album_fk", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("title_name", new Column(0, "title_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("track_name", new Column(0, "track_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("year_name", new Column(0, "year_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("path_name", new Column(0, "path_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("fileName", new Column(0, "fileName", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("duration", new Column(0, "duration", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("title_name_nr", new Column(0, "title_name_nr", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("fileName_nr", new Column(0, "fileName_nr", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("status", new Column(0, "status", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("_id", new Column(0, "_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("lastUpdatedWhen", new Column(0, "lastUpdatedWhen", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSongs = new HashSet<ForeignKey>(1);
        // The arguments follow the DDL "ON UPDATE NO ACTION ON DELETE CASCADE", with the delete
        // action CASCADE before the update action NO ACTION.
        _foreignKeysSongs.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSongs = new HashSet<Index>(1);
        _indicesSongs.add(new Index("index_Songs_album_fk_path_name", true, Arrays.asList("album_fk", "path_name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSongs = new TableInfo("Songs", _columnsSongs, _foreignKeysSongs, _indicesSongs);
        final TableInfo _existingSongs = TableInfo.read(_db, "Songs");
        if (!_infoSongs.equals(_existingSongs)) {
            return new FlagSet.Builder(false, "Songs(com.priviro.timmi.pro.Songs).\n"
                    + " Expected:\n" + _infoSongs + "\n"
                    + " Found:\n" + _existingSongs);
        }
        final HashMap<String, Column> _columnsSongStatus = new HashMap<String, Column>(12);
        // Primary-key position 1 but nullable, matching the DDL, which gives album_fk no NOT NULL.
        _columnsSongStatus.put("album_fk", new Column(1, "album_fk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("album_name", new Column(0, "album_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("song_id", new Column(0, "song_id", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("pfad", new Column(0, "pfad", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("duration", new Column(0, "duration", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("songDuration", new Column(0, "songDuration", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("inserted_when", new Column(0, "inserted_when", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("inserted_whenLong", new Column(0, "inserted_whenLong", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("track", new Column(0, "track", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("playlistIndex", new Column(0, "playlistIndex", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("actualDateLong", new Column(0, "actualDateLong", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("filename", new Column(0, "filename", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSongStatus = new HashSet<ForeignKey>(1);
        _foreignKeysSongStatus.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSongStatus = new HashSet<Index>(1);
        // false marks the plain, non-unique index on album_fk.
        _indicesSongStatus.add(new Index("index_Song_Status_album_fk", false, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoSongStatus = new TableInfo("Song_Status", _columnsSongStatus, _foreignKeysSongStatus, _indicesSongStatus);
        final TableInfo _existingSongStatus = TableInfo.read(_db, "Song_Status");
        if (!_infoSongStatus.equals(_existingSongStatus)) {
            return new FlagSet.Builder(false, "Song_Status(com.priviro.timmi.pro.SongStatus).\n"
                    + " Expected:\n" + _infoSongStatus + "\n"
                    + " Found:\n" + _existingSongStatus);
        }
        final HashMap<String, Column> _columnsAlbumImages2 = new HashMap<String, Column>(3);
        // pk is nullable here because its DDL lacks NOT NULL, unlike the other AUTOINCREMENT keys.
        _columnsAlbumImages2.put("pk", new Column(1, "pk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages2.put("album_fk", new Column(0, "album_fk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages2.put("image", new Column(0, "image", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys, matching the DDL. Adding one only in createAllTables would fail this
        // check.
        final HashSet<ForeignKey> _foreignKeysAlbumImages2 = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAlbumImages2 = new HashSet<Index>(1);
        _indicesAlbumImages2.add(new Index("index_album_images2_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoAlbumImages2 = new TableInfo("album_images2", _columnsAlbumImages2, _foreignKeysAlbumImages2, _indicesAlbumImages2);
        final TableInfo _existingAlbumImages2 = TableInfo.read(_db, "album_images2");
        if (!_infoAlbumImages2.equals(_existingAlbumImages2)) {
            return new FlagSet.Builder(false, "album_images2(com.priviro.timmi.pro.AlbumImages2).\n"
                    + " Expected:\n" + _infoAlbumImages2 + "\n"
                    + " Found:\n" + _existingAlbumImages2);
        }
        final HashMap<String, Column> _columnsAlbumImages = new HashMap<String, Column>(3);
        _columnsAlbumImages.put("pk", new Column(1, "pk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages.put("album_fk", new Column(0, "album_fk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages.put("image", new Column(0, "image", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // Same cascade as Songs, so album images go with their album.
        final HashSet<ForeignKey> _foreignKeysAlbumImages = new HashSet<ForeignKey>(1);
        _foreignKeysAlbumImages.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesAlbumImages = new HashSet<Index>(1);
        _indicesAlbumImages.add(new Index("index_album_images_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoAlbumImages = new TableInfo("album_images", _columnsAlbumImages, _foreignKeysAlbumImages, _indicesAlbumImages);
        final TableInfo _existingAlbumImages = TableInfo.read(_db, "album_images");
        if (!_infoAlbumImages.equals(_existingAlbumImages)) {
            return new FlagSet.Builder(false, "album_images(com.priviro.timmi.pro.AlbumImages).\n"
                    + " Expected:\n" + _infoAlbumImages + "\n"
                    + " Found:\n" + _existingAlbumImages);
        }
        final HashMap<String, Column> _columnsSettings = new HashMap<String, Column>(6);
        _columnsSettings.put("settings_id", new Column(1, "settings_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("album_fk", new Column(0, "album_fk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("systemVolume", new Column(0, "systemVolume", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("albumVolume", new Column(0, "albumVolume", "REAL", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("remainMode", new Column(0, "remainMode", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sortMode", new Column(0, "sortMode", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSettings = new HashSet<ForeignKey>(1);
        _foreignKeysSettings.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSettings = new HashSet<Index>(1);
        // Unique, so each album_fk appears at most once.
        _indicesSettings.add(new Index("index_settings_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
            return new FlagSet.Builder(false, "settings(com.priviro.timmi.pro.Settings).\n"
                    + " Expected:\n" + _infoSettings + "\n"
                    + " Found:\n" + _existingSettings);
        }
        // 34 columns, with no foreign key and no extra index.
        final HashMap<String, Column> _columnsGeneralSettings = new HashMap<String, Column>(34);
        _columnsGeneralSettings.put("generalSettings_id", new Column(1, "generalSettings_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("isPlaying", new Column(0, "isPlaying", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("audiobookDir", new Column(0, "audiobookDir", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("autoZuruckWert", new Column(0, "autoZuruckWert", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("fastForward", new Column(0, "fastForward", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("schlafen", new Column(0, "schlafen", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("visibilityVolumeBar", new Column(0, "visibilityVolumeBar", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("fastForwardStepValue", new Column(0, "fastForwardStepValue", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortOrder", new Column(0, "sortOrder", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortDirection", new Column(0, "sortDirection", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("swipePosition", new Column(0, "swipePosition", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearch", new Column(0, "lastSearch", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("extendByShaking", new Column(0, "extendByShaking", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lockScreenBehaviour", new Column(0, "lockScreenBehaviour", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("crashlytics", new Column(0, "crashlytics", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerIsRunning", new Column(0, "timerIsRunning", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showReverseTimer", new Column(0, "showReverseTimer", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("restartReverseTimer", new Column(0, "restartReverseTimer", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("noiseReduction", new Column(0, "noiseReduction", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearchDrive", new Column(0, "lastSearchDrive", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("backupFileID", new Column(0, "backupFileID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("driveAutoSync", new Column(0, "driveAutoSync", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortOrderGeneral", new Column(0, "sortOrderGeneral", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearchDropbox", new Column(0, "lastSearchDropbox", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("bluetoothMode", new Column(0, "bluetoothMode", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("firebaseSync", new Column(0, "firebaseSync", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("language", new Column(0, "language", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("UIMode", new Column(0, "UIMode", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("startnotes", new Column(0, "startnotes", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("permSleepingMode", new Column(0, "permSleepingMode", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerFinishTimmy", new Column(0, "timerFinishTimmy", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerStartAfterStopTime", new Column(0, "timerStartAfterStopTime", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("shakingIntensity", new Column(0, "shakingIntensity", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("vibrate", new Column(0, "vibrate", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysGeneralSettings = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesGeneralSettings = new HashSet<Index>(0);
        final TableInfo _infoGeneralSettings = new TableInfo("general_settings", _columnsGeneralSettings, _foreignKeysGeneralSettings, _indicesGeneralSettings);
        final TableInfo _existingGeneralSettings = TableInfo.read(_db, "general_settings");
        if (!_infoGeneralSettings.equals(_existingGeneralSettings)) {
            return new FlagSet.Builder(false, "general_settings(com.priviro.timmi.pro.GeneralSettings).\n"
                    + " Expected:\n" + _infoGeneralSettings + "\n"
                    + " Found:\n" + _existingGeneralSettings);
        }
        final HashMap<String, Column> _columnsNotes = new HashMap<String, Column>(9);
        _columnsNotes.put("note_id", new Column(1, "note_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("album_fk", new Column(0, "album_fk", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("noteHeader", new Column(0, "noteHeader", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("noteText", new Column(0, "noteText", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notePath", new Column(0, "notePath", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notePosition", new Column(0, "notePosition", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("trackNumber", new Column(0, "trackNumber", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("timeStamp", new Column(0, "timeStamp", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("songID", new Column(0, "songID", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // notes declares no foreign key even though it stores album_fk.
        final HashSet<ForeignKey> _foreignKeysNotes = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesNotes = new HashSet<Index>(1);
        // Mirrors the unique index on note_id in the DDL.
        _indicesNotes.add(new Index("index_notes_note_id", true, Arrays.asList("note_id"), Arrays.asList("ASC")));
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
            return new FlagSet.Builder(false, "notes(com.priviro.timmi.pro.Notes).\n"
                    + " Expected:\n" + _infoNotes + "\n"
                    + " Found:\n" + _existingNotes);
        }
        final HashMap<String, Column> _columnsDrive = new HashMap<String, Column>(17);
        _columnsDrive.put("drive_id", new Column(1, "drive_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("folderName", new Column(0, "folderName", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveAlbum", new Column(0, "driveAlbum", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveArtist", new Column(0, "driveArtist", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("folderID", new Column(0, "folderID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveLastupdated", new Column(0, "driveLastupdated", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveLastSearch", new Column(0, "driveLastSearch", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveAlbum_status", new Column(0, "driveAlbum_status", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveInserted_whenLong", new Column(0, "driveInserted_whenLong", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveImage", new Column(0, "driveImage", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("parentFolderID", new Column(0, "parentFolderID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("firstFileID", new Column(0, "firstFileID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("firstFileExtension", new Column(0, "firstFileExtension", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("totalSizeFolder", new Column(0, "totalSizeFolder", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("filesCount", new Column(0, "filesCount", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("progress", new Column(0, "progress", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("showErrorIcon", new Column(0, "showErrorIcon", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // drive declares no foreign keys.
        final HashSet<ForeignKey> _foreignKeysDrive = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDrive = new HashSet<Index>(1);
        _indicesDrive.add(new Index("index_drive_drive_id", true, Arrays.asList("drive_id"), Arrays.asList("ASC")));
        final TableInfo _infoDrive = new TableInfo("drive", _columnsDrive, _foreignKeysDrive, _indicesDrive);
        final TableInfo _existingDrive = TableInfo.read(_db, "drive");
        if (!_infoDrive.equals(_existingDrive)) {
            return new FlagSet.Builder(false, "drive(com.priviro.timmi.pro.Drive).\n"
                    + " Expected:\n" + _infoDrive + "\n"
                    + " Found:\n" + _existingDrive);
        }
        final HashMap<String, Column> _columnsDriveSync = new HashMap<String, Column>(6);
        _columnsDriveSync.put("driveSync_id", new Column(1, "driveSync_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("albumNameSync", new Column(0, "albumNameSync", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("trackSync", new Column(0, "trackSync", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("durationSync", new Column(0, "durationSync", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("lastUpdateSync", new Column(0, "lastUpdateSync", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("playlistIndex", new Column(0, "playlistIndex", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDriveSync = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDriveSync = new HashSet<Index>(1);
        _indicesDriveSync.add(new Index("index_driveSync_driveSync_id", true, Arrays.asList("driveSync_id"), Arrays.asList("ASC")));
        final TableInfo _infoDriveSync = new TableInfo("driveSync", _columnsDriveSync, _foreignKeysDriveSync, _indicesDriveSync);
        final TableInfo _existingDriveSync = TableInfo.read(_db, "driveSync");
        if (!_infoDriveSync.equals(_existingDriveSync)) {
            return new FlagSet.Builder(false, "driveSync(com.priviro.timmi.pro.DriveSync).\n"
                    + " Expected:\n" + _infoDriveSync + "\n"
                    + " Found:\n" + _existingDriveSync);
        }
        final HashMap<String, Column> _columnsDropbox = new HashMap<String, Column>(18);
        _columnsDropbox.put("dropbox_id", new Column(1, "dropbox_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderName", new Column(0, "folderName", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxAlbum", new Column(0, "dropboxAlbum", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxArtist", new Column(0, "dropboxArtist", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderID", new Column(0, "folderID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxLastupdated", new Column(0, "dropboxLastupdated", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxLastSearch", new Column(0, "dropboxLastSearch", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxAlbum_status", new Column(0, "dropboxAlbum_status", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxInserted_whenLong", new Column(0, "dropboxInserted_whenLong", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxImage", new Column(0, "dropboxImage", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("parentFolderID", new Column(0, "parentFolderID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("firstFileID", new Column(0, "firstFileID", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("firstFileExtension", new Column(0, "firstFileExtension", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("totalSizeFolder", new Column(0, "totalSizeFolder", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("filesCount", new Column(0, "filesCount", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("progress", new Column(0, "progress", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("showErrorIcon", new Column(0, "showErrorIcon", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderPath", new Column(0, "folderPath", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDropbox = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDropbox = new HashSet<Index>(1);
        // Two-column unique index, in the order dropbox_id then folderName.
        _indicesDropbox.add(new Index("index_dropbox_dropbox_id_folderName", true, Arrays.asList("dropbox_id", "folderName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDropbox = new TableInfo("dropbox", _columnsDropbox, _foreignKeysDropbox, _indicesDropbox);
        final TableInfo _existingDropbox = TableInfo.read(_db, "dropbox");
        if (!_infoDropbox.equals(_existingDropbox)) {
            return new FlagSet.Builder(false, "dropbox(com.priviro.timmi.pro.Dropbox).\n"
                    + " Expected:\n" + _infoDropbox + "\n"
                    + " Found:\n" + _existingDropbox);
        }
        // Reached only when all eleven tables matched.
        return new FlagSet.Builder(true, null);
    }

    /**
     * Same check for the work tables. Composite primary keys number their columns 1 and 2.
     */
    private static FlagSet.Builder onValidateWorkSchema(FrameworkSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsDependency = new HashMap<String, Column>(2);
        // work_spec_id is the first key column and prerequisite_id the second.
        _columnsDependency.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDependency.put("prerequisite_id", new Column(2, "prerequisite_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDependency = new HashSet<ForeignKey>(2);
        // Both actions are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in the DDL.
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesDependency = new HashSet<Index>(2);
        // The two-argument Index form is used for the plain CREATE INDEX statements.
        _indicesDependency.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        _indicesDependency.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        final TableInfo _infoDependency = new TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final TableInfo _existingDependency = TableInfo.read(_db, "Dependency");
        if (!_infoDependency.equals(_existingDependency)) {
            return new FlagSet.Builder(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                    + " Expected:\n" + _infoDependency + "\n"
                    + " Found:\n" + _existingDependency);
        }
        // 25 columns, of which only input_merger_class_name, required_network_type and
        // content_uri_triggers are nullable.
        final HashMap<String, Column> _columnsWorkSpec = new HashMap<String, Column>(25);
        _columnsWorkSpec.put("id", new Column(1, "id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("state", new Column(0, "state", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("worker_class_name", new Column(0, "worker_class_name", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("input_merger_class_name", new Column(0, "input_merger_class_name", "TEXT", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("input", new Column(0, "input", "BLOB", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("output", new Column(0, "output", "BLOB", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("initial_delay", new Column(0, "initial_delay", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("interval_duration", new Column(0, "interval_duration", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("flex_duration", new Column(0, "flex_duration", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("run_attempt_count", new Column(0, "run_attempt_count", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("backoff_policy", new Column(0, "backoff_policy", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("backoff_delay_duration", new Column(0, "backoff_delay_duration", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("period_start_time", new Column(0, "period_start_time", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("minimum_retention_duration", new Column(0, "minimum_retention_duration", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("schedule_requested_at", new Column(0, "schedule_requested_at", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("run_in_foreground", new Column(0, "run_in_foreground", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("out_of_quota_policy", new Column(0, "out_of_quota_policy", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("required_network_type", new Column(0, "required_network_type", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("requires_charging", new Column(0, "requires_charging", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("requires_device_idle", new Column(0, "requires_device_idle", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("requires_battery_not_low", new Column(0, "requires_battery_not_low", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("requires_storage_not_low", new Column(0, "requires_storage_not_low", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("trigger_content_update_delay", new Column(0, "trigger_content_update_delay", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("trigger_max_content_delay", new Column(0, "trigger_max_content_delay", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSpec.put("content_uri_triggers", new Column(0, "content_uri_triggers", "BLOB", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // WorkSpec is the parent of the other work tables and declares no foreign key itself.
        final HashSet<ForeignKey> _foreignKeysWorkSpec = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesWorkSpec = new HashSet<Index>(2);
        _indicesWorkSpec.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        _indicesWorkSpec.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        final TableInfo _infoWorkSpec = new TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
        final TableInfo _existingWorkSpec = TableInfo.read(_db, "WorkSpec");
        if (!_infoWorkSpec.equals(_existingWorkSpec)) {
            return new FlagSet.Builder(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                    + " Expected:\n" + _infoWorkSpec + "\n"
                    + " Found:\n" + _existingWorkSpec);
        }
        final HashMap<String, Column> _columnsWorkTag = new HashMap<String, Column>(2);
        _columnsWorkTag.put("tag", new Column(1, "tag", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTag.put("work_spec_id", new Column(2, "work_spec_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysWorkTag = new HashSet<ForeignKey>(1);
        _foreignKeysWorkTag.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkTag = new HashSet<Index>(1);
        _indicesWorkTag.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        final TableInfo _infoWorkTag = new TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
        final TableInfo _existingWorkTag = TableInfo.read(_db, "WorkTag");
        if (!_infoWorkTag.equals(_existingWorkTag)) {
            return new FlagSet.Builder(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                    + " Expected:\n" + _infoWorkTag + "\n"
                    + " Found:\n" + _existingWorkTag);
        }
        final HashMap<String, Column> _columnsSystemIdInfo = new HashMap<String, Column>(2);
        _columnsSystemIdInfo.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemIdInfo.put("system_id", new Column(0, "system_id", "INTEGER", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSystemIdInfo = new HashSet<ForeignKey>(1);
        _foreignKeysSystemIdInfo.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // No index, because work_spec_id is the whole primary key.
        final HashSet<Index> _indicesSystemIdInfo = new HashSet<Index>(0);
        final TableInfo _infoSystemIdInfo = new TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
        final TableInfo _existingSystemIdInfo = TableInfo.read(_db, "SystemIdInfo");
        if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
            return new FlagSet.Builder(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                    + " Expected:\n" + _infoSystemIdInfo + "\n"
                    + " Found:\n" + _existingSystemIdInfo);
        }
        final HashMap<String, Column> _columnsWorkName = new HashMap<String, Column>(2);
        _columnsWorkName.put("name", new Column(1, "name", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkName.put("work_spec_id", new Column(2, "work_spec_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysWorkName = new HashSet<ForeignKey>(1);
        _foreignKeysWorkName.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkName = new HashSet<Index>(1);
        _indicesWorkName.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        final TableInfo _infoWorkName = new TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
        final TableInfo _existingWorkName = TableInfo.read(_db, "WorkName");
        if (!_infoWorkName.equals(_existingWorkName)) {
            return new FlagSet.Builder(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                    + " Expected:\n" + _infoWorkName + "\n"
                    + " Found:\n" + _existingWorkName);
        }
        final HashMap<String, Column> _columnsWorkProgress = new HashMap<String, Column>(2);
        _columnsWorkProgress.put("work_spec_id", new Column(1, "work_spec_id", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkProgress.put("progress", new Column(0, "progress", "BLOB", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysWorkProgress = new HashSet<ForeignKey>(1);
        _foreignKeysWorkProgress.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkProgress = new HashSet<Index>(0);
        final TableInfo _infoWorkProgress = new TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
        final TableInfo _existingWorkProgress = TableInfo.read(_db, "WorkProgress");
        if (!_infoWorkProgress.equals(_existingWorkProgress)) {
            return new FlagSet.Builder(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                    + " Expected:\n" + _infoWorkProgress + "\n"
                    + " Found:\n" + _existingWorkProgress);
        }
        // Preference stands alone, with key as its only key column.
        final HashMap<String, Column> _columnsPreference = new HashMap<String, Column>(2);
        _columnsPreference.put("key", new Column(1, "key", "TEXT", null, true, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsPreference.put("long_value", new Column(0, "long_value", "INTEGER", null, false, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysPreference = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPreference = new HashSet<Index>(0);
        final TableInfo _infoPreference = new TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        final TableInfo _existingPreference = TableInfo.read(_db, "Preference");
        if (!_infoPreference.equals(_existingPreference)) {
            return new FlagSet.Builder(false, "Preference(androidx.work.impl.model.Preference).\n"
                    + " Expected:\n" + _infoPreference + "\n"
                    + " Found:\n" + _existingPreference);
        }
        // Reached only when all seven work tables matched.
        return new FlagSet.Builder(true, null);
    }
}
