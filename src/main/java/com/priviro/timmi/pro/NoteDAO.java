package com.priviro.timmi.pro;

import java.util.ArrayList;

/** Room DAO of the notes table: the queries the app calls. */
public interface NoteDAO {
    void noteInsert(Notes note);

    /** The notes of one album; album 0 gives the notes of every album. */
    ArrayList<Notes> getNotes(Long albumFk);

    void deleteNote(int noteId);

    void deleteAlbumFromNotes(Long albumFk);
}
