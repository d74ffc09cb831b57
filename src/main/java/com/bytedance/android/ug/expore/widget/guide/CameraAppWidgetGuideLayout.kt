package com.bytedance.android.ug.expore.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The body of the camera widget's guide sheet: it tells its listener when the user takes the main
 * action (adding the widget) or closes the guide, and remembers where the guide was opened from.
 */
class CameraAppWidgetGuideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the guide's clicks are told to. */
    interface WidgetGuideLayoutListener {
        fun onMainClick()

        fun onCloseClick()
    }

    var mEnterFrom: String = ""
    private var listener: WidgetGuideLayoutListener? = null

    fun setWidgetGuideLayoutListener(listener: WidgetGuideLayoutListener?) {
        this.listener = listener
    }

    fun performMainClick() {
        listener?.onMainClick()
    }

    fun performCloseClick() {
        listener?.onCloseClick()
    }
}
