package com.bytedance.ies.ugc.aweme.dito.interact

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * The behavior of a Dito page that bounces: when its list is pulled down past its top, the page's
 * container follows the finger by [bounceRatio] of the pull (up to [maxExpandOffset] px when
 * [expandable], else a third of its height) and springs back when the pull ends. [bounceOffset] is
 * how far it is pulled now.
 */
open class BounceBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractInteractBehavior<V>(context, attrs) {

    var expandable = false
    var maxExpandOffset = 0
    var bounceRatio = 0.5f
    var friction = 0.3f

    /** Whether the bounce also answers nested flings (not only touch scrolls). */
    var nested = false

    var bounceOffset = 0
        protected set

    protected var child: V? = null

    override fun canInteract(): Boolean = true

    override fun onInteractShow() {
        markDispatchShow()
    }

    override fun onInteractHide() {
        markStartClose()
        child?.let { applyOffset(it, 0) }
    }

    /** The farthest the page may be pulled, in px. */
    open fun maxOffset(child: View): Int =
        if (expandable && maxExpandOffset > 0) maxExpandOffset else child.height / 3

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        this.child = child
        child.translationY = bounceOffset.toFloat()
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && (type == ViewCompat.TYPE_TOUCH || nested)

    /** An upward scroll first takes back the pulled distance. */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (dy > 0 && bounceOffset > 0) {
            val step = minOf(dy, bounceOffset)
            applyOffset(child, bounceOffset - step)
            consumed[1] = step
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        if (dyUnconsumed < 0) {
            val pulled = (-dyUnconsumed * bounceRatio).toInt().coerceAtLeast(1)
            val offset = minOf(bounceOffset + pulled, maxOffset(child))
            if (offset != bounceOffset) {
                if (bounceOffset == 0) notifyDragStart()
                applyOffset(child, offset)
                consumed[1] += dyUnconsumed
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (bounceOffset != 0) {
            notifyDragEnd()
            applyOffset(child, restingOffset(child))
        }
    }

    /** Where the page rests when the pull ends: back at the top. */
    protected open fun restingOffset(child: View): Int = 0

    protected fun applyOffset(child: V, offset: Int) {
        bounceOffset = offset
        child.translationY = offset.toFloat()
        updateLastOffset(offset, child)
    }
}
