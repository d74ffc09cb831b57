/*
 * Service contract for preloading URLs with options and a callback, retrieving preloaded resources
 * by key as closeable references, and releasing them.
 */
package com.bytedance.ug.sdk.luckycat.container.preload;

import common.PreloadCallback;
import common.PreloadOptions;

import com.bytedance.ug.sdk.service.IUgService;
import com.facebook.common.references.CloseableReference;

public interface IPreloadService extends IUgService {

    CloseableReference getPreloadReference(String key);

    void preload(String url, PreloadOptions options, PreloadCallback callback);

    void releasePreloads();
}
