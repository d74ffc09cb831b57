package com.bytedance.android.ug.expore.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView

/**
 * The body of the task page widget guide: a guide video, the user tips line and the current step
 * (from 1). It tells its listener about the main action and the close.
 */
class TaskPageWidgetGuideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the guide's clicks are told to. */
    interface WidgetGuideLayoutListener {
        fun onMainClick()

        fun onCloseClick()
    }

    /** Plays the guide video; release() frees it when the guide stops. */
    class GuidePlayer(val view: VideoView) {
        fun release() {
            view.stopPlayback()
        }
    }

    var videoPlayer: GuidePlayer? = null
    var userTips: TextView? = null
    var step = 0
        private set
    private var listener: WidgetGuideLayoutListener? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()
        if (videoPlayer == null) {
            val video = VideoView(context)
            addView(video)
            videoPlayer = GuidePlayer(video)
        }
        if (userTips == null) {
            userTips = TextView(context).also { addView(it) }
        }
    }

    fun setUserTipsVisibility(visible: Boolean) {
        userTips?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setWidgetGuideLayoutListener(listener: WidgetGuideLayoutListener?) {
        this.listener = listener
    }

    fun setStep(step: Int) {
        this.step = step
    }

    fun performMainClick() {
        listener?.onMainClick()
    }

    fun performCloseClick() {
        listener?.onCloseClick()
    }
}
