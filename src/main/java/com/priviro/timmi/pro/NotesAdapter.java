/*
 * Shows stored notes as rows in a RecyclerView, backed by notesList. Each row shows a header, the
 * note text and a line of the form "Track <n> | <label> <time>". Tapping a row resolves the note's
 * song and loads its album into the main player. This only happens when note starting is enabled
 * and the app is the pro version. The player then jumps to the note's saved position and plays.
 * The delete icon hides the note at once and deletes its database row when the Undo snackbar
 * closes without Undo; the edit icon opens NotesActivity's note form filled in. All work goes
 * through the static MainActivity.instance, NotesActivity.instance and MainActivity's DAOs, so
 * both activities must exist before rows are created, bound or clicked.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Suppresses the lint warning for the full notifyDataSetChanged calls that the delete and undo
 * handlers make after their range notifications.
 */
@SuppressLint("NotifyDataSetChanged")
public final class NotesAdapter extends RecyclerView.Adapter {

    /**
     * Log tag for this adapter's row, delete and edit messages; nothing in this class assigns it.
     */
    public String TAG;
    /**
     * Raw list whose elements are cast to Notes at every access; it must be assigned before the
     * RecyclerView asks for the item count. The delete and undo handlers change it in place.
     */
    public List notesList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the RecyclerView attaches the view itself. The second parameter, despite its
        // name, is the view type.
        View viewADAPTER = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_notes_item, viewGroup, false);
        return new NotesMyViewHolder(viewADAPTER);
    }

    @Override
    public int getItemCount() {
        // The count is read live from notesList, so each change to the list needs a matching
        // notify call, as the delete and undo handlers do.
        return notesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates NotesMyViewHolder.
        NotesMyViewHolder holder = (NotesMyViewHolder) viewHolder;
        // Every listener below captures this index, so a click acts on whatever note sits at the
        // index the row had when it was last bound.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();

        String noteHeader = ((Notes) notesList.get(bindingAdapterPosition)).noteHeader;
        holder.textViewHeader.setText(noteHeader);

        String noteText = ((Notes) notesList.get(bindingAdapterPosition)).noteText;
        holder.textViewText.setText(noteText);

        Long notePosition = ((Notes) notesList.get(bindingAdapterPosition)).notePosition;
        String durationNew = MainActivity.instance.getDurationValueSeekBar(notePosition);
        // The label starts with "| " so that, for track "3", the row's third line reads "Track 3 |
        // <label> <formatted time>".
        String textNewPosition = "| " + MainActivity.instance.getResources().getString(R.string.NotePositionString) + " " + durationNew;

        String trackNumber = ((Notes) notesList.get(bindingAdapterPosition)).trackNumber;

        String textTextNew = "Track " + trackNumber + " " + textNewPosition;
        holder.textViewTrack.setText(textTextNew);

        // Row tap: starts playback of the note's song at the note's saved position.
        holder.constraintLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "constraintLayoutNotesItem...Click on...");

                // This general setting gates the whole action; when it is off, the tap is only
                // logged.
                boolean isNotesStart = MainActivity.generalSettingsDAO.getStartNotes();
                if (!isNotesStart) {

                    Log.d(TAG, "constraintLayoutNotesItem...starten von Notizen deaktiviert...");

                } else {

                    Log.d(TAG, "constraintLayoutNotesItem position: " + bindingAdapterPosition);

                    // album_fk ties the note to its album; every lookup below, song ID, image,
                    // artist and playlist, is keyed on this album ID.
                    Long album_id = ((Notes) notesList.get(bindingAdapterPosition)).album_fk;
                    String album_name = MainActivity.albumDAO.getAlbumName(album_id);
                    Log.d(TAG, "constraintLayoutNotesItem albumName: " + album_name);

                    String notePath = ((Notes) notesList.get(bindingAdapterPosition)).notePath;
                    Log.d(TAG, "constraintLayoutNotesItem position...path: " + notePath);

                    String noteTrackOriginal = ((Notes) notesList.get(bindingAdapterPosition)).trackNumber;
                    String noteTrack = noteTrackOriginal;
                    Log.d(TAG, "constraintLayoutNotesItem position...track: " + noteTrack);

                    Long notePosition = ((Notes) notesList.get(bindingAdapterPosition)).notePosition;
                    Long song_id = ((Notes) notesList.get(bindingAdapterPosition)).songID;
                    Log.d(TAG, "constraintLayoutNotesItem position...song_id 1: " + song_id);

                    // The song is resolved in up to three steps, with 0 meaning "not found": first
                    // the stored songID, then the track number within the album, then the file
                    // path within the album. For example, songID 0 with track "5" mapping to 42
                    // skips the path lookup; if all three give 0, the tap does nothing.
                    if (song_id == 0){
                        if (noteTrack != null){
                            song_id = MainActivity.songsDAO.getSongIDFromTrackNumber(album_id, noteTrack);
                        }
                        Log.d(TAG, "constraintLayoutNotesItem position...song_id 2: " + song_id);
                    }

                    if (song_id == 0 && notePath != null){
                        song_id = MainActivity.songsDAO.getSongIDFromPath(album_id, notePath);
                    }
                    Log.d(TAG, "constraintLayoutNotesItem position...song_id 3: " + song_id);

                    if (song_id!=0){
                        // Album (aus galerie) nachladen...
                        Log.d(TAG, "constraintLayoutNotesItem position...album-id: " + album_id + " - song_id: " + song_id + " - position1: " + notePosition);

                        MainActivity instance = MainActivity.instance;
                        Log.d("MainActivityMain", "noteEventListener... album_id: " + album_id + " - song_id: " + song_id + " -position: " + notePosition);
                        // Without the pro version the tap ends here after logging.
                        if (!instance.isProVersion) {
                            Log.d("MainActivityMain", "noteEventListener...is Not ProVersion -> Exit Methode");
                        } else {
                            try {
                                // Stops the periodic song-time updates on myHandler and pauses a
                                // playing track (state 1) before the album is switched; a failure
                                // here is only logged, so the switch still goes on.
                                instance.myHandler.removeCallbacks(instance.updateSongTime);
                                if (instance.mCurrentState == 1) {
                                    instance.mMediaControllerCompat.getTransportControls().pause();
                                    instance.mCurrentState = 0;
                                }
                                Log.d("MainActivityMain", "noteEventListener Player pausiert: " + instance.mCurrentState);
                                Log.d("MainActivityMain", "noteEventListener Mediaplayer wurde gestoppt -> neues Album kann ausgew\u00e4hlt werden");
                            } catch (Exception e) {
                                Log.e("MainActivityMain", "noteEventListener Fehler MediaPlayer stoppen..." + e.getLocalizedMessage());
                            }
                            Log.d("MainActivityMain", "noteEventListener catch from Liste album_ID: " + album_id);
                            String albumName = MainActivity.albumDAO.getAlbumName(album_id);
                            Log.d("MainActivityMain", "noteEventListener catch from Liste album_name: " + albumName);

                            // The album image view is found again and its previous Glide load
                            // cleared before the new album's image bytes load. The same bytes are
                            // also kept as a bitmap in aktuellesAlbumImage.
                            instance.imageAlbumContentMain = (ImageView) instance.findViewById(R.id.iv_album_IconContentMain);
                            Glide.with(instance.mContext).clear(instance.imageAlbumContentMain);
                            Glide.with(instance.mContext).load(MainActivity.albumDAO.getImageFromAlbum(album_id)).into(instance.imageAlbumContentMain);
                            instance.aktuellesAlbumImage = MainActivity.byteToBitmap(MainActivity.albumDAO.getImageFromAlbum(album_id));
                            Log.d("MainActivityMain", "noteEventListener get neue Album_id: " + album_id);

                            // The old playlist is emptied here and rebuilt below from the note's
                            // album.
                            if (MainActivity.playList != null) {
                                MainActivity.playList.clear();
                                Log.d("MainActivityMain", "noteEventListener Playlist ist geleert -> " + MainActivity.playList.size());
                            }

                            instance.artist = MainActivity.albumDAO.selectArtistFromAlbum(album_id);
                            Log.d("MainActivityMain", "noteEventListener aktueller Artist: " + instance.artist);

                            // A stored duration key of 0 marks an album whose total duration is
                            // not yet known. It is computed on a new thread, so the tap handler
                            // does not wait for it.
                            if (MainActivity.albumDAO.getAlbumDurationKey(album_id) == 0) {
                                // Album duration is not known yet: compute it in the background
                                new Thread(() -> instance.calculateAlbumDuration(album_id, albumName)).start();
                            }

                            // Order: album and path are set and the FF/RW song status is updated
                            // for the chosen song before the playlist is built with the album's
                            // sort mode; only then does the song become current.
                            instance.aktuelleAlbumID = album_id;
                            instance.path = notePath;
                            MainActivity.songsDAO.updateSongsStatusFF(album_id, song_id);
                            MainActivity.songsDAO.updateSongsStatusRW(album_id, song_id);
                            MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(instance.aktuelleAlbumID), instance.aktuelleAlbumID);
                            instance.aktuelleSongID = song_id;
                            Log.d("MainActivityMain", "noteEventListener Playlist alt size: " + MainActivity.playList.size());

                            // A missing song duration becomes 0 so the subtraction and intValue
                            // calls below never unbox null.
                            instance.songDuration = MainActivity.songsDAO.getSongDuration(song_id);
                            if (instance.songDuration == null) {
                                instance.songDuration = 0L;
                            }
                            Log.d("MainActivityMain", "noteEventListener aktuelles ALbum songDuration: " + instance.songDuration + " - aktuelleSongID: " + instance.aktuelleSongID);

                            // The note's stored position becomes the playback position. If it is
                            // null, the position, the service's currentPosition and the seek bar
                            // all go back to the start.
                            instance.duration = notePosition;
                            Log.d("MainActivityMain", "noteEventListener duration alt: " + instance.duration);
                            if (instance.duration == null) {
                                instance.duration = 0L;
                                BackgroundAudioService.currentPosition = 0L;
                                instance.seekBar.setProgress(0);
                            }

                            // The value computed from the album and current song is stored as the
                            // album's played duration before the track and time fields are
                            // refreshed.
                            Long durationTotalSongs = MainActivity.songsDAO.getDurationTotalSongs(album_id, instance.aktuelleSongID);
                            MainActivity.albumDAO.updateAlbumDurationPlayed(album_id, durationTotalSongs);
                            instance.setTrackTextField(instance.aktuelleAlbumID);
                            instance.tvPlayTime.setText(instance.getDurationValueSeekBar(instance.duration));
                            Log.d("MainActivityMain", "noteEventListener aktuelles ALbum rechne remainTime: " + instance.songDuration + " - " + instance.duration);
                            // For a song duration of 240000 and a note position of 60000, the
                            // remaining time is 180000. The seek bar then gets max 240000 and
                            // progress 60000.
                            instance.remainTime = instance.songDuration - instance.duration;
                            instance.tvRemainTime.setText(instance.getDurationValueSeekBar(instance.remainTime));
                            instance.seekBar.setMax(instance.songDuration.intValue());
                            instance.seekBar.setProgress(instance.duration.intValue());

                            Log.d("MainActivityMain", "noteEventListener Playlist ist bef\u00fcllt: " + MainActivity.playList.size() + " Songs geladen");
                            Log.d("MainActivityMain", "noteEventListener gespielt werden wird Song: " + instance.aktuelleSongID + " aus Album " + album_id);
                            Log.d("MainActivityMain", "noteEventListener aktuelles ALbum: " + albumName);
                            instance.setTextViews(album_id);

                            // Pauses again once the new album's data is in place, then applies
                            // that album's volume before playback restarts.
                            if (instance.mMediaControllerCompat != null) {
                                instance.mMediaControllerCompat.getTransportControls().pause();
                                instance.mCurrentState = 0;
                            }
                            instance.setVolumeForSelectedAlbum(album_id);
                            instance.aktuelleAlbumID = album_id;
                            instance.aktuellesAlbum = albumName;
                            // After the forced pause above, mCurrentState is 0 here whenever the
                            // controller existed, so playback restarts at the note whenever a
                            // controller is connected.
                            if (instance.mCurrentState == 0 && instance.mMediaControllerCompat != null) {
                                instance.mMediaControllerCompat.getTransportControls().play();
                                instance.mCurrentState = 1;
                            }
                            Log.d("MainActivityMain", "noteEventListener Album spiele: albumName: " + instance.aktuellesAlbum);
                            Log.d("MainActivityMain", "noteEventListener Album spiele: aktuelleAlbumID: " + instance.aktuelleAlbumID);
                            // Makes the main screen's controls clickable again now that the new
                            // album is loaded.
                            instance.setClickable(true);
                            Log.d("MainActivityMain", "noteEventListener Album selected -> BottomSheetBehavior.STATE_COLLAPSED _ noamal");
                        }
                    }
                }
            }
        });

        // Delete tap: removes the note from the list right away and deletes its database row when
        // the snackbar closes without Undo.
        holder.ivDeleteNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d(TAG, "deleteNote...Position: " + bindingAdapterPosition);

                // The notes RecyclerView is the anchor view the snackbar attaches to.
                RecyclerView rv = NotesActivity.instance.notesRecyclerView;

                // The removed note is kept so Undo can put the same object back at its old index.
                Notes item = ((Notes) notesList.get(bindingAdapterPosition));

                // The ID is read before removal because the dismiss callback needs it after the
                // list has changed.
                int note_id = ((Notes) notesList.get(bindingAdapterPosition)).note_id;

                Log.d(TAG, "deleteNote Header: " + ((Notes) notesList.get(bindingAdapterPosition)).noteHeader + " - Note_id: " + note_id);

                // The note leaves the list at once. Its database row is removed when the snackbar
                // goes away by any way but its Undo action.
                notesList.remove(bindingAdapterPosition);
                // Removes the row with an animation, then does a full refresh so rows below rebind
                // with their new positions.
                notifyItemRangeRemoved(bindingAdapterPosition, 1);
                notifyDataSetChanged();

                //##### öffne snackbar oder toast & bei entriegeln entferne Element

                // Setup the Snackbar
                final Snackbar deleteSnackbar = Snackbar.make(
                    rv,
                    MainActivity.instance.getResources().getString(R.string.NoteSnackbarDeleteNote),
                    Snackbar.LENGTH_SHORT
                );
                // Overrides LENGTH_SHORT with a 3500 ms display time, which is the window the user
                // has to press Undo.
                deleteSnackbar.setDuration(3500);

                // A timeout, swipe, replacement by another snackbar or manual dismiss all delete
                // the row; only a dismiss caused by the Undo action keeps it.
                Snackbar.Callback mySnackbarCallback = new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        // From Snackbar.setAction() Javadoc:
                        //     As with Snackbar.setCallback(BaseTransientBottomBar.BaseCallback)
                        //     BaseTransientBottomBar.BaseCallback, if you are calling
                        //     Snackbar.show() in response to a
                        //     Snackbar.Callback.onDismissed(Snackbar, int)
                        //     callback, be sure to post() the call to show().

                        if (event != DISMISS_EVENT_ACTION) {
                            Log.d(TAG, "swipe...jetzt wird wirklich gelöscht ");
                            MainActivity.noteDAO.deleteNote(note_id);

                            Log.d(TAG, "deleteNote Note_ID: " + note_id);
                        }
                    }
                };
                deleteSnackbar.addCallback(mySnackbarCallback);

                // Undo only restores the list entry; no database call is needed, because the row
                // is deleted only on a non-Undo dismiss.
                deleteSnackbar.setAction(
                    MainActivity.instance.getResources().getString(R.string.MainUndo),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d(TAG, "DeletedItem: " + item + " DeletedIndex: " + bindingAdapterPosition);
                            // Reinserts at the index captured when the delete was tapped, followed
                            // by an insert notification and a full refresh.
                            notesList.add(bindingAdapterPosition, item);
                            notifyItemRangeInserted(bindingAdapterPosition, 1);
                            notifyDataSetChanged();
                        }
                    }
                );

                // Change the Snackbar's colors
                Resources.Theme themedDelete = MainActivity.instance.getTheme();

                View deletedSnackbarView = deleteSnackbar.getView();
                // The snackbar's message and action TextViews are looked up by the Material
                // library's view IDs so their look can be changed.
                TextView tvColorDeleted = (TextView) deletedSnackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                TextView tvActionColorDeleted = (TextView) deletedSnackbarView.findViewById(com.google.android.material.R.id.snackbar_action);

                //##### reset timmy textcolors
                tvColorDeleted.setTextColor(ContextCompat.getColor(MainActivity.instance.mContext, R.color.timmyNightPrimary));
                tvColorDeleted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                tvActionColorDeleted.setTextColor(ContextCompat.getColor(MainActivity.instance.mContext, R.color.timmyKorall));
                tvActionColorDeleted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);

                //##### set timmy background colors
                int deletedColorBackground;

                TypedValue typedValueSnackbarBackground = new TypedValue();
                // Resolves the theme attribute to a color value, following references, and stores
                // it in data.
                themedDelete.resolveAttribute(R.attr.timmySnackbarBackground, typedValueSnackbarBackground, true);
                deletedColorBackground = typedValueSnackbarBackground.data;
                Log.d(TAG, "use Night Theme...int color Snackbar: " + deletedColorBackground );

                // The same background goes on the snackbar and both text views so the text areas
                // don't show a different color.
                deletedSnackbarView.setBackgroundColor(deletedColorBackground);
                tvColorDeleted.setBackgroundColor(deletedColorBackground);
                tvActionColorDeleted.setBackgroundColor(deletedColorBackground);

                //##### set timmy text colors

                TypedValue typedValueSnackbarTextColor = new TypedValue();
                // The message text takes the theme's primary text color; the action stays in the
                // fixed accent color set again just below.
                themedDelete.resolveAttribute(R.attr.primaryTextColor, typedValueSnackbarTextColor, true);
                int colorSnackBarText = typedValueSnackbarTextColor.data;
                Log.d(TAG, "use Night Theme...int color colorSnackbarText: " + colorSnackBarText );

                tvColorDeleted.setTextColor(colorSnackBarText);
                tvActionColorDeleted.setTextColor(ContextCompat.getColor(MainActivity.instance.mContext, R.color.timmyKorall));
                // show is called only after the callback, the action and the colors are all set.
                deleteSnackbar.show(); // Don’t forget to show!

            }
        });

        // Edit tap: opens NotesActivity's note form filled with this note.
        holder.ivEditNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int note_id = ((Notes) notesList.get(bindingAdapterPosition)).note_id;
                String noteHeader = ((Notes) notesList.get(bindingAdapterPosition)).noteHeader;
                String noteText = ((Notes) notesList.get(bindingAdapterPosition)).noteText;

                Log.d(TAG, "editNode Note_ID: " + note_id);
                Log.d(TAG, "editNode header: " + noteHeader);
                Log.d(TAG, "editNode text: " + noteText);
                // The note ID goes into NotesActivity before the form opens, so its save logic can
                // tell an edit from a new note.
                NotesActivity.instance.editNodiID = note_id;
                Log.d("MainActivity-Notes", "editNote...Value editNodiID: " + NotesActivity.instance.editNodiID);
                // Triggers the add-note button's own click handler; the header and text fields are
                // filled only after that handler has run.
                NotesActivity.instance.ivAddNote.callOnClick();
                NotesActivity.instance.edHeader.setText(noteHeader);
                NotesActivity.instance.edText.setText(noteText);
            }
        });

    }

    /**
     * Finds each row view once and tints both icons with a color from the theme's icon stroke
     * attribute. That theme is read from NotesActivity.instance, so the activity must exist
     * whenever a holder is created.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static final class NotesMyViewHolder extends RecyclerView.ViewHolder {

        public final TextView textViewHeader, textViewText, textViewTrack;
        public final ConstraintLayout constraintLayoutClick;
        public final ImageView ivEditNote, ivDeleteNote;

        public NotesMyViewHolder(View cartviewNOTES) {
            super(cartviewNOTES);
            textViewHeader = cartviewNOTES.findViewById(R.id.tv_note_header);
            textViewText = cartviewNOTES.findViewById(R.id.tv_track_last_timestamp);
            textViewTrack = cartviewNOTES.findViewById(R.id.tv_note_track);
            TextView textViewPosition = cartviewNOTES.findViewById(R.id.tv_note_position);
            constraintLayoutClick = cartviewNOTES.findViewById(R.id.contraintLayoutClick);
            ivDeleteNote = cartviewNOTES.findViewById(R.id.iv_icn_delete_note);
            ivEditNote = cartviewNOTES.findViewById(R.id.iv_icn_edit_note);

            TypedValue typedValueIconsFill = new TypedValue();
            // Resolves the theme attribute to a color, following references, and both icons take
            // that color as a filter.
            NotesActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValueIconsFill, true);
            int colorIconsFill = typedValueIconsFill.data;

            ivEditNote.setColorFilter(colorIconsFill);
            ivDeleteNote.setColorFilter(colorIconsFill);

        }

    }

}
