/*
 * Adapts the KryptonVideoPlayer interface to two kinds of ad media, chosen once by the "type"
 * player option. "0" drives a TTVideoEngine, and "1" draws an animated WebP onto a Surface through
 * WebPAnimationPlayer. Every interface method switches on sourceType, so with any other type value
 * the getters return zero or false and the commands do nothing. For video, setDataSource
 * configures the engine from the URL's query parameters, and engine callbacks reach the Krypton
 * listener once setListener registers this object. For WebP, setDataSource starts a Lighten
 * download, and animation begins only after play sets started and both a surface and a decoded
 * webpImage exist.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.Surface
import app.listener.LightenDownloadListener
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.lighten.core.Lighten
import com.facebook.animated.webp.WebPImage
import com.zenlafen.canvas.KryptonVideoPlayer
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.SeekCompletionListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * playerOptions supplies "type", "loop" and "disable_tt_engine_hardware_decode", and modelCache
 * maps video ids to VideoModel JSON that setDataSource may use instead of resolving the id.
 */
class LynxCanvasAdPlayer(context: Context,
                         playerOptions: Map<String, String>?,
                         modelCache: Map<String, String>?,
                         adLogSink: AdLogSink?) : KryptonVideoPlayer, VideoEngineCallback, SeekCompletionListener {
    private var listener: KryptonVideoPlayer.Listener? = null
    val modelCache: Map<String, String>? = modelCache
    var webpPlayer: WebPAnimationPlayer? = null
    val context: Context = context
    val videoType = "0"
    val webpType = "1"
    val eventTag = "ad_lynx_canvas_custom_player_event"
    val engine: TTVideoEngine
    val infoListener = VideoInfoListener()
    val sourceType = playerOptions?.getValue("type")
    /**
     * The comparison ignores case, so "TRUE" or "True" also enables looping, and any other value
     * leaves it false. It serves WebP only, because video looping is held by the engine.
     */
    private var looping = "true".equals(playerOptions?.getValue("loop"), true)
    val adLogSink: AdLogSink? = adLogSink
    /**
     * Holds the last non-empty URL given to setDataSource; play reuses it for the cache check, and
     * every event reports it as resource_url.
     */
    var sourceUrl = ""

    /**
     * The engine is built and configured for every instance, WebP ones included, since setListener
     * uses it whatever the source type.
     */
    init {
        // Without this option hardware decoding stays on; only the text "true", in any case, turns
        // it off.
        val disableTTEngineHardwareDecode = playerOptions?.get("disable_tt_engine_hardware_decode")?.let {
            java.lang.Boolean.parseBoolean(it)
        } ?: false
        engine = TTVideoEngine(context, 0)
        engine.setIntOption(110, 1)
        engine.setTag("lynx_playable")
        engine.setSubTag("lynx_playable_for_aweme")
        engine.setIntOption(415, 1)
        //硬解码
        engine.setIntOption(7, if (disableTTEngineHardwareDecode) 0 else 1)
    }

    /**
     * For WebP the value comes from imageDuration, which setDataSource and release reset to zero.
     */
    override fun getDuration() = when (sourceType) {
        videoType -> engine.duration
        webpType -> imageDuration
        else -> 0
    }

    // webp
    var imageDuration = 0
    /**
     * Volatile makes a write on one thread visible to reads on others. started records that play
     * was requested, and decoding records that a WebPAnimationPlayer was created for it.
     */
    @Volatile
    var started = false
    @Volatile
    var decoding = false
    private var surface: Surface? = null

    /**
     * Creates at most one running WebPAnimationPlayer, and only once play has set started, a
     * surface and a decoded image both exist, and no player is decoding. Both play and setSurface
     * call it, so whichever arrives last starts the drawing. pause clears decoding, so the next
     * play builds a fresh player.
     */
    fun startWebpAnimation() {
        if (!decoding && started && surface != null && webpImage != null) {
            webpImage?.let { webp ->
                decoding = true
                val webpSource = WebPImageSource(webp)
                // The guard above has just checked surface for null, so the new player draws onto
                // the current surface.
                val player = WebPAnimationPlayer(webpSource, surface!!)
                webpPlayer = player
                player.apply {
                    callback = WebPPlayerCallback(this@LynxCanvasAdPlayer)
                    // 2 loops the animation, 1 plays it once
                    playMode = when (looping) {
                        true -> 2
                        false -> 1
                    }
                    start()
                }
            }
        }
    }

    override fun getLooping() = when (sourceType) {
        videoType -> engine.isLooping
        webpType -> looping
        else -> false
    }

    /**
     * WebP needs no prepare step because setDataSource already fetches its data.
     */
    override fun prepare() {
        when (sourceType) {
            videoType -> engine.prepare()
            webpType -> {}
        }
    }

    var webpImage: WebPImage? = null

    override fun getCurrentTime() = when (sourceType) {
        // The engine reports milliseconds and the interface uses seconds, so 2500 becomes 2.5.
        videoType -> engine.currentPlaybackTime * 0.001
        webpType -> 1.0
        else -> 0.0
    }

    override fun getVideoHeight() = when (sourceType) {
        videoType -> engine.videoHeight
        webpType -> {
            webpImage?.height ?: 0
        }
        else -> 0
    }

    override fun getVideoWidth() = when (sourceType) {
        videoType -> engine.videoWidth
        webpType -> {
            webpImage?.width ?: 0
        }
        else -> 0
    }

    /**
     * Video counts as playing as soon as the engine should play, even before it has started;
     * otherwise it needs both the started flag and playback state 1. WebP always reports true.
     */
    override fun isPlaying() = when (sourceType) {
        videoType -> {
            if (engine.isShouldPlay) {
                true
            } else {
                engine.isStarted && engine.playbackState == 1
            }
        }
        webpType -> true
        else -> false
    }

    override fun pause() {
        when (sourceType) {
            videoType -> {
                engine.pause()
                listener?.onPaused(this@LynxCanvasAdPlayer)
            }
            // Clearing both flags and stopping the player means the next play runs
            // startWebpAnimation again and builds a new player.
            webpType -> {
                started = false
                decoding = false
                webpPlayer?.stop()
            }
        }
    }

    /**
     * For WebP, clearing the decoded image blocks startWebpAnimation until a new download delivers
     * one; the engine itself is released for both source types.
     */
    override fun release() {
        when (sourceType) {
            videoType -> engine.release()
            webpType -> {
                webpImage = null
                imageDuration = 0
                decoding = false
                webpPlayer?.stop()
                webpPlayer?.release()
                engine.release()
            }
        }
    }

    override fun play() {
        when (sourceType) {
            videoType -> {
                engine.play()
                listener?.onStartPlay(this@LynxCanvasAdPlayer)
            }
            webpType -> {
                // Every WebP play logs whether Lighten already holds the file for sourceUrl, even
                // when the animation is already running.
                val uri = Uri.parse(sourceUrl)
                val existed = Lighten.getCache().hasCachedFile(uri)
                if (existed) {
                    sendEvent("play_hit_cache")
                } else {
                    sendEvent("play_no_cache")
                }
                // Only pause resets started, so repeated play calls log their event but start
                // nothing.
                if (!started) {
                    started = true
                    startWebpAnimation()
                    listener?.onStartPlay(this@LynxCanvasAdPlayer)
                }
            }
        }
    }

    override fun onCompletion(videoEngine: TTVideoEngine?) {
        when (sourceType) {
            videoType -> listener?.onCompletion(this@LynxCanvasAdPlayer)
            webpType -> {}
        }
    }

    override fun onPrepared(videoEngine: TTVideoEngine?) {
        when (sourceType) {
            videoType -> listener?.onPrepared(this@LynxCanvasAdPlayer)
            webpType -> {}
        }
    }

    override fun onRenderStart(videoEngine: TTVideoEngine?) {
        when (sourceType) {
            videoType -> listener?.onRenderStart(this@LynxCanvasAdPlayer)
            webpType -> {}
        }
    }

    override fun setCurrentTime(time: Double) {
        when (sourceType) {
            // Converts seconds to engine milliseconds, truncating, so 1.2345 becomes 1234. This
            // object is passed as the seek listener, so the seek's end arrives in
            // onCompletion(success).
            videoType -> engine.seekTo((1000 * time).toInt(), this@LynxCanvasAdPlayer)
            webpType -> {}
        }
    }

    override fun setListener(listener: KryptonVideoPlayer.Listener?) {
        this.listener = listener
        // A null listener detaches this object, so onPrepared, onRenderStart, onCompletion and
        // onError stop arriving. The info listener is set here but never cleared.
        if (listener == null) {
            engine.setVideoEngineCallback(null)
        } else {
            engine.setVideoEngineCallback(this@LynxCanvasAdPlayer)
            engine.setVideoEngineInfoListener(infoListener)
        }
    }

    override fun setLooping(looping: Boolean) {
        when (sourceType) {
            videoType -> engine.isLooping = looping
            webpType -> this@LynxCanvasAdPlayer.looping = looping
        }
    }

    /**
     * Called when a seek begun by setCurrentTime ends; for video it reaches the listener as
     * onCompletion whatever the value of success.
     */
    override fun onCompletion(success: Boolean) {
        when (sourceType) {
            videoType -> listener?.onCompletion(this@LynxCanvasAdPlayer)
            webpType -> {}
        }
    }

    override fun onError(error: Error?) {
        when (sourceType) {
            videoType -> {
                // The error reaches the listener first and is then logged as play_error, with the
                // engine's description as msg when one is present.
                listener?.onError(this@LynxCanvasAdPlayer, error)
                sendEvent("play_error", error?.description)
            }
            webpType -> {}
        }
    }

    override fun setSurface(surface: Surface?) {
        when (sourceType) {
            videoType -> engine.setSurface(surface)
            webpType -> {
                // Only a changed surface is stored, and a start is attempted if play has already
                // happened; startWebpAnimation still does nothing while a player is decoding.
                if (this@LynxCanvasAdPlayer.surface != surface) {
                    this@LynxCanvasAdPlayer.surface = surface
                    if (started) {
                        startWebpAnimation()
                    }
                }
            }
        }
    }

    override fun getRotation(): Int {
        return 0
    }

    override fun setVolume(volume: Double) {
        when (sourceType) {
            videoType -> {
                val systemVolume = engine.maxVolume
                // Clamps volume to 0..1 and scales it by the engine's maximum for both channels.
                // For example, 1.5 gives the maximum, and 0.5 with a maximum of 15 gives 7.5.
                val volumeValue: Float = when {
                    volume > 1.0 -> 1.0f
                    volume < 0.0 -> 0.0f
                    else -> volume.toFloat()
                }
                engine.setVolume(volumeValue * systemVolume, volumeValue * systemVolume)
            }
            webpType -> {}
        }
    }

    override fun setDataSource(url: String?) {
        // A null or empty URL is logged as url_error and leaves the previous source and all state
        // unchanged.
        if (url.isNullOrEmpty()) {
            sendEvent("url_error")
            return
        }

        sourceUrl = url
        val uri = Uri.parse(url)

        when (sourceType) {
            videoType -> {
                // Video sources are described by query parameters on the URL itself. playable_key
                // is passed on as play info whenever the URL is played directly.
                val playInfo = uri.getQueryParameter("playable_key")
                val vid = uri.getQueryParameter("playable_vid")
                val playAuthToken = uri.getQueryParameter("playable_play_auth_token")
                // An absent or empty playable_resolution defaults to "4", which
                // configureEngineSource maps to Resolution.SuperHigh.
                val resolution = uri.getQueryParameter("playable_resolution")?.takeUnless { it.isNullOrEmpty() } ?: "4"
                val useVideoModel = uri.getQueryParameter("use_video_model")

                // Without a video id, the URL itself is played through the data loader.
                if (vid.isNullOrEmpty()) {
                    engine.setIntOption(160, 1)
                    engine.setDirectUrlUseDataLoader(url, playInfo)
                } else {
                    // With use_video_model set to "1" and non-empty cached JSON for this vid, the
                    // engine gets a VideoModel built from that JSON. A missing or empty entry
                    // falls through to configureEngineSource.
                    if (useVideoModel == "1") {
                        val model = modelCache?.takeIf { it.containsKey(vid) }?.get(vid)
                        if (!model.isNullOrEmpty()) {
                            try {
                                val videoModel = VideoModel()
                                val fromJson = if (model != null) JSONObject(JSONTokenerGetter.get(model)) else null
                                videoModel.LJJII(fromJson)
                                engine.setIntOption(160, 1)
                                engine.setVideoModel(videoModel)
                            } catch (e: JSONException) {
                                e.toString()
                                configureEngineSource(url, playInfo, vid, playAuthToken, resolution)
                            }
                        } else {
                            configureEngineSource(url, playInfo, vid, playAuthToken, resolution)
                        }
                    } else {
                        configureEngineSource(url, playInfo, vid, playAuthToken, resolution)
                    }
                }
            }
            webpType -> {
                if (sourceUrl.isNotEmpty()) {
                    // Resets the WebP state before the download, so startWebpAnimation cannot run
                    // until downloadListener handles the new result.
                    webpImage = null
                    imageDuration = 0
                    decoding = false
                    val builder = Lighten.load(sourceUrl)
                    builder.with(context)
                    builder.download(downloadListener)
                }
            }
        }
    }

    /**
     * Every event carries the media type, resource_url and event_name, plus msg when one is given.
     * Nothing is sent when adLogSink or the host's mAdLogDelegate is null.
     */
    fun sendEvent(eventName: String, errMsg: String? = null) {
        val dataMap = HashMap<String, String>()
        when (sourceType)  {
            videoType -> dataMap["type"] = "video"
            webpType -> dataMap["type"] = "webp"
        }
        if (errMsg != null) {
            dataMap["msg"] = errMsg
        }
        dataMap["resource_url"] = sourceUrl
        dataMap["event_name"] = eventName
        val sink = adLogSink
        if (sink != null) {
            val adLogDelegate = (sink as DrawAdLogSink).host.mAdLogDelegate
            adLogDelegate?.sendLog(eventTag, "draw_ad", "lynx_resource", dataMap)
        }
    }

    /**
     * Resolves a video id together with a play auth token. If either is missing, it uses the same
     * direct-URL path as setDataSource.
     */
    fun configureEngineSource(url: String, playInfo: String?, vid: String?, playAuthToken: String?, resolution: String?) {
        if (vid.isNullOrEmpty() || playAuthToken.isNullOrEmpty()) {
            engine.setIntOption(160, 1)
            engine.setDirectUrlUseDataLoader(url, playInfo)
        } else if (playAuthToken?.isNotEmpty() == true){
            // Maps the resolution code to an engine resolution: "3" gives H_High, and any number
            // outside 1..5, such as "9", gives SuperHigh.
            val res = when (Integer.parseInt(resolution!!)) {
                1 -> Resolution.Standard
                2 -> Resolution.High
                3 -> Resolution.H_High
                4 -> Resolution.SuperHigh
                5 -> Resolution.ExtremelyHigh
                else -> Resolution.SuperHigh
            }
            engine.configResolution(res)
            engine.setPlayAPIVersion(2, null)
            engine.setIntOption(160, 1)
            engine.setVideoID(vid)
            // The token arrives base64-encoded in the URL and is decoded to UTF-8 text before
            // being wrapped as the engine's data source.
            engine.setDataSource(StringDataSource(ByteString.decodeBase64(playAuthToken)?.utf8()))
        }
    }

    /**
     * Receives the Lighten download that setDataSource starts for WebP sources, and holds a
     * reference to this player.
     */
    val downloadListener = LightenDownloadListener(this, 2)
}
