/*
 * Widens the tap area of one value label on the settings screen by installing a TouchDelegate on
 * that label's parent. The value of $r8$classId picks the label, and the widened rectangle is
 * built from the sizes of the activity's views and of f$1. The result depends on layout having
 * finished, because before layout getHeight, getLeft and getRight return 0 and the rectangle would
 * stay at the label's bare hit rect.
 */
package com.priviro.timmi.pro;

import android.graphics.Rect;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Chooses the label: 0 is tvAutozuruckWert, 1 is tvLongClickWert, and any other value is
     * tvReverseTimerWert.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsActivity f$0;
    /**
     * Used only for its getRight value, which pushes the right edge of the touch area outward.
     */
    public final /* synthetic */ View f$1;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda1(SettingsActivity settingsActivity, View view, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsActivity;
        this.f$1 = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
		TouchDelegate delegate;
	    switch (this.$r8$classId) {
		    case 0:
			    Rect nBackDelegateCollection = new Rect();
			    View rButton = f$0.tvAutozuruckWert;
			    // getHitRect fills the rect in the parent's coordinates, which is the frame a
			    // TouchDelegate installed on that parent expects.
			    rButton.getHitRect(nBackDelegateCollection);

			    // Example: hit rect left 40, top 100, right 200, bottom 140, label height 30,
			    // value height 40, value left 40, f$1 right 600 gives top 70, bottom 180, left 0,
			    // right 800.
			    nBackDelegateCollection.top -= f$0.tvAutoZuruck.getHeight();
			    nBackDelegateCollection.bottom += f$0.tvAutozuruckWert.getHeight();
			    nBackDelegateCollection.left -= f$0.tvAutozuruckWert.getLeft();
			    nBackDelegateCollection.right += f$1.getRight();
			    // A View holds a single TouchDelegate, so if these labels share a parent, the last
			    // runnable to run replaces the earlier delegate.
			    delegate = new TouchDelegate(nBackDelegateCollection, rButton);
			    // give the delegate to parent
			    if (View.class.isInstance(rButton.getParent()))
			    {
				    ((View) rButton.getParent()).setTouchDelegate(delegate);
			    }

			    // Logs the final edges so the enlarged area can be checked against the layout.
			    Log.d("Settings", "delegatedArea click...R: " + nBackDelegateCollection.right + " - T: " + nBackDelegateCollection.top + " - B: " + nBackDelegateCollection.bottom + " -L: " + nBackDelegateCollection.left);
	    break;
	    case 1:
			    Rect nBackDelegateCollectionFF = new Rect();
			    View rButtonFF = f$0.tvLongClickWert;
			    rButtonFF.getHitRect(nBackDelegateCollectionFF);

			    nBackDelegateCollectionFF.top -= f$0.tvLongClick.getHeight();
			    nBackDelegateCollectionFF.bottom += f$0.tvLongClickWert.getHeight();
			    nBackDelegateCollectionFF.left -= f$0.tvLongClickWert.getLeft();
			    nBackDelegateCollectionFF.right += f$1.getRight();
			    delegate = new TouchDelegate(nBackDelegateCollectionFF, rButtonFF);
			    // give the delegate to parent
			    if (View.class.isInstance(rButtonFF.getParent()))
			    {
				    ((View) rButtonFF.getParent()).setTouchDelegate(delegate);
			    }

			    Log.d("Settings", "delegatedAreaFF click...R: " + nBackDelegateCollectionFF.right + " - T: " + nBackDelegateCollectionFF.top + " - B: " + nBackDelegateCollectionFF.bottom + " -L: " + nBackDelegateCollectionFF.left);
		break;
		// Takes its vertical and left extents from the long-click views rather than the
		// reverse-timer ones, so its area has the same height offsets as case 1.
		default:
			Rect nBackDelegateCollectionRT = new Rect();
			View rButtonRT = f$0.tvReverseTimerWert;
			rButtonRT.getHitRect(nBackDelegateCollectionRT);

			nBackDelegateCollectionRT.top -= f$0.tvLongClick.getHeight();
			nBackDelegateCollectionRT.bottom += f$0.tvLongClickWert.getHeight();
			nBackDelegateCollectionRT.left -= f$0.tvLongClickWert.getLeft();
			nBackDelegateCollectionRT.right += f$1.getRight();
			delegate = new TouchDelegate(nBackDelegateCollectionRT, rButtonRT);
			// give the delegate to parent
			if (View.class.isInstance(rButtonRT.getParent()))
			{
				((View) rButtonRT.getParent()).setTouchDelegate(delegate);
			}

			Log.d("Settings", "delegateAreaRT click...R: " + nBackDelegateCollectionRT.right + " - T: " + nBackDelegateCollectionRT.top + " - B: " + nBackDelegateCollectionRT.bottom + " -L: " + nBackDelegateCollectionRT.left);
			break;
	    }
    }
}
