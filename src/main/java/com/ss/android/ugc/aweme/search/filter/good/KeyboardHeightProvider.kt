/*
 * Measures the soft-keyboard height using an invisible popup that is zero pixels wide, full height
 * and resized by the input method. On each global layout, it reports to the listener the gap
 * between the largest visible bottom seen so far and the current one.
 */
package com.ss.android.ugc.aweme.search.filter.good

import X.ViewUtils2
import X.KeyboardHeightListener

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

class KeyboardHeightProvider(val activity: Activity) :
    PopupWindow(activity),
    ViewTreeObserver.OnGlobalLayoutListener {

    var listener: KeyboardHeightListener? = null

    var maxBottom = 0

    val popupView: View? = View(activity)

    init {
        setContentView(popupView)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        popupView?.let { ViewUtils2.getWindowVisibleDisplayFrame(rect, it) }
        val bottom = rect.bottom
        // maxBottom only grows, so it holds the keyboard-free bottom: with 2340 seen before and
        // 1440 now, the gap is 900, and it is 0 again once the keyboard closes.
        if (bottom > maxBottom) {
            maxBottom = bottom
        }
        // Keyboard height is the distance from the tallest visible bottom seen so far
        val distance = maxBottom - bottom
        listener?.onHeightChanged(distance)
    }
}
