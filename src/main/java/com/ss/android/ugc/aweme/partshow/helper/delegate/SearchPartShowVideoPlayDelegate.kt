/*
 * Keeps the feed's video player in step with a search part-show screen. onCreate takes the player
 * manager handed over through the intent, then records the manager's current UI play listener, the
 * feed surface and the render view in weak references. It also registers listeners with scroll
 * state, gesture full-state, the player context registry, the feed player context, the feed
 * surface lifecycle and the music helper, and onDestroy undoes each of these. After the first
 * resume, a newly available feed surface can replay the aweme from the search enter config onto
 * the recorded surface and then pause it. onCreate must run first, because every other callback
 * reads the references it sets.
 */
package com.ss.android.ugc.aweme.partshow.helper.delegate

import X.DelegateList
import X.FeedPlayerContextObserver
import X.PauseFeedVideoEvent
import X.PlayDelegateCallback
import X.PlayStateListener
import X.PlayerContextListener
import X.PlayerContextRegistry
import X.PlayerManagerSwitch
import X.PlayerStateEvent
import X.PreviousActivityFinishSwitch
import X.ScrollInterceptSwitch
import X.ScrollStateListener
import X.SearchPartShowActivityFinishVMHelper
import X.SearchPartShowBaseDelegate
import X.SearchPartShowFullState
import X.SearchScrollStateManagerHelper
import X.SolveFeedBlackProblemSwitch
import X.VideoItemParamsCache
import X.VideoRenderView
import X.ViewPostHelper

import Y.GestureStateObserver
import Y.MusicPlayListener
import Y.SwitchDelayFactory
import Y.SwitchRunnable

import android.os.Bundle
import android.view.Surface

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.ss.android.ugc.aweme.awemeservice.api.IAwemeService
import com.ss.android.ugc.aweme.detail.ui.IDetailActivity
import com.ss.android.ugc.aweme.discover.helper.MusicPlayHelper
import com.ss.android.ugc.aweme.discover.viewmodel.SearchEnterViewModel
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.partshow.helper.delegate.viewmodel.SearchPartShowViewModel
import com.ss.android.ugc.aweme.partshow.widget.SearchPartShowLayout
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.video.IPlayerManager
import com.ss.android.ugc.aweme.video.PlayerManager
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.playerkit.videoview.VideoSurfaceLifecycleListener

import java.lang.ref.WeakReference

import kotlin.Lazy

/**
 * Lifecycle delegate for the part-show activity; it also acts as the PlayDelegateCallback passed
 * to the listener objects built below.
 */
class SearchPartShowVideoPlayDelegate(activity: FragmentActivity) : SearchPartShowBaseDelegate(activity), PlayDelegateCallback {

    /**
     * Looked up by R.id.icw in onCreate, so it stays null before onCreate or if the view is
     * absent.
     */
    var layout: SearchPartShowLayout? = null
    /**
     * Set to true at the end of the first onResume and never reset here. Surface replay and scroll
     * interception depend on it.
     */
    var resumed = false
    var viewModel: SearchPartShowViewModel? = null

    /**
     * Weak, so the handed-over manager can be collected; playerManager() then falls back to the
     * singleton.
     */
    var playerManagerRef: WeakReference<IPlayerManager>? = null
    /**
     * This, surfaceRef and videoViewRef are snapshots taken in onCreate and reapplied to the
     * player in onSurfaceAvailable.
     */
    var uiPlayListenerRef: WeakReference<OnUIPlayListener>? = null
    var surfaceRef: WeakReference<Surface>? = null
    var videoViewRef: WeakReference<VideoRenderView>? = null
    /**
     * Passed through toInt() as the start position of the replay, so values beyond Int range are
     * truncated.
     */
    var playPosition = 0L
    /**
     * Snapshot of isPlaying at the end of onCreate; finish reads it to decide whether to set a
     * finish flag.
     */
    var wasPlaying = false
    var paused = false

