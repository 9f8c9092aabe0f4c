/*
 * Manages a single BroadcastReceiver registration on a context. zzb$1 registers a zzb bound to
 * this object while the flag is set or the set zzb is non-empty, and unregisters it once both are
 * clear. Intents received then reach the subclass through zza. zzg updates the flag and reconciles
 * under this object's lock.
 */
package com.google.android.play.core.listener;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.base.Joiner;

import java.util.HashSet;

/** Keeps a {@code BroadcastReceiver} registered while there are listeners or the registration flag is set. */
public abstract class zzc {

  public final Joiner zza;
  public final IntentFilter zzc;
  public final Context zzd;
  public final HashSet zzb = new HashSet<>();
  public zzb zze = null;
  /**
   * Volatile, so reads outside the lock see the latest value written by zzg.
   */
  public volatile boolean zzf_2 = false;

  public zzc(Joiner joiner, IntentFilter filter, Context context) {
    this.zza = joiner;
    this.zzc = filter;
    // Prefers the application context, falling back to the given one when that is null.
    Context applicationContext = context.getApplicationContext();
    this.zzd = applicationContext != null ? applicationContext : context;
  }

  public abstract void zza(Intent intent);

  /**
   * Brings the registration in line with current demand. The null checks on zze stop a second
   * registration and stop unregistering a receiver that is not registered.
   */
  public final void zzb$1() {
    if ((zzf_2 || !zzb.isEmpty()) && zze == null) {
      zze = new zzb(0, this);
      zzd.registerReceiver(zze, zzc);
    }
    if (!zzf_2 && zzb.isEmpty() && zze != null) {
      zzd.unregisterReceiver(zze);
      zze = null;
    }
  }

  public final synchronized void zzg(boolean active) {
    this.zzf_2 = active;
    zzb$1();
  }
}
