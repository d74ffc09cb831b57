/*
 * Coordinates the pendant and play-state controllers for a detail-feed ad item and turns lifecycle
 * and bind events into pause or progress requests. On bind it publishes both controllers through
 * feedParam, registers the "videoControl" and "timerControl" JS event subscribers and calls the
 * subclass's setupPendant. When the bound item changes, it also resets both controllers and logs a
 * reward show event. onUnBind undoes the registrations and detaches the controllers. InitListener
 * then forwards resume and pause to requestProgress and requestPause for live items and
 * multi-image R1 ads only.
 */
package com.ss.android.ugc.aweme.ad.feed.detailfeed.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import X.PendantController
import X.PendantControllerListener
import X.PendantFeedParam
import X.PlayState
import X.PlayStateController
import X.PlayStateControllerListener
import X.PlayStateKey
import X.PlayStateMode
import X.RewardTracker
import X.TimerControlSubscriber
import X.VideoControlSubscriber
import com.bytedance.ies.xbridge.event.EventCenter
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailAwemeQModel
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedQPresenter
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.kiwi.model.QModel
import org.json.JSONObject

abstract class BasePendantPresenter<T>(context: IDetailFeedContext<PendantFeedParam>) :
    DetailFeedQPresenter<PendantFeedParam>(context) {

    /**
     * Set once when the presenter is built, so the stay_time reported on unbind covers the
     * presenter's whole life, not a single bind.
     */
    val createTime = System.currentTimeMillis()

    private val pendantListener = PendantControllerListener(this, context)
    private val playStateListener = PlayStateControllerListener(this)

    val pendantController = PendantController(pendantListener)
    val playStateController = PlayStateController(playStateListener)

    val videoControlSubscriber = VideoControlSubscriber(this)
    val timerControlSubscriber = TimerControlSubscriber(this)

    fun notifyStateChanged() {
        // Every state request funnels here and requires feedParam to be non-null, throwing
        // IllegalStateException otherwise.
        checkNotNull(feedParam)
    }

    fun getCurrentAweme(): Aweme? = feedContext.feedDataContext().getCurrentItem()

    /**
     * Re-issues the controller's current state as a request, so any mode gate in requestPause or
     * requestProgress still applies.
     */
    fun applyPlayState() {
        when (playStateController.state) {
            PlayState.PAUSE -> {
                requestPause()
            }
            PlayState.PROGRESS -> {
                requestProgress()
            }
        }
    }

    fun requestPause() {
        // FORCE_PROGRESS ignores pauses entirely, while FORCE_PAUSE keeps the old state but still
        // notifies. For example, in FORCE_PAUSE with state PROGRESS the state stays PROGRESS.
        if (playStateController.mode != PlayStateMode.FORCE_PROGRESS) {
            // A new state is only taken while the controller is in default mode.
            if (playStateController.mode == PlayStateMode.DEFAULT) {
                playStateController.state = PlayState.PAUSE
            }
            notifyStateChanged()
        }
    }

    fun requestProgress() {
        // The mirror of requestPause: FORCE_PAUSE blocks progress, DEFAULT takes the new state,
        // and FORCE_PROGRESS only notifies.
        if (playStateController.mode != PlayStateMode.FORCE_PAUSE) {
            if (playStateController.mode == PlayStateMode.DEFAULT) {
                playStateController.state = PlayState.PROGRESS
            }
            notifyStateChanged()
        }
    }

    abstract fun setupPendant()

    override fun onBind(model: QModel?) {
        super.onBind(model)
        (model as? DetailAwemeQModel)?.also { model ->
            pendantController.listener = pendantListener
            playStateController.listener = playStateListener
            feedParam.pendantController = pendantController
            feedParam.playStateController = playStateController

            EventCenter.registerJsEventSubscriber("videoControl", videoControlSubscriber)
            EventCenter.registerJsEventSubscriber("timerControl", timerControlSubscriber)

            setupPendant()

            // The reset below runs only when the item differs from the last bound one, so
            // rebinding the same item keeps its pendant items and key states.
            if (model.aweme != model.lastAweme) {
                pendantController.let {
                    if (it.items.isNotEmpty()) {
                        it.items.clear()
                        // onEmpty fires only when there were items and clearing removed them all,
                        // so an already empty list raises no callback.
                        if (it.items.isEmpty()) {
                            it.listener?.onEmpty()
                        }
                    }
                }
                playStateController.let {
                    val mode = it.mode
                    if (mode != PlayStateMode.DEFAULT) {
                        // Every PlayStateKey slot is set back to not-active with DEFAULT mode, and
                        // listeners then see the change from the old mode to DEFAULT.
                        PlayStateKey.values().forEach { key ->
                            it.keyStates[key.ordinal] = Pair(false, PlayStateMode.DEFAULT)
                        }
                        it.listener?.onModeChanged(mode, PlayStateMode.DEFAULT)
                    }
                }
                notifyStateChanged()

                feedParam.rewardInfo?.also {
                    if (it.isRewardReady()) {
                        val aweme = model.aweme
                        val itemPos = feedContext.feedDataContext().getCurrentPosition()
                        val mixedType = if (aweme.ad) "ads" else "nature"
                        // The checks run in order, so an item that is both a series and live is
                        // reported as "playlet".
                        val contentType = when {
                            aweme.isSeriesAweme -> "playlet"
                            aweme.isLive -> "live"
                            aweme.isMultiImage -> "image"
                            else -> "video"
                        }

                        val params = JSONObject().also {
                            it.putOpt("mixed_type", mixedType)
                            it.putOpt("content_type", contentType)
                            it.putOpt("item_pos", itemPos)
                        }

                        AppLogNewUtils.onEventV3("doulite_award_gold_mixed_show", params)
                    }
                }
                // Runs after the reset, so a newly bound item starts by asking to play.
                requestProgress()
            }
        }
    }

    override fun onUnBind() {
        super.onUnBind()

        EventCenter.unregisterJsEventSubscriber("videoControl", videoControlSubscriber)
        EventCenter.unregisterJsEventSubscriber("timerControl", timerControlSubscriber)

        // The listener is detached before the reference is dropped, so a controller still held
        // elsewhere cannot call back into this presenter.
        feedParam.pendantController?.listener = null
        feedParam.pendantController = null

        feedParam.playStateController?.listener = null
        feedParam.playStateController = null

        feedParam.rewardInfo?.also { rewardInfo ->
            val stayTime = System.currentTimeMillis() - this.createTime
            val params = JSONObject().also {
                it.putOpt("expect_reward_time", rewardInfo.expectRewardTime())
                it.putOpt("real_reward_time", rewardInfo.realRewardTime())
                it.putOpt("stay_time", stayTime)
                // This unbind event always reports the reward as not complete with an amount of 0.
                it.putOpt("is_complete", false)
                it.putOpt("amount", 0)
            }
            RewardTracker.track(rewardInfo, "draw_ad_reward", params)
        }
    }

    class InitListener(private val presenter: BasePendantPresenter<Any>) : ByteXGenericLifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Only multi-image R1 ads and live items follow the host lifecycle here. Other items
            // keep whatever state the controllers hold.
            if (AwemeRawAdExtensions.isMultiImageAdWithR1(presenter.getCurrentAweme()) ||
                presenter.getCurrentAweme()?.isLive == true) {
                presenter.requestProgress()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (AwemeRawAdExtensions.isMultiImageAdWithR1(presenter.getCurrentAweme()) ||
                presenter.getCurrentAweme()?.isLive == true) {
                presenter.requestPause()
            }
        }

        /**
         * Any event other than resume or pause is ignored.
         */
        override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {
                }
            }
        }
    }
}
