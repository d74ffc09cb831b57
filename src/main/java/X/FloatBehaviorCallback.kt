package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.interact.InteractBehaviorCallback

/**
 * Moves a Dito page's float layer with its popup: each new offset of the popup is the layer's
 * vertical translation. Callbacks of one layer are equal, so a new one removes the one that was added.
 */
class FloatBehaviorCallback(private val floatLayout: View) : InteractBehaviorCallback() {

    override fun onDragEnd() {
    }

    override fun onFling() {
    }

    override fun onSlideStateChanged(pageSlideState: Int) {
    }

    override fun onOffsetChanged(offset: Int, v: View) {
        floatLayout.translationY = offset.toFloat()
    }

    override fun onViewStateChanged(view: View, pointState: Int) {
    }

    override fun onScrollStateChanged(scrollState: Int) {
    }

    override fun equals(other: Any?): Boolean = other is FloatBehaviorCallback && other.floatLayout === floatLayout

    override fun hashCode(): Int = System.identityHashCode(floatLayout)
}
