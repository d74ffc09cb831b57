package com.ss.android.ugc.aweme.lego;

import com.ss.android.ugc.nimbleworker.Task;
import com.ss.android.ugc.nimbleworker.Worker;

/**
 * Anything a Lego transaction schedules. A component is its own worker.
 */
public interface LegoComponent extends Task<Object>, Worker<Object> {
    @Override
    default Worker getWorker() {
        return LegoComponent$_CC.$default$getWorker(this);
    }

    @Override
    default String key() {
        return LegoComponent$_CC.$default$key(this);
    }

    /**
     * The process the component runs in: 1 is the main process, 0 any process.
     */
    default int targetProcess() {
        return LegoComponent$_CC.$default$targetProcess(this);
    }

    default TriggerType triggerType() {
        return LegoComponent$_CC.$default$triggerType(this);
    }
}