    val playerContextObserver: FeedPlayerContextObserver = FeedPlayerContextObserver(this)
    val surfaceLifecycleListener: VideoSurfaceLifecycleListener = object : VideoSurfaceLifecycleListener {
        // Replays only after the first onResume. Example: sourceId "B" and config awemeId "A"
        // replays, while "A" with "A" replays only when the switch is on and the state is
        // STATE_PART. The replayed aweme is looked up by the config awemeId, not by sourceId.
        override fun onSurfaceAvailable(width: Int, height: Int) {
            if (resumed) {
                val sourceId = playerManager().getUrlModel()?.sourceId
                val awemeId = SearchEnterViewModel.findConfig(activity)?.awemeId

                // No URL model or source id on the player means there is nothing to compare
                // against, so nothing is replayed.
                if (sourceId == null) {
                    SearchALog.d(
                        TAG,
                        "solveFeedBlackProblem ${sourceId} ${awemeId}, do not play pause. "
                    )
                    return
                }
                // Same video as before entering search: only replay while the part show is in its part state
                if (sourceId == awemeId) {
                    if (SolveFeedBlackProblemSwitch.value) {
                        val partShowState = layout?.searchPartShowGestureHandleManager
                            ?.fullState?.value
                        // A null layout or gesture manager makes the state null, which also takes
                        // this early return.
                        if (partShowState !== SearchPartShowFullState.STATE_PART) {
                            SearchALog.d(
                                TAG,
                                "solveFeedBlackProblem ${sourceId} ${awemeId}, do not play pause. "
                            )
                            return
                        }
                    } else {
                        SearchALog.d(
                            TAG,
                            "solveFeedBlackProblem ${sourceId} ${awemeId}, do not play pause. "
                        )
                        return
                    }
                }
                SearchALog.d(
                    TAG,
                    "solveFeedBlackProblem different video sourceId:${sourceId} awemeIdBeforeEnterSearch:${awemeId}"
                )
                // Each missing piece (listener cleared, no service, unknown aweme) aborts silently
                // before the player is touched.
                val uiPlayListener = uiPlayListenerRef?.get() ?: return
                val awemeService = ServiceManager.get()?.getService(IAwemeService::class.java)
                    ?: return
                val aweme =
                    awemeService.getAwemeById(SearchEnterViewModel.findConfig(activity)?.awemeId)
                        ?: return
                // Listener, surface and render view are restored before playVideo so that playback
                // is bound to the captured feed objects.
                playerManager().setOnUIPlayListener(uiPlayListener)
                playerManager().setSurface(surfaceRef?.get())
                playerManager().setRenderView(videoViewRef?.get())
                playerManager().playVideo(
                    aweme.video,
                    uiPlayListener,
                    playPosition.toInt()
                )
                // Pauses at once, but only if isPlaying already reports true and the manager's
                // listener is the captured one.
                pauseFeedVideo()
            }
        }

        // Intentionally empty; teardown of the surface needs no action here.
        override fun onSurfaceDestroyed() {
        }
    }

    val gestureStateObserver: GestureStateObserver = GestureStateObserver(
        this,
        activity
    )

    val pageListener: PlayerContextListener = PlayerContextListener(
        this
    )

    val playStateListener: PlayStateListener = PlayStateListener(activity, this)

    val scrollStateListener: ScrollStateListener = ScrollStateListener(
        this
    )

    val musicPlayListener: MusicPlayListener = MusicPlayListener(this)
    /**
     * Computed once by SwitchDelayFactory on first access, in onPlayerStateChanged.
     */
    val switchDelay: Lazy<Long> = lazy(SwitchDelayFactory())

    /**
     * With the switch on, prefers the handed-over manager while it is still reachable; otherwise
     * uses the PlayerManager singleton.
     */
    fun playerManager(): IPlayerManager {
        if (PlayerManagerSwitch.value) {
            return playerManagerRef?.get() ?: PlayerManager.inst()
        }
        return PlayerManager.inst()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val scrollStateManagerInterceptViewModel =
            SearchScrollStateManagerHelper.find(activity)
        // Interception starts disabled; onResume enables it only on later resumes.
        scrollStateManagerInterceptViewModel?.scrollInterceptState?.value = false
        scrollStateManagerInterceptViewModel?.scrollStateListeners?.add(scrollStateListener)
        layout = activity.findViewById(R.id.icw)
        viewModel = SearchPartShowViewModel.find(activity)
        layout?.searchPartShowGestureHandleManager
            ?.fullState?.observe(activity, gestureStateObserver)
        PlayerContextRegistry.listenerHolder?.listeners?.add(WeakReference(pageListener))

        // An extra of -1 or a missing extra means no handover. remove makes the cache entry
        // single-use, and an id absent from the cache yields null.
        playerManagerRef =
            activity?.intent?.getIntExtra("__video_player_manager_id", -1)?.takeIf { it != -1 }
                ?.let {
                    VideoItemParamsCache.playerManagerRefs.remove(it)
                }

        // Must follow the playerManagerRef assignment so these snapshots come from the handed-over
        // manager rather than the singleton.
        uiPlayListenerRef = WeakReference(playerManager().getOnUIPlayListener())
        surfaceRef = WeakReference(viewModel?.paramsRef?.get()?.getFeedPlayerHolder()?.surface)
        videoViewRef =
            WeakReference(playerManager().getRenderView())

        viewModel?.paramsRef?.get()?.mFeedContext?.feedPlayerContext()
            ?.observerForever(playerContextObserver)
        viewModel?.paramsRef?.get()?.getFeedPlayerHolder()?.feedPlayerView?.addLifecycleListener(
            surfaceLifecycleListener
        )

        ViewModelProviders.of(this.activity)
            .get(MusicPlayHelper::class.java)
            .registerPlayListener(activity, musicPlayListener)

        // Read after all listeners are attached, reflecting playback at the moment the search page
        // is created.
        wasPlaying = playerManager().isPlaying()
    }

