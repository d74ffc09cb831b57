/*
 * Drives playback of one feed item's dynamic video clip through a lazily created PlayerManager and
 * turns the manager's state, first-frame, completion and error callbacks into events on a
 * HorizonVideoItemVM. Start and resume reach the player through tryPlay, while pause, seek and
 * stop call the manager directly. tryPlay moves the observers from the previous videoId to the
 * current request key, applies any recorded start time, pending mute and speed, then plays. Shared
 * state is playState (the last state seen by playStateObserver), videoId, speed and pendingMute.
 * When the config's lazyPlayerInit is set, guarded calls skip the manager until some other call
 * reads playerManager and so creates it.
 */
package com.bytedance.android.horizon.presenter

import common.BaseHorizonPresenter
import common.ControllerParams
import common.FeedViewHolder
import common.HorizonLog
import common.HorizonViewModelFactory
import common.PlayTracer
import common.PlayerCallback
import common.PlayerListener2
import common.PlayerManager
import common.PlayerManagerInitializer
import common.PlayerTraceInfoProvider
import common.TraceEvent2
import common.TraceNode
import common.VideoClipPlayer
import common.VideoItemPlayerDelegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bytedance.android.horizon.viewmodel.HorizonVideoHolderVM
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM
import com.ss.android.ugc.playerkit.model.MediaError

class VideoPlayerPresenter constructor(params: ControllerParams) : BaseHorizonPresenter(params), VideoClipPlayer {

    /**
     * Set from the config in applyPlayerConfig; while true, canUsePlayerManager stays false until
     * playerManager has been read once.
     */
    private var useDirectPlayer = false
    /**
     * Built on the first read of playerManager; Kotlin's lazy runs PlayerManagerInitializer once
     * and caches the result, which may be null.
     */
    private val playerManagerLazy: Lazy<PlayerManager?> = lazy(PlayerManagerInitializer(this, params))
    val playerManager: PlayerManager?
        get() = playerManagerLazy.value
    // 用于在非 usePlayerManagerDirectly() 状态下暂存静音状态
    private var pendingMute: Boolean? = null

    /**
     * Checks initialization without reading the value, so guarded callers never create the manager
     * themselves; with lazyPlayerInit on and nothing read yet this gives false, and with it off it
     * is always true.
     */
    fun canUsePlayerManager() = !useDirectPlayer || playerManagerLazy.isInitialized()

    /**
     * Last state handled by playStateObserver, set to 0 by tryPlay; each incoming state is
     * compared with it to choose resume, bufferingEnd, pause and stop events.
     */
    private var playState = 0
    /**
     * Added to the manager in onBind and removed in onUnbind, each time only if the manager is
     * usable.
     */
    private val playerCallback = PlayerCallback(this)
    val videoItemVM: HorizonVideoItemVM
    /**
     * Key of the request last passed to tryPlay, or empty if it had none; observers are registered
     * and events posted under this key.
     */
    var videoId = ""

    /**
     * Returns the presenter to its defaults for reuse: drops any pending mute, detaches the
     * callback only if the manager is usable, clears the recorded start time and resets speed to
     * 1.
     */
    override fun onUnbind() {
        pendingMute = null
        if (canUsePlayerManager()) {
            playerManager?.removePlayerCallback(playerCallback)
        }
        resetStartTime()
        speed = 1f
    }

    /**
     * With the manager usable it is unmuted at once; otherwise pendingMute becomes false so
     * tryPlay unmutes right before the first play.
     */
    override fun applyPlayerConfig() {
        useDirectPlayer = hostContext.getConfig().lazyPlayerInit
        pendingMute = if (canUsePlayerManager()) {
             null.also { playerManager?.setMute(false) }
        } else false
    }

    /**
     * Clears the start position both in the view model and in the request's play params, so a
     * later play starts from zero unless seekPlay records a new one.
     */
    fun resetStartTime() {
        videoItemVM.videoInitialStartTimeMs = 0
        getItemData().getStruct()?.videoModel?.playRequest?.getPlayParams()?.startTimeMs = 0
    }

