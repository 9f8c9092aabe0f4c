/*
 * Runnable that holds one object in f$0 and a $r8$classId fixed at construction. run casts f$0 to
 * the type that id expects and does one short task on it, such as showing a dialog, recreating an
 * activity, sending process lifecycle events, media flush and release steps, database tracker
 * reset, sign-in UI and material widget updates, revoking a Dropbox token, or putting a deleted
 * cart item back in MainActivity. The branches share no state beyond the object passed in, so the
 * id and the object's type must agree or the cast throws ClassCastException. Any throwable from a
 * branch, checked or not, leaves run unchanged through rethrow.
 */
package com.priviro.timmi.pro;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorApi16Impl;
import androidx.activity.ComponentDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.VideoSize;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.util.LongArrayQueue;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager$PreacquiredSessionReference;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.exoplayer.video.VideoFrameRenderControl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;

import com.dropbox.core.DbxException;
import com.dropbox.core.android.AuthActivity;
import com.firebase.ui.auth.KickoffActivity$1;
import com.firebase.ui.auth.ui.InvisibleFragmentBase;
import com.firebase.ui.auth.ui.email.EmailLinkFragment;
import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.zza;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.listener.zzb;
import com.google.common.base.Splitter;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;

import io.grpc.ClientCall;

import java.io.Closeable;
import java.lang.reflect.Method;

import okhttp3.internal._UtilJvmKt$$ExternalSyntheticLambda0;

