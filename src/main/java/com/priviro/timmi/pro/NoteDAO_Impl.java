/*
 * Implements NoteDAO through Room. Inserts go through the shared insertion adapter set to the
 * notes table, the two deletes share one helper that runs a transaction and then releases the
 * statement, and getNotes maps a cursor back to Notes objects. Each fixed statement is built once
 * in the constructor as a SharedSQLiteStatement, borrowed with acquire and returned with release
 * on every call. Each method first asserts that it is not called inside a suspending transaction,
 * as Room requires for blocking calls.
 */
package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/** Room's generated code for NoteDAO, the notes table. */
public final class NoteDAO_Impl implements NoteDAO {
    /**
     * The database against which every statement is compiled and on which every transaction is
     * opened.
     */
    public final RoomDatabase __db;
    public final NoteDAO_Impl$1 __insertionAdapterOfNotes;
    /** UPDATE of a note's header and text, which NotesActivity runs itself. */
    public final SharedSQLiteStatement __preparedStmtOfUpdateNote;
    public final SharedSQLiteStatement __preparedStmtOfDeleteNote;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlbumFromNotes;

    public NoteDAO_Impl(SongDatabase database) {
        this.__db = database;
        // Class id 11 selects the notes INSERT text and the Notes binding branch in the shared
        // adapter.
        this.__insertionAdapterOfNotes = new NoteDAO_Impl$1(this, database, 11);
        this.__preparedStmtOfUpdateNote = statement(database, "UPDATE notes SET noteHeader = ?, noteText = ? WHERE note_id = ?");
        this.__preparedStmtOfDeleteNote = statement(database, "DELETE FROM notes WHERE note_id = ?");
        this.__preparedStmtOfDeleteAlbumFromNotes = statement(database, "DELETE FROM notes WHERE album_fk = ?");
    }

    /**
     * Wraps fixed SQL in a SharedSQLiteStatement, which compiles it once and hands the same
     * compiled statement out again while it is not already in use.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    @Override
    public void noteInsert(Notes note) {
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, for example on an OR ABORT
        // conflict, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotes.insert(note);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<Notes> getNotes(Long albumFk) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE album_fk = ?", 1);
        // A null album binds NULL, and SQL equality with NULL is never true, so the result is then
        // an empty list.
        if (albumFk == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, albumFk);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false leaves the cursor uncopied, and passing null supplies no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
            final int _cursorIndexOfAlbumFk = CursorUtil.getColumnIndexOrThrow(_cursor, "album_fk");
            final int _cursorIndexOfNoteHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "noteHeader");
            final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
            final int _cursorIndexOfNotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "notePath");
            final int _cursorIndexOfNotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "notePosition");
            final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNumber");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfSongID = CursorUtil.getColumnIndexOrThrow(_cursor, "songID");
            final ArrayList<Notes> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable integer columns are tested with isNull first because getLong would
                // return 0 for NULL; getString already returns null for NULL text.
                final Notes _item = new Notes(
                        _cursor.isNull(_cursorIndexOfAlbumFk) ? null : _cursor.getLong(_cursorIndexOfAlbumFk),
                        _cursor.getString(_cursorIndexOfNoteHeader),
                        _cursor.getString(_cursorIndexOfNoteText),
                        _cursor.getString(_cursorIndexOfNotePath),
                        _cursor.isNull(_cursorIndexOfNotePosition) ? null : _cursor.getLong(_cursorIndexOfNotePosition),
                        _cursor.getString(_cursorIndexOfTrackNumber),
                        _cursor.getString(_cursorIndexOfTimeStamp),
                        _cursor.isNull(_cursorIndexOfSongID) ? null : _cursor.getLong(_cursorIndexOfSongID));
                // The constructor takes no id, so the stored note_id is set afterwards; deleteNote
                // expects this id.
                _item.note_id = _cursor.getInt(_cursorIndexOfNoteId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteNote(int noteId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
        _stmt.bindLong(1, noteId);
        execute(__preparedStmtOfDeleteNote, _stmt);
    }

    @Override
    public void deleteAlbumFromNotes(Long albumFk) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumFromNotes.acquire();
        if (albumFk == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, albumFk);
        }
        execute(__preparedStmtOfDeleteAlbumFromNotes, _stmt);
    }

    /**
     * The outer finally releases the borrowed statement even if beginTransaction itself fails;
     * while a statement stays unreleased, later acquire calls compile a fresh one each time.
     */
    private void execute(SharedSQLiteStatement statement, SupportSQLiteStatement _stmt) {
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is ignored, so deleting an id that does not exist is
                // not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }
}
