package com.bytedance.ies.ugc.aweme.dito.interact

import X.DitoBehaviorState
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * The behavior of a Dito page shown as a bottom popup. The page's container sits [minOffSet] px
 * from the top when expanded, [midOffset] px when half expanded (if [halfExpandEnabled]) and
 * [expandOffset] px when collapsed; the list's nested scrolling drags it between these, and when
 * the drag ends it settles on the nearest one (a downward drag or fling past the collapsed offset
 * hides it, if [hideable]).
 */
open class CustomBottomBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractInteractBehavior<View>(context, attrs) {

    var minOffSet = 0
    var midOffset = 0
    var expandOffset = 0
    var halfExpandEnabled = false
    var draggable = false
    var hideable = false
    var fling = true
    var isVelocityEnabled = true

    /** Whether the popup may cover the views below it (else they keep their place). */
    var overlayEnabled = false

    /** Whether a drag down from the expanded state skips the collapsed state and hides. */
    var skipCollapsed = false

    private var child: View? = null
    private var parentHeight = 0
    private var currentTop = -1
    private var dragging = false

    /** A behavior with a half-expanded state that it can drag back to. */
    val alwaysCollapsedState: Boolean
        get() = halfExpandEnabled && draggable

    /** Puts the popup in [state] (a [DitoBehaviorState]); it moves there now if laid out. */
    fun setCollapsedOffset(state: Int, animate: Boolean) {
        pageScrollState = state
        child?.let { moveTo(it, offsetOf(state)) }
    }

    /** How fast (in popup heights per second) a downward fling must be to hide the popup. */
    fun setFlingOffset(friction: Float) {
        flingHideFriction = friction
    }

    /** The top offset (px) of the state, or the parent's height for hidden. */
    fun offsetOf(state: Int): Int = when (state) {
        DitoBehaviorState.STATE_EXPANDED, DitoBehaviorState.STATE_HEAD_UNFOLD -> minOffSet
        DitoBehaviorState.STATE_HALF_EXPANDED -> if (halfExpandEnabled) midOffset else minOffSet
        DitoBehaviorState.STATE_COLLAPSED -> expandOffset
        DitoBehaviorState.STATE_HIDDEN -> parentHeight
        else -> if (currentTop >= 0) currentTop else minOffSet
    }

    override fun canInteract(): Boolean = draggable && pageScrollState != DitoBehaviorState.STATE_HIDDEN

    override fun shouldHandleFling(): Boolean = fling

    override fun getHeaderOffset(): Int = if (currentTop >= 0) currentTop else 0

    override fun onInteractShow() {
        markDispatchShow()
        child?.let { settle(it, if (pageScrollState == DitoBehaviorState.STATE_HIDDEN) DitoBehaviorState.STATE_EXPANDED else pageScrollState) }
    }

    override fun expand() {
        child?.let { settle(it, DitoBehaviorState.STATE_HEAD_UNFOLD) } ?: super.expand()
    }

    override fun onInteractHide() {
        markStartClose()
        child?.let { settle(it, DitoBehaviorState.STATE_HIDDEN) }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        this.child = child
        parentHeight = parent.height
        val top = if (dragging && currentTop >= 0) currentTop else offsetOf(pageScrollState)
        currentTop = child.top
        moveTo(child, top)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        val vertical = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        if (vertical && draggable) {
            dragging = true
            notifyDragStart()
        }
        return vertical && draggable
    }

    /** An upward scroll first lifts the popup up to its expanded offset. */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (dy > 0 && currentTop > minOffSet) {
            val step = minOf(dy, currentTop - minOffSet)
            moveTo(child, currentTop - step)
            consumed[1] = step
            pageScrollState = DitoBehaviorState.STATE_DRAGGING
            notifyScrollStateChanged(pageScrollState)
        }
    }

    /** A downward scroll the list can't take (it is at its top) drags the popup down. */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH) {
            val limit = if (hideable) parentHeight else expandOffset
            val step = minOf(-dyUnconsumed, limit - currentTop)
            if (step > 0) {
                moveTo(child, currentTop + step)
                consumed[1] += -step
                pageScrollState = DitoBehaviorState.STATE_DRAGGING
                notifyScrollStateChanged(pageScrollState)
            }
        }
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float
    ): Boolean {
        if (!fling || !isVelocityEnabled || currentTop <= minOffSet) return false
        notifyFling()
        // A fast downward fling hides a hideable popup; any other fling settles it by direction.
        val hideVelocity = flingHideFriction * child.height
        val state = when {
            velocityY < 0 && hideable && -velocityY > hideVelocity -> DitoBehaviorState.STATE_HIDDEN
            velocityY < 0 -> nextStateDown()
            else -> DitoBehaviorState.STATE_EXPANDED
        }
        settle(child, state)
        return true
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        if (!dragging) return
        dragging = false
        notifyDragEnd()
        if (pageScrollState == DitoBehaviorState.STATE_DRAGGING) {
            settle(child, nearestState(currentTop))
        }
    }

    private fun nextStateDown(): Int = when {
        skipCollapsed && hideable -> DitoBehaviorState.STATE_HIDDEN
        halfExpandEnabled && currentTop < midOffset -> DitoBehaviorState.STATE_HALF_EXPANDED
        currentTop < expandOffset -> DitoBehaviorState.STATE_COLLAPSED
        hideable -> DitoBehaviorState.STATE_HIDDEN
        else -> DitoBehaviorState.STATE_COLLAPSED
    }

    /** The state whose offset is closest to [top]; past the collapsed offset a hideable popup hides. */
    fun nearestState(top: Int): Int {
        if (hideable && top > expandOffset) return DitoBehaviorState.STATE_HIDDEN
        val states = mutableListOf(DitoBehaviorState.STATE_EXPANDED, DitoBehaviorState.STATE_COLLAPSED)
        if (halfExpandEnabled) states.add(DitoBehaviorState.STATE_HALF_EXPANDED)
        if (skipCollapsed) states.remove(DitoBehaviorState.STATE_COLLAPSED)
        return states.minByOrNull { Math.abs(offsetOf(it) - top) } ?: DitoBehaviorState.STATE_EXPANDED
    }

    private fun settle(child: View, state: Int) {
        pageScrollState = state
        moveTo(child, offsetOf(state))
        notifyScrollStateChanged(state)
        notifySlideStateChanged(state)
        notifyViewStateChanged(child, state)
    }

    private fun moveTo(child: View, top: Int) {
        if (child.top != top) {
            ViewCompat.offsetTopAndBottom(child, top - child.top)
        }
        currentTop = top
        updateLastOffset(top, child)
    }
}
