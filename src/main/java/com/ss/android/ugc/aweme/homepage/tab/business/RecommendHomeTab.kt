/*
 * Implements the recommend home tab. It supplies the tab host with its title and its dark-mode
 * decision, toggles the bottom icon on entry and exit, reports analytics events, and posts a
 * refresh event on click. onTabCreated registers the screen-state observer, the
 * personal-recommendation listener and the guide-bubble observers, and onTabDestroy removes the
 * first two, so those registrations must stay paired. title and isDarkMode read the compliance
 * switch and the preview view-models' current LiveData values afresh on each call. The view-model
 * fields are lazy and may be null, so each use goes through a null check.
 */
package com.ss.android.ugc.aweme.homepage.tab.business

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.bytedance.android.ug.expore.LowMauUserOptServiceImpl
import com.bytedance.ies.ugc.aweme.hangout.service.HangoutService
import com.bytedance.ies.ugc.aweme.learning.api.LearningService
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.tab.TabContext
import com.ss.android.ugc.aweme.api.tab.ability.TabMobParams
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.c2feed.helper.C2OtherEntranceViewModel
import com.ss.android.ugc.aweme.c2feed.viewmodel.C2PreviewViewModel
import com.ss.android.ugc.aweme.c2feed.viewmodel.PreviewModeGesture
import com.ss.android.ugc.aweme.c2feed.viewmodel.PreviewState
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.feed.api.IFeedC2RecommendService
import com.ss.android.ugc.aweme.feed.guide.RecommendBubbleStruct
import com.ss.android.ugc.aweme.feed.guide.RecommendBubbleStructV2
import com.ss.android.ugc.aweme.feed.guide.RecommendGuideViewModel
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.api.constant.MainPageMobEvent
import com.ss.android.ugc.aweme.homepage.api.data.HomePageDataViewModel
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import common.BaseHomeTab
import common.BubbleTask
import common.C2OtherEntranceEnabledChecker
import common.C2PreviewEnabledChecker
import common.C2PreviewFeatureChecker
import common.HomeTabBottomIconViewModelProvider
import common.HomeTabRefreshEvent
import common.HomeTabTitleHelper
import common.HomeTabTitleHolder
import common.HotTabLandingState
import common.MobParamUtils
import common.PersonalRecommendStatusListener
import common.PreviewModeChecker
import common.RecommendBubbleV2Task
import common.RecommendTabEventHelper
import common.RecommendTabLifecycleHelper
import common.ScreenStateObserver
import common.StringResourceHelper
import common.TabClickEvent

