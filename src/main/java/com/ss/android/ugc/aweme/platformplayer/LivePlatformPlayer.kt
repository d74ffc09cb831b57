/*
 * Wraps a live-stream player view inside a given FrameLayout. The constructor inflates a layout
 * into the container, looks up its child containers, and builds the container helper, player
 * manager widget and link controller on top of them. startPlay either resumes a shared client that
 * is already playing, or sends a stream request built from the room to playerView and then
 * attaches event observers. Those observers hide or show the cover, resize the stream container to
 * the video's aspect ratio, forward SEI data and trigger liveness checks. checkLiveAlive asks the
 * live state API at most once per five seconds and stops playback on some status codes or on
 * error. stopPlay/doStop and unbind/resetState undo this state, and startPlay does nothing until
 * hasRequestPlay is true and a playerView has been built by rebuildPlayerView from a playerConfig.
 */
package com.ss.android.ugc.aweme.platformplayer

import X.LiveContainerHelper
import X.LiveLogger
import X.LivePlayerManager
import X.LinkController
import X.LiveNetworkTag
import X.PlayerStateListener
import X.PreviewConfig
import X.ResumePlayCallback
import X.StatusData
import X.ViewUtils2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.live.core.utils.ResUtil
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.player.LivePlayerStreamTypeUtils
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerClientContext
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerConfig
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerView
import com.bytedance.android.livesdkapi.roomplayer.LiveRequest
import com.bytedance.android.livesdkapi.util.toUser
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.feedpage.ILiveStateManagerV2
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.quota.BDNetworkTagManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * container receives the inflated layout as its child; tag is kept as given, while coverTag is
 * always the same fixed string.
 */
class LivePlatformPlayer(container: FrameLayout, tag: String) {
    // <editor-fold desc=" 容器与标识 ">
    /** 布局容器 */
    val container: FrameLayout

    /** 标识 */
    val tag: String

    /** 封面图标识 */
    val coverTag: String

    /** 直播 ID: the current room's id, -1 while no room is set */
    val liveId: Long
        get() = room?.id ?: -1L

    /** 直播模式 */
    val liveMode: Int
        get() = room?.streamType ?: 0

    /** 播放客户端 */
    var playerClient: ILivePlayerClient? = null

    /** 页面类型 */
    private val pageType = 70
    // </editor-fold>

    // <editor-fold desc=" 播放状态 ">
    /** 播放器配置 */
    var playerConfig: LivePlayerConfig? = null

    /** 当前房间 */
    var room: Room? = null

    /** 是否静音 */
    var isMuted = false

    /** 当前清晰度 */
    var curResolution: String? = null

    /** 播放条件回调 */
    var playCondition: (() -> Boolean)? = null

    /** 是否已请求播放 */
    var hasRequestPlay = false

    /** 待释放的订阅 */
    var pendingDisposable: Disposable? = null
    // </editor-fold>

    // <editor-fold desc=" 数据管理 ">
    val context: Context = container.context

    /** 直播状态管理器 */
    val liveStateManager: ILiveStateManagerV2

    /** 预览配置 */
    var previewConfig: PreviewConfig

    /** 直播是否存活 */
    var liveAlive = true

    /** 播放器状态监听器 */
    val playerStateListener: PlayerStateListener
    // </editor-fold>

    // <editor-fold desc=" 直播状态数据 ">

    val statusData: StatusData

    // </editor-fold>

    fun resetState() {
        // Returns every playback field to its start value so the instance can take a new room:
        // mLiveStarted false and liveAlive true let the next startPlay pass its guards, and a zero
        // lastCheckLiveTime lets the next checkLiveAlive run at once.
        playerConfig = null
        room = null
        isMuted = false
        curResolution = null
        playCondition = null
        hasRequestPlay = false
        mLiveStarted = false
        startRenderTime = 0L
        liveAlive = true
        lastCheckLiveTime = 0L
        // The pending subscription is disposed before its reference is dropped, so its callback no
        // longer runs against the reset state.
        pendingDisposable?.dispose()
        pendingDisposable = null
        coverView?.setImageDrawable(null)
        backgroundView?.setImageDrawable(null)
        // The player view is released but stays in the field; rebuildPlayerView replaces it with a
        // new instance.
        playerView?.release()
        liveContainerHelper?.reset()
    }

