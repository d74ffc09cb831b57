/*
 * Contract for a feed holder that exposes its feed item, id, view model and selection state.
 */
package com.ss.android.ugc.aweme.horizon.holder;

import app.model.HorizonFeedItem;
import app.model.HorizonHolder;
import app.model.HorizonViewModel;

public interface FeedHorizonHolderExt extends HorizonHolder {
    HorizonFeedItem getFeedItem();

    String getId();

    HorizonViewModel getViewModel();

    boolean isSelected();
}
