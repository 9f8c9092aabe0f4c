/*
 * Lets album rows in MainActivity's list be swiped left or right, but never dragged. While a row
 * is swiped, onChildDraw paints a coloured strip behind it with a white icon and a label. A right
 * swipe shows a green strip with the finish icon and the activity's unreadText. A left swipe shows
 * a coral strip with the delete icon and a delete string. Each icon is loaded once, on first use,
 * and both loaders write the shared xMarkMargin. When a swipe completes, onSwiped stores the row
 * on the activity and then either starts MainActivity$17 or removes the row behind a Snackbar.
 */
package com.priviro.timmi.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

public final class MainActivity$19 extends ItemTouchHelper.SimpleCallback {
    /**
     * Rebuilt on every drawn frame in the colour of the swipe direction, with its bounds reset
     * each time.
     */
    public ColorDrawable background;
    /**
     * icon and xMark are fetched and tinted lazily, guarded by initiatedIcon and initiatedXMARK,
     * so each drawable is set up once per callback instance.
     */
    public Drawable icon;
    public Drawable xMark;
    public boolean initiatedIcon;
    public boolean initiatedXMARK;
    /**
     * initIcon sets this to dp_16 and the delete-icon setup sets it to dp_14. Both draw branches
     * read it, so a branch uses whichever value was set last.
     */
    public int xMarkMargin;
    public final MainActivity mainActivity;

