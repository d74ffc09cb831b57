package com.bytedance.android.bcm.api;

import com.bytedance.android.btm.api.model.PageFinder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The business chain (BCM) params of each open page: a page sets them, and the chain's events
 * read them back while the page lives.
 */
public final class BcmSDK {
    private static final Map<Object, Map<String, Object>> PARAMS = new WeakHashMap<>();

    private BcmSDK() {
    }

    /** Adds the params to the page's; false when there is no page (it is gone or was never found). */
    public static boolean setBcmParams(PageFinder finder, Map<String, ?> params) {
        Object page = finder == null ? null : finder.getPage();
        if (page == null) {
            return false;
        }
        synchronized (PARAMS) {
            Map<String, Object> pageParams = PARAMS.get(page);
            if (pageParams == null) {
                pageParams = new LinkedHashMap<>();
                PARAMS.put(page, pageParams);
            }
            pageParams.putAll(params);
        }
        return true;
    }
}
