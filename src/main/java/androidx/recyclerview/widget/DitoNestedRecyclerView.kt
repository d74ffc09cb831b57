package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The Dito page's body list when it holds scrolling children (the second, nested list): it takes
 * the vertical nested scrolls of its children, adds what they scrolled to [nestedTotalScrollY] and
 * tells [nestedChildScrollListeners]; a touch callback may leave a touch to the page's popup.
 */
open class DitoNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Told of each scroll a nested child made (dx, dy in px). */
    fun interface NestedChildScrollListener {
        fun onNestedChildScroll(dx: Int, dy: Int)
    }

    /** Decides whether the list keeps a touch (false leaves it to whoever holds the list). */
    fun interface OnTouchEventCallback {
        fun onTouchEvent(event: MotionEvent): Boolean
    }

    val nestedChildScrollListeners: MutableList<NestedChildScrollListener> = mutableListOf()

    /** What the nested children scrolled in all, in px (down is positive). */
    var nestedTotalScrollY: Int = 0
        private set

    private var touchEventCallback: OnTouchEventCallback? = null

    fun setOnTouchEventCallback(callback: OnTouchEventCallback?) {
        touchEventCallback = callback
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0 || super.onStartNestedScroll(child, target, nestedScrollAxes)

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        if (target === this || (dxConsumed == 0 && dyConsumed == 0)) return
        nestedTotalScrollY += dyConsumed
        for (listener in nestedChildScrollListeners.toList()) {
            listener.onNestedChildScroll(dxConsumed, dyConsumed)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val callback = touchEventCallback
        if (callback != null && !callback.onTouchEvent(e)) return false
        return super.onTouchEvent(e)
    }
}
