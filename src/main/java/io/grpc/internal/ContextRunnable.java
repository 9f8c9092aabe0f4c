/*
 * Runnable base with two modes chosen by the constructor. One built with a gRPC Context attaches
 * it around runInContext and restores the previous context afterwards. One built with no argument
 * runs runInternal and records either success or the thrown failure on an OperationImpl. The
 * static cancel marks a work spec and all its transitive dependents cancelled unless they have
 * finished. It then stops any worker for that id through the Processor under its lock and tells
 * every scheduler to cancel it.
 */
package io.grpc.internal;

import androidx.work.Operation;
import androidx.work.Operation$State$FAILURE;
import androidx.work.WorkInfo$State;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkTagDao_Impl;

import io.grpc.CallOptions$Builder;
import io.grpc.Context;
import io.grpc.Metadata$2;

import java.util.LinkedList;
import java.util.List;

public abstract class ContextRunnable implements Runnable {
    /**
     * 0 marks the Context constructor and 1 the no-argument one; run switches on it.
     */
    public final int classId;
    /**
     * Holds either the gRPC Context or the OperationImpl, cast according to classId.
     */
    public final Object context;

    public ContextRunnable() {
        this.classId = 1;
        this.context = new OperationImpl(0);
    }

    public abstract void runInContext();

    public ContextRunnable(Context context) {
        this.classId = 0;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.classId;
        Object target = this.context;
        // classId 0 runs within a gRPC context, otherwise the result is reported to an operation
        switch (i) {
            case 0:
                Context ctx = (Context) target;
                Context previous = ctx.attach();
                try {
                    runInContext();
                    return;
                } finally {
                    // Detaching in finally restores the earlier context even when runInContext
                    // throws.
                    ctx.detach(previous);
                }
            default:
                try {
                    runInternal();
                    ((OperationImpl) target).setState(Operation.SUCCESS);
                    return;
                } catch (Throwable throwable) {
                    ((OperationImpl) target).setState(new Operation$State$FAILURE(throwable));
                    return;
                }
        }
    }

    public abstract void runInternal();

    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.mWorkDatabase;
        CallOptions$Builder workSpecDao = workDatabase.workSpecDao();
        WorkTagDao_Impl dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        // Breadth-first walk: if A has dependent B and B has dependent C, the ids are visited as
        // A, B, C; an id reached by two paths is processed again.
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfo$State state = workSpecDao.getState(currentId);
            // Work that already SUCCEEDED or FAILED keeps its state, but its dependents are still
            // followed.
            if (!(state == WorkInfo$State.SUCCEEDED || state == WorkInfo$State.FAILED)) {
                workSpecDao.setState(WorkInfo$State.CANCELLED, currentId);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
        Processor processor = workManager.mProcessor;
        synchronized (processor.mLock) {
            Metadata$2.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.mCancelledIds.add(workSpecId);
            // The foreground map is checked first and the enqueued map only if that finds nothing;
            // the foreground service is stopped only when the worker came from the foreground map.
            WorkerWrapper workerWrapper = (WorkerWrapper) processor.mForegroundWorkMap.remove(workSpecId);
            boolean wasForeground = workerWrapper != null;
            if (workerWrapper == null) {
                workerWrapper = (WorkerWrapper) processor.mEnqueuedWorkMap.remove(workSpecId);
            }
            Processor.interrupt(workSpecId, workerWrapper);
            if (wasForeground) {
                processor.stopForegroundService();
            }
        }
        // Schedulers are told only after the database and the processor have been updated, outside
        // the processor lock.
        for (Scheduler scheduler : (List<Scheduler>) workManager.mSchedulers) {
            scheduler.cancel(workSpecId);
        }
    }
}
