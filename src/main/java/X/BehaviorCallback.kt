package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.interact.InteractBehaviorCallback

/**
 * A Dito fragment's callback on its interact behavior: when the popup moves, the stick layout is
 * placed again below the header, and each state it settles in goes to the page's half-container state. Callbacks of one fragment are equal, so a new one removes the
 * one that was added.
 */
class BehaviorCallback(private val fragment: DitoFragment) : InteractBehaviorCallback() {

    override fun onDragEnd() {
    }

    override fun onFling() {
    }

    override fun onSlideStateChanged(pageSlideState: Int) {
        fragment.dataCenter.halfContainerState().value = pageSlideState
    }

    override fun onOffsetChanged(offset: Int, v: View) {
        fragment.updateStickLayoutMargin()
    }

    override fun onViewStateChanged(view: View, pointState: Int) {
    }

    override fun onScrollStateChanged(scrollState: Int) {
    }

    override fun equals(other: Any?): Boolean = other is BehaviorCallback && other.fragment === fragment

    override fun hashCode(): Int = System.identityHashCode(fragment)
}
