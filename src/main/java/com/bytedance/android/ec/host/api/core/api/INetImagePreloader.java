/*
 * Contract for preloading image requests. shouldPreloadIntercept and supportStreamingResponse
 * report what is supported. onPreloadImage receives a request's url, its headers and extra info
 * through IParamsReader, a streaming buffer and a PreloadInfo. withAsync takes a task to run.
 */
package com.bytedance.android.ec.host.api.core.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 图片请求预加载器
 */
public interface INetImagePreloader {

    /**
     * Key lookup used for request headers and extra info, plus an invalid() flag.
     */
    interface IParamsReader {
        String get(String key);

        boolean invalid();
    }

    /**
     * 是否支持图片请求预加载
     */
    boolean shouldPreloadIntercept(String srcType, String uri);

    /**
     * 是否支持流式图片
     */
    boolean supportStreamingResponse();

    /**
     * @param uri 请求url
     * @param params 请求头
     * @param info 额外信息
     * @param preloadInfo 预加载额外信息
     */
    void onPreloadImage(String uri,
                        String srcType,
                        IParamsReader params,
                        IParamsReader info,
                        byte[] streamingDataBuffer,
                        Object dataBufferCallback,
                        PreloadInfo preloadInfo
    );

    void withAsync(Function0<Unit> task);

    /**
     * Counts the images preloaded so far. getStartTimestamp always returns 0 and
     * isStreamingResponse always returns false.
     */
    final class PreloadInfo {
        /**
         * 本次已经预加载了的图数量
         */
        public int preloadCount;

        public final int getPreloadCount() {
            return preloadCount;
        }

        public final void incrementPreloadCount() {
            preloadCount = preloadCount+1;
        }

        public final long getStartTimestamp() {
            return 0L;
        }

        public final boolean isStreamingResponse() {
            return false;
        }
    }
}
