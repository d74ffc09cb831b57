package com.ss.android.ugc.aweme.feed.card;

import X.FeedItem2;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

/**
 * The Kiwi presenter of one module of a nearby feed card. The first bind looks up the views
 * (bindViews, then initViews) and observes the card's page (observeVM on the page's fragment);
 * every bind keeps the feed item, marks the presenter active and binds the data. Unbind marks it
 * inactive and calls unBindSafe.
 */
public abstract class AbsNearbyCommonModulePresenter extends QPresenter {
    public FeedItem2 feedItem;
    public boolean isActive;
    private boolean viewsBound;

    @Override
    public void onBind(QModel model) {
        if (!viewsBound) {
            viewsBound = true;
            bindViews();
            initViews();
            observeVM(getQContext().getFragment());
        }
        feedItem = model instanceof FeedItem2 ? (FeedItem2) model : null;
        isActive = true;
        bindData(feedItem);
    }

    @Override
    public void onUnBind() {
        isActive = false;
        unBindSafe();
    }

    public void bindViews() {
    }

    public void initViews() {
    }

    public void observeVM(Fragment fragment) {
    }

    public void bindData(FeedItem2 item) {
    }

    public void unBindSafe() {
    }
}
