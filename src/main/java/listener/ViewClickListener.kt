package listener

import android.view.View
import X.PoiUgcItem
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView

/** A click on a rating card's part: the nickname (19) opens its author, as the avatar does. */
class ViewClickListener(
    private val view: View,
    private val card: PoiUgcFlowFeedView,
    private val item: PoiUgcItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 19) {
            card.onAuthorHeadClick(view.context, item)
        }
    }
}
