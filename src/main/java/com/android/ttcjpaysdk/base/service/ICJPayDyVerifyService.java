package com.android.ttcjpaysdk.base.service;

import android.content.Context;

/**
 * The verify module's service (its provider is registered by the generated index).
 */
public interface ICJPayDyVerifyService extends ICJPayService {
    /** Prefetches the carrier's data for a later identity auth of the source. */
    void prefetchForIDaaSAuth(Context context, String appId, String merchantId, String source, int scene);
}
