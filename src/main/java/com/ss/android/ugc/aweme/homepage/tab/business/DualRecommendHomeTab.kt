/*
 * Implements a home tab that hosts a dual recommendation feed, tracked under the page name
 * "homepage_square", and ties its lifecycle hooks to analytics events and to a persisted
 * user-interest state. onTabCreated subscribes to page selection, bottom-tab changes and app
 * backgrounding, and onTabDestroy releases the listener and subscription it stored. Entering runs
 * recordEnter, which stamps enterTime and normalises enterMethod. Leaving runs recordExit, which
 * may count qualifying exits toward an "enter_effective_status" flag, reports the exit and then
 * clears enterMethod. updateConsecutiveExitCount reads enterMethod and enterTime, so on exit it
 * must run before they are cleared; the preload hooks time fragment pre-creation and send a
 * sampled monitor event.
 */
package com.ss.android.ugc.aweme.homepage.tab.business

import X.AutoExitReason
import X.AwemeEventEnterMethod
import X.BaseHomeTab
import X.C2AcViewModelGetter
import X.C2EasyCloseExperiment
import X.C2EasyCloseStore
import X.C2EnterKeva
import X.C2EventHelper
import X.C2MonitorEvent
import X.C2MonitorSampleConfig
import X.C2OtherEntranceEnabledChecker
import X.C2OtherEntranceViewModelGetter
import X.C2PreviewFeatureChecker
import X.C2PreviewViewModelGetter
import X.C2PreviewViewModelUtils
import X.C2SettingsManager
import X.C2SoundDataHelper
import X.C2UserInterestHelper
import X.DualFeedFragment
import X.DualTabEnterTask
import X.EnterExtraMobTask
import X.ExitExtraMobTask
import X.GlobalTabDelegate
import X.HomePageDataViewModelGetter
import X.HomeTabBottomIconViewModelProvider
import X.HomeTabMobDefaults
import X.KeVaConfig
import X.PageEventTracker
import X.PageType
import X.RecordAndCheckExitModeEnum
import X.TabChangeListener
import X.TabFragmentParams
import X.ThreadLooperHelper

import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.services.apm.api.EnsureManager
import com.im.infra.utils.setValueSafely
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.tab.IEnterTabPredict
import com.ss.android.ugc.aweme.api.tab.TabContext
import com.ss.android.ugc.aweme.api.tab.ability.EnterPossibility
import com.ss.android.ugc.aweme.api.tab.ability.TabMobParams
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.c2_base.viewmodel.C2SelectedBtnStatusVM
import com.ss.android.ugc.aweme.c2feed.helper.C2OtherEntranceViewModel
import com.ss.android.ugc.aweme.c2feed.viewmodel.C2AcViewModel
import com.ss.android.ugc.aweme.c2feed.viewmodel.C2PreviewViewModel
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.api.IFeedC2RecommendService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.api.HomeTabService
import com.ss.android.ugc.aweme.homepage.api.constant.MainPageMobEvent
import com.ss.android.ugc.aweme.homepage.api.data.HomePageDataViewModel
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.logger.ColdBootLogger
import com.ss.android.ugc.aweme.mute.mutebusiness.serviceimpl.MuteModeServiceImpl
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.utils.isTrue
import com.ss.android.ugc.aweme.utils.toInt
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import io.reactivex.disposables.Disposable

import kotlin.random.Random

/**
 * Also implements IEnterTabPredict, but the predict hooks at the end of the class opt out of every
 * prediction.
 */
class DualRecommendHomeTab(tabContext: TabContext) : BaseHomeTab(tabContext), IEnterTabPredict {
    /**
     * Wall-clock milliseconds of the latest recordEnter; updateConsecutiveExitCount subtracts it
     * from now to judge how long the visit lasted.
     */
    @JvmField
    var enterTime = 0L
    /**
     * Normalised enter method set by recordEnter and read by reportExitHomepageSquare and
     * updateConsecutiveExitCount; recordExit resets it to null after reporting.
     */
    @JvmField
    var enterMethod: String? = null
    /**
     * Listener registered in onTabCreated and kept so that onTabDestroy can remove the same
     * instance.
     */
    @JvmField
    var tabChangeListener: TabChangeListener? = null