    /**
     * Logging comes first so the message still names the room that resetState is about to clear.
     */
    fun unbind() {
        log(
                "unbind: roomId: ${room?.id}, nickName:${room?.owner?.nickName}"
        )

        // Widget and link controller are torn down before resetState, which releases the player
        // view and resets the container helper that they were bound to.
        liveWidget?.let {
            it.disposable?.dispose()
            it.interactView?.reset()
        }

        linkController?.let {
            it.release()
            it.anchorModeHolder?.release()
        }

        resetState()
    }

    /** 重建播放器视图 */
    fun rebuildPlayerView() {
        // The old view is hidden and removed from its parent but not released here, so a new
        // LivePlayerView can take its place.
        playerView?.let { view ->
            view.visibility = View.GONE
            (view.parent as? android.view.ViewGroup)?.let { parent ->
                ViewUtils2.removeFromParent(view, parent)
            }
        }
        // With no playerConfig, playerView and playerClient become null, and every later step here
        // that needs the view is skipped.
        playerView = playerConfig?.let {
            LivePlayerView(context, it)
        }
        // playerClient is always read from the newly built view, so after a rebuild no client of
        // the old view is referenced here.
        playerClient = playerView?.getClient()
        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = (Gravity.CENTER)
        playerView?.let { ViewUtils2.applyLayoutParams(it, layoutParams) }
        playerView?.visibility =
            (View.VISIBLE)
        playerView?.setScaleType(2)

        // 确保 playerView 已添加到 liveContainer
        liveContainer?.let { container ->
            if (playerView != null && container.indexOfChild(playerView) < 0) {
                // Any current parent is left first because a view can have only one parent and
                // addView throws otherwise; the view then becomes the last child of liveContainer.
                playerView?.let { view ->
                    view.visibility = View.GONE
                    (view.parent as? android.view.ViewGroup)?.let { parent ->
                        ViewUtils2.removeFromParent(view, parent)
                    }
                }
                playerView?.visibility =
                    (View.VISIBLE)
                container.addView(playerView)
            }
        }

        // 重新绑定到 widget/controller，保证控制层使用最新实例
        liveWidget?.bindLiveContainerHelper(liveContainerHelper)
        liveWidget?.setMLivePlayerView(playerView)
        linkController?.bindHelper(liveContainerHelper)
        // The link widgets get video-size callbacks right after the new view is set, so they lay
        // themselves out against it.
        linkController?.let {
            it.livePlayerView = playerView
            it.multiLinkWidget?.onLivePlayerVideoSizeChanged()
            it.anchorModeHolder?.anchorModeWidget?.onLivePlayerVideoSizeChanged()
        }
    }

    /**
     * 检查直播存活
     */
    fun checkLiveAlive() {
        // liveId is -1 exactly when no room is set, so there is nothing to query.
        if (liveId == -1L) {
            return
        }
        // Throttle: with a last accepted check at t=10000 ms, any call before t=15000 ms returns
        // here.
        if (System.currentTimeMillis() - lastCheckLiveTime < 5 * 1000) {
            return
        }

        // The timestamp is stored before the request is sent, so a slow or failing request still
        // blocks repeats for five seconds.
        lastCheckLiveTime = System.currentTimeMillis()

        log("checkLiveAlive")

        // liveId came from the room, so the room is set here.
        room?.let {
            // 直播状态为 2 时取状态信息中的用户 ID，否则取房主 ID
            val id = if (it.liveStatusInfo?.liveStatus == 2) {
                it.liveStatusInfo?.getLiveUser()?.toUser()?.idString
            } else {
                it.ownerUserIdString
            }

            // 调用 API 查询直播状态
            liveStateManager.liveStateApi().checkUserLiveStatus(
                    id,
                    liveId.toString(),
                    "0",
                    "0",
                    it.requestId ?: "",
                    "1",
                    BDNetworkTagManager.getInstance()
                            .buildBDNetworkTag(LiveNetworkTag())
                            .second
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { status ->
                                if (status.status == 4 || status.status == 5) {
                                    // Status 4 or 5 stops with isManual true, so doStop does not
                                    // bring the cover back; any other status leaves playback
                                    // running.
                                    stopPlay(true)
                                }
                            },
                            {
                                // A failed query also stops playback, in the same way.
                                stopPlay(true)
                            }
                    )
        }
    }

