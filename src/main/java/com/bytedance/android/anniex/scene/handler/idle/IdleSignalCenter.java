/*
 * Keeps a shared list of short-lived "page_switch" signals so callers can ask whether the app is
 * idle. When the feature flag is on, postPageSwitchSignal first prunes expired entries. It then
 * adds a signal that expires 1000 ms from now and posts a SignalTask for that same signal to a
 * main-looper handler with a 1000 ms delay. isIdle prunes expired entries and reports idle only
 * when none remain. All three methods are synchronized, so pruning and adding never interleave
 * through them.
 */
package com.bytedance.android.anniex.scene.handler.idle;

import common.ExpiredSignalPredicate;
import common.FeatureFlags;
import common.SignalTask;
import common.ViewUtils2;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class IdleSignalCenter {
    public static final IdleSignalCenter INSTANCE = new IdleSignalCenter();
    /**
     * Static and shared by every caller; each post adds one entry, and removeExpiredSignals is the
     * only method here that removes any.
     */
    public static final List<Signal> signals = new ArrayList();
    public static final TransmitHandler mainHandler;

    public static final class Signal {
        public final String type = "page_switch";
        public final int level = 1;
        /**
         * Wall-clock milliseconds, set by postPageSwitchSignal to the post time plus 1000.
         */
        public final long expireTime;

        public Signal(long j) {
            CheckNpeV2.throwNpe1("page_switch", 0);
            this.expireTime = j;
        }

        /**
         * Type and level are fixed, so two signals are equal exactly when their expireTime
         * matches, e.g. two posts in the same millisecond.
         */
        public final Object[] components() {
            return new Object[]{this.type, Integer.valueOf(this.level), Long.valueOf(this.expireTime)};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Signal)) {
                return false;
            }
            return CheckNpe.checkEqual(((Signal) obj).components(), components());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(components());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("IdleSignalCenter$Signal:%s,%s,%s", components());
        }
    }

    static {
        // Bound to the main looper, so each posted SignalTask runs on the main thread's queue.
        TransmitHandler transmitHandler = new TransmitHandler(ViewUtils2.mainLooper());
        QmiHandler.setName2(transmitHandler, "IdleSignalCenter_<clinit>_mainHandler");
        mainHandler = transmitHandler;
    }

    public final synchronized boolean isIdle() {
        // Pruning first keeps stale signals from making the list look busy forever.
        removeExpiredSignals();
        return signals.isEmpty();
    }

    public final synchronized void removeExpiredSignals() {
        // Which entries count as expired is decided by ExpiredSignalPredicate, given the current
        // time.
        CollectionsKt.removeAll(signals, new ExpiredSignalPredicate(System.currentTimeMillis()));
    }

    public final synchronized void postPageSwitchSignal() {
        CheckNpeV2.throwNpe1("page_switch", 0);
        // With the flag off nothing is added, so isIdle depends only on signals still held.
        if (!((Boolean) FeatureFlags.idleSignalEnabled.getValue()).booleanValue()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        removeExpiredSignals();
        // Posting at 10000 ms gives expireTime 11000, and the task is queued to run about 1000 ms
        // later.
        Signal signal2 = new Signal(currentTimeMillis + 1000);
        signals.add(signal2);
        mainHandler.postDelayed(new SignalTask(signal2), 1000);
    }
}
