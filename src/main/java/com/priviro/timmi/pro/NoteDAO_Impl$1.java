/*
 * Turns one entity object into one SQL INSERT row for the table that classId selects. Room calls
 * createQuery to compile the statement text and bind once for each entity passed to insert. The
 * two switches must therefore pick the same table for the same classId, and each bind branch must
 * fill exactly as many parameters as its text has placeholders. Both switches send every classId
 * outside 8 to 16 to the driveSync branch. Values that may be null, and strings, blobs or boxed
 * numbers, go through the private bind helper; primitives are bound directly, with booleans stored
 * as 1 or 0 and floats widened to doubles.
 */
package com.priviro.timmi.pro;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapter the DAOs share; classId picks the table: 8 album, 9 album_images2,
 * 10 drive, 11 notes, 12 dropbox, 13 general_settings, 14 settings, 15 Song_Status, 16 Songs,
 * 17 driveSync. Columns are bound in the order of the schema in SongDatabase_Impl$1.
 */
public final class NoteDAO_Impl$1 extends EntityInsertionAdapter<Object> {
    /**
     * Selects both the SQL text and the binding branch; NoteDAO_Impl passes 11 for the notes
     * table.
     */
    public final int classId;
    public final Object dao;

    /**
     * The database goes to EntityInsertionAdapter, which compiles createQuery's text against it
     * when a statement is first needed.
     */
    public NoteDAO_Impl$1(Object dao, RoomDatabase database, int classId) {
        super(database);
        this.dao = dao;
        this.classId = classId;
    }

