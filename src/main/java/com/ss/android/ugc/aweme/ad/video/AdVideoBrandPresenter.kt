/*
 * Shows a brand video ad page that plays a sequence of ads from a player holder shared through
 * AdPlayerManager, and reports show, play, stall, break and completion events as they happen.
 * onBind makes the parent fill its space, sizes the container, and attaches a rendering surface to
 * the holder's player. It then starts or resumes the current ad at once, or, when the holder has
 * no ads yet, shows loading and retries from a main-thread coroutine. After that, the player
 * listener drives the sequence: each completion advances currentIndex, and each first frame
 * preloads the next ad. Two lifecycle observers pause, resume and tear down playback, and the
 * holder's finished flag, once set by stopAdPlayback, keeps later binds and resumes from
 * restarting the page.
 */
package com.ss.android.ugc.aweme.ad.video

import X.AdEventLogger
import X.AdExceptionHandler
import X.AdPlayerHolder
import X.AdPlayerManager
import X.AdPlayerPreparedListener
import X.AdTrackSender
import X.AdVideoModel
import X.AdViewBinder
import X.VideoResolutionLevel
import X.ViewUtils2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.ad.feed.video.AdVideoBrandVM
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
import com.ss.android.ugc.aweme.kiwi.util.Query
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.video.PlayRequest
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.playerkit.model.MediaError
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent
import com.ss.android.ugc.playerkit.videoview.SimModelConverter
import com.ss.android.ugc.playerkit.videoview.VideoSurfaceHolderImpl
import com.ss.android.ugc.playerkit.videoview.VideoSurfaceLifecycleListener

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The orientation value 0 selects the vertical path, as the log event names show; only that path
 * stops or releases the shared holder on unbind and destroy.
 */
class AdVideoBrandPresenter(val owner: LifecycleOwner, val orientation: Int) : QPresenter() {
    /**
     * Container that hosts the video surface; its aspect ratio is rewritten in onBind and
     * updateAspectRatio.
     */
    var adContainer: FrameLayout? = null
    var adModel: AdVideoModel? = null
    /**
     * The holder whose player, ad list and counters (currentIndex, totalCount, prepared, finished)
     * every playback step reads and mutates.
     */
    var adPlayer: AdPlayerHolder? = null
    var adQuery: Query? = null