    /**
     * Set when a start passes all guards and cleared by doStop; while it is true, further
     * startPlay calls return early.
     */
    var mLiveStarted = false
    /**
     * doStop reports the time since this value; for example, a start at 1000 and a stop at 4000
     * report 3000 ms.
     */
    var startRenderTime = 0L

    /**
     * 开始播放直播流
     */
    fun startPlay() {
        // Nothing starts until a caller has marked a play request; the checks below then reject a
        // player already started, a room not alive, or a room whose TV info reports idle.
        if (!hasRequestPlay) {
            return
        }

        log(
                "starPlay: roomId is ${room?.id}, mLiveStarted is $mLiveStarted, mLiveAlive is $liveAlive"
        )
        if (mLiveStarted) {
            return
        }
        if (!liveAlive) {
            return
        }
        if (room?.getTvInfo()?.isIdle() == true) {
            return
        }
        // The flag is set before any player work, so a repeated call during the start returns at
        // the guard above.
        mLiveStarted = true
        startRenderTime = System.currentTimeMillis()
        statusData.LIVE_START.setValue(true)

        liveWidget?.onStartPlay()
        liveWidget?.onPlayerStarted()

        linkController?.let {
            // Link widgets are drawn and selected only when the controller is on a follow page.
            if (it.isFollowPage.value) {
                it.autoDraw = true
                it.multiLinkWidget?.onViewHolderSelect()
                it.anchorModeHolder?.anchorModeWidget?.onViewHolderSelect()
            }
        }

        // A playing client is resumed only if it is shared; a playing client that is not shared
        // gets no call at all.
        if (playerClient?.isPlaying() == true) {
            val client = playerClient
            if (client != null && client.context().isSharedClient()) {
                log("resumePlay")

                val renderView =
                    playerView?.getRenderView()?.getSelfView()
                // If the render view is missing or hidden, it is made visible; when it is missing,
                // the null-checked chain below does nothing.
                if (renderView == null || renderView.visibility != View.VISIBLE) {
                    playerView?.getRenderView()?.getSelfView()?.visibility =
                        (View.VISIBLE)
                }

                playerView?.resumePlay(ResumePlayCallback(this@LivePlatformPlayer))
                // Setting first frame to true by hand makes the first-frame observer hide the
                // cover and report to the widget on this resume path.
                client.getEventHub().getFirstFrame().setValue(true)
            }
        } else {
            log("startPlay")

            val context: LivePlayerClientContext? =
                playerClient?.context()
            context?.let {
                // A shared client that is not playing gets a fresh player view, and the request
                // below goes to that rebuilt view.
                if (it.isSharedClient) {
                    log("need reinit PlayerView")
                    rebuildPlayerView()
                }
            }

            room?.let { room ->
                if (curResolution.isNullOrBlank()) {
                    curResolution = ""
                }

                // The request asks for a foreground preview with the current mute state; the
                // room's stream type is mapped to a player stream type, and missing stream data is
                // sent as an empty string.
                val requestBuilder = LiveRequest.Builder()
                        .streamData(room.getMultiStreamData() ?: "")
                        .resolution(curResolution ?: "")
                        .streamType(LivePlayerStreamTypeUtils.mapLiveModeToStreamType(room.streamType))
                        .inBackground(false)
                        .preview(true)
                        .mute(isMuted)

                // build() may give null, and then no start is issued.
                requestBuilder.build()?.let { request ->
                    playerView?.start(request)
                }
            }

            // Event observers are attached only on this fresh-start path, once per client, after
            // the request has been issued.
            playerClient?.let { client ->
                if (client !== observedClient) {
                    // observedClient is recorded only when a lifecycle owner exists, so a client
                    // without one is tried again on the next fresh start.
                    client.getLifecycleOwner()?.let {
                        observedClient = client
                        observeLiveEvents(it)
                    }
                }
            }

            // Right after a start, liveness is checked only for modes 2 and 3; media errors check
            // modes 1 and 3.
            if (liveMode == 2 || liveMode == 3) {
                checkLiveAlive()
            }
        }
    }