    @Override
    public String createQuery() {
        switch (classId) {
            case 8:
                // nullif(?, 0) turns a bound key of 0 into NULL, leaving the key for the database
                // to assign; OR ABORT makes a conflicting row fail the insert with an exception
                // instead of overwriting anything.
                return "INSERT OR ABORT INTO `album_table` (`album_id`,`album_name`,`artist_name`,`durationTotal`,`durationPlayed`,`image`,`album_status`,`album_status_extended`,`inserted_when`,`albumDurationKey`,`albumPlaybackSpeed`,`inserted_whenLong`,`lastUpdated`,`tag`,`album_name_new`,`artist_name_new`,`stream`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // OR REPLACE deletes any existing row that conflicts on a key or unique column and
                // inserts this one in its place.
                return "INSERT OR REPLACE INTO `album_images2` (`pk`,`album_fk`,`image`) VALUES (nullif(?, 0),?,?)";
            case 10:
                // drive_id has no nullif mapping and is bound as given, so the caller supplies the
                // key, and a duplicate aborts the insert.
                return "INSERT OR ABORT INTO `drive` (`drive_id`,`folderName`,`driveAlbum`,`driveArtist`,`folderID`,`driveLastupdated`,`driveLastSearch`,`driveAlbum_status`,`driveInserted_whenLong`,`driveImage`,`parentFolderID`,`firstFileID`,`firstFileExtension`,`totalSizeFolder`,`filesCount`,`progress`,`showErrorIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR ABORT INTO `notes` (`note_id`,`album_fk`,`noteHeader`,`noteText`,`notePath`,`notePosition`,`trackNumber`,`timeStamp`,`songID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 12:
                // Like the drive insert, plus folderPath as an eighteenth placeholder, which case
                // 12 binds last.
                return "INSERT OR ABORT INTO `dropbox` (`dropbox_id`,`folderName`,`dropboxAlbum`,`dropboxArtist`,`folderID`,`dropboxLastupdated`,`dropboxLastSearch`,`dropboxAlbum_status`,`dropboxInserted_whenLong`,`dropboxImage`,`parentFolderID`,`firstFileID`,`firstFileExtension`,`totalSizeFolder`,`filesCount`,`progress`,`showErrorIcon`,`folderPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Thirty-four placeholders, matching the 34 indices that case 13 fills in its
                // first loop.
                return "INSERT OR ABORT INTO `general_settings` (`generalSettings_id`,`isPlaying`,`audiobookDir`,`autoZuruckWert`,`fastForward`,`schlafen`,`visibilityVolumeBar`,`fastForwardStepValue`,`sortOrder`,`sortDirection`,`swipePosition`,`lastSearch`,`extendByShaking`,`lockScreenBehaviour`,`crashlytics`,`timerIsRunning`,`showReverseTimer`,`restartReverseTimer`,`noiseReduction`,`lastSearchDrive`,`backupFileID`,`driveAutoSync`,`sortOrderGeneral`,`lastSearchDropbox`,`bluetoothMode`,`firebaseSync`,`language`,`UIMode`,`startnotes`,`permSleepingMode`,`timerFinishTimmy`,`timerStartAfterStopTime`,`shakingIntensity`,`vibrate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `settings` (`settings_id`,`album_fk`,`systemVolume`,`albumVolume`,`remainMode`,`sortMode`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 15:
                // Every column, album_fk first, is bound as given, and OR REPLACE overwrites
                // whatever row conflicts with it.
                return "INSERT OR REPLACE INTO `Song_Status` (`album_fk`,`album_name`,`song_id`,`pfad`,`duration`,`songDuration`,`inserted_when`,`inserted_whenLong`,`track`,`playlistIndex`,`actualDateLong`,`filename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // OR IGNORE skips a row that would conflict without raising an error, so nothing
                // is inserted for it.
                return "INSERT OR IGNORE INTO `Songs` (`songs_id`,`album_fk`,`title_name`,`track_name`,`year_name`,`path_name`,`fileName`,`duration`,`title_name_nr`,`fileName_nr`,`status`,`_id`,`lastUpdatedWhen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for classId 17 and for any other value not listed above.
                return "INSERT OR ABORT INTO `driveSync` (`driveSync_id`,`albumNameSync`,`trackSync`,`durationSync`,`lastUpdateSync`,`playlistIndex`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // Each branch casts the entity to its table's class; an entity of another class for this
        // classId throws ClassCastException before anything is bound.
        switch (classId) {
            case 8: {
                Album a = (Album) entity;
                // album_id passes through nullif, so an album that still has id 0 is given a new
                // key.
                stmt.bindLong(1, a.album_id);
                bind(stmt, 2, a.album);
                bind(stmt, 3, a.artist);
                bind(stmt, 4, a.durationTotal);
                bind(stmt, 5, a.durationPlayed);
                bind(stmt, 6, a.image);
                // Primitive int fields bound with bindLong can never store NULL, unlike the
                // reference fields sent through bind.
                stmt.bindLong(7, a.album_status);
                stmt.bindLong(8, a.album_status_extended);
                bind(stmt, 9, a.inserted_when);
                stmt.bindLong(10, a.albumDurationKey);
                // The float speed is widened to a double, so 1.25f is stored as 1.25.
                stmt.bindDouble(11, a.albumPlaybackSpeed);
                bind(stmt, 12, a.inserted_whenLong);
                bind(stmt, 13, a.lastUpdated);
                stmt.bindLong(14, a.tag);
                bind(stmt, 15, a.album_name_new);
                bind(stmt, 16, a.artist_name_new);
                bind(stmt, 17, a.stream);
                return;
            }
            case 9: {
                AlbumImages2 i = (AlbumImages2) entity;
                // The key is bound as 0 whatever the entity holds, so through nullif every image
                // row gets a newly assigned pk.
                stmt.bindLong(1, 0);
                bind(stmt, 2, i.album_fk);
                bind(stmt, 3, i.image);
                return;
            }
            case 10: {
                Drive d = (Drive) entity;
                bind(stmt, 1, d.drive_id);
                bind(stmt, 2, d.folderName);
                bind(stmt, 3, d.driveAlbum);
                bind(stmt, 4, d.driveArtist);
                bind(stmt, 5, d.folderID);
                bind(stmt, 6, d.driveLastupdated);
                bind(stmt, 7, d.driveLastSearch);
                stmt.bindLong(8, d.driveAlbum_status);
                bind(stmt, 9, d.driveInserted_whenLong);
                bind(stmt, 10, d.driveImage);
                bind(stmt, 11, d.parentFolderID);
                bind(stmt, 12, d.firstFileID);
                bind(stmt, 13, d.firstFileExtension);
                bind(stmt, 14, d.totalSizeFolder);
                stmt.bindLong(15, d.filesCount);
                stmt.bindLong(16, d.progress);
                // The boolean is stored as an integer: true binds 1, false binds 0.
                stmt.bindLong(17, d.showErrorIcon ? 1 : 0);
                return;
            }
            case 11: {
                Notes n = (Notes) entity;
                // A note not yet stored has note_id 0, which nullif turns into NULL; getNotes
                // later reads the assigned id back into note_id.
                stmt.bindLong(1, n.note_id);
                bind(stmt, 2, n.album_fk);
                bind(stmt, 3, n.noteHeader);
                bind(stmt, 4, n.noteText);
                bind(stmt, 5, n.notePath);
                bind(stmt, 6, n.notePosition);
                bind(stmt, 7, n.trackNumber);
                bind(stmt, 8, n.timeStamp);
                bind(stmt, 9, n.songID);
                return;
            }
            case 12: {
                Dropbox d = (Dropbox) entity;
                bind(stmt, 1, d.dropbox_id);
                bind(stmt, 2, d.folderName);
                bind(stmt, 3, d.dropboxAlbum);
                bind(stmt, 4, d.dropboxArtist);
                bind(stmt, 5, d.folderID);
                bind(stmt, 6, d.dropboxLastupdated);
                bind(stmt, 7, d.dropboxLastSearch);
                stmt.bindLong(8, d.dropboxAlbum_status);
                bind(stmt, 9, d.dropboxInserted_whenLong);
                bind(stmt, 10, d.dropboxImage);
                bind(stmt, 11, d.parentFolderID);
                bind(stmt, 12, d.firstFileID);
                bind(stmt, 13, d.firstFileExtension);
                bind(stmt, 14, d.totalSizeFolder);
                stmt.bindLong(15, d.filesCount);
                stmt.bindLong(16, d.progress);
                stmt.bindLong(17, d.showErrorIcon ? 1 : 0);
                bind(stmt, 18, d.folderPath);
                return;
            }
            case 13: {
                // the entity keeps only the fields that differ from a new row's defaults
                GeneralSettings g = (GeneralSettings) entity;
                // Every one of the 34 placeholders first gets 0, so columns the entity does not
                // carry store 0, and the key in column 1 becomes NULL through nullif; the binds
                // below overwrite single indices and therefore must run after this loop.
                for (int column = 1; column <= 34; column++) {
                    stmt.bindLong(column, 0);
                }
                // These seven are audiobookDir, sortOrder, sortDirection, lastSearchDrive,
                // backupFileID, lastSearchDropbox and language, which start as NULL rather than 0.
                for (int textColumn : new int[] {3, 9, 10, 20, 21, 24, 27}) {
                    stmt.bindNull(textColumn);
                }
                // working values: auto-rewind 5 s, a long click skips 1 track, sleep timer 30 min,
                // volume bar fully shown, skip step 30 s, no general play order (99)
                stmt.bindLong(4, 5);
                stmt.bindLong(5, 1);
                stmt.bindLong(6, 30);
                stmt.bindLong(7, 100);
                stmt.bindLong(8, 30);
                stmt.bindLong(23, 99);
                // Only three entity fields reach the row: lastSearch in column 12,
                // timerFinishTimmy as 1 or 0 in column 31, and shakingIntensity in column 33.
                bind(stmt, 12, g.lastSearch);
                stmt.bindLong(31, g.timerFinishTimmy ? 1 : 0);
                stmt.bindLong(33, g.shakingIntensity);
                return;
            }
            case 14: {
                Settings s = (Settings) entity;
                stmt.bindLong(1, s.settings_id);
                bind(stmt, 2, s.album_fk);
                stmt.bindLong(3, s.systemVolume);
                stmt.bindDouble(4, s.albumVolume);
                stmt.bindLong(5, s.remainMode);
                stmt.bindLong(6, s.sortMode);
                return;
            }
            case 15: {
                SongStatus s = (SongStatus) entity;
                // No key is remapped here: album_fk is bound as given, and a null value stores
                // NULL.
                bind(stmt, 1, s.album_fk);
                bind(stmt, 2, s.album_name);
                bind(stmt, 3, s.song_id);
                bind(stmt, 4, s.pfad);
                bind(stmt, 5, s.duration);
                bind(stmt, 6, s.songDuration);
                bind(stmt, 7, s.inserted_when);
                bind(stmt, 8, s.inserted_whenL);
                bind(stmt, 9, s.track);
                stmt.bindLong(10, s.playlistIndex);
                stmt.bindLong(11, s.actualDateLong);
                bind(stmt, 12, s.filename);
                return;
            }
            case 16: {
                Songs s = (Songs) entity;
                // songs_id 0 becomes a new key through nullif; album_fk is a primitive here, so
                // unlike the boxed album_fk of the other tables it can never be NULL.
                stmt.bindLong(1, s.songs_id);
                stmt.bindLong(2, s.album_fk);
                bind(stmt, 3, s.title);
                bind(stmt, 4, s.track);
                bind(stmt, 5, s.year);
                bind(stmt, 6, s.path);
                bind(stmt, 7, s.fileName);
                bind(stmt, 8, s.duration);
                stmt.bindLong(9, s.title_name_nr);
                stmt.bindLong(10, s.fileName_nr);
                stmt.bindLong(11, s.status);
                stmt.bindLong(12, s._id);
                stmt.bindLong(13, s.lastUpdatedWhen);
                return;
            }
            default: {
                DriveSync d = (DriveSync) entity;
                // As with album images, the key is bound as 0, so each sync row gets a new id; no
                // return is needed because this is the last branch.
                stmt.bindLong(1, 0);
                bind(stmt, 2, d.albumNameSync);
                bind(stmt, 3, d.trackSync);
                stmt.bindLong(4, d.durationSync);
                stmt.bindLong(5, d.lastUpdateSync);
                stmt.bindLong(6, d.playlistIndex);
            }
        }
    }

    /**
     * Chooses the bind call by runtime type: null gives NULL, a String gives text, a byte[] gives
     * a blob, and any other value is cast to Number and stored as its long value, so Integer 7
     * binds 7 and a value of any other type throws ClassCastException.
     */
    private static void bind(SupportSQLiteStatement stmt, int index, Object value) {
        if (value == null) {
            stmt.bindNull(index);
        } else if (value instanceof String) {
            stmt.bindString(index, (String) value);
        } else if (value instanceof byte[]) {
            stmt.bindBlob(index, (byte[]) value);
        } else {
            stmt.bindLong(index, ((Number) value).longValue());
        }
    }
}
