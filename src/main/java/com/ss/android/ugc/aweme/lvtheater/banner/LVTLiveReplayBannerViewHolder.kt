/*
 * Plays a live replay episode inline inside a banner card and keeps its paid or free widgets in
 * step with playback. onBind stores the episode, creates a replay player helper for the video
 * container once, and sets the paid widgets. Two observers then react to progress values and state
 * codes. Watch time is kept in playStartTime and watchedDuration: stateObserver starts a span,
 * reportWatchDuration adds it up and sends it as an analytics event, and the pause, hide and
 * release paths close it. Hiding the banner logs a click event and opens the replay screen,
 * passing the player snapshot along when playback is active.
 */
package com.ss.android.ugc.aweme.lvtheater.banner

import X.BannerActionListener
import X.BannerClickListener
import X.BannerEventListener
import X.CommonUtils
import X.EpisodeTracker
import X.LiveRecordServiceHolder
import X.LvtLogHelper
import X.ReplayNavigator
import X.ReplayPlayListener
import X.TimeFormatter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.livesdk.chatroom.replay_api.service.out.IReplayExternalVideoService
import com.bytedance.android.livesdkapi.replay.IReplayPlayerHelper
import com.bytedance.android.livesdkapi.vsplayer.ShareVideoData
import com.bytedance.dux.banner.BannerData
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.dp
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.live.vs.Episode
import com.ss.android.ugc.aweme.lvtheater.LVTRecordBannerData
import com.ss.android.ugc.lifeservices.R
import io.reactivex.disposables.Disposable

/**
 * Keeps all playback state in public vars, so the observers, lifecycle callbacks and reporting
 * share one episode, one helper and one timer per holder.
 */
