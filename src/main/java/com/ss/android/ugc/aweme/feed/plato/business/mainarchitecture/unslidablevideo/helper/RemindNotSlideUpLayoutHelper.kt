/*
 * Shows and hides a remind layout pinned to the bottom of a container, tracking its phase in state
 * as HIDE, FADE_IN or SHOW. show() acts only from HIDE when remindEnabled: it attaches the layout
 * once, hides the covered views, then hands the remaining work to a pre-draw listener. hide()
 * cancels any pending MSG_HIDE and starts a hide animator with an end listener attached.
 * updateCount refreshes the count text, or hides when the count is zero or below. A main-looper
 * handler hides the layout when MSG_HIDE arrives while the layout is fully shown.
 */
package com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.unslidablevideo.helper

import common.AnimatorEndListener
import common.BaseRemindLayoutHelper
import common.LayoutPreDrawListener
import common.LayoutRunnable
import common.SlideRemindState
import common.ViewPostHelper
import common.ViewUtils2

import android.animation.AnimatorSet
import android.content.Context
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

internal class RemindNotSlideUpLayoutHelper(
    group: ViewGroup,
    context: Context,
    data: QLiveData<Boolean>
) : BaseRemindLayoutHelper(group, context, data) {
    /**
     * Any value other than HIDE counts as showing, so both FADE_IN and SHOW let updateCount and
     * hide() act.
     */
    var state: SlideRemindState = SlideRemindState.HIDE
    var showAnimator: AnimatorSet? = null
    var delayRunnable: Runnable? = null

    // Hides the remind layout when MSG_HIDE arrives while it is fully shown
    val mDelayHandler: TransmitHandler = object :
        TransmitHandler(ViewUtils2.mainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // Paired with restore in the finally block, so restore runs even if hide() throws.
                StackCarrier.replay(msg)
                when (msg.what) {
                    MSG_HIDE -> {
                        if (state === SlideRemindState.SHOW) {
                            hide()
                        }
                    }
                    else -> {}
                }
            } finally {
                StackCarrier.restore()
            }
        }
    }.also {
        QmiHandler.setName2(it, "RemindNotSlideUpLayoutHelper_<init>_mDelayHandler")
    }

    override fun isShowing(): Boolean {
        return state !== SlideRemindState.HIDE
    }

    override fun hide() {
        // Drops any queued MSG_HIDE so a delayed hide cannot fire after this explicit one.
        QmiHandler.removeMessages2(mDelayHandler, MSG_HIDE)
        // From SHOW the hide animator starts at offset 0. From FADE_IN the running show animation
        // is cancelled and hiding starts from the content's current translationY. Any other state,
        // or a null animator, returns without animating.
        val animator = when (state) {
            SlideRemindState.SHOW -> createHideAnimator(0f)
            SlideRemindState.FADE_IN -> {
                showAnimator?.cancel()
                createHideAnimator(contentView.translationY)
            }
            else -> return
        } ?: return

        ViewPostHelper.addEndListener(animator, AnimatorEndListener(this))

        animator.start()
    }

    override fun show() {
        if (state === SlideRemindState.HIDE && remindEnabled) {
            state = SlideRemindState.FADE_IN
            // The parent check together with compareAndSet adds the layout to the container at
            // most once, even if show() runs again.
            if (remindLayout.parent == null && layoutAdded.compareAndSet(false, true)) {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                containerLayout.addView(remindLayout, params)
            }

            // Runs only on the first show: the remind views become visible, mVisibleLiveData is
            // set to false and both covered views turn invisible.
            if (viewsInitialized.compareAndSet(false, true)) {
                contentView.visibility = View.VISIBLE
                backgroundView.visibility = View.VISIBLE
                remindLayout.visibility = View.VISIBLE
                mVisibleLiveData?.value = false
                coveredView?.visibility = View.INVISIBLE
                secondCoveredView?.visibility = View.INVISIBLE
            }

            val layoutRunnable = LayoutRunnable(this)

            ViewUtils2.addOnPreDrawListener(contentView.getViewTreeObserver(), LayoutPreDrawListener(this, layoutRunnable))
        }
    }

    override fun updateCount(num: Int) {
        when (state) {
            // For example, num 3 writes countFormat filled with 3, while num 0 hides the layout
            // instead.
            SlideRemindState.SHOW, SlideRemindState.FADE_IN -> if (num > 0) {
                countTextView.text = String.format(textConfig.countFormat, num)
            } else {
                hide()
            }
            else -> return
        }
    }

    companion object {
        private const val MSG_HIDE = 1
    }

}
