package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.generalvideoscaling

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelTransYAnimParams
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoScalingConfig
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter

/**
 * The base of a feed item's video-scaling presenter, bound to the item's [VideoItemParams]: a
 * bottom panel's move ([panelTransYStart]) and each step of its shown height ([videoScalingStart])
 * move the item's video view, and the fields below carry that state from call to call until
 * [reset].
 */
abstract class AbsVideoScalingPresenter : QPresenter() {
    var videoItemParams: VideoItemParams? = null

    /** The video view moved last, so an unbind can clear its animation. */
    var currentVideoView: View? = null

    /** Whether the panel is going up (opening); set by panelTransYStart. */
    var isUp: Boolean = false
    var isTransYStarted: Boolean = false
    var isExpanded: Boolean = false
    var isDoingAnim: Boolean = false
    var panelTotalHeight: Int = defaultPanelHeight()
    var currentShowHeight: Float = 0f
    var currentTranslationY: Float = 0f
    var baseVideoHeight: Int = 0
    var initialVideoY: Float = Int.MAX_VALUE.toFloat()

    override fun onBind(model: QModel?) {
        videoItemParams = model as? VideoItemParams
    }

    override fun onUnBind() {
        reset()
        videoItemParams = null
    }

    /** Forgets the panel and the moved view; the subclass clears the rest in [resetFields]. */
    open fun reset() {
        isUp = false
        isTransYStarted = false
        isDoingAnim = false
        currentShowHeight = 0f
        panelTotalHeight = defaultPanelHeight()
        currentVideoView = null
        resetFields()
    }

    abstract fun resetFields()

    abstract fun panelTransYStart(params: PanelTransYAnimParams)

    abstract fun videoScalingStart(config: VideoScalingConfig)

    /**
     * A panel other than the comment panel that shows more than the height taken so far covers
     * that much of the screen.
     */
    fun adjustPanelHeight(showHeight: Float, fromComment: Boolean) {
        if (!fromComment && showHeight > panelTotalHeight) {
            panelTotalHeight = showHeight.toInt()
        }
    }

    companion object {
        private const val ANIM_DURATION = 300L

        /** The comment panel's height: 73% of the screen. */
        @JvmStatic
        fun defaultPanelHeight(): Int =
            (UIUtils.getScreenHeight(AppContextManager.getApplicationContext()) * 0.73f).toInt()

        /**
         * The animation set for one automatic move, kept at its end: slowing down as the video goes
         * up with an opening panel, speeding up as it comes back down.
         */
        @JvmStatic
        fun createAnimationSet(config: VideoScalingConfig, isUp: Boolean): AnimationSet {
            val set = AnimationSet(true)
            set.duration = ANIM_DURATION
            set.fillAfter = true
            set.interpolator = if (isUp) DecelerateInterpolator() else AccelerateInterpolator()
            return set
        }
    }
}
