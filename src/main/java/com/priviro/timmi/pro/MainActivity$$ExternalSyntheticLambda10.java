/*
 * A single Runnable class serves three tasks, picked by the id given to the constructor; each task
 * gets its object and a boolean from the same two fields. Id 0 sets whether the main activity's
 * four seek buttons can be clicked. Id 1 passes a skip-silence setting into an ExoPlayer instance
 * and tells its listeners. Any other id shows the soft keyboard for a view, using the window
 * insets controller when the flag allows it.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImpl$ComponentListener;
import androidx.media3.exoplayer.ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda0;
import androidx.work.impl.OperationImpl;

import java.util.WeakHashMap;

public final class MainActivity$$ExternalSyntheticLambda10 implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 or any other value for the keyboard case.
     */
    public final int $r8$classId;
    /**
     * Object the branch acts on: a MainActivity for id 0, an OperationImpl for id 1, and otherwise
     * a View.
     */
    public final Object f$0;
    /**
     * The clickable state for id 0, the skip-silence value for id 1, and otherwise whether to try
     * the insets controller before the input method manager.
     */
    public final boolean f$1;

    public MainActivity$$ExternalSyntheticLambda10(int classId, Object target, boolean flag) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = flag;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        boolean flag = this.f$1;
        Object target = this.f$0;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.ivBtnFward.setClickable(flag);
                mainActivity.ivBtnFastForward.setClickable(flag);
                mainActivity.ivBtnRwind.setClickable(flag);
                mainActivity.ivBtnRewind.setClickable(flag);
                return;
            case 1:
                ExoPlayerImpl$ComponentListener exoPlayerImpl$ComponentListener = (ExoPlayerImpl$ComponentListener) ((OperationImpl) target).mOperationFuture;
                int sdkInt = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl = exoPlayerImpl$ComponentListener.this$0;
                // Writing and sending only on a change means that running the same value twice
                // fires no duplicate event 23.
                if (exoPlayerImpl.skipSilenceEnabled != flag) {
                    exoPlayerImpl.skipSilenceEnabled = flag;
                    ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda0 invocation = new ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda0(flag);
                    exoPlayerImpl.listeners.sendEvent(23, invocation);
                    return;
                }
                return;
            default:
                View view = (View) target;
                // When the flag is false, the insets lookup is skipped and control goes straight
                // to the input method manager below.
                if (flag) {
                    WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
                    WindowInsetsControllerCompat windowInsetsController;
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context chain up to the hosting activity to reach its window
                        windowInsetsController = null;
                        Context context = view.getContext();
                        // The loop stops at the first Activity, or when the chain ends in a
                        // context that is not a wrapper, which leaves the controller null.
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    windowInsetsController = new WindowInsetsControllerCompat(window, view);
                                }
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        windowInsetsController = ViewCompat$Api30Impl.getWindowInsetsController(view);
                    }
                    // A null controller, from a missing window or no hosting activity, falls
                    // through to the input method manager.
                    if (windowInsetsController != null) {
                        windowInsetsController.mImpl.show$1();
                        return;
                    }
                }
                // Flag 1 asks for an implicit show, which the system may turn down.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