    private var speed = 1f

    /**
     * Reading playerManager here creates it in lazy mode; the stored speed is reapplied after each
     * play and on the playing state, with non-positive values replaced by 1.
     */
    override fun setSpeed(speed: Float) {
        playerManager?.setSpeed(speed)
        this.speed = speed
    }

    /**
     * Guarded so a manager never created in lazy mode is not created just to be released.
     */
    override fun release() {
        if (canUsePlayerManager()) {
            playerManager?.release()
        }
    }
    /**
     * Returns null rather than forcing creation while the lazy manager is not yet built.
     */
    override fun getPlayerControl() = if(canUsePlayerManager()) playerManager else null

    private val logTag = "VideoPlayerPresenter"
    override fun getTag() = logTag

    /**
     * Non-null only for dynamic clips; pause, resume and tryPlay compare it with the manager's
     * current key to tell whether the player holds this item.
     */
    fun getRequestKey(): String? {
        return if (getItemData().isDynamicClip?.invoke() == true) getItemData().getStruct()?.videoModel?.playRequest?.key else null
    }

    /**
     * Shares one HorizonVideoItemVM per class name plus unique key in the owner's store,
     * preferring a Fragment owner over a FragmentActivity; any other owner, or a thrown exception
     * (which is logged), yields a fresh unshared instance.
     */
    init {
        videoItemVM = runCatching {
            HorizonViewModelFactory().let {
                // 以类名加 UniqueKey 区分同一宿主下的 ViewModel 实例
                val vm =  params.lifecycleOwner.let { owner ->
                    val key = HorizonVideoItemVM::class.java.name + getUniqueKey()
                    (owner as? Fragment)?.let { f -> ViewModelProviders.of(f, it).get(key, HorizonVideoItemVM::class.java) }
                        ?: (owner as? FragmentActivity)?.let { a -> ViewModelProviders.of(a, it).get(key, HorizonVideoItemVM::class.java) }
                }
                vm
            }
        }
            .onFailure { HorizonLog.logger.e("horizon_kit", it.message, it) }
            .getOrNull() ?: HorizonVideoItemVM()
    }

    private val tracer = PlayTracer.createNode("Player", params.traceParent, PlayerTraceInfoProvider(this))
    override fun getTraceNode(): TraceNode {
        return tracer
    }

    /**
     * Null values are ignored and leave playState unchanged; each handled value is compared with
     * the previous playState before post() stores it and ends the span.
     */
    private val playStateObserver = Observer<Int> { t ->
        if (t != null) {
            PlayTracer.span(this, "playStateObserver").also {
                it.put(playState, "latest_play_state", false)
                it.put(t, "cur_play_state", false)
                it.mark(TraceEvent2.BEGIN)

                fun post() {
                    playState = t
                    it.end()
                }
                when (t) {
                    // State 2, traced as buffering, posts bufferingEvent on every occurrence,
                    // repeats included.
                    2 -> {
                        it.step("videoItemVM onBuffering")
                        videoItemVM.bufferingEvent.post(videoId)
                        post()
                    }
                    3 -> {
                        videoItemVM.also { vm ->
                            if (playState == 4) {
                                it.step("videoItemVM onResumePlay")
                                vm.resumePlayEvent.post(videoId)
                            } else {
                                it.step("videoItemVM onPlaying")
                                vm.playingEvent.post(videoId)
                                if (playState == 2) {
                                    it.step("videoItemVM onBufferingEnd")
                                    vm.bufferingEndEvent.post(videoId)
                                }
                            }
                        }
                        it.step("videoItemVM isVideoClipPlaying(true)")
                        videoItemVM.setVideoClipPlaying(true, true)
                        // Once playing, the recorded start position has been used, so it is
                        // cleared; speed is reapplied with non-positive values falling back to 1.
                        resetStartTime()
                        playerManager?.setSpeed(if (speed <= 0) 1f else speed)
                        post()
                    }
                    4 -> {
                        // A repeated 4 skips pausePlayEvent but still marks the clip as not
                        // playing.
                        if (playState != 4) {
                            it.step("videoItemVM onPausePlay")
                            videoItemVM.pausePlayEvent.post(videoId)
                        }
                        it.step("videoItemVM isVideoClipPlaying(false)")
                        videoItemVM.setVideoClipPlaying(false, true)
                        post()
                    }
                    5 -> {
                        // A repeated 5 only stores the state, so stopPlayEvent is posted once per
                        // run of stops.
                        if (playState != 5) {
                            it.step("videoItemVM isVideoClipPlaying(false) & onStopPlay")
                            videoItemVM.setVideoClipPlaying(false, true)
                            videoItemVM.stopPlayEvent.post(videoId)
                        }
                        post()
                    }
                    else -> {
                        // Any other state is only recorded, so it still counts as the previous
                        // state on the next change.
                        post()
                    }
                }
            }
        }
    }

