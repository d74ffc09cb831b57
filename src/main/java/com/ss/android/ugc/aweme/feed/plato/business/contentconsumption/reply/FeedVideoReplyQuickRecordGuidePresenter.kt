/*
 * Shows a reply quick-record guide on a feed video when the video's guide button carries the red
 * config and age-gate fake login is on. Binding a VideoItemParams looks up the guide views, copies
 * the first button's text, sizes and positions the layout, shows it and attaches a click listener.
 * The fragment's pv LiveData then drives handleModuleVisibility, which fades the guide in over
 * animDuration once the page is visible. Unbinding hides the guide again.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.reply

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.AgeGateExpUtils
import app.model.AnimatorHelper
import app.model.ReplyGuideClickListener
import app.model.ReplyQuickRecordGuideListener
import app.model.ViewUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.meteor.presenter.FeedQuickRecordGuidePresenter
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSyncBottomActionPresenter
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.kiwi.model.QModel

class FeedVideoReplyQuickRecordGuidePresenter : FeedSyncBottomActionPresenter() {

    /**
     * Both views are lateinit and assigned only in onBindSafe, so the fade needs an earlier bind
     * with a non-null aweme. onUnBind hides the guide only once it has been found.
     */
    lateinit var guideLayout: ViewGroup
    lateinit var guideTextView: DmtTextView
    @JvmField
    var aweme: Aweme? = null

    override fun onUnBind() {
        super.onUnBind()
        if (::guideLayout.isInitialized) {
            guideLayout.visibility = View.GONE
        }
    }

    override fun observeVM(fragment: Fragment) {
        super.observeVM(fragment)

        // Only a true emission requests visibility, while false or null emissions are ignored, so
        // nothing here ever hides the guide.
        qContext.vmOfFragment(FeedItemFragmentVM::class.java, fragment)
            .pv().observe(qContext.lifecycleOwner(), Observer<Boolean> { visible ->
                if (visible == true) {
                    handleModuleVisibility(View.VISIBLE)
                }
            })
    }

    override fun shouldShow(params: VideoItemParams): Boolean {
        val isAgeGateFakeLogin = AgeGateExpUtils.isAgeGateFakeLogin()
        val buttonType = params.aweme?.guideBtn?.config
        // A null aweme, guideBtn or config, a different config, or age-gate fake login being off
        // all give false.
        return if (buttonType != null && buttonType == redButtonConfig && isAgeGateFakeLogin) {
            true
        } else {
            false
        }
    }

    /**
     * These pixel values are computed once from the application context when the companion first
     * loads.
     */
    companion object {
        @JvmField
        val guideMarginPx = UIUtils.dip2Px(ApplicationHolder.getApplication().applicationContext, 12f)
        @JvmField
        val screenWidth = UIUtils.getScreenWidth(ApplicationHolder.getApplication().applicationContext)
        @JvmField
        val guideOffsetPx = UIUtils.dip2Px(ApplicationHolder.getApplication().applicationContext, 34f)
        const val animDuration = 300L
        const val redButtonConfig = "video_reply_video_btn_red"
    }

    override fun handleModuleVisibility(visibility: Int): Boolean {
        // The message is built and handed straight back to the cache without being printed
        StringBuilderCache.release(
            StringBuilderCache.get().append("---lin--->  seekbar handleModuleVisibility:  ")
                .append(videoItemParams?.aweme?.aid)
                .append("     ").append(visibility)
        )
        // Any value but View.VISIBLE returns false without touching the view.
        if (visibility == View.VISIBLE) {
            val params = videoItemParams
            if (params != null && params.feedItemFragment != null) {
                // The fade starts only if pv is already true and the layout is not yet VISIBLE, so
                // repeated visible requests do not restart it.
                if (qContext.vmOfFragment(
                        FeedItemFragmentVM::class.java,
                        params.feedItemFragment
                    ).pv().value == true &&
                    guideLayout.visibility != View.VISIBLE
                ) {
                    // Alpha goes from 0 to 1, and the update listener below writes each step onto
                    // guideLayout.
                    val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    valueAnimator.duration =
                        animDuration
                    // Fades the guide in
                    valueAnimator.addUpdateListener { animation ->
                        guideLayout.alpha = animation.animatedValue as Float
                    }
                    AnimatorHelper.addListener(
                        valueAnimator,
                        ReplyQuickRecordGuideListener(this)
                    )
                    valueAnimator.start()
                }
            }
            // A visible request reports true even when no animation was started.
            return true
        }
        return false
    }

    override fun onBindSafe(model: QModel?) {
        super.onBindSafe(model)

        if (model is VideoItemParams) {
            // Without an aweme the bind stops before the views are assigned.
            if (model.aweme == null) {
                return
            }
            aweme = model.aweme
            guideLayout = query.find(R.id.awy).view() as ViewGroup
            guideTextView = query.find(R.id.av3).view() as DmtTextView
            aweme?.guideBtn?.run {
                if (config != null && config == redButtonConfig) {
                    // Only the first button's text is used, and a null or empty list leaves the
                    // previous text in place.
                    if (buttons != null && buttons.isNotEmpty()) {
                        guideTextView.text = buttons[0]?.btnText
                    }
                }
            }

            val listener = ReplyGuideClickListener(this)
            // The width is 260/375 of the screen width in integer math, so a 1080 px screen gives
            // 280800 / 375 = 748.
            val offset = FeedQuickRecordGuidePresenter.screenWidth * 260 / 375
            // The height comes from guideOffsetPx, and the next call applies guideMarginPx as the
            // top margin.
            UIUtils.updateLayout(guideLayout, offset, FeedQuickRecordGuidePresenter.guideOffsetPx.toInt())
            UIUtils.updateLayoutMargin(
                guideLayout,
                -3,
                FeedQuickRecordGuidePresenter.guideMarginPx.toInt(),
                -3,
                -3
            )
            guideLayout.visibility = View.VISIBLE
            ViewUtils.setClickListener(guideLayout, listener)
        }
    }
}
