/*
 * A RecyclerView that acts as a nested-scrolling parent and shares vertical drags and flings with
 * one scrollable view found inside an attached item. Once enabled, attaching an item that
 * implements NestedScrollChild records that item and searches its subtree for a target: a nested
 * scroll view, a vertical RecyclerView or a NestedScrollWebView. The search enters only the
 * visible ViewPager page and notes any FoldViewLayoutNG it passes. The cached target and the
 * fold-view flags are state read by touch interception, touch handling and the nested pre-scroll
 * and pre-fling callbacks; a forced lookup rebuilds them and detaching the item clears them.
 * Upward movement goes to this list first until it reaches its end, downward movement goes to the
 * child first, and jumps to the top also reset the child and reopen the fold view's app bar.
 */
package com.bytedance.android.ec.hybrid.list.view

import X.NestedChildScrollListener3
import X.NestedScrollChild
import X.ViewUtils2
import X.WebScrollListener
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.OpenNestedRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.xelement.viewpager.BaseCustomAppBarLayout
import com.bytedance.ies.xelement.viewpager.foldview.FoldViewLayoutNG
import com.bytedance.ies.xelement.viewpager.viewpager.CustomViewPagerNG
import com.bytedance.memoryx.StringBuilderCache
import com.google.android.material.appbar.AppBarLayout
import com.zenlafen.tasm.behavior.ui.scroll.AndroidScrollView

/**
 * Reuses mNestedScrollingParentHelper from OpenNestedRecyclerView to record nested axes; the
 * nested handling stays inactive until setEnableAsNestedParent(true).
 */
open class NestedParentRecyclerView : OpenNestedRecyclerView, NestedScrollingParent2 {

    /**
     * Last view-local y seen by onInterceptTouchEvent, used to get the move delta of each event.
     */
    private var lastTouchY = 0f
    /**
     * Last raw (screen) y used by onTouchEvent; raw coordinates do not shift when this list
     * scrolls under the finger.
     */
    private var lastRawY = 0f

    /**
     * Read when an item attaches, so items attached before this is enabled are never recorded.
     */
    private var nestedParentEnabled = false
    /**
     * The most recently attached NestedScrollChild item; every search for a scroll target starts
     * from it.
     */
    private var attachedChildGroup: ViewGroup? = null
    /**
     * Cached scroll target inside attachedChildGroup; it is reused until a forced lookup or a
     * visibility check replaces it.
     */
    private var nestedChildTarget: View? = null
    /**
     * Set by findChildScrollTarget when the search passes a FoldViewLayoutNG; it switches touch
     * handling to direction-based arbitration.
     */
    private var foldViewFound = false
    /**
     * Set when the target was reached through a ViewPager page, so findNestedScrollChild checks
     * that the target is still on screen before reusing it.
     */
    private var viewPagerChildFound = false
    private var foldView: FoldViewLayoutNG? = null

    /**
     * Added to the target while it is a RecyclerView, and removed when the target changes or the
     * item detaches.
     */
    private val nestedChildScrollListener by lazy { NestedChildScrollListener3(this) }

    private val webScrollListener by lazy {
        object : WebScrollListener {
            override fun onScroll(view: View?, x: Int, y: Int, oldx: Int, oldy: Int) {
            }
        }
    }

    /**
     * Always true; it enables the CustomViewPagerNG branch of findChildScrollTarget.
     */
    private val optLynxViewPager: Boolean by lazy { true }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    fun setEnableAsNestedParent(enable: Boolean) {
        nestedParentEnabled = enable
    }

    /**
     * Returns the axes the helper recorded in onNestedScrollAccepted.
     */
    override fun getNestedScrollAxes(): Int {
        return mNestedScrollingParentHelper.nestedScrollAxes
    }

    /**
     * The untyped overload forwards as TYPE_TOUCH (0).
     */
    final override fun onStopNestedScroll(child: View) {
        onStopNestedScroll(child, 0)
    }

