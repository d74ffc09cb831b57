package com.ss.android.ugc.aweme.detail.presenter;

import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

/**
 * The list model of a detail page's feed: the videos the page shows, in order, and whether more
 * follow. The page's panel fills the list as its results come in.
 */
public class DetailFeedBaseListModel extends BaseListModel<Aweme, List<Aweme>> {
    private final List<Aweme> items;
    private boolean hasMore;

    public DetailFeedBaseListModel(List<Aweme> items) {
        this.items = items;
    }

    @Override
    public List<Aweme> getItems() {
        return items;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
