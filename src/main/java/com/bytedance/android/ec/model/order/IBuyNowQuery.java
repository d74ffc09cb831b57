/*
 * Buy-now query with a cache key whose parameters can be removed, replaced or appended.
 */
package com.bytedance.android.ec.model.order;

public interface IBuyNowQuery {
    IBuyNowCacheKey getCacheKey();

    void removeParam(String key);

    void replaceOrAppendParam(String key, String value);
}
