package com.bytedance.caijing.sdk.infra.base.api.ttnet;

/**
 * The answer of one TTNetService request: its response, or the failure (with the response when
 * there was one).
 */
public interface ITTNetCallback {
    void onSuccess(TTNetResponse response);

    void onFailure(TTNetResponse response, Throwable throwable);
}
