/*
 * Tracks a single-finger swipe on a SwipeDismissFrameLayout and turns it into a dismiss motion.
 * detectDragDirection decides, once the finger passes the touch slop, whether the gesture is a
 * rightward or downward drag. handleRelease then moves, shrinks or seeks the layout's exit
 * animator by the drag offset and reports progress to the layout's drag callbacks. restoreLayout
 * animates everything back, and resetState clears the per-gesture fields before the next gesture.
 * The canScroll helpers walk the views under the touch point so a caller can leave the gesture to
 * a scrollable child.
 */
package app.model

import Y.AUListenerS377S0100000_20
import android.animation.AnimatorSet
import android.animation.FloatEvaluator
import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.homepage.api.interaction.BaseScrollSwitchStateManager
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.view.swipe.SwipeDismissFrameLayout
import kotlin.math.abs

/**
 * Reads the slop and fling thresholds from the context once, at construction, and keeps the layout
 * for the handler's whole lifetime.
 */
open class SwipeDismissTouchHandler( context: Context,  swipeLayout: SwipeDismissFrameLayout) {
    val swipeLayout: SwipeDismissFrameLayout
    var canSwipe = true
    var activity: FragmentActivity? = null
    /**
     * Density-scaled pixel distance that detectDragDirection compares in squared form.
     */
    val touchSlop: Int
    val minimumFlingVelocity: Int
    val decelerateInterpolator: DecelerateInterpolator
    var activePointerId: Long = -1L
    var velocityTracker: VelocityTracker? = null
    var previousX = 0f
    var previousY = 0f
    var isVertical = false
    var lastVelocityX = 0f
    var lastVelocityY = 0f
    var lastDeltaX = 0f
    var lastDeltaY = 0f
    var translationX = 0f
    var translationY = 0f
    var isDragging = false
    var hasMoved = false
    /**
     * Set by the first handleRelease of a gesture so that animator preparation and onDragStart
     * happen once; only restoreLayout clears it.
     */
    var isReleased = false
    var hasDismissed = false
    var dismissCallback: SwipeDismissCallback? = null
    var scrollSwitchStateManager: ScrollSwitchStateManager? = null
    /**
     * Drag-down is allowed only when the layout enables it and the state manager is a
     * BaseScrollSwitchStateManager whose current pager is "page_feed"; any other manager type, or
     * a null one, gives false.
     */
    open fun canDragDown(): Boolean {
        if (swipeLayout.enableDragDown) {
            val pagerName = (scrollSwitchStateManager as? BaseScrollSwitchStateManager)?.currentPagerName
            if ("page_feed" == pagerName) {
                return true
            }
        }
        return false
    }

    var cachedName: String = ""
    var state = 0

    init {
        this.swipeLayout = swipeLayout
        val viewConfiguration = ViewConfiguration.get( context)
        touchSlop = viewConfiguration.scaledTouchSlop
        minimumFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
        ViewUtils.getAppResources().displayMetrics
        decelerateInterpolator = DecelerateInterpolator(1.0f)
        activePointerId = -1L
    }

