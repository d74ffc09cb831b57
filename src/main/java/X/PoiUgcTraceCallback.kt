package X

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView

/** Hears a rating card's photo row (shown or tapped, rating, position); nothing shows what it does then. */
class PoiUgcTraceCallback(private val view: PoiUgcFlowFeedView) : (Boolean, PoiUgcItem, Int) -> Unit {
    override fun invoke(shown: Boolean, item: PoiUgcItem, position: Int) {
    }
}
