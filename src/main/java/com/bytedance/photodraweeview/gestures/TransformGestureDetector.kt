package com.bytedance.photodraweeview.gestures

import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Turns touch events into one transform gesture for its listener: the translation of the pointers'
 * centre since the gesture began, the scale of their spread (two or more pointers), and the
 * gesture's intent, fixed by its first clear movement.
 */
open class TransformGestureDetector(@JvmField val touchSlop: Float = 8f) {

    @JvmField
    var listener: GestureListener<TransformGestureDetector>? = null

    /** [INTENT_NONE] until the gesture moves past the slop; then one of the INTENT_ values. */
    @JvmField
    var gestureIntent: Int = INTENT_NONE

    var translationX: Float = 0f
        private set
    var translationY: Float = 0f
        private set
    var scale: Float = 1f
        private set
    var pivotX: Float = 0f
        private set
    var pivotY: Float = 0f
        private set

    var isInProgress: Boolean = false
        private set

    private var startX = 0f
    private var startY = 0f
    private var startSpan = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // A change in the pointers restarts the measures from where the gesture now is.
                val ending = event.actionMasked == MotionEvent.ACTION_POINTER_UP
                if (isInProgress) {
                    listener?.onGestureEnd(this)
                }
                begin(event, if (ending) event.actionIndex else -1)
                listener?.onGestureBegin(this)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isInProgress) return false
                val (x, y) = centre(event, -1)
                translationX = x - startX
                translationY = y - startY
                val span = span(event, -1, x, y)
                scale = if (startSpan > 0f && span > 0f) span / startSpan else 1f
                if (gestureIntent == INTENT_NONE) {
                    gestureIntent = intentOf(event.pointerCount)
                }
                listener?.onGestureUpdate(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isInProgress) {
                    isInProgress = false
                    listener?.onGestureEnd(this)
                }
            }
        }
        return true
    }

    private fun intentOf(pointers: Int): Int {
        if (pointers > 1) {
            return if (abs(scale - 1f) > 0.01f) INTENT_SCALE else INTENT_NONE
        }
        if (hypot(translationX, translationY) < touchSlop) return INTENT_NONE
        return if (abs(translationX) >= abs(translationY)) {
            INTENT_HORIZONTAL
        } else if (translationY < 0f) {
            INTENT_UP
        } else {
            INTENT_DOWN
        }
    }

    private fun begin(event: MotionEvent, skipIndex: Int) {
        val (x, y) = centre(event, skipIndex)
        startX = x
        startY = y
        pivotX = x
        pivotY = y
        startSpan = span(event, skipIndex, x, y)
        translationX = 0f
        translationY = 0f
        scale = 1f
        gestureIntent = INTENT_NONE
        isInProgress = true
    }

    private fun centre(event: MotionEvent, skipIndex: Int): Pair<Float, Float> {
        var sx = 0f
        var sy = 0f
        var n = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            sx += event.getX(i)
            sy += event.getY(i)
            n++
        }
        return if (n == 0) Pair(0f, 0f) else Pair(sx / n, sy / n)
    }

    private fun span(event: MotionEvent, skipIndex: Int, cx: Float, cy: Float): Float {
        var sum = 0f
        var n = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            sum += hypot(event.getX(i) - cx, event.getY(i) - cy)
            n++
        }
        return if (n < 2) 0f else sum / n
    }

    companion object {
        const val INTENT_NONE = 0
        const val INTENT_SCALE = 1
        const val INTENT_HORIZONTAL = 2
        const val INTENT_UP = 3
        /** A one-finger drag mainly downward: the drag that may dismiss a transition view. */
        const val INTENT_DOWN = 4
    }
}
