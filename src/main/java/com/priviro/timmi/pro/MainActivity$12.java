/*
 * Runs once, after the layout has been drawn, to size the player's bottom sheet from measured
 * screen positions. It reads the display height, records the Y positions of the seek bar and both
 * time labels on MainActivity, and removes itself on its first call. The peek height is a share of
 * the system display height chosen by orientation and screen-size class, and the arrow icon is
 * centred inside that peek. The expanded sheet height comes from the album art and artist
 * positions on API levels above 30, and from a fixed share of the display height otherwise.
 */
package com.priviro.timmi.pro;


import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


public final class MainActivity$12 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity this$0;
    /**
     * The view whose tree observer this listener is registered on; it is used only to unregister
     * the listener.
     */
    public final View val$viewAlbumArt;

    public MainActivity$12(MainActivity mainActivity, ImageView imageView) {
        this.this$0 = mainActivity;
        this.val$viewAlbumArt = imageView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.this$0;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and higher read the height from the window bounds, older levels from
        // Display.getSize; either way the result lands in displayHeight.
        if (sdkInt >= 30) {
            WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
            Point point = new Point();
            int height = currentWindowMetrics.getBounds().height();
            point.y = height;
            mainActivity.displayHeight = height;
        } else {
            byte[] salt = MainActivity.SALT;
            Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
            Point point2 = new Point();
            defaultDisplay.getSize(point2);
            mainActivity.displayHeight = point2.y;
        }
        int maxY = mainActivity.displayHeight;
        Log.d("MainActivityMain", "getDisplaySize...maxY: " + maxY);
        StringBuilder sb = new StringBuilder("getDisplaySize viewAlbumArt 2: X: 0 Y: ");
        byte[] salt2 = MainActivity.SALT;
        mainActivity.getClass();
        Log.d("MainActivityMain", sb.append(mainActivity.displayHeight).toString());
        // getLocationOnScreen fills x into index 0 and y into index 1; only the y values are used.
        int[] albumArtLocation = new int[2];
        int[] artistLocation = new int[2];
        mainActivity.ivAlbumArt.getLocationOnScreen(albumArtLocation);
        Log.d("MainActivityMain", "getDisplaySize  albumArtHeight: " + mainActivity.ivAlbumArt.getMeasuredHeight());
        int locationAlbumArt = albumArtLocation[1];
        mainActivity.tv_Artist.getLocationOnScreen(artistLocation);
        int tvArtistY = artistLocation[1];
        StringBuilder sb2 = new StringBuilder("getDisplaySize AlbumArt: ");
        sb2.append(locationAlbumArt);
        sb2.append(" - X: ");
        Log.d("MainActivityMain", sb2.append(albumArtLocation[1]).toString());
        // This overwrites albumArtLocation with tv_Artist's position, so positionNew is half of
        // (album-art y minus artist y), a value used only in logging.
        mainActivity.tv_Artist.getLocationOnScreen(albumArtLocation);
        Log.d("MainActivityMain", "getDisplaySize tv_Artist: - X: " + albumArtLocation[1]);
        int positionNew = (locationAlbumArt - albumArtLocation[1]) / 2;
        Log.d("MainActivityMain", "getDisplaySize expand DisplayHeight: " + mainActivity.displayHeight);
        Log.d("MainActivityMain", "getDisplaySize expand locationAlbumArt: " + locationAlbumArt);
        Log.d("MainActivityMain", "getDisplaySize Abstand Seekbar - AlbumArt:  " + (int) Math.round(((double) mainActivity.displayHeight) * 0.08d));
        Log.d("MainActivityMain", new StringBuilder("getDisplaySize Orientation: ").append(mainActivity.getResources().getConfiguration().orientation).append(" ScreenLayout: ").append(mainActivity.getResources().getConfiguration().screenLayout).toString());
        // Unregistered here so later layout passes do not recompute and reset the sheet; all the
        // sizing below happens in this single call.
        this.val$viewAlbumArt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The Y positions are captured now that layout has finished, so they hold real values for
        // later use by MainActivity.
        mainActivity.seekBarY = mainActivity.seekBar.getY();
        mainActivity.tvPlayTimeY = mainActivity.tvPlayTime.getY();
        mainActivity.tvRemainTimeY = mainActivity.tvRemainTime.getY();
        // Screen size class bits of screenLayout
        int screenSize = mainActivity.getResources().getConfiguration().screenLayout & 15;
        Log.d("MainActivityMain", "Orientation landscape - ScreenLayout XLarge: " + screenSize);
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
        // -1 is logged in place of a real value while the peek height is PEEK_HEIGHT_AUTO.
        int peekHeight = -1;
        StringBuilder sb3 = new StringBuilder("Orientation...peekHeight 1: ");
        if (bottomSheetBehavior.getPeekHeight() != BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
            peekHeight = bottomSheetBehavior.getPeekHeight();
        }
        sb3.append(peekHeight);
        sb3.append(" Screenheight: ");
        sb3.append(Resources.getSystem().getDisplayMetrics().heightPixels);
        Log.d("MainActivityMain", sb3.toString());
        // Share of the screen height used as peek height, by orientation and screen size
        double correctionValue = 0.075d;
        // Orientation 1 is portrait, and size classes 2, 3 and 4 are normal, large and xlarge;
        // every other case keeps 0.075, so a 2000 px high normal portrait screen gets a 150 px
        // peek.
        if (mainActivity.getResources().getConfiguration().orientation == 1) {
            if (screenSize == 4) {
                Log.d("MainActivityMain", "Orientation...peekHeight PORTRAIT XLARGE");
                correctionValue = 0.055d;
            }
        } else {
            if (screenSize == 2) {
                Log.d("MainActivityMain", "Orientation...peekHeight Landscape NOMRAL");
                correctionValue = 0.12d;
            }
            if (screenSize == 3) {
                Log.d("MainActivityMain", "Orientation...peekHeight Landscape LARGE");
                correctionValue = 0.115d;
            }
            if (screenSize == 4) {
                Log.d("MainActivityMain", "Orientation...peekHeight Landscape XLARGE");
                correctionValue = 0.09d;
            }
        }
        Log.d("MainActivityMain", "Orientation...peekHeight correctionValue: " + correctionValue);
        // The system display metrics are used here rather than displayHeight, so the peek can
        // follow a different height from the sheet's expanded size.
        double peekHeightValue = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * correctionValue;
        Log.d("MainActivityMain", "Orientation...peekHeight 2: " + peekHeightValue);
        mainActivity.bottomSheetBehavior.setPeekHeight((int) peekHeightValue);
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = mainActivity.bottomSheetBehavior;
        int peekHeight2 = -1;
        StringBuilder sb4 = new StringBuilder("Orientation...peekHeight: ");
        if (bottomSheetBehavior2.getPeekHeight() != BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
            peekHeight2 = bottomSheetBehavior2.getPeekHeight();
        }
        sb4.append(peekHeight2);
        sb4.append(" Screenheight: ");
        Log.d("MainActivityMain", sb4.append(Resources.getSystem().getDisplayMetrics().heightPixels).toString());
        // An unmeasured icon reports height 0, so 83 px is assumed; with a 150 px peek the top
        // margin becomes (150 - 83) / 2 = 33.5, stored as 33.
        int arrowHeight = mainActivity.iconArrowSmall.getHeight();
        if (arrowHeight == 0) {
            Log.d("MainActivityMain", "initViews...peekHeight = 0 -> auf 83 gesetzt");
            arrowHeight = 83;
        }
        double marginTop = (peekHeightValue - ((double) arrowHeight)) / 2.0d;
        Log.d("MainActivityMain", "initViews...peekHeight arrowHeight: " + arrowHeight + " marginTop: " + marginTop);
        Log.d("MainActivityMain", "initViews...peekHeight getScreenWidth: " + Resources.getSystem().getDisplayMetrics().widthPixels);
        Log.d("MainActivityMain", "initViews...peekHeight widthHalf: " + Resources.getSystem().getDisplayMetrics().widthPixels / 2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainActivity.iconArrowSmall.getLayoutParams();
        // 17 is Gravity.CENTER, which centres the icon horizontally in its row.
        layoutParams.gravity = 17;
        layoutParams.topMargin = (int) marginTop;
        mainActivity.iconArrowSmall.setLayoutParams(layoutParams);
        Log.d("MainActivityMain", "getDisplaySize Display-Height: " + mainActivity.displayHeight + " - Location ivAlbumArt.getHeight(): " + mainActivity.ivAlbumArt.getHeight() + " - TextSize: " + ((int) mainActivity.tv_Artist.getTextSize()) + " - PositionNew: " + positionNew + " - distance: " + ((float) (((double) maxY) * 0.057d)));
        // Vertical gap between album art and artist text, for example 400 - 300 = 100.
        int diffDistance = locationAlbumArt - tvArtistY;
        Log.d("MainActivityMain", "getDisplaySize Display diffDistance: " + diffDistance);
        // The test here is strictly above 30, unlike the 30-or-higher check above, so API 30 takes
        // the percentage branch.
        if (sdkInt > 30) {
            Log.d("MainActivityMain", "getDisplaySize Display Build.VERSION_CODES > R");
            // For example, maxY 2400, art y 400 and gap 100 give 2400 - 400 - 200 = 1800 px.
            mainActivity.bottomSheet.getLayoutParams().height = (maxY - locationAlbumArt) - (diffDistance * 2);
        } else {
            Log.d("MainActivityMain", "getDisplaySize Display Build.VERSION_CODES <= R");
            // 73 % of displayHeight in portrait and 75 % otherwise, so 2000 px portrait gives 1460
            // px.
            mainActivity.bottomSheet.getLayoutParams().height = (int) Math.round(((double) mainActivity.displayHeight) * (mainActivity.getResources().getConfiguration().orientation == 1 ? 0.73d : 0.75d));
            Log.d("MainActivityMain", "Value of final expand: " + mainActivity.bottomSheet.getLayoutParams().height);
        }
        // Needed so the changed height in the layout params is applied on the next layout pass.
        mainActivity.bottomSheet.requestLayout();
        StringBuilder sb5 = new StringBuilder("getDisplaySize Display viewAlbumArt: X: 0 Y: ");
        sb5.append(mainActivity.displayHeight);
        Log.d("MainActivityMain", sb5.toString());
        Log.d("MainActivityMain", "getDisplaySize Display viewAlbumArt Height: " + mainActivity.ivAlbumArt.getHeight());
        Log.d("MainActivityMain", "getDisplaySize Display viewAlbumArt Width: " + mainActivity.ivAlbumArt.getWidth());
        Log.d("MainActivityMain", "getDisplaySize Display tvArtistHeight: " + tvArtistY);
        Log.d("MainActivityMain", "getDisplaySize Display positionAlbumArt: " + locationAlbumArt);
    }
}
