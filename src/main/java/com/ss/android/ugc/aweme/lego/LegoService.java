/*
 * Implementers supply type() and init, and every other member forwards to LegoService$_CC. Lego's
 * commit stores each service in LegoServiceRunner.services under key(), by default the class name,
 * so a second committed instance of one class replaces the first there.
 */
package com.ss.android.ugc.aweme.lego;

import android.content.Context;

import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

/**
 * A service that Lego initialises at the stage its type asks for; init runs once per key.
 */
public interface LegoService extends LegoComponent {
    WorkType type();

    void init(Context context);

    default void run(Context context) {
        LegoService$_CC.$default$run(this, context);
    }

    @Override
    default ResourceType getResourceType() {
        return LegoService$_CC.$default$getResourceType(this);
    }

    @Override
    default ScheduleType getScheduleType() {
        return LegoService$_CC.$default$getScheduleType(this);
    }

    /**
     * Lego's dispatch treats a null condition as met and hands the service out at once.
     */
    @Override
    default Condition getCondition() {
        return LegoService$_CC.$default$getCondition(this);
    }

    @Override
    default Worker.Result doWork() {
        return LegoService$_CC.$default$doWork(this);
    }
}
