package X

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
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
) : AbstractFeedAdapter(context, inflater, listener, feedContext, fragment, touchListener, params, handlePlay)