    /**
     * Emits only when the manager reports the first frame for the current videoId, pairing the key
     * with the received flag.
     */
    private val renderFirstFrameObserver = Observer<Boolean> { t ->
        PlayTracer.span(this, "renderFirstFrameObserver").also {
            it.put(playerManager?.isFirstFrameRendered(videoId), "is_render_first_frame", false)
            it.put(videoId, "latest_video_id", false)
            if (playerManager?.isFirstFrameRendered(videoId) == true) {
                it.step("videoItemVM renderFirstFrame")
                videoItemVM.renderFirstFrameEvent.emit(videoId to t)
            }
            // 首帧已渲染但尚未收到播放状态时，按播放中处理
            if (t == true && playState == 0) {
                // Calling the observer directly runs the state 3 branch, which posts the playing
                // events and sets playState to 3.
                playStateObserver.onChanged(3)
            }
            it.flush()
        }
    }

    /**
     * Posts completePlayEvent on every notification, whatever the flag or first-frame status; the
     * status is only traced.
     */
    private val playCompleteObserver = Observer<Boolean> { t ->
        PlayTracer.span(this, "playCompleteObserver").also {
            it.put(playerManager?.isFirstFrameRendered(videoId), "is_render_first_frame", false)
            it.step("videoItemVM onCompletePlay")
            videoItemVM.completePlayEvent.post(videoId)
        }
    }

    /**
     * Unlike playCompleteObserver, posts only when the first frame of videoId was rendered.
     */
    private val playCompleteFirstTimeObserver = Observer<Boolean> { t ->
        PlayTracer.span(this, "playCompleteFirstTimeObserver").also {
            it.put(playerManager?.isFirstFrameRendered(videoId), "is_render_first_frame", false)
            if (playerManager?.isFirstFrameRendered(videoId) == true) {
                it.step("videoItemVM onCompletePlayFirstTime")
                videoItemVM.completePlayFirstTimeEvent.post(videoId)
            }
            it.flush()
        }
    }

    /**
     * The error is always traced, but forwarded to playErrorEvent only after the first frame of
     * videoId was rendered.
     */
    private val playErrorObserver = Observer<MediaError> { t ->
        PlayTracer.span(this, "playErrorObserver").also {
            it.put(t, "error_msg", false)
            it.flush()
            if (playerManager?.isFirstFrameRendered(videoId) == true) {
                videoItemVM.playErrorEvent.emit(videoId to t)
            }
        }
    }

    /**
     * Starts true so the first onPageSelected is ignored; later selections clear the recorded
     * start time.
     */
    private var skipNextPageSelect = true

    /**
     * When the manager cannot be used yet the value waits in pendingMute and tryPlay applies it
     * just before play.
     */
    override fun updateMute(mute: Boolean) {
        if (canUsePlayerManager()) {
            pendingMute = null
            playerManager?.setMute(mute)
        } else {
            pendingMute = mute
        }

    }