    final override fun onStopNestedScroll(target: View, type: Int) {
        StringBuilderCache.release(
            StringBuilderCache.get().append("onStopNestedScroll type: ").append(type)
                .append(", scrollState: ").append(scrollState)
        )
        mNestedScrollingParentHelper.onStopNestedScroll(target, type)
        // Stops, for the same type, the nested scroll this view started in onNestedScrollAccepted.
        // The one exception is the cached target ending a TYPE_NON_TOUCH (1) scroll, which leaves
        // it running.
        if (target !== nestedChildTarget || 1 != type) {
            stopNestedScroll(type)
        }
    }

    override fun setOverScrollMode(mode: Int) {
        // Ignores the requested mode and always forces OVER_SCROLL_ALWAYS.
        super.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
    }

    override fun scrollToPosition(position: Int) {
        // Resets the inner child to its top and reopens the fold view before the jump, so the page
        // arrives fully expanded.
        tryExpandInnerFoldView()
        super.scrollToPosition(position)
    }

    final override fun smoothScrollToPosition(position: Int) {
        tryExpandInnerFoldView()
        super.smoothScrollToPosition(position)
    }

    final override fun scrollTo(x: Int, y: Int) {
        // Only a jump to y = 0 resets the inner child; other positions scroll normally.
        if (y == 0) {
            tryExpandInnerFoldView()
        }
        super.scrollTo(x, y)
    }

    /**
     * Fling 结束时，将剩余的速度交给嵌套滑动的 child view
     */
    final override fun LJIJI(velocityY: Int) {
        // Leftover fling velocity is passed on only when a fold view was found.
        if (!foldViewFound) { return }
        // Zero velocity does nothing.
        if (Math.abs(velocityY) <= 0) { return }
        // The forced lookup sends the velocity to the target that is visible now, for example
        // after a page switch.
        val flingTarget = findNestedScrollChild(true) ?: return
        StringBuilderCache.release(
            StringBuilderCache.get().append("fling::: onFlingEnd fling child velocityY: ").append(velocityY)
        )
        // Targets of any other type receive nothing.
        if (flingTarget is RecyclerView) {
            flingTarget.fling(0, velocityY)
        } else if (flingTarget is NestedScrollWebView) {
            flingTarget.flingWithVelocity(velocityY)
        }
    }

    override fun onChildAttachedToWindow(child: View) {
        if (!nestedParentEnabled) {
            super.onChildAttachedToWindow(child)
            return
        }
        // With nesting enabled, other items return here and skip the superclass callback.
        if (child !is NestedScrollChild) {
            return
        }
        // A NestedScrollChild that is not a ViewGroup leaves this null, and the search then finds
        // no target.
        attachedChildGroup = child as? ViewGroup
        // A non-forced lookup reuses an existing target if one is still valid; otherwise it
        // searches the new group.
        nestedChildTarget = findNestedScrollChild(false)
    }