    /**
     * Background-event subscription; the null check in onTabCreated stops a repeated create from
     * subscribing twice, and onTabDestroy disposes it and sets it to null.
     */
    @JvmField
    var appBackgroundDisposable: Disposable? = null

    /**
     * These view models are resolved lazily on first read, so a lookup happens only when a method
     * such as onEnter or isDarkMode needs it, and each value may be null.
     */
    @JvmField
    val homePageDataViewModel: Lazy<HomePageDataViewModel?> = lazy(HomePageDataViewModelGetter(this))

    @JvmField
    val c2AcViewModel: Lazy<C2AcViewModel?> = lazy(C2AcViewModelGetter(this))

    @JvmField
    val c2PreviewViewModel: Lazy<C2PreviewViewModel?> = lazy(C2PreviewViewModelGetter(this))

    @JvmField
    val c2OtherEntranceViewModel: Lazy<C2OtherEntranceViewModel?> = lazy(C2OtherEntranceViewModelGetter(this))

    /**
     * onTabCreated 中处理一次性事件逻辑
     */
    override fun onTabCreated(bundle: Bundle?) {
        // All registration is skipped when isSupport() is false, so the fields can still be null
        // at destroy time, and onTabDestroy reaches them only through safe calls.
        if (GlobalTabDelegate.isSupport()) {
            getActivity()?.let {
                val scrollStateManager = ScrollSwitchStateManager.get(it)
                // Each pager selection is forwarded to the feed fragment, which
                // getAttachedFragment returns only while that fragment is added.
                scrollStateManager.observePageSelected(it, object : Observer<Int> {
                    override fun onChanged(value: Int) {
                        scrollStateManager.getPagerNameByIndex(value)
                        getAttachedFragment()?.onPageSelected()
                    }
                })
            }
            // 代理监听底Tab切换
            val ability = EzHomePage.getMPFTabChangeAbility()
            // apply stores the listener before it is registered, so the instance kept in
            // tabChangeListener is the one later removed.
            ability?.let {
                it.observeAllTabChange(
                    null,
                    TabChangeListener(this).apply { tabChangeListener = this }
                )
            }

            if (appBackgroundDisposable == null) {
                val backgroundObservable = AppMonitor.getAppEnterBackgroundOb()
                // Sending the app to the background is treated like leaving, so it feeds the same
                // consecutive-exit logic; errors from the stream are only printed.
                appBackgroundDisposable = backgroundObservable.subscribe(
                    {
                        updateConsecutiveExitCount()
                    },
                    {
                        it.printStackTrace()
                    })
            }
        }
    }

    /**
     * onTabDestroy 中处理一次性事件逻辑
     */
    override fun onTabDestroy(bundle: Bundle?) {
        // Disposing and then nulling the field lets a later onTabCreated subscribe again.
        appBackgroundDisposable?.dispose()
        appBackgroundDisposable = null
        // 取消监听底Tab切换
        tabChangeListener?.run {
            val ability = EzHomePage.getMPFTabChangeAbility()
            ability?.removeAllTabChangeListener(this)
        }
    }

    /**
     * Gets the feed fragment from the recommend service and tags it with an event type, trying
     * eventType, then tabName, then the empty string. Existing arguments are kept, and only this
     * key is overwritten.
     */
    override fun fragment(params: TabFragmentParams): Fragment {
        val fragmentCommonImpl = ServiceManager.get().getService(IFeedC2RecommendService::class.java)
            .getFragmentCommonImpl()
        val arguments = fragmentCommonImpl.arguments ?: Bundle()
        arguments.putString(
            "com.ss.android.ugc.aweme.intent.extra.EVENT_TYPE",
            tabContext.eventType ?: tabContext.tabName ?: ""
        )
        fragmentCommonImpl.arguments = arguments
        return fragmentCommonImpl
    }