    /**
     * The delegate is installed on every bind; the callback is added only if the manager is
     * usable, mirroring the removal in onUnbind.
     */
    override fun onBind(listener: PlayerListener2) {
        videoItemVM.playerDelegate = VideoItemPlayerDelegate(this)
        if (canUsePlayerManager()) {
            playerManager?.addPlayerCallback(playerCallback)
        }
    }

    override fun startPlayVideoClip(holder: FeedViewHolder?) {
        // Null, when there are no services or no checker, counts as enabled, since only an
        // explicit false blocks play below.
        val hasEnabledClip = hostContext.services?.getTaskChecker()?.isTaskEnabled()
        PlayTracer.span(this, "startPlayVideoClip").also {
            bindHolderViewModel(holder)
            it.put(null, "current_vh_hash_code", false)
            it.put(hasEnabledClip, "check_task_enable", false)
            it.mark(TraceEvent2.BEGIN)
            if (getItemData().isDynamicClip?.invoke() == true && hasEnabledClip != false) {
                tryPlay(holder)
                it.end()
            } else {
                it.step("not dynamic clip or checkTaskEnable is false")
                it.end()
            }
        }
    }

    override fun pausePlayVideoClip() {
       PlayTracer.span(this, "pausePlayVideoClip").also {
           it.mark(TraceEvent2.BEGIN)
            // Returns without creating the manager in lazy mode; pause then also needs the manager
            // to hold this item's request key.
            if (!canUsePlayerManager()) {
                it.step("!usePlayerManagerDirectly()")
                it.end()
                return
            }
            if (getItemData().isDynamicClip?.invoke() == true && playerManager?.getCurrentKey() == getRequestKey()) {
                it.step("playerManager pause")
                playerManager?.pause()
                it.end()
            } else {
                it.step("pause failed!")
                it.end()
            }
        }
    }

    /**
     * Resume is used only when the manager holds this item's key and the last state was 4; any
     * other case restarts through tryPlay. Reading playerManager here can create it in lazy mode.
     */
    override fun resumePlayVideoClip(holder: FeedViewHolder?) {
        PlayTracer.span(this, "resumePlayVideoClip").also {
            it.mark(TraceEvent2.BEGIN)
            if (getItemData().isDynamicClip?.invoke() == true) {
                if (playerManager?.getCurrentKey() == getRequestKey() && playState == 4) {
                    it.step("playerManager resume")
                    playerManager?.resume()
                } else {
                    it.step("tryPlay")
                    tryPlay(holder)
                }
                it.end()
            } else {
                it.step("not dynamicClip")
                it.end()
            }
        }
    }


    /**
     * Ignores the first call and clears the recorded start time on each later call.
     */
    override fun onPageSelected(position: Int) {
        if (skipNextPageSelect) {
            skipNextPageSelect = false
            return
        }
        resetStartTime()
    }

    override fun stopPlayVideoClip(holder: FeedViewHolder?) {
        PlayTracer.span(this, "stopPlayVideoClip").also {
            it.mark(TraceEvent2.BEGIN)

            // Unlike seek and resume, stop returns here instead of creating the lazy manager.
            if (!canUsePlayerManager()) {
                it.step("!usePlayerManagerDirectly()")
                it.end()
                return
            }
            bindHolderViewModel(holder)
            // Stop runs only when this presenter, the manager's host, is attached (tryPlay attaches
            // it); -1 or another host's code leaves the player as it is.
            if (playerManager?.getAttachedHostHashCode() != hashCode()) {
                it.step("currentVH.host != playerManager.host")
                it.end()
                return
            }
            it.step("playerManager stop")
            playerManager?.stop()
            it.end()
        }
    }

