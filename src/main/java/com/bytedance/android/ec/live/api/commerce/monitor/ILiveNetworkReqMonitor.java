/*
 * Reports request outcomes, with success payloads bounded to ECBaseResponse subtypes.
 */
package com.bytedance.android.ec.live.api.commerce.monitor;

import shared.ECBaseResponse;

public interface ILiveNetworkReqMonitor {
    void onFailure(String str, Throwable th);

    <T extends ECBaseResponse> void onSuccess(String str, T t);

    String scene();
}
