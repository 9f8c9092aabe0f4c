/*
 * One class implements six callback interfaces. `$r8$classId` picks the behavior in each method,
 * and f$0 to f$2 hold captured objects whose types depend on that id. apply works on an
 * SQLiteEventStore: id 5 runs a statement and a query and then purges retried events, id 6 turns
 * event rows into persisted events, id 7 writes one event with its context, payload chunks and
 * metadata, and other ids build client metrics. execute builds an id 7 instance to store an event,
 * then schedules work for its context. call answers a car host callback, and the listener methods
 * handle sign-in failure, folder lists, rollouts and remote-config continuations.
 */
package com.priviro.timmi.pro;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.serialization.BundlerException;
import androidx.car.app.utils.RemoteUtils;
import androidx.car.app.utils.RemoteUtils$RemoteCall;
import androidx.emoji2.text.MetadataRepo;
import androidx.room.Room;

import com.firebase.ui.auth.AuthUI$$ExternalSyntheticLambda0;
import com.firebase.ui.auth.data.model.Resource;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$$ExternalSyntheticLambda1;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$$ExternalSyntheticLambda2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.auth.zzh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$$ExternalSyntheticLambda0;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

public final class DropboxActivity$$ExternalSyntheticLambda1 implements RemoteUtils$RemoteCall, OnFailureListener,
        SynchronizationGuard$CriticalSection, SQLiteEventStore$Function, Continuation, OnSuccessListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public DropboxActivity$$ExternalSyntheticLambda1(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final Object apply(Object input) {
        // One boxed zero is shared by the next_request_ms and num_attempts columns written in case
        // 7.
        Integer zero = 0;
        int classId = this.$r8$classId;
        Object third = this.f$2;
        Object second = this.f$1;
        Object first = this.f$0;
        // Chunk numbering in case 7 starts here at 1, so the first payload piece gets sequence_num
        // 1 and the loop bound is inclusive.
        int chunkIndex = 1;
        // Every id handled by apply expects an SQLiteEventStore in f$0. The cast runs before the
        // switch, so any other object fails with ClassCastException before a branch runs.
        SQLiteEventStore store = (SQLiteEventStore) first;
        switch (classId) {
            case 5: {
                String statement = (String) second;
                String query = (String) third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Case 5 runs the statement from f$1 first and then hands the cursor of the query
                // in f$2 to the store's cursor function. Only after both does it delete events
                // with 16 or more attempts, so the delete sees whatever the statement changed.
                database.compileStatement(statement).execute();
                SQLiteEventStore.tryWithCursor(database.rawQuery(query, null),
                        new SQLiteEventStore$$ExternalSyntheticLambda1(store, 1));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 6: {
                List events = (List) second;
                AutoValue_TransportContext context = (AutoValue_TransportContext) third;
                Cursor cursor = (Cursor) input;
                // Case 6 reads column 0 as the event id, 1 as the transport name, 2 and 3 into the
                // builder fields body and lazyCacheControl, 4 as the encoding, 5 as the inline
                // payload, 6 as the code and 7 as the inline flag. Each row becomes one event
                // appended to the list in f$1 under the context in f$2.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    Request eventBuilder = new Request();
                    eventBuilder.tags = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A NULL transport name aborts the read with NullPointerException, and events
                    // appended for earlier rows remain in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.method = transportName;
                    eventBuilder.body = cursor.getLong(2);
                    eventBuilder.lazyCacheControl = cursor.getLong(3);
                    if (inline != 0) {
                        String encodingName;
                        // A NULL encoding column falls back to PROTOBUF_ENCODING; for inline rows
                        // the bytes come straight from column 5.
                        eventBuilder.setEncodedPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                                ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName), cursor.getBlob(5)));
                    } else {
                        String encodingName;
                        // Non-inline payloads are read from event_payloads for this event id,
                        // ordered by sequence_num so the pieces written in case 7 come back in
                        // order. The result of the cursor function is used as the byte array.
                        eventBuilder.setEncodedPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                                ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName),
                                (byte[]) SQLiteEventStore.tryWithCursor(store.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num"),
                                new AuthUI$$ExternalSyntheticLambda0(15))));
                    }
                    // The code column is optional; when it is NULL the builder's url field keeps
                    // its default.
                    if (!cursor.isNull(6)) {
                        eventBuilder.url = cursor.getInt(6);
                    }
                    AutoValue_EventInternal internal = eventBuilder.build();
                    events.add(new AutoValue_PersistedEvent(eventId, context, internal));
                }
                return null;
            }
            case 7: {
                AutoValue_EventInternal internal = (AutoValue_EventInternal) second;
                AutoValue_TransportContext context = (AutoValue_TransportContext) third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Case 7 measures the database as page_size times page_count; for example,
                // 4096-byte pages times 2500 pages gives 10,240,000 bytes. At or above
                // maxStorageSizeInBytes the event is not written: the store runs a transaction
                // with the transport name, the count 1 and the reason CACHE_FULL, and -1 is
                // returned.
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong()
                        * pageCount;
                AutoValue_EventStoreConfig config = store.config;
                Long result;
                if (storageSize >= config.maxStorageSizeInBytes) {
                    LogEventDropped$Reason reason = LogEventDropped$Reason.CACHE_FULL;
                    String transportName = internal.transportName;
                    store.inTransaction(new ConfigFetchHandler$$ExternalSyntheticLambda0(transportName, 1L, reason));
                    result = -1L;
                } else {
                    // An existing transport_contexts row is reused. Otherwise one is inserted with
                    // the priority as an int, next_request_ms 0 and, only when present, the extras
                    // Base64-encoded with default flags, and the new row id is used.
                    Long transportContextId = SQLiteEventStore.getTransportContextId(database, context);
                    long contextId;
                    if (transportContextId != null) {
                        contextId = transportContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", context.backendName);
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(context.priority)));
                        values.put("next_request_ms", zero);
                        byte[] extras = context.extras;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] bytes = internal.encodedPayload.bytes;
                    int length = bytes.length;
                    int maxBlobByteSizePerRow = config.maxBlobByteSizePerRow;
                    boolean inline;
                    // A payload exactly maxBlobByteSizePerRow long is still stored inline; only
                    // longer ones go to event_payloads.
                    if (length <= maxBlobByteSizePerRow) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", internal.transportName);
                    values.put("timestamp_ms", Long.valueOf(internal.eventMillis));
                    values.put("uptime_ms", Long.valueOf(internal.uptimeMillis));
                    values.put("payload_encoding", internal.encodedPayload.encoding.name);
                    values.put("code", internal.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // Non-inline rows keep an empty payload column, so readers must follow the
                    // inline flag, as case 6 does.
                    values.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Zu große Nutzdaten werden in Teilstücken gespeichert
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobByteSizePerRow);
                        // For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3
                        // pieces covering 0-1000, 1000-2000 and 2000-2500, stored with
                        // sequence_num 1, 2 and 3. Math.min cuts the last piece short at the array
                        // end.
                        for (; chunkIndex <= chunkCount; chunkIndex++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (chunkIndex - 1) * maxBlobByteSizePerRow,
                                    Math.min(chunkIndex * maxBlobByteSizePerRow, bytes.length));
                            ContentValues payloadValues = new ContentValues();
                            payloadValues.put("event_id", Long.valueOf(eventId));
                            payloadValues.put("sequence_num", Integer.valueOf(chunkIndex));
                            payloadValues.put("bytes", chunk);
                            database.insert("event_payloads", null, payloadValues);
                        }
                    }
                    // Each autoMetadata entry becomes one event_metadata row for the new event;
                    // keys and values must be Strings or the casts fail.
                    for (Iterator iterator = Collections.unmodifiableMap(internal.autoMetadata).entrySet()
                            .iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The result is the new events row id.
                    result = eventId;
                }
                return result;
            }
            default: {
                Map droppedEventsBySource = (Map) second;
                MetadataRepo metricsBuilder = (MetadataRepo) third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    // The default case reads column 0 as the log source, 1 as the drop reason
                    // number and 2 as the dropped count, and groups the counts per source in the
                    // map from f$1.
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // The reason number is compared against each known reason in turn; a number
                    // that matches none keeps REASON_UNKNOWN.
                    LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
                    if (reasonCode != reason.getNumber()) {
                        LogEventDropped$Reason candidate = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        if (reasonCode != candidate.getNumber()) {
                            candidate = LogEventDropped$Reason.CACHE_FULL;
                            if (reasonCode != candidate.getNumber()) {
                                candidate = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                                if (reasonCode != candidate.getNumber()) {
                                    candidate = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                                    if (reasonCode != candidate.getNumber()) {
                                        candidate = LogEventDropped$Reason.INVALID_PAYLOD;
                                        if (reasonCode != candidate.getNumber()) {
                                            candidate = LogEventDropped$Reason.SERVER_ERROR;
                                            if (reasonCode != candidate.getNumber()) {
                                                Room.d(reasonCode, "SQLiteEventStore",
                                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                            } else {
                                                reason = candidate;
                                            }
                                        } else {
                                            reason = candidate;
                                        }
                                    } else {
                                        reason = candidate;
                                    }
                                } else {
                                    reason = candidate;
                                }
                            } else {
                                reason = candidate;
                            }
                        } else {
                            reason = candidate;
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // The first row of a source creates its list and later rows append, so entries
                    // keep cursor order and one source can hold several reasons.
                    if (!droppedEventsBySource.containsKey(logSource)) {
                        droppedEventsBySource.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedEventsBySource.get(logSource)).add(new LogEventDropped(droppedCount, reason));
                }
                // Each source yields one LogSourceMetrics with an unmodifiable view of its list,
                // collected in the mEmojiCharArray list of the builder from f$2.
                for (Map.Entry entry : (Set<Map.Entry>) droppedEventsBySource.entrySet()) {
                    zzh sourceMetricsBuilder = new zzh(21);
                    sourceMetricsBuilder.zza = (String) entry.getKey();
                    sourceMetricsBuilder.zzb = (List) entry.getValue();
                    LogSourceMetrics metrics = new LogSourceMetrics((String) sourceMetricsBuilder.zza,
                            Collections.unmodifiableList((List) sourceMetricsBuilder.zzb));
                    ((List) metricsBuilder.mEmojiCharArray).add(metrics);
                }
                // The time window is read from last_metrics_upload_ms together with the store
                // clock's current time, inside its own transaction. endTransaction sits in
                // finally, so a failed query leaves no transaction open.
                long time = ((UptimeClock) store.wallClock).getTime();
                SQLiteDatabase db = store.getDb();
                db.beginTransaction();
                TimeWindow window;
                try {
                    window = (TimeWindow) SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new SQLiteEventStore$$ExternalSyntheticLambda2(time, 1));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                metricsBuilder.mMetadataList = window;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong()
                        * pageCount;
                // Storage metrics pair the current size, computed as in case 7, with the maximum
                // from AutoValue_EventStoreConfig.DEFAULT.
                AutoValue_EventStoreConfig config = AutoValue_EventStoreConfig.DEFAULT;
                StorageMetrics metrics = new StorageMetrics(storageSize, config.maxStorageSizeInBytes);
                metricsBuilder.mRootNode = new GlobalMetrics(metrics);
                metricsBuilder.mTypeface = (String) store.packageName.get();
                // The result combines the window, an unmodifiable view of the source metrics, the
                // global metrics and the package name from store.packageName.
                return new ClientMetrics((TimeWindow) metricsBuilder.mMetadataList,
                        Collections.unmodifiableList((List) metricsBuilder.mEmojiCharArray), (GlobalMetrics) metricsBuilder.mRootNode,
                        (String) metricsBuilder.mTypeface);
            }
        }
    }

    @Override
    public final Object call() {
        // Any Throwable from either branch is rethrown unchanged through sneakyThrow, so checked
        // exceptions leave call without a wrapper.
        try {
            int classId = this.$r8$classId;
            Object third = this.f$2;
            Object second = this.f$1;
            IOnDoneCallback callback = (IOnDoneCallback) this.f$0;
            switch (classId) {
                // Id 1 reports success. A null value sends onSuccess(null) without wrapping; if
                // wrapping fails, the failure goes to the host instead and onSuccess is skipped.
                case 1: {
                    String callName = (String) third;
                    Bundleable bundleable;
                    if (second == null) {
                        bundleable = null;
                    } else {
                        try {
                            bundleable = new Bundleable(second);
                        } catch (BundlerException e) {
                            RemoteUtils.sendFailureResponseToHost(callback, callName, e);
                            return null;
                        }
                    }
                    callback.onSuccess(bundleable);
                    return null;
                }
                // Other ids report the Throwable in f$1 as a FailureResponse. If that cannot be
                // serialized, the host is told nothing and only the call name from f$2 is logged.
                default: {
                    Throwable error = (Throwable) second;
                    String callName = (String) third;
                    try {
                        FailureResponse response = new FailureResponse(error);
                        callback.onFailure(new Bundleable(response));
                    } catch (BundlerException e) {
                        Log.e("CarApp.Dispatch", "Serialization failure in " + callName, e);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.f$0;
        AutoValue_TransportContext context = (AutoValue_TransportContext) this.f$1;
        AutoValue_EventInternal internal = (AutoValue_EventInternal) this.f$2;
        SQLiteEventStore eventStore = (SQLiteEventStore) scheduler.eventStore;
        Priority priority = context.priority;
        String transportName = internal.transportName;
        // Level 3 is DEBUG, so the message is built only when debug logging is on for this tag.
        String tag = Room.getTag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            _BOUNDARY$$ExternalSyntheticOutline0.m_9(new StringBuilder("Storing event with priority=").append(priority)
                    .append(", name=").append(transportName).append(" for destination "), context.backendName, tag);
        }
        // The event is written through apply case 7 inside a store transaction before scheduling.
        // The scheduling call runs even when a full cache made case 7 skip the write.
        eventStore.inTransaction(new DropboxActivity$$ExternalSyntheticLambda1(eventStore, internal, context, 7));
        ((JobInfoScheduler) scheduler.workScheduler).schedule(context, 1, false);
        return null;
    }

    @Override
    public final void onFailure(Exception e) {
        // The id is not read here; f$0 must be the sign-in handler and f$2 the credential to
        // merge.
        EmailLinkSignInHandler handler = (EmailLinkSignInHandler) this.f$0;
        AuthCredential credential = (AuthCredential) this.f$2;
        Application application = handler.getApplication();
        // Persisted email-link data is cleared first, for both outcomes.
        EmailLinkPersistenceManager.clearAllData(application);
        // A user collision goes to the merge path with the captured credential; any other
        // exception becomes a failure resource.
        if (e instanceof FirebaseAuthUserCollisionException) {
            handler.handleMergeFailure(credential);
        } else {
            handler.setResult(Resource.forFailure(e));
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int classId = this.$r8$classId;
        Object third = this.f$2;
        Object first = this.f$0;
        switch (classId) {
            // Id 0 mirrors the success listener in DropboxActivity.findFiles. A null list does
            // nothing and leaves the spinner running, and an empty list stops it. Each sorted
            // folder name gets its own scan on DropboxHelperClass.mExecutor, whose result goes to
            // DropboxActivity$$ExternalSyntheticLambda3 id 0 and whose failure goes to
            // DropboxActivity$$ExternalSyntheticLambda2 id 1.
            case 0: {
                DropboxActivity activity = (DropboxActivity) first;
                Animation animation = (Animation) third;
                List folderList = (List) value;
                if (folderList != null) {
                    String folderResult = "dropbox findFiles..folderResult: " + folderList.size();
                    Log.d(activity.TAG, folderResult);
                    // Sorting happens in place on the list passed in, and its elements must be
                    // mutually comparable Strings.
                    Collections.sort(folderList);
                    if (folderList.size() == 0) {
                        activity.ivIcnRefreshDropbox.clearAnimation();
                    }
                    for (int index = 0; index < folderList.size(); index++) {
                        String folderName = (String) folderList.get(index);
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        DropboxHelperClass.mExecutor.execute(new DropboxHelperClass$$ExternalSyntheticLambda0(folderName,
                                source, 1));
                        source.getTask()
                                .addOnSuccessListener(new DropboxActivity$$ExternalSyntheticLambda3(0, activity,
                                animation))
                                .addOnFailureListener(new DropboxActivity$$ExternalSyntheticLambda2(activity, 1));
                    }
                }
                return;
            }
            default:
                // Other ids forward f$0, the task in f$1, the subscriber in f$2 and the received
                // ConfigContainer to the rollouts handler.
                RolloutsStateSubscriptionsHandler.$r8$lambda$G2FlweAKkFv8RelwOveXNqMs9Nw((RolloutsStateSubscriptionsHandler) first,
                        (Task) this.f$1, (RolloutsStateSubscriber) third, (ConfigContainer) value);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        int classId = this.$r8$classId;
        Object third = this.f$2;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (classId) {
            // Id 9 forwards the two captured tasks and the finished task to FirebaseRemoteConfig;
            // every other id forwards them to ConfigRealtimeHttpClient.
            case 9:
                return FirebaseRemoteConfig.$r8$lambda$wAUNnNH0THhZC2RXyjTna9IyAc0((FirebaseRemoteConfig) first, (Task) second,
                        (Task) third, task);
            default:
                return ConfigRealtimeHttpClient.$r8$lambda$IjdOYUXD83twZvh8ZERrOwFUcw8((ConfigRealtimeHttpClient) first,
                        (Task) second, (Task) third, task);
        }
    }

    // Reicht geprüfte Ausnahmen unverändert weiter
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing at run time and the original throwable
        // escapes as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