import okio.Okio;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda19 implements Runnable {
    /**
     * Chooses the switch branch in run. Ids 4 and 20, and any id above 28, have no label and fall
     * to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The single captured argument. Its expected type differs per id, for example an
     * AlertDialog.Builder for 0 and an Activity for 5.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda19(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The try lets checked exceptions from the reflective invoke in case 5 and Closeable.close
        // in case 14 escape a method that declares none.
        try {
            switch (this.$r8$classId) {
                case 0:
                    AlertDialog.Builder longArray = (AlertDialog.Builder) this.f$0;
                    byte[] salt = MainActivity.SALT;
                    Dialog dialog = longArray.create();
                    // With this set to false, a tap outside the dialog does not close it, so it
                    // can only be closed through its own buttons or by code.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    Log.d("MainActivityMain", "infoDialog..isShowing: " + dialog.isShowing());
                    return;
                case 1:
                    ((ComponentActivity) this.f$0).invalidateMenu();
                    return;
                case 2:
                    ComponentActivity$ReportFullyDrawnExecutorApi16Impl reportFullyDrawnExecutorApi16Impl = (ComponentActivity$ReportFullyDrawnExecutorApi16Impl) this.f$0;
                    // The stored runnable runs at most once: the field is cleared after it runs,
                    // so a later run of this lambda finds null and does nothing.
                    Runnable runnable = reportFullyDrawnExecutorApi16Impl.mRunnable;
                    if (runnable != null) {
                        runnable.run();
                        reportFullyDrawnExecutorApi16Impl.mRunnable = null;
                        return;
                    }
                    return;
                case 3:
                    ComponentDialog.$r8$lambda$qrzmfDOyDuplJFtpJLozn3P9EZI((ComponentDialog) this.f$0);
                    return;
                case 5:
                    Activity activity = (Activity) this.f$0;
                    int activityCompatInit = ActivityCompat.$r8$clinit;
                    // Nothing happens if the activity is already finishing. On API 28 and above
                    // the activity is always recreated with the platform call.
                    if (!activity.isFinishing()) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            Class activityThreadClass = ActivityRecreator.activityThreadClass;
                            activity.recreate();
                            return;
                        }
                        Class activityThreadClass = ActivityRecreator.activityThreadClass;
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        Method method = ActivityRecreator.requestRelaunchActivityMethod;
                        // The reflective path is used only if the reflected members were found.
                        // API 26 and 27 also need requestRelaunchActivityMethod, and every version
                        // needs one of the two performStopActivity methods. If these are missing,
                        // control falls through to the plain recreate below.
                        if ((!isApi26Or27 || method != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                // Both the token and the main thread are read by reflection. If
                                // either is null, the nested ifs end and the plain recreate below
                                // runs.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before the relaunch, and a
                                        // zza task built from them and the token is queued on the
                                        // main handler, so it runs only after this runnable
                                        // returns.
                                        ActivityRecreator$LifecycleCheckCallbacks lifecycleCheckCallbacks = new ActivityRecreator$LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCheckCallbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new zza(lifecycleCheckCallbacks, token, 3));
                                        try {
                                            if (sdkInt != 26 && sdkInt != 27) {
                                                activity.recreate();
                                                return;
                                            }
                                            // On API 26 and 27 the relaunch goes through the
                                            // reflected method with the token, and nulls, zero and
                                            // false for the other arguments. The finally block
                                            // still queues the second zza task, built with the
                                            // application and the callbacks, whether this call
                                            // returns or throws.
                                            method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            return;
                                        } finally {
                                            handler.post(new zza(application, lifecycleCheckCallbacks, 4));
                                        }
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                        // Reached when the reflective path is unavailable, when the token or main
                        // thread is null, or when that path threw and its catch swallowed the
                        // error.
                        activity.recreate();
                        return;
                    }
                    return;
                case 6:
                    ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.f$0;
                    ProcessLifecycleOwner lifecycleOwnerInstance = ProcessLifecycleOwner.newInstance;
                    Okio.checkNotNullParameter(processLifecycleOwner, "this$0");
                    // ON_PAUSE is sent first, and only when no activity is resumed. ON_STOP below
                    // needs pauseSent, so with one activity still resumed but none started,
                    // neither event goes out.
                    if (processLifecycleOwner.resumedCounter == 0) {
                        processLifecycleOwner.pauseSent = true;
                        processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                        processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        processLifecycleOwner.stopSent = true;
                        return;
                    }
                    return;
                case 7:
                    _BOUNDARY$$ExternalSyntheticOutline0.m(this.f$0);
                    int listenerInit = zzb.$r8$clinit;
                    throw null;
                case 8:
                    DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.f$0;
                    // The event with id 1028 is sent before the listener set is released, so
                    // listeners still get it. Reversing the two calls would drop it.
                    AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime = defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
                    defaultAnalyticsCollector.sendEvent(generateCurrentPlayerMediaPeriodEventTime, 1028, new MainActivity$$ExternalSyntheticLambda11(generateCurrentPlayerMediaPeriodEventTime, 1));
                    defaultAnalyticsCollector.listeners.release();
                    return;
                case 9:
                    DefaultAudioSink defaultAudioSink = (DefaultAudioSink) this.f$0;
                    // Skipped silence is reported only once 300000 microseconds (0.3 s) have built
                    // up. For example, 250000 leaves everything as is, while 310000 sets the
                    // renderer flag and resets the total to 0, so counting starts over.
                    if (defaultAudioSink.accumulatedSkippedSilenceDurationUs >= 300000) {
                        ((MediaCodecAudioRenderer) defaultAudioSink.listener.this$0).hasPendingReportedSkippedSilence = true;
                        defaultAudioSink.accumulatedSkippedSilenceDurationUs = 0L;
                        return;
                    }
                    return;
                case 10:
                    DefaultDrmSessionManager$PreacquiredSessionReference preacquiredSessionReference = (DefaultDrmSessionManager$PreacquiredSessionReference) this.f$0;
                    // isReleased makes the release happen once. A second run skips releasing the
                    // session and removing this reference from the manager's set.
                    if (!preacquiredSessionReference.isReleased) {
                        DrmSession drmSession = preacquiredSessionReference.session;
                        if (drmSession != null) {
                            drmSession.release(preacquiredSessionReference.eventDispatcher);
                        }
                        preacquiredSessionReference.this$0.preacquiredSessionReferences.remove(preacquiredSessionReference);
                        preacquiredSessionReference.isReleased = true;
                        return;
                    }
                    return;
                case 11:
                    ((DefaultDrmSession) this.f$0).release(null);
                    return;
                case 12:
                    AsynchronousMediaCodecCallback asynchronousMediaCodecCallback = (AsynchronousMediaCodecCallback) this.f$0;
                    // The lock guards pendingFlushCount and shutDown against codec callback
                    // threads. Only the run that brings the count to exactly 0 flushes. For
                    // example, with 2 pending, the first run leaves 1 and does nothing, and the
                    // second flushes. A count below 0 is stored as an internal exception rather
                    // than thrown. After shutdown nothing changes.
                    synchronized (asynchronousMediaCodecCallback.lock) {
                        if (!asynchronousMediaCodecCallback.shutDown) {
                            long remainingFlushes = asynchronousMediaCodecCallback.pendingFlushCount - 1;
                            asynchronousMediaCodecCallback.pendingFlushCount = remainingFlushes;
                            if (remainingFlushes <= 0) {
                                if (remainingFlushes < 0) {
                                    asynchronousMediaCodecCallback.setInternalException(new IllegalStateException());
                                } else {
                                    asynchronousMediaCodecCallback.flushInternal();
                                }
                            }
                        }
                    }
                    return;
                case 13:
                    CompositingVideoSinkProvider compositingVideoSinkProvider = (CompositingVideoSinkProvider) this.f$0;
                    // Same counting as case 12 with no lock, but a negative count is thrown here.
                    // Only the run that brings the count to 0 resets the frame render control
                    // below.
                    int pendingFlushCount = compositingVideoSinkProvider.pendingFlushCount - 1;
                    compositingVideoSinkProvider.pendingFlushCount = pendingFlushCount;
                    if (pendingFlushCount <= 0) {
                        if (pendingFlushCount < 0) {
                            throw new IllegalStateException(String.valueOf(compositingVideoSinkProvider.pendingFlushCount));
                        }
                        VideoFrameRenderControl videoFrameRenderControl = compositingVideoSinkProvider.videoFrameRenderControl;
                        ClientCall.checkStateNotNull(videoFrameRenderControl);
                        LongArrayQueue presentationTimestampsUs = videoFrameRenderControl.presentationTimestampsUs;
                        // The timestamp queue is emptied by resetting its indices and size in
                        // place, without removing entries one by one.
                        presentationTimestampsUs.headIndex = 0;
                        presentationTimestampsUs.tailIndex = -1;
                        presentationTimestampsUs.size = 0;
                        videoFrameRenderControl.lastPresentationTimeUs = -9223372036854775807L;
                        TimedValueQueue streamOffsets = videoFrameRenderControl.streamOffsets;
                        // Only the newest stream offset is kept, and it is re-added at timestamp
                        // 0. For example, entries at times 10, 20 and 30 leave just the value from
                        // 30, now keyed at 0.
                        if (streamOffsets.size$2() > 0) {
                            ClientCall.checkArgument(streamOffsets.size$2() > 0);
                            while (streamOffsets.size$2() > 1) {
                                streamOffsets.pollFirst();
                            }
                            Object lastOffset = streamOffsets.pollFirst();
                            lastOffset.getClass();
                            streamOffsets.add(0L, (Long) lastOffset);
                        }
                        VideoSize pendingOutputVideoSize = videoFrameRenderControl.pendingOutputVideoSize;
                        TimedValueQueue videoSizeChanges = videoFrameRenderControl.videoSizeChanges;
                        // With no pending size, the newest queued size change becomes the pending
                        // output size and older ones are dropped. With a size already pending,
                        // that size is kept and the queue is cleared.
                        if (pendingOutputVideoSize == null) {
                            if (videoSizeChanges.size$2() > 0) {
                                ClientCall.checkArgument(videoSizeChanges.size$2() > 0);
                                while (videoSizeChanges.size$2() > 1) {
                                    videoSizeChanges.pollFirst();
                                }
                                Object lastVideoSize = videoSizeChanges.pollFirst();
                                lastVideoSize.getClass();
                                videoFrameRenderControl.pendingOutputVideoSize = (VideoSize) lastVideoSize;
                                return;
                            }
                            return;
                        }
                        videoSizeChanges.clear();
                        return;
                    }
                    return;
                case 14:
                    InvalidationTracker invalidationTracker = (InvalidationTracker) this.f$0;
                    // The reset happens under trackerLock, so it cannot interleave with other code
                    // that syncs on the same lock. close is called only when a cleanup statement
                    // exists.
                    synchronized (invalidationTracker.trackerLock) {
                        invalidationTracker.initialized = false;
                        invalidationTracker.observedTableTracker.resetTriggerState();
                        Closeable closeable = invalidationTracker.cleanupStatement;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 15:
                    InvisibleFragmentBase invisibleFragmentBase = (InvisibleFragmentBase) this.f$0;
                    // 8 is View.GONE, so both the progress bar and the frame are hidden. Setting
                    // mLastShownTime to 0 marks the progress as not shown.
                    invisibleFragmentBase.mLastShownTime = 0L;
                    invisibleFragmentBase.mProgressBar.setVisibility(8);
                    invisibleFragmentBase.mFrameLayout.setVisibility(8);
                    return;
                case 16:
                    ((EmailLinkFragment) ((KickoffActivity$1) this.f$0).this$0).mTopLevelView.setVisibility(0);
                    return;
                case 17:
                    SubmitConfirmationCodeFragment submitConfirmationCodeFragment = (SubmitConfirmationCodeFragment) this.f$0;
                    int fragmentInit = SubmitConfirmationCodeFragment.$r8$clinit;
                    // Advances the confirmation code countdown by one tick, using the fragment's
                    // own countdown logic.
                    submitConfirmationCodeFragment.processCountdownTick();
                    return;
                case 18:
                    WorkInitializer workInitializer = (WorkInitializer) this.f$0;
                    workInitializer.getClass();
                    // The work is wrapped in a lambda holding the initializer and run through the
                    // guard's runCriticalSection, so it runs inside the event store's critical
                    // section.
                    _UtilJvmKt$$ExternalSyntheticLambda0 criticalSection = new _UtilJvmKt$$ExternalSyntheticLambda0(workInitializer, 4);
                    ((SQLiteEventStore) workInitializer.guard).runCriticalSection(criticalSection);
                    return;
                case 19:
                    ((CarouselLayoutManager) this.f$0).requestLayout();
                    return;
                case 21:
                    Splitter splitter = (Splitter) this.f$0;
                    // If the drag helper is still settling, settling continues toward limit.
                    // Otherwise, only when the behavior's state is 2 is the state set straight to
                    // limit. Any other state is left alone.
                    splitter.omitEmptyStrings = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) splitter.strategy;
                    ViewDragHelper viewDragHelper = sideSheetBehavior.viewDragHelper;
                    if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                        splitter.continueSettlingToState(splitter.limit);
                        return;
                    } else if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(splitter.limit);
                        return;
                    } else {
                        return;
                    }
                case 22:
                    ((ClearTextEndIconDelegate) this.f$0).animateIcon(true);
                    return;
                case 23:
                    DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = (DropdownMenuEndIconDelegate) this.f$0;
                    // The end icon's checked state and dropdownPopupDirty both copy whether the
                    // popup is showing at this moment.
                    boolean isPopupShowing = dropdownMenuEndIconDelegate.autoCompleteTextView.isPopupShowing();
                    dropdownMenuEndIconDelegate.setEndIconChecked(isPopupShowing);
                    dropdownMenuEndIconDelegate.dropdownPopupDirty = isPopupShowing;
                    return;
                case 24:
                    ((TextInputLayout) this.f$0).editText.requestLayout();
                    return;
                case 25:
                    ForegroundNotifier.$r8$lambda$EaGv09bmFlz37RCNGUAbN6LmhHc((ForegroundNotifier) this.f$0);
                    return;
                case 26:
                    FirebaseInstallations.$r8$lambda$jX0pccJHLZRoBEZDXzgxla0Cc58((FirebaseInstallations) this.f$0);
                    return;
                case 27:
                    // A successful revoke clears AuthActivity.result and completes the task with
                    // null. A DbxException is printed and fails the task. The trySet calls do
                    // nothing if the task is already complete. Any other throwable skips the task
                    // and goes to rethrow.
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$0;
                    try {
                        DropboxClientFactory.sDbxClient.auth().tokenRevoke();
                        AuthActivity.result = null;
                        taskCompletionSource.trySetResult(null);
                        return;
                    } catch (DbxException e) {
                        e.printStackTrace();
                        taskCompletionSource.trySetException(e);
                        return;
                    }
                case 28:
                    ((RecyclerView) this.f$0).animate();
                    return;
                default:
                    // Puts the album saved in deletedItem back into the adapter's list at
                    // deletedIndex and reports a one-position insert there. This assumes
                    // deletedIndex is still within the list, or add throws
                    // IndexOutOfBoundsException.
                    MainActivity$19$3 undoCallback = (MainActivity$19$3) this.f$0;
                    MainActivity mainActivity = ((MainActivity$19) undoCallback.this$1).this$0;
                    CartListAdapter cartListAdapter = mainActivity.mAdapter;
                    Album album = mainActivity.deletedItem;
                    int deletedIndex = mainActivity.deletedIndex;
                    cartListAdapter.cartList.add(deletedIndex, album);
                    cartListAdapter.mObservable.notifyItemRangeInserted(deletedIndex);
                    return;
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the cast is erased at run time, so
        // any throwable, checked ones included, is thrown as is. The RuntimeException return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}
