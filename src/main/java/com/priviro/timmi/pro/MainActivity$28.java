/*
 * Runs one of several unrelated tasks, chosen by classId, reading its inputs from the two untyped
 * fields captured and outer, whose real types depend on classId. Each branch casts those fields,
 * so the values passed to the constructor must match the branch that classId selects. The branches
 * cover an error dialog, measurement service setup and disconnect, an asset-pack extraction loop,
 * task listener callbacks, a license-check timeout, future callbacks, player volume capture, a
 * Maybe subscription and a limited-dispatcher work loop. Only the dispatcher loop reassigns
 * captured, and only classId 13 changes toString.
 */
package com.priviro.timmi.pro;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.emoji2.text.EmojiProcessor;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.ExoPlayerImpl;

import com.google.android.gms.ads.internal.util.zzcm;
import com.google.android.gms.auth.zzf;
import com.google.android.gms.common.internal.zal;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzla;
import com.google.android.gms.measurement.internal.zzlx;
import com.google.android.gms.measurement.internal.zzmd;
import com.google.android.gms.measurement.internal.zzmx;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.measurement.internal.zzs;
import com.google.android.play.core.assetpacks.zzbb;
import com.google.android.play.core.assetpacks.zzce;
import com.google.android.play.core.assetpacks.zzck;
import com.google.android.play.core.assetpacks.zzcl;
import com.google.android.play.core.assetpacks.zzct;
import com.google.android.play.core.assetpacks.zzde;
import com.google.android.play.core.assetpacks.zzdg;
import com.google.android.play.core.assetpacks.zzdo;
import com.google.android.play.core.assetpacks.zzdt;
import com.google.android.play.core.assetpacks.zzdw;
import com.google.android.play.core.assetpacks.zzdz;
import com.google.android.play.core.assetpacks.zzef;
import com.google.android.play.core.assetpacks.zzei;
import com.google.android.play.core.assetpacks.zzek;
import com.google.android.play.core.assetpacks.zzeq;
import com.google.android.play.core.assetpacks.zzy;
import com.google.android.play.core.internal.zzco;
import com.google.android.play.core.internal.zzcq;
import com.google.android.play.core.listener.zzc;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.zzb;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseChecker$ResultListener;
import com.google.android.vending.licensing.LicenseValidator;
import com.google.common.base.Joiner;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AbstractFuture$Failure;
import com.google.common.util.concurrent.AbstractFuture$Trusted;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

import io.grpc.ClientCall;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.schedulers.TrampolineScheduler$TimedRunnable;
import io.reactivex.internal.schedulers.TrampolineScheduler$TrampolineWorker;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.LimitedDispatcher;

import okio.Okio__OkioKt;
import okio.Utf8;

// Several task bodies share this class; classId selects which one runs.
public final class MainActivity$28 implements Runnable {
    /**
     * Picks the branch in run and toString; values 0 to 17 have their own case and any other value
     * falls to the dispatcher loop.
     */
    public final int classId;
    /**
     * Not final because the default branch replaces it with each next task it takes from the
     * dispatcher.
     */
    public Object captured;
    public final Object outer;

    /**
     * Same fields as the captured-first constructor, with the arguments in a different order, so
     * callers must keep to the order of the one they call.
     */
    public MainActivity$28(int classId, Object outer, Object captured) {
        this.classId = classId;
        this.captured = captured;
        this.outer = outer;
    }

    /**
     * Fixes classId 2, so run treats captured as the service and outer as the task to queue on it.
     */
    public MainActivity$28(zznd service, Runnable task) {
        this.classId = 2;
        this.captured = service;
        this.outer = task;
    }

