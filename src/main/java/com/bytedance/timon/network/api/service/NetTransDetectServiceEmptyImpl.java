/*
 * Implementation of INetTransDetectService that reports nothing: both methods only hand their
 * arguments to a CheckNpeV2 call and return, leaving requests, headers and bodies unrecorded.
 */
package com.bytedance.timon.network.api.service;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class NetTransDetectServiceEmptyImpl implements INetTransDetectService {
    @Override // com.bytedance.timon.network.api.service.INetTransDetectService
    public final void reportRequest(String url, JSONObject info) {
        CheckNpeV2.throwNpe2(url, info, 0, 0);
    }

    @Override // com.bytedance.timon.network.api.service.INetTransDetectService
    public final void reportBody(String url, Map headers, byte[] body) {
        CheckNpeV2.throwNpe3(url, body, headers, 0, 0, 0);
    }
}
