/*
 * Schedules a delayed Lynx card preload once per process as a startup task. type() asks
 * ColdStartPreloadState for the work type and uses IDLE when that call throws or yields null.
 * run() claims the static started flag, then branches on PreloadConfigHolder.isColdStartEnabled():
 * it marks its own side ready and schedules the matching runnable only if the partner flag is
 * already set. The delay, in seconds, comes from PreloadDelayProvider. The remaining interface
 * methods return the defaults.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.cache.task;

import X.ColdStartPreloadRunnable;
import X.ColdStartPreloadState;
import X.PreloadConfigHolder;
import X.PreloadDelayProvider;
import X.PreloadDelayRunnable;

import android.content.Context;

import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;
import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;

public final class PreloadLynxCardTask implements LegoTask {
    /**
     * Process-wide one-shot guard; compareAndSet in run lets only the first caller proceed.
     */
    public static final AtomicBoolean started = new AtomicBoolean();

    /**
     * Any throwable is wrapped as a kotlin Result failure, which the cast below turns into null,
     * so both a throw and a null result end as WorkType.IDLE.
     */
    @Override
    public final WorkType type() {
        Object result;
        ColdStartPreloadState coldStartPreloadState;
        try {
            coldStartPreloadState = ColdStartPreloadState.instance;
            result = ColdStartPreloadState.resolveWorkType();
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        WorkType workType = (WorkType) ((result instanceof kotlin.Result.Failure) ? null : result);
        return workType != null ? workType : WorkType.IDLE;
    }

    @Override
    public final void run(Context context) {
        ColdStartPreloadState coldStartPreloadState;
        NearbyC2LynxCardPreloadManager nearbyC2LynxCardPreloadManager;
        // The flag is claimed before the context check, so a first call with a null context still
        // sets it and every later call does nothing.
        if (started.compareAndSet(false, true) && context != null) {
            coldStartPreloadState = ColdStartPreloadState.instance;
            if (PreloadConfigHolder.isColdStartEnabled()) {
                ColdStartPreloadState.ready = true;
                // ready has just been set, so only ColdStartPreloadState.enabled decides whether
                // the runnable is scheduled from here.
                if (ColdStartPreloadState.enabled && ColdStartPreloadState.ready) {
                    ThreadPoolHelper.getScheduledExecutor().schedule(PreloadDelayRunnable.runnable, PreloadDelayProvider.getDelaySeconds(), TimeUnit.SECONDS);
                }
            } else {
                nearbyC2LynxCardPreloadManager = NearbyC2LynxCardPreloadManager.instance;
                // Same pattern for the idle path: idlePreloadAllowed, held by
                // NearbyC2LynxCardPreloadManager, must already be true for the runnable to be
                // scheduled here.
                NearbyC2LynxCardPreloadManager.idlePreloadTriggered = true;
                if (NearbyC2LynxCardPreloadManager.idlePreloadAllowed && NearbyC2LynxCardPreloadManager.idlePreloadTriggered) {
                    // For example, a delay of 5 runs ColdStartPreloadRunnable on the scheduled
                    // executor 5 seconds after this call.
                    ThreadPoolHelper.getScheduledExecutor().schedule(ColdStartPreloadRunnable.runnable, PreloadDelayProvider.getDelaySeconds(), TimeUnit.SECONDS);
                }
            }
        }
    }

    @Override
    public final Worker.Result doWork() {
        return LegoTask$_CC.$default$doWork(this);
    }

    @Override
    public final Condition getCondition() {
        return LegoTask$_CC.$default$getCondition(this);
    }

    @Override
    public final int getPriority() {
        return LegoTask$_CC.$default$getPriority(this);
    }

    @Override
    public final ResourceType getResourceType() {
        return LegoTask$_CC.$default$getResourceType(this);
    }

    @Override
    public final ScheduleType getScheduleType() {
        return LegoTask$_CC.$default$getScheduleType(this);
    }

    @Override
    public final int getState() {
        return LegoTask$_CC.$default$getState(this);
    }

    @Override
    public final Worker getWorker() {
        // The default's return value is discarded, and this task itself is returned as its Worker.
        LegoComponent$_CC.$default$getWorker(this);
        return this;
    }

    @Override
    public final String key() {
        return LegoComponent$_CC.$default$key(this);
    }

    @Override
    public final ProcessType process() {
        return LegoTask$_CC.$default$process(this);
    }

    @Override
    public final boolean serialExecute() {
        return LegoTask$_CC.$default$serialExecute(this);
    }

    @Override
    public final int targetProcess() {
        return LegoComponent$_CC.$default$targetProcess(this);
    }

    @Override
    public final TriggerType triggerType() {
        return LegoComponent$_CC.$default$triggerType(this);
    }
}
