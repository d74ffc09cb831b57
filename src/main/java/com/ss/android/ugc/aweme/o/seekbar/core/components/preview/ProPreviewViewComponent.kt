/*
 * Drives the thumbnail bubble shown while scrubbing. It sizes the ProPreviewView from ratio and
 * config, sets its bottom margin from the frame and playing state, and asks the player's
 * ThumbnailApi for a thumbnail at the current progress percentage.
 * ThumbnailPreloadExperiment.getMode() chooses when thumbnail info is loaded: on every data change
 * (0), on a data change while playing or through a player listener (1), or when the preview
 * becomes visible (2). requestState moves from 3 to 2 to 1, so one request event and then one get
 * event are logged per showing. Each of the three task fields is cancelled before it is replaced,
 * and all are cancelled on detach.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.preview

import common.BaseSeekBarComponent
import common.EventLogger
import common.GetThumbnailEventParams
import common.LayoutUtils
import common.MediaData
import common.PlayerThumbnailListener
import common.PreviewDataContext
import common.PreviewEvent
import common.PreviewEventHandler
import common.RequestThumbnailEventParams
import common.SeekBarComponentContext
import common.SeekBarPlayer
import common.ThumbnailApi
import common.ThumbnailEventParamProvider
import common.ThumbnailInfoCallback
import common.ThumbnailPreloadExperiment
import common.ThumbnailRequestCallback
import common.ThumbnailResult
import common.ThumbnailTask
import android.view.View
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel
import com.ss.android.ugc.aweme.o.seekbar.views.preview.ProPreviewView
import kotlin.math.max
import kotlin.math.min

class ProPreviewViewComponent(context: SeekBarComponentContext) :
    BaseSeekBarComponent(context) {
    var previewView: ProPreviewView? = null
    var thumbRequestTask: ThumbnailTask? = null
    var thumbInfoTask: ThumbnailTask? = null
    var thumbPreloadTask: ThumbnailTask? = null

    // 3：已预加载，2：已上报请求，1：已上报获取，0：初始
    var requestState = 0
    /**
     * Set each time a thumbnail request is issued in updateThumbProgress.
     */
    var lastRequestTimeMillis = 0L
    /**
     * Stays -1 until it is assigned. A ratio of 0.75 or less, including -1, takes the minimum-size
     * branch in layoutPreview, where max() falls back to the configured minimum height.
     */
    var ratio = -1.0f

    override fun getAnchorView(): View? {
        return viewState.layerViews?.previewContainer
    }

    fun dataContextOrThrow(): PreviewDataContext {
        // Throws ClassCastException if the data context is not a PreviewDataContext; every caller
        // relies on this cast.
        return context.dataContext as PreviewDataContext
    }

    fun playerOrNull(): ThumbnailApi? {
        return context.playerContext.player?.getThumbnailApi()
    }

    override fun observeStates() {
        state.progress.observe(Observer<Int> { progress ->
            if (isPreviewEnabled()) {
                updateThumbProgress(progress.toFloat() / state.max)
            }
        })
        state.previewVisible.observe(Observer<Boolean> { isPreviewShown ->
            if (dataContextOrThrow().previewEnabled && !state.frameSelectEnabled.value) {
                if (!isPreviewShown) {
                    context.viewContext.previewView?.visibility = View.GONE
                    state.previewShown.setValue(false, this)
                    // The reset means the next showing restarts the request and get logging cycle.
                    requestState = 0
                    return@Observer
                }
                val mediaData = dataContextOrThrow().mediaData ?: return@Observer
                val id = mediaData.id() ?: return@Observer
                // In mode 2, thumbnail info is loaded here, only when the player reports no
                // thumbnail for this id.
                if (ThumbnailPreloadExperiment.getMode() == 2) {
                    if (playerOrNull()?.hasThumbnail(id) == null) {
                        requestThumbnailTask(mediaData)
                    }
                }
                isFrameSelectAllowed()
                // Converted to a percentage, e.g. progress 250 with max 1000 gives 25.
                val p = state.progress.value.toFloat() / state.max * 100
                // Any earlier preload is cancelled so only one runs at a time.
                thumbPreloadTask?.cancel()
                thumbPreloadTask = playerOrNull()?.createTask(id, p)
                // Arms the request logging in updateThumbProgress.
                requestState = 3
            }
        })
        state.frameSelectReady.observe(Observer<Boolean> {
            if (isPreviewEnabled()) {
                updateThumbProgress(state.getProgressRatio())
            }
        })
        val viewModel = context.viewModel
        if (viewModel != null) {
            ProSeekBarViewModel.observeEvent(viewModel, PreviewEvent::class, PreviewEventHandler(this))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the loader, then cancels and clears every in-flight task so none outlives the
        // component.
        playerOrNull()?.releaseLoader()
        thumbPreloadTask?.cancel()
        thumbPreloadTask = null
        thumbRequestTask?.cancel()
        thumbRequestTask = null
        thumbInfoTask?.cancel()
        thumbInfoTask = null
    }

    fun isPreviewEnabled(): Boolean {
        return previewView != null &&
                dataContextOrThrow().previewEnabled &&
                state.previewVisible.value &&
                !state.frameSelectEnabled.value
    }

    fun updatePreviewVisibility() {
        if (!context.dataContext.isDataReady()) return

        // The expanded margin is used only when frames are ready and playback is running; every
        // other data-ready case uses the default margin.
        if (context.dataContext.isFrameReady() && context.dataContext.isPlaying()) {
            context.viewContext.previewView?.let {
                LayoutUtils.setBottomMargin(it, viewState.previewConfig.expandedBottomMargin)
            }
        } else {
            context.viewContext.previewView?.let {
                LayoutUtils.setBottomMargin(it, viewState.previewConfig.defaultBottomMargin)
            }
        }
    }

    override fun onPlayerAttached(player: SeekBarPlayer) {
        // In mode 1, the listener added here is the player-side way into thumbnail loading.
        if (ThumbnailPreloadExperiment.getMode() == 1) {
            player.addListener(PlayerThumbnailListener(this))
        }
    }

    fun requestThumbnailTask(mediaData: MediaData) {
        if (!dataContextOrThrow().previewEnabled) return
        thumbInfoTask =
            playerOrNull()?.loadThumbnailInfo(mediaData, ThumbnailInfoCallback(this, mediaData))
    }

    override fun onViewCreated(view: View) {
        // A view of another type leaves previewView null, which keeps isPreviewEnabled false.
        previewView = view as? ProPreviewView
        previewView?.applyConfig(viewState.previewConfig)
        updatePreviewVisibility()
        layoutPreview(previewView)
        // Always starts hidden, whatever state preview is in.
        previewView?.visibility = View.GONE
        if (isPreviewEnabled()) {
            updateThumbProgress(state.getProgressRatio())
        }
    }

    fun notifyProgressThumbnail(result: ThumbnailResult) {
        // The get event is logged only after a request event moved the state to 2, so it fires at
        // most once per showing.
        if (requestState == 2) {
            requestState = 1
            val providers = context.getRegistry().getAll(ThumbnailEventParamProvider::class)
            EventLogger.log(
                "get_progress_thumbnail",
                GetThumbnailEventParams(result, providers)
            )
        }
    }

    override fun onDataChanged(value: MediaData) {
        // Tasks for the previous media are dropped before loading for the new value.
        thumbInfoTask?.cancel()
        thumbInfoTask = null
        thumbRequestTask?.cancel()
        thumbRequestTask = null
        requestState = 0
        if (ThumbnailPreloadExperiment.getMode() == 0) {
            requestThumbnailTask(value)
        } else if (ThumbnailPreloadExperiment.getMode() == 1) {
            val player = context.playerContext.player
            if (player != null && player.isPlaying()) {
                val id = value.id() ?: return
                if (playerOrNull()?.hasThumbnail(id) == null) {
                    requestThumbnailTask(value)
                }
            }
        }
        updatePreviewVisibility()
    }

    fun layoutPreview(view: ProPreviewView?) {
        view ?: return
        val width: Int
        val height: Int
        // For example, ratio 1.5 with sizeMax (200, 400) gives width 200 and height min(300, 400)
        // = 300, and ratio 0.5 with sizeMin (100, 80) gives height max(50, 80) = 80. Padding is
        // added on top of both values.
        if (ratio > 0.75f) {
            val sizeMax = viewState.previewConfig.sizeMax
            width = sizeMax.first
            height = min((width * ratio).toInt(), sizeMax.second)
        } else {
            val sizeMin = viewState.previewConfig.sizeMin
            width = sizeMin.first
            height = max((width * ratio).toInt(), sizeMin.second)
        }
        LayoutUtils.setSize(
            view,
            width + view.paddingLeft + view.paddingRight,
            height + view.paddingTop + view.paddingBottom
        )
    }

    fun updateThumbProgress(progress: Float) {
        // The 0 to 1 fraction becomes a 0 to 100 percentage for the player API.
        val p = 100 * progress
        val mediaData = dataContextOrThrow().mediaData ?: return
        val id = mediaData.id() ?: return

        val player = playerOrNull()
        // Logs only on the first request after the preview is shown and only when the player has a
        // thumbnail for this id.
        if (player != null && player.hasThumbnail(id) != null && requestState == 3) {
            requestState = 2
            val providers = context.getRegistry().getAll(ThumbnailEventParamProvider::class)
            EventLogger.log(
                "request_progress_thumbnail",
                RequestThumbnailEventParams(p, providers)
            )
        }
        //请求缩略图
        thumbRequestTask?.cancel()
        thumbRequestTask = null
        lastRequestTimeMillis = System.currentTimeMillis()
        // Each progress change replaces the pending request, so only the latest position is
        // fetched.
        thumbRequestTask = playerOrNull()?.requestThumbnail(id, p, ThumbnailRequestCallback(p, this))

        // The view's progress is updated even when no request could be issued.
        previewView?.setThumbProgress(progress)
    }
}