    /**
     * Clearing the started flag lets startPlay run again; the view is stopped but not released.
     */
    fun doStop(isManual: Boolean) {
        log("doStop")
        mLiveStarted = false
        playerView?.stop()

        // An automatic stop shows the cover over the stopped stream, while a manual stop leaves
        // the cover as it is.
        if (!isManual) {
            coverView?.visibility =
                (View.VISIBLE)
        }

        // Reports the time elapsed since the last accepted start; if no start has run since the
        // last reset, startRenderTime is 0 and the raw current time is sent.
        liveWidget?.onStopPlay(System.currentTimeMillis() - startRenderTime)
    }

    /**
     * Time of the last accepted liveness check; 0 lets the first check run at once.
     */
    var lastCheckLiveTime = 0L
    /**
     * Assigned only by rebuildPlayerView and released by resetState.
     */
    var playerView: LivePlayerView? = null
    /**
     * Client whose event hub already has the observers, so the same client is not observed twice.
     */
    private var observedClient: ILivePlayerClient? = null

    /**
     * doStop runs before LIVE_STOP is posted, so listeners to LIVE_STOP already see mLiveStarted
     * as false.
     */
    fun stopPlay(isManual: Boolean) {
        log(
                "stopPlay: roomId is ${room?.id}, mLiveStarted is $mLiveStarted, mLiveAlive is $liveAlive"
        )
        doStop(isManual)
        statusData.LIVE_STOP.setValue(true)
    }

