/*
 * Defines the song database's SQLite schema and runs its lifecycle steps for Room's
 * RoomOpenHelper. createAllTables builds eleven tables, their indexes and the room_master_table
 * identity row. dropAllTables removes the eleven tables, and onValidateSchema compares each live
 * table with an expected TableInfo, stopping at the first mismatch. createAllTables,
 * dropAllTables, onCreate and onOpen switch on classId and act only for 0; the last three also
 * forward to the callbacks list of the owning SongDatabase_Impl. onOpen turns on foreign-key
 * enforcement, which the ON DELETE CASCADE clauses depend on. The SQL in createAllTables and the
 * expected columns, keys and indexes in onValidateSongSchema describe the same schema and must
 * change together.
 */
package com.priviro.timmi.pro;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper callback of {@link SongDatabase_Impl} (kind 0).
 */
public final class SongDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * 0 selects the song-database branch in every method; no other kind is served.
     */
    public final int classId;
    /**
     * Each branch casts this to SongDatabase_Impl.
     */
    public final RoomDatabase database;

    /**
     * The version is handed to RoomOpenHelper.Delegate, which RoomOpenHelper compares with the
     * version stored in the database file to choose between creating, migrating and simply
     * opening. createOpenHelper in SongDatabase_Impl passes 27 as the version and 0 as classId.
     */
    public SongDatabase_Impl$1(RoomDatabase database, int version, int classId) {
        super(version);
        // Both fields are final, so a delegate stays bound to one database and one kind for its
        // whole life.
        this.classId = classId;
        this.database = database;
    }

    /**
     * Runs on a database that has no tables yet, before onCreate, and again after dropAllTables to
     * rebuild the schema. Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so a second run
     * over an existing schema keeps all tables and data and only rewrites the identity row.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // A classId other than 0 matches no case, and the method returns without creating
        // anything.
        switch (classId) {
            case 0:
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted album. Rows in
                // tables without a foreign key, such as album_images2 and notes, therefore cannot
                // become attached to a new album through an old album_fk value. The NOT NULL
                // columns here are exactly those marked notNull true for album_table in
                // onValidateSongSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_table` (`album_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_name` TEXT, `artist_name` TEXT, `durationTotal` INTEGER, `durationPlayed` INTEGER, `image` BLOB, `album_status` INTEGER NOT NULL, `album_status_extended` INTEGER NOT NULL, `inserted_when` TEXT, `albumDurationKey` INTEGER NOT NULL, `albumPlaybackSpeed` REAL NOT NULL, `inserted_whenLong` INTEGER, `lastUpdated` INTEGER, `tag` INTEGER NOT NULL, `album_name_new` TEXT, `artist_name_new` TEXT, `stream` TEXT)");
                // The leading column is album_name, so the index can serve lookups and ordering by
                // name. The pair always differs between rows because album_id is the primary key.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_table_album_name_album_id` ON `album_table` (`album_name`, `album_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Songs` (`songs_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER NOT NULL, `title_name` TEXT, `track_name` TEXT, `year_name` TEXT, `path_name` TEXT, `fileName` TEXT, `duration` INTEGER, `title_name_nr` INTEGER NOT NULL, `fileName_nr` INTEGER NOT NULL, `status` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `lastUpdatedWhen` INTEGER NOT NULL, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Rejects a second song with the same path in the same album. SQLite treats NULLs
                // as distinct in unique indexes. Example: inserting album_fk 5 with path '/a.mp3'
                // twice fails on the second insert, while inserting album_fk 5 with a NULL path
                // twice succeeds.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Songs_album_fk_path_name` ON `Songs` (`album_fk`, `path_name`)");
                // PRIMARY KEY(album_fk) allows at most one status row per album, and the cascade
                // removes that row together with the album. album_fk carries no NOT NULL clause,
                // and the validation mirrors that with notNull false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Song_Status` (`album_fk` INTEGER, `album_name` TEXT, `song_id` INTEGER, `pfad` TEXT, `duration` INTEGER, `songDuration` INTEGER, `inserted_when` TEXT, `inserted_whenLong` INTEGER, `track` TEXT, `playlistIndex` INTEGER NOT NULL, `actualDateLong` INTEGER NOT NULL, `filename` TEXT, PRIMARY KEY(`album_fk`), FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // A plain, non-unique index on the primary-key column; onValidateSongSchema
                // expects it by this exact name with unique set to false.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Song_Status_album_fk` ON `Song_Status` (`album_fk`)");
                // Unlike album_images, this table has no foreign key, so deleting an album leaves
                // its row here. pk has no NOT NULL clause, which the validation expects as notNull
                // false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_images2` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `album_fk` INTEGER, `image` BLOB)");
                // Allows at most one row for each non-NULL album_fk; several rows with a NULL
                // album_fk are still accepted.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_images2_album_fk` ON `album_images2` (`album_fk`)");
                // Has the same three columns as album_images2, plus a cascading foreign key to
                // album_table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album_images` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `album_fk` INTEGER, `image` BLOB, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_album_images_album_fk` ON `album_images` (`album_fk`)");
                // album_fk is nullable. A NULL value is not checked against album_table, while a
                // non-NULL value must match an existing album_id whenever foreign keys are
                // enforced.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`settings_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER, `systemVolume` INTEGER NOT NULL, `albumVolume` REAL NOT NULL, `remainMode` INTEGER NOT NULL, `sortMode` INTEGER NOT NULL, FOREIGN KEY(`album_fk`) REFERENCES `album_table`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Gives each album at most one settings row.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_album_fk` ON `settings` (`album_fk`)");
                // Has no foreign keys and no indexes, and onValidateSongSchema expects empty key
                // and index sets for this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `general_settings` (`generalSettings_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isPlaying` INTEGER NOT NULL, `audiobookDir` TEXT, `autoZuruckWert` INTEGER NOT NULL, `fastForward` INTEGER NOT NULL, `schlafen` INTEGER NOT NULL, `visibilityVolumeBar` INTEGER NOT NULL, `fastForwardStepValue` INTEGER NOT NULL, `sortOrder` TEXT, `sortDirection` TEXT, `swipePosition` INTEGER NOT NULL, `lastSearch` INTEGER, `extendByShaking` INTEGER NOT NULL, `lockScreenBehaviour` INTEGER NOT NULL, `crashlytics` INTEGER NOT NULL, `timerIsRunning` INTEGER NOT NULL, `showReverseTimer` INTEGER NOT NULL, `restartReverseTimer` INTEGER NOT NULL, `noiseReduction` INTEGER NOT NULL, `lastSearchDrive` TEXT, `backupFileID` TEXT, `driveAutoSync` INTEGER NOT NULL, `sortOrderGeneral` INTEGER NOT NULL, `lastSearchDropbox` TEXT, `bluetoothMode` INTEGER NOT NULL, `firebaseSync` INTEGER NOT NULL, `language` TEXT, `UIMode` INTEGER NOT NULL, `startnotes` INTEGER NOT NULL, `permSleepingMode` INTEGER NOT NULL, `timerFinishTimmy` INTEGER NOT NULL, `timerStartAfterStopTime` INTEGER NOT NULL, `shakingIntensity` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL)");
                // album_fk and songID carry no foreign key, so notes remain when the album or song
                // they refer to is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_fk` INTEGER, `noteHeader` TEXT, `noteText` TEXT, `notePath` TEXT, `notePosition` INTEGER, `trackNumber` TEXT, `timeStamp` TEXT, `songID` INTEGER)");
                // note_id is already the primary key, so this unique index holds the same
                // constraint again. The validation still expects it by this name.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notes_note_id` ON `notes` (`note_id`)");
                // Holds no foreign key; its only index is the unique one on drive_id created next.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `drive` (`drive_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `driveAlbum` TEXT, `driveArtist` TEXT, `folderID` TEXT, `driveLastupdated` INTEGER, `driveLastSearch` TEXT, `driveAlbum_status` INTEGER NOT NULL, `driveInserted_whenLong` INTEGER, `driveImage` BLOB, `parentFolderID` TEXT, `firstFileID` TEXT, `firstFileExtension` TEXT, `totalSizeFolder` INTEGER, `filesCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `showErrorIcon` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drive_drive_id` ON `drive` (`drive_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `driveSync` (`driveSync_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `albumNameSync` TEXT, `trackSync` TEXT, `durationSync` INTEGER NOT NULL, `lastUpdateSync` INTEGER NOT NULL, `playlistIndex` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_driveSync_driveSync_id` ON `driveSync` (`driveSync_id`)");
                // Has the shape of drive, with dropbox-prefixed names and one extra nullable
                // column, folderPath.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dropbox` (`dropbox_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `dropboxAlbum` TEXT, `dropboxArtist` TEXT, `folderID` TEXT, `dropboxLastupdated` INTEGER, `dropboxLastSearch` TEXT, `dropboxAlbum_status` INTEGER NOT NULL, `dropboxInserted_whenLong` INTEGER, `dropboxImage` BLOB, `parentFolderID` TEXT, `firstFileID` TEXT, `firstFileExtension` TEXT, `totalSizeFolder` INTEGER, `filesCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `showErrorIcon` INTEGER NOT NULL, `folderPath` TEXT)");
                // Unique on the pair (dropbox_id, folderName) in that order; the pair never
                // collides between rows because dropbox_id is the primary key.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dropbox_dropbox_id_folderName` ON `dropbox` (`dropbox_id`, `folderName`)");
                // Room's own bookkeeping table. dropAllTables does not drop it, so after a
                // destructive rebuild it is kept and the INSERT OR REPLACE below overwrites its
                // single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that SongDatabase_Impl passes to RoomOpenHelper.
                // On open, RoomOpenHelper compares this stored value with that argument and
                // refuses to open the database if they differ.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769bfaea5379121911bfa009144ca030')");
                return;
        }
    }

    /**
     * RoomOpenHelper calls this for a destructive migration, where the tables are dropped and
     * rebuilt instead of migrated. It drops all eleven entity tables and then notifies each
     * registered callback through onDestructiveMigration. createAllTables rebuilds the schema
     * afterwards.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                // IF EXISTS turns each statement into a no-op for a table that is already gone, so
                // a partly built database can still be cleared.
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
                // The cast assumes database is a SongDatabase_Impl, as createOpenHelper passes.
                // Any other RoomDatabase would throw ClassCastException here, after the tables
                // have already been dropped.
                List<? extends RoomDatabase.Callback> mCallbacks = ((SongDatabase_Impl) database).callbacks();
                // A null list means no callbacks are registered, and the loop is skipped.
                if (mCallbacks != null) {
                    // The size is taken once, so the list must not change during the loop.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks run after every table is dropped, in list order.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs after createAllTables has built a new database, on the same connection. Each registered
     * callback gets its onCreate call in list order, so a callback can seed the fresh tables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                List<? extends RoomDatabase.Callback> mCallbacks = ((SongDatabase_Impl) database).callbacks();
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs each time a connection opens the database, after any creation, migration and
     * validation.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        switch (classId) {
            case 0: {
                SongDatabase_Impl songDatabase = (SongDatabase_Impl) database;
                // foreign_keys is a per-connection setting that SQLite leaves off by default, so
                // it is set on every open. Without it, the cascading deletes and the album_fk
                // references to album_table are not enforced.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // mDatabase is set and the tracker is set up on this connection.
                songDatabase.initOpenedDatabase(_db);
                // Callbacks run last, so they see foreign keys enforced and the tracker already
                // set up.
                List<? extends RoomDatabase.Callback> mCallbacks = songDatabase.callbacks();
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
                return;
            }
        }
    }

    /**
     * classId is not consulted.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the FTS content-sync triggers that DBUtil finds, before any migration statement
        // runs.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * RoomOpenHelper calls this after the database is created or migrated. A false result makes
     * the open fail with the returned message.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // classId is not checked, so every delegate validates against the song schema.
        return onValidateSongSchema(_db);
    }

    /**
     * Builds an expected TableInfo for each table and compares it with TableInfo.read, which reads
     * the live table's columns, foreign keys and indexes from SQLite. Tables are checked in the
     * same order as in createAllTables. The first mismatch returns at once, and later tables are
     * not read.
     */
    private static RoomOpenHelper.ValidationResult onValidateSongSchema(SupportSQLiteDatabase _db) {
        // The capacity argument only sizes the map; the put calls define the expected columns.
        // Adding a column to createAllTables without a matching put here makes validation fail.
        final HashMap<String, Column> _columnsAlbumTable = new HashMap<String, Column>(17);
        // The arguments are name, declared type, notNull, primary-key position and default value.
        // Position 1 marks album_id as the first and only key column, 0 means the column is not
        // part of the key, and null means no DEFAULT clause is expected.
        _columnsAlbumTable.put("album_id", new Column("album_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_name", new Column("album_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("artist_name", new Column("artist_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("durationTotal", new Column("durationTotal", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("durationPlayed", new Column("durationPlayed", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("image", new Column("image", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_status", new Column("album_status", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_status_extended", new Column("album_status_extended", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("inserted_when", new Column("inserted_when", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("albumDurationKey", new Column("albumDurationKey", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // albumPlaybackSpeed is the only REAL column in album_table. Room compares type affinity,
        // so redeclaring it as INTEGER in the SQL would fail this check.
        _columnsAlbumTable.put("albumPlaybackSpeed", new Column("albumPlaybackSpeed", "REAL", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("inserted_whenLong", new Column("inserted_whenLong", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("lastUpdated", new Column("lastUpdated", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("tag", new Column("tag", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("album_name_new", new Column("album_name_new", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("artist_name_new", new Column("artist_name_new", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumTable.put("stream", new Column("stream", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // album_table references no other table, so its expected foreign-key set is empty; the
        // child tables point at it, not the reverse.
        final HashSet<ForeignKey> _foreignKeysAlbumTable = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAlbumTable = new HashSet<Index>(1);
        // The arguments are name, unique flag, columns and per-column orders. The name must match
        // the CREATE INDEX statement, and ASC matches the default order used there.
        _indicesAlbumTable.add(new Index("index_album_table_album_name_album_id", true, Arrays.asList("album_name", "album_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAlbumTable = new TableInfo("album_table", _columnsAlbumTable, _foreignKeysAlbumTable, _indicesAlbumTable);
        // If album_table is missing, the read yields a TableInfo with no columns, which never
        // equals the expected one.
        final TableInfo _existingAlbumTable = TableInfo.read(_db, "album_table");
        // Example: if a migration added stream as INTEGER instead of TEXT, equals is false here
        // and the result shows both definitions; Songs and the later tables are never read.
        if (!_infoAlbumTable.equals(_existingAlbumTable)) {
            // The message names the table and its entity class, then prints the expected and the
            // found definitions for comparison.
            return new RoomOpenHelper.ValidationResult(false, "album_table(com.priviro.timmi.pro.Album).\n"
                    + " Expected:\n" + _infoAlbumTable + "\n"
                    + " Found:\n" + _existingAlbumTable);
        }
        // Songs is the only table checked here whose album_fk is notNull true. In Song_Status,
        // album_images2, album_images, settings and notes it is nullable.
        final HashMap<String, Column> _columnsSongs = new HashMap<String, Column>(13);
        _columnsSongs.put("songs_id", new Column("songs_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("album_fk", new Column("album_fk", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("title_name", new Column("title_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("track_name", new Column("track_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("year_name", new Column("year_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("path_name", new Column("path_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("fileName", new Column("fileName", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("duration", new Column("duration", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("title_name_nr", new Column("title_name_nr", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("fileName_nr", new Column("fileName_nr", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("status", new Column("status", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("_id", new Column("_id", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongs.put("lastUpdatedWhen", new Column("lastUpdatedWhen", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSongs = new HashSet<ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. They must mirror the FOREIGN KEY clause exactly,
        // including CASCADE and NO ACTION.
        _foreignKeysSongs.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSongs = new HashSet<Index>(1);
        // Expected as unique over album_fk and then path_name. Swapping the column order in either
        // the SQL or this list breaks the match.
        _indicesSongs.add(new Index("index_Songs_album_fk_path_name", true, Arrays.asList("album_fk", "path_name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSongs = new TableInfo("Songs", _columnsSongs, _foreignKeysSongs, _indicesSongs);
        final TableInfo _existingSongs = TableInfo.read(_db, "Songs");
        if (!_infoSongs.equals(_existingSongs)) {
            return new RoomOpenHelper.ValidationResult(false, "Songs(com.priviro.timmi.pro.Songs).\n"
                    + " Expected:\n" + _infoSongs + "\n"
                    + " Found:\n" + _existingSongs);
        }
        final HashMap<String, Column> _columnsSongStatus = new HashMap<String, Column>(12);
        // album_fk is at primary-key position 1 but notNull false, because the SQL puts no NOT
        // NULL on it. The check follows the declaration.
        _columnsSongStatus.put("album_fk", new Column("album_fk", "INTEGER", false, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("album_name", new Column("album_name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("song_id", new Column("song_id", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("pfad", new Column("pfad", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("duration", new Column("duration", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("songDuration", new Column("songDuration", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("inserted_when", new Column("inserted_when", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("inserted_whenLong", new Column("inserted_whenLong", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("track", new Column("track", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // playlistIndex and actualDateLong are the only notNull columns of Song_Status, matching
        // their NOT NULL clauses.
        _columnsSongStatus.put("playlistIndex", new Column("playlistIndex", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("actualDateLong", new Column("actualDateLong", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSongStatus.put("filename", new Column("filename", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSongStatus = new HashSet<ForeignKey>(1);
        _foreignKeysSongStatus.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSongStatus = new HashSet<Index>(1);
        // Expected with unique set to false, matching the plain CREATE INDEX for Song_Status.
        _indicesSongStatus.add(new Index("index_Song_Status_album_fk", false, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoSongStatus = new TableInfo("Song_Status", _columnsSongStatus, _foreignKeysSongStatus, _indicesSongStatus);
        final TableInfo _existingSongStatus = TableInfo.read(_db, "Song_Status");
        if (!_infoSongStatus.equals(_existingSongStatus)) {
            return new RoomOpenHelper.ValidationResult(false, "Song_Status(com.priviro.timmi.pro.SongStatus).\n"
                    + " Expected:\n" + _infoSongStatus + "\n"
                    + " Found:\n" + _existingSongStatus);
        }
        // The expected foreign-key set is empty, matching the album_images2 SQL, so only its
        // unique album_fk index and its three columns are compared.
        final HashMap<String, Column> _columnsAlbumImages2 = new HashMap<String, Column>(3);
        // pk is the primary key but notNull false, since its SQL has no NOT NULL clause; adding
        // that clause to only one side would fail validation.
        _columnsAlbumImages2.put("pk", new Column("pk", "INTEGER", false, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages2.put("album_fk", new Column("album_fk", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages2.put("image", new Column("image", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysAlbumImages2 = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAlbumImages2 = new HashSet<Index>(1);
        _indicesAlbumImages2.add(new Index("index_album_images2_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoAlbumImages2 = new TableInfo("album_images2", _columnsAlbumImages2, _foreignKeysAlbumImages2, _indicesAlbumImages2);
        final TableInfo _existingAlbumImages2 = TableInfo.read(_db, "album_images2");
        if (!_infoAlbumImages2.equals(_existingAlbumImages2)) {
            return new RoomOpenHelper.ValidationResult(false, "album_images2(com.priviro.timmi.pro.AlbumImages2).\n"
                    + " Expected:\n" + _infoAlbumImages2 + "\n"
                    + " Found:\n" + _existingAlbumImages2);
        }
        final HashMap<String, Column> _columnsAlbumImages = new HashMap<String, Column>(3);
        _columnsAlbumImages.put("pk", new Column("pk", "INTEGER", false, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages.put("album_fk", new Column("album_fk", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumImages.put("image", new Column("image", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        // The one cascading key to album_table is what sets this check apart from the
        // album_images2 check.
        final HashSet<ForeignKey> _foreignKeysAlbumImages = new HashSet<ForeignKey>(1);
        _foreignKeysAlbumImages.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesAlbumImages = new HashSet<Index>(1);
        _indicesAlbumImages.add(new Index("index_album_images_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoAlbumImages = new TableInfo("album_images", _columnsAlbumImages, _foreignKeysAlbumImages, _indicesAlbumImages);
        final TableInfo _existingAlbumImages = TableInfo.read(_db, "album_images");
        if (!_infoAlbumImages.equals(_existingAlbumImages)) {
            return new RoomOpenHelper.ValidationResult(false, "album_images(com.priviro.timmi.pro.AlbumImages).\n"
                    + " Expected:\n" + _infoAlbumImages + "\n"
                    + " Found:\n" + _existingAlbumImages);
        }
        // album_fk is the only nullable column of settings; the rest carry NOT NULL in the SQL.
        final HashMap<String, Column> _columnsSettings = new HashMap<String, Column>(6);
        _columnsSettings.put("settings_id", new Column("settings_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("album_fk", new Column("album_fk", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("systemVolume", new Column("systemVolume", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("albumVolume", new Column("albumVolume", "REAL", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("remainMode", new Column("remainMode", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sortMode", new Column("sortMode", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysSettings = new HashSet<ForeignKey>(1);
        _foreignKeysSettings.add(new ForeignKey("album_table", "CASCADE", "NO ACTION", Arrays.asList("album_fk"), Arrays.asList("album_id")));
        final HashSet<Index> _indicesSettings = new HashSet<Index>(1);
        _indicesSettings.add(new Index("index_settings_album_fk", true, Arrays.asList("album_fk"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
            return new RoomOpenHelper.ValidationResult(false, "settings(com.priviro.timmi.pro.Settings).\n"
                    + " Expected:\n" + _infoSettings + "\n"
                    + " Found:\n" + _existingSettings);
        }
        // All 34 columns are compared. Every TEXT column and lastSearch are nullable, and every
        // other column is notNull, exactly as declared in the general_settings SQL.
        final HashMap<String, Column> _columnsGeneralSettings = new HashMap<String, Column>(34);
        _columnsGeneralSettings.put("generalSettings_id", new Column("generalSettings_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("isPlaying", new Column("isPlaying", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("audiobookDir", new Column("audiobookDir", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("autoZuruckWert", new Column("autoZuruckWert", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("fastForward", new Column("fastForward", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("schlafen", new Column("schlafen", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("visibilityVolumeBar", new Column("visibilityVolumeBar", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("fastForwardStepValue", new Column("fastForwardStepValue", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortOrder", new Column("sortOrder", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortDirection", new Column("sortDirection", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("swipePosition", new Column("swipePosition", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearch", new Column("lastSearch", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("extendByShaking", new Column("extendByShaking", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lockScreenBehaviour", new Column("lockScreenBehaviour", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("crashlytics", new Column("crashlytics", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerIsRunning", new Column("timerIsRunning", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showReverseTimer", new Column("showReverseTimer", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("restartReverseTimer", new Column("restartReverseTimer", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("noiseReduction", new Column("noiseReduction", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearchDrive", new Column("lastSearchDrive", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("backupFileID", new Column("backupFileID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("driveAutoSync", new Column("driveAutoSync", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("sortOrderGeneral", new Column("sortOrderGeneral", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("lastSearchDropbox", new Column("lastSearchDropbox", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("bluetoothMode", new Column("bluetoothMode", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("firebaseSync", new Column("firebaseSync", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("language", new Column("language", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("UIMode", new Column("UIMode", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("startnotes", new Column("startnotes", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("permSleepingMode", new Column("permSleepingMode", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerFinishTimmy", new Column("timerFinishTimmy", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("timerStartAfterStopTime", new Column("timerStartAfterStopTime", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("shakingIntensity", new Column("shakingIntensity", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("vibrate", new Column("vibrate", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysGeneralSettings = new HashSet<ForeignKey>(0);
        // Both sets are empty. An index added to general_settings by a migration would make the
        // index sets differ and fail the check.
        final HashSet<Index> _indicesGeneralSettings = new HashSet<Index>(0);
        final TableInfo _infoGeneralSettings = new TableInfo("general_settings", _columnsGeneralSettings, _foreignKeysGeneralSettings, _indicesGeneralSettings);
        final TableInfo _existingGeneralSettings = TableInfo.read(_db, "general_settings");
        if (!_infoGeneralSettings.equals(_existingGeneralSettings)) {
            return new RoomOpenHelper.ValidationResult(false, "general_settings(com.priviro.timmi.pro.GeneralSettings).\n"
                    + " Expected:\n" + _infoGeneralSettings + "\n"
                    + " Found:\n" + _existingGeneralSettings);
        }
        // Every column except note_id is nullable, and no foreign key is expected, matching the
        // notes SQL.
        final HashMap<String, Column> _columnsNotes = new HashMap<String, Column>(9);
        _columnsNotes.put("note_id", new Column("note_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("album_fk", new Column("album_fk", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("noteHeader", new Column("noteHeader", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("noteText", new Column("noteText", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notePath", new Column("notePath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notePosition", new Column("notePosition", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("trackNumber", new Column("trackNumber", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("timeStamp", new Column("timeStamp", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("songID", new Column("songID", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysNotes = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesNotes = new HashSet<Index>(1);
        _indicesNotes.add(new Index("index_notes_note_id", true, Arrays.asList("note_id"), Arrays.asList("ASC")));
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
            return new RoomOpenHelper.ValidationResult(false, "notes(com.priviro.timmi.pro.Notes).\n"
                    + " Expected:\n" + _infoNotes + "\n"
                    + " Found:\n" + _existingNotes);
        }
        // drive and dropbox share many column names, but each is a separate TableInfo check, so a
        // column change to one table needs its own update here.
        final HashMap<String, Column> _columnsDrive = new HashMap<String, Column>(17);
        _columnsDrive.put("drive_id", new Column("drive_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("folderName", new Column("folderName", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveAlbum", new Column("driveAlbum", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveArtist", new Column("driveArtist", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("folderID", new Column("folderID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveLastupdated", new Column("driveLastupdated", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveLastSearch", new Column("driveLastSearch", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveAlbum_status", new Column("driveAlbum_status", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveInserted_whenLong", new Column("driveInserted_whenLong", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("driveImage", new Column("driveImage", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("parentFolderID", new Column("parentFolderID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("firstFileID", new Column("firstFileID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("firstFileExtension", new Column("firstFileExtension", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("totalSizeFolder", new Column("totalSizeFolder", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("filesCount", new Column("filesCount", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("progress", new Column("progress", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDrive.put("showErrorIcon", new Column("showErrorIcon", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDrive = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDrive = new HashSet<Index>(1);
        _indicesDrive.add(new Index("index_drive_drive_id", true, Arrays.asList("drive_id"), Arrays.asList("ASC")));
        final TableInfo _infoDrive = new TableInfo("drive", _columnsDrive, _foreignKeysDrive, _indicesDrive);
        final TableInfo _existingDrive = TableInfo.read(_db, "drive");
        if (!_infoDrive.equals(_existingDrive)) {
            return new RoomOpenHelper.ValidationResult(false, "drive(com.priviro.timmi.pro.Drive).\n"
                    + " Expected:\n" + _infoDrive + "\n"
                    + " Found:\n" + _existingDrive);
        }
        // durationSync, lastUpdateSync and playlistIndex are notNull, as in the driveSync SQL; the
        // two TEXT columns are nullable.
        final HashMap<String, Column> _columnsDriveSync = new HashMap<String, Column>(6);
        _columnsDriveSync.put("driveSync_id", new Column("driveSync_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("albumNameSync", new Column("albumNameSync", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("trackSync", new Column("trackSync", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("durationSync", new Column("durationSync", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("lastUpdateSync", new Column("lastUpdateSync", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveSync.put("playlistIndex", new Column("playlistIndex", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDriveSync = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDriveSync = new HashSet<Index>(1);
        _indicesDriveSync.add(new Index("index_driveSync_driveSync_id", true, Arrays.asList("driveSync_id"), Arrays.asList("ASC")));
        final TableInfo _infoDriveSync = new TableInfo("driveSync", _columnsDriveSync, _foreignKeysDriveSync, _indicesDriveSync);
        final TableInfo _existingDriveSync = TableInfo.read(_db, "driveSync");
        if (!_infoDriveSync.equals(_existingDriveSync)) {
            return new RoomOpenHelper.ValidationResult(false, "driveSync(com.priviro.timmi.pro.DriveSync).\n"
                    + " Expected:\n" + _infoDriveSync + "\n"
                    + " Found:\n" + _existingDriveSync);
        }
        // Eighteen columns, one more than drive, the extra one being folderPath.
        final HashMap<String, Column> _columnsDropbox = new HashMap<String, Column>(18);
        _columnsDropbox.put("dropbox_id", new Column("dropbox_id", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderName", new Column("folderName", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxAlbum", new Column("dropboxAlbum", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxArtist", new Column("dropboxArtist", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderID", new Column("folderID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxLastupdated", new Column("dropboxLastupdated", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxLastSearch", new Column("dropboxLastSearch", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxAlbum_status", new Column("dropboxAlbum_status", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxInserted_whenLong", new Column("dropboxInserted_whenLong", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("dropboxImage", new Column("dropboxImage", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("parentFolderID", new Column("parentFolderID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("firstFileID", new Column("firstFileID", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("firstFileExtension", new Column("firstFileExtension", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("totalSizeFolder", new Column("totalSizeFolder", "INTEGER", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("filesCount", new Column("filesCount", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("progress", new Column("progress", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("showErrorIcon", new Column("showErrorIcon", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsDropbox.put("folderPath", new Column("folderPath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final HashSet<ForeignKey> _foreignKeysDropbox = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDropbox = new HashSet<Index>(1);
        // Expected as unique over dropbox_id and then folderName, in the same order as in
        // createAllTables.
        _indicesDropbox.add(new Index("index_dropbox_dropbox_id_folderName", true, Arrays.asList("dropbox_id", "folderName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDropbox = new TableInfo("dropbox", _columnsDropbox, _foreignKeysDropbox, _indicesDropbox);
        final TableInfo _existingDropbox = TableInfo.read(_db, "dropbox");
        if (!_infoDropbox.equals(_existingDropbox)) {
            return new RoomOpenHelper.ValidationResult(false, "dropbox(com.priviro.timmi.pro.Dropbox).\n"
                    + " Expected:\n" + _infoDropbox + "\n"
                    + " Found:\n" + _existingDropbox);
        }
        // Reached only when all eleven tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