class LVTLiveReplayBannerViewHolder(view: View,
                                    fragment: Fragment,
                                    clickListener: BannerClickListener,
                                    eventListener: BannerEventListener,
                                    actionListener: BannerActionListener,
                                    isFullScreen: Boolean,
                                    creationParamMap: HashMap<String, String?>) :
    AbsLVTLiveBannerViewHolder(view,
        fragment,
        clickListener,
        eventListener,
        actionListener,
        isFullScreen,
        creationParamMap) {

    // 订阅
    var subscription: Disposable? = null
    // 当前播放器实例
    var playerHelper: IReplayPlayerHelper? = null
    /**
     * Set only in onBind when the data is valid, and never cleared, not even by release.
     */
    var episode: Episode? = null

    // 状态
    var isPlaying = false
    /**
     * Wall-clock start of the open play span in milliseconds; 0 means no span is open, and
     * reportWatchDuration checks for that before adding.
     */
    var playStartTime: Long = 0
    /**
     * Milliseconds watched but not yet reported; it is cleared only by a flushing report or by
     * release.
     */
    var watchedDuration: Long = 0

    // UI 组件
    val videoContainer: FrameLayout? = CommonUtils.findView(2131368516, view) as FrameLayout?
    val coverImage: SmartImageView? = CommonUtils.findView(R.id.edd, view) as SmartImageView?
    val titleView: DuxTextView? = CommonUtils.findView(R.id.j0h, view) as DuxTextView?
    val badgeView: DuxTextView? = CommonUtils.findView(R.id.j0g, view) as DuxTextView?
    val paidContainer: View? = CommonUtils.findView(R.id.fb7, view)
    val countdownView: DuxTextView? = CommonUtils.findView(R.id.j0e, view) as DuxTextView?
    val buyButton: DuxTextView? = CommonUtils.findView(R.id.j0f, view) as DuxTextView?
    val iconView: DuxImageView? = CommonUtils.findView(R.id.edc, view) as DuxImageView?

    val playListener = ReplayPlayListener(this)

    val progressObserver = object : Observer<Long> {
        override fun onChanged(value: Long?) {
            val current = episode ?: return
            val paidInfo = current.replayPaidInfo
            if (paidInfo != null && !paidInfo.isPurchased()) {
                countdownView?.setVisibility(View.VISIBLE)
                // The countdown is written only for paid episodes not yet purchased, and the value
                // is read as milliseconds: 65000 becomes 65 before formatting.
                countdownView?.text = TimeFormatter.formatDuration(value!! / 1000)
            }
        }
    }

    val stateObserver = object : Observer<Int> {
        override fun onChanged(state: Int?) {
            when (state) {
                1 -> {
                    paidContainer?.visibility = View.VISIBLE
                    buyButton?.visibility = View.VISIBLE
                    badgeView?.visibility = View.VISIBLE
                    iconView?.visibility = View.VISIBLE
                }
                0 -> {
                    // Opens a new play span, then refreshes the paid widgets, because the
                    // episode's paid info has just been marked as started.
                    playStartTime = System.currentTimeMillis()
                    episode?.replayPaidInfo?.setPlayStarted(true)
                    episode?.replayPaidInfo?.notifyPlayStarted()
                    updatePaidState()
                    iconView?.visibility = View.VISIBLE
                }
                2 -> {
                    paidContainer?.visibility = View.GONE
                    badgeView?.visibility = View.GONE
                    iconView?.visibility = View.GONE
                    // Adds the elapsed span without sending it (flag false), so the time carries
                    // over into the next flushing report.
                    reportWatchDuration(false)
                }
            }
        }
    }

    // Override getIconImage
    override fun getIconImage(): DuxImageView? {
        return iconView
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
    }

    /**
     * Creates the helper on the first call only; if the service gives no helper, the field stays
     * null and a later call tries again. The video container must have been found.
     */
    fun ensurePlayerHelper() {
        if (playerHelper == null) {
            val serviceInterface: IReplayExternalVideoService? =
                LiveRecordServiceHolder.getLiveService().replayVideoPlayerService
            playerHelper = serviceInterface?.getVideoPlayerHelper(videoContainer!!)
        }
    }

    override fun loadCover(url: UrlModel?) {
        // A null URL leaves the cover unchanged and loads nothing.
        url ?: return
        val builder: LightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(url)).apply {
            placeholder(2131099797)
        }
        builder.into(coverImage)
        builder.display()
    }

    override fun onBind(data: BannerData) {
        // Any other data type, or invalid record data, is ignored entirely, and super.onBind is
        // skipped too.
        if (data is LVTRecordBannerData && data.isValid()){
            super.onBind(data)

            episode = data.episode
            titleView?.let { DuxTextView ->
                DuxTextView.text = data.entItemStruct?.toEntItemBaseInfo()?.title ?: ""
            }
            // The episode must be assigned before this point, because updatePaidState reads its
            // paid info.
            ensurePlayerHelper()
            updatePaidState()

            // Full-screen cards cap the badge, buy and countdown text at 12, set the title to 14sp
            // and resize the icon to 20dp square.
            if (isFullScreen){
                badgeView?.limitTextSize(12f)

                buyButton?.limitTextSize(12f)

                countdownView?.limitTextSize(12f)
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                // iconView 20dp
                iconView?.let { iconView: DuxImageView ->
                    val layoutParams = (iconView.layoutParams as ViewGroup.LayoutParams)

                    layoutParams.width = 20.dp
                    layoutParams.height = 20.dp

                    CommonUtils.setLayoutParams(iconView, layoutParams)
                }
            }

        }

    }

    override fun onBannerPaused() {
        // The watch time is flushed before pausing, and only while playing; the play listener is
        // unregistered only when the item view has a context.
        if (isPlaying) {
            reportWatchDuration(true)
        }
        playerHelper?.pause()
        val context = itemView.context
        if (context != null) {
            playerHelper?.unregisterVideoPlayListener(context, playListener)
        }
        isPlaying = false
        subscription?.dispose()
        subscription = null
    }

    override fun release() {
        // Clears the timers without reporting, so any watch time not yet flushed is dropped here.
        playStartTime = 0
        watchedDuration = 0
        isPlaying = false
        playerHelper?.pause()
        playerHelper?.release()
        playerHelper = null
        subscription?.dispose()
        subscription = null
        EpisodeTracker.reset(episode?.id ?: 0L)

    }

    // 权益状态更新
    fun updatePaidState() {
        // The badge is shown in every case, paid or free.
        badgeView?.setVisibility(View.VISIBLE)

        if (episode?.replayPaidInfo?.isPaidContent() == true) {
            // 付费内容展示购买相关UI
            paidContainer?.setVisibility(View.VISIBLE)


            // A purchased episode shows fixed text in the countdown view instead of the buy
            // button, and an unpurchased one shows the buy button and hides the countdown.
            if (episode?.replayPaidInfo?.isPurchased() == true) {
                buyButton?.visibility = View.GONE
                countdownView?.visibility = View.VISIBLE
                countdownView?.text = "已购买"
            } else {
                buyButton?.visibility = View.VISIBLE
                countdownView?.visibility = View.GONE

            }

        } else {
            // 免费
            paidContainer?.setVisibility(View.GONE)
        }

    }

    override fun onBannerHidden() {
        val params = LvtLogHelper.toLvtLogParam(episode)
        CommonUtils.put(params, "enter_from_merge", "lvideo_page")
        CommonUtils.put(params, "enter_method", "focusmap_banner")
        MobClickHelper.onEventV3("livesdk_replay_video_window_cover_click",
            params)

        // The snapshot is handed over and helper release is disabled only when playing with a
        // snapshot available; otherwise release is enabled and openReplay receives false.
        if (isPlaying && playerHelper?.videoSnapshotInfo != null) {
            ShareVideoData.setSnapshotInfo(playerHelper?.videoSnapshotInfo)
            playerHelper?.setReleaseEnable(false)

            ReplayNavigator.openReplay(itemView.context,
                episode,
                true
            )

        } else {
            playerHelper?.setReleaseEnable(true)
            ReplayNavigator.openReplay(itemView.context,
                episode,
                false
            )

        }

        // Clearing isPlaying here does not block the report below, because reportWatchDuration
        // never checks it.
        isPlaying = false
        reportWatchDuration(true)

        EpisodeTracker.reset(episode?.id ?: 0L)

    }

    // 播放上报
    fun reportWatchDuration(flag: Boolean) {
        // Example: if playStartTime is 10000 and the clock reads 13500, then 3500 is added and the
        // span closes.
        if (playStartTime > 0) {
            watchedDuration += System.currentTimeMillis() - playStartTime
        }
        playStartTime = 0

        // A flush sends the event only for a positive total, but it resets the total either way.
        if (flag) {
            if (watchedDuration > 0) {
                val currentIndex = LvtLogHelper.toLvtLogParam(episode)
                CommonUtils.put(currentIndex, "duration", watchedDuration.toString())
                CommonUtils.put(currentIndex, "enter_from_merge", "lvideo_page")
                CommonUtils.put(currentIndex, "enter_method", "focusmap_banner")
                MobClickHelper.onEventV3("livesdk_replay_video_window_duration_v2",
                    currentIndex)
            }
            watchedDuration = 0
        }
    }
}
