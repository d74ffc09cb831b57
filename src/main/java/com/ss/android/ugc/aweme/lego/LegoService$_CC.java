/*
 * Supplies default LegoService behaviour by mapping the service's WorkType to a nimbleworker
 * resource type, schedule type and start condition. doWork runs the service by its key through
 * LegoServiceRunner and then reports success. The mapping matches LegoTask's defaults, except that
 * serial execution and the thread-normal experiments are not considered here.
 */
package com.ss.android.ugc.aweme.lego;

import common.LegoServiceRunner;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.condition.AppBackgroundCondition;
import com.ss.android.ugc.aweme.lego.condition.BootFinishCondition;
import com.ss.android.ugc.aweme.lego.condition.MainIdleCondition;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

public final class LegoService$_CC {
    /**
     * By default run does nothing with the context.
     */
    public static void $default$run(LegoService legoService, Context context) {
    }

    public static ResourceType $default$getResourceType(LegoService legoService) {
        // Only MAIN services get the MAIN resource; every other type, including BACKGROUND, uses
        // MIXED.
        if (legoService.type() == WorkType.MAIN) {
            return ResourceType.MAIN;
        }
        return ResourceType.MIXED;
    }

    public static ScheduleType $default$getScheduleType(LegoService legoService) {
        // BACKGROUND is scheduled IMMEDIATELY like MAIN, but on MIXED resources; any type not
        // listed falls through to NORMAL_DEFAULT.
        switch (legoService.type()) {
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

    public static Condition $default$getCondition(LegoService legoService) {
        // MAIN, SPARSE and BACKGROUND reach the default branch and get null, so they have no start
        // condition.
        switch (legoService.type()) {
            case BOOT_FINISH:
                return BootFinishCondition.INSTANCE;
            case IDLE:
                return MainIdleCondition.INSTANCE;
            case APP_BACKGROUND:
                return AppBackgroundCondition.INSTANCE;
            default:
                return null;
        }
    }

    public static Worker.Result $default$doWork(LegoService legoService) {
        // Success is reported only after runByKey returns; if it throws, the exception propagates
        // and no result is returned.
        LegoServiceRunner.runByKey(legoService.key());
        return Worker.Result.success();
    }
}