    /**
     * 页面进入时处理逻辑
     */
    override fun onEnter(bundle: Bundle?) {
        // DualTabEnterTask is posted only when the init value is 0 or below, or equals 5. The same
        // condition is reported as an unexpected enter further down.
        if (GlobalTabDelegate.getInit() <= 0 || GlobalTabDelegate.getInit() == 5) {
            ThreadUtils.post(DualTabEnterTask.INSTANCE)
        }

        // The current tab name is set before the feed service is forced to switch to C2.
        homePageDataViewModel.value?.setCurrentTabName("homepage_square")

        val feedService =
            ServiceManager.get().getService(IFeedC2RecommendService::class.java)

        // 不管当前页面是什么状态，强制切为C2
        feedService?.switchToC2(true)

        // The unexpected state is logged and reported, but entry still goes on and
        // lastClickPosition is still reset.
        if (GlobalTabDelegate.getInit() <= 0 || GlobalTabDelegate.getInit() == 5) {
            val e = Exception("unexpected DualRecommendHomeTab onEnter")
            ALog.e("DualRecommendHomeTab", "unexpected enter dual rec tab.", e)
            EnsureManager.ensureNotReachHere(e, "unexpected enter dual rec tab.")
        }
        // A value of -1 makes getExtraMobParams leave out click_position until a positive position
        // is set again.
        lastClickPosition = -1
    }

    /**
     * This overload only does bookkeeping through recordEnter and sends no event. The enter_from
     * and enter_method extras come from the bundle and are null when absent.
     */
    override fun onEnter(bundle: Bundle?, enterMethod: String) {
        recordEnter(enterMethod, bundle?.getString("enter_from"), bundle?.getString("enter_method"))
    }

    /**
     * Returns the fragment only when it is a DualFeedFragment and is currently added; a detached
     * fragment or any other type gives null.
     */
    fun getAttachedFragment(): DualFeedFragment? {
        var attachedFragment: DualFeedFragment? = null
        val fragment: Fragment? = tabContext.fragmentRef?.get()
        if (fragment is DualFeedFragment) {
            attachedFragment = fragment
        }
        return if (tabContext.fragmentRef?.get()?.isAdded == true) attachedFragment else null
    }

    /**
     * Turns every bundle extra into its string form, with null values becoming empty strings, so
     * recordExit can read enter_from from the map.
     */
    override fun onLeave(bundle: Bundle?, exitMethod: String) {
        val map = linkedMapOf<String, String>()
        bundle?.keySet()?.forEach { key ->
            map[key] = bundle.get(key)?.toString().orEmpty()
        }
        recordExit(exitMethod, map)
    }

    /**
     * When HomeTabService disallows mob for this tab, all exit bookkeeping is skipped, not only
     * the event.
     */
    override fun onExitMob(map: Map<String, String>, exitMethod: String) {
        // 如果配置了不上报此事件，直接return
        if (!HomeTabService.canTabMobEnter(tabId())) {
            return
        }
        recordExit(exitMethod, map)
    }