class RecommendHomeTab(
    tabContext: TabContext
) : BaseHomeTab(tabContext) {
    val tag = "RecommendHomeTab"

    val eventHelper = RecommendTabEventHelper()

    val homePageDataViewModel: HomePageDataViewModel? by lazy { HomePageDataViewModelProvider.homePageDataViewModel(this) }

    /**
     * Registered in onTabCreated and unregistered in onTabDestroy as this same instance, so it
     * must stay one object for the tab's whole life.
     */
    val screenStateObserver = ScreenStateObserver(this)

    val personalRecommendListener = PersonalRecommendStatusListener(this)

    val c2PreviewViewModel: C2PreviewViewModel? by lazy { C2PreviewViewModelProvider(this).c2PreviewViewModel() }
    val c2OtherEntranceViewModel: C2OtherEntranceViewModel? by lazy { C2OtherEntranceViewModelProvider(this).c2OtherEntranceViewModel() }

    /**
     * Returns the shared hot container id when the title config lists homepage_hot_container among
     * its container tabs, otherwise this tab's own id; for example, an empty list yields tabId().
     */
    fun resolveContainerId(): String {
        val containerId = if (HomeTabTitleHelper.config().containerTabIds().contains("homepage_hot_container")) "homepage_hot_container" else tabId()

        return containerId
    }

    /**
     * Stores the title in the holder before pushing it to the top tab bar; if no top-tab ability
     * is available, only the holder is updated.
     */
    override fun onTabContainerShow() {
        val title = title()
        HomeTabTitleHolder.lastTitle = title
        val topTab = EzHomePage.getTopTabAbility()

        topTab?.updateTitle(tabId(), title)
    }

    /**
     * When the scope reports no match, the title follows the compliance switch: 推荐 while personal
     * recommendation is on and 探索 when it is off. The final cast requires the scope's value to be
     * a String.
     */
    override fun title(): String {
        val scope = CallScope<String>()
        getCurrentAppTarget()
        getCurrentAppTarget()
        if (!scope.hasMatched) {
            scope.callResult.value = if (ComplianceServiceProvider.businessService().isPersonalRecommendOn()) "推荐" else "探索"
        }
        return scope.callResult.value as String
    }

    /**
     * Defaults to dark (true) and only defers to the app's night-mode setting in three preview
     * situations, checked in order; the first one that matches returns isNightMode().
     */
    override fun isDarkMode(): Boolean {
        // 双列沉浸预览时且手势回复到初始状态时为亮色
        if (C2PreviewFeatureChecker.enable()) {
            val previewViewModel = c2PreviewViewModel

            // The non-null check lets the compiler smart-cast before gesture is read; the state
            // must be SINGLE_PREVIEW_TO_NORMAL and the gesture one of the four double-column
            // entries.
            if (previewViewModel?.previewState?.value == PreviewState.SINGLE_PREVIEW_TO_NORMAL &&
                previewViewModel != null &&
                previewViewModel.gesture.value in setOf(
                    PreviewModeGesture.CLICK_DOUBLE,
                    PreviewModeGesture.CLICK_DOUBLE_AND_REFRESH,
                    PreviewModeGesture.UP_SLIDE_AND_ENTER_DOUBLE,
                    PreviewModeGesture.DOWN_SLIDE_AND_ENTER_DOUBLE
                )
            ) {
                return TiktokSkinHelper.isNightMode()
            }
        }
        // 单列沉浸预览时且没有下滑视频时为亮色
        if (PreviewModeChecker.enable() && C2PreviewFeatureChecker.enable()) {
            val previewViewModel = c2PreviewViewModel

            if (previewViewModel?.previewState?.value == PreviewState.SINGLE_PREVIEW_TO_DOUBLE_NORMAL) {
                return TiktokSkinHelper.isNightMode()
            }
        }
        // 其他预览入口开启时，落地页为亮色
        if (C2PreviewEnabledChecker.enable() || C2OtherEntranceEnabledChecker.enabled() ||
            C2OtherEntranceEnabledChecker.hasClickSidBarC2CHotEntrance()
        ) {
            if (c2OtherEntranceViewModel?.tabState?.value == HotTabLandingState.DARK_MODE_CHANGE_NOW) {
                return TiktokSkinHelper.isNightMode()
            }
        }
        return true
    }

    /**
     * The guide view-model is scoped to the activity, so its bubble streams are shared with the
     * activity's other users; with no activity, no bubble observers are added, but the screen and
     * recommendation listeners are still registered.
     */
    override fun onTabCreated(bundle: Bundle?) {
        val guideViewModel = getActivity()?.run {
            ViewModelProviders.of(this).get(RecommendGuideViewModel::class.java)
        }

        getActivity()?.let { owner ->
            if (guideViewModel != null) {
                // guideBubble may itself be null, in which case the first bubble version is not
                // observed while the second can still be.
                guideViewModel.guideBubble?.observe(owner, ::tryShowHotGuide)

                guideViewModel.guideBubbleV2?.observe(owner, ::tryShowHotGuideV2)
            }
        }

        RecommendTabLifecycleHelper.addScreenStateObserver(screenStateObserver)
        // 注册个性化推荐状态更新的listener
        ComplianceServiceProvider.businessService().addPersonalRecommendStatusListener(personalRecommendListener)
    }

    private fun tryShowHotGuide(struct: RecommendBubbleStruct?) {
        if (struct != null && !TextUtils.isEmpty(null)) {
            ThreadUtils.post(BubbleTask(struct, this))
        }
    }

    private fun tryShowHotGuideV2(struct: RecommendBubbleStructV2?) {
        if (struct != null && !TextUtils.isEmpty(null)) {
            ThreadUtils.post(RecommendBubbleV2Task(this, struct))
        }
    }

    /**
     * Tells the shared data view-model that homepage_hot was entered and turns C2 mode off; if the
     * C2 service is not registered, that switch is skipped.
     */
    override fun onEnter(bundle: Bundle?) {
        homePageDataViewModel?.notifyTabExitAndEnter("homepage_hot")

        ServiceManager.get().getService(IFeedC2RecommendService::class.java)?.switchToC2(false)
    }

    /**
     * Shows the bottom icon and reports the entry source to the low-MAU service; onEnterMob
     * repeats both steps.
     */
    override fun onEnter(bundle: Bundle?, from: String) {
        val iconViewModel = HomeTabBottomIconViewModelProvider.of(getActivity())
        if (iconViewModel != null) {
            iconViewModel.iconVisible.value = true
        }
        LowMauUserOptServiceImpl.getInstance().onEnterTab(tabContext, from)
    }

    override fun onEnterMob(map: Map<String, String>, from: String) {
        val iconViewModel = HomeTabBottomIconViewModelProvider.of(getActivity())
        if (iconViewModel != null) {
            iconViewModel.iconVisible.value = true
        }
        LowMauUserOptServiceImpl.getInstance().onEnterTab(tabContext, from)

        // Top-tab landings stop here, after the icon and service updates, so no enter_homepage_hot
        // event is sent for them.
        if (map["is_top_tab_landing"] == "true") {
            return
        }
        with(EventMapBuilder.newBuilder()) {
            // The cast requires callers to pass a HashMap; any other Map implementation throws
            // ClassCastException here.
            val params = map as HashMap<String, String>
            appendParam(params)

            // The popup parameter is only considered when switching between top tabs, and either
            // of two sources can add it: the nearby service flag or the learning record.
            if (from == "switch_top_tab") {
                if (NearbyService.isBackToHotPopupEnabled()) {
                    appendParam("back_to_homepage_hot_popup", 1)
                }

                if (MobParamUtils.getParam(params, "enter_from") == StringResourceHelper.getEnterFromXtScene(31)) {
                    if (LearningService.learningRecord().lastEnterEditRecentUsed) {
                        appendParam("back_to_homepage_hot_popup", "1")
                    }

                    // The flag is cleared on every entry from this scene, whether or not it was
                    // set, so the popup parameter is added at most once until something sets the
                    // flag again.
                    LearningService.learningRecord().lastEnterEditRecentUsed = false
                }
            }

            MobClickHelper.onEventV3("enter_homepage_hot", builder())
        }
    }

    /**
     * Hides the bottom icon; onExitMob does the same, so the icon ends up hidden if either leave
     * path runs.
     */
    override fun onLeave(bundle: Bundle?, to: String) {
        val iconViewModel = HomeTabBottomIconViewModelProvider.of(getActivity())
        if (iconViewModel != null) {
            iconViewModel.iconVisible.value = false
        }
    }

    override fun onExitMob(map: Map<String, String>, nextId: String) {
        val iconViewModel = HomeTabBottomIconViewModelProvider.of(getActivity())
        if (iconViewModel != null) {
            iconViewModel.iconVisible.value = false
        }
    }

    /**
     * Hangout entries take their parameters from the hangout service; every other case returns a
     * new empty map, because the scope work inside the also block never writes to it.
     */
    override fun getExtraMobParams(event: MainPageMobEvent, params: TabMobParams): Map<String, String> {
        if (event == MainPageMobEvent.EVENT_ENTER_HOMEPAGE_TAB && params.enterFrom == "homepage_hangout") {
            return HangoutService.homeTabMobParamsBeforeLeaveOrIntoTabHangout()
        }
        return mutableMapOf<String, String>().also {
            val scope = CallScope<Unit>()
            getCurrentAppTarget()
            getCurrentAppTarget()
            if (!scope.hasMatched) {
                scope.callResult.value = Unit
            }
            scope.callResult
        }
    }

    /**
     * Removes the same instances that onTabCreated added; the guide-bubble observers are bound to
     * the activity as lifecycle owner and are not removed here.
     */
    override fun onTabDestroy(bundle: Bundle?) {
        RecommendTabLifecycleHelper.removeScreenStateObserver(screenStateObserver)
        ComplianceServiceProvider.businessService().removePersonalRecommendStatusListener(personalRecommendListener)
    }

    /**
     * Reports refresh_homepage_hot with the caller's parameters plus enter_from set to
     * homepage_hot; the map must be a HashMap for the cast to succeed.
     */
    override fun onRefreshMob(map: Map<String, String>, type: String) {
        MobClickHelper.onEventV3(
            "refresh_homepage_hot",
            EventMapBuilder.newBuilder()
                .appendParam(map as HashMap<String, String>)
                .appendParam("enter_from", "homepage_hot")
                .builder()
        )
    }

    /**
     * Each click, whether or not this tab is already selected, posts a new HomeTabRefreshEvent on
     * the event bus for its subscribers.
     */
    override fun onTabClick(event: TabClickEvent) {
        EventBusWrapper.post(HomeTabRefreshEvent())
    }
}
