/*
 * Service contract for reading and clearing prefetched cache entries by key, plus a status check.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.PrefetchCacheCallback;

public interface ICJOuterPrefetchService {
    void clearCache(String key);

    boolean getCacheData(String key, PrefetchCacheCallback callback);

    boolean isOuterBdPayNormal();
}
