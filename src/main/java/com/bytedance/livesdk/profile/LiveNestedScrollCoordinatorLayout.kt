/*
 * Makes a CoordinatorLayout that can also be a nested-scrolling child. When profileRefactorEnabled
 * is set, it forwards scrolls and flings from its descendants up to its own nested-scrolling
 * ancestor through a NestedScrollingChildHelper. For pre-scroll the ancestor is asked first and
 * the CoordinatorLayout behaviors get what is left. For post-scroll the behaviors run first, and
 * the leftover plus any window shift of the target then goes upward. With the flag off, every
 * callback falls back to plain CoordinatorLayout handling.
 */
package com.bytedance.livesdk.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import app.model.ViewUtils

class LiveNestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    i: Int = 0) : CoordinatorLayout(context, attributeSet,i), NestedScrollingChild2 {

    /**
     * Every forwarding callback and startNestedScroll check this flag, and it is false by default.
     * Set it before a gesture begins so the start and stop calls of that gesture agree.
     */
    var profileRefactorEnabled: Boolean = false
    lateinit var nestedScrollingHelper: NestedScrollingChildHelper

    init {
        // The helper must exist before any nested callback arrives. Enabling it here leaves
        // profileRefactorEnabled as the only switch.
        nestedScrollingHelper = NestedScrollingChildHelper(this)
        nestedScrollingHelper.isNestedScrollingEnabled = true
    }
    fun setProfileRefactorEnable(a: Boolean){
        profileRefactorEnabled = a
    }
    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent(type)
    }

    override fun stopNestedScroll(type: Int) {
        return nestedScrollingHelper.stopNestedScroll(type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        return nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    /**
     * With the flag off this returns false, so no ancestor is engaged and later dispatch calls
     * find no parent to forward to.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        if (!profileRefactorEnabled) {
            return false
        }

        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the upward scroll of the same type that onStartNestedScroll began.
        if (profileRefactorEnabled) stopNestedScroll(type)
    }


    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        if (profileRefactorEnabled) {
            // A new touch scroll first stops any running non-touch scroll, both upward and on the
            // child, so a leftover fling does not fight the finger. Non-touch starts are refused
            // while the flag is on.
            when (type) {
                ViewCompat.TYPE_TOUCH -> {
                    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
                    ViewCompat.stopNestedScroll(child, ViewCompat.TYPE_NON_TOUCH)
                }
                ViewCompat.TYPE_NON_TOUCH -> {
                    return false
                }
            }
            // super runs first so the behaviors always get the start callback. The result is true
            // if either the behaviors or the ancestor accepted.
            val parentHandled: Boolean = super.onStartNestedScroll(child, target, axes, type)
            return startNestedScroll(axes, type) || parentHandled
        }
        return super.onStartNestedScroll(child, target, axes, type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }


    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!profileRefactorEnabled) {
            // In this path only dx is reduced by what the caller already reports as consumed; dy
            // goes through unchanged.
            super.onNestedPreScroll(target, dx - consumed[0], dy, consumed, type)
            return
        }
        val originalConsumed = IntArray(2)
        // The ancestor sees the full delta first. Example with consumed starting at 0: dy 30, the
        // ancestor takes 10, the behaviors are offered 20 and take 5, so consumed[1] ends at 15.
        dispatchNestedPreScroll(dx, dy, originalConsumed, null, type)
        consumed[0] += originalConsumed[0]
        consumed[1] += originalConsumed[1]
        // The scratch array is zeroed and reused so the super call reports only its own share,
        // which is then added on top.
        originalConsumed[0] = 0
        originalConsumed[1] = 0
        // Offset the scroll by the amount the ancestors claim they scrolled by
        super.onNestedPreScroll(target, dx - consumed[0], dy - consumed[1], originalConsumed, type)
        consumed[0] += originalConsumed[0]
        consumed[1] += originalConsumed[1]

    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if (profileRefactorEnabled) {
            val parentConsumed = super.onNestedFling(target, velocityX, velocityY, consumed)
            // The behaviors see the fling before the ancestor. The result is true if either
            // consumed it.
            return dispatchNestedFling(velocityX, velocityY, consumed) || parentConsumed
        }
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (profileRefactorEnabled) {
            val parentConsumed = super.onNestedPreFling(target, velocityX, velocityY)
            // Same order as onNestedFling: behaviors first, then the ancestor, and true if either
            // handled it.
            return dispatchNestedPreFling(velocityX, velocityY) || parentConsumed
        }
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (!profileRefactorEnabled) {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
            return
        }
        val oldLocation = IntArray(2)
        // Records where the target sits in the window before the behaviors run, so any movement
        // they cause can be measured.
        ViewUtils.getLocationInWindow(target, oldLocation)
        val oldWindowLeft = oldLocation[0]
        val oldWindowTop = oldLocation[1]
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        ViewUtils.getLocationInWindow(target, oldLocation)
        // The array now holds the shift, new position minus old. Example: if the target's top
        // moves from 500 to 480, the shift is -20, so a dyUnconsumed of 0 is forwarded as -20.
        oldLocation[0] -= oldWindowLeft
        oldLocation[1] -= oldWindowTop
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed + oldLocation[0], dyUnconsumed + oldLocation[1], null, type)
    }
}
