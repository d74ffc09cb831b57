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

    /** The params of the feed item on show in the context's page; no first-commit file shows where they are kept, so none. */
    public Object getVideoItemParams(android.content.Context context) {
        return null;
    }

    public void addPageSelectedListener(PageSelectedListener listener) {
        pageSelectedListeners.add(listener);
    }
}
