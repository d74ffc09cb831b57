package com.ss.android.ugc.aweme.detail.extensions.ui;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

/**
 * A presenter of a detail feed page's component: it keeps the page's context (fragment, activity
 * and the page's params of type T) for the component.
 */
public class DetailFeedQPresenter<T> extends QPresenter {
    private final IDetailFeedContext<T> feedContext;

    public DetailFeedQPresenter(IDetailFeedContext<T> feedContext) {
        this.feedContext = feedContext;
    }

    public IDetailFeedContext<T> getFeedContext() {
        return feedContext;
    }

    /** The page's context (the same as getFeedContext). */
    public IDetailFeedContext<T> getDetailFeedContext() {
        return feedContext;
    }

    /** The page's params. */
    public T getFeedParam() {
        return feedContext.getFeedParam();
    }
}