    /**
     * Disables the bottom-right icon, posts extra exit mob work to a background looper, may update
     * the interest state, and then sends exit_homepage_square. A null or empty exitMethod falls
     * back to the map's enter_from for reporting: exitMethod "" with enter_from "push" reports
     * "push".
     */
    fun recordExit(exitMethod: String?, map: Map<String, String>) {
        // 更新右下角图标状态
        val mCurrentItemBottomRightIconViewModel = HomeTabBottomIconViewModelProvider.get(getActivity())
        mCurrentItemBottomRightIconViewModel?.iconEnabled?.setValue(false)
        val handler: Handler = TransmitHandler(ThreadLooperHelper.getBackgroundLooper())
        QmiHandler.setName2(handler, "DualRecommendHomeTab_exitExtraMob")
        handler.post(ExitExtraMobTask(this, exitMethod))
        val mExitMethod = if (exitMethod.isNullOrEmpty()) (map["enter_from"] ?: "") else exitMethod
        // 成熟用户low state判断
        val enabled = KeVaConfig.get().maturedUserLogicEnabled()
        // The interest logic runs only when maturedUserLogicEnabled returns a value above 0. In
        // that case updateConsecutiveExitCount runs for any exit method, while the click-time
        // bookkeeping needs one of the six listed exit reasons.
        if (enabled > 0) {
            if (exitMethod == AutoExitReason.REPEAT_CLICK_TOP_TAB.value ||
                exitMethod == AutoExitReason.REPEAT_CLICK_BOTTOM_TAB.value ||
                exitMethod == AutoExitReason.PINCH_ZOOM_IN.value ||
                exitMethod == AutoExitReason.HOMEPAGE_CONTROL.value ||
                exitMethod == AutoExitReason.CLICK_BUTTON.value ||
                exitMethod == AutoExitReason.CLICK_BACK_KEY.value
            ) {
                // 记录特定方式的退出，次数达到阈值且不在保护期内时进入有效状态
                val exitMode = RecordAndCheckExitModeEnum.EXIT_C2_IN_SPECIFIC_MODE
                C2UserInterestHelper.ensureInitialized()
                // Once the effective status is true, further qualifying exits are not recorded
                // until updateConsecutiveExitCount sets it back to false.
                if (!C2UserInterestHelper.getKeVaSpInstance().getBoolean("enter_effective_status", false)) {
                    val currentTime = System.currentTimeMillis()
                    val clickTimeSet = C2UserInterestHelper.getKeVaSpInstance()
                        .getStringSet("card_click_time_set", emptySet())
                    // The stored entries are millisecond timestamps kept as strings. Only those
                    // within clickWindowDays of now are kept: a 3-day window keeps entries at most
                    // 259200000 ms old. The current time is then appended.
                    val clickTimes = clickTimeSet.sorted().filter {
                        currentTime - it.toLong() <= KeVaConfig.get().clickWindowDays() * 86400000L
                    }.toMutableList()
                    clickTimes.add(currentTime.toString())
                    // Only one entry is dropped, from the front of the list. With a threshold of
                    // 3, four entries go back down to three.
                    if (clickTimes.size > KeVaConfig.get().clickCountThreshold()) {
                        clickTimes.removeAt(0)
                    }
                    // Converting to a set merges equal timestamps, so two exits in the same
                    // millisecond count once.
                    val newClickTimeSet = clickTimes.toSet()
                    // With EXIT_C2_IN_SPECIFIC_MODE the reference time is the current time itself;
                    // any other mode reads the stored exit_c2_time.
                    val lastTime = when (exitMode) {
                        RecordAndCheckExitModeEnum.EXIT_C2_IN_SPECIFIC_MODE -> currentTime
                        else -> C2UserInterestHelper.getKeVaSpInstance().getLong("exit_c2_time", 0L)
                    }
                    var becameEffective = false
                    // Becoming effective needs at least clickCountThreshold timestamps in the set
                    // and a reference time inside the click window.
                    if (newClickTimeSet.size >= KeVaConfig.get().clickCountThreshold() &&
                        currentTime - lastTime <= KeVaConfig.get().clickWindowDays() * 86400000L
                    ) {
                        val protectionStartTime = C2UserInterestHelper.getKeVaSpInstance()
                            .getLong("exit_protection_start_time", 0L)
                        // A protection start of 0 or less counts as no protection. Otherwise more
                        // than exitProtectionDays must have passed: with 2 days, that means over
                        // 172800000 ms.
                        if (currentTime - protectionStartTime > KeVaConfig.get().exitProtectionDays() * 86400000L ||
                            protectionStartTime <= 0L
                        ) {
                            // On success the click set and the exit time are cleared, so counting
                            // starts from nothing if the status later drops back to false.
                            C2UserInterestHelper.getKeVaSpInstance().storeBoolean("enter_effective_status", true)
                            C2UserInterestHelper.getKeVaSpInstance().storeStringSet("card_click_time_set", emptySet())
                            C2UserInterestHelper.getKeVaSpInstance().storeLong("exit_c2_time", 0L)
                            C2UserInterestHelper.changePageEnterState(true)
                            becameEffective = true
                        }
                    }
                    // Otherwise the trimmed click times are saved, together with this exit time
                    // when the mode is the specific one.
                    if (!becameEffective) {
                        if (exitMode == RecordAndCheckExitModeEnum.EXIT_C2_IN_SPECIFIC_MODE) {
                            C2UserInterestHelper.getKeVaSpInstance().storeLong("exit_c2_time", currentTime)
                        }
                        C2UserInterestHelper.getKeVaSpInstance().storeStringSet("card_click_time_set", newClickTimeSet)
                    }
                }
            }
            // This runs before enterMethod is cleared below, because updateConsecutiveExitCount
            // checks enterMethod.
            updateConsecutiveExitCount()
        }

        reportExitHomepageSquare(mExitMethod)
        // Cleared only after reporting, so reportExitHomepageSquare still sees the enter method.
        enterMethod = null
    }

