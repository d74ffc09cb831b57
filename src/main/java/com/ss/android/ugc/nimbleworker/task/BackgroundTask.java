/*
 * Task that is always scheduled IMMEDIATELY. A constructor may remap the resource type, but the
 * other fields are then fixed. The runnable constructor wraps its argument in BackgroundTask$1 as
 * the worker and also keeps the runnable itself. key then names the task by the runnable's class
 * when one is present, or by the worker's class when it is not. getCondition returns null.
 */
package com.ss.android.ugc.nimbleworker.task;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Task;
import com.ss.android.ugc.nimbleworker.Worker;

public class BackgroundTask implements Task {
    public final ResourceType resourceType;
    public Runnable runnable;
    public final ScheduleType scheduleType;
    public final Worker<?> worker;

    @Override
    public final Condition getCondition() {
        return null;
    }

    @Override
    public final String key() {
        // Prefers the runnable so that wrapped tasks take their key from the caller's class and
        // not from the wrapper. If both fields are null, getClass throws NullPointerException.
        Object runnable = this.runnable;
        if (runnable == null) {
            runnable = this.worker;
        }
        String name = runnable.getClass().getName();
        int lastIndexOf = name.lastIndexOf(".");
        // A name with no dot, such as a class in the default package, is returned whole. For
        // example, "a.b.Job" gives "Job".
        if (lastIndexOf < 0) {
            return name;
        }
        return name.substring(lastIndexOf + 1);
    }

    @Override
    public final ResourceType getResourceType() {
        return this.resourceType;
    }

    @Override
    public final ScheduleType getScheduleType() {
        return this.scheduleType;
    }

    @Override
    public final Worker getWorker() {
        return this.worker;
    }

    public BackgroundTask(Worker<?> worker, ResourceType resourceType) {
        this.scheduleType = ScheduleType.IMMEDIATELY;
        this.worker = worker;
        // Background tasks never run directly or on the main thread
        ResourceType adjustedType = resourceType == ResourceType.MAIN ? ResourceType.MIXED : resourceType;
        // DIRECT maps to MIXED, MAIN becomes MIXED by way of adjustedType, and any other type
        // passes through unchanged.
        this.resourceType = resourceType == ResourceType.DIRECT ? ResourceType.MIXED : adjustedType;
    }

    public BackgroundTask(Lego.AsyncCommitRunnable runnable, ResourceType resourceType) {
        this(new BackgroundTask$1(runnable), resourceType);
        // Set after delegation so that key() uses the runnable's class. Without it, every such
        // task would be keyed "BackgroundTask$1".
        this.runnable = runnable;
    }

    public BackgroundTask() {
        throw null;
    }
}
