package com.ss.android.ugc.nimbleworker;

/**
 * One unit of scheduled work: its worker, when it may run (condition), where (resource type) and
 * how urgently (schedule type, then priority).
 */
public interface Task<R> {
    default int getPriority() {
        return 0;
    }

    Condition getCondition();

    ResourceType getResourceType();

    ScheduleType getScheduleType();

    Worker<R> getWorker();

    String key();
}