    fun observeLiveEvents(lifecycleOwner: LifecycleOwner) {
        // Observers are registered on the current playerClient's event hub; each callback reads
        // this instance's fields when it fires, not when it is registered.
        playerClient?.getEventHub()?.let {
            it.getFirstFrame()
                    .observe(lifecycleOwner, Observer<Boolean> { value ->
                        if (value == true) {
                            // The first frame hides the cover and sends the current time to the
                            // widget.
                            coverView?.visibility =
                                (View.GONE)
                            liveWidget?.onFirstFrame(System.currentTimeMillis())
                        }
                    })

            it.getVideoSizeChanged()
                    .observe(lifecycleOwner, Observer<Pair<Int, Int>> { data ->
                        data?.let {
                            // 渲染视图已就绪时，重新绑定到 widget/controller
                            val playerView = this@LivePlatformPlayer.playerView
                            // Rebinding happens only once a render view exists, and it gives the
                            // widgets the same instance that rebuildPlayerView binds.
                            if (playerView?.getRenderView()?.getSelfView() != null) {
                                liveWidget?.bindLiveContainerHelper(liveContainerHelper)
                                liveWidget?.setMLivePlayerView(playerView)
                                linkController?.bindHelper(liveContainerHelper)
                                linkController?.let { ctrl ->
                                    ctrl.livePlayerView = playerView
                                    ctrl.multiLinkWidget?.onLivePlayerVideoSizeChanged()
                                    ctrl.anchorModeHolder?.anchorModeWidget
                                            ?.onLivePlayerVideoSizeChanged()
                                }
                            }

                            // 按视频宽高调整直播流容器尺寸
                            val videoWidth = data.first
                            val videoHeight = data.second
                            // A width or height of zero or less would give a zero or undefined
                            // size, so it is only logged.
                            if (videoWidth <= 0 || videoHeight <= 0) {
                                log("adjustLiveContainerSize_error: width or height <=0")
                            } else {
                                liveContainer?.let { view ->
                                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                        val ratio = container.width.toFloat() / container.height
                                        // Landscape video fills the container width and takes its
                                        // height from the aspect ratio; for example, a container
                                        // 1080 wide and a 1920x1080 video give 1080x607.
                                        if (videoWidth > videoHeight && !previewConfig.disableLandscapeFit) {
                                            params.width = container.width
                                            params.height =
                                                (params.width * (videoHeight.toFloat() / videoWidth)).toInt()
                                            val topMarginDp = previewConfig.landscapeTopMarginDp
                                            // A positive top margin places the view below the top
                                            // and centers it only horizontally; otherwise it is
                                            // centered both ways with no margin.
                                            if (topMarginDp > 0.0f) {
                                                params.topMargin = ResUtil.dp2Px(topMarginDp)
                                                (view.layoutParams as? FrameLayout.LayoutParams)?.gravity =
                                                    Gravity.CENTER_HORIZONTAL
                                            } else {
                                                params.topMargin = 0
                                                (view.layoutParams as? FrameLayout.LayoutParams)?.gravity =
                                                    Gravity.CENTER
                                            }
                                        } else if (ratio >= 0.6666667f && !previewConfig.disablePortraitFit) {
                                            // Reached when the landscape branch did not apply and
                                            // the container is at least 2:3 wide; for example, a
                                            // height of 1440 and a 720x1280 video give a width of
                                            // 810.
                                            params.height = container.height
                                            params.width =
                                                (params.height.toFloat() * videoWidth / videoHeight).toInt()
                                            params.topMargin = 0
                                            (view.layoutParams as? FrameLayout.LayoutParams)?.gravity =
                                                Gravity.CENTER
                                        } else {
                                            // In every other case the view fills the container,
                                            // and the player uses scale type 2.
                                            this@LivePlatformPlayer.playerView?.setScaleType(2)
                                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                            params.height = ViewGroup.LayoutParams.MATCH_PARENT
                                            params.topMargin = 0
                                        }
                                        // The params are changed in place and then applied back to
                                        // the view.
                                        ViewUtils2.applyLayoutParams(view, params)
                                        log(
                                                "adjustLiveContainerSize: roomid ${room?.id}, videoWidth $videoWidth" +
                                                        ", videoHeight $videoHeight, viewWidth ${params.width}" +
                                                        ", viewHeight ${params.height}, topMargin ${params.topMargin}" +
                                                        ", gravity ${(view.layoutParams as? FrameLayout.LayoutParams)?.gravity}"
                                        )
                                    }
                                }
                            }
                        }
                    })

            it.getPlayComplete().observe(lifecycleOwner, androidx.lifecycle.Observer<Boolean> { value ->
                if (value == true) {
                    // Play completion only triggers a liveness check; whether to stop is decided
                    // by that check's result.
                    checkLiveAlive()
                }
            })
            it.getPlayerMediaError()
                    .observe(lifecycleOwner, androidx.lifecycle.Observer<String> { value ->
                        value?.let {
                            log(it)
                        }
                        // Media errors are logged, and for modes 1 and 3 they trigger a liveness
                        // check, subject to the five-second throttle.
                        if (liveMode == 1 || liveMode == 3) {
                            checkLiveAlive()
                        }
                    })
            it.getSeiUpdate().observe(lifecycleOwner, androidx.lifecycle.Observer<String> { sei ->
                sei?.let {
                    liveWidget?.parseSeiData(it)
                    // 将 sei 数据传递给 LinkController（用于处理多人连线）
                    linkController?.let { ctrl ->
                        if (ctrl.isFollowPage.value) {
                            // On a follow page, only SEI strings containing app_data are kept as
                            // rawSeiData, but every SEI string still goes to the link handlers.
                            if (it.contains("app_data")) {
                                ctrl.rawSeiData = it
                            }
                            ctrl.multiLinkWidget?.onSeiRawUpdated(it)
                            ctrl.seiHandler?.onSei(it)
                            ctrl.anchorModeHolder?.onSeiData(it)
                        }
                    }
                }
            })
            it.getLiveEnd().observe(lifecycleOwner, androidx.lifecycle.Observer<Boolean> { value ->
                if (value == true) {
                    // Live end posts LIVE_END and shows the cover but does not call stopPlay, so
                    // mLiveStarted stays true.
                    statusData.LIVE_END.setValue(true)
                    coverView?.visibility =
                        (View.VISIBLE)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun log(msg: String) {
            // Every message from this class goes through here with the same level and tag.
            LiveLogger.log(4, "LivePlatformPlayer", msg)
        }
    }

    // <editor-fold desc=" 视图引用 ">
    /** 根视图 */
    var rootView: View? = null

    /** 模糊背景图 */
    var backgroundView: SimpleDraweeView? = null

    /** 封面图 */
    var coverView: SimpleDraweeView? = null

    /** 直播流容器 */
    var liveContainer: FrameLayout? = null

    /** 覆盖层容器 */
    var overlayContainer: android.view.ViewGroup? = null

    /** 连麦容器 */
    var linkContainer: android.view.ViewGroup? = null

    /** 浮层容器 */
    var floatContainer: FrameLayout? = null

    /** 互动容器 */
    var interactContainer: FrameLayout? = null

    /** 底部 view 容器 */
    var bottomContainer: FrameLayout? = null
    // </editor-fold>

    /** 控制器引用 */
    var liveContainerHelper: LiveContainerHelper? = null

    /** 控制器引用 */
    var liveWidget: LivePlayerManager? = null

    /** 控制器引用 */
    var linkController: LinkController? = null

    /**
     * Order matters: the layout is inflated and its children found before the helper, widget and
     * controller are built on them.
     */
    init {
        this.container = container
        this.tag = tag
        this.coverTag = "live_cover"
        listOf(101).contains(pageType)
        this.liveStateManager = LiveOuterService.get().getLiveStateManagerV2()
        this.previewConfig = PreviewConfig(false, 7)
        this.playerStateListener = PlayerStateListener(this)

        // Inflating with the container as root attaches the layout to it and returns the container
        // itself, so the lookups below search the container.
        rootView = LayoutInflater.from(context)
                .inflate(2131562004, container)
        // Each lookup casts with as?, so a missing id or a different view type leaves that field
        // null, and code using it skips that step.
        backgroundView = rootView?.let {
            ViewUtils2.findView(
                    R.id.e7t,
                    it
            )
        } as? SimpleDraweeView
        coverView = rootView?.let {
            ViewUtils2.findView(
                    R.id.e8c,
                    it
            )
        } as? SimpleDraweeView
        liveContainer = rootView?.let {
            ViewUtils2.findView(
                    R.id.fan,
                    it
            )
        } as? FrameLayout
        overlayContainer = rootView?.let { ViewUtils2.findView(R.id.faa, it) } as?
                android.view.ViewGroup
        linkContainer = rootView?.let { ViewUtils2.findView(R.id.fzg, it) } as?
                android.view.ViewGroup
        floatContainer = rootView?.let { ViewUtils2.findView(R.id.dk7, it) } as?
                FrameLayout
        interactContainer = rootView?.let { ViewUtils2.findView(R.id.i0a, it) } as? FrameLayout
        bottomContainer = rootView?.let { ViewUtils2.findView(R.id.ors, it) } as?
                FrameLayout

        // The helper is built on liveContainer even when that lookup gave null.
        liveContainerHelper = LiveContainerHelper(liveContainer)
        liveContainerHelper?.init()

        // The widget and link controller exist only when their containers were found, and every
        // use of them elsewhere is null-checked.
        overlayContainer?.let {
            liveWidget =
                    LivePlayerManager(
                            pageType,
                            null,
                            it
                    )
        }

        linkContainer?.let {
            linkController = LinkController(
                    it,
                    pageType
            )
        }

        this.statusData = StatusData()
    }
}
