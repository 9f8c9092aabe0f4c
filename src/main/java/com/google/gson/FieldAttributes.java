/*
 * Packs many unrelated roles into one class: each instance holds an integer selector and one
 * untyped payload, and most methods cast that payload to the single type they expect. Roles
 * include a byte reader over an InputStream (unsigned reads, bulk read, skip), a queue that takes
 * back released GIF header parsers, an EnumMap table keyed by zziq$zza that round-trips through a
 * string starting with '1', a reflective EnumMap factory, and adapters that forward callbacks to a
 * connection callback, snackbar, swipe behavior, overlay or signal generator. It also ranks
 * sign-in providers from a task result and drives session-start logging through a zzmi payload. A
 * caller must only invoke methods that match the payload its constructor stored, or the cast
 * fails; toString and the three-argument zza also branch on the selector.
 */
package com.google.gson;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api17Impl;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.tracing.Trace;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.model.ModelCache$1;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.util.Util;
import com.firebase.ui.auth.AuthUI$IdpConfig;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.PendingResultUtil$ResultConverter;
import com.google.android.gms.internal.ads.zzaqe;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzceu;
import com.google.android.gms.internal.ads.zzcjk;
import com.google.android.gms.internal.ads.zzckw;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.internal.measurement.zzqk;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzgw$zza;
import com.google.android.gms.measurement.internal.zzho;
import com.google.android.gms.measurement.internal.zziq$zza;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzmi;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButton$OnPressedChangeListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.api.client.util.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Splitter$1$1;
import com.google.common.base.Splitter$Strategy;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.gson.internal.ObjectConstructor;

import io.grpc.ClientCall;
import io.grpc.Contexts;
import io.grpc.internal.RetriableStream$4;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.WeakHashMap;

public final class FieldAttributes implements DefaultImageHeaderParser$Reader, Continuation, zzckw, zzaqe, zzgej, BaseGmsClient$BaseConnectionCallbacks, PendingResultUtil$ResultConverter, AccessibilityViewCommand, MaterialButton$OnPressedChangeListener, OnApplyWindowInsetsListener, Splitter$Strategy, ObjectConstructor {
    /**
     * Chosen by the constructor and read only by toString and the three-argument zza; for example
     * 13 marks the EnumMap table, 25 an AccountManager and 26 a ProcessBuilder.
     */
    public int $r8$classId;
    /**
     * Its runtime type depends on which constructor ran; methods cast it again on every use
     * instead of keeping a typed copy.
     */
    public Object field;

    /**
     * The ModelCache$1 is built around this instance, so the payload holds a reference back to its
     * owner.
     */
    public FieldAttributes() {

        this.$r8$classId = 1;
        this.field = new ModelCache$1(this);

    }

    /**
     * Picks the starting payload from the selector: 6 leaves it null, 13 gives an empty EnumMap
     * keyed by zziq$zza, and any other value gives an empty ArrayDeque, the queue that release
     * offers parsers to.
     */
    public FieldAttributes(final int selector) {

        this.$r8$classId = selector;
        if (selector != 6) {
            if (selector != 13) {
                final char[] hexChars = Util.HEX_CHAR_ARRAY;
                this.field = new ArrayDeque(0);
                return;
            }
            this.field = new EnumMap(zziq$zza.class);
            return;
        }
        this.field = null;

    }

    /**
     * No check ties the payload to the selector; the caller must pair them so later casts succeed.
     */
    public FieldAttributes(final Object response, final int selector) {

        this.$r8$classId = selector;
        this.field = response;

    }

    /**
     * Calling getClass() throws a NullPointerException for a null manager before anything is
     * stored.
     */
    public FieldAttributes(final AccountManager response) {

        this.$r8$classId = 25;
        response.getClass();
        this.field = response;

    }

    /**
     * Looks up the account manager for the context and stores it under selector 25, with the same
     * null guard.
     */
    public FieldAttributes(final Context context) {

        this.$r8$classId = 25;
        final AccountManager accountManager = AccountManager.get(context);
        accountManager.getClass();
        this.field = accountManager;

    }

    /**
     * checkNotNull rejects a null argument before it becomes the payload.
     */
    public FieldAttributes(final zzgw$zza response) {

        this.$r8$classId = 14;
        ClientCall.checkNotNull(response);
        this.field = response;

    }

