/*
 * Supplies default LegoTask behaviour: no serial execution, MAIN process, priority 0, and a
 * resource type, schedule type and condition chosen from the task's WorkType. The resource type
 * also depends on serialExecute and, for three work types, on a ThreadNormalExperiment flag.
 * getState reads the task's condition, and doWork hands the task to TaskProcessor.INSTANCE and
 * then reports success.
 */
package com.ss.android.ugc.aweme.lego;

import common.StatefulCondition;
import common.ThreadNormalExperiment;

import com.ss.android.ugc.aweme.lego.condition.AppBackgroundCondition;
import com.ss.android.ugc.aweme.lego.condition.BootFinishCondition;
import com.ss.android.ugc.aweme.lego.condition.MainIdleCondition;
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class LegoTask$_CC {
    public static boolean $default$serialExecute(LegoTask legoTask) {
        return false;
    }

    public static ProcessType $default$process(LegoTask legoTask) {
        return ProcessType.MAIN;
    }

    public static int $default$getPriority(LegoTask legoTask) {
        return 0;
    }

    public static ResourceType $default$getResourceType(LegoTask legoTask) {
        WorkType type = legoTask.type();
        // The MAIN check comes first, so a MAIN task stays on the MAIN resource even when
        // serialExecute is true.
        if (type == WorkType.MAIN) {
            return ResourceType.MAIN;
        }
        // Any other serial task uses LOCAL_IO, ahead of the experiment checks.
        if (legoTask.serialExecute()) {
            return ResourceType.LOCAL_IO;
        }
        int i;
        // BOOT_FINISH, APP_BACKGROUND and IDLE each read their own experiment flag and use
        // THREAD_NORMAL when it is true. For example, an IDLE task with idleThreadNormal false
        // falls through to MIXED. SPARSE and BACKGROUND always get MIXED.
        if (type == WorkType.BOOT_FINISH) {
            i = ThreadNormalExperiment.DEFAULT;
            if (ThreadNormalExperiment.bootFinishThreadNormal.getValue().booleanValue()) {
                return ResourceType.THREAD_NORMAL;
            }
        } else if (type == WorkType.APP_BACKGROUND) {
            i = ThreadNormalExperiment.DEFAULT;
            if (ThreadNormalExperiment.appBackgroundThreadNormal.getValue().booleanValue()) {
                return ResourceType.THREAD_NORMAL;
            }
        } else if (type == WorkType.IDLE) {
            i = ThreadNormalExperiment.DEFAULT;
            if (ThreadNormalExperiment.idleThreadNormal.getValue().booleanValue()) {
                return ResourceType.THREAD_NORMAL;
            }
        }
        return ResourceType.MIXED;
    }

    public static ScheduleType $default$getScheduleType(LegoTask legoTask) {
        // This uses the same mapping as LegoService: BACKGROUND is scheduled IMMEDIATELY like
        // MAIN, and unlisted types get NORMAL_DEFAULT.
        switch (legoTask.type()) {
            case MAIN:
                return ScheduleType.IMMEDIATELY;
            case SPARSE:
            case BOOT_FINISH:
                return ScheduleType.NORMAL_DEFAULT;
            case IDLE:
            case APP_BACKGROUND:
                return ScheduleType.NORMAL_LOW;
            case BACKGROUND:
                return ScheduleType.IMMEDIATELY;
            default:
                break;
        }
        return ScheduleType.NORMAL_DEFAULT;
    }

    public static Condition $default$getCondition(LegoTask legoTask) {
        // Only IDLE, BOOT_FINISH and APP_BACKGROUND tasks get a condition; every other type
        // returns null.
        switch (legoTask.type()) {
            case MAIN:
                return null;
            case SPARSE:
                return null;
            case IDLE:
                return MainIdleCondition.INSTANCE;
            case BOOT_FINISH:
                return BootFinishCondition.INSTANCE;
            case APP_BACKGROUND:
                return AppBackgroundCondition.INSTANCE;
            case BACKGROUND:
                return null;
        }
        return null;
    }

    public static int $default$getState(LegoTask legoTask) {
        StatefulCondition condition = legoTask.getCondition();
        // A task without a condition reports state 1. Otherwise the task reports the condition's
        // own state field.
        return condition != null ? condition.state : 1;
    }

    public static Worker.Result $default$doWork(LegoTask legoTask) {
        // Success is returned only if runTask returns normally.
        TaskProcessor.INSTANCE.runTask(legoTask);
        return Worker.Result.success();
    }
}