    public MainActivity$19( MainActivity mainActivity) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT); // nur left und right

        this.mainActivity = mainActivity;
    }

    /**
     * Called from onChildDraw the first time a right swipe is drawn. SRC_ATOP turns every opaque
     * pixel white and keeps the icon's alpha.
     */
    public final void initIcon() {
        Log.d("MainActivityMain", "icon...initIcon");
        icon = ContextCompat.getDrawable(mainActivity, R.drawable.iv_icn_finish);
        icon.setColorFilter(new PorterDuffColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_ATOP));
        xMarkMargin = (int) mainActivity.getResources().getDimension(R.dimen.dp_16);
        initiatedIcon = true;
    }


    /**
     * Runs for every frame of a swipe. dX is positive to the right and negative to the left; a dX
     * of exactly 0 takes the left-swipe branch.
     */
    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder vh, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = vh.itemView;
        float scale = mainActivity.mContext.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels and truncates: at density 2.0, 16 * 2 + 0.5 = 32.5 becomes 32.
        double finishTextSize = 16 * scale + 0.5;
        finishTextSize = (int) finishTextSize;
        int position = vh.getBindingAdapterPosition();
        // A holder without an adapter position gets no decoration, and super is not called either,
        // so the row is not translated that frame.
        if (position == RecyclerView.NO_POSITION) {
            return;
        } else {

            int left;
            int xMarkLeft;
            int top;
            int bottom;
            int paintLeft;
            if (dX > 0) {
                int finischIntrinsicwidth;
                int finischIntrinsicheight;
                Log.d("MainActivityMain", "icon...initIcon...initiated: " + initiatedIcon);
                left = itemView.getLeft();                         // 0 the icon is at the left
                int right = itemView.getLeft() + Math.abs((int) dX);

                top = itemView.getTop();
                bottom = itemView.getBottom();
                if (!initiatedIcon) {
                    initIcon();
                }

                TextView tvAlbumName = mainActivity.findViewById(R.id.tv_album_name);
                float tvAlbumNameX = tvAlbumName.getX();
                Log.d("MainActivityMain", "tvAlbumNameX: " + tvAlbumNameX + " dx: " + dX + " dx x albumX: " + (dX * tvAlbumNameX) + " dXx7/10: " + (dX * 7 / 10));

                background = new ColorDrawable(ContextCompat.getColor(mainActivity, R.color.timmyGreen));
                // The strip reaches 150 px past the finger position, which is beyond the row's
                // displaced edge at 73% of dX, so no gap shows between colour and row.
                background.setBounds((left), top, (right + 150), bottom);
                background.draw(c);
                // calculates the InstrinsicWidth and the number of pixels required to display the description
                finischIntrinsicwidth = Math.round(icon.getIntrinsicWidth());
                finischIntrinsicheight = Math.round(icon.getIntrinsicHeight());
                Log.d("MainActivityMain", "ioon..intrinsicHeigt: " + finischIntrinsicheight);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize((float) finishTextSize);
                int textwidth = (int) paint.measureText(mainActivity.unreadText); // width of the text
                // Integer math places the text so it ends xMarkMargin before the row's displaced
                // edge: dX 400, margin 32 and text 100 px give 292 - 32 - 100 = 160.
                int textpaintLeft = 73 * (int) dX / 100 - xMarkMargin - textwidth;


                Log.d("MainActivityMain", "Text paintLeft " + textpaintLeft + " - dX: " + dX + " TextL\u00e4nge: " + textwidth);
                Log.d("MainActivityMain", "icon paintLeft: " + textpaintLeft);
                Log.d("MainActivityMain", "Text paint Top: " + itemView.getTop() + " - Height: " + itemView.getHeight() + " - Bottom: " + itemView.getBottom() + " -mintrensic: " + finischIntrinsicheight);
                // Puts the baseline half the font height (descent minus ascent) below the row's
                // vertical centre.
                float textStart = (float) itemView.getHeight() / 2 + itemView.getTop() + (paint.descent() - paint.ascent()) / 2;
                c.drawText(mainActivity.unreadText, textpaintLeft, textStart, paint);
                // the icon bounds

                int iconPaintLeftDone = textpaintLeft - xMarkMargin - finischIntrinsicwidth;
                // The icon bounds are finischIntrinsicwidth wide and end xMarkMargin px before the
                // text.
                int iconPaintRightDone = textpaintLeft - xMarkMargin;

                // The icon top lies four fifths of its height above the text baseline, so its
                // lowest fifth hangs below it. With the numbers above and a 48 px icon, the icon
                // spans x 80 to 128.
                int paintTop = (int) ((float) itemView.getHeight() / 2 + itemView.getTop() + (paint.descent() - paint.ascent()) / 2) - finischIntrinsicheight * 4 / 5;
                int paintBottom = paintTop + finischIntrinsicheight;
                icon.setBounds(iconPaintLeftDone, paintTop, iconPaintRightDone, paintBottom);

                Log.d("MainActivityMain", "icon Bounds: Left " + icon.getBounds().left + " - Right: " + icon.getBounds().right);
                icon.draw(c);
                // The row itself moves only 73% of the finger distance, matching the positions
                // used for the text and icon above.
                super.onChildDraw(c, recyclerView, vh, 73 * dX / 100, dY, actionState, isCurrentlyActive);


            } else {

                // Runs once. Multiplying by white leaves the drawable's own colours unchanged, and
                // the shared margin becomes dp_14.
                if (!initiatedXMARK) {

                    xMark = ContextCompat.getDrawable(mainActivity, R.drawable.iv_icn_delete_album);

                    xMark.setColorFilter(new PorterDuffColorFilter(
                            Color.WHITE,
                            PorterDuff.Mode.MULTIPLY));
                    xMarkMargin = (int) mainActivity.getResources().getDimension(R.dimen.dp_14);
                    initiatedXMARK = true;
                }
                // delete is antimated by drawn backgrount
                left = itemView.getRight() + 2 * ((int) dX - 2);

                // Without this, a dX of 0 would still paint a 4 px strip starting at right - 4.
                if (Math.abs(dX) == 0) {
                    left = itemView.getRight();
                }
                Log.d("MainActivityMain", "Swipe Left: " + itemView.getRight() + " left: " + left + " dX:" + dX);
                background = new ColorDrawable(ContextCompat.getColor(mainActivity.mContext, R.color.timmyKorall));
                background.setBounds(left, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                background.draw(c);

                // calculates the margins at the right and left of the icon
                int intrinsicHeight = itemView.getBottom() - itemView.getTop();
                int intrinsicWidth = xMark.getIntrinsicWidth();
                int intrensicheigth = xMark.getIntrinsicHeight();
                // The icon starts one margin plus one icon width right of the row's moved edge:
                // right 1080, dX -300, margin 28 and width 48 give 856 to 904.
                xMarkLeft = itemView.getRight() + (int) dX + xMarkMargin + intrinsicWidth;
                int xMarkRight = xMarkLeft + intrinsicWidth;
                // Centres the icon vertically in the row, using integer halves.
                int xMarkTop = itemView.getTop() + (intrinsicHeight - intrensicheigth) / 2;
                int xMarkBottom = xMarkTop + intrensicheigth;


                Log.d("MainActivityMain", "icon paint Right: " + xMarkRight);
                xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize((float) finishTextSize);
                // The text starts two margins after the icon's left edge, which is 2 * margin -
                // iconWidth past its right edge.
                paintLeft = xMarkLeft + 2 * xMarkMargin;

                String textlöschen = mainActivity.getResources().getString(R.string.MainAudiobookLöschen);
                // The baseline comes from the integer half of the row height, offset by the font
                // metrics plus 5 px.
                c.drawText(textlöschen, paintLeft, (float) (intrinsicHeight / 2) - (paint.ascent() / 2 + paint.descent()) + itemView.getTop() + 5, paint);

                xMark.draw(c);

                // Unlike a right swipe, the row is translated by the full dX here. A full adapter
                // rebind is then posted on every left-swipe frame.
                super.onChildDraw(c, recyclerView, vh, dX, dY, actionState, isCurrentlyActive);

                // redraw to fix wrong text on swiping back of the list
                recyclerView.post(() -> recyclerView.getAdapter().notifyDataSetChanged());
            }

        }
    }

    /**
     * Drag flags are 0, so moves are always refused.
     */
    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A right swipe moves the album to its next status (MainActivity$17 kind 1). A left swipe takes
     * the row out and deletes the album once the Snackbar times out; its Undo puts the row back.
     */
    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder vh, int direction) {
        int position = vh.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CartListAdapter adapter = mainActivity.mAdapter;
        // The item and its index are stored on the activity before the direction check, so both
        // directions set them.
        mainActivity.deletedItem = adapter.cartList.get(position);
        mainActivity.deletedIndex = position;
        if (direction == ItemTouchHelper.RIGHT) {
            new MainActivity$17(1, this, mainActivity.aktuelleAlbumID).start();
            // Rebinding the row brings it back into place; otherwise ItemTouchHelper leaves a
            // swiped row out of view.
            adapter.notifyItemChanged(position);
            return;
        }
        // The row leaves the list at once. The Snackbar callback receives the stored item's
        // album_id.
        adapter.cartList.remove(position);
        adapter.notifyItemRemoved(position);
        Snackbar.make(mainActivity.bottomSheet, R.string.MainAlbumGelöscht, Snackbar.LENGTH_LONG)
                .setAction(R.string.MainUndo, new MainActivity$19$$ExternalSyntheticLambda0(this, 0))
                .addCallback(new MainActivity$19$2(this, mainActivity.deletedItem.album_id))
                .show();
    }
}
