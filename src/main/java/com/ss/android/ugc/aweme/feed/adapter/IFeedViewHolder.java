package com.ss.android.ugc.aweme.feed.adapter;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;

/** A feed item's view holder as the feed's parts see it: the item's params and the item's view model. */
public interface IFeedViewHolder {
    VideoItemParams getVideoItemParams();

    FeedItemFragmentVM getFeedVM();
}
