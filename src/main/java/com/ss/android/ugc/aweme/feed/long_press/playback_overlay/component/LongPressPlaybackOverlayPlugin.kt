/*
 * Provides the long-press playback overlay for a feed item as a plugin built on the item's page
 * parameters. On bind it hands a lazily built touch listener to the item's root view and registers
 * itself as the overlay ability; unbind reverses both. tryShowOverlay filters by layout and item
 * state and then shows the overlay on the main thread. exitPlaybackOverlay runs the exit action at
 * once and defers the finishing action behind an animation and a delayed post for bottom-slide
 * exits. A main-looper handler places the gesture guide view using the helper's layout and the
 * controller's latest touch.
 */
package com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component

import X.DelayedExitRunnable
import X.ExitOverlayAction
import X.ExitOverlayFinishAction
import X.FastSpeedOverlayConfig
import X.FeedItemFragmentVMProvider
import X.GuideViewMoveListener
import X.LongPressPanelAbility
import X.LongPressPlaybackOverlayAbility
import X.OverlayExitAnimationEndAction
import X.OverlayTouchListenerProvider
import X.PlaybackOverlayConfig
import X.PlaybackOverlayExitReason
import X.PlaybackOverlayGestureCallback
import X.PlaybackOverlayTouchListener
import X.PlaybackOverlayViewHelper
import X.ShowOverlayRunnable
import X.SlideDirection
import X.SlideExitReason
import X.ViewPostHelper
import X.ViewUtils2
import android.content.Context
import android.graphics.PointF
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.bytedance.ies.ugc.aweme.photos.service.PhotosService
import com.bytedance.ies.ugc.aweme.photos.vm.IFeedSlidesPhotosVM
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ad.feed.VideoViewHolderRootView
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.extend.FeedExtendBusinessManager
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.ui.PlaybackOverlayGestureGuideView
import com.ss.android.ugc.aweme.feed.long_press.utils.FeedLongPressHelper
import com.ss.android.ugc.aweme.feed.long_press.utils.LongPressPanelLaunchParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.helper.FeedCommonHelper
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.feed.ui.masklayer2.ActionsViewModel
import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger
import com.ss.android.ugc.aweme.feed.utils.runOnMainThread
import com.ss.android.ugc.aweme.feedliveshare.api.service.IFeedLiveShareService
import com.ss.android.ugc.aweme.flux.IFluxPlugin
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.kiwi.flux.FluxComponentLifecycle
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class LongPressPlaybackOverlayPlugin(val fluxParams: FluxBusinessParams) : IFluxPlugin, LongPressPlaybackOverlayAbility {

    /**
     * Set in onCreateF from the item fragment; null until then.
     */
    var itemFragmentVM: FeedItemFragmentVM? = null

    /**
     * Activity-scoped view model; stays null when the fragment or its activity is missing at
     * create time.
     */
    var actionsViewModel: ActionsViewModel? = null

    var slidesPhotosVM: IFeedSlidesPhotosVM? = null

    /**
     * Supplies the root layout, guide anchor view, lazily created guide view and exit animator
     * that the handler and exit path use.
     */
    val overlayHelper = PlaybackOverlayViewHelper(fluxParams)

    // Message 0 shows the gesture guide above the overlay
    val handler = object : TransmitHandler(ViewUtils2.getMainLooper()) {
        // Acts only when the guide view exists. The guide point is set only when the position is
        // non-zero, which needs both a root layout and an anchor view; for example, a root width
        // of 1080 and an anchor top of 1500 give (540, 1500).
        fun onHandleMessage(message: Message) {
            if (message.what == 0) {
                val plugin = this@LongPressPlaybackOverlayPlugin
                val guideView = plugin.overlayHelper.guideViewLazy.value as PlaybackOverlayGestureGuideView?
                if (guideView != null) {
                    val rootLayout = plugin.overlayHelper.getRootLayout()
                    if (rootLayout != null) {
                        val point = PointF()
                        val anchorView = plugin.overlayHelper.getGuideAnchorView()
                        if (anchorView != null) {
                            point.set(rootLayout.measuredWidth / 2.0f, anchorView.top.toFloat())
                        }
                        val x = point.x
                        if (x != 0.0f || point.y != 0.0f) {
                            val y = point.y
                            guideView.guidePoint.set(x, y)
                            guideView.hasGuidePoint = true
                            // A visible guide is redrawn so the new point takes effect
                            // immediately.
                            if (guideView.isGuideVisible) {
                                guideView.invalidate()
                            }
                        }
                    }
                    // Without a recorded touch event the guide keeps its previous touch position
                    // and showing state, but it still gets the move listener and becomes visible.
                    val touchEvent = plugin.overlayController.latestTouchEvent
                    if (touchEvent != null) {
                        guideView.updateTouchPosition(touchEvent.rawX, touchEvent.rawY)
                        guideView.setGuideShowing(true)
                    }
                    // Hands the controller a listener wrapping the guide view, replacing any
                    // earlier one.
                    plugin.overlayController.moveListener = GuideViewMoveListener(guideView)
                    guideView.visibility = View.VISIBLE
                }
            }
        }

        // Replays the stack carried with the message before handling it and restores it in
        // finally, so the restore happens even if handling throws.
        override fun handleMessage(message: Message) {
            try {
                StackCarrier.replay(message)
                onHandleMessage(message)
            } finally {
                StackCarrier.restore()
            }
        }
    }.also { QmiHandler.setName2(it, "LongPressPlaybackOverlayPlugin_<init>_handler") }

    val durationMs = 264L

    val gestureListener = PlaybackOverlayGestureCallback(this)

    /**
     * The touch listener is created on first access through overlayController, by
     * OverlayTouchListenerProvider given this plugin.
     */
    val lazyController = lazy(OverlayTouchListenerProvider(this))

    /**
     * 当前播放速度
     */
    var playbackSpeed = 1.0f

    override fun onDestroyF() {
        super<IFluxPlugin>.onDestroyF()
    }

    override fun onDisplayF() {
        super<IFluxPlugin>.onDisplayF()
    }

    override fun onHideF() {
        super<IFluxPlugin>.onHideF()
    }

    /**
     * These getters read fluxParams on each access rather than caching, so their values follow the
     * current page parameters.
     */
    val aweme: Aweme?
        get() = videoItemParams.aweme

    val context: Context?
        get() = fluxParams.pageParams.getContext()

    val eventType: String?
        get() = fluxParams.pageParams.eventType

    val overlayController: PlaybackOverlayTouchListener
        get() = lazyController.value as PlaybackOverlayTouchListener

    val feedItemFragment: FeedItemFragment
        get() = fluxParams.pageParams.feedItemFragment

    val videoItemParams: VideoItemParams
        get() = fluxParams.pageParams.videoItemParams

    val speedHint: String
        get() {
            // Slide mode always yields the unsupported-speed hint. Otherwise exactly 2.0f gives
            // the swipe-up-to-restore-1x hint, and any other speed, such as 1.5f, gives the
            // swipe-up-to-lock-2x hint.
            return if (pressMode() == "SLIDE") {
                "当前作品不支持倍速播放"
            } else {
                // playbackSpeed == 2.0f
                if (playbackSpeed == 2.0f) {
                    "上滑松手恢复 1 倍速"
                } else {
                    "上滑松手锁定 2 倍速"
                }
            }
        }

    /**
     * Maps the pinch controller's mode to NORMAL or SLIDE: NORMAL stays NORMAL, SLIDE becomes
     * NORMAL for slides items, and every other case, including unknown modes, yields SLIDE.
     */
    fun pressMode(): String {
        val pinchController = FeedPinchService.getPinchController()
        aweme
        eventType
        val mode = pinchController.getPressMode()
        if (mode == "NORMAL") {
            return "NORMAL"
        }
        if (mode == "SLIDE") {
            if (PhotosService.isSlidesAweme(aweme)) {
                return "NORMAL"
            }
        }
        return "SLIDE"
    }

    /**
     * Attaches the overlay controller only when the item view's root is a VideoViewHolderRootView;
     * other roots get no overlay listener.
     */
    override fun onBindF() {
        super<IFluxPlugin>.onBindF()
        (videoItemParams.mFeedUGView?.rootView as? VideoViewHolderRootView)?.setLongPressPlaybackOverlayListener(overlayController)
        // Registering under the ability class lets other code find this plugin through the
        // fragment's business manager.
        FeedExtendBusinessManager.of(feedItemFragment).registerAbility(LongPressPlaybackOverlayAbility::class.java, this)
    }

    override fun onCreateF() {
        itemFragmentVM = FeedItemFragmentVMProvider.get(feedItemFragment)
        slidesPhotosVM = PhotosService.getFeedSlidesPhotosVM(feedItemFragment)
        val fragment = videoItemParams.fragment
        val fragmentActivity = fragment?.activity
        // Scoped to the activity, so the same ActionsViewModel instance is shared with other users
        // of that activity's provider.
        actionsViewModel = if (fragment != null && fragmentActivity != null) {
            ViewModelProviders.of(fragmentActivity).get(ActionsViewModel::class.java)
        } else {
            null
        }
        val pinchController = FeedPinchService.getPinchController()
        feedItemFragment.activity
        fluxParams.pageParams.eventType
        pinchController.create()
    }

    override fun onUnbindF() {
        super<IFluxPlugin>.onUnbindF()
        (videoItemParams.mFeedUGView?.rootView as? VideoViewHolderRootView)?.setLongPressPlaybackOverlayListener(null)
        // Unregistering is attempted only while the fragment is added, and any throwable from it
        // is ignored so it cannot interrupt unbinding.
        if (feedItemFragment.isAdded) {
            try {
                FeedExtendBusinessManager.of(feedItemFragment).unregisterAbility(LongPressPlaybackOverlayAbility::class.java)
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onLifecycleEvent(event: FluxComponentLifecycle.Event) {
        super<IFluxPlugin>.onLifecycleEvent(event)
    }

    /**
     * Runs the exit action immediately. The finish action follows at once for most reasons, but
     * for a bottom slide it comes only after the long-press panel opens and the exit animation
     * plays.
     */
    fun exitPlaybackOverlay(exitReason: PlaybackOverlayExitReason) {
        val finishAction = ExitOverlayAction(this, exitReason)
        val delayedAction = ExitOverlayFinishAction(this, exitReason)
        finishAction.invoke()
        if (exitReason is SlideExitReason && exitReason.direction == SlideDirection.BOTTOM) {
            val activity = feedItemFragment.activity
            val videoItemParams = videoItemParams
            // The panel is anchored at the last touch position, falling back to 0 on either axis
            // when no touch event was recorded.
            val loc = overlayController.latestTouchEvent
            if (activity != null && videoItemParams != null) {
                val feedItemFragment = videoItemParams.feedItemFragment
                // The panel source comes from the long-press panel ability if one is registered,
                // and is null otherwise.
                val panelSource = FeedExtendBusinessManager.of(feedItemFragment).getAbility(LongPressPanelAbility::class.java)?.getPanelSource()
                val eventType = videoItemParams.eventType
                val feedParam = videoItemParams.feedParam
                val mocParam = videoItemParams.getPosition()
                val mPlayMoment = videoItemParams.getPlayingAweme()
                val params = LongPressPanelLaunchParams(
                    activity,
                    videoItemParams.fragment,
                    feedItemFragment,
                    eventType,
                    "side_bottom",
                    "side_bottom",
                    feedParam,
                    null,
                    "LongPressPlaybackOverlay",
                    null,
                    mocParam,
                    mPlayMoment,
                    false,
                    loc?.x ?: 0f,
                    loc?.y ?: 0f,
                    panelSource,
                    0L,
                    null
                )
                FeedLongPressHelper.showLongPressPanel(activity, params)
            }
            overlayHelper.let {
                it.prepareExit()
                it.exitAnimator.setEndAction(OverlayExitAnimationEndAction(it))
                // The exit animation runs 300 ms and the finish action is posted for 500 ms, so
                // finishing comes after the animation ends; with no root layout the finish action
                // is not posted.
                it.exitAnimator.start(300L)
                overlayHelper.getRootLayout()?.let { overlay ->
                    ViewPostHelper.postDelayed(overlay, DelayedExitRunnable(delayedAction), 500L)
                }
            }
        } else {
            delayedAction.invoke()
        }
        FeedCommonLogger.logger.i("PlaybackOverlayPlugin", "exitPlaybackOverlay: $exitReason")
    }

    /**
     * Returns false for the PinchMore layout, for the FeedLongPressFastSpeed layout while
     * FastSpeedOverlayConfig is off, and when an overlay is already showing, there are no item
     * params, long press is disabled for the item, share mode is on, the event type is
     * story_inner_flow, or PlaybackOverlayConfig is off. On true the overlay is shown on the main
     * thread.
     */
    override fun tryShowOverlay(layoutName: String): Boolean {
        if (layoutName == "FeedLongPressFastSpeed" && !(FastSpeedOverlayConfig.enabled.value as Boolean)) {
            return false
        }
        if (layoutName == "PinchMore") {
            return false
        }
        val pinchService = FeedPinchService.getPinchService()
        feedItemFragment.activity
        pinchService.checkPinchState()
        if (overlayController.isOverlayShowing) {
            return false
        }
        val videoItemParams = videoItemParams
        if (videoItemParams != null) {
            val context = videoItemParams.fragment.activity
            if (!FeedCommonHelper.shouldDisableLongPress(videoItemParams.aweme, videoItemParams.eventType) && !ServiceManager.get().getService(IFeedLiveShareService::class.java).feedShareRoomService.isFeedShareMode(context) && videoItemParams.eventType != "story_inner_flow" && (PlaybackOverlayConfig.enabled.value as Boolean)) {
                if (layoutName == "FeedLongPressFastSpeed") {
                    // For the fast-speed layout, a copy of the stored long-press event with
                    // ACTION_CANCEL is dispatched to the item's root view, so views tracking the
                    // press see it end; nothing is sent if no press event is stored.
                    overlayController.longPressEvent?.let { rawEvent ->
                        val event = MotionEvent.obtain(rawEvent)
                        event.action = MotionEvent.ACTION_CANCEL
                        this.videoItemParams.mFeedUGView?.rootView?.dispatchTouchEvent(event)
                        // The copy made by obtain is recycled here; the stored original is left
                        // untouched.
                        event.recycle()
                    }
                }
                // True is returned once the show is handed to runOnMainThread; the overlay itself
                // appears when ShowOverlayRunnable runs.
                runOnMainThread(ShowOverlayRunnable(this))
                return true
            }
        }
        return false
    }
}
