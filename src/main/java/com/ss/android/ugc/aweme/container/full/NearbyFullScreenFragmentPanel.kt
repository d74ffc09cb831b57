/*
 * Runs the full-screen video feed for the nearby tab on top of FullFeedFragmentPanel, and acts as
 * the listener for diamond settings, city changes, login or logout, and item inserts. Refresh and
 * load results come in through onRefreshResult, onDataLoaded and onLoadMoreResult, which report
 * counts, mark the first video and push state into the nullable skylightViewModel's LiveData.
 * EventBus subscribers for collect, POI click, digg and share events all go through
 * updateCurrentAid. POI collect, diamond refresh and account events go through the shared
 * requestRefresh helper. An insert is two calls in order: prepareInsert sets emptyStatePending,
 * and onItemInserted then reads that flag to decide whether the pager jumps to the inserted index.
 */
package com.ss.android.ugc.aweme.container.full

import X.AccountTracker
import X.AwemeChangedEvent
import X.AwemeCollectSuccessEvent
import X.AwemeTypeChecker
import X.BubbleExperimentHelper
import X.CardCacheKeys
import X.CleanModeState
import X.DislikeAwemeEvent
import X.DislikeModeHolder
import X.EnterMethodInfo
import X.FakeCommentVideoEvent
import X.FakeLabelEvent
import X.FeedRequestSwitch
import X.InsertRequest
import X.LiveDataHelper
import X.LiveMixModeEvent
import X.NearbyAbility
import X.NearbyCityChangeListener
import X.NearbyClickPoiEvent
import X.NearbyConfig
import X.NearbyDiamondRefreshEvent
import X.NearbyDiamondStatus
import X.NearbyEventReporter
import X.NearbyFeedException
import X.NearbyFeedMonitor
import X.NearbyFeedPanel
import X.NearbyFirstVideoHolder
import X.NearbyFlags
import X.NearbyInitializer
import X.NearbyKeva
import X.NearbyLoadingEvent
import X.NearbyRefreshState
import X.NearbyRefreshablePanel
import X.NearbyTabState
import X.NearbyVideoPauseEvent
import X.PageVisibilityStore
import X.PlaybackEvent
import X.PlaybackTimer
import X.PlaybackTracker
import X.PoiCollectStatusEvent
import X.PoiComboCollectStatusEvent
import X.PreloadTask
import X.PreloadViewHolderDelay
import X.PreloadViewHolderExperiment
import X.PreloadViewHolderTask
import X.RefreshCallback
import X.ScrollToProfileEvent
import X.UriConverter
import X.VideoPlayerEvent

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Trace
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.locallife.aweme.groupon.bizmodule.undertake.manager.NewNearbyUndertakeManager
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.bizmodule.diamond.api.INearbyDiamondRequestor
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor
import com.ss.android.ugc.aweme.feed.event.OnDiggUpdateEvent
import com.ss.android.ugc.aweme.feed.listener.IInsertItemListener
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.NearbyCities
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.feed.panel.FullFeedFragmentPanel
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.im.service.model.ShareCompleteEvent
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.service.MainActivityTabServiceImpl
import com.ss.android.ugc.aweme.utils.EventBusWrapper

import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Intrinsics

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The protected no-argument constructor passes null and 0 to FullFeedFragmentPanel, so only
 * subclasses can create this panel.
 */
