package com.ss.android.ugc.aweme.lego;

import com.ss.android.ugc.nimbleworker.Worker;

/**
 * Default bodies for LegoComponent.
 */
public final class LegoComponent$_CC {
    public static Worker $default$getWorker(LegoComponent legoComponent) {
        return legoComponent;
    }

    /**
     * The class name, so every instance of one task class shares a key.
     */
    public static String $default$key(LegoComponent legoComponent) {
        return legoComponent.getClass().getName();
    }

    public static int $default$targetProcess(LegoComponent legoComponent) {
        return 0;
    }

    public static TriggerType $default$triggerType(LegoComponent legoComponent) {
        return TriggerType.COMMIT;
    }
}