    /**
     * The exit value click_bottom_tab is mapped to click_button_icon. The raw enter strings
     * click_button_icon and click_hot_tab are mapped to their enum values, and any other value,
     * null included, passes through unchanged.
     */
    fun reportExitHomepageSquare(exitMethod: String) {
        var mExitMethod = exitMethod
        if (mExitMethod == "click_bottom_tab") {
            mExitMethod = "click_button_icon"
        }
        var mEnterMethod = enterMethod
        mEnterMethod = if (mEnterMethod == "click_button_icon") {
            AwemeEventEnterMethod.C2_RECOMMEND_CLICK_HOMEPAGE_HOME.value
        } else if (mEnterMethod == "click_hot_tab") {
            AwemeEventEnterMethod.CLICK_HOMEPAGE_HOT_CONTAINER.value
        } else {
            mEnterMethod
        }
        val landingParams = EventMapBuilder.newBuilder()

        val gestureOperatorFragment = getAttachedFragment()
        if (gestureOperatorFragment != null) {
            gestureOperatorFragment.getPageContext().mobDispatcher
        }
        // The process id read here is the one stored when the enter event's parameters were built
        // in getExtraMobParams.
        landingParams.appendParam("process_id", PageEventTracker.getProcessId("homepage_square"))
        landingParams.appendParam("enter_method", mEnterMethod)
        landingParams.appendParam("exit_method", mExitMethod)
        // Interest and search fields are added only when the page event data currently holds them.
        PageEventTracker.getPageEventData("homepage_square").interestLabel?.let {
            landingParams.appendParam("interest_id", it.interestId)
            landingParams.appendParam("interest_label", it.interestLabel)
            landingParams.appendParam("interest_gid_id", it.interestGidId)
            landingParams.appendParam("interest_card_unique_id", it.interestCardUniqueId)
            landingParams.appendParam("interest_gid_list", it.interestGidList)
        }
        PageEventTracker.getPageEventData("homepage_square").searchInfo?.let {
            landingParams.appendParam("search_id", it.searchId)
            landingParams.appendParam("search_keyword", it.searchKeyword)
            landingParams.appendParam("search_result_id", it.searchResultId)
        }
        MobClickHelper.onEventV3("exit_homepage_square", landingParams.builder())
    }

    /**
     * 处理新版埋点：进入 “推荐-副推” Tab
     */
    override fun onEnterMob(map: Map<String, String>, enterMethod: String) {
        // recordEnter runs first, so enterTime, enterMethod and dualSceneEnterMethod are set
        // before the event is built.
        recordEnter(enterMethod = enterMethod, enterFrom = map["enter_from"], enterMethodStr = map["enter_method"])

        var mEnterMethod = enterMethod
        // The reported enter_from is derived as follows. A repeat bottom-tab click becomes
        // click_button_icon. An empty method takes the map's enter_from, or the empty string.
        // landing takes enter_from when it is present and stays landing otherwise.
        if (enterMethod == "click_bottom_tab") { //底tab再点
            mEnterMethod = "click_button_icon"
        } else if (mEnterMethod.isEmpty()) { //默认进入/未知，mEnterMethod 取值为 enter_from（谁带我来的）
            mEnterMethod = map["enter_from"] ?: ""
        } else if (enterMethod == "landing") {
            mEnterMethod = map["enter_from"] ?: enterMethod
        }
        val activity = getActivity()
        val landingParams: EventMapBuilder = EventMapBuilder.newBuilder()
        C2EventHelper.appendLogPbParams(landingParams, activity)
        landingParams.appendParam("process_id", PageEventTracker.getProcessId("homepage_square"))
        landingParams.appendParam("enter_from", mEnterMethod)
        // click_position is sent only when the caller's map contains it.
        map["click_position"]?.let {
            landingParams.appendParam("click_position", it)
        }
        MobClickHelper.onEventV3("enter_homepage_square", landingParams.builder())
    }

