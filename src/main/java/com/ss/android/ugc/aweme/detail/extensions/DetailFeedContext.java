package com.ss.android.ugc.aweme.detail.extensions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import X.DetailUIContextImpl;

import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIExtension;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

/**
 * A detail feed page's shared context: its activity, page fragment (null before it has one) and
 * feed params, its shared UI state, the UI extension it was opened with (null: none), and the UI
 * manager of its extension's views once they are bound.
 */
public class DetailFeedContext implements IDetailFeedContext<FeedParam> {
    private final FragmentActivity activity;
    private final DetailPageFragment detailPageFragment;
    private final FeedParam feedParam;
    private final DetailUIContextImpl uiContext = new DetailUIContextImpl();
    private DetailFeedUIExtension<?> uiExtension;
    private QUIManager uiManager;

    public DetailFeedContext(FragmentActivity activity, DetailPageFragment detailPageFragment, FeedParam feedParam) {
        this.activity = activity;
        this.detailPageFragment = detailPageFragment;
        this.feedParam = feedParam != null ? feedParam : new FeedParam();
    }

    @Override
    public DetailPageFragment getDetailPageFragment() {
        return detailPageFragment;
    }

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public FeedParam getFeedParam() {
        return feedParam;
    }

    @Override
    public DetailUIContextImpl uiContext() {
        return uiContext;
    }

    public DetailFeedUIExtension<?> getUiExtension() {
        return uiExtension;
    }

    public void setUiExtension(DetailFeedUIExtension<?> uiExtension) {
        this.uiExtension = uiExtension;
    }

    public QUIManager getUIManager() {
        return uiManager;
    }

    public void setUIManager(QUIManager uiManager) {
        this.uiManager = uiManager;
    }
}
