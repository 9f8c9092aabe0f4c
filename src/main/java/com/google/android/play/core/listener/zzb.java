/*
 * Routes each received broadcast to one of several owner objects. The integer id set by a
 * constructor picks a branch of onReceive, and that branch casts the stored owner to the type it
 * expects. Depending on the branch, it sets a flag or state on the owner, forwards the intent, or
 * first computes a value from system services. Case 0 forwards to the abstract zzc.zza, which is
 * how a zzc registration delivers intents to its subclass. The id and owner must match: a branch
 * that casts throws ClassCastException on its first broadcast if given the wrong owner type.
 */
package com.google.android.play.core.listener;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.car.app.connection.CarConnectionTypeLiveData;
import androidx.media3.common.util.NetworkTypeObserver$Api31$DisplayInfoCallback;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.work.Worker$1;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;

import com.bumptech.glide.manager.SingletonConnectivityReceiver$FrameworkConnectivityMonitorPreApi24;
import com.bumptech.glide.manager.SingletonConnectivityReceiver$FrameworkConnectivityMonitorPreApi24$2;
import com.firebase.ui.auth.util.ui.PreambleHandler;
import com.google.android.gms.ads.internal.util.zzcm;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.internal.measurement.zzpy;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzho;

import io.grpc.Metadata$2;
import io.grpc.stub.AbstractStub;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Broadcast receiver shared by several owners; the id passed at construction selects which
 * owner handles a received broadcast.
 */
public final class zzb extends BroadcastReceiver {
/**
 * Selects the onReceive branch. Ids 0 to 10 have their own cases, and any other value, including
 * 11, takes the default branch.
 */
public int $r8$classId;
/**
 * The owner that the selected branch casts and acts on. It is final, so a receiver stays bound to
 * one owner for its lifetime.
 */
public final Object zza;


    /**
     * Binds an AudioCapabilitiesReceiver to branch 5.
     */
    public zzb(AudioCapabilitiesReceiver streamVolumeReceiver) {
        this(streamVolumeReceiver, 5);
    }

    /**
     * Binds the handler to branch 3, which derives a network type and reports it back to this
     * handler.
     */
    public zzb(PreambleHandler networkTypeObserver) {
        this(networkTypeObserver, 3);
    }

    /**
     * Id 11 has no case of its own, so this receiver always takes the default measurement branch.
     */
    public zzb(zzho host) {
        $r8$classId = 11;
        zza = host;
    }

    public zzb(Object object, int i) {
        $r8$classId = i;
        zza = object;
    }

