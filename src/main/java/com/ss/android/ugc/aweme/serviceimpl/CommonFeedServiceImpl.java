/*
 * The feed module's common service: one instance that keeps the
 * listeners told when the feed selects a page.
 */
package com.ss.android.ugc.aweme.serviceimpl;

import app.model.PageSelectedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommonFeedServiceImpl {
    private static final CommonFeedServiceImpl INSTANCE = new CommonFeedServiceImpl();
    public final List<PageSelectedListener> pageSelectedListeners = new CopyOnWriteArrayList<>();

    public static CommonFeedServiceImpl getInstance() {
        return INSTANCE;
    }

    public void addPageSelectedListener(PageSelectedListener listener) {
        pageSelectedListeners.add(listener);
    }
}
