/*
 * Drives clip playback and its progress bar for one feed item: video clips go through the clip
 * holder's player, and other clips advance a timed progress state. The init block finds the item
 * and video view models and wires listener wrappers and a trace control handle to this instance.
 * bind() subscribes observers to the video view model's LiveData, and those observers update the
 * progress state as player events arrive. Every observer only acts when the event's video id
 * matches latestVideoId, which only startPlay sets. The loop methods and onPageSelected choose
 * between the player path and the progress path with hasVideoClip().
 */
package com.bytedance.android.horizon.presenter.playcontrol

import X.ClipPauseListener
import X.ClipPlayListener
import X.ClipProgressListener
import X.ClipSwitchListener
import X.ClipTimeListener
import X.ControlHandle
import X.ControllerParams
import X.HorizonLog
import X.PageListener
import X.PlayLifecycle
import X.PlayLoopCallback
import X.PlayControl
import X.PlayableChecker
import X.PlayerController2
import X.PlayerListener2
import X.PlayTracer
import X.ProgressCallback
import X.ProgressController
import X.ProgressUpdater
import X.TraceEvent2
import X.UniqueKeyProvider
import X.ViewModelFactory

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bytedance.android.horizon.music.MusicPlayVM
import com.bytedance.android.horizon.viewmodel.HorizonItemViewModel
import com.bytedance.android.horizon.viewmodel.HorizonVideoItemVM

/**
 * Acts as play control, page listener, lifecycle and unique-key source in one object, so the
 * listener and callback wrappers built in init all point back to this instance.
 */
