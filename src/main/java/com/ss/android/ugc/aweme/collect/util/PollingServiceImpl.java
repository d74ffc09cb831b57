/*
 * Schedules polling tasks by id on either a main-looper handler or a background handler thread,
 * picked from each task's config. addTask cancels any earlier schedule for the same id, records
 * the task and a new PollingRunnable in two concurrent maps, then posts the runnable at once or
 * after the configured delay. cancelTask flags the runnable, clears it from both handlers, cancels
 * the task handle and drops both map entries. postWithDelay is the shared delayed-post path. Both
 * mutators synchronize on the instance, which getInstance creates lazily as a process-wide
 * singleton.
 */
package com.ss.android.ugc.aweme.collect.util;

import X.PollingCallback;
import X.PollingConfig;
import X.PollingRunnable;
import X.PollingTask;
import X.PollingTaskHandle;
import X.PollingPosterFactory;
import X.PollingTimerFactory;
import X.ViewUtils2;

import android.os.Looper;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.poi.utils.IPollingService;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PollingServiceImpl implements IPollingService {
    /**
     * Written once under the class lock in getInstance; volatile so other threads see a fully
     * built instance.
     */
    public static volatile PollingServiceImpl instance;
    public final Lazy posterLazy;
    public final Lazy timerLazy;
    /**
     * Task per id, cancelled and removed together with its runnable in cancelTask.
     */
    public final ConcurrentHashMap<String, PollingTaskHandle> tasks = new ConcurrentHashMap<>();
    /**
     * Live runnable per id; an entry here is what makes addTask cancel an earlier schedule for the
     * same id.
     */
    public final ConcurrentHashMap<String, PollingRunnable> runnables = new ConcurrentHashMap<>();
    public final TransmitHandler mainHandler = new TransmitHandler(ViewUtils2.mainLooper());
    /**
     * Handler on the polling_background thread, used for configs whose isMainThread is false.
     */
    public final TransmitHandler workerHandler;

    public PollingServiceImpl() {
        TransmitHandler transmitHandler = this.mainHandler;
        QmiHandler.setName2(transmitHandler, "PollingServiceImpl_<init>_mainHandler");
        PthreadHandlerThreadV2 handlerThread = new PthreadHandlerThreadV2("polling_background", -2);
        ThreadMethodProxy.start(handlerThread);
        Looper looper = handlerThread.getLooper();
        TransmitHandler transmitHandler2 = new TransmitHandler(looper);
        QmiHandler.setName2(transmitHandler2, "PollingServiceImpl_<init>_workerHandler");
        this.workerHandler = transmitHandler2;
        // The timer and poster are built on first access, not in the constructor.
        this.timerLazy = LazyKt.lazy(new PollingTimerFactory());
        this.posterLazy = LazyKt.lazy(new PollingPosterFactory(this));
    }

    /**
     * Adding an id that already has a runnable cancels the old one first, so only one schedule per
     * id stays live. With immediately false the first run waits delaySeconds; with immediately
     * true it is posted at once.
     */
    @Override
    public final synchronized void addTask(PollingTask pollingTask, boolean immediately) {
        CheckNpeV2.throwNpe1(pollingTask, 0);
        PollingConfig pollingConfig = pollingTask.config;
        StringBuilder sb = StringBuilderCache.get();
        sb.append("addTask = ");
        sb.append(pollingConfig.getId());
        CrashlyticsWrapper.log(4, "PollingServiceImpl", StringBuilderCache.release(sb));
        if (this.runnables.get(pollingConfig.getId()) != null) {
            cancelTask(pollingConfig.getId());
        }
        this.tasks.put(pollingConfig.getId(), pollingTask);
        ConcurrentHashMap<String, PollingRunnable> runnables = this.runnables;
        String id = pollingConfig.getId();
        PollingRunnable pollingRunnable = new PollingRunnable(pollingConfig, new PollingCallback(this));
        StringBuilder sb2 = StringBuilderCache.get();
        sb2.append("addTask id = ");
        sb2.append(pollingConfig.getId());
        sb2.append(" ,task = ");
        sb2.append(pollingRunnable.hashCode());
        CrashlyticsWrapper.log(4, "PollingServiceImpl", StringBuilderCache.release(sb2));
        // The delayed path picks the handler inside postWithDelay; the immediate path applies the
        // same isMainThread rule here.
        if (!immediately) {
            postWithDelay(pollingRunnable.config, pollingRunnable);
        } else if (pollingConfig.isMainThread()) {
            this.mainHandler.post(pollingRunnable);
        } else {
            this.workerHandler.post(pollingRunnable);
        }
        // Recorded while the instance lock is still held, so cancelTask cannot run between posting
        // and recording.
        runnables.put(id, pollingRunnable);
    }

    @Override
    public final synchronized void cancelTask(String id) {
        CheckNpeV2.throwNpe1(id, 0);
        StringBuilder sb = StringBuilderCache.get();
        sb.append("try cancel Task id = ");
        sb.append(id);
        CrashlyticsWrapper.log(4, "PollingServiceImpl", StringBuilderCache.release(sb));
        PollingRunnable pollingRunnable = this.runnables.get(id);
        if (pollingRunnable != null) {
            // removeCallbacks only drops posts still queued, so the flag is also set for a run
            // already under way.
            pollingRunnable.cancelled = true;
            // Both handlers are cleared because which one received the post is not recorded.
            QmiHandler.removeCallbacks2(this.mainHandler, pollingRunnable);
            QmiHandler.removeCallbacks2(this.workerHandler, pollingRunnable);
            StringBuilder sb2 = StringBuilderCache.get();
            sb2.append("cancel Task id = ");
            sb2.append(id);
            sb2.append(", task = ");
            sb2.append(pollingRunnable.hashCode());
            CrashlyticsWrapper.log(4, "PollingServiceImpl", StringBuilderCache.release(sb2));
        }
        PollingTaskHandle pollingTaskHandle = this.tasks.get(id);
        if (pollingTaskHandle != null) {
            pollingTaskHandle.cancel();
        }
        // Both removals run even when nothing was found, so cancelling an unknown id only logs.
        this.runnables.remove(id);
        this.tasks.remove(id);
    }

    public final void postWithDelay(PollingConfig pollingConfig, Runnable runnable) {
        if (pollingConfig.isMainThread()) {
            // The delay is converted to milliseconds, e.g. 5 seconds posts after 5000 ms.
            this.mainHandler.postDelayed(runnable, pollingConfig.getDelaySeconds() * 1000);
        } else {
            this.workerHandler.postDelayed(runnable, pollingConfig.getDelaySeconds() * 1000);
        }
    }

    public static PollingServiceImpl getInstance() {
        // Double-checked locking: this unsynchronized read skips the lock once the instance
        // exists.
        if (instance == null) {
            synchronized (PollingServiceImpl.class) {
                if (instance == null) {
                    instance = new PollingServiceImpl();
                }
            }
        }
        return instance;
    }
}
