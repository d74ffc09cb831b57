package com.ss.android.ugc.aweme.poi.bean;

import java.util.List;

/**
 * Which images of a local-life page are decoded into the memory cache ahead of their cards: whether
 * it is on, their URLs, and whether the work runs on a worker thread.
 */
public class PoiImagePreloadToMemOptions {
    private final boolean enable;
    private final List<String> urls;
    private final boolean async;

    public PoiImagePreloadToMemOptions(boolean enable, List<String> urls, boolean async) {
        this.enable = enable;
        this.urls = urls;
        this.async = async;
    }

    public boolean isEnable() {
        return enable;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isAsync() {
        return async;
    }
}
