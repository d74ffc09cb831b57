/*
 * Connects a feed video item's lifecycle to ad loading, ad event tracking, commercial logging and
 * position-based callbacks. onBindViewHolder stores the aweme, view holder and entry source,
 * builds or reuses a VideoPlayContext, attaches a feed live-data observer, loads an ad when the
 * item has no supervision, and registers a weakly held EventBus subscriber. onUnBind undoes the
 * observer and subscriber and releases the play context. Selection, render-ready and idle-scroll
 * events each log, then hand a different callback to FeedPositionHelper.runOnCurrentPageIdle with
 * the current fragment, position and direction. Every handler reads the fields set on bind, so
 * before the first bind they see nulls and position 0.
 */
package com.ss.android.ugc.aweme.commercialize.feed.normalvideo

import X.AdEventHolderInitializer
import X.AdEventTracker
import X.AdExperimentFlags
import X.AdLoadCallback
import X.AdPlayController
import X.AdPlayHelper
import X.AdRecycleFlags
import X.AdTrackerHolder
import X.CloseLightLandingEvent
import X.CommercialAdLoader
import X.EmptyFragmentProvider
import X.FeedPositionHelper
import X.FragmentProvider
import X.FragmentProviderImpl
import X.FragmentTracker
import X.IVideoDelegate
import X.LightLandingPage
import X.LocalTestFlags
import X.PageIdleCallback
import X.RenderReadyCallback
import X.SearchEventDispatcher
import X.VideoPlayContext
import X.ViewHolderBindCallback
import X.ViewHolderSelectedCallback

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.ss.android.ugc.aweme.ad.base.ConvertPageType
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.commercialize.event.JsBridgeEvent
import com.ss.android.ugc.aweme.commercialize.service.CommercializeFeedService
import com.ss.android.ugc.aweme.commercialize.service.CommercializeGlueService
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.play.QPlayVM
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.aweme.local_test.LocalTest
import com.ss.android.ugc.aweme.local_test.services.ad.info.IAdInfoVisualService
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe

/**
 * 公共视频播放投放逻辑处理
 */
public class CommonVideoDelegate(val containerView: View, val pageType: Int) : IVideoDelegate {
    /**
     * aweme, viewHolder and enterFrom are replaced on every bind; dataCenter is set only through
     * setDataCenter.
     */
    var aweme: Aweme? = null
    var viewHolder: IFeedViewHolder? = null
    var dataCenter: DataCenter? = null
    var enterFrom: String? = null

    /**
     * Created on the first bind and then reused; onUnBind and onDestroy release it but keep the
     * reference, so the next bind fills the same instance with a new aweme and play VM.
     */
    var playerState: VideoPlayContext? = null

    // loader，负责load广告
    var adLoader: CommercialAdLoader? = null

    // 播放控制器，负责播放界面的逻辑处理
    var playController: AdPlayController? = null

    /**
     * Receives the bind, select, render-ready and clear-feed events in that lifecycle; onUnBind
     * drops its view holder.
     */
    val firstItemLoadingReporter = FeedFirstItemLoadingReportDelegate()

    /**
     * Built on first access to value, which happens in handleViewHolderSelected or clearFeedState;
     * the initializer is given this delegate.
     */
    val lazyBridge: Lazy<AdTrackerHolder> = lazy(AdEventHolderInitializer(this))

    /**
     * A var because onRecycle can replace it with an EmptyFragmentProvider, which later binds then
     * pass to FragmentTracker and loadAd.
     */
    var fragmentHolder: FragmentProvider = FragmentProviderImpl(this)

    /**
     * Holds the delegate only through a WeakReference, so the EventBus registration alone does not
     * keep the delegate reachable.
     */
    val eventDispatcher = WeakDispatcher(WeakReference(this))

    /**
     * EventBus subscriber that registers on bind and unregisters on unbind, and rebroadcasts light
     * landing page close requests.
     */
    class WeakDispatcher(val delegate: WeakReference<CommonVideoDelegate>) {
        @Subscribe
        fun onReceiveJsBridgeEvent(jsBridgeEvent: JsBridgeEvent) {
            // Once the delegate has been collected, every event is dropped.
            delegate.get() ?: return
            // While a LightLandingPage is the top activity, an openLightLandingPage request is
            // swallowed; other names continue to the close check.
            if (ActivityStack.getValidTopActivity() is LightLandingPage) {
                if (TextUtils.equals(jsBridgeEvent.jsName, "openLightLandingPage")) {
                    // ignore
                    return
                }
            }

            // Only closeLightLandingPage is reposted, wrapped in a CloseLightLandingEvent; any
            // other name has no effect.
            if (TextUtils.equals(jsBridgeEvent.jsName, "closeLightLandingPage")) {
                EventBusWrapper.post(CloseLightLandingEvent(jsBridgeEvent))
            }
        }
    }