    /**
     * Enables the bottom icon, marks has_enter, stamps enterTime and normalises the method. The
     * checks run in order and the first match wins: click_button_icon in enterMethodStr maps to
     * its enum value whatever enterMethod is, and (switch_top_tab, slide) gives
     * C2_RECOMMEND_SLIDE. A pair that matches nothing keeps enterMethod unchanged.
     */
    fun recordEnter(enterMethod: String?, enterFrom: String?, enterMethodStr: String?) {
        HomeTabBottomIconViewModelProvider.get(getActivity())?.iconEnabled?.setValue(true)
        C2EnterKeva.kevaLazy.value.storeBoolean("has_enter", true)
        enterTime = System.currentTimeMillis()
        var method = enterMethod
        if (method == "switch_top_tab" && (enterMethodStr == "click_hot_tab" || enterMethodStr == "back_feed_click")) {
            method = AwemeEventEnterMethod.CLICK_HOMEPAGE_HOT_CONTAINER.value
        } else if (enterMethodStr == "click_button_icon") {
            method = AwemeEventEnterMethod.C2_RECOMMEND_CLICK_HOMEPAGE_HOME.value
        } else if (method == "switch_top_tab" && enterMethodStr == "slide") {
            method = AwemeEventEnterMethod.C2_RECOMMEND_SLIDE.value
        } else if (method == AwemeEventEnterMethod.MINI_CONTROL.value) {
            method = AwemeEventEnterMethod.MINI_CONTROL.value
        } else if (method == "landing" && enterMethodStr == AwemeEventEnterMethod.C2_RECOMMEND_DEFAULT_LANDING.value) {
            method = AwemeEventEnterMethod.C2_RECOMMEND_DEFAULT_LANDING.value
        } else if (method == "landing" && enterMethodStr == AwemeEventEnterMethod.MEMORY_LANDING.value) {
            method = AwemeEventEnterMethod.MEMORY_LANDING.value
        }
        this.enterMethod = method
        // Null becomes the empty string, so later refresh events read a non-null value from the
        // tracker.
        val dualSceneEnterMethod = method ?: ""
        PageEventTracker.getPageEventData("homepage_square").dualSceneEnterMethod = dualSceneEnterMethod
        // Extra enter mob work is posted to the background looper only while the fragment is
        // added.
        if (tabContext.fragmentRef?.get()?.isAdded == true) {
            val handler: Handler = TransmitHandler(ThreadLooperHelper.getBackgroundLooper())
            QmiHandler.setName2(handler, "DualRecommendHomeTab_enterExtraMob")
            handler.post(EnterExtraMobTask(this, enterFrom))
        }
    }

    /**
     * 处理新版埋点：刷新 “推荐-副推” Tab
     */
    override fun onRefreshMob(map: Map<String, String>, refreshMethod: String) {
        // Copies the caller's map, sets enter_from to the page name, and adds the process id and
        // the enter method saved by the last recordEnter.
        val refreshParams = EventMapBuilder.newBuilder()
        refreshParams.appendParam(map as HashMap<String, String>)
        refreshParams.appendParam("enter_from", "homepage_square")
        val gestureOperatorFragment = getAttachedFragment()
        if (gestureOperatorFragment != null) {
            gestureOperatorFragment.getPageContext().mobDispatcher
        }
        refreshParams.appendParam("process_id", PageEventTracker.getProcessId("homepage_square"))
        refreshParams.appendParam(
            "dual_scene_enter_method",
            PageEventTracker.getPageEventData("homepage_square").dualSceneEnterMethod
        )
        MobClickHelper.onEventV3("refresh_homepage_hot", refreshParams.builder())
    }

