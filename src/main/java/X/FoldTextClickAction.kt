package X

import android.view.View
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView
import com.ss.android.ugc.lifeservices.R

/** Unfolds a folded rating text on its card: shows all of it and hides the fold label and arrow. */
class FoldTextClickAction(
    private val view: PoiUgcFlowFeedView,
    private val item: PoiUgcItem,
    private val labelWidth: Float,
) {
    fun onClick(clicked: View?) {
        view.bindText(item, item.content ?: "", false)
        view.findCachedViewById(R.id.cyp)?.visibility = View.GONE
        view.findCachedViewById(R.id.ci3)?.visibility = View.GONE
    }
}
