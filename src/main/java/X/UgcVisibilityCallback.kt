package X

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView
import com.ss.android.ugc.lifeservices.R

/** Ends the highlight of a top-rated rating's card: takes its highlight background away. */
class UgcVisibilityCallback(private val view: PoiUgcFlowFeedView) : HighlightTask {
    override fun run() {
        view.findCachedViewById(R.id.ad1)?.background = null
    }
}

/** A task of a rating card run a while after its highlight was shown. */
interface HighlightTask : Runnable
