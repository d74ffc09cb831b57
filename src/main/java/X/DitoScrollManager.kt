package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Follows a Dito page's scroll position as the page (its popup or bounce) reports it: the last
 * position, and whether the list itself may scroll, which it may only while the page is not
 * pulled away from its resting position (position 0 or above).
 */
class DitoScrollManager(private val fragment: DitoFragment) {

    private var params: DitoPageContext? = null

    /** The page's last reported scroll position, in px. */
    var scrollState: Int = 0
        private set

    fun bind(fragment: DitoFragment, params: DitoPageContext) {
        this.params = params
        scrollState = 0
    }

    fun updateScrollState(list: RecyclerView, state: Int) {
        if (state == scrollState) return
        scrollState = state
        val pulled = state < 0
        if (pulled) list.stopScroll()
        list.isNestedScrollingEnabled = !pulled
        DitoLogger.debug("updateScrollState $state of ${fragment.javaClass.simpleName}", "DitoScrollManager")
    }
}
