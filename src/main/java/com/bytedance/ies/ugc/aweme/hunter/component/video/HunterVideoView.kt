/*
 * A FrameLayout video element that plays an Aweme for a Lynx host, in one of two modes picked in
 * applyProps: a root module bound to feed data when a video-view hash is known, or a standalone
 * player container built from the Aweme found in HunterAwemeCache. Setters for speed, mute, loop,
 * fit and poster store their values so they can be reapplied when the player is created or
 * resumed. The player reports back through the DIPlayListener callbacks, which become named events
 * passed through dispatchEvent to mEventChangeListener. The getters turn the player state into
 * strings, maps and PlayStatus values for the host.
 */
package com.bytedance.ies.ugc.aweme.hunter.component.video

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import app.model.AwemeVideoArgs
import app.model.HunterAwemeCache
import app.model.HunterDataRegistry
import app.model.HunterFeedBindArgs
import app.model.PlayStatus
import app.model.VideoClientResolver
import com.bytedance.ies.ugc.aweme.hunter.component.video.quick.HunterOnFeedRootModule
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.service.VideoSpeedService
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.kiwi.ui.getVM
import com.ss.android.ugc.aweme.o.oplayer.DPlayerScene
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayData
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener
import com.ss.android.ugc.aweme.o.oplayer.client.player.DPlayerState
import com.ss.android.ugc.aweme.o.oplayer.client.player.ability.DIPlayAbility
import com.ss.android.ugc.aweme.o.oplayer.config.DClientConfig
import com.ss.android.ugc.aweme.o.oplayer.config.RenderType
import com.ss.android.ugc.aweme.o.oplayer.mob.EventDetail
import com.ss.android.ugc.aweme.o.oplayer.mob.OIAnalyticsProvider
import com.ss.android.ugc.aweme.o.oplayer.modules.container.DVideoContainerModule
import com.ss.android.ugc.aweme.o.oplayer.viewmodel.OPlayerViewModel
import com.ss.android.ugc.aweme.utils.getString
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import org.json.JSONObject

