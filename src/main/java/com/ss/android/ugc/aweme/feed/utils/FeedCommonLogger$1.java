/*
 * Defines a boot-finish task that fires, at most once per process run, the task posted through the
 * shared flag in FeedCommonLogger. run checks FeedCommonLogger.bootFinishPending and posts
 * BootFinishTask.task to the main handler. Most members hand off to the default helpers in
 * LegoTask$_CC and LegoComponent$_CC. Only targetProcess, type and run give their own values.
 */
package com.ss.android.ugc.aweme.feed.utils;

import X.BootFinishTask;
import X.MainHandlerProvider;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class FeedCommonLogger$1 implements LegoTask {
    @Override
    public final Worker getWorker() {
        LegoComponent$_CC.$default$getWorker(this);
        // The task itself is handed back as its Worker; the default helper's result is not used.
        return this;
    }

    @Override
    public final TriggerType triggerType() {
        return LegoComponent$_CC.$default$triggerType(this);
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
        // Fixed at 1 instead of taking the default helper's value.
        return 1;
    }

    @Override
    public final WorkType type() {
        return WorkType.BOOT_FINISH;
    }

    @Override
    public final void run(Context context) {
        // compareAndSet atomically flips the shared flag from true to false, so only the first run
        // posts the task. Later or concurrent runs see false and do nothing.
        if (FeedCommonLogger.bootFinishPending.compareAndSet(true, false)) {
            MainHandlerProvider.INSTANCE.mainHandler().post(BootFinishTask.task);
        }
    }
}
