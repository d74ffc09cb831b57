/*
 * Binds a room to a muted preview player view placed in the widget's container, then sizes that
 * view to the video. onInit links the widget's container to the shared PreviewPlayerContext.
 * onBindRoom reads cover-view config, builds a fresh LivePlayerView, keeps or releases the
 * previous client and publishes view and client through that context. onStartPlay streams the room
 * only if onBindRoom has stored a room, and then calls adjustLiveSize; the size observers call it
 * again when the size changes. onUnbind detaches the view, while onStopPlay and unLoad stop
 * playback.
 */
package com.bytedance.livesdk.preview.widgets

import common.ContainerWrapper
import common.LiveLog
import common.PlayerStreamCallback
import common.ViewUtils

import android.util.Log
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.live.core.utils.ScreenUtils
import com.bytedance.android.live.core.utils.dpInt
import com.bytedance.android.livesdk.LIVE_MEM_LEAK_CONFIG
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.player.LivePlayerStreamTypeUtils
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerConfig
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerScene
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerView
import com.bytedance.android.livesdkapi.roomplayer.LiveRequest
import com.bytedance.android.livesdkapi.view.IRenderView
import com.bytedance.livesdk.preview.base.VHWidget
import com.bytedance.livesdk.preview.viewmodel.PreviewPlayerContext

abstract class BasePreviewPlayerWidget : VHWidget() {
    /**
     * Filled in onInit; onBindRoom stores the player view and client in it so the observers and
     * other code can reach them.
     */
    var playerContext: PreviewPlayerContext? = null
    var playerView: LivePlayerView? = null
    var playerClient : ILivePlayerClient? = null
    var room: Room? = null
    /**
     * Defaults for render type and extra top margin; onBindRoom overrides them from the cover view
     * config whenever that config has a value.
     */
    var useSurfaceView = false
    var extraTopMargin = 0

    /**
     * Clearing room makes a later onStartPlay a no-op; the view is hidden and removed from any
     * parent, but its client is not released here.
     */
    override fun onUnbind() {
        room = null
        playerView?.visibility = View.GONE
        (playerView?.parent as? ViewGroup)?.let {
            ViewUtils.remove(playerView, it)
        }
        playerContext?.run { this.bindData = null }
    }

    override fun onInit() {
        super.onInit()
        playerContext = findDataContext(PreviewPlayerContext::class.java)
        playerContext?.run {
            this.containerView = this@BasePreviewPlayerWidget.containerView
            this.containerWrapper = ContainerWrapper(this@BasePreviewPlayerWidget.containerView as? ViewGroup)
        }
    }

    override fun onInactive() {
        // Only clears the flag; super.onInactive is not called.
        isActive = false
    }

    override fun onActive() {
        super.onActive()
    }


    override fun onStartPlay() {
        super.onStartPlay()
        //开始拉流播放
        room?.let {
            // The stored client is released only when the view now holds a different one, so the
            // client about to stream is never released here.
            if (playerClient != playerView?.client) playerClient?.release()
            val builder = LiveRequest.Builder()
            builder.streamType(LivePlayerStreamTypeUtils.mapLiveModeToStreamType(it.streamType))
            builder.preview(true)
            builder.mute(true)
            val request = builder.build()
            // Pull URL and SDK params are copied from the room onto the already built request.
            request.legacyPullUrl = it.buildPullUrl()
            request.legacySdkParams = it.sdkParams
            playerView?.client?.stream(request, PlayerStreamCallback(this))
            playerView?.setScaleType(2)
            // Often runs before the video size is known, in which case it only logs an error;
            // VideoSizeObserver repeats it once a size arrives.
            adjustLiveSize("stream")
        }
    }