    override fun onBindViewHolder(aweme: Aweme?, baseViewHolder: IFeedViewHolder?, enterFrom: String) {
        if (LocalTestFlags.enableAdInfoService.value) {
            LocalTest.get().showAdDebugView()
        }
        this.aweme = aweme
        this.enterFrom = enterFrom
        viewHolder = baseViewHolder as? IFeedViewHolder
        FragmentTracker.setFragment(fragmentHolder.getFragment())

        // The fragments are captured only on the first bind, so later binds keep those fragments
        // even if the holder's params change.
        if (playerState == null) {
            val fragment = viewHolder?.videoItemParams?.fragment
            val itemFragment = viewHolder?.videoItemParams?.feedItemFragment
            playerState = VideoPlayContext(fragment, itemFragment)
        }
        playerState?.let {
            it.aweme = aweme
            // The QPlayVM is looked up again on each bind; if the wrapper yields no provider,
            // playVM becomes null.
            val vm = ViewModelProvidersWrapper.of(it.fragment)?.get(QPlayVM::class.java)
            it.playVM = vm
        }

        // Both settings of this flag attach the same observer, so its value no longer matters here.
        // It is still read, as before, in case reading the experiment flag has side effects.
        AdExperimentFlags.enableAttachOtherAppScenario.value
        // Without a fragment no observer is attached and feedVmObserver keeps its earlier value.
        viewHolder?.videoItemParams?.fragment?.let { frag ->
            val observer = Observer<Int> {
                // The key is the hash of the raw ad id, or of 0L when there is no raw ad, which
                // gives 0. Removing before attaching leaves one OTHER_APP_PAGE entry per key after
                // each feed emission. The lambda captures this bind's aweme.
                AdEventTracker.removeAttachInfo(
                    (aweme?.let { AwemeRawAdExtensions.getRawAd(it) }?.rawAdId() ?: 0L).hashCode()
                )
                AdEventTracker.attachOtherAppScenario(
                    (aweme?.let { AwemeRawAdExtensions.getRawAd(it) }?.rawAdId() ?: 0L).hashCode(),
                    ConvertPageType.OTHER_APP_PAGE
                )
            }
            viewHolder?.feedVM?.feedLiveData()?.observe(frag, observer)
            // The observer is stored so that onUnBind can remove it.
            feedVmObserver = observer
        }

        // Items with supervision skip ad loading; otherwise the loader is created once and reused
        // on later binds.
        if (!CommercializeGlueService.getInstance().hasSuperVision(aweme)) {
            val loader = if (adLoader == null) {
                CommercializeGlueService.getInstance().createAdLoader().also {
                    adLoader = it
                }
            } else adLoader
            loader?.loadAd(
                fragmentHolder,
                pageType,
                AdLoadCallback(this)
            )
        }
        // Registered on every bind and unregistered in onUnBind.
        EventBusWrapper.register(eventDispatcher)

        firstItemLoadingReporter.onVideoBind(aweme, baseViewHolder, enterFrom)
        val fragment = viewHolder?.videoItemParams?.fragment
        // 0 when the holder or its params are absent.
        val position = getCurrentVideoPosition()
        val forward = FeedPositionHelper.isForward(fragment)
        FeedPositionHelper.log("onViewHolderBind on position $position, forward = $forward")
        FeedPositionHelper.runOnCurrentPageIdle(
            fragment,
            position,
            ViewHolderBindCallback(fragment, enterFrom, forward)
        )
    }

    var feedVmObserver: Observer<Int>? = null

    override fun setDataCenter(dataCenter: DataCenter?) {
        this.dataCenter = dataCenter
    }

    override fun handleViewHolderSelected() {
        // 清理之前的广告转换类型
        AdEventTracker.clearConvertTypes(lazyBridge.value.bridge, ConvertPageType.values().toList())
        // Link params of the previous item are cleared before the new item is logged.
        playerState?.linkParams()?.clear()

        firstItemLoadingReporter.onSelect()
        aweme?.let {
            CommercializeFeedService.commercializeLogger().onVideoSwitch(it, enterFrom)

            // Ads push their raw ad data to the visual debug service; non-ads clear what the
            // previous ad left there.
            if (it.ad) {
                val service = ServiceManager.get().getService(IAdInfoVisualService::class.java)
                AwemeRawAdExtensions.getRawAd(aweme)
                service.setAwemeRawAdData()
            } else {
                ServiceManager.get().getService(IAdInfoVisualService::class.java).clearPreAwemeRawAdData()
            }
        }

        // The search dispatcher is notified even when aweme is null.
        SearchEventDispatcher.getInstance(ISearchService.SERVICE).onVideoSwitch(aweme, enterFrom)
        val fragment = viewHolder?.videoItemParams?.fragment
        val position = getCurrentVideoPosition()
        val from = enterFrom
        val forward = FeedPositionHelper.isForward(fragment)
        FeedPositionHelper.log("onViewHolderSelected on position $position, forward = $forward")
        FeedPositionHelper.runOnCurrentPageIdle(
            fragment,
            position,
            ViewHolderSelectedCallback(fragment, from, forward)
        )
    }

