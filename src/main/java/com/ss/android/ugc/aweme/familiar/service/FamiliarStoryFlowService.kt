package com.ss.android.ugc.aweme.familiar.service

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The familiar tab's story flow: the notice that a just-published item went into it. */
object FamiliarStoryFlowService {
    /** How long the publish notice stays up, in ms. */
    private const val NOTICE_DURATION_MS = 3000L

    /** A notice on the screen; originImpl() is the window that shows it. */
    interface PublishNotice {
        fun show()

        fun originImpl(): Any?
    }

    /** The notice for the published item on this screen, or null when the screen is going away. */
    @JvmStatic
    fun createPublishNotice(activity: Activity, aweme: Aweme): PublishNotice? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        val text = TextView(activity).apply {
            setText(R.string.story_flow_publish_notice)
            tag = aweme.aid
        }
        val window = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : PublishNotice {
            override fun show() {
                val anchor = activity.window?.decorView ?: return
                window.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                text.postDelayed({ if (window.isShowing) window.dismiss() }, NOTICE_DURATION_MS)
            }

            override fun originImpl(): Any = window
        }
    }
}
