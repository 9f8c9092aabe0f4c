/*
 * Click handler whose classId picks one of the track screen's actions: 0 opens the album and
 * artist edit dialog, 1 starts a reload of the album on a background thread, 2 closes the screen,
 * and 3 through 7 plus every other value toggle colour tags 1 through 6 on the album. Every case
 * reads and writes TracksActivity fields and the shared MainActivity.albumDAO directly, so
 * onCreate must have set up the activity's views before any click arrives. The dialog case takes
 * its buttons from TracksActivity$$ExternalSyntheticLambda1 and
 * TracksActivity$$ExternalSyntheticLambda2, which carry out cancel, restore and save.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

/**
 * One instance is bound to one view, and the pair (activity, classId) fixed in the constructor
 * decides all of its behaviour; a classId of 8 or more, or a negative one, falls to the tag 6
 * branch.
 */
public final /* synthetic */ class TracksActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Selector for the switch in onClick; set once in the constructor and never changed.
     */
    public final /* synthetic */ int classId;
    /**
     * Screen whose fields every case reads and changes, including album_id, which case 0 may fill
     * in.
     */
    public final /* synthetic */ TracksActivity activity;

    public TracksActivity$$ExternalSyntheticLambda0(TracksActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TracksActivity tracksActivity = this.activity;
                TracksActivity tracksActivity2 = TracksActivity.instance;
                Log.d(tracksActivity.TAG, "click auf tvTracksEdit for album_id 1: " + tracksActivity.album_name + " - album_id: " + tracksActivity.album_id);
                // album_id can still be null if both name lookups in onCreate found nothing, so
                // the name-based getAlbumFKNew lookup is retried and its result is stored on the
                // activity, where later clicks and the tag cases see it; if it is still null the
                // click does nothing.
                if (tracksActivity.album_id == null) {
                    Long albumFKNew = MainActivity.albumDAO.getAlbumFKNew(tracksActivity.album_name);
                    tracksActivity.album_id = albumFKNew;
                    if (albumFKNew == null) {
                        return;
                    }
                    Log.d(tracksActivity.TAG, "click auf tvTracksEdit for album_id 2: " + tracksActivity.album_name + " - album_id: " + tracksActivity.album_id);
                }
                // From here the case follows the same steps as openEditDialog in TracksActivity,
                // with album_id read once into a local so that every button below is bound to the
                // same id.
                Long albumId = tracksActivity.album_id;
                Log.d(tracksActivity.TAG, "openEditDialog...erreicht für album_id: " + albumId);
                if (albumId == null) {
                    Log.e(tracksActivity.TAG, "openEditDialog...album_id = null -> Ausstieg auf Methode");
                    return;
                }
                String albumNameNew = MainActivity.albumDAO.getAlbumNameNew(albumId);
                // A stored new name that is null or the literal "default" means the album was
                // never renamed, so the original name from getAlbumName is shown instead; e.g.
                // getAlbumNameNew returning "default" makes the field show the original title.
                final String albumName = (albumNameNew == null || albumNameNew.equals("default")) ? MainActivity.albumDAO.getAlbumName(albumId.longValue()) : albumNameNew;
                String artistNameNew = MainActivity.albumDAO.getArtistNameNew(albumId);
                // Same rule for the artist: null or "default" falls back to selectArtistFromAlbum.
                final String selectArtistFromAlbum = (artistNameNew == null || artistNameNew.equals("default")) ? MainActivity.albumDAO.selectArtistFromAlbum(albumId) : artistNameNew;
                // Pre-fills the edit fields inside the shared addNoteLayoutView, which the OK
                // handler later reads back.
                tracksActivity.edAlbumTitle.setText(albumName);
                tracksActivity.edArtistsName.setText(selectArtistFromAlbum);
                // The builder is given the activity rather than mContext, because an AlertDialog
                // needs an activity window to be shown.
                AlertDialog.Builder longArray = new AlertDialog.Builder(tracksActivity);
                // Cancel uses TracksActivity$$ExternalSyntheticLambda1 with classId 0, which
                // dismisses dialogEditTracks; that field is assigned below before show(), so it is
                // set by the time the button can be pressed.
                longArray.setNegativeButton(tracksActivity.getResources().getString(R.string.dialogCancel), new TracksActivity$$ExternalSyntheticLambda1(tracksActivity, 0));
                // Neutral-Button direkt in den AlertParams setzen
                AlertController.AlertParams alertParams = (AlertController.AlertParams) longArray.values;
                // The Restore button is written straight into the AlertController.AlertParams held
                // in longArray.values rather than through a builder call.
                alertParams.mNeutralButtonText = tracksActivity.getResources().getString(R.string.dialogRestore);
                // Restore is classId 0 of TracksActivity$$ExternalSyntheticLambda2, which writes
                // the album's original names back as its new names.
                alertParams.mNeutralButtonListener = new TracksActivity$$ExternalSyntheticLambda2(tracksActivity, albumId, 0);
                // OK is classId 1 of the same class, which saves the typed texts for albumId.
                longArray.setPositiveButton(tracksActivity.getResources().getString(R.string.dialogOK), new TracksActivity$$ExternalSyntheticLambda2(tracksActivity, albumId, 1));
                // The same inflated view is reused by every edit dialog opened from this screen.
                longArray.setView(tracksActivity.addNoteLayoutView);
                // Kept on the activity so that the Cancel and OK handlers can dismiss it.
                tracksActivity.dialogEditTracks = longArray.create();
                // The edit view is inflated once in onCreate and reused, so this detaches
                // contrainLayoutTracks from any parent an earlier dialog gave it; Android does not
                // let a view that still has a parent be added to another.
                if (tracksActivity.contrainLayoutTracks.getParent() != null) {
                    ((ViewGroup) tracksActivity.contrainLayoutTracks.getParent()).removeView(tracksActivity.contrainLayoutTracks);
                }
                // A tap outside the dialog does not close it, so typed text stays until a button
                // or the back key ends the dialog.
                tracksActivity.dialogEditTracks.setCanceledOnTouchOutside(false);
                tracksActivity.dialogEditTracks.show();
                return;
            case 1:
                TracksActivity tracksActivity3 = this.activity;
                // Reload only runs once album_id is known; with a null id the click is ignored.
                if (tracksActivity3.album_id != null) {
                    // The album's original name from getAlbumName, not the edited one, is what the
                    // reload thread receives.
                    final String albumName2 = MainActivity.albumDAO.getAlbumName(tracksActivity3.album_id);
                    Log.d(tracksActivity3.TAG, "click auf ivRefBiblio for album_id: " + albumName2);
                    Log.d(tracksActivity3.TAG, "reloadAlbum..." + albumName2);
                    final Animation loadAnimation = AnimationUtils.loadAnimation(tracksActivity3, R.anim.rotate);
                    // setFillAfter keeps the icon at the animation's final frame when it ends
                    // instead of snapping back.
                    loadAnimation.setFillAfter(true);
                    // The animation is handed to ReverseTimer$$ExternalSyntheticLambda0 with
                    // selector 1 and queued on the UI thread, where view work has to happen.
                    tracksActivity3.runOnUiThread(new ReverseTimer$$ExternalSyntheticLambda0(1, tracksActivity3, loadAnimation));
                    // These three RecyclerView measures, in pixels, are only logged: offset is how
                    // far the list is scrolled, extent how much of it is visible and range the
                    // height of the whole list.
                    Log.d(tracksActivity3.TAG, "reloadAlbum.....computeVerticalScrollOffset 1: " + tracksActivity3.tracksRecyclerView.computeVerticalScrollOffset());
                    Log.d(tracksActivity3.TAG, "reloadAlbum.....computeVerticalScrollExtent 2: " + tracksActivity3.tracksRecyclerView.computeVerticalScrollExtent());
                    Log.d(tracksActivity3.TAG, "reloadAlbum.....computeVerticalScrollRange 3: " + tracksActivity3.tracksRecyclerView.computeVerticalScrollRange());
                    Log.d(tracksActivity3.TAG, "reloadAlbum...Waiting...until reload is finished 1 " + MainActivity.instance.reloadTrackFinished);
                    // The reload itself runs on a new thread so the click returns at once;
                    // ReverseTimer$$ExternalSyntheticLambda0 with selector 2 gets the activity and
                    // the album name.
                    new Thread(new ReverseTimer$$ExternalSyntheticLambda0(2, tracksActivity3, albumName2)).start();
                    return;
                }
                return;
            case 2:
                TracksActivity tracksActivity4 = this.activity;
                Log.d(tracksActivity4.TAG, "click auf Back to Mainactivity");
                // finish() closes this screen, returning to the activity below it in the back
                // stack.
                tracksActivity4.finish();
                return;
            case 3:
                TracksActivity tracksActivity5 = this.activity;
                TracksActivity tracksActivity6 = TracksActivity.instance;
                // Tag 1 toggle: the stored tag is read once into a local, so only one of the two
                // ifs below runs even though the first one changes the database; e.g. stored 3
                // means the first if writes 1 and the second if still sees the local 3 and is
                // skipped.
                final int tagFromAlbum = MainActivity.albumDAO.getTagFromAlbum(tracksActivity5.album_id);
                if (tagFromAlbum != 1) {
                    // Choosing a new tag writes it, shows tag 1's pressed (_p) icon, resets the
                    // other five icons to plain, and puts tag 1's plain icon on the album art as a
                    // badge.
                    MainActivity.albumDAO.updateTagFromTable(1, tracksActivity5.album_id);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag1_p)).into(tracksActivity5.iv_icn_tag1);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity5.iv_icn_tag2);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity5.iv_icn_tag3);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity5.iv_icn_tag4);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity5.iv_icn_tag5);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity5.iv_icn_tag6);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity5.iv_icn_tag_albumart);
                }
                // Clicking the tag that is already set clears it: 0 is written, the icon returns
                // to its plain form and setImageResource(0) removes the album-art badge.
                if (tagFromAlbum == 1) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity5.album_id);
                    Glide.with(tracksActivity5.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity5.iv_icn_tag1);
                    tracksActivity5.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
            case 4:
                TracksActivity tracksActivity7 = this.activity;
                TracksActivity tracksActivity8 = TracksActivity.instance;
                // Same toggle as the case above, for tag 2; only the tag number and which icon
                // gets the pressed drawable differ.
                int tagFromAlbum2 = MainActivity.albumDAO.getTagFromAlbum(tracksActivity7.album_id);
                if (tagFromAlbum2 != 2) {
                    MainActivity.albumDAO.updateTagFromTable(2, tracksActivity7.album_id);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity7.iv_icn_tag1);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag2_p)).into(tracksActivity7.iv_icn_tag2);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity7.iv_icn_tag3);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity7.iv_icn_tag4);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity7.iv_icn_tag5);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity7.iv_icn_tag6);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity7.iv_icn_tag_albumart);
                }
                if (tagFromAlbum2 == 2) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity7.album_id);
                    Glide.with(tracksActivity7.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity7.iv_icn_tag2);
                    tracksActivity7.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
            case 5:
                TracksActivity tracksActivity9 = this.activity;
                TracksActivity tracksActivity10 = TracksActivity.instance;
                // Same toggle for tag 3.
                int tagFromAlbum3 = MainActivity.albumDAO.getTagFromAlbum(tracksActivity9.album_id);
                if (tagFromAlbum3 != 3) {
                    MainActivity.albumDAO.updateTagFromTable(3, tracksActivity9.album_id);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity9.iv_icn_tag1);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity9.iv_icn_tag2);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag3_p)).into(tracksActivity9.iv_icn_tag3);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity9.iv_icn_tag4);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity9.iv_icn_tag5);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity9.iv_icn_tag6);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity9.iv_icn_tag_albumart);
                }
                if (tagFromAlbum3 == 3) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity9.album_id);
                    Glide.with(tracksActivity9.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity9.iv_icn_tag3);
                    tracksActivity9.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
            case 6:
                TracksActivity tracksActivity11 = this.activity;
                TracksActivity tracksActivity12 = TracksActivity.instance;
                // Same toggle for tag 4.
                int tagFromAlbum4 = MainActivity.albumDAO.getTagFromAlbum(tracksActivity11.album_id);
                if (tagFromAlbum4 != 4) {
                    MainActivity.albumDAO.updateTagFromTable(4, tracksActivity11.album_id);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity11.iv_icn_tag1);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity11.iv_icn_tag2);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity11.iv_icn_tag3);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag4_p)).into(tracksActivity11.iv_icn_tag4);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity11.iv_icn_tag5);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity11.iv_icn_tag6);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity11.iv_icn_tag_albumart);
                }
                if (tagFromAlbum4 == 4) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity11.album_id);
                    Glide.with(tracksActivity11.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity11.iv_icn_tag4);
                    tracksActivity11.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
            case 7:
                TracksActivity tracksActivity13 = this.activity;
                TracksActivity tracksActivity14 = TracksActivity.instance;
                // Same toggle for tag 5.
                int tagFromAlbum5 = MainActivity.albumDAO.getTagFromAlbum(tracksActivity13.album_id);
                if (tagFromAlbum5 != 5) {
                    MainActivity.albumDAO.updateTagFromTable(5, tracksActivity13.album_id);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity13.iv_icn_tag1);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity13.iv_icn_tag2);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity13.iv_icn_tag3);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity13.iv_icn_tag4);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag5_p)).into(tracksActivity13.iv_icn_tag5);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity13.iv_icn_tag6);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity13.iv_icn_tag_albumart);
                }
                if (tagFromAlbum5 == 5) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity13.album_id);
                    Glide.with(tracksActivity13.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity13.iv_icn_tag5);
                    tracksActivity13.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
            default:
                TracksActivity tracksActivity15 = this.activity;
                TracksActivity tracksActivity16 = TracksActivity.instance;
                // Same toggle for tag 6, reached by every classId not matched above.
                int tagFromAlbum6 = MainActivity.albumDAO.getTagFromAlbum(tracksActivity15.album_id);
                if (tagFromAlbum6 != 6) {
                    MainActivity.albumDAO.updateTagFromTable(6, tracksActivity15.album_id);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag1)).into(tracksActivity15.iv_icn_tag1);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag2)).into(tracksActivity15.iv_icn_tag2);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag3)).into(tracksActivity15.iv_icn_tag3);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag4)).into(tracksActivity15.iv_icn_tag4);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag5)).into(tracksActivity15.iv_icn_tag5);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_track_tag6_p)).into(tracksActivity15.iv_icn_tag6);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity15.iv_icn_tag_albumart);
                }
                if (tagFromAlbum6 == 6) {
                    MainActivity.albumDAO.updateTagFromTable(0, tracksActivity15.album_id);
                    Glide.with(tracksActivity15.mContext).load(Integer.valueOf(R.drawable.iv_icn_tag6)).into(tracksActivity15.iv_icn_tag6);
                    tracksActivity15.iv_icn_tag_albumart.setImageResource(0);
                    return;
                }
                return;
        }
    }
}
