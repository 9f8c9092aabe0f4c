package com.priviro.timmi.pro;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;
import android.view.animation.AnimationUtils;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.BundlerException;
import androidx.car.app.utils.RemoteUtils;
import androidx.car.app.utils.RemoteUtils$$ExternalSyntheticLambda0;
import androidx.core.content.res.ComplexColorCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader$1;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.MediaPeriodQueue;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.work.impl.OperationImpl;

import com.bumptech.glide.module.ManifestParser;
import com.dropbox.core.DbxException;
import com.dropbox.core.android.Auth;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.android.DbxOfficialAppConnector;
import com.dropbox.core.android.internal.AuthSessionViewModel;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.auth.DbxUserAuthRequests;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderArg;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.MediaInfo;
import com.dropbox.core.v2.files.Metadata;
import com.firebase.ui.auth.AuthUI$$ExternalSyntheticLambda0;
import com.google.android.gms.auth.zzh;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import io.grpc.NameResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Utf8;

/**
 * Runnable shared by several lambdas; {@code $r8$classId} selects which body runs.
 */
public final class MainActivity$$ExternalSyntheticLambda28 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Unlike the five-argument form, this one stores the second argument in f$2 and the third in
     * f$1. Callers must pass them in that order, or the casts in run() fail with
     * ClassCastException.
     */
    public MainActivity$$ExternalSyntheticLambda28(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$2 = second;
        this.f$1 = third;
    }

    /**
     * The marker value is never stored. It only selects this overload, which keeps the arguments
     * in f$0, f$1, f$2 order.
     */
    public MainActivity$$ExternalSyntheticLambda28(Object first, Object second, Object third, int classId, int marker) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    private final void dispatchWhenCreated() {
        Lifecycle lifecycle = (Lifecycle) this.f$0;
        RemoteUtils.HostCall hostCall = (RemoteUtils.HostCall) this.f$2;
        String callName = (String) this.f$1;
        try {
            // A null lifecycle falls through to the warning, so the call is dispatched only when
            // the lifecycle is at least CREATED.
            if (lifecycle != null) {
                if (((LifecycleRegistry) lifecycle).state.isAtLeast(Lifecycle.State.CREATED)) {
                    hostCall.dispatch();
                    return;
                }
            }
            Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + hostCall);
        } catch (BundlerException e) {
            Log.e("CarApp.Dispatch", "Serialization failure in " + callName, e);
        }
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        switch (classId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.f$0;
                String searchPath = (String) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                byte[] salt = MainActivity.SALT;
                try {
                    // The task succeeds with null once the search returns; any exception fails it
                    // instead.
                    Log.d("MainActivityMain", "loadAlbums...m4b albums");
                    mainActivity.searchingM4bFiles(searchPath);
                    taskCompletionSource.trySetResult(null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("MainActivityMain", "loadAlbums...m4b albums Fehler: " + e.getLocalizedMessage());
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            case 1:
                dispatchWhenCreated();
                return;
            case 2: {
                IOnDoneCallback callback = (IOnDoneCallback) this.f$0;
                String callName = (String) this.f$1;
                RemoteUtils.HostCall hostCall = (RemoteUtils.HostCall) this.f$2;
                try {
                    Object result = hostCall.dispatch();
                    // The result goes back to the host as a separate call named "<callName>
                    // onSuccess".
                    RemoteUtils.dispatchCallToHost(callName + " onSuccess", new DropboxActivity$$ExternalSyntheticLambda1(callback, result, callName, 1));
                    return;
                } catch (RuntimeException e) {
                    RemoteUtils.sendFailureResponseToHost(callback, callName, e);
                    throw new RuntimeException(e);
                } catch (BundlerException e) {
                    RemoteUtils.sendFailureResponseToHost(callback, callName, e);
                    return;
                }
            }
            case 3: {
                ManifestParser manifestParser = (ManifestParser) this.f$0;
                Utf8 loaderCallback = (Utf8) this.f$1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.f$2;
                try {
                    EmojiCompat.Config config = NameResolver.create(manifestParser.context);
                    if (config != null) {
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                        // The executor is set under the loader's lock before load() starts, so
                        // loading runs on the same pool that is shut down on failure.
                        synchronized (metadataLoader.mLock) {
                            metadataLoader.mExecutor = threadPoolExecutor;
                        }
                        config.mMetadataLoader.load(new EmojiCompatInitializer$BackgroundDefaultLoader$1(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    // This throw is caught just below. It reaches the callback through onFailed,
                    // and the executor is shut down.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t) {
                    loaderCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 4: {
                MediaPeriodQueue mediaPeriodQueue = (MediaPeriodQueue) this.f$0;
                ImmutableList.Builder periodIdsBuilder = (ImmutableList.Builder) this.f$1;
                MediaSource.MediaPeriodId readingPeriodId = (MediaSource.MediaPeriodId) this.f$2;
                ImmutableList periodIds = periodIdsBuilder.build();
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) mediaPeriodQueue.analyticsCollector;
                Player player = defaultAnalyticsCollector.player;
                // This throws NullPointerException if no player has been attached to the
                // collector.
                Objects.requireNonNull(player);
                DefaultAnalyticsCollector.MediaPeriodQueueTracker mediaPeriodQueueTracker = defaultAnalyticsCollector.mediaPeriodQueueTracker;
                mediaPeriodQueueTracker.mediaPeriodQueue = ImmutableList.copyOf(periodIds);
                // With an empty queue, the playing and reading periods keep their previous values
                // and only the queue copy is replaced.
                if (!periodIds.isEmpty()) {
                    mediaPeriodQueueTracker.playingMediaPeriod = (MediaSource.MediaPeriodId) periodIds.get(0);
                    Objects.requireNonNull(readingPeriodId);
                    mediaPeriodQueueTracker.readingMediaPeriod = readingPeriodId;
                }
                // The current player period is derived only when none is set yet. An existing
                // value is never overwritten here.
                if (mediaPeriodQueueTracker.currentPlayerMediaPeriod == null) {
                    mediaPeriodQueueTracker.currentPlayerMediaPeriod = DefaultAnalyticsCollector.MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(player, mediaPeriodQueueTracker.mediaPeriodQueue, mediaPeriodQueueTracker.playingMediaPeriod, mediaPeriodQueueTracker.period);
                }
                mediaPeriodQueueTracker.updateMediaPeriodTimelines(((ExoPlayerImpl) player).getCurrentTimeline());
                return;
            }
            case 5: {
                OperationImpl operationImpl = (OperationImpl) this.f$0;
                Pair pair = (Pair) this.f$1;
                MediaLoadData mediaLoadData = (MediaLoadData) this.f$2;
                ((DefaultAnalyticsCollector) ((MediaSourceList) operationImpl.mOperationFuture).eventListener).onDownstreamFormatChanged(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, mediaLoadData);
                return;
            }
            case 6: {
                OperationImpl operationImpl = (OperationImpl) this.f$0;
                Pair pair = (Pair) this.f$1;
                Exception error = (Exception) this.f$2;
                ((DefaultAnalyticsCollector) ((MediaSourceList) operationImpl.mOperationFuture).eventListener).onDrmSessionManagerError(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, error);
                return;
            }
            case 7: {
                OperationImpl operationImpl = (OperationImpl) this.f$0;
                Format format = (Format) this.f$1;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.f$2;
                int sdkInt = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl = ((ExoPlayerImpl.ComponentListener) operationImpl.mOperationFuture).this$0;
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) exoPlayerImpl.analyticsCollector;
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.generateReadingMediaPeriodEventTime();
                // The event is stamped with the reading period's time, and the format and reuse
                // evaluation are passed through unchanged.
                defaultAnalyticsCollector.sendEvent(eventTime, 1009, new AuthUI$$ExternalSyntheticLambda0(eventTime, format, decoderReuseEvaluation, 1));
                return;
            }
            case 8: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.f$0;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.f$1;
                Exception error = (Exception) this.f$2;
                drmSessionEventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, error);
                return;
            }
            case 9: {
                ComplexColorCompat complexColorCompat = (ComplexColorCompat) this.f$0;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.f$1;
                MediaLoadData mediaLoadData = (MediaLoadData) this.f$2;
                // mColor is passed as the window index and mShader as the media period id.
                mediaSourceEventListener.onDownstreamFormatChanged(complexColorCompat.mColor, (MediaSource.MediaPeriodId) complexColorCompat.mShader, mediaLoadData);
                return;
            }
            case 11:
                ((VideoSink.Listener) this.f$0).getClass();
                return;
            case 12: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.f$0;
                Format format = (Format) this.f$1;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.f$2;
                int sdkInt = Util.SDK_INT;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.listener;
                ExoPlayerImpl exoPlayerImpl = ((ExoPlayerImpl.ComponentListener) videoRendererEventListener).this$0;
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) exoPlayerImpl.analyticsCollector;
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.generateReadingMediaPeriodEventTime();
                // This follows the same pattern as the earlier format event, under event id 1017
                // and with the lambda variant 0.
                defaultAnalyticsCollector.sendEvent(eventTime, 1017, new AuthUI$$ExternalSyntheticLambda0(eventTime, format, decoderReuseEvaluation, 0));
                return;
            }
            case 13:
                // This case always throws NullPointerException.
                throw null;
            case 14: {
                AuthActivity authActivity = (AuthActivity) this.f$0;
                Intent officialAuthIntent = (Intent) this.f$2;
                String stateNonce = (String) this.f$1;
                String tag = AuthActivity.TAG;
                Log.d(tag, "running startActivity in handler");
                try {
                    String[] appSignatures = DbxOfficialAppConnector.DROPBOX_APP_SIGNATURES;
                    Context applicationContext = authActivity.getApplicationContext();
                    // The Dropbox app is used when one is found for the intent; otherwise
                    // authorization falls back to the web flow.
                    if (Auth.Companion.getDropboxAppPackage$android_release(applicationContext, officialAuthIntent) != null) {
                        authActivity.startActivity(officialAuthIntent);
                    } else {
                        authActivity.startWebAuth(stateNonce);
                    }
                } catch (ActivityNotFoundException e) {
                    // On failure the activity finishes and returns before the nonce is stored, so
                    // no auth state is recorded.
                    Log.e(tag, "Could not launch intent. User may have restricted profile", e);
                    authActivity.finish();
                    return;
                }
                // The nonce is stored only after one of the two launches returned without
                // throwing.
                AuthSessionViewModel._state.mAuthStateNonce = stateNonce;
                return;
            }
            case 15:
                // Cases 15 to 20 forward the three fields unchanged, in f$0, f$1, f$2 order, to
                // the named static methods.
                Utils.$r8$lambda$kWusQ_GH24kVwU03QEe1Xf63uWY((Callable) this.f$0, (Executor) this.f$1, (TaskCompletionSource) this.f$2);
                return;
            case 16:
                SessionManager.$r8$lambda$B4EZpGOcGV8Pbms2hfENARWWl40((SessionManager) this.f$0, (Context) this.f$1, (PerfSession) this.f$2);
                return;
            case 17:
                TransportManager.$r8$lambda$mWPY22jackclLui3mlgTfbDlcpc((TransportManager) this.f$0, (GaugeMetric) this.f$1, (ApplicationProcessState) this.f$2);
                return;
            case 18:
                TransportManager.$r8$lambda$Ja5ak9ThohzhqGMgvAOnsxjXYHs((TransportManager) this.f$0, (TraceMetric) this.f$1, (ApplicationProcessState) this.f$2);
                return;
            case 19:
                TransportManager.$r8$lambda$NKiJZdaGx4Ghyfb_kFEOM3GNEkU((TransportManager) this.f$0, (NetworkRequestMetric) this.f$1, (ApplicationProcessState) this.f$2);
                return;
            case 20:
                ConfigGetParameterHandler.$r8$lambda$lmwmO_hs_SauRxVidMZB_IMhnTs((BiConsumer) this.f$0, (String) this.f$1, (ConfigContainer) this.f$2);
                return;
            case 21: {
                DriveServiceHelper driveServiceHelper = (DriveServiceHelper) this.f$0;
                List folders = (List) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                try {
                    ArrayList missingFolders = new ArrayList();
                    try {
                        String pageToken = null;
                        FileList fileList = null;
                        for (Drive drive : (List<Drive>) folders) {
                            String folderName = drive.folderName;
                            Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...suche Folder: " + folderName);
                            // backslashes and quotes are escaped so a folder name cannot break the query
                            String escapedName = folderName == null ? null : folderName.replace("\\", "\\\\").replace("'", "\\'");
                            String query = "trashed = false AND mimeType = 'application/vnd.google-apps.folder' AND name = '" + escapedName + "'";
                            Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...query: " + query);
                            do {
                                // Each call replaces fileList, so after the loop only the last
                                // page fetched is kept.
                                fileList = (FileList) driveServiceHelper.mDriveService.files().list().setPageToken(pageToken).setPageSize(1000).setQ(query).setFields("nextPageToken, files(id, name, size)").execute();
                                pageToken = fileList.getNextPageToken();
                            } while (pageToken != null);
                            try {
                                // Presence is judged from the first file of that last page. An
                                // empty list throws IndexOutOfBoundsException, which is caught
                                // below and records the folder as missing.
                                Log.d("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...found Folder on Drive: " + ((File) fileList.getFiles().get(0)).getName());
                            } catch (Exception e) {
                                e.printStackTrace();
                                missingFolders.add(folderName);
                                Log.e("GoogleDriveClass - Helper", "checkIfFolderIsOnDrive...found Folder NOT on Drive: " + missingFolders.size());
                            }
                            // The token is reset so the next folder's query starts from the first
                            // page.
                            pageToken = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    taskCompletionSource.trySetResult(missingFolders);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            case 22: {
                ContentResolver contentResolver = (ContentResolver) this.f$0;
                Uri uri = (Uri) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                String displayName = null;
                try {
                    try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                        // When the cursor is null or empty the task is failed here. Reading the
                        // content below still goes ahead, but the later trySetResult has no effect
                        // because the task is already settled.
                        if (cursor == null || !cursor.moveToFirst()) {
                            taskCompletionSource.trySetException(new IOException("Empty cursor returned for file."));
                        } else {
                            // displayName stays null unless the cursor has a first row.
                            displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    }
                    String content;
                    try (InputStream inputStream = contentResolver.openInputStream(uri);
                         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // readLine strips line terminators and none are added back. Content
                            // "a\nb" therefore comes back as "ab".
                            builder.append(line);
                        }
                        content = builder.toString();
                    }
                    taskCompletionSource.trySetResult(new Pair<>(displayName, content));
                } catch (IOException e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                }
                return;
            }
            case 23: {
                DbxClientV2 dbxClientV2 = (DbxClientV2) this.f$0;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                List folderEntries = (List) this.f$1;
                ExecutorService executorService = DropboxHelperClass.mExecutor;
                try {
                    // This static list is replaced on every run, so it holds only the folders
                    // found by the latest listing.
                    DropboxHelperClass.folderListFinalDropbox = new ArrayList();
                    DropboxHelperClass.dbxClientV2 = dbxClientV2;
                    DbxUserAuthRequests fileRequests = (DbxUserAuthRequests) dbxClientV2.files;
                    zzh listFolderBuilder = new zzh(fileRequests, new ListFolderArg.Builder());
                    ((ListFolderArg.Builder) listFolderBuilder.zzb).includeMediaInfo = true;
                    ((ListFolderArg.Builder) listFolderBuilder.zzb).recursive = true;
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....client: " + dbxClientV2);
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....dbxClientV2: " + DropboxHelperClass.dbxClientV2);
                    Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew....folderList: " + listFolderBuilder);
                    ListFolderResult folders = null;
                    try {
                        ListFolderArg.Builder argBuilder = (ListFolderArg.Builder) listFolderBuilder.zzb;
                        ListFolderArg listFolderArg = new ListFolderArg(argBuilder.path, argBuilder.recursive, argBuilder.includeMediaInfo, false, false, argBuilder.includeMountedFolders, null, null, null, argBuilder.includeNonDownloadableFiles);
                        folders = ((DbxUserAuthRequests) listFolderBuilder.zza).listFolder(listFolderArg);
                    } catch (DbxException e) {
                        e.printStackTrace();
                        Log.e("DropboxHelperClass", "dropboxLogon findFoldersNew Fehler in findFolders: " + e.getMessage());
                        new SongstatusSynchronisation(e, e.getMessage()).errorHandling();
                        taskCompletionSource.trySetException(e);
                    }
                    // After a DbxException the task has already been failed above, so nothing is
                    // left to do but return.
                    if (folders == null) {
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..folders is null -> RETURN");
                        return;
                    }
                    for (Metadata metadata : (List<Metadata>) folders.getEntries()) {
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..Name: " + metadata.getName());
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..PathDisplay: " + metadata.getPathDisplay());
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew..PathToLower: " + metadata.getPathLower());
                        // The value is the index just past the last dot, so 0 means the name has
                        // no dot at all. For "book.mp3", lastIndexOf gives 4, dotIndex is 5 and
                        // the extension "mp3" has length 3, so the entry is skipped. For
                        // "Chapter.flac" the extension length is 4: the entry is not skipped but
                        // is also not added, because isFolder is false.
                        int dotIndex = metadata.getName().lastIndexOf(".") + 1;
                        // Only names without any dot count as folders, so a folder named "Vol.2"
                        // is never listed.
                        boolean isFolder = dotIndex == 0;
                        Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew...dotIndex: " + dotIndex);
                        if (dotIndex > 0) {
                            int extensionLength = metadata.getName().substring(dotIndex).length();
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew...extensionLength: " + extensionLength);
                            if (extensionLength == 3) {
                                continue;
                            }
                        }
                        if (isFolder) {
                            StringBuilder entry = new StringBuilder();
                            entry.append(metadata.getName());
                            entry.append(";");
                            entry.append(metadata.getPathDisplay());
                            // Each entry has the form "name;pathDisplay", for example
                            // "Audio;/Books/Audio". Readers split on the first ';'.
                            folderEntries.add(entry.toString());
                            DropboxHelperClass.folderListFinalDropbox.add(metadata.getName());
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew checkIfFolderIsOnDrive add Folder to List:" + metadata.getName());
                        }
                    }
                    // The root listing is only logged. It adds nothing to folderEntries or to the
                    // task result.
                    for (Metadata rootEntry : (List<Metadata>) DropboxHelperClass.dbxClientV2.files().listFolder("").getEntries()) {
                        if (rootEntry instanceof FileMetadata) {
                            FileMetadata fileMetadata = (FileMetadata) rootEntry;
                            MediaInfo mediaInfo = fileMetadata.mediaInfo;
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..ID: " + fileMetadata.id);
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Name: " + fileMetadata.name);
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..MediaInfo: " + mediaInfo);
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Size: " + fileMetadata.size);
                            Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData..Downloadable: " + fileMetadata.isDownloadable);
                            if (mediaInfo != null) {
                                Log.d("DropboxHelperClass", "dropboxLogon findFoldersNew metaData ...tag: " + mediaInfo._tag.name());
                            }
                        }
                    }
                    // This runs before the result is set, so anything it reads from
                    // folderListFinalDropbox sees the complete list.
                    DropboxHelperClass.checkIfFolderIsOnDrive();
                    taskCompletionSource.trySetResult(folderEntries);
                    return;
                } catch (DbxException e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
            default: {
                SongstatusSynchronisation songstatusSynchronisation = (SongstatusSynchronisation) this.f$0;
                List paths = (List) this.f$1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$2;
                try {
                    AtomicInteger counter = new AtomicInteger();
                    // The animation is set up first and started on the UI thread before the
                    // background work is posted.
                    songstatusSynchronisation.rotation = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.rotate);
                    songstatusSynchronisation.rotation.setFillAfter(true);
                    MainActivity.instance.runOnUiThread(new TracksActivity$$ExternalSyntheticLambda3(songstatusSynchronisation, 4));
                    // A new HandlerThread is started on every run, and the library scan is posted
                    // to its looper.
                    HandlerThread handlerThread = new HandlerThread("loadAlbums...BibliothekEinlesenTaskHandler");
                    handlerThread.start();
                    // The task is completed by the posted runnable, not here. This case fails the
                    // task only when setup throws.
                    new Handler(handlerThread.getLooper()).post(new RemoteUtils$$ExternalSyntheticLambda0(songstatusSynchronisation, counter, paths, taskCompletionSource, 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCompletionSource.trySetException(e);
                    return;
                }
            }
        }
    }
}
