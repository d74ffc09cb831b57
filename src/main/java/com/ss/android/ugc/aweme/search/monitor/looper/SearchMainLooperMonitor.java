/*
 * Measures main-thread work between startTrace and stopTrace by registering an observer with
 * MainThreadMonitor. The observer counts every end callback, sums durations above 1000 as slow,
 * and keeps a StallRecord for each duration above 50 when its last flag is false. startTrace does
 * nothing while a tracer exists; stopTrace detaches the tracer, clears it and returns its totals
 * as LooperStats, or null when no trace was running.
 */
package com.ss.android.ugc.aweme.search.monitor.looper;

import common.LooperMonitor;
import common.LooperResult;
import common.LooperStats;
import common.StallRecord;

import com.bytedance.apm.block.AbsLooperObserver;
import com.bytedance.apm.block.trace.MainThreadMonitor;

import java.util.ArrayList;
import java.util.List;

public final class SearchMainLooperMonitor implements LooperMonitor {
    /**
     * Non-null only between startTrace and stopTrace; both methods use it as their guard.
     */
    public InnerTracer tracer;

    public static final class InnerTracer extends AbsLooperObserver {
        public int dispatchCount;
        public int slowDispatchCount;
        public long slowDispatchTotalMs;
        public boolean tracing;
        public final List<StallRecord> stallRecords = new ArrayList();

        @Override
        public final void dispatchEnd(long j, long j2, long j3, long j4, boolean z) {
            super.dispatchEnd(j, j2, j3, j4, z);
            // Duration is the third argument minus the first: for example, 100 and 1300 give 1200,
            // which counts as slow because it is above 1000, and, when z is false, also becomes a
            // stall record because it exceeds 50.
            long j5 = j3 - j;
            this.dispatchCount++;
            if (j5 > 1000) {
                this.slowDispatchCount++;
                this.slowDispatchTotalMs += j5;
            }
            if (!z && j5 > 50) {
                // The record keeps the duration and the first argument.
                this.stallRecords.add(new StallRecord(j5, j));
            }
        }
    }

    @Override
    public final LooperResult stopTrace() {
        InnerTracer innerTracer = this.tracer;
        LooperStats looperStats = null;
        if (innerTracer != null) {
            // Cleared before the stats are built, so a second stopTrace returns null and a later
            // startTrace creates a fresh tracer with zeroed counters.
            this.tracer = null;
            if (innerTracer.tracing) {
                innerTracer.tracing = false;
                MainThreadMonitor.getMonitor().removeObserver(innerTracer);
                looperStats = new LooperStats(innerTracer.dispatchCount, innerTracer.slowDispatchCount, innerTracer.slowDispatchTotalMs, innerTracer.stallRecords);
            }
        }
        return looperStats;
    }

    @Override
    public final void startTrace() {
        // Repeated startTrace calls keep the current tracer and its counts.
        if (this.tracer != null) {
            return;
        }
        InnerTracer innerTracer = new InnerTracer();
        // A new tracer starts with tracing false, so this branch runs every time a tracer is
        // created.
        if (!innerTracer.tracing) {
            innerTracer.tracing = true;
            MainThreadMonitor monitor = MainThreadMonitor.getMonitor();
            // The monitor is initialised on first use, before the observer is added.
            if (!monitor.isInit()) {
                monitor.init();
            }
            monitor.addObserver(innerTracer);
        }
        this.tracer = innerTracer;
    }
}
