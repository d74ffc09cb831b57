/*
 * Immutable request that pairs a stream ID with a trigger type.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class WtnPlayRequest {
    public final String triggerType;
    public final String wtnStreamID;

    public final String getTriggerType() {
        return this.triggerType;
    }

    public final String getWtnStreamID() {
        return this.wtnStreamID;
    }

    /**
     * Only the stream ID is passed to CheckNpeV2.throwNpe1; triggerType is stored as given, null
     * included.
     */
    public WtnPlayRequest(String wtnStreamID, String triggerType) {
        CheckNpeV2.throwNpe1(wtnStreamID, 0);
        this.wtnStreamID = wtnStreamID;
        this.triggerType = triggerType;
    }
}