    override fun onBindRoom(room: Room?) {
        room ?: return

        // The current field values act as fallbacks, so keys missing from the config keep values
        // from earlier binds.
        if (getPreviewContext().coverViewConfig.hasValue()) {
            getPreviewContext().coverViewConfig.value.run {
                useSurfaceView = this.getBoolean(
                    "live_preview_cover_view_use_surface_view",
                    useSurfaceView
                )
                extraTopMargin = this.getInt(
                    "live_preview_cover_view_live_extra_top_margin",
                    extraTopMargin
                )
            }
        }

        this.room = room
        // A new view is made on every bind, with the previous client passed to the config as
        // olderClient.
        this.playerView = LivePlayerView(
            context,
            LivePlayerConfig(
                playerScene = LivePlayerScene.PREVIEW,
                clientId = room.roomId.toString(),
                preview = true,
                olderClient = playerClient,
                renderViewType = if (useSurfaceView) IRenderView.RenderViewType.SURFACE_VIEW else IRenderView.RenderViewType.KEEP_TEXTURE_RENDER_VIEW
            ).apply {
                extraFlags = 1L
            }
        ).apply {
            playerContext?.playerView = this

            val olderClient = playerClient
            // If the new view reuses the old client it is kept; otherwise the old client is
            // released before the new one is stored in the field and the context.
            if (olderClient != null && olderClient != this.client) {
                olderClient.release()
            }
            playerClient = this.client
            playerContext?.playerClient = this.client
        }
        // -1 is MATCH_PARENT for both sides; adjustLiveSize later replaces these params once a
        // video size is known.
        val params = FrameLayout.LayoutParams(-1, -1)
        params.gravity = Gravity.CENTER
        playerView?.let {
            ViewUtils.updateLayoutParams(it, params)
            it.visibility = View.VISIBLE
        }

        playerView?.run {
            val view = this.renderView?.selfView
            // translationX is reset only for non-SurfaceView render views, while translationY is
            // reset for every render view.
            if (view !is SurfaceView) {
                this.renderView.selfView.translationX =
                    0f
            }
            this.renderView.selfView.translationY = 0f
            this.renderView.setVrStyle(10000)
        }

        //加入Preview页面显示
        if (containerView is ViewGroup) {
            (containerView as? ViewGroup)?.run {
                // Earlier children are removed so the container holds only this player view.
                ViewUtils.clearAllChild(this)
                this.addView(playerView)
            }
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        super.onStateChanged(source, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        LIVE_MEM_LEAK_CONFIG.value.openFixPlayerV1
    }

    override fun onStopPlay() {
        super.onStopPlay()
        playerView?.stop()
    }

    override fun unLoad() {
        super.unLoad()
        // Reuses onStopPlay, so both super.onStopPlay and playerView.stop run on unload.
        onStopPlay()
    }

    /**
     * Reads the size from playerClient, not the context fields, and returns without change on a
     * null size, a non-positive side or no player view. Landscape video fills the width below a
     * top margin, other video fills the height on wider screens and the whole parent on narrower
     * ones.
     */
    fun adjustLiveSize(source: String) {
        val videoSize = playerClient?.videoSize
        if (videoSize == null) {
            LiveLog.println(
               Log.ERROR, "BasePreviewPlayerWidget",
                "adjustLiveSize_error msg: videoSize is null source:${source}"
            )
            return
        }

        val width = videoSize.first
        val height = videoSize.second
        val containerView = playerView // 视频展示View
        if (width <= 0 || height <= 0 || containerView == null) {
            return
        }
        LiveLog.println(
           Log.INFO, "BasePreviewPlayerWidget",
            "adjustLiveSize width:$width height:$height source:${source}"
        )
        // The player view's params must be MarginLayoutParams, or this cast throws.
        val params = containerView.layoutParams as ViewGroup.MarginLayoutParams
        // Width over height, e.g. 1080×1920 gives 0.5625 and 1200×1600 gives 0.75.
        val screenScale = ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight().toFloat()
        if (width > height) {
            // 宽 > 高，宽度等于屏幕宽度，高度按视频比例计算
            params.width = ScreenUtils.getScreenWidth()
            // E.g. 1920×1080 video on a 1080-wide screen: height = 1080 × 1080/1920 = 607.
            params.height = (params.width * (height / width.toFloat())).toInt()
            val topMargin = 124f.dpInt + this.extraTopMargin
            params.topMargin = topMargin
            containerView.renderView.setScaleType(0)
        } else if (screenScale >= 2f / 3f) {
            // 高等于屏幕高度，宽度按视频比例计算
            params.height = ScreenUtils.getScreenHeight()
            params.width = (params.height.toFloat() * width / height).toInt()
            params.topMargin = 0
            containerView.setScaleType(2)
        } else {
            // 宽 = 屏幕宽度，高撑满父View
            // 这种情况下不管视频的宽高设置多少都是全屏展示
            params.width = ScreenUtils.getScreenWidth()
            params.height = FrameLayout.LayoutParams.MATCH_PARENT
            params.topMargin = 0
            containerView.setScaleType(2)
        }

        // The render view gets the raw video size and is centered inside the player view.
        containerView.renderView.setVideoSize(width, height)
        containerView.renderView.selfView?.run { this.translationX = 0f }
        (containerView.renderView.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.CENTER

        if (params is FrameLayout.LayoutParams) {
            // 父View居中放大缩小，依赖于父View setLayoutParams
            params.gravity = Gravity.CENTER_HORIZONTAL
        }
        // 更新View
        ViewUtils.updateLayoutParams(containerView, params)
        // this.containerView is the widget's container, not the local containerView, which is the
        // player view.
        LiveLog.println(
           Log.INFO, "BasePreviewPlayerWidget",
            "adjustLiveContainerSize: room id:${room?.roomId} screen scale: $screenScale container width: ${this.containerView.layoutParams.width} container height: ${this.containerView.layoutParams.height} live container gravity: ${(this.containerView.layoutParams as? FrameLayout.LayoutParams)?.gravity} top margin ${params.topMargin} height: ${params.height} width: ${params.width} source: $source"
        )
    }
}
