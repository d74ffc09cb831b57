package X

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcFlowFeedMobPlugin

/**
 * Follows the rate list's scrolling for its mob plug-in: a drag of the list arms the slide report,
 * and the first move down the list while armed reports the slide (once per drag).
 */
class FlowFeedScrollListener(private val plugin: PoiBusinessUgcFlowFeedMobPlugin) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            plugin.slideDownReportPending = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            plugin.reportSlideDownEvent()
        }
    }
}
