package X

import androidx.recyclerview.widget.DitoNestedRecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Makes the listener of a nested Dito list's inner lists: a scroll inside a nested child counts as
 * a scroll of the page, so the fragment posts it like its own list's.
 */
class NestedChildScrollListenerFactory(private val fragment: DitoFragment) : () -> Any {
    override fun invoke(): Any = DitoNestedRecyclerView.NestedChildScrollListener { dx, dy ->
        fragment.updateScrollEvent(dx, dy)
    }
}