    /**
     * Clears the tracker, offsets, down point and drag flags and reopens canSwipe; isReleased,
     * hasDismissed and the last velocity and delta fields are left as they are.
     */
    fun resetState() {
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
        }
        velocityTracker = null
        translationY = 0.0f
        translationX = translationY
        val translationY2 = translationX
        downY = translationY2
        downX = translationY2
        isDragging = false
        stateFlags = Pair(java.lang.Boolean.valueOf(false), java.lang.Boolean.valueOf(false))
        isTracking = false
        canSwipe = true
        isVertical = false
    }

    var isTracking = false
    var downX = 0f
    var downY = 0f
    var dismissRatio = 0.25f

    var stateFlags: Pair<Boolean, Boolean> = Pair(false, false)

    /**
     * Clearing isReleased first means the next handleRelease prepares the animator again and fires
     * onDragStart again.
     */
    fun restoreLayout() {
        isReleased = false
        val animator = swipeLayout.swipeExitAnimator
        if (animator != null) {
            AnimatorHelper2.addUpdateListener(animator, AUListenerS377S0100000_20(this, 48))
            AnimatorHelper2.addListener(animator, SwipeExitListener(this))
            AnimatorHelper2.reverse(animator)
        } else {
            // With no exit animator, the view's own translation and scale go back to identity over
            // 200 ms.
            swipeLayout.animate()
                .translationX(0.0f)
                .translationY(0.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .setInterpolator(decelerateInterpolator)
                .setUpdateListener(AUListenerS377S0100000_20(this, 49))
                .withEndAction(SwipeEndAction(this))
                .start()
        }
    }

    /**
     * Does nothing while the layout has no parent.
     */
    fun setInterceptDisallowed(disallow: Boolean) {
        if (swipeLayout.parent != null) {
            swipeLayout.parent.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    /**
     * Runs only for single-pointer events and only until a drag is accepted, so later moves never
     * change the chosen direction.
     */
    fun detectDragDirection(motionEvent: MotionEvent) {
        if (motionEvent.pointerCount == 1) {
            if (!isDragging) {
                val spanX = motionEvent.rawX - downX
                val spanY = motionEvent.rawY - downY
                // Distances are compared squared to avoid a square root: with a touchSlop of 8 the
                // limit is 64, and a move of (6, 6) gives 72, which passes.
                if (spanX * spanX + spanY * spanY > (touchSlop * touchSlop).toFloat()) {
                    // The spans are compared with their signs, so a leftward move always falls
                    // into the vertical branch, where it is accepted only as a downward drag.
                    val pair = if (spanX > spanY) {
                        // A horizontal drag needs a positive spanX that is larger than |spanY|
                        // times the direction ratio: with a ratio of 2, a span of (30, 10) passes
                        // because 20 < 30.
                        if (!canSwipe || abs(spanY) * SwipeGestureConfig.getInstance()
                                .getDirectionRatio() >= abs(spanX) || spanX <= 0.0f
                        ) {
                            Pair(false, true)
                        } else {
                            Pair(true, false)
                        }
                    } else if (!canSwipe || abs(spanX) * SwipeGestureConfig.getInstance()
                            .getDirectionRatio() >= abs(spanY) || spanY <= 0.0f
                    ) {
                        Pair(false, true)
                    } else {
                        Pair(true, false)
                    }
                    isDragging = pair.first
                    // Once the slop is passed and the direction is rejected, canSwipe stays false,
                    // so every later check on this gesture also fails until resetState runs.
                    canSwipe = isDragging
                }
                if (isDragging) {
                    // Sets the axis that handleRelease uses both for progress and for deciding
                    // when to report progress.
                    isVertical = spanY > spanX
                }
            }
        }
    }

    /**
     * The two arguments serve both as offsets applied to the layout and as the source of the
     * progress ratio.
     */
    fun handleRelease(velocityX: Float, velocityY: Float) {
        // Progress is the offset divided by the layout size on the drag axis: 270 px over a 1080
        // px width gives 0.25. Any exception falls back to 1.0.
        val f: Float = try {
            if (!isVertical) {
                velocityX / swipeLayout.width
            } else {
                velocityY / swipeLayout.height
            }
        } catch (e: Exception) {
            1.0f
        }
        // Only the first call after a release-state reset prepares the exit animator for seeking
        // and tells every drag callback that a drag has started.
        if (!isReleased) {
            swipeLayout.swipeExitAnimator?.let {
                AnimatorHelper2.prepareForSeek(it)
            }
            for (callback in swipeLayout.getDragCallbacks()) {
                callback.onDragStart(swipeLayout)
            }
        }
        isReleased = true
        if (swipeLayout.enableSwipeFreeWithShrink) {
            if (swipeLayout.swipeExitAnimator != null) {
                val animator: AnimatorSet = swipeLayout.swipeExitAnimator!!
                val progress = Math.abs(f)
                val activity = activity
                // The animator is seeked to duration times |progress|: a 300 ms set at progress
                // 0.25 goes to 75 ms. Nothing happens while the activity is null or finishing.
                if (activity != null && !activity.isFinishing) {
                    AnimatorHelper2.setCurrentPlayTime(animator, (animator.duration.toFloat() * progress).toLong())
                }
            } else {
                val evaluator = SwipeDismissTouchHandler.evaluator
                // The scale is 1 - 0.4 × progress: 0.25 gives 0.9 and a translation of 0.9 times
                // the offset. At progress 1 or more the scale is 0.6 or less and the offset is
                // applied unscaled.
                val min = evaluator.evaluate(f.coerceAtLeast(0.0f), 1.0f, 0.6f)
                val translationX =
                    if (min > 0.6f) min * velocityX else velocityX
                this.translationX = translationX
                swipeLayout.setTranslationX(translationX)
                val translationY2 =
                    if (min > 0.6f) min * velocityY else velocityY
                swipeLayout.setScaleX(min)
                swipeLayout.setScaleY(min)
                translationY = translationY2
                swipeLayout.setTranslationY(translationY2)
            }
        } else {
            // Without shrink, only the horizontal offset is applied, clamped at zero so the layout
            // never moves left.
            translationX = velocityX.coerceAtLeast(0.0f)
            swipeLayout.setTranslationX(velocityX.coerceAtLeast(0.0f))
        }
        // Progress is reported only while the offset on the drag axis is positive.
        if (if (!isVertical) velocityX > 0.0f else velocityY > 0.0f) {
            for (callback in swipeLayout.getDragCallbacks()) {
                callback.onDragProgress(swipeLayout, f)
            }
        }
    }

    /**
     * Returns true when a view under (x, y), or v itself when checkV is set, can scroll in the
     * direction opposite to the sign of direction. When drag-down is not allowed it always returns
     * true, so the caller treats the gesture as belonging to the content.
     */
    fun canScrollVertical(
        direction: Float,
        x: Float,
        y: Float,
        v: View,
        checkV: Boolean
    ): Boolean {
        if (!canDragDown()) {
            return true
        }
        if (v is ViewGroup) {
            val scrollX = v.scrollX
            val scrollY = ViewUtils.getScrollY(v)
            val length = v.childCount
            // Children are visited from the last index down, so the view drawn on top is
            // hit-tested first.
            var index = length - 1
            if (-1 < index) {
                while (true) {
                    val childAt = ViewUtils.getChildAt(index, v)
                    if (x + scrollX >= childAt.left && x + scrollX < childAt.right) {
                        val f3 = y + scrollY
                        // The point is shifted by the parent's scroll and then by the child's left
                        // and top edges, so each recursive call receives coordinates local to that
                        // child.
                        if (f3 >= childAt.top && f3 < childAt.bottom && canScrollVertical(
                                direction, x + scrollX - childAt.left, f3 - childAt.top,
                                childAt, true
                            )
                        ) {
                            return true
                        }
                    }
                    if (index > 0) {
                        index--
                    } else {
                        break
                    }
                }
            }
        }
        // direction is truncated to an Int before being negated: 5f checks
        // canScrollVertically(-5), the upward direction, while a value between -1 and 1 becomes 0.
        return checkV && v.canScrollVertically(-direction.toInt())
    }


    companion object {
        /**
         * A single evaluator is shared by every handler.
         */
        @JvmField
        val evaluator = FloatEvaluator()

        @JvmStatic
        fun dispatchDragEvent(
            thisRef: SwipeDismissFrameLayout,
            e: MotionEvent
        ): Boolean {
            // The first callback that intercepts wins, and the callbacks after it are not asked.
            for (callback in thisRef.getDragCallbacks()) {
                if (callback.onInterceptTouchEvent(e)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun canScrollHorizontal(
            direction: Float,
            x: Float,
            y: Float,
            v: View,
            checkV: Boolean
        ): Boolean {
            // This is the same hit-test walk as canScrollVertical, but with no canDragDown gate,
            // so it always inspects the view tree.
            if (v is ViewGroup) {
                val scrollX = v.scrollX
                val scrollY = ViewUtils.getScrollY(v)
                val length = v.childCount
                var index = length - 1
                if (-1 < index) {
                    while (true) {
                        val childAt = ViewUtils.getChildAt(index, v)
                        if (x + scrollX >= childAt.left && x + scrollX < childAt.right) {
                            val f3 = scrollY + y
                            if (f3 >= childAt.top && f3 < childAt.bottom && canScrollHorizontal(
                                    direction, x + scrollX - childAt.left, f3 - childAt.top,
                                    childAt, true
                                )
                            ) {
                                return true
                            }
                        }
                        if (index > 0) {
                            index--
                        } else {
                            break
                        }
                    }
                }
            }
            return checkV && v.canScrollHorizontally(-direction.toInt())
        }
    }

}
