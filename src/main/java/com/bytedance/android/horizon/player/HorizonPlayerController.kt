/*
 * Wraps an inner player that is created lazily and forwards playback, callback and event calls to
 * it, returning FAILED, IGNORED or false while none exists. It keeps its own lists of player,
 * state, lifecycle and frame listeners, so listeners registered before the inner player exists are
 * replayed onto it when bindPlayer first creates it. bindPlayer and unbindPlayer form a pair:
 * binding shows the containers and placeholder and attaches playerStateCallback to either a
 * per-controller or a shared player manager, and unbinding detaches from whichever one the same
 * config flag selects. The loop methods act on both the inner player and its playback control, and
 * the drag state is kept in controlViewModel.
 */
package com.bytedance.android.horizon.player

import X.ActionResult
import X.BaseController
import X.CallbackHost
import X.ControllerCallback
import X.ControllerCallback2
import X.ControllerConfig
import X.ControllerParams
import X.ControlBinding
import X.EventHandler
import X.FeedViewHolder
import X.FrameListener
import X.HorizonLogger
import X.HorizonPlayer
import X.HorizonViewModelFactory
import X.LifecycleListener
import X.LoopCallback
import X.ManagerBinding
import X.ManagerBinding2
import X.PlaceholderView
import X.PlaybackControl
import X.PlaybackLifecycle
import X.PlayerEvent
import X.PlayerListener
import X.PlayerListener2
import X.PlayerManager
import X.PlayerManagerInitializer
import X.PlayerStateCallback
import X.RenderBinding
import X.RenderCallback
import X.SeekBinding
import X.SpeedBinding
import X.StateListener
import X.TraceLogger
import X.VideoStateCallback
import X.PlayTracer
import X.ViewUtils2
import X.PlayerHelper

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.android.horizon.base.model.IHorizonStruct
import com.bytedance.android.horizon.base.player.HorizonPlayerManagerViewModel
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM
import com.ss.android.ugc.lifeservices.R

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.Unit