    override fun seekPlay(currentProgress: Float) {
        PlayTracer.span(this, "seekPlay($currentProgress)").also {
            it.mark(TraceEvent2.BEGIN)
            if (getItemData().isDynamicClip?.invoke() == true) {
                // States 3 and 4 seek the live player; 7, traced as complete, seeks only while the
                // underlying player still reports playing. Any other state stores the position for
                // the next tryPlay.
                when {
                    playState == 3 || playState == 4 -> {
                        it.step("playerManager seek")
                        playerManager?.seek(currentProgress)
                    }
                    playState == 7 && playerManager?.player?.isPlaying == true -> {
                        it.step("seek when play_state is EVENT_COMPLETE")
                        playerManager?.seek(currentProgress)
                    }
                    else -> {
                        // currentProgress is a percentage of the request duration: duration 60000
                        // ms and progress 25 give 60000 * 25 / 100 = 15000 ms; a missing duration
                        // gives 0, which tryPlay treats as no start position.
                        videoItemVM.videoInitialStartTimeMs = (getItemData().getStruct()?.videoModel?.playRequest?.duration ?: 0L).let { duration -> ((duration * currentProgress) / 100).toInt() }
                        it.step("update videoItemVM.videoInitialStartTimeMs = ${videoItemVM.videoInitialStartTimeMs}")
                    }
                }
                it.end()
            } else {
                it.step("not dynamic clip")
                it.end()
            }

        }
    }