    public MainActivity$28(Object captured, Object outer, int classId) {
        this.classId = classId;
        this.captured = captured;
        this.outer = outer;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                MainActivity activity = (MainActivity) this.outer;
                // A fresh dialog is built from the captured builder on every run, replacing any
                // previous one held by the activity.
                activity.dialogError = ((AlertDialog.Builder) this.captured).create();
                activity.dialogError.setCanceledOnTouchOutside(false);
                Log.d("MainActivityMain", "errorDialog..isShowing: " + activity.dialogError.isShowing());
                // The activity's flag keeps a second run from showing the error dialog again; the
                // dialog is not shown while the activity is finishing.
                if (!activity.errorDialogIsShowing) {
                    if (!activity.isFinishing()) {
                        activity.dialogError.show();
                    }

                    // Set even when the activity was finishing, so a later run will not show the
                    // dialog either.
                    activity.errorDialogIsShowing = true;
                }

                return;
            }
            case 1: {
                zzla serviceClient = ((zzlx) this.outer).zza;
                ComponentName name = (ComponentName) this.captured;
                serviceClient.zzt();
                // Acts only while zzb is still set; clearing it first means a repeated call finds
                // null and skips the log and the zzad call.
                if (serviceClient.zzb != null) {
                    serviceClient.zzb = null;
                    serviceClient.zzj().zzl.zza("Disconnected from device MeasurementService", name);
                    serviceClient.zzt();
                    serviceClient.zzad();
                }

                return;
            }
            case 2: {
                ((zznd) this.captured).zzr();
                zznd service = (zznd) this.captured;
                Runnable task = (Runnable) this.outer;
                service.zzl().zzt();
                // The list is created lazily on the first queued task, then each task is appended
                // before zzw runs.
                if (service.zzq == null) {
                    service.zzq = new ArrayList<>();
                }

                service.zzq.add(task);
                ((zznd) this.captured).zzw();
                return;
            }
            case 3: {
                zznd service = (zznd) this.outer;
                service.zzl().zzt();
                // Builds the components in a fixed order; each one created with new and then zzal
                // is initialised with zzal before it is stored on the service.
                service.zzl_2 = new zzgv(service);
                zzan database = new zzan(service);
                database.zzal();
                service.zzd_2 = database;
                zzae config = service.zze();
                zzgy dependency = service.zzb_2;
                ClientCall.checkNotNull(dependency);
                config.zzc = dependency;
                zzmd stateComponent = new zzmd(service);
                stateComponent.zzal();
                service.zzj_2 = stateComponent;
                zzs auditComponent = new zzs(service);
                auditComponent.zzal();
                service.zzg_2 = auditComponent;
                zzkq sessionComponent = new zzkq(service);
                sessionComponent.zzal();
                service.zzi_2 = sessionComponent;
                zzmx utilityComponent = new zzmx(service);
                utilityComponent.zzal();
                service.zzf = utilityComponent;
                service.zze_2 = new zzgl(service);
                // Logs the initialized and expected counts when the two fields do not match.
                if (service.zzs != service.zzt) {
                    zzgb logger = service.zzj();
                    Integer initializedCount = service.zzs;
                    Integer expectedCount = service.zzt;
                    logger.zzd.zza(initializedCount, "Not all upload components initialized", expectedCount);
                }

                // Set only after every component above has been stored.
                service.zzn_2 = true;
                service.zzl().zzt();
                zzan storedDatabase = service.zzd_2;
                zznd.zza(storedDatabase);
                storedDatabase.zzv();
                // A stored time of 0 is treated as unset; on that first run the current wall-clock
                // time is written, and later runs keep that value.
                if (service.zzj_2.zzc.zza() == 0L) {
                    zzgr timePreference = service.zzj_2.zzc;
                    ((DefaultClock) service.zzb()).getClass();
                    timePreference.zza(System.currentTimeMillis());
                }

                service.zzab$1();
                return;
            }
            case 4: {
                zzbb assetPackService = (zzbb) this.captured;
                Bundle bundle = (Bundle) this.outer;
                zzde packState = assetPackService.zzc;
                packState.getClass();
                // The extraction loop runs only when the pack state call on the bundle returns
                // true.
                if (!(Boolean) packState.zzr(new zzct(packState, bundle, 1))) {
                    return;
                }

                zzcl extractor = assetPackService.zzd;
                zzco serviceProvider = extractor.zzi;
                Object[] args = new Object[0];
                Joiner logger = zzcl.zza;
                logger.zza("Run extractor loop", args);
                AtomicBoolean looping = extractor.zzk;
                // compareAndSet lets only one caller run the loop at a time; a concurrent run logs
                // and returns without touching the flag.
                if (!looping.compareAndSet(false, true)) {
                    logger.zze("runLoop already looping; return");
                    return;
                }

                while (true) {
                    zzdg task;
                    try {
                        task = extractor.zzj.zza();
                    } catch (zzck error) {
                        logger.zzb("Error while getting next extraction task: %s", error.getMessage());
                        int sessionId = error.zza;
                        // A negative session id means the error is only logged; otherwise that
                        // session is reported to the service and to zzb. For example, id 3 gives
                        // zzi(3) and zzb(3, error). Either way task becomes null and the loop
                        // stops.
                        if (sessionId >= 0) {
                            ((zzy) ((zzcq) serviceProvider).zza()).zzi(sessionId);
                            extractor.zzb(sessionId, error);
                        }

                        task = null;
                    }

                    if (task == null) {
                        break;
                    }

                    // Each task type goes to its own handler; an unknown type is only logged, and
                    // the loop moves on to the next task.
                    try {
                        if (task instanceof zzce) {
                            extractor.zzc.zza((zzce) task);
                        } else if (task instanceof zzeq) {
                            extractor.zzd.zza((zzeq) task);
                        } else if (task instanceof zzdt) {
                            extractor.zze.zza((zzdt) task);
                        } else if (task instanceof zzdw) {
                            extractor.zzf.zza((zzdw) task);
                        } else if (task instanceof zzef) {
                            extractor.zzg.zza((zzef) task);
                        } else if (task instanceof zzei) {
                            extractor.zzh.zza((zzei) task);
                        } else {
                            logger.zzb("Unknown task type: %s", task.getClass().getName());
                        }
                    } catch (Exception exception) {
                        // A failed task is reported under its own session id, and the loop
                        // continues with the next task instead of stopping.
                        logger.zzb("Error during extraction task: %s", exception.getMessage());
                        ((zzy) ((zzcq) serviceProvider).zza()).zzi(task.zzk);
                        extractor.zzb(task.zzk, exception);
                    }
                }

                // Cleared only after the queue yields no task, so the next run can start a new
                // loop.
                looping.set(false);
                return;
            }
            case 5: {
                zzc registration = (zzbb) this.captured;
                synchronized (registration) {
                    // Iterates over a copy of the listener set, taken while holding the
                    // registration's lock.
                    Iterator iterator = new HashSet<>(registration.zzb).iterator();
                    if (iterator.hasNext()) {
                        _BOUNDARY$$ExternalSyntheticOutline0.m(iterator.next());
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                zzdo receiver = (zzdo) this.captured;
                Intent intent = (Intent) this.outer;
                // Hands the intent straight to the receiver's zzd.
                receiver.zzd.zza(intent);
                return;
            }
            case 7: {
                zzdz handler = (zzdz) this.captured;
                zzdw task = (zzdw) this.outer;
                handler.getClass();
                String name = task.zzl;
                long value = task.zzb;
                // Passes the task's name, its zzb value and its zza field to zzB; case 8 does the
                // same with its task's zzc and zzb.
                handler.zza.zzB(task.zza, value, name);
                return;
            }
            case 8: {
                zzek handler = (zzek) this.captured;
                zzei task = (zzei) this.outer;
                handler.getClass();
                String name = task.zzl;
                long value = task.zzc;
                handler.zza.zzB(task.zzb, value, name);
                return;
            }
            case 9:
                // Reads the listener under the task's lock; if the listener has already been
                // cleared, nothing is called.
                synchronized (((zzb) this.outer).zzb) {
                    Object listener = ((zzb) this.outer).zzc;
                    if ((zal) listener != null) {
                        ((zal) listener).onComplete();
                    }
                }
                return;
            case 10:
                synchronized (((zzb) this.outer).zzb) {
                    Object listener = ((zzb) this.outer).zzc;
                    if ((OnFailureListener) listener != null) {
                        ((OnFailureListener) listener).onFailure(((EmojiProcessor) this.captured).getException());
                    }
                }
                return;
            case 11:
                synchronized (((zzb) this.outer).zzb) {
                    Object listenerObject = ((zzb) this.outer).zzc;
                    if ((OnSuccessListener) listenerObject != null) {
                        OnSuccessListener listener = (OnSuccessListener) listenerObject;
                        // Hands the completed task's result to the success listener.
                        Object result = ((EmojiProcessor) this.captured).getResult();
                        ((com.google.api.client.util.Joiner) listener).onSuccess(result);
                    }
                }
                return;
            case 12: {
                Log.i("LicenseChecker", "licenseChecker Check timed out.");
                LicenseChecker$ResultListener listener = (LicenseChecker$ResultListener) this.outer;
                LicenseChecker checker = listener.this$0;
                LicenseValidator validator = listener.mValidator;
                SecureRandom random = LicenseChecker.RANDOM;
                // On timeout, the service-connection error is handled first and then _access$200
                // is called with the same checker and validator.
                checker.handleServiceConnectionError(validator);
                LicenseChecker._access$200(listener.this$0, listener.mValidator);
                return;
            }
            case 13: {
                Future future = (Future) this.captured;
                FutureCallback callback = (FutureCallback) this.outer;
                Throwable failure = null;
                // Fast path: a trusted AbstractFuture that already holds a Failure delivers its
                // stored exception directly, without calling getDone.
                if (future instanceof InternalFutureFailureAccess) {
                    AbstractFuture abstractFuture = (AbstractFuture) (InternalFutureFailureAccess) future;
                    abstractFuture.getClass();
                    if (abstractFuture instanceof AbstractFuture$Trusted) {
                        Object value = abstractFuture.value;
                        if (value instanceof AbstractFuture$Failure) {
                            failure = ((AbstractFuture$Failure) value).exception;
                        }
                    }

                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }

                Object done;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // getDone reads the finished value. An ExecutionException is unwrapped to its
                    // cause, while RuntimeException and Error are passed on as they are. For
                    // example, a future failed with an IOException reaches onFailure as that
                    // IOException on either path.
                    done = Okio__OkioKt.getDone((Future) this.captured);
                } catch (ExecutionException exception) {
                    callback.onFailure(exception.getCause());
                    return;
                } catch (RuntimeException exception) {
                    callback.onFailure(exception);
                    return;
                } catch (Error error) {
                    callback.onFailure(error);
                    return;
                }

                callback.onSuccess(done);
                return;
            }
            case 14:
                // Uses the static activity instance and shows the song's album_fk in the track
                // field.
                MainActivity.instance.setTrackTextField(((Songs) this.captured).album_fk);
                return;
            case 15: {
                float[] volumes = (float[]) this.captured;
                ExoPlayerImpl exoPlayer = BackgroundAudioService.exoPlayer;
                // Throws unless called on the player's application thread, so this task has to be
                // posted to that thread.
                exoPlayer.verifyApplicationThread();
                // The array serves as an out-parameter, so whoever holds it reads the volume from
                // element 0 after this runs.
                volumes[0] = exoPlayer.volume;
                ((ReverseTimer$2) this.outer).this$0.getClass();
                Log.d("ReverseTimer", "Timer leftMillisUntilFinished volume 1: " + ((float[]) this.captured)[0]);
                return;
            }
            case 16: {
                MaybeSource source = (MaybeSource) this.outer;
                MaybeObserver observer = (MaybeObserver) this.captured;
                ((Maybe) source).subscribe(observer);
                return;
            }
            case 17: {
                ((TrampolineScheduler$TimedRunnable) this.captured).getClass();
                ((TrampolineScheduler$TrampolineWorker) this.outer).getClass();
                throw null;
            }
            default: {
                // Counts tasks run in this turn, so one worker does not keep the thread
                // indefinitely.
                int runCount = 0;
                LimitedDispatcher dispatcher;
                // Run queued tasks; after 16 of them hand back to the dispatcher if it needs a dispatch.
                do {
                    try {
                        ((Runnable) this.captured).run();
                    } catch (Throwable throwable) {
                        // A throwing task is reported to the coroutine exception handler, and the
                        // loop goes on to the next task.
                        Utf8.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                    }

                    dispatcher = (LimitedDispatcher) this.outer;
                    AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningWorkers$FU;
                    // A null result ends the worker without another dispatch.
                    Runnable next = dispatcher.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }

                    this.captured = next;
                } while (++runCount < 16 || !dispatcher.dispatcher.isDispatchNeeded());

                // Re-posts this same runnable, with the next task already in captured, so the work
                // resumes in a later dispatch.
                dispatcher.dispatcher.dispatch(dispatcher, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only the future-callback task adds detail; the other branches use the default object
        // string.
        if (this.classId != 13) {
            return super.toString();
        } else {
            zzcm helper = Okio__OkioKt.toStringHelper(this);
            FutureCallback callback = (FutureCallback) this.outer;
            // Links a new value holder after the helper's current tail and makes it the new tail,
            // so the callback appears in the output.
            zzf valueHolder = new zzf();
            ((zzf) helper.zze).zzc = valueHolder;
            helper.zze = valueHolder;
            valueHolder.zza = callback;
            return helper.toString();
        }
    }
}
