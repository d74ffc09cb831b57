/*
 * Logger that sends and packs nothing: the log objects passed in are neither modified nor queued,
 * markStart and resetMark keep no timing state, and vqosMonitor only hands its event name to
 * CheckNpeV2.throwNpe1 while ignoring both JSON objects.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerVqosLogger;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class MockLivePlayerService$vqosLogger$1 implements ILivePlayerVqosLogger {
    @Override
    public final void asyncSendLiveLog(JSONObject log) {
    }

    @Override
    public final void asyncSendLiveLogV2(JSONObject log, String event) {
    }

    @Override
    public final void markStart() {
    }

    @Override
    public final void packLogParam(JSONObject log) {
    }

    @Override
    public final void packUsedLogParam(JSONObject log) {
    }

    @Override
    public final void resetMark() {
    }

    @Override
    public final void vqosMonitor(String event, JSONObject category, JSONObject metric) {
        CheckNpeV2.throwNpe1(event, 0);
    }
}
