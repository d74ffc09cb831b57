/*
 * Wraps another task so that it runs under BootFinishCondition with NORMAL_DEFAULT scheduling,
 * whatever the wrapped task's own condition and schedule were. Priority, worker, key and resource
 * type are forwarded to the wrapped task, so the wrapper is only a change of timing.
 */
package com.ss.android.ugc.aweme.lego.business.dynamic;

import com.ss.android.ugc.aweme.lego.condition.BootFinishCondition;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Task;
import com.ss.android.ugc.nimbleworker.Worker;

public class DynamicToBootFinish implements Task {
    /**
     * The constructor does not check for null. With a null delegate, the first forwarded call
     * throws NullPointerException.
     */
    public final Task<?> delegate;

    @Override // com.ss.android.ugc.nimbleworker.Task
    public final int getPriority() {
        return this.delegate.getPriority();
    }

    @Override // com.ss.android.ugc.nimbleworker.Task
    public final Condition getCondition() {
        return BootFinishCondition.INSTANCE;
    }

    @Override // com.ss.android.ugc.nimbleworker.Task
    public final ScheduleType getScheduleType() {
        return ScheduleType.NORMAL_DEFAULT;
    }

    @Override // com.ss.android.ugc.nimbleworker.Task
    public final Worker getWorker() {
        return this.delegate.getWorker();
    }

    @Override // com.ss.android.ugc.nimbleworker.Task
    public final String key() {
        return this.delegate.key();
    }

    @Override // com.ss.android.ugc.nimbleworker.Task
    public ResourceType getResourceType() {
        return this.delegate.getResourceType();
    }

    /**
     * The delegate is stored as given; the wrapper adds no state of its own.
     */
    public DynamicToBootFinish(Task<?> task) {
        this.delegate = task;
    }
}
