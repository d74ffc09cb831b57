/*
 * Deprecated, Uri-keyed service contract for starting and cancelling prefetches, reading
 * prefetched data as JSON and creating a PrefetchBridge.
 */
package com.bytedance.ies.bullet.service.base;

import android.net.Uri;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.api.IBulletService;
import com.bytedance.ies.bullet.service.prefetch.PrefetchBridge;

import org.json.JSONException;
import org.json.JSONObject;

@kotlin.Deprecated(message = "建议使用已有的默认配置，无需自定义")
public interface IPrefetchService extends IBulletService {
    PrefetchBridge createPrefetchBridge(ContextProviderFactory contextProviderFactory);

    void prefetch(Uri uri);

    void cancelPrefetch(Uri uri);

    /**
     * Declares JSONException, so callers must catch it or propagate it.
     */
    JSONObject getPrefetchData(Uri uri) throws JSONException;
}
