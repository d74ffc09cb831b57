/*
 * Service contract for LuckyCat data prefetching: it starts or configures prefetches from JSON
 * configs, reads prefetched results by key through a callback, and removes entries.
 */
package com.bytedance.ug.sdk.luckycat.container.prefetch;

import common.PrefetchCallback;
import common.ResultCallback;

import com.bytedance.ug.sdk.service.IUgService;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public interface ILuckyCatPrefetchService extends IUgService {

    CopyOnWriteArrayList getPrefetchList(String key, ResultCallback callback);

    boolean isEnable();

    void prefetch(JSONObject config);

    void removePrefetch(String key);

    void startPrefetch(JSONObject config, PrefetchCallback callback);
}
