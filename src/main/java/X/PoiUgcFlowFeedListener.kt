package X

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView

/** Hands a rating change to one POI rating card. */
class PoiUgcFlowFeedListener(private val view: PoiUgcFlowFeedView) : (UgcItemEvent) -> Unit {
    override fun invoke(event: UgcItemEvent) {
        view.updateUgcItemEvent(event)
    }
}
