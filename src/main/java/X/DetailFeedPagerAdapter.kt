package X

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedVideoHolder
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel

/**
 * The pager adapter of a detail feed page with a UI extension: the panel listens, plays and is
 * the feed context; feedTypes are the feed types the extension shows.
 */
class DetailFeedPagerAdapter(
    context: Context,
    inflater: LayoutInflater,
    listener: BaseListFragmentPanel,
    feedContext: BaseListFragmentPanel,
    fragment: Fragment,
    touchListener: FeedPageTouchListener,
    params: BaseFeedPageParams,
    handlePlay: BaseListFragmentPanel,
    val feedTypes: List<*>,
    val ability: DetailFeedUIAbility,
) : AbstractFeedAdapter(context, inflater, listener, feedContext, fragment, touchListener, params, handlePlay) {
    /** Each item shows in the detail feed's video holder, which asks the ability for the page's extension. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder =
        DetailFeedVideoHolder(producerParams(parent), ability)
}
