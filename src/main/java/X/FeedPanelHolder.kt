package X

import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme

/** A feed page's list panel, the holder of the page's item views, as its parts see it: the view holder of the item on show. */
interface FeedPanelHolder {
    fun getCurrentViewHolder(): IFeedViewHolder?

    /** The view holder of the item on show (the current one). */
    fun getFeedViewHolder(): IFeedViewHolder? = getCurrentViewHolder()

    /** The item on show: the current view holder's item, or null without one. */
    fun getCurrentAweme(): Aweme? = getCurrentViewHolder()?.getVideoItemParams()?.aweme
}
