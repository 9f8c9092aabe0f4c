/*
 * Paints a solid strip behind the gap that opens or closes while the RecyclerView's item animator
 * moves rows, so the space between rows sliding down and rows sliding up is filled. The drawable's
 * color is picked once, on the first draw, from the activity's context and the night-theme flag of
 * MainActivity.instance, and is reused after that. On each onDraw call made during an animation,
 * it scans the laid-out children, finds the drawn edges of the moving rows and draws the drawable
 * across the full width between them.
 */
package com.priviro.timmi.pro;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class MainActivity$18 extends RecyclerView.ItemDecoration {
    public ColorDrawable background;
    /**
     * Set after the first draw so the color lookup runs once; nothing in this class clears it, so
     * a later theme switch keeps the cached color.
     */
    public boolean initiated;
    public final /* synthetic */ MainActivity activity;

    public MainActivity$18(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (!this.initiated) {
            this.background = new ColorDrawable(ContextCompat.getColor(this.activity.mContext, R.color.timmyBottomSheetBackground));
            if (MainActivity.instance.useNightTheme) {
                this.background = new ColorDrawable(ContextCompat.getColor(this.activity.mContext, R.color.timmyTabDarkerGray));
            }

            this.initiated = true;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parent.isForceDarkAllowed();
        }

        RecyclerView.ItemAnimator animator = parent.getItemAnimator();
        // Outside a running animation nothing is drawn, and the rows alone cover the list.
        if (animator.isRunning()) {
            View lastViewComingDown = null;
            View firstViewComingUp = null;
            int left = 0;
            int right = parent.getWidth();
            int top = 0;
            int bottom = 0;
            int childCount = parent.getLayoutManager().getChildCount();

            // A negative translation means the child is drawn above its layout slot. The last such
            // child in layout order gives the gap's top edge, and the first child with a positive
            // translation gives its bottom edge.
            for(int i = 0; i < childCount; ++i) {
                View child = parent.getLayoutManager().getChildAt(i);
                if (child.getTranslationY() < 0.0F) {
                    lastViewComingDown = child;
                } else if (child.getTranslationY() > 0.0F && firstViewComingUp == null) {
                    firstViewComingUp = child;
                }
            }

            // Example: a row with layout bottom 300 and translation -100, and a row with layout
            // top 400 and translation 50, give top 200 and bottom 450. That is the space between
            // their drawn edges.
            if (lastViewComingDown != null && firstViewComingUp != null) {
                top = lastViewComingDown.getBottom() + (int)lastViewComingDown.getTranslationY();
                bottom = firstViewComingUp.getTop() + (int)firstViewComingUp.getTranslationY();
            } else if (lastViewComingDown != null) {
                top = lastViewComingDown.getBottom() + (int)lastViewComingDown.getTranslationY();
                bottom = lastViewComingDown.getBottom();
            } else if (firstViewComingUp != null) {
                top = firstViewComingUp.getTop();
                bottom = firstViewComingUp.getTop() + (int)firstViewComingUp.getTranslationY();
            }

            // If no child is translated, top and bottom both stay 0, so the bounds have no height
            // and nothing shows.
            this.background.setBounds(left, top, right, bottom);
            this.background.draw(canvas);
        }
    }

}
