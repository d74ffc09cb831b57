/*
 * Sizes the vertical danmaku entry view for large-font and elder-friendly modes, attaches a
 * listener to the feed view, and reports guide exposure. onFeedModelBind first works out whether
 * adaptation is skipped. If it is not, it applies at most one of three size rules in priority
 * order: a server font config, feed font mode adaptation, or the global large-font switch.
 * reportGuideShow reuses a per-video DanmakuState while the same aid stays bound; unbind clears
 * that state. It submits a word-filter request built from the guide state and style, then reports
 * an event with play position and progress.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import shared.AdaptationChecker
import shared.AwemeWordFilter
import shared.DanmakuEventReporter
import shared.DanmakuFeedModel
import shared.DanmakuState
import shared.GuideSpHelper
import shared.GuideState
import shared.ViewUtils2
import lambdas.ViewAttachListener
import lambdas.WordFilterAction
import android.util.TypedValue
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import com.ss.ugc.aweme.large_font_mode_api.enums.FeedFontMode
import com.ss.ugc.aweme.large_font_mode_api.service.FeedLargeFontService
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import kotlin.math.roundToInt

class DanVerticalViewPresenter(val guidePresenter: DanGuidePresenter) : DanBasePresenter() {
    var awemeState: DanmakuState? = null
    override fun onUnBind() {
        // Clearing the state before the base unbind makes the next reportGuideShow build a fresh
        // DanmakuState.
        awemeState = null
        super.onUnBind()
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        //适老化处理
        val callScope = CallScope<Boolean>()
        getCurrentAppTarget()
        // The skip flag comes from the call scope only when it matched; otherwise adaptation goes
        // ahead.
        val skipAdaptation = if (callScope.hasMatched) {
            callScope.callResult.value as Boolean
        } else {
            callScope.callResult
            false
        }
        if (!skipAdaptation) {
            // A non-null server config wins over both other modes: the view becomes largeSize dp
            // square, with normalMargin dp on all four sides.
            val feedFontConfig = FeedLargeFontService.dataServiceV2().getFeedFontConfig()
            if (feedFontConfig != null) {
                query.find(R.id.b_n).viewNullable()?.let {
                    // applyDimension converts dp to pixels by the display density, so 20 dp at
                    // density 3.0 gives 60.0, which rounds to 60 px.
                    it.layoutParams?.width =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.largeSize,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt()
                    it.layoutParams?.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.largeSize,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt()
                    it.setMargin(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.normalMargin,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.normalMargin,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.normalMargin,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, feedFontConfig.normalMargin,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt()
                    )
                    // Assigning layoutParams fields in place does not relayout the view, so
                    // requestLayout is needed for the new size to apply.
                    it.requestLayout()
                }
            } else if (FeedLargeFontService.adaptationEnabled() && AdaptationChecker.isSupported()) {
                // On the adaptation path the view is resized only when the font mode is not
                // SCALE_100. It then becomes 23 dp square, and its margins are left unchanged.
                if (FeedLargeFontService.feedFontMode != FeedFontMode.SCALE_100) {
                    query.find(R.id.b_n).viewNullable()?.let {
                        it.layoutParams?.width =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 23f,
                                ViewUtils2.getAppResources().displayMetrics
                            ).roundToInt()
                        it.layoutParams?.height =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 23f,
                                ViewUtils2.getAppResources().displayMetrics
                            ).roundToInt()
                        it.requestLayout()
                    }
                }
            } else if (LargeFontModeService.getInstance().isLargeFontEnabled()) {
                query.find(R.id.b_n).viewNullable()?.let {
                    it.layoutParams?.width =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 26f,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt()
                    it.layoutParams?.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 26f,
                            ViewUtils2.getAppResources().displayMetrics
                        ).roundToInt()
                    it.requestLayout()
                }
            }
        }

        val feedView = getView()
        ViewUtils2.attachListener(feedView, ViewAttachListener(feedView, feedModel, this, 7))
    }


    fun reportGuideShow(
        feedModel: DanmakuFeedModel,
        guideState: GuideState,
        style: Int
    ) {

        // Nothing is submitted or reported for a model without an aweme.
        val aweme = feedModel.aweme ?: return
        feedModel.isPlaying()

        var state = awemeState
        // The state is rebuilt when it is absent or belongs to another video, and a null aid is
        // stored as an empty id.
        if (state == null || state.awemeId != (aweme.aid ?: "")) {
            state = DanmakuState(aweme.aid ?: "")
            awemeState = state
        }
        val result = aweme.let {
            // The filter built from the model, style, state and guide state is resolved through
            // DanmakuService, and the result is then submitted with the model's fragment.
            val wordFilterResult = AwemeWordFilter.create(
                aweme,
                WordFilterAction(feedModel, style, aweme, state, guideState, 2)
            )
            DanmakuService.getInstance().resolve(wordFilterResult)
        }

        DanmakuService.getInstance().submit(result, feedModel.fragment)

        // Without a player or video info the position counts as 0.
        val currentTime = feedModel.simPlayer?.videoInfoProvider?.currentPosition ?: 0L

        feedModel.simPlayer?.videoInfoProvider?.run {
            // A position past the duration ends the method without reporting, although the submit
            // above has already run.
            if (currentTime > duration) {
                return
            }

            // While the guide is showing, this event also marks the guide as clicked in shared
            // preferences.
            if (GuideSpHelper.isGuideShowing) {
                GuideSpHelper.sharedPrefs().storeBoolean("guide_clicked", true)
            }


            // Progress is position over duration as a truncated percentage: 4500 of 15000 gives
            // 30. A zero duration with zero position yields NaN, which toInt turns into 0.
            val player = (((currentTime.toDouble() / duration) * 100).toInt())
            val awemeLogPb =
                LogPbManager.getInstance().getAwemeLogPb(MobUtils.getRequestId(aweme, feedModel.pageType))

            // play_time is the position narrowed to Int, and user_guide_showing is sent as "1" or
            // "0" from the same guide flag checked above.
            DanmakuEventReporter.report(
                aweme = aweme,
                eventType = feedModel.eventType,
                position = "video_widget",
                pageTag = feedModel.getPageTag(),
                awemeLogPb = awemeLogPb,
                play_time = currentTime.toInt(),
                player = player,
                guide_show_time = null,
                guide_style = guideState,
                order = style,
                extra = mutableMapOf(
                    "user_guide_showing" to if (GuideSpHelper.isGuideShowing) {
                        "1"
                    } else {
                        "0"
                    }
                )
            )
        }
    }
}
