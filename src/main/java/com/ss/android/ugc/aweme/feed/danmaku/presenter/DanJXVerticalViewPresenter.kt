/*
 * Drives the posting hint bar under a vertical video. Binding picks a hint text from three inputs:
 * whether danmaku is supported, whether posting is denied, and the style. It then attaches a click
 * listener built from the video, view, presenter and model. onPostClick repeats the same checks as
 * toasts, keeps one DanmakuState per video id, and hands a word filter for the video to the
 * service. It binds the result to the model's container, then reports a send click with playback
 * position and percent. observeVM observes the root view model's signal on the fragment.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import X.AwemeWordFilter
import X.DanmakuFeedModel
import X.DanmakuReporter
import X.DanmakuState
import X.DanmakuStyle2
import X.DanmakuUtils
import X.ViewUtils2
import Y.HintClickListener
import Y.RootSignalCallback
import Y.ThisLazyProvider
import Y.WordFilterAction
import androidx.fragment.app.Fragment
import com.bytedance.dux.toast.DuxToastV2
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanJXRootVM
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.presenter.getContext
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.lifeservices.R

class DanJXVerticalViewPresenter(val style: DanmakuStyle2) : DanBasePresenter() {
    var danmakuState: DanmakuState? = null
    var currentModel: DanmakuFeedModel? = null
    /**
     * Cast to DanJXRootVM in observeVM; a null view model or signal skips observing.
     */
    val rootViewModel = lazy(ThisLazyProvider(this, 130))

    override fun onUnBind() {
        danmakuState = null
        currentModel = null
        super.onUnBind()
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        currentModel = feedModel
        // A model without a video is still stored, but the hint and click listener stay as they
        // were.
        val aweme = feedModel.aweme ?: return
        updateHintText(feedModel, aweme)
        val view = view
        ViewUtils2.setClickListener(view, HintClickListener(aweme, view, this, feedModel, 0))
    }

    override fun observeVM(fragment: Fragment) {
        (rootViewModel.value as DanJXRootVM?)?.jxRootSignal?.observe(fragment, RootSignalCallback(this, 120))
    }

    fun updateHintText(feedModel: DanmakuFeedModel, aweme: Aweme) {
        val hintView = query.find(R.id.et5)
        val service = DanmakuService.getService()
        feedModel.eventType
        // Supported and denied gives the permission hint. Otherwise, when supported, Vertical_JX1
        // gets the longer friendly prompt and other styles the short one. Unsupported splits on
        // isDanmakuUnavailable.
        val text = if (service.isDanmakuSupported(aweme)) {
            if (aweme.danmakuControl?.isPostDenied == true) {
                "该视频设置了弹幕权限"
            } else {
                if (this.style == DanmakuStyle2.Vertical_JX1) {
                    "发一条友好的弹幕吧"
                } else {
                    "发条弹幕吧"
                }
            }
        } else {
            if (DanmakuUtils.isDanmakuUnavailable(aweme)) {
                "当前不支持弹幕功能"
            } else {
                "该视频不支持弹幕"
            }
        }
        hintView.text(text)
    }

    fun onPostClick(feedModel: DanmakuFeedModel, aweme: Aweme) {
        val service = DanmakuService.getService()
        feedModel.eventType
        // The order mirrors updateHintText, so the toast matches the hint shown; each failed check
        // returns before any state or filtering.
        if (!service.isDanmakuSupported(aweme)) {
            if (DanmakuUtils.isDanmakuUnavailable(aweme)) {
                DuxToastV2.makeShowSystemToast(getContext().applicationContext, "当前不支持弹幕功能")
            } else {
                DuxToastV2.makeShowSystemToast(getContext().applicationContext, "该视频不支持弹幕")
            }
            return
        }

        if (aweme.danmakuControl?.isPostDenied == true) {
            // The reason given by the video is preferred, with a fixed message as fallback.
            DuxToastV2.makeShowSystemToast(getContext().applicationContext, aweme.danmakuControl?.postDeniedReason ?: "当前视频禁止发送弹幕")
            return
        }

        feedModel.isPlaying()
        // Reuse the state while it still belongs to this video
        var state = danmakuState
        // A null aid is stored as an empty id, so videos without an aid share one state.
        if (state == null || state.awemeId != (aweme.aid ?: "")) {
            state = DanmakuState(aweme.aid ?: "")
            danmakuState = state
        }
        DanmakuService.getService().filterWords(
            AwemeWordFilter.create(
                aweme,
                WordFilterAction(feedModel, aweme, state, 6)
            )
        ).let { words ->
            DanmakuService.getService().bindWords(words, feedModel.getDanmakuContainer())
            // Defaults to 0 without a player, but the report below needs a provider anyway.
            val curPositionMs = feedModel.simPlayer?.videoInfoProvider?.currentPosition ?: 0L
            val videoInfoProvider = feedModel.simPlayer?.videoInfoProvider
            if (videoInfoProvider != null) {
                val totalMs = videoInfoProvider.duration
                // Example: 15000 ms of 60000 ms gives 25; a position past the duration skips the
                // report, and 0 of 0 gives NaN, which toInt turns into 0.
                if (totalMs >= curPositionMs) {
                    val progress = (curPositionMs.toDouble() / totalMs * 100).toInt()
                    val enterFrom = feedModel.eventType
                    val requestId = MobUtils.getRequestId(aweme, feedModel.pageType)
                    val logPb = LogPbManager.getInstance().getAwemeLogPb(requestId)
                    // The position is narrowed to Int milliseconds for the report.
                    DanmakuReporter.reportClickSend(aweme, enterFrom, null, feedModel.accountType, logPb, curPositionMs.toInt(), progress, null)
                }
            }
        }
    }
}