    /**
     * Logs render-ready and schedules RenderReadyCallback for when the current page is idle.
     */
    override fun handleVideoRenderReady() {
        CommercializeFeedService.commercializeLogger().onVideoRenderReady(aweme, enterFrom)
        firstItemLoadingReporter.onRenderReady()
        val fragment = viewHolder?.videoItemParams?.fragment
        val position = getCurrentVideoPosition()
        val from = enterFrom
        val forward = FeedPositionHelper.isForward(fragment)
        FeedPositionHelper.log("onVideoRenderReady for on position $position, forward = $forward")
        FeedPositionHelper.runOnCurrentPageIdle(
            fragment,
            position,
            RenderReadyCallback(fragment, from, forward)
        )
    }

    override fun handleResumePlay() {
        CommercializeFeedService.commercializeLogger().onResumePlay(enterFrom)
    }

    override fun handlePausePlay() {
        CommercializeFeedService.commercializeLogger().onPausePlay(enterFrom)
        // Pausing also hides any supervision shown by the controller.
        CommercializeFeedService.commercializeController().hideSuperVision()
    }

    override fun onPlaying() {
        CommercializeFeedService.commercializeController().onPlaying()
    }

    override fun stopDouPlusGuideAnimation() {
        // A null value under this key serves only as a signal to DataCenter observers.
        dataCenter?.put("video_stop_dou_plus_guide_animation", null)
        // Runs only while the item fragment is added and has an activity; setting the guide live
        // data to true tells its observers to stop the animation.
        playerState?.feedItemFragment?.let { fragment ->
            if (fragment.activity != null && fragment.isAdded) {
                ViewModelProviders.of(fragment, (fragment as QViewModelOwner).factory)
                    .get(FeedItemFragmentVM::class.java)
                    .douPlusGuideLiveData().value = true
            }
        }
    }

    override fun onPlayComplete() {
        CommercializeFeedService.commercializeController().onPlayComplete()
        CommercializeFeedService.commercializePlayTracker().onPlayComplete(enterFrom)
    }

    override fun clearFeedState() {
        // Calling value here creates the tracker holder if it does not exist yet.
        AdEventTracker.clearOldTrackInfo(lazyBridge.value.bridge)
        playerState?.linkParams()?.clear()
        firstItemLoadingReporter.onClearFeed()
    }

    override fun onAdStateChanged(action: String?, on: Boolean) {
        // Does nothing while playController is null.
        playController?.let {
            AdPlayHelper.renderFullFeedReport(it, on, action)
        }
    }

    /**
     * Clears the tracked fragment and releases the play context, then detaches the observer and
     * EventBus subscriber attached by the matching bind.
     */
    override fun onUnBind() {
        FragmentTracker.currentFragment = null
        playerState?.let {
            it.aweme = null
            it.release()
            it.playVM = null
        }
        playController?.onUnBind()
        firstItemLoadingReporter.viewHolder = null
        // feedVmObserver is assigned on bind whether or not the flag is on.
        feedVmObserver?.let {
            // The observer is removed from the view holder present at unbind time.
            viewHolder?.also { holder ->
                holder.feedVM?.feedLiveData()?.removeObserver(it)
            }
        }
        EventBusWrapper.unregister(eventDispatcher)
    }

    /**
     * Unlike onUnBind, this keeps the feed observer and the EventBus registration.
     */
    override fun onDestroy() {
        playerState?.let {
            it.aweme = null
            it.release()
            it.playVM = null
        }
        playController?.onDestroy()
    }

    override fun onRecycle() {
        // When the flag is off nothing is recycled; when it is on, later binds use an empty
        // fragment provider.
        if (AdRecycleFlags.needRecycleResource()) {
            playController?.onRecycle()
            fragmentHolder = EmptyFragmentProvider()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Settling, dragging and other states are ignored; only the idle state schedules
        // PageIdleCallback.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            val fragment = viewHolder?.videoItemParams?.fragment
            val position = getCurrentVideoPosition()
            val from = enterFrom
            val forward = FeedPositionHelper.isForward(fragment)
            FeedPositionHelper.log("onViewPagerIdle for on position $position, forward = $forward")
            FeedPositionHelper.runOnCurrentPageIdle(
                fragment,
                position,
                PageIdleCallback(fragment, from, forward)
            )
        }
    }

    fun getCurrentVideoPosition(): Int {
        // Returns 0 when there is no view holder or no item params.
        return viewHolder?.videoItemParams?.currentPosition ?: 0
    }
}