class NearbyFullScreenFragmentPanel protected constructor() : FullFeedFragmentPanel(null, 0), NearbyFeedPanel,
    NearbyRefreshablePanel, INearbyDiamondRequestor.INearbyDiamondRequestListener, NearbyCityChangeListener,
    IAccountService.ILoginOrLogoutListener, IInsertItemListener<Aweme> {

    /**
     * Holds the LiveData this panel writes to: enabled, textLiveData, indexLiveData,
     * pullingLiveData, stateLiveData, settingResponse, isCityChange and requestCount. Every access
     * in this class guards against null, so a missing view model only skips those UI updates.
     */
    @JvmField
    var skylightViewModel: NearbySkylightViewModel? = null
    /**
     * Holds the last aid recorded from a collect, POI click, digg or share event. It changes only
     * to a non-empty aid that differs from the current one, and only while
     * CardCacheKeys.canCache() is true.
     */
    @JvmField
    var currentAid: String? = null
    /**
     * Set the first time a non-empty refresh arrives, so that only that refresh's first item is
     * flagged as the nearby first video. Nothing in this class clears it.
     */
    @JvmField
    var firstVideoHandled = false
    /**
     * Written by prepareInsert before an insert and read by onItemInserted. When true,
     * onItemInserted moves the pager to the inserted index; onItemInserted then sets it back to
     * true after any in-range insert.
     */
    @JvmField
    var emptyStatePending = false

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun isNearbyActive(): Boolean {
        return NearbyService.instance.isNearbyEnabled()
    }

    /**
     * Treats a missing view model as not pending.
     */
    override fun isSkylightPending(): Boolean {
        return skylightViewModel?.pending ?: false
    }

    override fun onPlaybackStopped() {
        super.onPlaybackStopped()
        System.currentTimeMillis()
        PlaybackTracker.lazyInstance
        PlaybackTracker.setStopReason(PlaybackEvent.PLAY_FAILED)
        throw NullPointerException()
    }

    override fun onPlaybackResumed() {
        super.onPlaybackResumed()
        System.currentTimeMillis()
        PlaybackTracker.lazyInstance
        PlaybackTracker.setStopReason(PlaybackEvent.PLAY_FAILED)
        throw NullPointerException()
    }

    /**
     * Turns the skylight's enabled flag on while loading; onDataLoaded turns it off again once
     * data arrives.
     */
    override fun showLoading() {
        super.showLoading()
        val viewModel = skylightViewModel
        if (viewModel != null) {
            LiveDataHelper.setValueSafe(viewModel.enabled, true)
        }
    }

    /**
     * With the bubble V2 experiment on, the parent decides; otherwise the main activity's tab
     * service is asked, using the current activity.
     */
    override fun isUnderNearbyTab(): Boolean {
        return if (BubbleExperimentHelper.isEnableBubbleV2()) {
            super.isUnderNearbyTab()
        } else {
            MainActivityTabServiceImpl.get().isUnderNearbyTab(activity)
        }
    }

    /**
     * CleanModeState.get() is shared state that onRefreshResult also reads. It is switched off
     * here so that the clean-mode flag does not outlast this panel, and the panel also stops
     * listening for login and logout.
     */
    override fun onDestroy() {
        super.onDestroy()

        val state = CleanModeState.get()
        if (state.enabled) {
            state.enabled = false
        }

        AccountProxyService.get().removeLoginOrLogoutListener(this)
        AccountTracker.lazyInstance
        throw NullPointerException()
    }

    /**
     * Adds the time since PlaybackTimer.startMillis to the running total only while tracking. For
     * example, start 1000 and now 4500 add 3500 ms.
     */
    override fun onPause() {
        super.onPause()
        val tracking = PlaybackTimer.tracking
        if (tracking) {
            PlaybackTimer.totalMillis += System.currentTimeMillis() - PlaybackTimer.startMillis
        }
    }

    /**
     * Sets the skylight index to 4, then picks the enter method from the tab state: state 1 gives
     * method 1, and any other state gives 2. For example, state 3 posts EnterMethodInfo(2, 2,
     * "refresh").
     */
    fun refreshSkylight() {
        skylightViewModel?.indexLiveData?.value = 4
        val state = (NearbyTabState.stateLazy.value as Number).toInt()
        val method: Int = if (state == 1) 1 else 2
        skylightViewModel?.pullingLiveData?.value = EnterMethodInfo(method, 2, "refresh")
    }

    /**
     * Returns false without an activity. Otherwise it looks up NearbyAbility scoped to the
     * activity cast to LifecycleOwner, and an ability that is absent also gives false.
     */
    override fun isAbilityActive(): Boolean {
        if (activity == null) return false
        return AbilityManager.INSTANCE.get(NearbyAbility::class.java, activity as LifecycleOwner)?.isActive() ?: false
    }

    /**
     * Reports a feed count of 0 and marks the load finished before the view check, so reporting
     * happens even when the view is gone.
     */
    override fun showLoadEmpty() {
        super.showLoadEmpty()
        NearbyInitializer.reportFeedCount(0)
        NearbyEventReporter.markLoadFinished(getEventType())

        if (!isViewValid()) return
        // Drops items left from an earlier load and turns off load-more, so the empty state does
        // not sit over stale videos. The tab helper is told first, but only when the panel is
        // visible.
        if (feedAdapter != null && feedAdapter.count > 0) {
            if (userVisibleHint) {
                nearbyTabHelper.notifyVisible()
            }

            feedAdapter.setData(emptyList())
            feedAdapter.setHasMore(false)
        }

        if (isPlaying) {
            onPlaybackStopped()
            throw NullPointerException()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFakeCommentVideoEvent(event: FakeCommentVideoEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onFakeLabelEvent(event: FakeLabelEvent) {
        throw NullPointerException()
    }

    /**
     * Mask 60 is 0x3C, and 0x3C & 0x10 = 0x10, so requestRefresh treats the callback as left out.
     * Skylight refresh is on and city append is off.
     */
    override fun refreshFeed(needRefreshCity: Boolean) {
        requestRefresh(this, needRefreshCity, true, false, 0, null, 60)
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAwemeCollectSuccessEvent(event: AwemeCollectSuccessEvent) {
        updateCurrentAid(event.aid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNearbyClickPoiAnchorEvent(event: NearbyClickPoiEvent) {
        // The event's aweme may be null; updateCurrentAid then receives null and returns without
        // changing anything.
        updateCurrentAid(event.aweme?.aid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnDiggUpdateEvent(event: OnDiggUpdateEvent) {
        // Only a digg is recorded; an undigg leaves currentAid alone.
        if (event.isDigg) {
            updateCurrentAid(event.aid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareCompleteEvent(event: ShareCompleteEvent) {
        updateCurrentAid(event.aid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiamondStatus(event: NearbyLoadingEvent?) {
        if (event != null && event.state == 0) {
            NearbyDiamondStatus
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePoiCollectStatus(event: PoiCollectStatusEvent?) {
        if (event != null) {
            // Mask 52 is 0x34, which has bit 0x10 set, so the callback is dropped. Scene 1 is
            // passed with every switch off.
            requestRefresh(this, false, false, false, 1, null, 52)
            throw NullPointerException()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePoiComboCollectStatus(event: PoiComboCollectStatusEvent?) {
        if (event != null) {
            // Same request as the single-POI collect handler: scene 1, mask 52.
            requestRefresh(this, false, false, false, 1, null, 52)
            throw NullPointerException()
        }
    }

    override fun onLoadFailed(e: Exception) {
        if (!NearbyFlags.ready) {
            NearbyConfig.holder
            throwUninitialized()
            throw NullPointerException()
        }

        // Reached only when NearbyFlags.ready is true; it clears the skylight's capsule text.
        skylightViewModel?.textLiveData?.value = ""
    }

    override fun onAwemeChanged(event: AwemeChangedEvent?) {
        val currentId = feedAdapter?.getItem(0)?.aid
        if (currentId == event?.awemeId) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Only the visible case is written to PageVisibilityStore; becoming hidden does not reset the
     * TAB_NEARBY entry here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val type = NearbyPageType.TAB_NEARBY
            PageVisibilityStore.instance.setPageVisible(type, true)
        }
        if (activity != null) {
            throw NullPointerException()
        }
    }

    /**
     * The load is marked finished for both error kinds. A NearbyFeedException only stops the
     * swipe-refresh spinner, and only while the view is valid, and it bypasses the parent's error
     * UI; any other exception goes to the parent.
     */
    override fun showLoadError(e: Exception?) {
        NearbyEventReporter.markLoadFinished(getEventType())
        if (e is NearbyFeedException) {
            if (!isViewValid()) return
            mSwipeRefreshLayout.setRefreshing(false)
            return
        }
        super.showLoadError(e)
    }

    /**
     * The parent handles the error first, then the initializer records the failure. The toast
     * needs a context, so it is shown only while the view is valid.
     */
    override fun showLoadMoreError(e: Exception?) {
        super.showLoadMoreError(e)
        NearbyInitializer.onLoadMoreFailed()

        if (!isViewValid()) return
        DmtToast.makeNegativeToast(context, 2131849451).show()
    }

    /**
     * Rejects null, empty and repeated aids before the cache check. For example, with currentAid
     * "a1", an event carrying "a1" returns at the first test.
     */
    fun updateCurrentAid(aid: String?) {
        if (aid == null || aid.isEmpty() || aid == currentAid) {
            return
        }
        if (!CardCacheKeys.canCache()) {
            return
        }
        currentAid = aid
    }

    /**
     * Messages 10001, 10002 and 10003 are consumed here and never reach the parent's handler; a
     * null message and any other code fall through to super.
     */
    override fun handleMsg(message: Message?) {
        if (message != null) {
            when (message.what) {
                10001, 10002, 10003 -> return
            }
        }
        super.handleMsg(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNearbyVideoPause(event: NearbyVideoPauseEvent) {
        CrashlyticsWrapper.log(4, "BaseListFragmentPanel", "handleNearbyVideoPlay: $event")
        if (event.isPaused) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * The parent handles the dislike first. The rest applies only when the event's activityHash
     * matches this panel's activity, so events from other activities are ignored, and a detached
     * panel also returns.
     */
    @Subscribe
    override fun onDislikeAwemeEvent(event: DislikeAwemeEvent) {
        super.onDislikeAwemeEvent(event)
        val currentActivity = activity ?: return
        if (event.activityHash != currentActivity.hashCode()) {
            return
        }

        val command = CleanModeExecutor.INSTANCE.getCleanModeCommand(getFragment(), getEventType())
        if (command?.scene != "familiar_pinch") {
            throwUninitialized()
            throw NullPointerException()
        }
    }

    @Subscribe
    fun onLiveMixModeEvent(event: LiveMixModeEvent) {
        val command = CleanModeExecutor.INSTANCE.getCleanModeCommand(getFragment(), getEventType())
        if (command?.scene != "familiar_pinch") {
            throw NullPointerException()
        }
    }

    /**
     * The time is taken before any checks, so the reported duration ends when the event arrived.
     * When the tracker is not playing or has no player, the stop reason becomes JUMP_OTHER_TAB and
     * the duration is reported under that reason's event name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToProfileEvent(event: ScrollToProfileEvent) {
        val currentTime = System.currentTimeMillis()

        PlaybackTracker.lazyInstance
        if (!PlaybackTracker.isPlaying || !PlaybackTracker.isPlayerCreate) {
            val from = PlaybackEvent.JUMP_OTHER_TAB
            feedAdapter?.getItem(0)
            PlaybackTracker.setStopReason(from)
            PlaybackTracker.reportDuration(currentTime, from.eventName())
        }

        // Set on every scroll-to-profile event, whatever the playback state.
        skylightViewModel?.requestCount?.value = 7
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tryRequestNearbySetting(event: NearbyDiamondRefreshEvent?) {
        // A null event is ignored without logging or requesting.
        if (event == null) {
            return
        }

        CrashlyticsWrapper.log("NearbyDiamondRefreshEvent() event = [form=null]")
        // Mask 40 is 0x28, and 0x28 & 0x10 = 0, so the callback argument, null here, is kept as
        // given. City append is on and scene is 0.
        requestRefresh(this, false, false, true, 0, null, 40)
        throw NullPointerException()
    }

    override fun onSettingLoaded(response: NearbySettingResponse) {
        if (!NearbyFlags.ready) {
            NearbyConfig.holder
            throwUninitialized()
            throw NullPointerException()
        }

        // Only a response with diamondCardDsl set and diamondDsl null goes past this check.
        if (response.diamondCardDsl == null || response.diamondDsl != null) {
            throwUninitialized()
            throw NullPointerException()
        }

        val viewModel = skylightViewModel
        val settingResponse = viewModel?.settingResponse
        if (settingResponse != null) {
            // setValueSafe publishes the response only when the view model and its settingResponse
            // LiveData both exist.
            LiveDataHelper.setValueSafe(settingResponse, response)
        }
    }

    override fun onVideoPlayerEvent(event: VideoPlayerEvent) {
        super.onVideoPlayerEvent(event)
        // The parent sees every player event; this panel goes on to inspect only "homepage_fresh"
        // ones.
        if (event.eventType != "homepage_fresh") {
            return
        }
        val status = event.status
        if (status == 2) {
            throw NullPointerException()
        }
        if (status == 7) {
            throw NullPointerException()
        }
        val firstAid = feedAdapter?.getItem(0)?.aid
        if (firstAid == event.aid) {
            CrashlyticsWrapper.log("nearby full, first video status:  " + event.status)
            throw NullPointerException()
        }
    }

    override fun prepareInsert(request: InsertRequest<Aweme>) {
        val items = request.items
        // Number of items that carry a POI card or a nearby life card.
        val cardCount: Int? = items?.count { aweme ->
            aweme != null && (aweme.poiDcardStruct != null || aweme.nearbyLifeCardStruct != null)
        }
        // The flag becomes true when some item has neither a POI card nor a nearby life card. A
        // null list compares null with null, and an empty list compares 0 with 0, so both give
        // false. For example, 3 items with 2 cards compare 2 with 3, giving true.
        emptyStatePending = cardCount != items?.size
        // One unsupported item returns early and keeps the value set above. Only when every item
        // is supported is the flag cleared.
        if (items != null && !items.isEmpty()) {
            for (aweme in items) {
                if (!AwemeTypeChecker.isSupported(aweme)) {
                    return
                }
            }
            emptyStatePending = false
        }
    }

    override fun onCitySelected(cityBean: NearbyCities.CityBean, id: Int) {
        throwUninitialized()
        throw NullPointerException()
    }

    override fun onLoadMoreResult(list: List<Aweme>, hasMore: Boolean) {
        super.onLoadMoreResult(list, hasMore)
        // Preloads the new page on the IO scheduler, after the parent has added it, so the work
        // stays off the main thread.
        Schedulers.io().scheduleDirect(PreloadTask(list))
        if (!hasMore) {
            throwUninitialized()
            throw NullPointerException()
        }
    }

    override fun onItemInserted(list: List<Aweme>?, index: Int) {
        // An empty adapter takes the list as its whole data; otherwise the list is inserted at
        // index.
        if (feedAdapter.count == 0) {
            feedAdapter.setData(list)
        } else {
            feedAdapter.insertList(list, index, 1, true)
        }

        // The pager moves only for an index inside the adapter and only when prepareInsert left
        // the flag true. After that the flag is set to true for the next insert.
        if (index >= 0 && index < feedAdapter.count) {
            if (emptyStatePending) {
                viewPager.setCurrentItem(index)
            }
            emptyStatePending = true
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (context == null) {
            throwUninitialized()
            throw NullPointerException()
        }
        UriConverter.bind(1, context)
        UriConverter.preload(1, context)
        throwUninitialized()
        throw NullPointerException()
    }

    override fun onDataLoaded(data: List<*>?, hasMore: Boolean) {
        super.onDataLoaded(data, hasMore)
        // Turns the skylight's enabled flag off, undoing showLoading.
        val diamondViewModel = skylightViewModel
        if (diamondViewModel != null) {
            LiveDataHelper.setValueSafe(diamondViewModel.enabled, false)
        }

        val viewModel = skylightViewModel
        val stateLiveData = viewModel?.stateLiveData
        if (stateLiveData != null) {
            val value = stateLiveData.value
            // Moves a pending state 1 to 2 while keeping type and enterMethod. For example, (1, 3,
            // "x") becomes (2, 3, "x").
            if (value != null && value.state == 1) {
                stateLiveData.value = EnterMethodInfo(2, value.type, value.enterMethod)
            }
        }
        viewModel?.getCurrentAweme()
        NearbyFeedMonitor.onDataLoaded()
        // The pending loaded event is consumed once: the flag is cleared before
        // NearbyLoadingEvent(1) is posted, so a repeated load posts nothing. The loading flag is
        // cleared in every case.
        if (NearbyDiamondStatus.pendingLoadedEvent) {
            NearbyDiamondStatus.pendingLoadedEvent = false
            EventBusWrapper.post(NearbyLoadingEvent(1))
        }
        NearbyDiamondStatus.loading = false
        throw NullPointerException()
    }

    /**
     * After the parent removes the item, the capsule text is rebuilt from the now-current aweme,
     * and a missing or empty title clears it to null. Any Throwable here is swallowed, so a failed
     * title lookup does not disrupt the deletion.
     */
    override fun onItemDeletedNew(position: Int, aid: String?) {
        super.onItemDeletedNew(position, aid)
        try {
            val aweme = resolve(getCurrentAweme())
            if (!TextUtils.isEmpty(aweme?.nearbyCapsuleTitle)) {
                skylightViewModel?.textLiveData?.value = aweme?.nearbyCapsuleTitle
            } else {
                skylightViewModel?.textLiveData?.value = null
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onRefreshResult(data: List<Aweme?>, hasMore: Boolean) {
        // Records the refresh state, the first item (null for an empty list) and the item count
        // before anything else runs.
        NearbyRefreshState.refreshed = true
        NearbyFirstVideoHolder.firstVideo = data.firstOrNull()
        NearbyEventReporter.of(getEventType()).setCount(data.size)

        // Flags only the first item of the first non-empty refresh; later refreshes leave their
        // first item unflagged.
        if (!firstVideoHandled && !data.isEmpty()) {
            data[0]?.isNearbyFirstVideo = true
            firstVideoHandled = true
        }

        if (!data.isEmpty()) {
            NewNearbyUndertakeManager.Companion
            throwUninitialized()
            throw NullPointerException()
        }

        super.onRefreshResult(data, hasMore)
        NearbyInitializer.reportFeedCount(data.size)

        val viewModel = skylightViewModel
        if (viewModel != null) {

            // Runs only when the view model is pending and clean mode is on, so isClean is true on
            // this path. A live aweme enters dislike mode, and anything else opens clean mode. A
            // holder that implements DislikeModeHolder is then told about the change as well.
            if (viewModel.pending && CleanModeState.get().enabled) {
                val isClean = CleanModeState.get().enabled
                val holder = currentHolder()
                val aweme = holder?.getAweme()
                if (holder != null && aweme != null && aweme.isLive()) {
                    currentHolder()?.enterDislikeMode(isClean)
                } else {
                    currentHolder()?.openCleanMode(isClean)
                }

                val currentAwemeHolder = currentHolder()
                if (currentAwemeHolder is DislikeModeHolder) {
                    currentAwemeHolder.onCleanModeChanged(isClean)
                }
            }

            // Set to true on every refresh that has a view model, whether or not clean mode ran.
            viewModel.isCityChange.value = true
            System.currentTimeMillis()
        }
        NearbyKeva.store
        throwUninitialized()
        throw NullPointerException()
    }

    override fun preloadViewHolder(adapter: AbstractFeedAdapter?, handler: Handler?, index: Int) {
        // With the experiment on, the parent's preload is skipped and a PreloadViewHolderTask is
        // posted after the configured delay. The trace section covers only the posting, not the
        // task, and a null handler schedules nothing.
        if (PreloadViewHolderExperiment.isEnabled()) {
            Trace.beginSection("preloadViewHolder:NearBy")
            handler?.postDelayed(
                PreloadViewHolderTask(this, adapter),
                (PreloadViewHolderDelay.delayLazy.value as Number).toLong()
            )
            Trace.endSection()
            return
        }
        super.preloadViewHolder(adapter, handler, index)
    }

    override fun onAccountResult(type: Int, result: Boolean, errorCode: Int, user: User?) {
        // Account results 1, 2 and 3 each refresh the feed without refreshing the city; any other
        // type is ignored.
        when (type) {
            1 -> {
                refreshFeed(false)
                throw NullPointerException()
            }
            2 -> {
                refreshFeed(false)
                throw NullPointerException()
            }
            3 -> {
                refreshFeed(false)
                throw NullPointerException()
            }
        }
    }

    override fun onPanelIdle() {}

    override fun getListenerTag(): String {
        return "NearbyFullScreenFragmentPanel"
    }

    companion object {
        // Raised where a lateinit property is read before it was set.
        @JvmStatic
        fun throwUninitialized() {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        // Bit 0x10 of defaultMask marks the callback as left out by the caller.
        @JvmStatic
        fun requestRefresh(
            panel: NearbyFullScreenFragmentPanel,
            isThroughLocation: Boolean,
            refreshSkylight: Boolean,
            appendCity: Boolean,
            scene: Int,
            marker: RefreshCallback?,
            defaultMask: Int
        ) {
            // The callback is replaced with null whenever bit 0x10 is set. For example, 52 & 0x10
            // = 0x10 drops it, while 40 & 0x10 = 0 keeps it.
            var callback = marker
            if ((defaultMask and 0x10) != 0) {
                callback = null
            }
            if (!FeedRequestSwitch.enabled) {
                throw NullPointerException()
            }
            throwUninitialized()
            throw NullPointerException()
        }
    }
}
