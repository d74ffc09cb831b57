/*
 * Nested-scroll strategy for the guess-like RecyclerView inside a CoordinatorLayout with an app
 * bar. At construction it registers listeners on the app bar, and each listener holds a reference
 * to this strategy. Touch events are passed straight to the RecyclerView, and scrolls are never
 * intercepted. bindContainer must be called before the status-bar request signal can set
 * expandRequested.
 */
package com.bytedance.locallife.groupon.guesslike.contain.nestedScrollStrategy

import shared.AppBarBehaviorListener
import shared.AppBarOffsetChangedListener
import shared.AppBarState
import shared.GuessLikeContainer
import shared.NestedScrollCallback
import shared.NestedScrollStrategy
import shared.ScrollCallback
import shared.ScrollHandler
import shared.ScrollStateHolder
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bytedance.locallife.groupon.basic.ui.AppCompatAppBarBehavior
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeRecyclerView

class GrouponScrollStrategy(
    @JvmField val recyclerView: GuessLikeRecyclerView,
    @JvmField val stateHolder: ScrollStateHolder
) : NestedScrollStrategy {

    @JvmField
    var scrollCallback: ScrollCallback? = null

    @JvmField
    var offset = 0
    @JvmField
    var lastOffset = 0
    @JvmField
    var scrollHandler: ScrollHandler? = null

    @JvmField
    var container: GuessLikeContainer? = null
    @JvmField
    var scrollLocked = false
    @JvmField
    var expandRequested = false
    @JvmField
    var enabled: Boolean = false

    // 当前Nested头部的状态
    @JvmField
    var appBarState = AppBarState.EXPANDED

    /**
     * The behavior listener is added only when the app bar uses AppCompatAppBarBehavior. The
     * offset listener is added whenever the app bar exists.
     */
    init {
        val lp = stateHolder.appBarLayout?.layoutParams
        val behavior = (lp as? CoordinatorLayout.LayoutParams)?.getBehavior()
        if (behavior is AppCompatAppBarBehavior) {
            behavior.behaviorListeners.add(AppBarBehaviorListener(this))
        }
        stateHolder.appBarLayout?.addOnOffsetChangedListener(AppBarOffsetChangedListener(this))
    }

    override fun updateScrollCallback(callback: NestedScrollCallback) {
        this.scrollCallback = callback
    }

    override fun isNestedScrollEnabled() = true

    override fun interceptScroll(x: Int, y: Int) = false

    override fun dispatchTouchEvent(event: MotionEvent) = recyclerView.handleTouchEvent(event)

    fun bindContainer(container: GuessLikeContainer) {
        this.container = container

        // This needs a non-null lifecycleOwner, or the `!!` throws. The observer only ever sets
        // expandRequested to true, never back to false, and it skips the change while scrolling is
        // locked.
        stateHolder.tryUpdateStatusBarColor.observe(container.lifecycleOwner!!) { tryUpdateStatusBarColor ->
            if (tryUpdateStatusBarColor && !scrollLocked) expandRequested = true
        }
    }
}
