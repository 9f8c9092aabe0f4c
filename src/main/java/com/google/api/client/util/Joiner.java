/*
 * Bundles many small adapters in one class: a role number chosen at construction picks how each
 * interface method behaves, and one held object supplies that role's state. The roles cover Glide
 * loader factories, a stream-to-file encoder using a pooled buffer, Gson object constructors, a
 * protobuf field writer over a CodedOutputStream, a query-string builder, latch and task
 * callbacks, Play services connection callbacks, and several ads and measurement forwarders. Most
 * methods cast the held object to the type their role expects, so calling a method on an instance
 * built for another role fails with ClassCastException. Both fields are final and set only by the
 * constructors.
 */
package com.google.api.client.util;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.GlideBuilder$1;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator$PoolableDigestContainer;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory;
import com.bumptech.glide.load.model.ByteArrayLoader$Converter;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UriLoader$LocalUriFetcherFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient$ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzfvp;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzgh;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzip;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog$EdgeToEdgeCallback;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.FieldAttributes;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Schema;

import io.grpc.ClientCall;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okio.Okio__OkioKt;

/**
 * Each instance serves one role; methods that switch on $r8$classId send unlisted ids to a default
 * branch, while the others ignore the id and assume the held object has the right type.
 */
public final class Joiner implements FactoryPools$Factory, ModelLoaderFactory, AssetUriLoader$AssetFetcherFactory, ByteArrayLoader$Converter, Encoder, UriLoader$LocalUriFetcherFactory, InitializationStatus, zzfvq, zzfru, zzgdt, BaseGmsClient$ConnectionProgressReportCallbacks, RemoteCall, BaseGmsClient$BaseOnConnectionFailedListener, zzv, zzgh, OnApplyWindowInsetsListener, OnSuccessListener, OnFailureListener, ObjectConstructor {
    // Selects which of the merged roles this instance plays.
    public final int $r8$classId;
    /**
     * The one state object for the current role, such as a latch, builder, array pool, output
     * stream, client, dialog or listener, depending on which constructor ran.
     */
    public final Object wrapped;

    /**
     * Latch role with id 26 and a count of one; onFailure and the default branch of onSuccess both
     * release it, so a waiter wakes whether the task succeeds or fails.
     */
    public Joiner() {
        this.$r8$classId = 26;
        this.wrapped = new CountDownLatch(1);
    }

    /**
     * Builds the held object from the id: 7 gets a fresh FieldAttributes, 8 an empty ArrayList,
     * and every other id a GlideBuilder$1 made with this instance and 29. Example: new Joiner(4)
     * holds a GlideBuilder$1 that build(MultiModelLoaderFactory) later passes to FileLoader.
     */
    public Joiner(int i) {
        this.$r8$classId = i;
        if (i != 7) {
            if (i != 8) {
                this.wrapped = new GlideBuilder$1(
                        this, 29);
                return;
            }
            this.wrapped = new ArrayList();
            return;
        }
        this.wrapped = new FieldAttributes();
    }

    /**
     * Stores the given object as-is under the given id; nothing checks that its type suits the
     * role.
     */
    public Joiner(Object obj, int i) {
        this.$r8$classId = i;
        this.wrapped = obj;
    }

    /**
     * Query-string role with id 9; the base must be non-empty, and the builder is seeded from it
     * together with "?", which addQueryParam checks to tell whether a parameter has been added
     * yet.
     */
    public Joiner(String str) {
        this.$r8$classId = 9;
        ClientCall.checkNotEmpty(str);
        this.wrapped = new StringBuilder(_BOUNDARY$$ExternalSyntheticOutline0.m$1(str, "?"));
    }

