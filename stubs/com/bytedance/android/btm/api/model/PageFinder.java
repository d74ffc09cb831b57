package com.bytedance.android.btm.api.model;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the BTM page-tracking SDK's page finder: points at the page (an activity, fragment
 * or view) that tracking events should be attributed to, held weakly.
 */
public final class PageFinder {
    private final WeakReference<Object> page;

    private PageFinder(Object page) {
        this.page = new WeakReference<>(page);
    }

    public static PageFinder via(Object page) {
        return new PageFinder(page);
    }

    /** The page, or null once it is gone. */
    public Object getPage() {
        return page.get();
    }
}
