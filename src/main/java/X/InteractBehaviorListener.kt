package X

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView

/** A rating card's listener on its page's interact behaviour; nothing shows what it does with a scroll. */
class InteractBehaviorListener(private val view: PoiUgcFlowFeedView) : ScrollListener
