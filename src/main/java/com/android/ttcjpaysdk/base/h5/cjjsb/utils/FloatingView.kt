package com.android.ttcjpaysdk.base.h5.cjjsb.utils

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.FrameLayout

import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A payment card floating over a page. It can peek in from a screen edge (half shown: moved by
 * moveTask, dimmed and not interactive) and be restored to its place.
 */
class FloatingView(context: Context, val card: CJAnnieXCard) : FrameLayout(context) {
    /** The container of the page that made the widget; its events are reported with it. */
    var containerContext: IContainerContext? = null

    val isHalfShown = AtomicBoolean(false)

    /** While false the card takes no touches. */
    var isInteractive = true

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    val moveTask = MoveTask(this)

    init {
        addView(card)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !isInteractive || super.onInterceptTouchEvent(ev)

    /** Moves the view to targetX (as its translation) and targetY on the main thread. */
    class MoveTask(private val view: FloatingView) : Runnable {
        val handler = Handler(Looper.getMainLooper())
        var targetX = 0f
        var targetY = 0f

        override fun run() {
            view.animate().translationX(targetX).y(targetY).setDuration(200).start()
        }
    }

    companion object {
        /** The x at which a view's left edge lies on the screen's right edge. */
        @JvmStatic
        val rightEdgeOffset: Float
            get() = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        /** Back from a peek to the view's own place. */
        @JvmStatic
        fun resetPosition(view: FloatingView) {
            view.moveTask.handler.removeCallbacks(view.moveTask)
            view.animate().cancel()
            view.translationX = 0f
        }
    }
}