class HunterVideoView(context: Context) :
    FrameLayout(context, null, 0), DIPlayListener {

    /**
     * Kept here as well as on the player so playAweme can apply it again after a resume.
     */
    private var speed: Float = 1f

    /**
     * Works before a player exists: the value is stored, and the player call is skipped while
     * player is null.
     */
    fun setSpeed(speed: Float) {
        this.speed = speed
        player?.setSpeed(speed)
    }

    /**
     * Set only when applyProps builds a player, so playAweme and the analytics provider always
     * refer to the Aweme that player was built for.
     */
    var mAweme: Aweme? = null
    var mAwemeIndex = -1
    private var cacheKey = ""
    var sessionId = ""
    private var objectFit = "contain"

    /**
     * Only "fill" gives FIT_CROP; any other value, "cover" included, gives FIT_INSIDE. A live view
     * model is updated at once, and applyProps reads objectFit when it builds the next player.
     */
    fun setObjectFit(objectFit: String) {
        if (this.objectFit != objectFit) {
            this.objectFit = objectFit
            this.quiManager.getVM(OPlayerViewModel::class.java)
                ?.renderType?.run {
                    this.value = when (this@HunterVideoView.objectFit) {
                        "fill" -> RenderType.FIT_CROP
                        else -> RenderType.FIT_INSIDE
                    }
                }
        }
    }

    private var rootInitialized = false

    private val quiManager = QUIManager()

    private var textureView: View? = null

    /**
     * Created during construction, so it is the first child and every player view added later
     * draws above it.
     */
    private val posterView: RemoteImageView = RemoteImageView(context).apply {
        addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private var player: DIPlayAbility? = null

    private var autoResizeViewEnable = false

    /**
     * The early return means the global layout listener is added at most once for each enable and
     * removed only after an enable.
     */
    fun setAutoResizeViewEnable(enable: Boolean) {
        if (autoResizeViewEnable == enable) return
        if (enable) {
            autoResizeViewEnable = enable
            quiManager.rootView().viewTreeObserver.addOnGlobalLayoutListener(innerListener)
        } else {
            autoResizeViewEnable = enable
            quiManager.rootView().viewTreeObserver.removeOnGlobalLayoutListener(innerListener)
        }
    }

    fun setCacheKey(cacheKey: String) {}

    fun setInitTime(initTime: Int) {
        this.initTime = initTime
    }

    private var videoViewHash = ""
    private var awemeId = ""
    private var multiPlayer = true
    private var playerReport = true
    /**
     * A negative value means no registry session, so applyProps skips the HunterDataRegistry
     * lookup.
     */
    private var hunterDataSessionId = -1

    // events that are dispatched even when they repeat the previous event
    private val timeUpdateEvents = setOf("timeupdate")

    fun setMuted(muted: Boolean) {
        this.muted = muted
        if (muted) {
            player?.mute()
        } else {
            player?.unMute()
        }
    }

    /**
     * A prop that is absent keeps the current value. Props are merged first: cache key, index and
     * session come from props, and registry extra data can override videoViewHash, awemeId and the
     * local cache key.
     */
    fun applyProps(props: StylesDiffMap?) {
        var cacheKey = props?.getString("cachekey") ?: cacheKey
        val awemeIndex = props?.getInt("awemeindex", mAwemeIndex) ?: mAwemeIndex
        if (props != null) {
            val sessionId = props.getInt("hunterdatasessionid", hunterDataSessionId)
            if (sessionId >= 0) {
                hunterDataSessionId = sessionId
                val dynamicData = HunterDataRegistry.get(sessionId)?.dynamicData
                dynamicData?.extraClientData?.let {
                    it.getString("panel_id")
                    it.getString("hash_of_video_view")?.let { hash -> videoViewHash = hash }
                    it.getString("aweme_id")?.let { id -> awemeId = id }
                    it.getString("cache_key")?.let { key -> cacheKey = key }
                }
            }
            multiPlayer = props.getBoolean("multiplayer", multiPlayer)
            playerReport = props.getBoolean("playerreport", playerReport)
        }
        // A non-empty hash selects the feed-module mode. This stays true on later calls, because
        // nothing here clears videoViewHash.
        if (videoViewHash.isNotEmpty()) {
            // The root is created and "ready" sent only once, but the bind below runs on every
            // call.
            if (!rootInitialized) {
                val moduleHost = HunterOnFeedRootModule()
                quiManager.init(moduleHost, context)
                addView(quiManager.rootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                sendEvent("ready")
            }
            rootInitialized = true
            // fall back to the aweme stored under the cache key
            val aweme = HunterAwemeCache.get(awemeIndex, cacheKey)
                ?: HunterAwemeCache.awemeStore.awemesByKey[cacheKey]
            val args = HunterFeedBindArgs().apply {
                this.aweme = aweme
                this.awemeId = this@HunterVideoView.awemeId
                this.videoViewHash = this@HunterVideoView.videoViewHash
            }
            quiManager.bind(HunterOnFeedRootModule::class.java, args)
        } else {
            // Standalone mode needs a non-empty key, an index of 0 or more, and a change in key or
            // index. For example, stored ("feed", 1) with props ("feed", 2) goes on; the same pair
            // again does nothing.
            if (cacheKey.isNotEmpty() && awemeIndex >= 0 && (cacheKey != this.cacheKey || awemeIndex != this.mAwemeIndex)) {
                // fall back to the aweme stored under the cache key
                val aweme = HunterAwemeCache.get(awemeIndex, cacheKey)
                    ?: HunterAwemeCache.awemeStore.awemesByKey[cacheKey]
                val aid = aweme?.aid
                // A new player is built only when the Aweme id changes. If the ids match, the
                // stored key and index are left as they were, so the same props are compared again
                // on the next call. If no Aweme is found and none is held, both ids are null and
                // nothing happens.
                if (aid != mAweme?.aid) {
                    // Must run before the fields are overwritten, since release removes the cache
                    // entry under the old index and key and detaches the old texture view.
                    release()
                    this.cacheKey = cacheKey
                    this.mAwemeIndex = awemeIndex
                    this.mAweme = aweme
                    val renderType = when (objectFit) {
                        "fill" -> RenderType.FIT_CROP
                        else -> RenderType.FIT_INSIDE
                    }
                    // showLastFrame keeps the final frame on screen when playback ends instead of
                    // going blank.
                    val hostConfig = DClientConfig.BuilderDSL(DPlayerScene.HUNTER_VIDEO).let {
                        it.generalConfig {
                            this.renderType = renderType
                        }
                        it.coverParams {
                            showLastFrame = true
                        }
                        it.build()
                    }
                    val moduleHost = DVideoContainerModule(hostConfig, hostConfig.containerConfig, null)
                    quiManager.init(moduleHost, context)
                    textureView = quiManager.rootView().also { view ->
                        view.tag = "hunter_video_texture_view"
                        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    }
                    // The analytics provider is attached only when playerReport is true; the
                    // listener is always attached, so events are sent in both cases.
                    player = VideoClientResolver.resolve(quiManager)?.player?.apply {
                        addPlayListener(this@HunterVideoView)
                        if (this@HunterVideoView.muted) {
                            mute()
                        }
                        setSpeed(this@HunterVideoView.speed)
                        if (playerReport) {
                            setAnalyticsProvider(oAnalyticsProvider)
                        }
                    }
                    // Bind and "ready" run only when an Aweme was found, so a host never gets
                    // "ready" for an empty player.
                    mAweme?.let {
                        it.video?.let { video ->
                            "aweme${mAwemeIndex}'s video WH is ${video.width.toFloat() / video.height}"
                        }
                        quiManager.bind(DVideoContainerModule::class.java, AwemeVideoArgs(it))
                        sendEvent("ready")
                    }
                }
            }
        }
    }

    fun setAwemeIndex(index: Int) {}

    /**
     * The poster mapping is different from the player's: "cover" crops, "contain" and "fill" fit
     * centered, and any other value stretches with FIT_XY.
     */
    fun setPoster(poster: String) {
        val objectFit = objectFit
        if (poster.isEmpty()) {
            if (posterView.visibility != GONE) {
                posterView.visibility = GONE
            }
            return
        }
        posterView.scaleType = when (objectFit) {
            "contain" -> ImageView.ScaleType.FIT_CENTER
            "cover" -> ImageView.ScaleType.CENTER_CROP
            "fill" -> ImageView.ScaleType.FIT_CENTER
            else -> ImageView.ScaleType.FIT_XY
        }
        posterView.setImageURI(poster)
        FrescoHelper.bindImage(posterView, poster)
        if (posterView.visibility != VISIBLE) {
            posterView.visibility = VISIBLE
        }
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setRate(rate: Double) {
    }

    /**
     * Seek takes a percentage of the duration: a target of 5000 with a duration of 20000 gives 25.
     * Returns early when there is no player or no duration.
     */
    fun seekTo(seekTarget: Long, prePlay: Boolean) {
        val duration = player?.videoInfo?.duration ?: return
        player?.seek(seekTarget.toFloat() / duration * 100)
        // With prePlay set, a paused player resumes and a completed one restarts through
        // playAweme. Other states are only repositioned.
        if (prePlay) {
            when (player?.playerState) {
                DPlayerState.STATE_PAUSED -> player?.resume()
                DPlayerState.STATE_COMPLETED -> playAweme()
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * With no Aweme nothing happens. A playing or paused player resumes only when the Aweme id
     * matches lastAwemeId, reapplying mute and speed; otherwise playback starts again from
     * initTime.
     */
    fun playAweme() {
        val aweme = this.mAweme ?: return
        "aweme${mAwemeIndex} play, state is ${player?.playerState}"
        when (player?.playerState) {
            DPlayerState.STATE_PLAYING,
            DPlayerState.STATE_PAUSED -> {
                if (aweme.aid == lastAwemeId) {
                    "play media call resume, before which state is ${player?.playerState?.name}"
                    player?.resume()
                    if (muted) {
                        player?.mute()
                    }
                    player?.setSpeed(speed)
                    "play media call resume, after which state is ${player?.playerState?.name}"
                } else {
                    playFromStart(aweme)
                }
            }
            // States with nothing to resume start a new play from initTime.
            DPlayerState.STATE_IDLE,
            DPlayerState.STATE_STOPPED,
            DPlayerState.STATE_PREPARE,
            DPlayerState.STATE_COMPLETED -> {
                playFromStart(aweme)
            }
            else -> {
            }
        }
        lastAwemeId = aweme.aid
    }

    /**
     * Starts a new play of the given Aweme from initTime. Nothing happens while player is null.
     */
    private fun playFromStart(aweme: Aweme) {
        player?.play(DIPlayData.build(aweme) {
            startTime = initTime
        })
    }

    fun pause() {
        player?.pause()
    }

    fun setLogExtra(logExtra: HashMap<String, Any>) {
        this.logExtra = logExtra
    }

    override fun onResume() {

    }

    override fun onPause() {
        sendEvent("pause")
    }

    /**
     * Only the start of buffering sends an event; its end is not reported.
     */
    override fun onBuffering(buffer: Boolean) {
        if (buffer) {
            sendEvent("bufferingchange")
        }
    }

    /**
     * Timeupdate is excluded from duplicate suppression, so each progress tick reaches the
     * listener. Values are narrowed to Int.
     */
    override fun onPlayProgressChange(current: Long, total: Long) {
        dispatchEvent(
            "timeupdate",
            hashMapOf("current" to current.toInt(), "total" to total.toInt())
        )
    }

    override fun onSpeedChanged(speed: Float) {
        dispatchEvent("speedchange", hashMapOf("speed" to speed))
    }

    /**
     * The poster is hidden both here and on PLAYING, whichever comes first.
     */
    override fun onRenderFirstFrame() {
        if (posterView.visibility != GONE) {
            posterView.visibility = GONE
        }
        sendEvent("firstframe")
    }

    override fun onPlayerStateChange(state: DPlayerState) {
        when (state) {
            DPlayerState.STATE_PLAYING -> {
                if (posterView.visibility != GONE) {
                    posterView.visibility = GONE
                }
                sendEvent("play")
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onPlayCompleted() {
        sendEvent("ended")
        if (loop) {
            mAweme?.let {
                playFromStart(it)
            }
        }
    }

    override fun onPlayFailed() {
        sendEvent("error")
    }

    /**
     * Four strings for the host. Preparing and buffering count as playing, and a null player falls
     * to "unknown".
     */
    fun getPlayerStateForLynx(): String {
        return when (player?.playerState) {
            DPlayerState.STATE_PLAYING, DPlayerState.STATE_PREPARE, DPlayerState.STATE_BUFFERING -> playingStatus
            DPlayerState.STATE_PAUSED -> pauseStatus
            DPlayerState.STATE_COMPLETED, DPlayerState.STATE_IDLE, DPlayerState.STATE_STOPPED, DPlayerState.STATE_ERROR, DPlayerState.STATE_RELEASED -> stopStatus
            else -> unknownStatus
        }
    }

    /**
     * Each speed is converted to Float before being widened to Double for the array.
     */
    fun getSpeedOptions(): JavaOnlyArray {
        val speeds = VideoSpeedService.getInstance().getSpeedList()
        return JavaOnlyArray().apply {
            speeds.forEach {
                pushDouble(it.toFloat().toDouble())
            }
        }
    }

    /**
     * total_time and current_position are -1 when the player or its info is missing.
     */
    fun getPlayerInfo(): JavaOnlyMap {
        val playInfo = player?.playInfo
        val videoInfo = player?.videoInfo
        return JavaOnlyMap().apply {
            putString("ui_method", "get_player_info")
            putString("message", "success")
            putString("status", getPlayerStateForLynx())
            putBoolean("mute", muted)
            putBoolean("loop", loop)
            putDouble("speed", speed.toDouble())
            putArray("speed_options", getSpeedOptions())
            putLong("total_time", videoInfo?.duration ?: -1L)
            putLong("current_position", playInfo?.currentPosition ?: -1L)
        }
    }

    /**
     * Also run by applyProps before each rebuild.
     */
    fun release() {
        player?.stop()
        player?.releaseSimPlayer()
        HunterAwemeCache.remove(mAwemeIndex, cacheKey)
        textureView?.let { removeView(it) }
    }

    /**
     * A new provider is made on every access, and its methods read mAweme, logExtra and
     * multiPlayer when an event is built, so they report the current values.
     */
    private val oAnalyticsProvider: OIAnalyticsProvider
        get() = object : OIAnalyticsProvider {
            override fun getEventDetail(param: JSONObject?): EventDetail {
                return EventDetail.EventDetailBuilder()
                    .putExtra("aid", mAweme?.aid)
                    .putExtra("log_extra", logExtra)
                    .putExtra("multi_player_aweme_handler", multiPlayer)
                    .build()
            }

            override fun getEventType(param: JSONObject?): String {
                return "multiObj"
            }
        }

    private fun sendEvent(type: String) {
        dispatchEvent(type, hashMapOf())
    }

    /**
     * A type equal to the previous one is dropped unless it is "timeupdate": "pause","pause" sends
     * once, "play","pause","play" sends all three. lastEvent changes even when no listener is set.
     */
    fun dispatchEvent(
        type: String,
        params: Map<String, Any>
    ) {
        if (TextUtils.equals(lastEvent, type) && !timeUpdateEvents.contains(type)) return
        lastEvent = type
        mEventChangeListener?.invoke(type, params)
    }

    /**
     * Used as startTime for every new play in playAweme.
     */
    private var initTime = DEFAULT_VALUE

    private var muted = false

    private var loop: Boolean = false

    private val unknownStatus = "unknown"

    private val playingStatus = "playing"

    private val pauseStatus = "pause"

    private val stopStatus = "stop"

    private var simPlayer: ISimPlayer? = null

    private var logExtra = hashMapOf<String, Any>()

    /**
     * Holds the last type that passed the duplicate check in dispatchEvent.
     */
    private var lastEvent: String? = null

    /**
     * Gets the event type and its parameter map; a null listener means events are dropped.
     */
    var mEventChangeListener: ((String, Map<String, Any>) -> Unit)? = null

    private var lastAwemeId: String? = null

    /**
     * Unlike getPlayerStateForLynx, paused counts as STOP here, and a null player or any state not
     * listed gives READY.
     */
    fun playStatus(): PlayStatus {
        return when (player?.playerState) {
            DPlayerState.STATE_PAUSED, DPlayerState.STATE_RELEASED, DPlayerState.STATE_COMPLETED -> PlayStatus.STOP
            DPlayerState.STATE_PLAYING -> PlayStatus.PLAYING
            else -> {
                PlayStatus.READY
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val innerListener = ViewTreeObserver.OnGlobalLayoutListener {

    }
}
