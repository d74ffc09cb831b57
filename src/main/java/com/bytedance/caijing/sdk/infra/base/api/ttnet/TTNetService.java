package com.bytedance.caijing.sdk.infra.base.api.ttnet;

import java.util.Map;

/**
 * The payment SDK's network service over the host's TTNet: preconnects a URL and posts a body,
 * answering through the callback.
 */
public interface TTNetService {
    void preconnectUrl(String url);

    void postJsonTTNet(String url, Map<String, String> queries, Map<String, String> headers, String body, int maxResponseBytes, ITTNetCallback callback);
}
