/*
 * Runs one of several unrelated background jobs through the Callable interface. classId chooses
 * the job, and two untyped objects, statement and owner, are cast by each branch to the types it
 * expects. Branch 0 collects a Long column from an album query, branch 1 runs an AsyncTaskLoader
 * load, and the remaining branches read or configure values for the Google Play services ads and
 * measurement classes. A mismatched classId and argument pair fails with ClassCastException only
 * when call() runs. finalize releases the query only for classId 0.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.core.os.OperationCanceledException;
import androidx.loader.content.AsyncTaskLoader;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznd;

import androidx.room.util.DBUtil;
import io.grpc.ClientCall;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    // Selects which task call() runs
    public final int classId;
    /**
     * The per-branch input, such as a RoomSQLiteQuery, a Context or a WebSettings. It is null when
     * the LoadTask constructor is used.
     */
    public Object statement;
    /**
     * The object the branch works on, such as the AlbumDAO_Impl for branch 0 or the LoadTask for
     * branch 1.
     */
    public final Object owner;

    /**
     * Builds the loader callable with classId 1 and leaves statement null.
     */
    public TaskCallable(AsyncTaskLoader.LoadTask loadTask) {
        this.classId = 1;
        this.owner = loadTask;
    }

    @Override
    public final void finalize() throws Throwable {
        // For classId 0 the pooled query is handed back only when this callable is
        // garbage-collected. call() closes just the cursor, so the query stays bound and can run
        // again until then.
        switch (this.classId) {
            case 0:
                ((RoomSQLiteQuery) this.statement).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        int id = this.classId;
        int fromLocalCache = 0;
        Object target = this.owner;
        switch (id) {
            case 0:
                // Runs without a transaction or a thread check. Each row's first column becomes a
                // Long, and an SQL NULL is kept as null in the list.
                Cursor query = DBUtil.query(((AlbumDAO_Impl) target).__db, (RoomSQLiteQuery) this.statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Long l = null;
                        if (!query.isNull(0)) {
                            l = Long.valueOf(query.getLong(0));
                        }
                        arrayList.add(l);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                AsyncTaskLoader.LoadTask loadTask = (AsyncTaskLoader.LoadTask) target;
                // Set before any work, so the flag is already true even when loading throws.
                loadTask.mTaskInvoked.set(true);
                Object result = null;
                try {
                    // 10 is Android's THREAD_PRIORITY_BACKGROUND, which runs the load below
                    // foreground work.
                    android.os.Process.setThreadPriority(10);
                    AsyncTaskLoader.LoadTask loadTask2 = (AsyncTaskLoader.LoadTask) this.owner;
                    Object[] params = (Object[]) this.statement;
                    Void[] voidParams = (Void[]) params;
                    try {
                        result = loadTask2.this$0.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        if (!loadTask2.mCancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        loadTask.mCancelled.set(true);
                        throw e;
                    } finally {
                        loadTask.postResult(result);
                    }
                }
                loadTask.postResult(result);
                return result;
            case 2:
                SharedPreferences sharedPreferences;
                Context context = (Context) this.statement;
                Context context2 = (Context) target;
                // When statement holds a Context, preferences are read from it. Otherwise they are
                // read from owner, and only then is a newly read user agent written back.
                if (context != null) {
                    zze.zza("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    zze.zza("Attempting to read user agent from local cache.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                    fromLocalCache = 1;
                }
                String string = sharedPreferences.getString("user_agent", "");
                // An empty or missing stored value falls back to WebSettings.getDefaultUserAgent
                // for the owner context.
                if (TextUtils.isEmpty(string)) {
                    zze.zza("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent(context2);
                    if (fromLocalCache != 0) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        zze.zza("Persisting user agent.");
                    }
                }
                return string;
            case 3:
                zzf adsUtil = zzt.zza;
                // Points WebView database storage at a path under the owner context. Text zoom is
                // fixed at 100 percent only when the flag looked up below is true; the branch
                // always returns TRUE.
                String absolutePath = ((Context) target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.statement;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                zzbfu textZoomFlag = zzbgc.zzaK;
                if (((Boolean) zzba.zza.zzd.zza(textZoomFlag)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            case 4:
                // owner is passed as the String argument.
                return ((TaggingLibraryJsInterface) this.statement).getClickSignals((String) target);
            case 5:
                zzaa signalGenerator = (zzaa) this.statement;
                zzccx clickRequest = (zzccx) target;
                // Passes one field of the statement object and four fields of the owner object to
                // a method of the statement object, and returns its result.
                return signalGenerator.zzU(signalGenerator.zzg, clickRequest.zza, clickRequest.zzb, clickRequest.zzc, clickRequest.zzd);
            case 6:
                // Branches 6 and 7 both call zzr() on the owner's zza field first. Branch 6 wraps
                // a Bundle looked up by the app id taken from statement; branch 7 queries a
                // storage object with the string held in statement.
                zzhs measurementService = (zzhs) target;
                measurementService.zza.zzr();
                String appId = ((zzn) this.statement).zza;
                Bundle bundle = measurementService.zza.zza(appId);
                return new zzal(bundle);
            case 7:
                zzhs measurementService2 = (zzhs) target;
                measurementService2.zza.zzr();
                zzan storage = measurementService2.zza.zzd_2;
                zznd.zza(storage);
                return storage.zzj((String) this.statement);
            default:
                zznd measurementManager = (zznd) target;
                String instanceAppId = ((zzn) this.statement).zza;
                ClientCall.checkNotNull(instanceAppId);
                zziq consent = measurementManager.zzb(instanceAppId);
                zziq.zza storageType = zziq.zza.ANALYTICS_STORAGE;
                // Both checks must pass for ANALYTICS_STORAGE. If either fails, a message is
                // logged and null is returned instead of an id.
                if (consent.zza(storageType) && zziq.zza(100, ((zzn) this.statement).zzt).zza(storageType)) {
                    return measurementManager.zza((zzn) this.statement).zzab();
                }
                measurementManager.zzj().zzl.zza("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }

    /**
     * The two constructors differ only in argument order. classId comes first here and last in the
     * other, so a call must match the overload it means.
     */
    public TaskCallable(int classId, Object statement, Object owner) {
        this.classId = classId;
        this.statement = statement;
        this.owner = owner;
    }

    public TaskCallable(Object owner, Object statement, int classId) {
        this.classId = classId;
        this.statement = statement;
        this.owner = owner;
    }
}
