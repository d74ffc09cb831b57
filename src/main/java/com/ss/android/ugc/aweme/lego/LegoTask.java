/*
 * Implementers supply type() and run(Context), and the other members forward to LegoTask$_CC.
 * TaskProcessor.runTask calls run with Lego's application context and then appends key() to
 * ranTasks, which Lego.init empties at each boot.
 */
package com.ss.android.ugc.aweme.lego;

import android.content.Context;

import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

/**
 * A startup task: Lego runs it once per commit, at the stage its type asks for.
 */
public interface LegoTask extends LegoComponent {
    WorkType type();

    void run(Context context);

    default ProcessType process() {
        return LegoTask$_CC.$default$process(this);
    }

    /**
     * Lego's dispatch orders ready tasks by schedule type, then by higher priority first. With
     * equal schedule types, a task of priority 5 is handed out before one of priority 2.
     */
    @Override
    default int getPriority() {
        return LegoTask$_CC.$default$getPriority(this);
    }

    default boolean serialExecute() {
        return LegoTask$_CC.$default$serialExecute(this);
    }

    @Override
    default ResourceType getResourceType() {
        return LegoTask$_CC.$default$getResourceType(this);
    }

    @Override
    default ScheduleType getScheduleType() {
        return LegoTask$_CC.$default$getScheduleType(this);
    }

    @Override
    default Condition getCondition() {
        return LegoTask$_CC.$default$getCondition(this);
    }

    default int getState() {
        return LegoTask$_CC.$default$getState(this);
    }

    @Override
    default Worker.Result doWork() {
        return LegoTask$_CC.$default$doWork(this);
    }
}