    override fun onChildDetachedFromWindow(child: View) {
        if (!nestedParentEnabled) {
            super.onChildDetachedFromWindow(child)
            return
        }
        // Only the recorded item clears the shared state; detaching other items changes nothing.
        if (child === attachedChildGroup) {
            if (nestedChildTarget is RecyclerView) {
                (nestedChildTarget as RecyclerView).removeOnScrollListener(nestedChildScrollListener)
                ViewUtils2.setScrollListener(nestedChildTarget as RecyclerView?, null)
            }
            if (nestedChildTarget is NestedScrollWebView) {
                (nestedChildTarget as SSWebView).removeWebScrollListener()
            }
            nestedChildTarget = null
            attachedChildGroup = null
            foldView = null
            foldViewFound = false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The lookup is forced only in fold mode, so there the target is found again on every
        // intercepted event.
        val child = findNestedScrollChild(foldViewFound)
        if (foldViewFound) {
            if (child == null) {
                return super.onInterceptTouchEvent(ev)
            }
            // Fold mode with a RecyclerView target decides by direction. Other target types fall
            // through to the hit test below.
            if (child is RecyclerView) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchY = ev.y
                        return super.onInterceptTouchEvent(ev)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val curY = ev.y
                        // View-local delta since the last intercepted event; negative means the
                        // finger moved up.
                        val dy = curY - lastTouchY
                        lastTouchY = curY
                        // 手指几乎没有滑动时不拦截，让子 View 继续收到 Move 事件
                        if (Math.abs(dy) < 5) {
                            return super.onInterceptTouchEvent(ev)
                        }
                        if (dy < 0) { //手指向上滑动
                            // Moving up, this list takes the gesture while it can still scroll
                            // toward its end. Once at the end, the child keeps the events.
                            if (canScrollVertically(1)) {
                                //父方向，先滑父，父不能滑，再考虑子
                                return true
                            }
                            return false
                        } else { //手指向下滑动
                            // Moving down, the child keeps the gesture while it can still scroll
                            // toward its top.
                            if (child.canScrollVertically(-1)) {
                                //子方向，优先滑子，子不能滑，考虑父
                                return false
                            } else if (isFoldViewExpanded()) {
                                return true
                            }
                            return false
                        }
                    }
                }
                // DOWN was handled above; any other action falls back to the default.
                return super.onInterceptTouchEvent(ev)
            }
        } else if (child == null) {
            return super.onInterceptTouchEvent(ev)
        }
        // Outside fold mode, and in fold mode for non-RecyclerView targets, a touch inside the
        // target's rectangle is never intercepted. Example: a target at offset (0, 300) sized
        // 1080x800 contains a touch at y = 500, so false is returned.
        if (child.isAttachedToWindow) {
            val childBounds = Rect()
            // The offsets are layout positions summed up the parent chain, in this view's
            // coordinates, to match ev.x and ev.y.
            val offsetTop = getOffsetTop(child, this)
            val offsetLeft = getOffsetLeft(child, this)
            childBounds.set(
                offsetLeft, offsetTop, offsetLeft + child.width,
                offsetTop + child.height
            )
            val isTouchInChildArea = childBounds.contains(ev.x.toInt(), ev.y.toInt())
            StringBuilderCache.release(
                StringBuilderCache.get().append("nestedScrollChildBounds:").append(childBounds)
                    .append(",isTouchInChildArea:").append(isTouchInChildArea)
            )
            if (isTouchInChildArea) {
                //当前触摸在子View范围之内，则不拦截子 View 的事件
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Uses the cached target without a forced lookup.
        val child = findNestedScrollChild(false)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // for javisScroll, save y coordinate.
                lastRawY = ev.rawY
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only active in fold mode, with a RecyclerView target, while this list is already
                // being dragged.
                if (foldViewFound && child is RecyclerView && scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // lastRawY only moves when this list handles the event, so while the child
                    // receives events dy grows from the last position this list handled. Example:
                    // lastRawY 900 and rawY 880 give dy = -20, an upward move.
                    val dy = ev.rawY - lastRawY
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("javisScroll 父 RecyclerView ACTION_MOVE dy:").append(dy)
                    )
                    if (dy < 0) { // 手指向上滑动
                        // Moving up, this list scrolls first to collapse the header; the child
                        // gets the event only once this list reaches its end.
                        if (canScrollVertically(1)) { // 父优先吸顶折叠效果
                            lastRawY = ev.rawY
                            return super.onTouchEvent(ev)
                        } else if (child.canScrollVertically(1)) { // 兜底设计
                            // The child starts its own vertical nested scroll before it receives
                            // the forwarded event. Its nested pre-scroll then comes back to
                            // onNestedPreScroll here.
                            child.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                            child.onTouchEvent(ev)
                            return true
                        }
                    } else if (dy > 0) {
                        if (child.canScrollVertically(-1)) { // 子优先内容滚动
                            child.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                            child.onTouchEvent(ev)
                            return true
                        } else if (!isFoldViewExpanded()) { // 子 View 已无法下滑且未展开时，仍交给子 View 嵌套滑动
                            child.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                            child.onTouchEvent(ev)
                            return true
                        } else if (canScrollVertically(-1)) { // 兜底设计
                            lastRawY = ev.rawY
                            return super.onTouchEvent(ev)
                        }
                    }
                }
            }
        }
        // Also reached for dy == 0, and when no branch applies, such as both views being at their
        // limits.
        return super.onTouchEvent(ev)
    }

    final override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        // The untyped overload forwards as TYPE_TOUCH (0).
        onNestedScrollAccepted(child, target, axes, 0)
    }

    final override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // Starts this view's own vertical nested scroll for the same type, so that outer parents
        // take part in the chain; the helper then records the axes.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    final override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return onStartNestedScroll(child, target, nestedScrollAxes, 0)
    }

    final override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // Accepts only gestures that include the vertical axis while enabled. For example,
        // SCROLL_AXIS_HORIZONTAL alone returns false.
        return if (nestedParentEnabled) {
            (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        } else false
    }

    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The untyped overload forwards as TYPE_TOUCH (0).
        onNestedPreScroll(target, dx, dy, consumed, 0)
    }

    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        StringBuilderCache.release(
            StringBuilderCache.get().append("onNestedPreScroll: dx: ").append(dx).append(", dy: ").append(dy)
        )
        // Refreshes the cached target when a different view is scrolling; the result is unused
        // because target is used directly below.
        if (target !== nestedChildTarget) {
            findNestedScrollChild(true)
        }

        if (dy > 0) { // 手指向上滑动
            // This list takes the whole delta while it can scroll toward its end. Example: dy = 30
            // sets consumed[1] = 30 and scrolls this list by 30, leaving nothing for the child.
            if (canScrollVertically(1)) { // 父递进优先。防止父不能滑了，子先滑走
                consumed[1] = dy
                scrollBy(0, dy)
                return
            }
            // Only logs; nothing is consumed, so the child scrolls the full dy itself.
            if (target.canScrollVertically(1)) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onNestedPreScroll child consumed dy:").append(dy)
                        .append(", type:").append(type)
                )
            }
        } else {
            // Moving down, the child consumes first, and nothing is taken here.
            if (target.canScrollVertically(-1)) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("onNestedPreScroll child consumed dy:").append(dy)
                        .append(", type:").append(type)
                )
                return
            }
            // The child is at its top, so this list takes the whole delta toward its own top.
            if (canScrollVertically(-1)) { // 父亲优先吸顶
                consumed[1] = dy
                scrollBy(0, dy)
                return
            }
        }
    }

    final override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // The untyped overload forwards as TYPE_TOUCH (0).
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0)
    }

    final override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // What the child could not use is applied to this list. Example: the child hits its end
        // with dyUnconsumed = 12, so this list scrolls by 12.
        if (dyUnconsumed != 0) {
            scrollBy(0, dyUnconsumed)
        }
    }

    final override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        StringBuilderCache.release(
            StringBuilderCache.get().append("fling::: onNestedFling velocityY: ").append(velocityY)
                .append(", consumed: ").append(consumed)
        )
        // A fling the child did not use is run by this list, which reports that it consumed it.
        if (!consumed) {
            fling(0, velocityY.toInt())
            return true
        }
        return false
    }

    final override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Refreshes the cached target when a different view flings, as in onNestedPreScroll.
        if (target !== nestedChildTarget) {
            findNestedScrollChild(true)
        }

        // Sign used to ask the target whether it can scroll in the fling direction. Zero velocity
        // takes the downward branch with -1.
        val scrollDir = if (velocityY > 0) 1 else -1
        if (velocityY > 0) { // 手指向上滑动
            // Upward flings go to this list first; returning true stops the target's own fling.
            if (canScrollVertically(1)) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("fling::: onNestedPreFling parent consumed velocityY: ")
                        .append(velocityY).append(" (upward)")
                )
                fling(0, velocityY.toInt())
                return true
            } else if (target.canScrollVertically(scrollDir)) {
                // This view flings the target itself and then returns true, so the target does not
                // fling a second time.
                if (target is RecyclerView) { target.fling(0, velocityY.toInt()) }
                else if (target is NestedScrollWebView) { target.flingWithVelocity(velocityY.toInt()) }
                StringBuilderCache.release(
                    StringBuilderCache.get().append("fling::: onNestedPreFling child consumed velocityY: ")
                        .append(velocityY).append(" (upward)")
                )
                return true
            }
        } else {
            // Downward flings go to the child first; this list flings only when the child is
            // already at its top.
            if (target.canScrollVertically(scrollDir)) {
                if (target is RecyclerView) { target.fling(0, velocityY.toInt()) }
                else if (target is NestedScrollWebView) { target.flingWithVelocity(velocityY.toInt()) }
                StringBuilderCache.release(
                    StringBuilderCache.get().append("fling::: onNestedPreFling child consumed velocityY: ")
                        .append(velocityY).append(" (downward)")
                )
                return true
            } else if (canScrollVertically(-1)) {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("fling::: onNestedPreFling parent consumed velocityY: ")
                        .append(velocityY).append(" (downward)")
                )
                fling(0, velocityY.toInt())
                return true
            }
        }
        StringBuilderCache.release(
            StringBuilderCache.get().append("fling::: onNestedPreFling no consumed velocityY: ").append(velocityY)
        )
        // Returning false lets the target fling normally; any part it leaves unused may still
        // reach onNestedFling.
        return false;
    }

    fun isFoldViewExpanded(): Boolean {
        // Without a fold view or app bar, the fold view counts as not expanded.
        val collapsingToolbarLayout = foldView?.appBarLayout as BaseCustomAppBarLayout? ?: return false
        val behavior = collapsingToolbarLayout.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior != null) {
                try {

                    // Reads the offset through reflection on the superclass of
                    // AppBarLayout.Behavior, because that method is not public.
                    val method = AppBarLayout.Behavior::class.java.superclass
                        .getDeclaredMethod("getTopBottomOffsetForScrollingSibling")
                    method.isAccessible = true
                    val topBottomOffset = ViewUtils2.invokeMethod(behavior, method, *arrayOfNulls<Any>(0))
                    // Any non-zero offset means partly or fully collapsed. Example: -120 returns
                    // false, 0 returns true; a non-Int result counts as expanded.
                    return if (topBottomOffset is Int && (topBottomOffset as Int) != 0) {
                        false
                    } else true
                } catch (e: Exception) {
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("isFoldViewExpanded reflection error: ").append(e.message)
                    )
                    // If reflection fails, the fold view counts as expanded, which lets this list
                    // take downward drags.
                    return true
                }

            }
        }
        // A behavior of another type counts as not expanded.
        return false
    }

    fun tryExpandInnerFoldView() {
        // Uses the cached target without a forced lookup.
        val child = findNestedScrollChild(false)
        if (child is RecyclerView) {
            // Stops any running fling first, so it does not carry on after the jump to position 0.
            child.stopScroll()
            child.scrollToPosition(0)
        } else if (child is NestedScrollWebView) {
            // Aborts the web view's scroller and its non-touch nested scroll before jumping to 0,
            // so a running fling cannot move it again.
            child.scroller.abortAnimation()
            child.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
            child.scrollTo(0, 0)
        }
        // Animates the app bar offset to 0 with velocity 0, which isFoldViewExpanded reads as
        // expanded. A failure is only logged.
        if (foldViewFound) {
            val behavior = (foldView?.appBarLayout as BaseCustomAppBarLayout?)?.behavior
            if (behavior is AppBarLayout.Behavior) {
                try {
                    val animateOffsetToMethod =
                        AppBarLayout.Behavior::class.java.superclass.getDeclaredMethod(
                            "animateOffsetTo",
                            CoordinatorLayout::class.java,
                            AppBarLayout::class.java,
                            Int::class.javaPrimitiveType,
                            Float::class.javaPrimitiveType
                        )
                    animateOffsetToMethod.isAccessible = true
                    ViewUtils2.invokeMethod(behavior,
                        animateOffsetToMethod,
                        foldView,
                        foldView!!.appBarLayout,
                        0,
                        0
                    )
                } catch (e: Exception) {
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("tryExpandInnerFoldView init animateOffsetToMethod error ")
                            .append(e.message)
                    )
                }
            }
        }
    }

    /**
     * 查找当前的嵌套滑动子 View，force 为 true 时重新查找
     */
    fun findNestedScrollChild(force: Boolean): View? {
        // Always null while nesting is disabled, which keeps every caller on its default path.
        if (!nestedParentEnabled) { return null }
        if (!force) {
            val child = nestedChildTarget
            // The cache is reused when the target is attached, when no group is recorded, or when
            // the group itself is detached.
            if (child != null &&
                (attachedChildGroup == null ||
                        child.isAttachedToWindow || !attachedChildGroup!!.isAttachedToWindow)
            ) {
                if (viewPagerChildFound) {
                    val childVisibleRect = Rect()
                    val visible = child.getGlobalVisibleRect(childVisibleRect)
                    // getGlobalVisibleRect gives window coordinates, which are compared with this
                    // view's size. A page swiped off screen fails and triggers a new search.
                    val isInBounds = childVisibleRect.right <= width
                            && childVisibleRect.left >= 0 &&
                            childVisibleRect.top >= 0 && childVisibleRect.bottom <= height
                    // ViewPager 子 View 不可见时，重新定位可见的滑动子 View
                    if (visible && isInBounds) {
                        return nestedChildTarget
                    }
                } else {
                    return nestedChildTarget
                }
            }
        }
        // The flags are cleared because findChildScrollTarget sets them again as it walks the
        // subtree.
        foldViewFound = false
        foldView = null
        viewPagerChildFound = false
        // The listener is removed from the old RecyclerView before the target is replaced.
        if (nestedChildTarget is RecyclerView) {
            (nestedChildTarget as RecyclerView).removeOnScrollListener(nestedChildScrollListener)
            ViewUtils2.setScrollListener(nestedChildTarget as RecyclerView?, null)
        }
        // A null group yields a null target.
        nestedChildTarget = findChildScrollTarget(attachedChildGroup)
        // The listener is added only to a new RecyclerView target.
        if (nestedChildTarget is RecyclerView) {
            (nestedChildTarget as RecyclerView).addOnScrollListener(nestedChildScrollListener)
            ViewUtils2.setScrollListener(nestedChildTarget as RecyclerView?, null)
        }
        if (nestedChildTarget is NestedScrollWebView) {
            (nestedChildTarget as SSWebView).setWebScrollListener(webScrollListener)
        }
        return nestedChildTarget
    }

    fun findChildScrollTarget(view: View?): View? {
        // Depth-first search; views that are not VISIBLE are skipped together with their whole
        // subtree.
        if (view == null || view.visibility != View.VISIBLE) {
            return null
        }
        // Scroll views count only with nested scrolling enabled.
        if ((view is NestedScrollView || view is AndroidScrollView) && view.isNestedScrollingEnabled) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("findChildScrollTarget: find NestedScrollingChild ").append(view)
            )
            return view
        }
        // A RecyclerView counts only when its layout manager scrolls vertically. A horizontal one
        // is not returned; its item views are searched below instead.
        if (view is RecyclerView && view.layoutManager != null && view.layoutManager!!
                .canScrollVertically()
        ) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("findChildScrollTarget: find RecyclerView  ").append(view)
            )
            return view
        }
        // A fold view is not itself a target. It is recorded, set so it does not act as a nested
        // scroll child, and the search continues into its children.
        if (view is FoldViewLayoutNG) {
            foldViewFound = true
            foldView = view
            StringBuilderCache.release(
                StringBuilderCache.get().append("findChildScrollTarget: find FoldViewLayoutNG ").append(view)
            )
            foldView!!.setNestedScrollAsChild(false)
        }
        if (view is NestedScrollWebView) {
            StringBuilderCache.release(
                StringBuilderCache.get().append("findChildScrollTarget: find NestedScrollWebView ").append(view)
            )
            return view
        }
        // Picks the visible page whose on-screen area overlapping the pager is largest. Example:
        // mid-swipe overlaps of 700x1600 and 380x1600 select the first page.
        if (optLynxViewPager && view is CustomViewPagerNG) {
            StringBuilderCache.release(StringBuilderCache.get().append("findChildInViewPager:  ").append(view))
            //当ViewPager时，取当前Fragment下的View处理，否则被ViewPager中不可见的View抢到嵌套滑动事件
            view.run {
                var viewPagerChild: View? = null
                val parentRect = Rect()
                getGlobalVisibleRect(parentRect)
                var visibleStart: Int = -1
                for (i in 0 until childCount) {
                    val item = view.getChildAt(i)
                    if (View.VISIBLE != item.visibility) {
                        continue
                    }
                    val childRect = Rect()
                    if (item.getGlobalVisibleRect(childRect)) {
                        val intersectRect = Rect(parentRect)
                        if (intersectRect.intersect(childRect)) {
                            val value: Int = intersectRect.run { width() * height() }
                            // Starting at -1 lets any page with a non-empty overlap win; an empty
                            // intersection fails intersect and is skipped.
                            if (value > visibleStart) {
                                visibleStart = value
                                viewPagerChild = item
                            }
                        }
                    }
                }
                viewPagerChild?.let {
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("findChildInViewPagerChild:  ").append(it)
                    )
                    viewPagerChildFound = true
                    // Only the chosen page is searched; its result, even null, is returned without
                    // trying other pages.
                    return findChildScrollTarget(it)
                }

            }

        } else if (view is ViewPager) {
            StringBuilderCache.release(StringBuilderCache.get().append("findChildInViewPager:  ").append(view))
            //当ViewPager时，取当前Fragment下的View处理，否则被ViewPager中不可见的View抢到嵌套滑动事件
            view.getChildAt(view.currentItem)?.let {
                StringBuilderCache.release(
                    StringBuilderCache.get().append("findChildInViewPagerChild:  ").append(it)
                )
                viewPagerChildFound = true
                return findChildScrollTarget(it)
            }
        }
        if (view !is ViewGroup) {
            return null
        }
        // Children are scanned from last to first, so the child drawn on top wins, and the first
        // match is returned.
        for (i in view.childCount - 1 downTo 0) {
            val target = findChildScrollTarget(view.getChildAt(i))
            if (target != null) {
                return target
            }
        }
        return null
    }

    fun getOffsetTop(target: View?, parent: ViewGroup?): Int {
        // Sums the top of each view up the parent chain until parent is reached. Example: a child
        // at top 40 inside a container at top 200 gives 240. If parent is never reached, the walk
        // ends at the root.
        if (target == null) {
            return 0
        }
        return if (target.parent === parent) {
            target.top
        } else target.top + getOffsetTop(target.parent as? View, parent)
    }

    fun getOffsetLeft(target: View?, parent: ViewGroup?): Int {
        // Same walk as getOffsetTop, summing left positions instead.
        if (target == null) {
            return 0
        }
        return if (target.parent === parent) {
            target.left
        } else {
            var offset = target.left + getOffsetLeft(target.parent as? View, parent)
            offset
        }
    }
}
