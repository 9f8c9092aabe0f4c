/*
 * Links the bottom sheet's movement to the main screen. While the sheet slides, it restores the
 * sort list's stored horizontal scroll, turns the small arrow and fades the album art. It also
 * records the drag direction in activity.direction by comparing each offset with the previous one
 * kept in activity.slideOffset. When the sheet is fully collapsed, the search view is closed and
 * the seek bar and time labels go back to their saved Y positions. State changes enable the
 * buttons when the sheet is collapsed and disable them when it is expanded.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MainActivity$14 extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity this$0;

    public MainActivity$14(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        MainActivity mainActivity = this.this$0;
        // The swipe position is read from settings on every slide event, so the list stays at the
        // stored offset while the sheet moves.
        mainActivity.scrollSortListX = MainActivity.generalSettingsDAO.getSwipePosition();
        mainActivity.scrollViewSortList.scrollTo(mainActivity.scrollSortListX, 0);
        mainActivity.scrollViewSortList.requestFocus();
        mainActivity.iconArrowSmall.setRotation(slideOffset * (-180.0f));
        // This second call overrides the first, so the arrow ends at slideOffset times 180
        // degrees, for example 0.5 gives 90.
        mainActivity.iconArrowSmall.setRotation(slideOffset * 180.0f);
        // Album art is fully opaque when the sheet is collapsed (offset 0) and fully transparent
        // when it is expanded (offset 1).
        mainActivity.ivAlbumArt.setAlpha(1.0f - slideOffset);
        float y = view.getY();
        float seekBarY = mainActivity.seekBar.getY();
        Log.d("MainActivityMain", "Bottomsheet: ySeekbar: " + mainActivity.seekBar.getY() + " - tvPlayTime: " + mainActivity.tvPlayTime.getY() + " - tvRemainTime: " + mainActivity.tvRemainTime.getY());
        // The distance is 5.7 percent of displayHeight, for example 2000 px gives 114 px; it
        // appears only in log output.
        float distance = (float) (mainActivity.displayHeight * 0.057d);
        Log.d("MainActivityMain", "Bottomsheet - Value of distance: " + distance);
        float ascent = mainActivity.tvPlayTime.getPaint().getFontMetrics().ascent;
        float descent = mainActivity.tvPlayTime.getPaint().getFontMetrics().descent;
        Log.d("MainActivityMain", "Bottomsheet - Height of tvPlayTime: Top:" + mainActivity.tvPlayTime.getTextSize() + " - Bottom: " + descent);
        // In landscape (orientation 2) the method returns before direction tracking and before the
        // offset-0 reset, so slideOffset is not updated there.
        if (mainActivity.getResources().getConfiguration().orientation == 2) {
            Log.d("MainActivityMain", "swipeBottomsheet...ORIENTATION_LANDSCAPE...return");
            return;
        }
        // An unchanged offset skips direction tracking; otherwise the comparison with the stored
        // previous offset tells whether the sheet is rising or falling.
        if (slideOffset != mainActivity.slideOffset) {
            Log.d("MainActivityMain", "Bottomsheet Behavior compare slideOffset: " + slideOffset + " - " + mainActivity.slideOffset + " - yBottomSheet: " + y);
            if (slideOffset > mainActivity.slideOffset) {
                // UP is recorded once the sheet's top is above 71.6 percent of
                // displayHeightDevice, for example y below 1432 on a 2000 px device.
                if (y < mainActivity.displayHeightDevice * 0.716d && !mainActivity.direction.equals("UP")) {
                    Log.d("MainActivityMain", "BottomSheet Behavior compare GOES UP slideOffset = " + slideOffset + " - yBottomSheet: " + y);
                    mainActivity.direction = "UP";
                }
                if (y < mainActivity.displayHeightDevice * 0.731d) {
                    Log.d("MainActivityMain", "BottomSheet Behavior compare GOES UP wird angedockt...yBottomSheet: " + y);
                    Log.d("MainActivityMain", "BottomSheet Behavior compare GOES UP wird angedockt slide: " + slideOffset + "getSlide: " + mainActivity.slideOffset);
                    Log.d("MainActivityMain", "BottomSheet Behavior SeekbarY: " + mainActivity.seekBar.getY() + " yBottomsheet Distance: " + (y - distance));
                }
            }
            if (slideOffset < mainActivity.slideOffset) {
                Log.d("MainActivityMain", "BottomSheet Behavior SeekbarY: " + mainActivity.seekBar.getY() + " yBottomsheet Distance: " + (y - distance));
                // DOWN uses the 73.1 percent line, y below 1462 on a 2000 px device, and is
                // written only when the direction changes.
                if (y < mainActivity.displayHeightDevice * 0.731d) {
                    Log.d("MainActivityMain", "BottomSheet Behavior compare DOWN slideOffset: " + slideOffset);
                    if (!mainActivity.direction.equals("DOWN")) {
                        Log.d("MainActivityMain", "BottomSheet Behavior compare DOWN");
                        mainActivity.direction = "DOWN";
                    }
                }
                Log.d("MainActivityMain", "recyclerView get ySeekBAR: " + seekBarY + " - oriSeekBarY: " + mainActivity.seekBarY);
            }
            // The new offset is stored so that the next event can be compared against it.
            mainActivity.slideOffset = slideOffset;
        }
        Log.d("MainActivityMain", "recyclerView get SlideOffset: " + slideOffset);
        if (y > mainActivity.displayHeightDevice * 0.731d) {
            Log.d("MainActivityMain", "Value Bottomsheet --- Seekbar wird an wieder angedockt");
        }
        // An offset of exactly 0 means the sheet has come to rest collapsed, and only then are the
        // views reset.
        if (slideOffset == 0.0f) {
            mainActivity.searchViewSortList.onActionViewCollapsed();
            mainActivity.searchViewSortList.clearFocus();
            mainActivity.seekBar.setY(mainActivity.seekBarY);
            mainActivity.tvPlayTime.setY(mainActivity.tvPlayTimeY);
            mainActivity.tvRemainTime.setY(mainActivity.tvRemainTimeY);
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        MainActivity mainActivity = this.this$0;
        // BottomSheetBehavior states are 1 for dragging, 3 for expanded and 4 for collapsed;
        // bottomSheetState counts how many drags have started.
        if (newState == 1) {
            mainActivity.bottomSheetState++;
            Log.d("MainActivityMain", "Bottom Sheet Behavior STATE_DRAGGING + state: " + mainActivity.bottomSheetState);
        }
        if (newState == 4) {
            mainActivity.activateButtons(Boolean.TRUE);
        }
        if (newState == 3) {
            mainActivity.activateButtons(Boolean.FALSE);
        }
    }
}
