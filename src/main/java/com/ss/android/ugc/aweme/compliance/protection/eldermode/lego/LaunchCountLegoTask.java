/*
 * Startup task that records an app launch through LaunchCountRecorder each time run is called. Its
 * work type comes from a CallScope check against the current app target, falling back to
 * background work, and it runs in target process 1. Priority, process type, state, serial
 * execution and scheduling come from LegoTask defaults, and getWorker returns the task itself.
 */
package com.ss.android.ugc.aweme.compliance.protection.eldermode.lego;

import app.model.LaunchCountRecorder;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;
import com.ss.aweme.paas.CallScope;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LaunchCountLegoTask implements LegoTask {
    public static final AtomicBoolean counted = new AtomicBoolean(false);

    @Override
    public final int getPriority() {
        return LegoTask$_CC.$default$getPriority(this);
    }

    @Override
    public final ProcessType process() {
        return LegoTask$_CC.$default$process(this);
    }

    @Override
    public final int targetProcess() {
        return 1;
    }

    @Override
    public final WorkType type() {
        CallScope callScope = new CallScope();
        // The app target is fetched but its return value is not kept; only the scope's match state
        // and result value decide the type.
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        // No app-target branch matched: fall back to background work.
        if (!callScope.getHasMatched()) {
            callScope.getCallResult().value = WorkType.BACKGROUND;
        }
        // When no branch matched, the value is BACKGROUND; otherwise whatever the scope holds is
        // cast to WorkType.
        return (WorkType) callScope.getCallResult().value;
    }

    @Override
    public final void run(Context context) {
        // Runs on every invocation; this method has no once-only guard.
        LaunchCountRecorder.record();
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
        LegoTask.super.getWorker();
        return this;
    }

    @Override
    public final boolean serialExecute() {
        return LegoTask$_CC.$default$serialExecute(this);
    }
}