    // true while the owner is resumed
    var isResumed = true
    /**
     * Registered in onBind next to lifecycleObserver but removed only here on ON_DESTROY, so it
     * outlives unbind; onStateChanged forwards events to the annotated methods.
     */
    private val onDestroyObserver: ByteXGenericLifecycleObserver = object : ByteXGenericLifecycleObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {}
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            if (orientation == 0) {
                AdEventLogger.logEvent("ad_long_video_vertical_create")
            } else {
                AdEventLogger.logEvent("ad_long_video_horizontal_create")
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The observer removes itself first so no later event reaches a presenter that is
            // being torn down.
            owner.lifecycle.removeObserver(onDestroyObserver)
            // Cancels a load coroutine that may still be pending, so it cannot assign adPlayer or
            // start playback after destroy.
            playScope?.cancel()
            qContext.uiManager.unbind(AdVideoRootModule::class.java)
            if (orientation == 0) {
                adPlayer?.stop()
                // Resets every counter and flag of the shared holder, releases its player, then
                // clears currentHolder, so the finished checks in onBind and onResume no longer
                // see this page's state.
                AdPlayerManager.currentHolder?.let {
                    // reset the shared player so the next page starts clean
                    it.prepared = false
                    it.player.release()
                    it.statusText = ""
                    it.finished = false
                    it.ads = null
                    it.totalCount = 0
                    it.preloadCount = 0
                    it.stallCount = 0
                    it.accumulatedDuration = 0
                    it.currentIndex = 0
                    it.currentPosition = 0L
                    it.validPlayReported = false
                    AdPlayerManager.currentHolder = null
                }
                AdEventLogger.logEvent("ad_long_video_vertical_destroy")
            } else {
                AdEventLogger.logEvent("ad_long_video_horizontal_destroy")
            }
        }
    }

    /**
     * Undoes onBind: hides the view, releases and forgets the surface holder, and empties the
     * container. Only lifecycleObserver is removed here; onDestroyObserver stays until ON_DESTROY.
     * playState and stallStartTime are zeroed so a later bind starts from a clean state.
     */
    override fun onUnBind() {
        super.onUnBind()
        if (orientation == 0) {
            adPlayer?.stop()
        }
        AdViewBinder.hide(view)
        surfaceHolder?.release()
        surfaceHolder = null
        adContainer?.let {
            ViewUtils2.removeAllViews(it)
        }
        owner.lifecycle.removeObserver(lifecycleObserver)
        isResumed = false
        playState = 0
        stallStartTime = 0L
    }

    override fun onBind(model: QModel?) {
        AdEventLogger.logEvent("data_received")
        // Binding goes ahead only for an AdVideoModel when the shared holder is absent or not
        // finished; any other case falls through to the hide at the end.
        if (model is AdVideoModel && AdPlayerManager.currentHolder?.finished != true) {
            adModel = model
            AdViewBinder.show(view)

            adQuery = getQuery().find(R.id.fnp)
            adContainer = getQuery().find(R.id.j8).view() as FrameLayout

            // A click reports a break for the current ad and then ends the whole sequence.
            adQuery?.onClick {
                reportBreakEvent()
                stopAdPlayback()
            }

            val player = AdPlayerManager.obtainHolder()
            adPlayer = player
            // The listener is attached right away so callbacks from the shared player reach this
            // presenter.
            player.player.setOnUIPlayListener(playerListener)

            adContainer?.let { container ->

                val parent = container.parent as View
                // The parent is forced to match its own parent in both dimensions with no padding,
                // and the container starts at 16:9 until updateAspectRatio can use the first ad's
                // real size.
                val parentParams = parent.layoutParams as ViewGroup.MarginLayoutParams
                //fullscreen
                parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                parent.setPadding(0, 0, 0, 0)
                ViewUtils2.setLayoutParams(parent, parentParams)
                val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "16:9"
                ViewUtils2.setLayoutParams(container, layoutParams)

                val currentSurfaceHolder = surfaceHolder
                // A surviving surface holder is reused directly; otherwise a new one is created
                // and the player gets the surface only in onSurfaceAvailable, because the surface
                // may not exist yet at bind time.
                if (currentSurfaceHolder != null) {
                    adPlayer?.let {
                        val surface = currentSurfaceHolder.surface
                        it.player.setSurface(surface, true)
                    }
                } else {
                    val holder = VideoSurfaceHolderImpl.create(container)
                    holder.addLifecycleListener(object : VideoSurfaceLifecycleListener {
                        override fun onSurfaceAvailable(maxWidth: Int, maxHeight: Int) {
                            adPlayer?.let {
                                it.player.setSurface(holder.surface, true)
                            }
                        }

                        override fun onSurfaceDestroyed() {
                        }
                    })
                    surfaceHolder = holder
                }
            }

            // With ads already loaded, prepared tells a first start, which builds a request, from
            // a return to an ad that was started before, which only resumes and restarts progress
            // sampling.
            if (adPlayer?.ads != null) {
                updateAspectRatio()
                adPlayer?.let {
                    if (!it.prepared) {
                        playCurrentAd()
                    } else {
                        it.player.resume()
                        it.player.videoInfoProvider?.startSamplePlayProgress(100)
                    }
                }
            } else {
                // Without ads, the loading state is shown, the holder is stopped, and a fresh
                // Main-dispatcher scope with a SupervisorJob, kept in playScope for cancellation,
                // retries obtaining the holder.
                playState = 0
                viewModel?.loading?.value = true
                adPlayer?.stop()
                val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                playScope = scope
                scope.launch(exceptionHandler) {
                    val holder = AdPlayerManager.obtainHolder()
                    // The presenter may have been unbound while the coroutine waited, so nothing
                    // is touched then.
                    if (!hasBind()) return@launch
                    if (holder.ads.isNullOrEmpty()) {
                        // playState 2 records that there is nothing to play, so the next onResume
                        // calls stopAdPlayback.
                        playState = 2
                        holder.stop()
                        return@launch
                    }
                    playState = 1
                    adPlayer = holder
                    holder.player.setOnUIPlayListener(playerListener)
                    updateAspectRatio()
                    if (!holder.prepared) {
                        playCurrentAd()
                    } else {
                        holder.player.resume()
                        holder.player.videoInfoProvider?.startSamplePlayProgress(100)
                    }
                }
            }
            // Both observers are registered together, and only when hasBind() returns false at
            // this point.
            if (!hasBind()) {
                owner.lifecycle.addObserver(onDestroyObserver)
                owner.lifecycle.addObserver(lifecycleObserver)
            }
            // The early return skips the hide that rejected models reach.
            return
        }
        AdViewBinder.hide(view)
    }

    /**
     * Lazy, and null when the owner is not a ViewModelStoreOwner; every use is null-safe, so
     * loading, progress and playStatus updates are then dropped.
     */
    val viewModel: AdVideoBrandVM? by lazy {
        (owner as? ViewModelStoreOwner)?.let { ViewModelProvider(it).get(AdVideoBrandVM::class.java) }
    }
    private val lifecycleObserver: ByteXGenericLifecycleObserver = object : ByteXGenericLifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            isResumed = true
            // A sequence that was stopped while paused is not restarted; the module unbinds
            // instead.
            if (AdPlayerManager.currentHolder?.finished == true) {
                qContext.uiManager.unbind(AdVideoRootModule::class.java)
                return
            }

            if (adPlayer != null) {
                // The listener and any available surface are attached again to the shared player
                // before playback resumes.
                adPlayer?.player?.setOnUIPlayListener(playerListener)
            }

            surfaceHolder?.let { holder ->
                holder.surface?.let {
                    adPlayer?.player?.setSurface(it, true)
                }
            }
            // With no ads, only playState 2 ends the page; states 0 and 1 leave the load coroutine
            // to finish.
            if (adPlayer?.ads.isNullOrEmpty()) {
                if (playState == 2) {
                    stopAdPlayback()
                }
            } else {
                adPlayer?.let {
                    if (!it.prepared) {
                        playCurrentAd()
                    } else {
                        it.player.resume()
                        it.player.videoInfoProvider?.startSamplePlayProgress(100)
                    }
                }
            }
        }

        // Pauses the player and its progress sampling, and reports a break only when some time has
        // actually played.
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            isResumed = false
            adPlayer?.let {
                it.player.pause()
                it.player.videoInfoProvider?.stopSamplePlayProgress()
            }

            if ((adPlayer?.playedTime() ?: 0) > 0) {
                reportBreakEvent()
            }
        }

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {}
            }
        }
    }

    /**
     * Handler for failures inside the load coroutine; it is given this presenter.
     */
    private val exceptionHandler = AdExceptionHandler(CoroutineExceptionHandler.Key, this)

    // 2 means there is no ad to play; resuming then stops playback
    var playState: Int = 0

    private var playScope: CoroutineScope? = null
    var surfaceHolder: VideoSurfaceHolderImpl? = null

    @JvmField
    var stallStartTime: Long = 0L

    /**
     * Logs a "break" with the holder's played time for the current ad; a null creative id becomes
     * an empty string, and nothing is logged when there is no current ad.
     */
    fun reportBreakEvent() {
        adPlayer?.currentAd()?.let { ad ->
            val playedTime = adPlayer?.playedTime() ?: 0
            val creativeId = ad.getCreativeId()?.toString() ?: ""
            AdEventLogger.logAdEvent(playedTime, "break", creativeId, ad.getLogExtra(), ad.getAdId().toString(), null)
        }
    }

    /**
     * Sets finished on the holder before stopping it. onBind and onResume refuse to restart while
     * that flag stays true, and only the vertical ON_DESTROY path clears it.
     */
    fun stopAdPlayback() {
        adPlayer?.let {
            it.finished = true
            it.stop()
        }
        viewModel?.playStatus?.value = 0
        qContext.uiManager.unbind(AdVideoRootModule::class.java)
    }

    private val playerListener = object : OnUIPlayListener {
        override fun onPlayPrepare(playerName: String?) {
            super.onPlayPrepare(playerName)
            val ad = adPlayer?.currentAd()
            ad?.let {
                AdEventLogger.logVideoEvent("video_request_start", null, null, it.getCreativeId()?.toString(), 32)
            }
        }

        // Logs "over" and a finish with status 0, then moves on. With totalCount 3, indexes 0 and
        // 1 advance and index 2 stops the page. A totalCount of 0 or 1 stops after the first
        // completion.
        override fun onPlayCompleted(playerName: String?) {
            val ad = adPlayer?.currentAd()
            if (ad != null) {
                val playedTime = adPlayer?.playedTime() ?: 0
                val creativeId = ad.getCreativeId()?.toString() ?: ""
                AdEventLogger.logAdEvent(playedTime, "over", creativeId, ad.getLogExtra(), ad.getAdId().toString(), null)
                AdEventLogger.logVideoFinish(0, null, ad.getCreativeIdString())
            }
            adPlayer?.let {
                if (it.currentIndex >= it.totalCount - 1) {
                    stopAdPlayback()
                    return
                }
                // The finished ad's video duration is added to the running total before the index
                // moves, and the player drops its surface and is released before playCurrentAd
                // builds the next request.
                it.accumulatedDuration += it.currentAd()?.getVideo()?._getDuration() ?: 0
                it.currentIndex++
                it.player.setSurface(null, true)
                it.player.release()
                playCurrentAd()
            }
        }

        // Buffering start stores a wall-clock time. Buffering end logs the elapsed time only if a
        // start was stored, then clears it; for example, a start at 1000 and an end at 1450 logs
        // 450, and an end with no start (0) logs nothing.
        override fun onBuffering(playerName: String?, isBuffering: Boolean) {
            if (isBuffering) {
                stallStartTime = System.currentTimeMillis()
            } else {
                if (stallStartTime > 10L) {
                    val stallTimeCost = System.currentTimeMillis() - stallStartTime
                    stallStartTime = 0L
                    AdEventLogger.logDurationEvent("video_stall", 0, null, null, stallTimeCost, null)
                }
            }

        }

        // Any playback error reports a break, logs a finish with status 1 and the error text, and
        // ends the entire sequence rather than skipping to the next ad.
        override fun onPlayFailed(playerName: String?, error: MediaError?) {
            super.onPlayFailed(playerName, error)
            reportBreakEvent()
            adPlayer?.currentAd()?.let { ad ->
                AdEventLogger.logVideoFinish(1, error.toString(), ad.getCreativeId()?.toString())
            }

            stopAdPlayback()
        }

        override fun onRenderFirstFrame(playerName: String?, event: PlayerFirstFrameEvent?) {
            super.onRenderFirstFrame(playerName, event)
            adPlayer?.let {
                // Clearing validPlayReported on each first frame gives every ad in the sequence
                // its own play_valid report.
                it.validPlayReported = false
                it.currentAd()?.let { ad ->
                    val creativeId = ad.getCreativeId() ?: 0L
                    val logExtra = ad.getLogExtra()
                    val adId = ad.getAdId().toString()
                    val showUrls = ad.getShowTrackUrl()?.urlList
                    // The same creative id, log extra and ad id feed both the "show" and the
                    // "play" event, each logged and sent to its own track URL list.
                    AdEventLogger.logAdEvent(null, "show", creativeId.toString(), logExtra, adId, null)
                    AdTrackSender.obtain().sendTrack("show", creativeId, logExtra, showUrls)
                    val playCreativeId = ad.getCreativeId() ?: 0L
                    val playLogExtra = ad.getLogExtra()
                    val playAdId = ad.getAdId().toString()
                    val playUrls = ad.getPlayTrackUrl()?.urlList
                    AdEventLogger.logAdEvent(null, "play", playCreativeId.toString(), playLogExtra, playAdId, null)
                    AdTrackSender.obtain().sendTrack("play", playCreativeId, playLogExtra, playUrls)
                    AdEventLogger.logVideoEvent("video_play", 0, null, ad.getCreativeId()?.toString(), 32)
                }
            }
            // preload the next ad while the current one plays
            adPlayer?.let { holder ->
                if (holder.currentIndex < holder.totalCount - 1) {
                    val nextIndex = holder.currentIndex + 1
                    if (nextIndex < (holder.ads?.size ?: 0)) {
                        val video = holder.ads?.let { ViewUtils2.getOrNull(nextIndex, it) as AwemeRawAd? }?.getVideo()
                        if (video != null) {
                            val sourceId = holder.ads?.let { ViewUtils2.getOrNull(nextIndex, it) as AwemeRawAd? }?.getCreativeId()
                            if (sourceId != null) {
                                video.setSourceId(sourceId.toString())
                                val builder = PlayRequest.Builder()
                                builder.setVideo(SimModelConverter.convertToSimVideo(video, sourceId.toString()))
                                builder.setLoop(false)
                                builder.request.setRequireSurface(true)
                                builder.request.setSpeed(1.0f)
                                builder.request.changeSpeed = true
                                builder.request.setResolution(VideoResolutionLevel.ExtremelyHigh.toResolution())
                                builder.setInitialStartTimeMs(0)
                                builder.setTag("is_ads")
                                builder.setSubTag("long_video_page_ad")
                                val playRequest = builder.build()
                                holder.player.prepareNext(playRequest)
                            }
                        }
                    }
                }
            }
        }

        override fun onPlayProgressChange(playerName: String?, position: Long, duration: Long) {
            super.onPlayProgressChange(playerName, position, duration)

            // The position is kept on the holder and mirrored to the view model's progress.
            adPlayer?.currentPosition = position

            viewModel?.progress?.value = position
            adPlayer?.let {
                if (!it.validPlayReported) {
                    // Positions are cut to whole seconds, so 4999 gives 4 and 5000 gives 5; the
                    // first reading at 5 or more sends "play_valid" once for the current ad.
                    val playPos = (position / 1000.0F).toInt()
                    if (playPos >= 5) {
                        it.validPlayReported = true
                        it.currentAd()?.let { ad ->
                            val billUrl: List<String>? = ad.getValidPlayTrackUrl()?.urlList
                            AdTrackSender.obtain().sendTrack("play_valid",
                                ad.getCreativeId() ?: 0L,
                                ad.getLogExtra(),
                                billUrl)
                        }

                    }
                }
            }
        }
    }

    /**
     * Hides loading and sizes the container from the first ad's video, not the current one; for
     * example, 1080 by 1920 becomes "1080:1920". If either side is missing or 0, the earlier
     * ratio, 16:9 from onBind, stays.
     */
    private fun updateAspectRatio() {
        viewModel?.loading?.value = false

        val adPlayer = adPlayer
        val width = (adPlayer?.ads?.let { ViewUtils2.getOrNull(0, it) } as AwemeRawAd?)?.getVideo()?.width ?: 0
        val height = (adPlayer?.ads?.let { ViewUtils2.getOrNull(0, it) } as AwemeRawAd?)?.getVideo()?.height ?: 0

        if (width > 0 && height > 0) {
            val ratio = StringBuilderCache.release(StringBuilderCache.get()
                .append(width)
                .append(':')
                .append(height))
            adContainer?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ratio
                ViewUtils2.setLayoutParams(it, layoutParams)
            }
        }
    }

    /**
     * Builds and starts a request for the ad at currentIndex, and returns quietly when that index
     * has no ad, video or creative id.
     */
    fun playCurrentAd() {

        adPlayer?.let { holder ->
            val video = holder.ads?.let { ViewUtils2.getOrNull(holder.currentIndex, it) as AwemeRawAd? }?.getVideo() ?: return
            val sourceId = holder.ads?.let { ViewUtils2.getOrNull(holder.currentIndex, it) as AwemeRawAd? }?.getCreativeId() ?: return
            // The creative id is used as the video's source id and as the id passed to the
            // converter.
            video.setSourceId(sourceId.toString())
            val builder = PlayRequest.Builder()
            builder.setVideo(SimModelConverter.convertToSimVideo(video, sourceId.toString()))
            builder.setLoop(false)
            builder.request.setRequireSurface(true)
            builder.request.setSpeed(1.0f)
            builder.request.changeSpeed = true
            builder.request.setResolution(VideoResolutionLevel.ExtremelyHigh.toResolution())
            builder.setInitialStartTimeMs(0)
            builder.request.setPlayerPreparedListener(AdPlayerPreparedListener(this@AdVideoBrandPresenter))
            builder.setTag("is_ads")
            builder.setSubTag("long_video_page_ad")
            val playRequest = builder.build()

            // prepared is set before prepare, so a later bind or resume calls resume instead of
            // preparing again; prepareStartTime and statusText are reset for this ad.
            holder.prepared = true
            holder.prepareStartTime = System.currentTimeMillis()
            holder.statusText = ""
            holder.player.prepare(playRequest)
            holder.player.videoInfoProvider?.startSamplePlayProgress(100)
            holder.player.setLoop(false)

            // The surface is attached here only if it already exists; otherwise onSurfaceAvailable
            // from onBind attaches it later.
            surfaceHolder?.let { surfaceHolder ->
                surfaceHolder.surface?.let {
                    holder.player.setSurface(it, true)
                }
            }
        }
    }
}
