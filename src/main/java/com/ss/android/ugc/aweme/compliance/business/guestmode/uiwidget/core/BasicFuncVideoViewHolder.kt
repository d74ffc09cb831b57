/*
 * Runs one guest-mode feed video item: it builds the item's UI parts from child views of rootView
 * and has them share the player part's view-model. Its play, pause, resume, stop, seek and
 * thumbnail calls act on the player part's playerManager. init registers the holder with the
 * player part, so player events reach it, and it relays them to each entry of its own listeners
 * list. bind stores the Aweme, hooks the seek bar part to the player's events and hands the bundle
 * to every part.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.core

import X.AwemeBundle
import X.ComponentBinder
import X.ComponentHost
import X.FeedItemHolder
import X.ViewHooks
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CollectComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CommentComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DescComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DiggComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicCoverComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicTitleComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.PlayerComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.SeekBarComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.ShareComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.TitleComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.WarnComponent
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setBottomMargin
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.video.PlayRequest
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent
import com.ss.android.ugc.playerkit.videoview.SimModelConverter
import io.reactivex.Observable

class BasicFuncVideoViewHolder(var context: Context, fragment: Fragment, val rootView: View, componentHost: ComponentHost) : FeedItemHolder, OnUIPlayListener {
    
    /**
     * Set by bind from the bundle; the parts read their data from the bundle they are bound with.
     */
    override  var aweme:Aweme? = null;
    val playerComponent: PlayerComponent
    val seekBarComponent: SeekBarComponent
    /**
     * Every entry receives bind in list order, and the init loop casts each one to BaseComponent,
     * so an entry of any other type would throw there.
     */
    val components = mutableListOf<ComponentBinder>()
    /**
     * Targets of the relay methods below; each player event is forwarded to every entry in
     * insertion order.
     */
    val listeners = mutableListOf<OnUIPlayListener>()


    init {
        // The contains check keeps this holder from being registered twice with the player part.
        playerComponent = PlayerComponent(findViewById(R.id.lth), fragment).also {
            if (!it.listeners.contains(this)) {
                it.listeners.add(this)
            }
        }
        seekBarComponent = SeekBarComponent(componentHost, this, rootView, fragment)

        components += arrayOf(
            AvatarComponent(findViewById(R.id.s3), fragment),
            DiggComponent(findViewById(R.id.cgs), fragment),
            CommentComponent(findViewById(R.id.comment_layout), fragment),
            CollectComponent(findViewById(R.id.csi), fragment),
            ShareComponent(findViewById(R.id.lh6), fragment),
            MusicCoverComponent(findViewById(R.id.k1t), fragment),
            TitleComponent(findViewById(R.id.i9_), fragment),
            DescComponent(findViewById(R.id.ezi), fragment),
            MusicTitleComponent(findViewById(R.id.e0s), fragment),
            WarnComponent(findViewById(R.id.c53), fragment),
            playerComponent
        )
        // The seek bar part is appended after the player part, so bind reaches it last.
        components.add(seekBarComponent)
        // The parts of this item share its player part's state, so the music parts follow its play state.
        components.forEach { (it as BaseComponent).feedViewHolderVM = playerComponent.feedViewHolderVM }
    }

    /**
     * Returns the code that the last play-state call stored: 2 after play or resume, 3 after
     * pause, 0 after stop. A play that returns early leaves the previous code in place.
     */
    override fun getPlayState(): Int {
        return playerComponent.playerManager.playState
    }

    override fun stopPlay() {
        val playerManager = playerComponent.playerManager
        // The manager's link to the player part is cleared before stopping; play sets it again.
        playerManager.playerComponent = null
        playerManager.player.getSimPlayer().stop()
        playerManager.playState = 0
    }

    override fun pausePlay() {
        val playerManager = playerComponent.playerManager
        playerManager.player.getSimPlayer().pause()
        // Progress sampling stops while paused so no progress events arrive; resumePlay restarts
        // it with the same interval that play uses.
        playerManager.player.getSimPlayer().videoInfoProvider?.stopSamplePlayProgress()
        playerManager.playState = 3
    }

    override fun resumePlay() {
        val playerManager = playerComponent.playerManager
        playerManager.player.getSimPlayer().resume()
        playerManager.player.getSimPlayer().videoInfoProvider?.startSamplePlayProgress(300)
        playerManager.playState = 2
    }

    override fun play() {
        // First sizes the video view to the container, then links the manager, checks the item and
        // starts playback.
        val component = playerComponent
        val video = component.getAweme().video
        component.video = video
        if (video != null) {
            val width = video.width
            val height = component.video?.height
            if (width != null && height != null) {
                // For a 720x1280 video, aspectRatio = 1280 / 720 ≈ 1.778.
                val aspectRatio = height.toFloat() / width
                val container = component.rootView
                val containerWidth: Int
                val containerHeight: Int
                if (container.width == 0) {
                    // Not laid out yet: fall back to the screen size minus the bottom bar
                    val metrics = DisplayMetrics()
                    if (Build.VERSION.SDK_INT >= 30) {
                        component.fragment.activity?.display?.getRealMetrics(metrics)
                    } else {
                        component.fragment.activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
                    }
                    val density = metrics.density
                    containerWidth = metrics.widthPixels
                    // Example: heightPixels 2400 at density 3 gives 2400 - (174 + 0.5).toInt() =
                    // 2226.
                    containerHeight = metrics.heightPixels - (58 * density + 0.5f).toInt()
                } else {
                    containerWidth = container.width
                    containerHeight = container.height
                }
                // Resizing is skipped when either size is zero, since the ratio test would divide
                // by zero.
                if (containerWidth != 0 && containerHeight != 0) {
                    val widthF = containerWidth.toFloat()
                    val heightF = containerHeight.toFloat()
                    // Fit by height when the video is nearly as tall as the container, else fit by width
                    val params = if (1 - 0.2 < height * widthF / (width.toFloat() * heightF)) {
                        FrameLayout.LayoutParams((heightF / aspectRatio).toInt(), containerHeight)
                    } else {
                        FrameLayout.LayoutParams(containerWidth, (widthF * aspectRatio).toInt())
                    }
                    params.gravity = Gravity.CENTER
                    // Centering keeps any overflow or letterboxing even on both sides.
                    ViewHooks.setLayoutParams(ViewHooks.findViewById(R.id.k0q, component.rootView), params)
                }
            }
        }
        val playerManager = component.playerManager
        // The link is made before the checks below, so a refused item still stays linked.
        playerManager.playerComponent = component
        val currentAweme = component.getAweme()
        val applicationContext = AppContextManager.applicationContext
        // A takeDownReason of 6 or a missing video shows a toast and returns without preparing,
        // leaving playState unchanged.
        if (currentAweme.takeDownReason == 6 || currentAweme.video == null) {
            DmtToast.makeNeutralToast(applicationContext, 2131853463).show()
            return
        }
        val player = playerManager.player
        val surface = playerManager.surfaceProvider.surface
        // The surface is attached before start and prepare so frames have a target.
        player.getSimPlayer().setSurface(surface, false)
        player.start()
        player.callback = playerManager
        playerManager.started = true
        // Playback starts at 0 and loops, so completion does not end playback on its own.
        val builder = PlayRequest.Builder()
        builder.setVideo(SimModelConverter.toSimVideo(currentAweme.video))
        builder.setInitialStartTimeMs(0)
        builder.setLoop(true)
        builder.setIsRenderReady(true)
        builder.setTag("basic_func_video")
        builder.setNeedCookie(currentAweme.video?.isNeedSetCookie() ?: false)
        builder.setSubTag("basic_func_video")
        val request = builder.build()
        player.getSimPlayer().prepare(request)
        player.start()
        playerManager.player.getSimPlayer().videoInfoProvider?.startSamplePlayProgress(300)
        // Matches resumePlay: sampling restarts and playState becomes 2.
        playerManager.playState = 2
    }

    override fun bindSeekBar() {
        val component = seekBarComponent
        // Without a host there are no views to bind, so nothing is reset.
        val host = component.host ?: return
        // Views are looked up and sized once per seek bar part; later binds reuse them and only
        // reset the values below.
        if (!component.viewsInitialized) {
            component.seekBar = host.seekBar
            component.previewView = host.previewView
            val hostTimeLayout = host.timeLayout
            component.currentTimeView = if (hostTimeLayout != null) ViewHooks.findViewById(R.id.dql, hostTimeLayout) as TextView else null
            component.durationView = if (hostTimeLayout != null) ViewHooks.findViewById(2131393124, hostTimeLayout) as TextView else null
            component.timeLayout = hostTimeLayout
            component.previewView?.layoutParams?.let {
                it.width = 270
                it.height = 426
            }
            component.timeLayout?.setBottomMargin(267)
            component.durationView?.textSize = 16.0f
            component.currentTimeView?.textSize = 16.0f
            component.viewsInitialized = true
        }
        // Each bind resets progress and reattaches the change listener, so a reused holder does
        // not keep the previous item's position.
        component.seekBar?.progress = 0
        component.seekBar?.setOnSeekBarChangeListener(component.seekBarChangeListener)
        component.seekBar?.let { seekBar ->
            val videoControl = component.getAweme().videoControl
            // The bar is shown only when videoControl exists and showProgressBar is nonzero; a
            // missing videoControl hides it.
            if (videoControl != null && videoControl.showProgressBar != 0) {
                seekBar.visibility = View.VISIBLE
            } else {
                seekBar.visibility = View.GONE
            }
            // A null duration falls back to 10000, and that value also becomes the bar's max.
            val duration = component.getAweme()?.duration?.toLong() ?: 10000L
            component.duration = duration
            seekBar.max = duration.toInt()
        }
        component.seekBar?.drawers?.forEach {
            it.bind(component.getAweme())
        }
        val duration = component.duration
        // Example: duration 125000 gives seconds 125, minutes 2 and remainingSeconds 5, so the
        // text is formatTime(2) + ':' + formatTime(5). A negative duration gives 0 for both.
        val seconds = if (duration < 0L) 0L else duration / 1000
        val minutes = seconds / 60
        val remainingSeconds = (if (duration >= 0L) duration / 1000 else 0L) % 60
        component.durationView?.text = StringBuilderCache.release(
            StringBuilderCache.get().append(SeekBarComponent.formatTime(minutes))
                .append(':').append(SeekBarComponent.formatTime(remainingSeconds))
        )
    }

    override fun seek(time: Float) {
        // Goes straight to the player and does not change playState.
        playerComponent.playerManager.player.getSimPlayer().seek(time)
    }

    override fun onRenderFirstFrame(path: String, event: PlayerFirstFrameEvent) {
        // Every relay method forwards the arguments unchanged, so listeners see events in the
        // order the player reports them.
        listeners.forEach {
            it.onRenderFirstFrame(path,event)
        }
    }

    override fun onSeekEnd(seekTo: String, success: Boolean) {
        listeners.forEach {
            it.onSeekEnd(seekTo,success)
        }
    }

    override fun onPlayProgressChange(path: String, position: Long, duration: Long) {
        listeners.forEach {
            it.onPlayProgressChange(path,position,duration)
        }
    }

    override fun onPlayCompleted(path: String) {

    }


    override fun getProgressThumb(time: Float): Observable<BitmapThumbResult> {
        val infoProvider = playerComponent.playerManager.player.getSimPlayer().videoInfoProvider
        // When there is no info provider or it returns no callable, the caller gets an empty
        // Observable instead of a thumbnail.
        val thumbCallable = infoProvider?.getProgressThumbRx(time) ?: return Observable.empty()
        // The callable runs only when the Observable is subscribed.
        return Observable.fromCallable(thumbCallable)
    }

    override fun onPausePlay(eventType: String) {
        listeners.forEach { it.onPausePlay(eventType) }
    }

    override fun onResumePlay(eventType: String) {
        listeners.forEach { it.onResumePlay(eventType) }
    }


    fun findViewById(id: Int): View = ViewHooks.findViewById(id, rootView)
    override fun bind(bundle: AwemeBundle) {
        // aweme must be stored before the parts bind.
        aweme = bundle.aweme
        // 播放器核心组件数据监听、 播放 seekbar data 监听
        if (!playerComponent.listeners.contains(seekBarComponent)) {
            playerComponent.listeners.add(seekBarComponent)
        }
        // 各型组件自己 绑定视频 数据
        components.forEach {
            it.bind(bundle)
        }
    }

}