    /**
     * Copies the entries into a new EnumMap, so later puts through zza change this copy and not
     * the caller's map.
     */
    public FieldAttributes(final EnumMap response) {

        this.$r8$classId = 13;
        final EnumMap enumMap;
        (enumMap = new EnumMap(zziq$zza.class)).putAll(response);
        this.field = enumMap;

    }

    public FieldAttributes(final ProcessBuilder response) {

        this.$r8$classId = 26;
        this.field = response;

    }

    /**
     * Configures the given behavior rather than storing it: both alpha distances are clamped into
     * the range 0 to 1, so 0.1 and 0.6 pass through unchanged, and swipeDirection is reset to 0.
     */
    public FieldAttributes(final SwipeDismissBehavior response) {

        this.$r8$classId = 23;
        response.getClass();

        response.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);

        response.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);

        response.swipeDirection = 0;

    }

    /**
     * Wraps the toggle group as the payload under selector 20.
     */
    public FieldAttributes(final MaterialButtonToggleGroup response) {

        this(response, 20);

    }

    /**
     * Moves s to the front when b is true or to the end otherwise, only if it was already present;
     * remove takes out just the first occurrence. Example: [a, password, c] with b true becomes
     * [password, a, c]; a list without s is left untouched.
     */
    public static void changePriority(final String s, final ArrayList list, final boolean b) {

        if (list.remove(s)) {
            if (b) {
                list.add(0, s);
                return;
            }

            list.add(s);

        }

    }

    /**
     * Parses the form toString writes: a leading '1', then one character per zziq$zza constant
     * read from index 1 in declaration order and mapped through zzai.zza. A string with another
     * first character or fewer characters than constants yields an empty table.
     */
    public static FieldAttributes zza(final String value) {
        final EnumMap enumMap = new EnumMap<>(zziq$zza.class);
        if (value.length() >= zziq$zza.values().length && value.charAt(0) == '1') {
            int n = 1;
            for (final zziq$zza key : zziq$zza.values()) {
                enumMap.put(key, zzai.zza(value.charAt(n)));
                ++n;
            }
            return new FieldAttributes(enumMap);
        }

        return new FieldAttributes(13);

    }

    /**
     * The payload is the reflected EnumMap type; EnumMap<K, V> with a concrete class K yields new
     * EnumMap(K.class). A raw EnumMap, or a key argument that is a type variable or wildcard,
     * throws JsonIOException because no key class can be found.
     */
    @Override
    public final Object construct() {

        final Type type = (Type) this.field;

        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.field).toString());
        }

        // For EnumMap the first type argument is the key type.
        final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];

        if (type2 instanceof Class) {
            return new EnumMap((Class)type2);
        }

        throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.field).toString());

    }

    /**
     * Puts the result into the wrapped Response and returns that same object rather than a new
     * wrapper.
     */
    @Override
    public final Object convert(Result result) {
        Response pendingResult = (Response) this.field;
        pendingResult.setResult(result);
        return pendingResult;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian: the first byte read is the high byte, and Java evaluates the left operand
        // first. Example: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return this.getUInt8() << 8 | this.getUInt8();
    }

    @Override
    public final short getUInt8() throws IOException {
        final int read;
        // read() returns 0 to 255 or -1; end of stream is thrown as an exception so callers never
        // mistake -1 for a byte value.
        if ((read = ((InputStream) this.field).read()) == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short)read;
    }

    @Override
    public final Splitter$1$1 iterator(final Splitter splitter, final CharSequence charSequence) {
        // Each call returns a new Splitter$1$1 built over this strategy, the splitter and the
        // input.
        return new Splitter$1$1(this, splitter, charSequence, 0);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Copies the bottom, left and right system insets into the bar's extra margins, then asks
        // the bar to recompute its margins; the insets are returned unchanged.
        BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) this.field;
        baseTransientBottomBar.extraBottomMarginWindowInset = windowInsets.getSystemWindowInsetBottom();
        baseTransientBottomBar.extraLeftMarginWindowInset = windowInsets.getSystemWindowInsetLeft();
        baseTransientBottomBar.extraRightMarginWindowInset = windowInsets.getSystemWindowInsetRight();
        ((BaseTransientBottomBar) this.field).updateMargins();
        return windowInsets;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((ConnectionCallbacks) this.field).onConnected();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((ConnectionCallbacks) this.field).onConnectionSuspended(i);
    }

    /**
     * Dismisses the view in one step: when the behavior allows it, the view is shifted a full
     * width sideways, made transparent, and the listener is told.
     */
    @Override
    public final boolean perform(View view) {
        boolean rtl = false;
        if (!((SwipeDismissBehavior) this.field).canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Layout direction 1 is right-to-left.
        if (ViewCompat$Api17Impl.getLayoutDirection(view) == 1) {
            rtl = true;
        }
        int swipeDirection = ((SwipeDismissBehavior) this.field).swipeDirection;
        int offset = view.getWidth();
        // Direction 0 in right-to-left or direction 1 in left-to-right slides the view left;
        // otherwise it slides right. Example: width 300, direction 0, left-to-right gives an
        // offset of +300.
        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            offset = -view.getWidth();
        }
        ViewCompat.offsetLeftAndRight(offset, view);
        view.setAlpha(0.0f);
        Joiner listener = ((SwipeDismissBehavior) this.field).listener;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Loops because one InputStream.read may return fewer bytes than asked for. Returns the count
     * actually read, which is below n when the stream ends early, and throws only when it ends
     * before any byte arrives. Example: n = 10 with 4 bytes left returns 4; n = 0 returns 0
     * without reading.
     */
    @Override
    public final int read(final int n, final byte[] array) throws IOException {
        int i = 0;
        int read = 0;
        while (i < n) {
            final int read2 = ((InputStream) this.field).read(array, i, n - i);
            if (read2 == -1) {
                read = read2;
                break;
            }
            i += read2;
            read = read2;
        }
        if (i == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return i;
    }

    /**
     * Clears the parser's data and header so the queued parser holds no reference to them;
     * synchronized because ArrayDeque is not thread-safe.
     */
    public final synchronized void release(final GifHeaderParser gifHeaderParser) {
        gifHeaderParser.rawData = null;
        gifHeaderParser.header = null;
        ((Queue)this.field).offer(gifHeaderParser);
    }

    /**
     * Negative counts skip nothing. InputStream.skip may skip less or return 0, so a single read()
     * tells end of stream from a stall, and a byte it returns counts as one skipped. Example: n =
     * 100, skip gives 60, then 0, read returns a byte, then skip gives 39: result 100.
     */
    @Override
    public final long skip(final long n) throws IOException {
        if (n < 0L) {
            return 0L;
        }
        long n2;
        long n3 = n2 = n;
        while (n2 > 0L) {
            long n4;
            if ((n4 = ((InputStream)this.field).skip(n2)) <= 0L) {
                if (((InputStream)this.field).read() == -1) {
                    break;
                }
                n4 = 1L;
            }
            n2 -= n4;
            n3 = n2;
        }
        return n - n3;
    }

    @Override
    public final Object then(Task task) {
        Task forException;
        List<String> signInMethods = ((SignInMethodQueryResult) task.getResult()).getSignInMethods();
        // A null list is treated as no sign-in methods.
        if (signInMethods == null) {
            signInMethods = new ArrayList<>();
        }

        // Collects the provider ids this flow is configured with.
        ArrayList arrayList = new ArrayList(((FlowParameters) this.field).providers.size());
        Iterator it = ((FlowParameters) this.field).providers.iterator();
        while (it.hasNext()) {
            arrayList.add(((AuthUI$IdpConfig) it.next()).mProviderId);
        }

        ArrayList arrayList2 = new ArrayList(signInMethods.size());
        Iterator<String> it2 = signInMethods.iterator();
        while (it2.hasNext()) {
            // Keeps only methods whose provider id is configured; inserting at index 0 reverses
            // the order they arrived in.
            String signInMethodToProviderId = Contexts.signInMethodToProviderId(it2.next());
            if (arrayList.contains(signInMethodToProviderId)) {
                arrayList2.add(0, signInMethodToProviderId);
            }
        }

        // Offers email link when it is configured and the account has a password but no email-link
        // method yet.
        if (arrayList.contains("emailLink") && signInMethods.contains("password") && !signInMethods.contains("emailLink")) {
            arrayList2.add(0, Contexts.signInMethodToProviderId("emailLink"));
        }

        // Fails only when the lookup succeeded, the account has methods and none map to a
        // configured provider; an empty method list still succeeds with an empty list. Because
        // google.com is moved to the front after password, [password, google.com] ends as
        // [google.com, password], and emailLink goes last.
        if (!task.isSuccessful() || !arrayList2.isEmpty() || signInMethods.isEmpty()) {
            changePriority("password", arrayList2, true);
            changePriority("google.com", arrayList2, true);
            changePriority("emailLink", arrayList2, false);
            forException = Tasks.forResult(arrayList2);
        } else {
            forException = Tasks.forException(new FirebaseUiException(3));
        }

        return forException;
    }

    @Override
    public final String toString() {
        // Selector 0 delegates to the Field and other selectors except 13 use Object.toString.
        switch ($r8$classId) {
            case 0:
                return ((Field) field).toString();
            case 13:
                break;
            default:
                return super.toString();
        }
        // Encodes the table as '1' followed by one character per zziq$zza constant in declaration
        // order, writing UNSET for missing keys; zza(String) reads this back.
        final StringBuilder sb = new StringBuilder();
        sb.append("1");
        for (final zziq$zza key : zziq$zza.values()) {
            zzai value;
            if ((value = (zzai) ((EnumMap)this.field).get(key)) == null) {
                value = zzai.UNSET;
            }
            sb.append(zzai.zza(value));
        }
        return sb.toString();

    }

    /**
     * Tests the stored state against the current wall-clock time; when zzgm.zza returns true it
     * sets zzg to true and, if the process is in the foreground, starts a session at once through
     * zzb$1.
     */
    public final void zza() {
        ((zzmi) field).zzt();
        zzgm storage = ((zzmi) field).zzk();
        ((zzmi) field).zzb().getClass();
        if (storage.zza(System.currentTimeMillis())) {
            ((zzmi) field).zzk().zzg.zza(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills in the object passed to it.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                ((zzmi) field).zzj().zzl.zza("Detected application was in foreground");
                ((zzmi) field).zzb().getClass();
                zzb$1(System.currentTimeMillis());
            }
        }

    }

    /**
     * Runs the same check against the given timestamp, then always records the timestamp in zzk. A
     * session starts only if zzg is set, whether by this call or an earlier one.
     */
    public final void zza(long timestamp, boolean flag) {
        ((zzmi) field).zzt();
        ((zzmi) field).zzab();
        if (((zzmi) field).zzk().zza(timestamp)) {
            ((zzmi) field).zzk().zzg.zza(true);
            if (zzqk.zza() && ((zzmi) field).zze().zzf(null, zzbh.zzbr_2)) {
                ((zzmi) field).zzg().zzag();
            }
        }
        ((zzmi) field).zzk().zzk.zza(timestamp);
        if (((zzmi) field).zzk().zzg.zza()) {
            zzb$1(timestamp);
        }
    }

    @Override
    public final void zza(zzaqj item) {
        ((zzceu) field).zzd(item);
    }

    /**
     * Maps a code to a source and overwrites any earlier value for the key: 0 and -20 give API, 30
     * INITIALIZATION, -30 TCF, -10 MANIFEST, and any other code such as 10 gives UNSET.
     */
    public final void zza(zziq$zza key, int code) {
        final zzai value;
        switch (code) {
            case 0:
                value = zzai.API;
                break;
            case 30:
                value = zzai.INITIALIZATION;
                break;
            default:
                switch (code) {
                    case -30:
                        value = zzai.TCF;
                        break;
                    case -20:
                        value = zzai.API;
                        break;
                    case -10:
                        value = zzai.MANIFEST;
                        break;
                    default:
                        value = zzai.UNSET;
                        break;
                }
                break;
        }
        ((EnumMap)this.field).put(key, value);
    }

    public final void zza(zziq$zza key, zzai value) {
        ((EnumMap)this.field).put(key, value);
    }

    public final void zza(String appId, String eventName, Bundle params) {
        // Selector 16 accepts only an empty appId and logs the event with origin "auto" and the
        // current time; a non-empty appId throws IllegalStateException.
        switch ($r8$classId) {
            case 16:
                if (!TextUtils.isEmpty(appId)) {
                    ((zzho) ((zziy) field).mOverlayViewGroup).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                final zziy target = (zziy) field;
                target.zzb().getClass();
                target.zza("auto", eventName, params, true, true, System.currentTimeMillis());
                return;
            default:
                // Other selectors drop an event with an empty appId, logging a warning when
                // measurement is available; otherwise a RetriableStream$4 carrying the arguments
                // is handed to zzl().zzb.
                if (TextUtils.isEmpty(appId)) {
                    final zzho measurement = ((zznd) field).zzm_2;
                    if (measurement != null) {
                        final zzgb logger = measurement.zzk;
                        zzho.zza$1(logger);
                        logger.zzd.zza("AppId not known when logging event", eventName);
                        return;
                    }
                    return;
                }
                ((zznd) field).zzl().zzb(new RetriableStream$4(this, appId, eventName, params, 19));
        }
    }

    /**
     * Reports and traces the failure with its message and the attempt count. A retry runs only
     * while zzjw is on, no success has been recorded in zzJ, and zzK is below zzjx;
     * getAndIncrement spends one attempt per check. Example: a limit of 3 passes at counts 0, 1
     * and 2, so at most three retries.
     */
    @Override
    public final void zza(Throwable error) {
        zzt.zza.zzh.zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        zzaa signalGenerator = (zzaa) field;
        Trace.zzc(signalGenerator.zzs_2, signalGenerator.zzk, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("sgi_rn", Integer.toString(((zzaa) field).zzK.get())));
        zzcec.zzh("Failed to initialize webview for loading SDKCore. ", error);
        if (((Boolean) zzba.zza.zzd.zza(zzbgc.zzjw)).booleanValue() && !((zzaa) field).zzJ.get() && ((zzaa) field).zzK.getAndIncrement() < ((Integer) zzba.zza.zzd.zza(zzbgc.zzjx)).intValue()) {
            ((zzaa) field).zzW$1();
        }
    }

    @Override
    public final void zza(boolean flag, int code, String text, String extra) {
        // All arguments are ignored; zzY is called only when the overlay's zzd is present.
        zzcjk overlayTarget = ((zzm) this.field).zzd;
        if (overlayTarget != null) {
            overlayTarget.zzY();
        }
    }

    /**
     * When zzjw is on, traces "sgs" with the attempt count and sets zzJ so later failures stop
     * retrying.
     */
    @Override
    public final void zzb(Object obj) {
        zzam signals = (zzam) obj;
        zzcec.zze("Initialized webview successfully for SDKCore.");
        if (((Boolean) zzba.zza.zzd.zza(zzbgc.zzjw)).booleanValue()) {
            zzaa signalGenerator = (zzaa) this.field;
            Trace.zzc(signalGenerator.zzs_2, signalGenerator.zzk, "sgs", new Pair("sgi_rn", Integer.toString(signalGenerator.zzK.get())));
            ((zzaa) field).zzJ.set(true);
        }
    }

    /**
     * Starts a session at the given time; nothing happens unless zzac reports true.
     */
    public final void zzb$1(long timestamp) {
        ((zzmi) field).zzt();
        if (!((zzho) ((zzmi) field).mOverlayViewGroup).zzac()) {
            return;
        }
        ((zzmi) field).zzk().zzk.zza(timestamp);
        ((zzmi) field).zzb().getClass();
        // elapsedRealtime is used only for the log line; stored values use the wall-clock
        // timestamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((zzmi) field).zzj().zzl.zza("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is the timestamp in whole seconds, truncated: 5,250 ms gives 5.
        Long valueOf = Long.valueOf(timestamp / 1000);
        ((zzmi) field).zzm().zza("auto", "_sid", valueOf, timestamp);
        ((zzmi) field).zzk().zzl.zza(valueOf.longValue());
        ((zzmi) field).zzk().zzg.zza(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        ((zzmi) field).zzm().zza("auto", "_s", bundle, timestamp);
        String value = ((zzmi) field).zzk().zzq.zza();
        // The "_ssr" event is sent only when a stored "_ffr" value is non-empty.
        if (!TextUtils.isEmpty(value)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", value);
            ((zzmi) field).zzm().zza("auto", "_ssr", bundle2, timestamp);
        }
    }
}