    /**
     * 返回扩展参数
     */
    override fun getExtraMobParams(
        mobEvent: MainPageMobEvent,
        mobParams: TabMobParams
    ): Map<String, String> {
        // Only EVENT_ENTER_HOMEPAGE_TAB gets custom parameters; every other event uses
        // HomeTabMobDefaults.
        return when (mobEvent) {
            MainPageMobEvent.EVENT_ENTER_HOMEPAGE_TAB -> {
                linkedMapOf<String, String>().also {
                    val pageEventData = PageEventTracker.getPageEventData("homepage_square")
                    // A fresh process id is generated and stored before it is read back. Each
                    // enter event therefore starts a new id, which the exit and refresh events
                    // then reuse.
                    pageEventData.processId = PageEventTracker.generateProcessId()
                    it["process_id"] = PageEventTracker.getProcessId("homepage_square")
                    // Only positions above 0 are sent, so the reset value -1 and the value 0 are
                    // both left out.
                    if (lastClickPosition > 0) {
                        it["click_position"] = lastClickPosition.toString()
                    }
                    // if_newui_hide is added only for the interacted-button enter method, with the
                    // experiment on and the stored flag true; a null store counts as false.
                    if (AwemeEventEnterMethod.CLICK_INTERACTED_BUTTON.value == mobParams.enterMethod && C2EasyCloseExperiment.isEnabled()) {
                        val keVa = C2EasyCloseStore.instance.keva
                        val showEasyClose = keVa != null && keVa.getBoolean("c2_show_easy_close", false)
                        if (showEasyClose) {
                            it["if_newui_hide"] = "1"
                        }
                    }
                    val inMuteMode = MuteModeServiceImpl.getInstance().isInMuteMode()
                    it.putAll(
                        mapOf(
                            "volume_pct" to C2SoundDataHelper.getVolumePct(4).toString(),
                            "if_default_mute" to inMuteMode.toInt().toString(),
                        )
                    )

                    // Interest fields are copied only when the tracker holds an interest label.
                    PageEventTracker.getPageEventData("homepage_square").interestLabel?.let { c2InterestLabel ->
                        it["interest_id"] = c2InterestLabel.interestId
                        it["interest_label"] = c2InterestLabel.interestLabel
                        it["interest_gid_id"] = c2InterestLabel.interestGidId
                        it["interest_card_unique_id"] = c2InterestLabel.interestCardUniqueId
                        it["interest_gid_list"] = c2InterestLabel.interestGidList
                    }
                }
            }
            else -> HomeTabMobDefaults.getExtraMobParams(mobEvent, mobParams)
        }
    }

