/*
 * Wraps a PitayaMessageHandler as a Pitaya PTYMessageHandler and returns the wrapped handler's
 * JSON reply to each message unchanged.
 */
package com.ss.android.ugc.aweme.rank.impl.common;

import X.PitayaMessageHandler;

import com.bytedance.pitaya.api.PTYMessageHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class PitayaTaskDepend$registerMessageHandler$1 implements PTYMessageHandler {
    public PitayaTaskDepend$registerMessageHandler$1(PitayaMessageHandler pitayaMessageHandler) {
        this.$messageHandler = pitayaMessageHandler;
    }

    public final PitayaMessageHandler $messageHandler;

    @Override // com.bytedance.pitaya.api.PTYMessageHandler
    public JSONObject onMessage(JSONObject message) {
        // The message goes through CheckNpeV2.throwNpe1 first. The handler field is used without
        // any check.
        CheckNpeV2.throwNpe1(message, 0);
        return this.$messageHandler.onMessage(message);
    }
}