    override fun onStart() {
        // Weak entry paired with removal in onStop.
        DelegateList.get()?.delegates?.add(WeakReference(this))
    }

    override fun onResume() {
        PlayerContextRegistry.addObserver(playStateListener)

        // On the first onResume resumed is still false, so only later resumes set interception to
        // true.
        if (ScrollInterceptSwitch.value && resumed) {
            val scrollStateManagerInterceptViewModel =
                SearchScrollStateManagerHelper.find(activity)
            scrollStateManagerInterceptViewModel?.scrollInterceptState?.value = true
        }

        if (!resumed) {
            resumed = true
        }
    }

    override fun onPause() {
        // Pausing happens before paused is set and the play-state observer is removed.
        pauseFeedVideo()
        paused = true
        PlayerContextRegistry.removeObserver(playStateListener)
    }

    override fun onStop() {
        val delegateList = DelegateList.get() ?: return
        // Drop cleared references while looking for this delegate
        val iterator = delegateList.delegates.iterator()
        // Cleared entries before this delegate are also dropped. Scanning stops at the first
        // match, so duplicates after it stay in the list.
        while (iterator.hasNext()) {
            val reference = iterator.next()
            if (reference.get() == null) {
                iterator.remove()
            }
            if (reference.get() === this) {
                iterator.remove()
                return
            }
        }
    }

    fun pauseFeedVideo() {
        // Nothing happens unless the current manager is playing.
        if (playerManager().isPlaying()) {
            SearchALog.d(TAG, "pauseFeedVideoPlay")
            // Pauses only the player that still uses the captured feed listener, so a listener
            // installed elsewhere is left untouched.
            if (uiPlayListenerRef?.get() != null &&
                // 暂停feed视频
                playerManager().getOnUIPlayListener()
                === uiPlayListenerRef?.get()
            ) {
                playerManager().tryPausePlay()
            }

            // The event is posted whenever playback was detected and a config exists, even if
            // tryPausePlay was skipped.
            if (SearchEnterViewModel.findConfig(activity) != null) {
                EventBusWrapper.post(PauseFeedVideoEvent())
            }
        }
    }

    override fun finish() {
        // Only acts when playback was running at onCreate.
        if (wasPlaying) {
            // With the switch on, the flag goes to the previous activity, and only when it is a
            // main or detail FragmentActivity; otherwise it goes to the main activity from
            // ActivityStack.
            if (PreviousActivityFinishSwitch.value) {
                val prev = ActivityStack.getPreviousActivity(activity)
                if (prev is IMainActivity || prev is IDetailActivity) {
                    if (prev is FragmentActivity) {
                        prev?.let {
                            SearchPartShowActivityFinishVMHelper.find(prev)?.finishFlag = true
                        }
                    }
                }
            } else {
                val activity = ActivityStack.getMainActivity()
                if (activity is FragmentActivity) {
                    activity?.let {
                        SearchPartShowActivityFinishVMHelper.find(activity)?.finishFlag = true
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Reverses the onCreate registrations in the same order.
        val scrollStateManagerInterceptViewModel =
            SearchScrollStateManagerHelper.find(activity)
        scrollStateManagerInterceptViewModel?.scrollStateListeners?.remove(scrollStateListener)
        layout?.searchPartShowGestureHandleManager
            ?.fullState?.removeObserver(gestureStateObserver)

        val instance = PlayerContextRegistry.listenerHolder
        if (instance != null) {
            // Same scan as onStop: cleared weak entries are pruned until pageListener is found and
            // removed.
            val iterator = instance.listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                if (listener == null) {
                    iterator.remove()
                    continue
                }
                if (listener === pageListener) {
                    iterator.remove()
                    break
                }
            }
        }
        // Required because observerForever is not tied to a lifecycle and would otherwise keep the
        // observer attached.
        viewModel?.paramsRef?.get()?.mFeedContext?.feedPlayerContext()
            ?.removeObserverForever(playerContextObserver)
        viewModel?.paramsRef?.get()?.getFeedPlayerHolder()?.feedPlayerView?.removeLifecycleListener(
            surfaceLifecycleListener
        )

        ViewModelProviders.of(this.activity)
            .get(MusicPlayHelper::class.java)
            .unregisterPlayListener(musicPlayListener)
    }

    override fun onPlayerStateChanged(event: PlayerStateEvent?) {
        // A null event is ignored.
        event ?: return
        // With scroll interception off, state changes schedule a SwitchRunnable on the layout
        // after switchDelay; nothing is posted when layout is null.
        if (!ScrollInterceptSwitch.value) {
            layout?.let {
                ViewPostHelper.postDelayed(it, SwitchRunnable(this), switchDelay.value)
            }
        }
    }

    companion object {

        /**
         * Log tag used for every SearchALog call in this delegate.
         */
        private const val TAG = "PSVideoPlayDelegate"
    }
}
