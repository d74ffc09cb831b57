/*
 * Contract for a presenter-backed feed holder: feed item, tag, enabled flag, layout id, creation
 * callback.
 */
package com.ss.android.ugc.aweme.horizon.holder;

import app.model.HorizonFeedItem;
import app.model.HorizonHolder;

public interface FeedHorizonPresenterHolderExt extends HorizonHolder {
    HorizonFeedItem getFeedItem();

    String getTag();

    boolean isEnabled();

    int layoutId();

    void onViewCreated();
}
