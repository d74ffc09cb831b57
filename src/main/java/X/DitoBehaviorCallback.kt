package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.interact.InteractBehaviorCallback

/**
 * Waits for a Dito page opened hidden (a virtual refresh's target) to settle expanded: then its
 * view shows and the page callback runs. Callbacks of one page are equal.
 */
class DitoBehaviorCallback(
    private val fragment: DitoFragment,
    private val callback: DitoPageCallback
) : InteractBehaviorCallback() {

    override fun onDragEnd() {
    }

    override fun onFling() {
    }

    override fun onSlideStateChanged(pageSlideState: Int) {
        if (pageSlideState == DitoBehaviorState.STATE_EXPANDED) {
            fragment.view?.let {
                it.alpha = 1f
                it.visibility = View.VISIBLE
            }
            callback.invoke()
        }
    }

    override fun onOffsetChanged(offset: Int, v: View) {
    }

    override fun onViewStateChanged(view: View, pointState: Int) {
    }

    override fun onScrollStateChanged(scrollState: Int) {
    }

    override fun equals(other: Any?): Boolean = other is DitoBehaviorCallback && other.fragment === fragment

    override fun hashCode(): Int = System.identityHashCode(fragment)
}