    /**
     * Order matters: attach the host, give up if still unattached, move observers off the old
     * videoId before it is replaced, reset playState, prepare the request, then play and observe
     * under the new key.
     */
    fun tryPlay(holder: FeedViewHolder?) {
        PlayTracer.span(this, "tryPlay").also { span ->

        val needSeek = videoItemVM.videoInitialStartTimeMs != 0
        // needSeek only feeds the trace; the start position reaches the player through the
        // request's startTimeMs below.
        span.put(needSeek, "need_seek", false)
        span.mark(TraceEvent2.BEGIN)

        PlayTracer.span(this, "initTryPlay").also {
            val attachedHost = playerManager?.getAttachedHostHashCode()
            it.put(attachedHost, "attached_host_hash_code", false)
            val currentVH = holder
            bindHolderViewModel(currentVH)
            it.put(null, "cur_vh_host_hash_code", false)
            it.put(videoItemVM.initVideoWithPause, "init_video_with_pause", false)
            it.mark(TraceEvent2.BEGIN)
            // -1 means no host attached, as checkPlayCondition treats it; the item position is
            // then emitted as a clip selection unless the video is to start paused.
            if (playerManager?.getAttachedHostHashCode() == -1 && !videoItemVM.initVideoWithPause) {
                it.step("videoClipSelect")
                videoItemVM.videoClipSelectEvent.emit(getItemData().position)
            }

            val hostHashCode = playerManager?.getAttachedHostHashCode()
            bindHolderViewModel(currentVH)
            // A non-null code means the manager exists, so attachPlayerHost is called whenever
            // there is a manager.
            if (hostHashCode != null) {
                bindHolderViewModel(currentVH)
                HorizonLog.logger.d("horizon_video", "initTryPlay VH-0")
                it.step("initTryPlay.playerManager.attachPlayerHost VH-0")
                playerManager?.let { manager ->
                    bindHolderViewModel(currentVH)
                    manager.attachPlayerHost()
                }
            }
            it.end()
        }
        // Computed only for the trace: true when the manager reports state 3 for this item's key
        // and that key is the current one.
        val isPlaying = if (playerManager?.getPlayState(getRequestKey()) == 3) {
            getRequestKey() == playerManager?.getCurrentKey()
        } else {
            false
        }

        // 1 表示可以播放，3 表示播放器尚未挂载
        val checkTryPlayResult = PlayTracer.span(this, "checkPlayCondition").let {
            it.put(isPlaying, "is_playing", false)
            it.mark(TraceEvent2.BEGIN)
            // After the attach above, -1 still means no host, so tryPlay ends before observers or
            // the request are touched.
            val result = if (playerManager?.getAttachedHostHashCode() == -1) {
                it.step("playerManager not attached!")
                3
            } else {
                1
            }
            it.end()
            result
        }
        if (checkTryPlayResult != 1) {
            span.step("checkTryPlayResult = $checkTryPlayResult")
            span.end()
            return
        }

        // Captures the previous key before videoId is reassigned below; removing after the
        // reassignment would leave the old key's observers attached.
        val proxyKey = videoId
        // The removal API matches the registration API chosen by the same flag further down.
        if(hostContext.getConfig().useSeparateObservers) {
            playerManager?.removePlayStateObserver(proxyKey, playStateObserver)
            playerManager?.removeRenderFirstFrameObserver(proxyKey, renderFirstFrameObserver)
            playerManager?.removePlayCompleteObserver(proxyKey, playCompleteObserver)
            playerManager?.removeCompleteFirstTimeObserver(proxyKey, playCompleteFirstTimeObserver)

            playerManager?.removePlayErrorObserver(proxyKey, playErrorObserver)
        } else {
            playerManager?.removeAllObservers(proxyKey)
        }
        // Reset so the first state callback for the new video is compared against no previous
        // state.
        playState = 0

        val request = getItemData().getStruct()?.videoModel?.playRequest
        videoId = request?.key ?: ""

        // 按记录的起播位置续播
        if (videoItemVM.videoInitialStartTimeMs != 0) {
            request?.getPlayParams()?.let {
                it.startTimeMs = videoItemVM.videoInitialStartTimeMs
            }
        }

        getItemData().getStruct()?.videoModel?.let {
            if (!it.getPlayOptions().enabled && request != null) {
                request.getPlayParams()?.enabled = false
            }
        }

        // Starting paused returns before play, so neither observers nor startPlayEvent are set up
        // for this key.
        if (videoItemVM.initVideoWithPause) {
            span.step("initVideoWithPause")
            span.end()
            return
        } else {
            span.step("play")
            span.put(videoId, "latest_video_id", false)
            span.put(if (speed <= 0) 1f else speed, "speed", false)
            playerManager?.let {
                // The pending mute is applied before play and cleared; reading playerManager has
                // created it, so later updateMute calls go straight to the manager.
                pendingMute?.let { mute -> it.setMute(mute) }
                pendingMute = null
                it.play(request)
                it.setSpeed(if (speed <= 0) 1f else speed)
            }
        }
        if (hostContext.getConfig().useSeparateObservers) {
            playerManager?.observePlayState(videoId, playStateObserver)
            playerManager?.observeRenderFirstFrame(videoId, renderFirstFrameObserver)
            playerManager?.observePlayComplete(videoId, playCompleteObserver)
            playerManager?.observePlayCompleteFirstTime(videoId, playCompleteFirstTimeObserver)
            playerManager?.observePlayError(videoId, playErrorObserver)
        } else {
            playerManager?.addPlayStateObserver(videoId, playStateObserver)
            playerManager?.addRenderFirstFrameObserver(videoId, renderFirstFrameObserver)
            playerManager?.addPlayCompleteObserver(videoId, playCompleteObserver)
            playerManager?.addPlayCompleteFirstTimeObserver(videoId, playCompleteFirstTimeObserver)
            playerManager?.addPlayErrorObserver(videoId, playErrorObserver)
        }
        // Posted only on the play path, after the observers are registered under the new key.
        videoItemVM.startPlayEvent.post(videoId)
        span.end()
        }
    }

    companion object {

        /**
         * Gets, and creates if missing, the HorizonVideoHolderVM in the holder's ViewModel store;
         * the instance is not kept, so the call only makes sure one exists. A null holder is
         * ignored.
         */
        @JvmStatic
        fun bindHolderViewModel(holder: FeedViewHolder?) {
            if (holder == null) {
                return
            }
            ViewModelProvider(holder.viewModelOwner).get(HorizonVideoHolderVM::class.java)
        }

    }

}