    /**
     * Acts only for homepage_square and only when an activity exists. It sets the selected status
     * to IDLE_PRE_CREATE, flags that the preview preload was triggered, and starts the timer that
     * afterPreLoadFragment reads.
     */
    override fun beforePreLoadFragment(pageType: String) {
        //入口记录
        if (pageType != "homepage_square") return
        val lifecycleOwner = getActivity()
        if (lifecycleOwner != null) {
            val btnStatusVM: C2SelectedBtnStatusVM =
                ViewModelProviders.of(lifecycleOwner)[C2SelectedBtnStatusVM::class.java]
            btnStatusVM.selectedStatus.setValueSafely(AwemeEventEnterMethod.IDLE_PRE_CREATE.value)

            C2PreviewViewModelUtils.get(lifecycleOwner)?.preloadTriggered?.setValueSafely(true)

            preLoadStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Preload start time in milliseconds; afterPreLoadFragment sets it back to 0 after each report
     * it sends.
     */
    @JvmField
    var preLoadStartTime = 0L

    override fun afterPreLoadFragment(tab: String, success: Boolean) {
        if (tab != "homepage_square") return
        getActivity()?.let {
            PageEventTracker.getPageEventData("homepage_square")
                .let {
                    // A rate of 1 or more always reports. Otherwise a random draw in [0, 1) must
                    // be at most the rate, so a rate of 0.1 passes about one call in ten. A
                    // missing config or a missing rate reports every time.
                    val monitorSetting = C2SettingsManager.getConfig(
                        C2MonitorSampleConfig::class.java,
                        null,
                        PageType.HOMEPAGE_SQUARE.value,
                        "c2_monitor_sample_config"
                    )

                    // 按采样率过滤上报
                    monitorSetting?.getSampleRates()
                        ?.get("idle_task_monitor_event")?.let { rate ->
                            if (!(rate >= 1f) && !(Random.Default.nextFloat() <= rate)) {
                                // Returns from the whole of afterPreLoadFragment, so a dropped
                                // sample leaves preLoadStartTime unchanged.
                                return
                            }
                        }

                    // Milliseconds since beforePreLoadFragment; it is sent only when success is
                    // true.
                    val cost = System.currentTimeMillis() - preLoadStartTime
                    val monitorEvent = C2MonitorEvent(null)
                    val extraInfo = HashMap<String, String>()
                    if (success) {
                        extraInfo["preload_action"] = "preCreate_fragment_success"
                        //fragment创建耗时
                        extraInfo["cost_time"] = cost.toString()
                    } else {
                        extraInfo["preload_action"] = "preCreate_fragment_fail"
                    }
                    // Time since the start of the cold boot is sent for both outcomes.
                    extraInfo["cost_time_by_cold_boot"] =
                        (System.currentTimeMillis() - ColdBootLogger.getInstance().coldBootBegin).toString()
                    extraInfo["preload_method"] = "predict"
                    // monitorInfo is filled while holding its own lock.
                    synchronized(monitorEvent.monitorInfo) {
                        monitorEvent.monitorInfo.putAll(extraInfo)
                    }
                    val commonParams = EventMapBuilder.newBuilder()
                    commonParams.appendParam("enter_from", "homepage_square")
                    commonParams.appendParam(C2MonitorEvent.buildParams(monitorEvent))
                    MobClickHelper.onEventV3("c2feed_common_monitor", commonParams.builder())
                    // Reset after sending, so the next preload starts timing from a fresh value.
                    preLoadStartTime = 0
                }
        }
    }

    /**
     * Acts only when the latest entry was a memory landing and the effective status is true. A
     * visit of at least effectiveEnterSeconds resets the count, and a shorter one adds one to it.
     * With a 3-second minimum and a maximum of 2, two quick exits in a row record a protection
     * start, set the effective status to false and reset the count to 0.
     */
    fun updateConsecutiveExitCount() {
        if (enterMethod == AwemeEventEnterMethod.MEMORY_LANDING.value) {
            // Holds the visit length in milliseconds since the last recordEnter, not a boolean.
            val isEnterEffective = System.currentTimeMillis() - enterTime
            C2UserInterestHelper.ensureInitialized()
            var consecutiveExitCount = 0
            if (C2UserInterestHelper.getKeVaSpInstance().getBoolean("enter_effective_status", false)) {
                val currentTime = System.currentTimeMillis()
                if (isEnterEffective >= KeVaConfig.get().effectiveEnterSeconds() * 1000L) {
                    C2UserInterestHelper.getKeVaSpInstance().storeInt("consecutive_exit_time", 0)
                } else {
                    consecutiveExitCount = C2UserInterestHelper.getKeVaSpInstance()
                        .getInt("consecutive_exit_time", 0) + 1
                    if (consecutiveExitCount >= KeVaConfig.get().maxConsecutiveExitCount()) {
                        C2UserInterestHelper.getKeVaSpInstance().storeLong("exit_protection_start_time", currentTime)
                        C2UserInterestHelper.getKeVaSpInstance().storeBoolean("enter_effective_status", false)
                        C2UserInterestHelper.changePageEnterState(false)
                        consecutiveExitCount = 0
                    }
                    // Stores the new count, which is 0 when the maximum was just reached.
                    C2UserInterestHelper.getKeVaSpInstance().storeInt("consecutive_exit_time", consecutiveExitCount)
                }
            }
        }
    }

    /**
     * Dark when the C2 view model forces it, when preview input is showing with the feature on, or
     * when the other-entrance progress is in [0, 0.5). Progress 0.3 is dark and 0.5 is not; in
     * every other case the result follows the night-mode setting.
     */
    override fun isDarkMode(): Boolean {
        if (c2AcViewModel.value?.forceDarkMode?.value.isTrue()) {
            return true
        }
        if (c2PreviewViewModel.value?.isInputShowing().isTrue() && C2PreviewFeatureChecker.isEnabled()) {
            return true
        }
        // 阈值[0, 0.5)，返回true
        if ((C2OtherEntranceEnabledChecker.isEnabled() || C2OtherEntranceEnabledChecker.isEnabledForSlide())) {
            c2OtherEntranceViewModel.value?.entranceState?.value?.also {
                if (0.0f <= it.progress && it.progress < 0.5f) {
                    return true
                }
            }
        }
        // 原本夜间模式设置
        return TiktokSkinHelper.isNightMode()
    }

    /**
     * lastClickPosition lives in the companion, so all instances share one value, and onEnter
     * resets it to -1.
     */
    companion object {
        // 点击的卡片位置
        @JvmField
        var lastClickPosition = -1
    }

    /**
     * Enter prediction is switched off: the preload condition is false, the scene list is empty,
     * and the two callbacks below do nothing.
     */
    override fun isMeetFragmentPreloadCondition(): Boolean = false
    override fun assignPredictScenes(): Array<IEnterTabPredict.SCENE> = emptyArray()
    override fun onPredictEnter(scene: IEnterTabPredict.SCENE, options: Map<String, Any>) {}
    override fun onPitayaPredictResultChange(result: EnterPossibility, src: EnterPossibility) {}
}
