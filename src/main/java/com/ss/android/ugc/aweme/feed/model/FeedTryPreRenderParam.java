/*
 * Feed play parameters for a pre-render attempt, carrying the feed view holder and the feed id.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FeedTryPreRenderParam extends FeedPlayBaseParam {
    public final IFeedViewHolder viewHolder;

    public FeedTryPreRenderParam(IFeedViewHolder iFeedViewHolder, Aweme aweme, String str) {
        // The holder and the item are passed to CheckNpeV2; only the holder is kept, and the id
        // goes into the inherited feedId.
        CheckNpeV2.throwNpe2(aweme, iFeedViewHolder, 0, 0);
        this.viewHolder = iFeedViewHolder;
        this.feedId = str;
    }
}