class HorizonPlayerController(
    params: ControllerParams,
    val controllerConfig: ControllerConfig
) : BaseController(params), PlaybackLifecycle, HorizonPlayer, CallbackHost, EventHandler {
    /**
     * Both containers are looked up once, at construction, under params.rootView; each stays null
     * if rootView is null or the id is not found.
     */
    val playerContainer: ViewGroup? = params.rootView?.let { ViewUtils2.findView(R.id.lei, it) as ViewGroup? }
    val placeholderContainer: ViewGroup? = params.rootView?.let { ViewUtils2.findView(R.id.b9_, it) as ViewGroup? }
    /**
     * Set on the first bindPlayer from the config's playerFactory and kept across unbinds, so
     * later binds reuse the same instance.
     */
    var player: HorizonPlayer? = null
    /**
     * Filled together with placeholder; it is the placeholder's realView, and its visibility is
     * toggled on bind and unbind.
     */
    var placeholderView: View? = null
    /**
     * Once it is found it is never looked up again; bindPlayer only shows it again.
     */
    var placeholder: PlaceholderView? = null
    /**
     * Both defaults are registered in init, so they sit in the lists before any inner player
     * exists and are replayed onto it.
     */
    val defaultStateListener: ControllerCallback = ControllerCallback(this, params)
    val defaultPlayerListener: ControllerCallback2 = ControllerCallback2(this, params)
    override fun onDetach() {}

    override fun onUnBind() {
    }

    /**
     * May be null; then the shared-manager branches in bindPlayer, unbindPlayer and unmute do
     * nothing.
     */
    val playerManagerViewModel: HorizonPlayerManagerViewModel? = HorizonPlayerManagerViewModel.from(params.contextOwner())
    /**
     * Holds at most one pending observer, which waits for the shared manager; it is cleared on
     * unbind.
     */
    var playerManagerReadyObserver: Observer<Unit>? = null
    /**
     * Built on first use without locking (LazyThreadSafetyMode.NONE), and touched only when
     * useSharedPlayerManager is false.
     */
    val localPlayerManager: Lazy<PlayerManager> = lazy(LazyThreadSafetyMode.NONE, PlayerManagerInitializer(params))
    /**
     * Appending uniqueKey to the class name gives each controller its own view model inside the
     * same Fragment or activity. The Fragment is tried first. If the owner is neither, or the
     * lookup throws, the error is logged and the !! makes construction fail with a
     * NullPointerException.
     */
    val videoItemVM: HorizonVideoItemVM = runCatching {
        val key = HorizonVideoItemVM::class.java.name + uniqueKey
        val factory = HorizonViewModelFactory()
        ((params.lifecycleOwner as? Fragment)?.let {
            ViewModelProviders.of(it, factory).get(key, HorizonVideoItemVM::class.java)
        }) ?: (params.lifecycleOwner as? FragmentActivity)?.let {
            ViewModelProviders.of(it, factory).get(key, HorizonVideoItemVM::class.java)
        }
    }.onFailure {
        HorizonLogger.e("horizon_kit", it.message, it)
    }.getOrNull()!!
    /**
     * These lists mirror everything that was registered, so a player created later can receive all
     * of it.
     */
    val playerListeners: MutableList<PlayerListener> = mutableListOf()
    val stateListeners: MutableList<StateListener> = mutableListOf()
    val lifecycleListeners: MutableList<LifecycleListener> = mutableListOf()
    val frameListeners: MutableList<FrameListener> = mutableListOf()
    val playerStateCallback: PlayerStateCallback = PlayerStateCallback(this)
    /**
     * Exposed as a plain field for Java callers, and getLogger returns the same instance.
     */
    @JvmField
    val logger: TraceLogger = PlayTracer.createLogger("PlayControl", params.traceContext)
    /**
     * Initializers run in declaration order, so the listener lists above already exist when the
     * defaults are added here.
     */
    init {
        addStateListener(defaultStateListener)
        addPlayerListener(defaultPlayerListener)
    }

    override fun bindCallback(holder: FeedViewHolder, data: IHorizonStruct, controllerParams: ControllerParams) {
        (player as? CallbackHost)?.bindCallback(holder, data, controllerParams)
    }

    override fun onPageSelected(position: Int) {
        placeholder?.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        placeholder?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        placeholder?.onPageScrollStateChanged(state)
    }

    /**
     * The config's playConfig is copied on every bind, and setData reaches the inner player on
     * every bind as well.
     */
    override fun bindPlayer(data: PlayerListener2) {
        controlViewModel().playConfig = horizon.config().playConfig
        // The factory runs only while no player exists; after that, the stored player is reused.
        val controller = player ?: horizon.config().playerFactory(horizon)
        controller.setData(data)
        // Listener replay and the four control bindings happen only when a new inner player was
        // just created, not on a rebind of the same one.
        if (controller != player) {
            player = controller
            playerListeners.forEach { controller.addPlayerListener(it) }
            stateListeners.forEach { controller.addStateListener(it) }
            lifecycleListeners.forEach { controller.addLifecycleListener(it) }
            frameListeners.forEach { controller.addFrameListener(it) }
            controlViewModel().controlBinding = ControlBinding(this)
            controlViewModel().renderBinding = RenderBinding(controller)
            controlViewModel().seekBinding = SeekBinding(controller)
            controlViewModel().speedBinding = SpeedBinding(controller)
        }
        // Refreshed on every bind, unlike the bindings above.
        controlViewModel().loopCallback = LoopCallback(this)

        playerContainer?.visibility = View.VISIBLE

        // A placeholder found on an earlier bind is simply shown again. Otherwise a lookup is
        // tried only when showPlaceholder is set.
        if (placeholder != null && placeholderView != null) {
            placeholderView?.visibility = View.VISIBLE
        } else if (horizon.config().showPlaceholder) {
            // The placeholder is only looked up while its container holds no children.
            val container = placeholderContainer
            // A missing container also passes this check. The lookup itself searches
            // horizon.rootView, not the container.
            if (container == null || container.childCount <= 0) {
                placeholder = horizon.rootView?.let { ViewUtils2.findView(R.id.du3, it) as PlaceholderView? }
                placeholderView = placeholder?.realView
                placeholderView?.visibility = View.VISIBLE
            }
        }
        // With no pager, the placeholder is shown for position 0.
        placeholder?.show(horizon.pager?.position ?: 0)

        // This flag must read the same here, in unbindPlayer and in unmute, or the callback is
        // detached from a different manager than the one it was attached to.
        if (!horizon.config().useSharedPlayerManager) {
            localPlayerManager.value.attach(playerStateCallback)
            videoItemVM.playerBinding = VideoStateCallback(this)
        } else {
            // If the shared manager is already available, it is attached and unmuted at once.
            playerManagerViewModel?.playerManager?.let {
                it.attach(playerStateCallback)
                videoItemVM.playerBinding = ManagerBinding(it)
                it.setMute(false)
            } ?: let {
                // The shared player manager is not ready yet; attach once it is.
                playerManagerReadyObserver?.let { playerManagerViewModel?.playerManagerReady?.removeObserver(it) }
                // The previous observer was removed first, so repeated binds while waiting never
                // leave two observers that each attach the callback.
                playerManagerReadyObserver = Observer {
                    playerManagerViewModel?.playerManager?.apply {
                        setMute(false)
                        attach(playerStateCallback)
                        videoItemVM.playerBinding = ManagerBinding2(this)
                    }
                }
                playerManagerViewModel?.playerManagerReady?.observe(horizon.contextOwner(), playerManagerReadyObserver!!, true)
            }
        }

        // The inner player gets onBindData only after the manager wiring above is in place.
        controller.onBindData(data)
    }

    /**
     * The inner player is kept, not cleared, so the next bindPlayer reuses it and skips the
     * listener replay.
     */
    override fun unbindPlayer() {
        placeholder?.reset()
        placeholderView?.visibility = View.GONE
        if (!horizon.config().useSharedPlayerManager) {
            localPlayerManager.value.detach(playerStateCallback)
        } else {
            // Dropping a pending observer stops a shared manager that becomes ready later from
            // attaching to a controller that is no longer bound.
            playerManagerReadyObserver?.apply {
                playerManagerViewModel?.playerManagerReady?.removeObserver(this)
                playerManagerReadyObserver = null
            }
            playerManagerViewModel?.playerManager?.detach(playerStateCallback)
        }
        player?.onUnBind()
    }

    /**
     * Empty here; bindPlayer calls onBindData on the inner player instead.
     */
    override fun onBindData(data: PlayerListener2) {
    }

    override fun getPlaybackControl(): PlaybackControl? = player?.getPlaybackControl()

    override fun setData(data: Any) {
        player?.setData(data)
    }

    /**
     * Like the other callback methods, this one takes effect only when the inner player also
     * implements CallbackHost; otherwise the call is dropped.
     */
    override fun addCallback(holder: FeedViewHolder) {
        (player as? CallbackHost)?.addCallback(holder)

    }

    override fun removeCallback(holder: FeedViewHolder) {
        (player as? CallbackHost)?.removeCallback(holder)
    }

    override fun addCallbackLast(holder: FeedViewHolder) {
        (player as? CallbackHost)?.addCallbackLast(holder)
    }

    override fun removeCallbackFirst(holder: FeedViewHolder) {
        (player as? CallbackHost)?.removeCallbackFirst(holder)
    }

    /**
     * Returns IGNORED when there is no player or the player is not an EventHandler.
     */
    override fun dispatchEvent(event: PlayerEvent): ActionResult {
        return (player as? EventHandler)?.dispatchEvent(event) ?: ActionResult.IGNORED
    }

    override fun setRenderCallback(callback: RenderCallback) {
        (player as? CallbackHost)?.setRenderCallback(callback)
    }

    /**
     * start, stop, pause and resume report FAILED while no inner player exists.
     */
    override fun start(): ActionResult = player?.start() ?: ActionResult.FAILED

    override fun getTag(): String {
        return "HorizonPlayerController"
    }

    override fun auto(): ActionResult = PlayerHelper.auto(this)

    override fun stop(): ActionResult = player?.stop() ?: ActionResult.FAILED

    override fun pause(): ActionResult = player?.pause() ?: ActionResult.FAILED

    override fun resume(): ActionResult = player?.resume() ?: ActionResult.FAILED

    /**
     * The drag flag is cleared before auto runs on both the player and its playback control.
     */
    override fun restartLoop() {
        PlayTracer.trace(this, "restartLoop").log()
        controlViewModel().setUserDragged(false)
        player?.apply {
            onDetach()
            auto()
            getPlaybackControl()?.auto()
        }
    }

    /**
     * Stops both the inner player and its playback control.
     */
    override fun repostLoop() {
        PlayTracer.trace(this, "stopLoop")
        player?.onDetach()
        player?.stop()
        player?.getPlaybackControl()?.stop()
    }

    override fun pauseLoop() {
        PlayTracer.trace(this, "pauseLoop").log()
        player?.onDetach()
        player?.pause()
        player?.getPlaybackControl()?.pause()
    }

    /**
     * For a loop restart, the pager first goes back to position 0 with index 0L, and then
     * restartLoop runs.
     */
    override fun onPlayRestart(fromLoop: Boolean) {
        if (fromLoop) {
            horizon.pager?.seekTo(0, 0L, false)
        }
        player?.onDetach()
        restartLoop()
    }

    /**
     * In local mode this creates the lazy manager if needed. In shared mode it does nothing until
     * the manager exists.
     */
    override fun unmute() {
        val manager = if (!horizon.config().useSharedPlayerManager) {
            localPlayerManager.value
        } else playerManagerViewModel?.playerManager
        manager?.setMute(false)
    }

    override fun resumeLoop() {
        PlayTracer.trace(this, "resumeLoop").log()
        player?.apply {
            onDetach()
            resume()
            getPlaybackControl()?.resume()
        }
    }

    override fun updateSpeed(speed: Float) {
        PlayTracer.trace(this, "updateSpeed")
        player?.setSpeed(speed)
    }

    /**
     * The drag flag is set only when trackUserDrag is on, but dragEvent is posted on every call.
     */
    override fun onDragByUser() {
        PlayTracer.trace(this, "onDragByUser")
        if (horizon.config().trackUserDrag && !controlViewModel().isUserDragged()) {
            controlViewModel().setUserDragged(true)
        }
        controlViewModel().dragEvent.post(true)
    }

    /**
     * Selecting never changes the drag flag; only deselecting clears it, and only when
     * resetDragOnDeselect is set.
     */
    override fun onSelected(selected: Boolean) {
        if (!selected && horizon.config().resetDragOnDeselect) {
            controlViewModel().setUserDragged(false)
        }
    }

    /**
     * Reports false while no inner player exists.
     */
    override fun isPaused(): Boolean = player?.isPaused() ?: false

    override fun getLogger(): TraceLogger = logger

    /**
     * Duplicates are detected with contains, that is by equality. A new listener is recorded even
     * without a player, forwarded at once if one exists, and otherwise replayed by bindPlayer.
     */
    override fun addPlayerListener(listener: PlayerListener) {
        if (playerListeners.contains(listener)) {
            return
        }
        playerListeners.add(listener)
        player?.addPlayerListener(listener)
    }

    override fun addStateListener(listener: StateListener) {
        if (stateListeners.contains(listener)) {
            return
        }
        stateListeners.add(listener)
        player?.addStateListener(listener)
    }

    override fun addLifecycleListener(listener: LifecycleListener) {
        if (lifecycleListeners.contains(listener)) {
            return
        }
        lifecycleListeners.add(listener)
        player?.addLifecycleListener(listener)
    }

    override fun addFrameListener(listener: FrameListener) {
        if (frameListeners.contains(listener)) {
            return
        }
        frameListeners.add(listener)
        player?.addFrameListener(listener)
    }

    /**
     * Unlike updateSpeed, this returns the player's result, and FAILED when there is no player.
     */
    override fun setSpeed(speed: Float): ActionResult = player?.setSpeed(speed)
        ?: ActionResult.FAILED

    /**
     * The progress and resumeTask values are traced before seeking. Nothing happens if the player
     * has no playback control, and resume runs only when resumeTask is true.
     */
    override fun seek(progress: Float, resumeTask: Boolean) {
        val span = PlayTracer.trace(this, "seek")
        span.tag(progress, "progress", false)
        span.tag(resumeTask, "resumeTask", false)
        span.log()
        player?.getPlaybackControl()?.apply {
            seek(progress)
            if (resumeTask) {
                resume()
            }
        }
    }

    /**
     * Playback is stopped before the pager moves, and the placeholder's position is updated to
     * match, for example seekTo(3, 0L) leaves it at 3.
     */
    override fun seekTo(position: Int, index: Long) {
        player?.apply {
            stop()
            getPlaybackControl()?.stop()
        }
        horizon.pager?.seekTo(position, index, false)
        placeholder?.position = position
    }

    /**
     * The mute state goes to both the player and its playback control, which unmute, acting on the
     * manager, does not.
     */
    override fun setMute(mute: Boolean) {
        player?.setMute(mute)
        player?.getPlaybackControl()?.setMute(mute)
    }

    override fun isPlaying(): Boolean = player?.isPlaying() ?: false

}