class DefaultPlayController(private val params: ControllerParams) : PlayControl,
    UniqueKeyProvider, PageListener, PlayLifecycle {

    /**
     * Taken from the owner's ViewModelStore under the class name plus getUniqueKey(). If that
     * fails, it falls back to the clip holder's view model, then to a new instance.
     */
    private val itemViewModel: HorizonItemViewModel
    private val videoViewModel: HorizonVideoItemVM
    private val musicViewModel: MusicPlayVM?

    private val progressCallback: ProgressCallback
    private val progressController: ProgressController

    /**
     * Divides clip and loop durations in scaledDuration and onPageSelected; zero or negative
     * values are treated as 1.
     */
    private var playbackSpeed: Float = 1f
    private var playerListener: PlayerListener2? = null
    /**
     * Key of the last video request started by startPlay; observers drop events whose id differs,
     * so stale events from an earlier clip cannot move the progress.
     */
    private var latestVideoId = ""
    /**
     * Keeps bind from registering the same observers twice; only the batchObserve branch of unbind
     * clears it.
     */
    private var attached: Boolean = false

    private val playableChecker: PlayableChecker
    private val controlHandle: ControlHandle


    init {
        // The key includes getUniqueKey(), so two controllers sharing one owner get separate view
        // models, while rebuilding a controller with the same feed key reuses the stored one.
        itemViewModel = runCatching {
            val vmKey: String =
                HorizonItemViewModel::class.java.name + getUniqueKey()
            val factory = ViewModelFactory()
            // An owner that is neither a Fragment nor a FragmentActivity gives null here, which
            // sends resolution to the clip holder and then to a fresh instance.
            if (params.owner is Fragment) ViewModelProviders.of(
                params.owner as Fragment, factory
            )
                .get(vmKey, HorizonItemViewModel::class.java) else if (params.owner is FragmentActivity) ViewModelProviders.of(
                params.owner as FragmentActivity,
                factory
            )
                .get(vmKey, HorizonItemViewModel::class.java) else null
        }.onFailure {
            // The error is logged and swallowed; getOrNull then yields null and the same fallback
            // chain applies.
            HorizonLog.logger.e("horizon_kit", it.message, it)
        }.getOrNull() ?: params.clipHolder?.itemViewModel()
        ?: HorizonItemViewModel()


        // Resolved the same way as itemViewModel and with the same key suffix; the bind observers
        // listen to this instance.
        videoViewModel = runCatching {
            val vmKey: String =
                HorizonVideoItemVM::class.java.name + getUniqueKey()
            val factory = ViewModelFactory()
            if (params.owner is Fragment) ViewModelProviders.of(
                params.owner as Fragment,
                factory
            )
                .get(vmKey, HorizonVideoItemVM::class.java) else if (params.owner is FragmentActivity) ViewModelProviders.of(
                params.owner as FragmentActivity, factory
            )
                .get(vmKey, HorizonVideoItemVM::class.java) else null
        }.onFailure {
            HorizonLog.logger.e("horizon_kit", it.message, it)
        }.getOrNull() ?: params.clipHolder?.videoViewModel()
        ?: HorizonVideoItemVM()

        // Only built when params.fragment is set, and failures quietly give null. Code that reads
        // it treats null the same as music that is unbound or not playing.
        musicViewModel = params.fragment?.let {
            kotlin.runCatching {
                ViewModelProvider(it).get(MusicPlayVM::class.java)
            }.getOrNull()
        }
        // The callback is built before the controller because ProgressController receives it in
        // its constructor.
        progressCallback = ProgressCallback(this)
        progressController = ProgressController(params, progressCallback)


        // Installed on the item view model in bind(); hasVideoClip() reads it from there.
        playableChecker = PlayableChecker(this)
        // Each wrapper holds this controller, so clip events raised on the item view model reach
        // this instance.
        itemViewModel.clipSwitchListener = ClipSwitchListener(this)
        itemViewModel.clipPlayListener = ClipPlayListener(this)
        itemViewModel.clipPauseListener = ClipPauseListener(this)
        itemViewModel.clipProgressListener = ClipProgressListener(this)
        itemViewModel.clipTimeListener = ClipTimeListener(this)
        // Created once and returned unchanged by getControlHandle.
        controlHandle = PlayTracer.createControl(
            "PlayControl", params.playerKey, PlayLoopCallback(this)
        )


    }


    override fun getTag(): String = "DefaultPlayController"

    /**
     * Forwards a LiveData triple as (duration, dynamic, loop) to startPlay, so the view model can
     * restart playback.
     */
    private val progressObserver = Observer<Triple<Long, Boolean, Boolean>> { triple ->
        startPlay(this, triple.first, triple.second, triple.third)
    }
    /**
     * Runs when the player reports playback for a video id and keeps the progress state in step
     * with the player.
     */
    private val playingObserver: Observer<String> = Observer { videoId ->
        val span = PlayTracer.span(this, "onVideoPlaying")
            .put(videoId, "video_id", false)
            .begin(TraceEvent2.BEGIN)
        // A mismatched id is only traced; the progress is left alone.
        if (latestVideoId != videoId && hasVideoClip()) {
            span.log("videoId != latestVideoId")
        }
        if (latestVideoId == videoId && hasVideoClip()) {
            val state = progressController.progressState
            // A paused state is resumed as it stands. Otherwise the bar is moved to the player's
            // real position.
            if (state.isPaused) {
                state.resume()
            } else {
                val progress = currentPlayer()?.playerSession()?.videoInfoProvider()
                    ?.let {
                        val duration = it.duration
                        val current = it.currentPosition
                        //实际播放进度
                        if (duration == 0L || current < 0L) {
                            0f
                        } else {
                            current / duration.toFloat() * 100
                        }
                    } ?: 0f
                span.put(progress, "progress", false)
                // The computed percent goes in as the last argument; the other arguments are fixed
                // for this path.
                progressController.updateProgress(
                    false,
                    0L,
                    true,
                    false,
                    progress
                )
            }
        }
        span.end()
    }

    /**
     * Passes the seek straight to the current player without checking the video id.
     */
    private val seekObserver: Observer<Float> = Observer { seekTime ->
        PlayTracer.span(this, "seekPlay").log()
        currentPlayer()?.seekTo(seekTime)
    }

    /**
     * A pause event stops the progress only while it is running, so repeated pauses do nothing.
     */
    private val pauseObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onVideoPause").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPlaying) {
                controller.pause()
            }
        }
    }

    /**
     * Buffering pauses the progress just like a player pause, so the bar does not run ahead of a
     * stalled video; bufferingEndObserver undoes it.
     */
    private val bufferingObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onBuffering").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPlaying) {
                controller.pause()
            }
        }
    }

    /**
     * Resumes only a paused state, so an end of buffering that follows a user pause would also
     * resume it.
     */
    private val bufferingEndObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onBufferingEnd").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPaused) {
                controller.resume()
            }
        }
    }

    /**
     * Mirrors pauseObserver: it acts only for the latest id and only on a paused state.
     */
    private val resumeObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onVideoResume").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPaused) {
                controller.resume()
            }
        }
    }
    /**
     * On the first rendered frame, paused progress is resumed only when a bound music player is
     * playing. Without a music view model the state stays paused.
     */
    private val firstFrameObserver: Observer<Pair<String, Boolean>> = Observer { (videoId, isFirstRender) ->
        PlayTracer.span(this, "onRenderFirstFrame")
            .put(videoId, "first", false)
            .put(isFirstRender, "second", false)
            .log()
        if (latestVideoId == videoId && isFirstRender && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPaused) {
                val musicViewModel = musicViewModel
                if (musicViewModel != null && musicViewModel.isBound && musicViewModel.playerState.value.isPlaying()) {
                    controller.resume()
                }
            }
        }
    }

    /**
     * On completion the running progress is finished at 100 percent.
     */
    private val completeObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onVideoComplete").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            val controller = progressController.progressState
            if (controller.isPlaying) {
                controller.finish( 100f, true)
                // After a drag stop, the bar is scheduled back to 0 at the current position and
                // started again.
                if (isDragStopped()) {
                    ProgressUpdater.schedule(
                        progressController,
                        itemViewModel.position,
                        0f,
                        0f
                    )
                    ProgressUpdater.start(
                        progressController,
                        false,
                        0L,
                        true,
                        true,
                        false
                    )
                }
            }
        }
    }
    /**
     * Stops the progress for the latest clip; the argument is the same false used by every
     * stopProgress call here.
     */
    private val stopObserver: Observer<String> = Observer { videoId ->
        PlayTracer.span(this, "onVideoStop").put(videoId, "video_id", false).log()
        if (latestVideoId == videoId && hasVideoClip()) {
            progressController.stopProgress(false)
        }
    }

    /**
     * Observers are registered once and stay until unbind. Only with batchObserve does unbind
     * remove them and clear attached, so a later bind registers them again. Otherwise attached is
     * set even when owner is null, so a later bind does not retry registration. With batchObserve,
     * observeForever keeps delivering regardless of the owner's lifecycle state until unbind.
     */
    override fun bind(b: PlayerListener2) {
        // Kept until unbind; onPageSelected checks it for null to pick the last schedule value.
        this.playerListener = b
        if (!attached) {
            params.owner?.let { owner ->
                if (params.config().batchObserve) {
                    videoViewModel.progressLiveData.observeForever(progressObserver)
                    videoViewModel.videoIdLiveData.observeForever(playingObserver)
                    videoViewModel.seekLiveData.observeForever(seekObserver)
                    videoViewModel.pauseLiveData.observeForever(pauseObserver)
                    videoViewModel.resumeLiveData.observeForever(resumeObserver)
                    videoViewModel.completeLiveData.observeForever(completeObserver)
                    videoViewModel.stopLiveData.observeForever(stopObserver)
                    videoViewModel.firstFrameLiveData.observeForever(firstFrameObserver)
                    videoViewModel.bufferingLiveData.observeForever(bufferingObserver)
                    videoViewModel.bufferingEndLiveData.observeForever(bufferingEndObserver)
                } else {
                    videoViewModel.progressLiveData.observe(owner, progressObserver)
                    videoViewModel.videoIdLiveData.observe(owner, playingObserver)
                    videoViewModel.seekLiveData.observe(owner, seekObserver)
                    videoViewModel.pauseLiveData.observe(owner, pauseObserver)
                    videoViewModel.resumeLiveData.observe(owner, resumeObserver)
                    videoViewModel.completeLiveData.observe(owner, completeObserver)
                    videoViewModel.stopLiveData.observe(owner, stopObserver)
                    videoViewModel.firstFrameLiveData.observe(owner, firstFrameObserver)
                    videoViewModel.bufferingLiveData.observe(owner, bufferingObserver)
                    videoViewModel.bufferingEndLiveData.observe(owner, bufferingEndObserver)
                }
            }
            attached = true
        }
        // Set on each bind. Until it is set, hasVideoClip() is false unless the view model already
        // held a checker.
        itemViewModel.playable = playableChecker

        val controller = progressController
        // Shown first, then hidden again below when the config turns the bar off.
        controller.rootView?.visibility = View.VISIBLE
        if (!controller.params.config().showProgressBar) {
            controller.rectProgressBar?.visibility = View.GONE
            controller.rootView?.visibility = View.GONE
        } else {
            val container = controller.progressContainer
            // an already filled container keeps its current progress bar
            if (container == null || container.childCount <= 0) {
                val bar = controller.rectProgressBar
                controller.progressBar = bar
                bar?.getRealView()
                controller.progressView = bar
                bar?.visibility = View.VISIBLE
            }
        }
        // Sized by the feed's clip count, or 0 when there is no feed holder.
        controller.progressBar?.show(controller.params.feedHolder?.clipCount() ?: 0)

        // Copied on every bind, so a config change takes effect at the next bind.
        itemViewModel.autoPlay = params.config().autoPlay
    }


    /**
     * Cancels and hides progress and drops the listener. With batchObserve the LiveData observers
     * are removed; otherwise they stay registered.
     */
    override fun unbind() {
        // The progress is cancelled and the bar reset before the listener is dropped, so no
        // progress update fires after unbind.
        val controller = progressController
        controller.progressState.cancel(false)
        controller.progressBar?.reset()
        controller.progressView?.visibility = View.GONE
        if (attached && params.config().batchObserve) {
            videoViewModel.progressLiveData.removeObserver(progressObserver)
            videoViewModel.videoIdLiveData.removeObserver(playingObserver)
            videoViewModel.seekLiveData.removeObserver(seekObserver)
            videoViewModel.pauseLiveData.removeObserver(pauseObserver)
            videoViewModel.resumeLiveData.removeObserver(resumeObserver)
            videoViewModel.completeLiveData.removeObserver(completeObserver)
            videoViewModel.stopLiveData.removeObserver(stopObserver)
            videoViewModel.firstFrameLiveData.removeObserver(firstFrameObserver)
            videoViewModel.bufferingLiveData.removeObserver(bufferingObserver)
            videoViewModel.bufferingEndLiveData.removeObserver(bufferingEndObserver)
            // Cleared only here, so the next bind registers the removed observers again.
            attached = false
        }
        playerListener = null
    }


    /**
     * Loop duration in the same unit as clipDuration; onPageSelected adds it, scaled by speed, for
     * positions after the first.
     */
    override fun getDuration(): Long = params.config().loopDuration

    /**
     * Also part of the view model keys in init, so it must give the same value for the
     * controller's whole life.
     */
    override fun getUniqueKey(): String {
        return params.feedHolder?.getUniqueKey() ?: ""
    }

    override fun seek(v: Float, state: Boolean) {
        PlayTracer.span(this, "seek").log()
        // Ends the progress state at 0 percent and passes state through as finish's second
        // argument.
        progressController.progressState.finish( 0f, state)
    }

    override fun reset(position: Int, delay: Long) {
        val span = PlayTracer.span(this, "reset")
            .put(position, "position", false)
            .put(itemViewModel.position, "current_position", false)
            .put(delay, "delay", false)
            .begin(TraceEvent2.BEGIN)
        // Playback is stopped before any seek, so the old clip cannot keep running while the feed
        // moves.
        stopLoop()
        // The feed only seeks when the position changes and the config is not locked.
        if (itemViewModel.position != position && !params.config().isLocked) {
            if (params.config().useRelativePosition) {
                val relativeCount = itemViewModel.position
                val relativePosition = itemViewModel.total
                // Relative mode shifts the target by total minus current position. Example: total
                // 10, current 3, target 5 gives 10 - 3 + 5 = 12.
                val nextPosition = relativePosition - relativeCount + position
                params.feedHolder?.seek(nextPosition, delay, false)
            } else {
                params.feedHolder?.seek(position, delay, false)
            }
        }
        // The bar is updated even when the seek was skipped, such as when the config is locked.
        progressController.progressBar?.setPosition(position)
        span.end()
    }

    override fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
    }

    override fun onPageSelected(position: Int) {
        val span = PlayTracer.span(this, "onPageSelected")
            .put(isVideoClipPlayable(), "checkVideoClipPlayable", false)
            .put(isPhotoClipPlayable(), "checkPhotoClipPlayable", false)
            .put(itemViewModel.isDragging(), "isStopByDrag", false)
            .put(progressController.progressState.isPaused, "progressController.isPaused", false)
            .begin(TraceEvent2.BEGIN)
        // Video path: a playable clip starts through the player, so the 0 duration passed to
        // startPlay is not used. A clip that cannot play has its bar filled to 100 percent
        // instead.
        if (hasVideoClip()) {
            if (isVideoClipPlayable()) {
                // A drag stop first resets the bar at this position to 0 before playback starts.
                if (itemViewModel.isDragging()) {
                    ProgressUpdater.schedule(
                        progressController,
                        itemViewModel.position,
                        0f,
                        0f,
                        dragStopped = itemViewModel.isDragging()
                    )
                }
                startPlay(this, 0, false, false)
            } else {
                // An unplayable video clip stops any drag-held progress and fills the bar to 100
                // percent.
                if (itemViewModel.isDragging()) {
                    progressController.stopProgress(false)
                }
                ProgressUpdater.schedule(
                    progressController,
                    itemViewModel.position,
                    100f,
                    0f,
                    dragStopped = itemViewModel.isDragging()
                )
            }
            span.end()
            return
        }
        // Photo path: playable only when not dragging, autoplay is on and the clip state does not
        // forbid it.
        if (isPhotoClipPlayable()) {
            val musicViewModel = musicViewModel
            // True when the progress is paused and either drag stop is enabled or no bound music
            // is playing; the timer then restarts from 0 instead of starting a new loop.
            val remoteProgress =
                progressController.progressState.isPaused && (params.config().stopByDragEnabled || musicViewModel == null || !musicViewModel.isBound || !musicViewModel.playerState.value.isPlaying())
            if (remoteProgress) {
                progressController.progressState.start()
                ProgressUpdater.schedule(
                    progressController,
                    itemViewModel.position,
                    0f,
                    0f
                )
            } else {
                // The first position uses the scaled clip duration; later ones add the scaled loop
                // duration. Example: clipDuration 3000, loopDuration 500 and speed 2 give 1500 +
                // 250 = 1750.
                val duration = if (itemViewModel.position == 0) {
                    scaledDuration()
                } else {
                    val videoDuration = scaledDuration()
                    val slideDuration =
                        (getDuration().toFloat() / (if (this.playbackSpeed <= 0) 1.0f else this.playbackSpeed)).toLong()
                    videoDuration + slideDuration
                }
                // The drag flag is cleared first so the new loop is not treated as drag-stopped.
                itemViewModel.setDragging(false)
                startPlay(this, duration, false, true)
            }
        } else {
            // Neither path can play: the bar is filled to 100 percent, and the last value is 100
            // only while a listener is bound.
            if (itemViewModel.isDragging()) {
                progressController.stopProgress(false)
            }
            ProgressUpdater.schedule(
                progressController,
                itemViewModel.position,
                100f,
                if (playerListener == null) 0f else 100f,
                dragStopped = itemViewModel.isDragging()
            )
        }
        span.end()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onSelected(userIntent: Boolean) {
    }

    /**
     * The same handle built in init, so callers always get one object for this controller.
     */
    override fun getControlHandle(): ControlHandle {
        return controlHandle
    }


    /**
     * The player stops the clip for the feed's current view holder; a non-video clip stops the
     * timer instead.
     */
    override fun stopLoop() {
        PlayTracer.span(this, "stopLoop").log()
        if (hasVideoClip()) {
            currentPlayer()?.stopVideoClip(params.feedHolder?.getCurrentViewHolder())
        } else {
            progressController.stopProgress(false)
        }
    }

    /**
     * Pauses whichever source drives the progress: the player for video clips, the progress state
     * otherwise.
     */
    override fun pauseLoop() {
        val span = PlayTracer.span(this, "pauseLoop")
            .begin(TraceEvent2.BEGIN)
        if (hasVideoClip()) {
            span.log("invoke player pausePlayVideoClip")
            currentPlayer()?.pausePlayVideoClip()
        } else {
            span.log(" progressController.pause()")
            progressController.progressState.pause()
        }
        span.end()
    }

    override fun resumeLoop() {
        val span = PlayTracer.span(this, "resumeLoop").begin(TraceEvent2.BEGIN)
        // When the current request key differs from latestVideoId, the player last ran another
        // clip, so playback starts anew instead of resuming.
        if (hasVideoClip()) {
            val videoId = latestVideoId
            val videoModel = itemViewModel.currentStruct()?.videoModel
            val request = videoModel?.request
            val key = request?.key ?: ""
            if (videoId != key) {
                span.log("resumeLoop -> startPlay!!!")
                startPlay(this, scaledDuration(), true, false)
            } else {
                span.log("resumeLoop")
                val playerController = currentPlayer()
                playerController?.resumeVideoClip(params.feedHolder?.getCurrentViewHolder())
            }
        } else {
            // For photo clips the timer picks up where it paused.
            progressController.progressState.resume()
        }
        span.end()
    }

    /**
     * Only the first drag while drag stop is enabled sets the dragging flag. Later drags only post
     * the user event.
     */
    override fun onDragByUser() {
        val span = PlayTracer.span(this, "onDragByUser")
            .put(params.config().stopByDragEnabled, "config_stopByDragEnabled", false)
            .put(itemViewModel.isDragging(), "isStopLoopByDrag", false)
            .begin(TraceEvent2.BEGIN)
        if (params.config().stopByDragEnabled && !itemViewModel.isDragging()) {
            itemViewModel.setDragging(true)
            // For non-video clips the timer is stopped and the bar shown full at this position; a
            // video clip keeps its player running.
            if (!hasVideoClip()) {
                progressController.stopProgress(false)
                ProgressUpdater.schedule(
                    progressController,
                    itemViewModel.position,
                    100f,
                    100f,
                    dragStopped = itemViewModel.isDragging()
                )
            }
        }
        // Posted on every drag, whatever the config says.
        itemViewModel.userDragEvent.post(true)
        span.end()
    }

    override fun restartLoop() {
        val span = PlayTracer.span(this, "restartLoop")
            .begin(TraceEvent2.BEGIN)
        // Video clips and non-autoplay items take this branch; the drag flag is cleared only when
        // autoplay is on.
        if (hasVideoClip() || !itemViewModel.autoPlay) {
            span.log("isInDynamicClip")
            if (itemViewModel.autoPlay) {
                itemViewModel.setDragging(false)
            }
            // A running progress state means the player was mid-clip, so resuming is enough;
            // otherwise a new loop starts.
            if (progressController.progressState.isPlaying) {
                span.log("invoke player resumePlayVideoClip")
                currentPlayer()?.resumeVideoClip(params.feedHolder?.getCurrentViewHolder())
            } else {
                span.log("startLoop")
                startLoop(false)
            }
        } else {
            // Photo clip with autoplay: the bar is paused and put back to 0 at the current
            // position before a new loop starts.
            span.log("isPhotoClip, gotoNextProgress and startLoop")
            progressController.pause()
            ProgressUpdater.schedule(
                progressController,
                itemViewModel.position,
                0f,
                0f
            )
            startLoop(false)
        }
        span.end()
    }

    override fun startLoop(reset: Boolean) {
        val span = PlayTracer.span(this, "startLoop")
            .put(reset, "reset", false)
            .put(itemViewModel.autoPlay, "auto_play_enable", false)
            .begin(TraceEvent2.BEGIN)
        // reset(0, 0L) stops the loop and seeks the feed to position 0 when it is elsewhere.
        if (reset) {
            reset(0, 0L)
        }
        // Video clips always start through the player with the drag flag cleared, whether or not
        // autoplay is on.
        if (hasVideoClip()) {
            itemViewModel.setDragging(false)
            startPlay(this, scaledDuration(), true, false)
            span.end()
            return
        }
        // Without autoplay, a photo clip only shows a full bar and no timer is started.
        if (itemViewModel.autoPlay) {
            itemViewModel.setDragging(false)
            startPlay(this, scaledDuration(), true, true)
        } else {
            ProgressUpdater.schedule(
                progressController,
                itemViewModel.position,
                100f,
                100f
            )
        }
        span.end()
    }


    /**
     * Falls back to the local drag state when the clip holder gives no paused value; otherwise a
     * clip that is not paused counts as drag-stopped.
     */
    private fun isDragStopped(): Boolean {
        val clipState = params.clipHolder?.clipState()
        return if (clipState == null || clipState.isPaused() == null) {
            hasVideoClip() && itemViewModel.isDragging()
        } else {
            params.clipHolder?.clipState()?.isPaused() == false
        }
    }

    /**
     * A missing clip holder or clip state counts as playable; only an explicit false blocks it.
     */
    private fun isVideoClipPlayable(): Boolean {
        return params.clipHolder?.clipState()?.isPlayable() != false
    }

    /**
     * A dragging item never auto-advances, even when its clip state is playable.
     */
    private fun isPhotoClipPlayable(): Boolean {
        if (params.clipHolder?.clipState()?.isPlayable() == false) {
            return false
        }
        return if (itemViewModel.isDragging()) {
            false
        } else itemViewModel.autoPlay
    }

    /**
     * True only when the playable checker returns true and the current struct has a video model;
     * this picks the player path across the class.
     */
    private fun hasVideoClip(): Boolean {
        return itemViewModel.playable?.invoke() == true && itemViewModel.currentStruct()?.videoModel != null
    }

    /**
     * Example: clipDuration 4000 at speed 1.5 gives 2666.67, cut by toLong to 2666.
     */
    private fun scaledDuration(): Long {
        return (params.config().clipDuration / (if (this.playbackSpeed <= 0) 1.0f else this.playbackSpeed)).toLong()
    }

    /**
     * Sets the duration to the scaled clip length, then puts elapsed at fixedStart and the percent
     * to match. Example: fixedStart 500 with duration 2000 gives 25 percent.
     */
    override fun updateProgressValues() {
        val duration = scaledDuration()
        val state = progressController.progressState
        state.duration = duration
        state.percent = state.elapsed.toFloat() / duration * 100f
        val fixedStart = params.config().fixedStart
        val progressState = progressController.progressState
        progressState.elapsed = fixedStart
        progressState.percent = fixedStart.toFloat() / progressState.duration * 100f
    }




    /***********************************************************************************************
     * helper
     **********************************************************************************************/

    private fun currentPlayer(): PlayerController2? {
        // Null when there is no clip holder; every player call here uses a safe call, so it then
        // does nothing.
        return params.clipHolder?.playerController()
    }

    /**
     * Shared entry point for all starts, including the LiveData progress observer.
     */
    companion object {
        fun startPlay(
            controller: DefaultPlayController,
            duration: Long,
            dynamic: Boolean,
            loop: Boolean
        ) {
            // latestVideoId is set before the player starts, so the events the player fires for
            // this clip pass the observers' id check.
            if (controller.hasVideoClip()) {
                val videoId =
                    controller.itemViewModel.currentStruct()?.videoModel?.request?.key ?: ""
                controller.latestVideoId = videoId
                controller.currentPlayer()
                    ?.startPlayVideoClip(controller.params.feedHolder?.getCurrentViewHolder())
            } else {
                // Non-video clips run the timer with the given duration, dynamic and loop flags;
                // the second argument is true on this path and the last is false.
                ProgressUpdater.start(
                    controller.progressController,
                    true,
                    duration,
                    dynamic,
                    loop,
                    false
                )

            }
        }
    }
}