    /**
     * Only a string of exactly one character is mapped through zziq.zza; null, empty or longer
     * input gives UNINITIALIZED. Example: "ab" has length 2 and yields UNINITIALIZED. The status
     * is held under id 18.
     */
    public static Joiner zza(String str) {
        zzip status;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            status = zzip.UNINITIALIZED;
        } else {
            status = zziq.zza(str.charAt(0));
        }
        return new Joiner(status, 18);
    }

    /**
     * A null or empty value skips the pair entirely. Otherwise the pair goes in as given, without
     * encoding, prefixed with "&" unless the builder still ends in "?". Example: after "x?",
     * adding ("a","1") then ("b","2") gives "x?a=1&b=2".
     */
    public final void addQueryParam(String str, String str2) {
        String str3;
        if (!TextUtils.isEmpty(str2)) {
            StringBuilder sb = (StringBuilder) this.wrapped;
            if (sb.charAt(sb.length() - 1) == '?') {
                str3 = "";
            } else {
                str3 = "&";
            }
            ((StringBuilder) this.wrapped).append(str3 + str + "=" + str2);
        }
    }

    /**
     * Sends the held TelemetryData to the service: it is written into a parcel obtained from the
     * service, sent with code 1, and only after that does the task complete with null.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            TelemetryData telemetryData = (TelemetryData) this.wrapped;
            zai service = (zai) ((zap) obj).getService();
            Parcel parcel = service.zaa();
            zac.zad(parcel, telemetryData);
            service.zad(1, parcel);
            ((TaskCompletionSource) obj2).setResult(null);
        } catch (Throwable e) {
            // Any throwable, checked or not, propagates unchanged, so a failed send leaves the
            // task uncompleted.
            throw rethrow$(e);
        }
    }

    /**
     * Builds a file-descriptor fetcher for the uri over the held ContentResolver; this is what the
     * UriLoader from id 6 calls back into.
     */
    @Override
    public final DataFetcher build(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) this.wrapped, uri, 0);
    }

    /**
     * Picks a loader by id: 2 uses the held AssetManager with this instance as the fetcher
     * factory, 4 a FileLoader over the held GlideBuilder$1, 6 a UriLoader that uses this
     * instance's build(Uri), and any other id an HttpGlideUrlLoader over the held FieldAttributes.
     * The factory argument is not used.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.$r8$classId) {
            case 2:
                return new AssetUriLoader((AssetManager) this.wrapped, this);
            case 4:
                return new FileLoader((GlideBuilder$1) this.wrapped, 2);
            case 6:
                return new UriLoader(this);
            default:
                return new HttpGlideUrlLoader((FieldAttributes) this.wrapped);
        }
    }

    /**
     * Ignores instance state and streams the named path from the AssetManager passed in.
     */
    @Override
    public final StreamAssetPathFetcher buildFetcher(String str, AssetManager assetManager) {
        return new StreamAssetPathFetcher(assetManager, str, 0);
    }

    /**
     * Id 27 makes an empty EnumSet for the held type, and every other id calls the held
     * no-argument constructor.
     */
    @Override
    public final Object construct() {
        switch (this.$r8$classId) {
            case 27:
                Type type = (Type) this.wrapped;
                // A raw EnumSet type, or one whose argument is not a concrete Class such as a
                // wildcard or type variable, throws JsonIOException. Example: EnumSet<Color> gives
                // EnumSet.noneOf(Color.class).
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.wrapped).toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.wrapped).toString());
            default:
                try {
                    return ((Constructor) this.wrapped).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.wrapped) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.wrapped) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    Okio__OkioKt recordHelper = ReflectionHelper.RECORD_HELPER;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
        }
    }

    /**
     * ByteArrayInputStream reads the caller's array directly, so later changes to the array show
     * through the stream.
     */
    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Each pooled container gets its own SHA-256 digest instance; a platform without the algorithm
     * fails with a RuntimeException.
     */
    @Override
    public final Object create() {
        try {
            return new SafeKeyGenerator$PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the whole InputStream into the file through a buffer borrowed from the held pool and
     * returns true once everything is written. The buffer goes back to the pool on every path. An
     * IOException while opening, reading or writing is logged at debug level and gives false; any
     * other throwable closes the file and propagates.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // A 65536-byte buffer is requested; each read fills at most the array's length, and only
        // the bytes actually read are written.
        byte[] bArr = (byte[]) ((LruArrayPool) this.wrapped).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            boolean z = true;
            // A failure on this close still counts as success, since all data was already written.
            try {
                outputStream.close();
                ((LruArrayPool) this.wrapped).put(bArr);
                return z;
            } catch (IOException unused) {
                ((LruArrayPool) this.wrapped).put(bArr);
                return z;
            }
        } catch (IOException e) {
            IOException iOException = e;
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
            }
            // Closed quietly so the original failure, not a close error, decides the result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            ((LruArrayPool) this.wrapped).put(bArr);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            ((LruArrayPool) this.wrapped).put(bArr);
            throw th;
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * On each inset change, swaps in an edge-to-edge callback built for the new insets. The old
     * one is unregistered first so the behavior never keeps a stale callback, and the new one is
     * given the dialog's window. The insets are returned unchanged, not consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.wrapped;
        if (bottomSheetDialog.edgeToEdgeCallback != null) {
            bottomSheetDialog.behavior.callbacks.remove(((BottomSheetDialog) this.wrapped).edgeToEdgeCallback);
        }
        ((BottomSheetDialog) this.wrapped).edgeToEdgeCallback = new BottomSheetDialog$EdgeToEdgeCallback(((BottomSheetDialog) this.wrapped).bottomSheet, windowInsetsCompat);
        ((BottomSheetDialog) this.wrapped).edgeToEdgeCallback.setWindow(((BottomSheetDialog) this.wrapped).getWindow());
        BottomSheetBehavior behavior = ((BottomSheetDialog) this.wrapped).behavior;
        BottomSheetDialog$EdgeToEdgeCallback edgeToEdgeCallback = ((BottomSheetDialog) this.wrapped).edgeToEdgeCallback;
        ArrayList callbacks = behavior.callbacks;
        // The contains check stops the same callback being registered twice.
        if (!callbacks.contains(edgeToEdgeCallback)) {
            callbacks.add(edgeToEdgeCallback);
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((OnConnectionFailedListener) this.wrapped).onConnectionFailed(connectionResult);
    }

    /**
     * Hides the view (8 is View.GONE) only while it still has a parent, then reports the dismissal
     * with code 0 in either case.
     */
    public final void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((BaseTransientBottomBar) this.wrapped).dispatchDismiss(0);
    }

    /**
     * Failure releases the latch too, so a thread waiting on it is not blocked forever.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.wrapped).countDown();
    }

    /**
     * Status 0 goes on to fetch the remote service with the client's scopes; any other status goes
     * to the client's failure listener when one is set and is dropped when none is.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        if (connectionResult.zzb == 0) {
            ((BaseGmsClient) this.wrapped).getRemoteService(null, ((BaseGmsClient) this.wrapped).getScopes());
        } else if (BaseGmsClient.zzc((BaseGmsClient) this.wrapped) != null) {
            BaseGmsClient.zzc((BaseGmsClient) this.wrapped).onConnectionFailed(connectionResult);
        }
    }

    /**
     * Id 25 takes the list of names to keep and passes to zzbh.zzQ each stored file whose name is
     * not listed and whose zzH value differs from the current zza value. Example: with a current
     * value of 5, an unlisted file at 3 goes to zzQ while an unlisted file at 5 is kept. Every
     * other id just releases the latch.
     */
    public final void onSuccess(Object obj) {
        switch (this.$r8$classId) {
            case 25:
                zzbh packStorage = (zzbh) this.wrapped;
                List list = (List) obj;
                int zza = packStorage.zze.zza();
                Iterator it = packStorage.zzO().iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    if (!list.contains(file.getName()) && zzbh.zzH(file, true) != zza) {
                        zzbh.zzQ(file);
                    }
                }
                return;
            default:
                ((CountDownLatch) this.wrapped).countDown();
                return;
        }
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((CodedOutputStream) this.wrapped).writeBool(i, z);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedOutputStream) this.wrapped).writeBytes(i, byteString);
    }

    /**
     * Doubles go out as their raw IEEE 754 bits in a fixed 64-bit field, so NaN payloads and
     * negative zero survive; getClass() serves as a null check before the write.
     */
    public final void writeDouble(int i, double d) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.wrapped;
        codedOutputStream.getClass();
        codedOutputStream.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Enums are written as int32, so a negative enum number takes a ten-byte varint.
     */
    public final void writeEnum(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeInt32(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeFixed32(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.wrapped).writeFixed64(i, j);
    }

    /**
     * Unlike the other writers here, the value comes first and the field number second.
     */
    public final void writeFloat(float f, int i) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.wrapped;
        codedOutputStream.getClass();
        codedOutputStream.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Groups are delimited, not length-prefixed: a start tag with wire type 3, the body written
     * through the stream's wrapper, which the CodedOutputStream constructor sets to this writer,
     * then an end tag with wire type 4 and the same field number.
     */
    public final void writeGroup(int i, Schema schema, Object obj) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.wrapped;
        MessageLite messageLite = (MessageLite) obj;
        codedOutputStream.writeTag(i, 3);
        schema.writeTo(messageLite, codedOutputStream.wrapper);
        codedOutputStream.writeTag(i, 4);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeInt32(i, i2);
    }

    /**
     * An int64 is a plain varint of the two's-complement value, so the unsigned writer produces
     * the same bytes; negative values take ten bytes.
     */
    public final void writeInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.wrapped).writeUInt64(i, j);
    }

    public final void writeMessage(int i, Schema schema, Object obj) throws IOException {
        ((CodedOutputStream) this.wrapped).writeMessage(i, (MessageLite) obj, schema);
    }

    /**
     * sfixed32 shares the four-byte layout of fixed32, so the same call serves both.
     */
    public final void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.wrapped).writeFixed64(i, j);
    }

    /**
     * ZigZag maps signed to unsigned so small magnitudes stay short: for -1, (-1 >> 31) is all
     * ones and (-1 << 1) is -2, whose XOR is 1; 1 becomes 2 and -2 becomes 3. The arithmetic shift
     * spreads the sign bit across every bit.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Same ZigZag mapping on 64 bits, with the sign spread by a shift of 63.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.wrapped).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.wrapped).writeUInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.wrapped).writeUInt64(i, j);
    }

    /**
     * Asks the held generator for banner-format signals using its zzg value, with null for the
     * other arguments, and returns the future from zzc().
     */
    @Override
    public final ListenableFuture zza() {
        zzaa signalGenerator = (zzaa) this.wrapped;
        return signalGenerator.zzU(signalGenerator.zzg, null, AdFormat.BANNER.name(), null, null).zzc();
    }

    /**
     * Elapsed time is now minus j in milliseconds, so j must be a currentTimeMillis timestamp.
     */
    @Override
    public final void zza(int i, long j) {
        ((zzi) this.wrapped).zzi.zzd(i, System.currentTimeMillis() - j);
    }

    /**
     * A non-empty event zzb value is stored as the overlay's zza unless the zzkR flag is on. Codes
     * 8152, 8153 and 8155 each fire a named callback with empty params, 8157 clears the stored
     * state, 8160 to 8162 fire the failed-to-open callback with the code as its error value, and
     * any other code does nothing more.
     */
    @Override
    public final void zza(zzfvp overlayEvent) {
        HashMap hashMap;
        zzx overlay = (zzx) this.wrapped;
        String str = null;
        if (!TextUtils.isEmpty(overlayEvent.zzb()) && !((Boolean) zzba.zza.zzd.zza(zzbgc.zzkR)).booleanValue()) {
            overlay.zza = overlayEvent.zzb();
        }
        switch (overlayEvent.zza()) {
            case 8152:
                overlay.zze("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                overlay.zze("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                overlay.zze("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                overlay.zza = null;
                overlay.zzb = null;
                overlay.zze_2 = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                hashMap = new HashMap();
                hashMap.put("error", String.valueOf(overlayEvent.zza()));
                str = "onLMDOverlayFailedToOpen";
                break;
            default:
                return;
        }
        overlay.zze(str, hashMap);
    }

    /**
     * ERROR and WARN each pick among three sinks, with z checked before z2; DEBUG and VERBOSE have
     * one sink each, and any other level uses zzj. Example: ERROR with z false and z2 true uses
     * zzd.
     */
    @Override
    public final void zza(zzs level, String str, List list, boolean z, boolean z2) {
        zzgd logger;
        switch (level) {
            case DEBUG:
                logger = ((zzgy) this.wrapped).zzj().zzk;
                break;
            case ERROR:
                if (z) {
                    logger = ((zzgy) this.wrapped).zzj().zze;
                    break;
                } else if (!z2) {
                    logger = ((zzgy) this.wrapped).zzj().zzf;
                    break;
                } else {
                    logger = ((zzgy) this.wrapped).zzj().zzd;
                    break;
                }
            case WARN:
                if (z) {
                    logger = ((zzgy) this.wrapped).zzj().zzh;
                    break;
                } else if (!z2) {
                    logger = ((zzgy) this.wrapped).zzj().zzi;
                    break;
                } else {
                    logger = ((zzgy) this.wrapped).zzj().zzg;
                    break;
                }
            case VERBOSE:
                logger = ((zzgy) this.wrapped).zzj().zzl;
                break;
            default:
                logger = ((zzgy) this.wrapped).zzj().zzj;
                break;
        }
        // The list size picks the overload; the message always comes before the arguments.
        // With more than three, only the message is logged and the arguments are dropped.
        switch (list.size()) {
            case 0:
                logger.zza(str);
                return;
            case 1:
                logger.zza(str, list.get(0));
                return;
            case 2:
                logger.zza(str, list.get(0), list.get(1));
                return;
            case 3:
                logger.zza(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                logger.zza(str);
                return;
        }
    }

    @Override
    public final void zza(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((zznd) this.wrapped).zza(str, i, th, bArr, map);
    }

    /**
     * Same elapsed-time rule as the other reporter, with the string passed along.
     */
    @Override
    public final void zzb(int i, long j, String str) {
        ((zzi) this.wrapped).zzi.zze(i, System.currentTimeMillis() - j, str);
    }

    /**
     * Protobuf writer role with id 29: rejects a null stream and points the stream's wrapper back
     * at this writer, which writeGroup relies on for nested bodies.
     */
    public Joiner(CodedOutputStream codedOutputStream) {
        this.$r8$classId = 29;
        Internal.checkNotNull(codedOutputStream, "output");
        this.wrapped = codedOutputStream;
        codedOutputStream.wrapper = this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The unchecked cast lets checked throwables pass through without wrapping; the
        // RuntimeException return type only lets callers write "throw rethrow$(e)".
        throw (T) th;
    }
}
