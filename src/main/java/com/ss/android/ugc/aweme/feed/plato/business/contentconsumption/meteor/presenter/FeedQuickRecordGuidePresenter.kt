package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.meteor.presenter

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.model.AnimatorHelper
import app.model.FeedQuickRecordGuideListener
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter

/**
 * The feed video's quick-record guide ("shoot the same"): bound to a VideoItemParams whose item
 * it guides to, on the guide layout (the presenter's view), hidden until the page asks for it.
 * A visible request fades the guide in over [animDuration]; FeedQuickRecordGuideListener logs
 * the show and sizes, places and reveals the layout as the fade starts. Unbinding hides it.
 */
class FeedQuickRecordGuidePresenter : QPresenter() {
    lateinit var guideLayout: ViewGroup

    @JvmField
    var aweme: Aweme? = null

    @JvmField
    var videoItemParams: VideoItemParams? = null

    override fun onBind(model: QModel?) {
        super.onBind(model)
        // Without an item there is nothing to guide to, so the bind stops here.
        if (model !is VideoItemParams || model.aweme == null) {
            videoItemParams = null
            aweme = null
            return
        }
        videoItemParams = model
        aweme = model.aweme
        guideLayout = view as ViewGroup
        guideLayout.visibility = View.GONE
    }

    override fun onUnBind() {
        super.onUnBind()
        if (this::guideLayout.isInitialized) {
            guideLayout.visibility = View.GONE
        }
    }

    /**
     * Handles the page's visibility request: VISIBLE fades the guide in (once: a guide that
     * already shows is left as it is) and answers true; any other value answers false.
     */
    fun handleModuleVisibility(visibility: Int): Boolean {
        if (visibility != View.VISIBLE) {
            return false
        }
        if (aweme != null && guideLayout.visibility != View.VISIBLE) {
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = animDuration
            animator.addUpdateListener { guideLayout.alpha = it.animatedValue as Float }
            AnimatorHelper.addListener(animator, FeedQuickRecordGuideListener(this))
            animator.start()
        }
        return true
    }

    /** Pixel sizes, computed once from the application context. */
    companion object {
        @JvmField
        val guideMarginPx = UIUtils.dip2Px(ApplicationHolder.getApplication().applicationContext, 12f)

        @JvmField
        val screenWidth = UIUtils.getScreenWidth(ApplicationHolder.getApplication().applicationContext)

        @JvmField
        val guideOffsetPx = UIUtils.dip2Px(ApplicationHolder.getApplication().applicationContext, 34f)

        const val animDuration = 300L
    }
}