    /**
     * Both two-argument constructors set the same two fields; only the parameter order differs.
     */
    public zzb(int i, Object object) {
        zza = object;
        $r8$classId = i;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {

        switch ($r8$classId) {

            // Only an intent with exactly the trigger action reaches the component. A null intent,
            // a null action or any other action is logged as an error and otherwise ignored.
            default :
                if (intent == null) {
                    zzgb log = ((zzho) zza).zzk;
                    zzho.zza$1(log);
                    log.zzg.zza("App receiver called with null intent");
                    
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        zzgb log = ((zzho) zza).zzk;
                        zzho.zza$1(log);
                        log.zzg.zza("App receiver called with null action");
                        
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) { 
                            zzgb log = ((zzho) zza).zzk;
                            zzho.zza$1(log);
                            log.zzg.zza("App receiver called with unknown action");
                         
                    } else {
                        final zzho component = (zzho) zza;
                        // Work is scheduled only when both checks pass; otherwise a valid trigger
                        // broadcast is dropped without any log entry.
                        if (zzpy.zza() && component.zzi.zzf(null, zzbh.zzch_2)) {
                            zzgb log = component.zzk;
                            zzho.zza$1(log);
                            log.zzl.zza("App receiver notified triggers are available");
                            zzhh scheduler = component.zzl;
                            zzho.zza$1(scheduler);
                            // Passes follow-up work, bound to the component, to the component's
                            // scheduler.
                            scheduler.zzb(new Worker$1(component, 21));
                        }
                    }
                }
                break;
            case 10 :
                // USER_PRESENT sets the owner's flag and SCREEN_OFF clears it; any other action
                // leaves it unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((zzt) zza).zzf = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((zzt) zza).zzf = false;
                }
                break;
            case 9 :
                // Locks on the owner while reading its map from receivers to intent filters.
                synchronized (((zzcm) zza)) {
                    // Matching receivers are collected into a list first and called afterwards, so
                    // no receiver runs while the entry set is being iterated.
                    ArrayList arrayList = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((zzcm) zza).zzb).entrySet()) {
                        // A receiver matches when its filter lists the intent's action. Every
                        // match receives the same context and intent.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                break;
            case 8 :
                // Handles the broadcast on the monitor's executor instead of on the thread that
                // delivered it; the intent itself is not passed on.
                SingletonConnectivityReceiver$FrameworkConnectivityMonitorPreApi24.EXECUTOR.execute(
                        new SingletonConnectivityReceiver$FrameworkConnectivityMonitorPreApi24$2(
                                (SingletonConnectivityReceiver$FrameworkConnectivityMonitorPreApi24) zza, 2));
                break;
            case 7 :
                // Only the connectivity-change action refreshes the tracker. The new state is read
                // back from the tracker itself, not from the intent's extras.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Metadata$2.get().debug(NetworkStateTracker.TAG, "Network broadcast received");
                    ((NetworkStateTracker) zza).setState(((NetworkStateTracker) zza).getActiveNetworkState());
                }
                break;
            case 6 :
                // A null intent is dropped before it reaches the tracker.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) zza).onBroadcastReceive(intent);
                }
                break;
            case 5 :
                // Skips the sticky broadcast replayed at registration, so only later changes are
                // reported. Capabilities are rebuilt from the intent together with the owner's
                // audio attributes and routed device.
                if (!isInitialStickyBroadcast()) {
                    ((AudioCapabilitiesReceiver) zza).onNewAudioCapabilities(AudioCapabilities.getCapabilitiesInternal(context, intent, ((AudioCapabilitiesReceiver) zza).audioAttributes, ((AudioCapabilitiesReceiver) zza).routedDevice));
                }
                break;
            case 4 :
                _BOUNDARY$$ExternalSyntheticOutline0.m(zza);
                throw null;

            case 3 :
                // Derives an integer type from the active network. The value starts at 0 and stays
                // 0 if the service is missing or a SecurityException is thrown.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Types 0, 4 and 5 are resolved by subtype. Otherwise type 1 gives 2,
                            // type 6 gives 5, type 9 gives 7, and any other type gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // For example, subtypes 1 and 2 give 3, subtype 13 gives 5,
                                    // subtype 18 gives 2, and an unlisted subtype such as 16 gives
                                    // 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        // Subtype 20 gives 9 only on SDK 29 or later; on earlier
                                        // versions it gives 0.
                                        case 20:
                                            if (Util.SDK_INT >= 29) {
                                                networkType = 9;
                                                break;
                                            } else {
                                                networkType = 0;
                                                break;
                                            }
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException e) {
                    }
                }

                // On SDK 31 or later a result of 5 is not reported here. Instead a display-info
                // callback built on the observer is registered and then at once unregistered, and
                // 5 is reported directly only if that throws.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    PreambleHandler observer = (PreambleHandler) zza;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        NetworkTypeObserver$Api31$DisplayInfoCallback callback = new NetworkTypeObserver$Api31$DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        // Fall back to the plain type if the telephony callback can't be used.
                        PreambleHandler._access$200(observer, 5);
                    }
                    break;
                } else {
                    // Every other case reports the derived type straight to the handler.
                    PreambleHandler._access$200((PreambleHandler) zza, networkType);
                    break;
                }
            case 2 :
                ((CarConnectionTypeLiveData) zza).mQueryHandler.startQuery(42, null, CarConnectionTypeLiveData.PROJECTION_HOST_URI, new String[] {"CarConnectionState"}, null, null, null);
                break;

            case 1 :
                ((AbstractStub) zza).onChange();
                break;

            case 0 :
                ((zzc) zza).zza(intent);
        }


    }
}
