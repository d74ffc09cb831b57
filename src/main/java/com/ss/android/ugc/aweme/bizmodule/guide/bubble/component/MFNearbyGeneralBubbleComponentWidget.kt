/*
 * Decides when to show the nearby guide bubble on the home feed. Once the container view is ready,
 * and only if the experiment is enabled, it registers for tab changes and observes the pager's
 * scroll and page-selection state. On every resume after the first, and on switching to the home
 * tab, it checks that the feed tab and the "page_feed" pager are current and that bubbles are not
 * blocked. It then triggers a scene and shows the bubble only if NearbyBubbleAbility reports it
 * enabled. onDestroy undoes the registration and disposes the shared disposable.
 */
package com.ss.android.ugc.aweme.bizmodule.guide.bubble.component

import X.BaseBubbleComponent
import X.BubbleComponentLifecycle
import X.BubbleDisposableHolder
import X.BubbleEventTracker
import X.BubbleExperimentHelper
import X.BubbleSceneManager
import X.BubbleSceneTrigger
import X.NearbyBubbleAbility
import X.SceneTriggerParams
import X.TabChangeListenerRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.tab.TabContext
import com.ss.android.ugc.aweme.api.tab.ability.ITabChangeListener
import com.ss.android.ugc.aweme.api.tab.ability.OtherTabChangeInfo
import com.ss.android.ugc.aweme.feed.vm.NearbyGuideViewModel
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.service.MainActivityTabServiceImpl
import com.ss.ugc.aweme.GuideSceneInfo
import com.ss.ugc.aweme.NearbyBubbleStruct

class MFNearbyGeneralBubbleComponentWidget(context: TabContext) :
    BaseBubbleComponent(context),
    BubbleComponentLifecycle,
    ITabChangeListener {

    /**
     * These JvmField companion fields are shared by every instance. onResume reads them once,
     * passes them to NearbyGuideViewModel and nulls them.
     */
    companion object {
        /**
         * 待下次 onResume 时交给 NearbyGuideViewModel 的话术数据
         */
        @JvmField
        var pendingStruct: NearbyBubbleStruct? = null

        @JvmField
        var pendingSceneInfo: GuideSceneInfo? = null
    }

    /**
     * 首次 onResume 不触发
     */
    @JvmField
    var skipNextResume = true

    /**
     * Returns early without an activity or when canTriggerScene refuses. Otherwise it creates
     * scene 1 on a hot start and scene 2 in every other case.
     */
    override fun tryTriggerMainScene() {
        val activity = getActivity() ?: return

        if (!BubbleSceneManager.canTriggerScene(activity, false)) return

        if (BubbleSceneManager.isHotStart(activity, false)) {
            BubbleSceneManager.triggerScene(activity, BubbleSceneManager.createScene(1))
            CrashlyticsWrapper.log(4, "NearbyGeneralBubbleTag", "tryTriggerScene：SCENE_MAIN_HOT")
        } else {
            BubbleSceneManager.triggerScene(activity, BubbleSceneManager.createScene(2))
            CrashlyticsWrapper.log(4, "NearbyGeneralBubbleTag", "tryTriggerScene：SCENE_MAIN")
        }
    }

    override fun onContainerViewReady() {
        val activity = getActivity() ?: return

        // With the experiment off, no listener or observer is added. onDestroy repeats this check
        // before removing the listener.
        if (!BubbleExperimentHelper.isEnabled()) {
            return
        }

        CrashlyticsWrapper.log(4, "NearbyGeneralBubbleTag", "onViewCreated: addListener")
        // The widget is registered both in the static registry and with the tab-change ability,
        // and both routes call onChange.
        TabChangeListenerRegistry.listeners.add(this)
        EzHomePage.getMPFTabChangeAbility()?.observeAllTabChange(activity, this)

        val manager = ScrollSwitchStateManager.get(activity)
        manager.observeScrollState(activity, Observer {
            // Runs only when the observed scroll state equals 0, the feed pager and feed tab are
            // current, and bubbles are not blocked. A null page ability counts as not blocked.
            if (it == 0 &&
                manager.isCurrentPager("page_feed") &&
                MainActivityTabServiceImpl.getInstance().isHomePageFragmentFeedTab(activity) &&
                ScrollSwitchStateManager.get(activity)
                    .isCurrentPager(
                        "page_feed"
                    ) &&
                EzHomePage.getIMPFPageAbility()?.isBubbleBlocked() != true
            ) {
                BubbleSceneTrigger.trigger(activity, SceneTriggerParams())
                val ability = AbilityManager.get(NearbyBubbleAbility::class.java, activity)
                if (ability?.isBubbleEnabled() == true) {
                    BubbleSceneManager.showBubble(activity)
                }
            }
        })

        // Every page-selected event may show the bubble. This path triggers no scene and does not
        // check the feed tab.
        manager.observePageSelected(activity, Observer {
            val ability = AbilityManager.get(NearbyBubbleAbility::class.java, activity)
            if (ability?.isBubbleEnabled() == true) {
                BubbleSceneManager.showBubble(activity)
            }
        })

        // Paired with release in onDestroy, which runs even when the experiment is off.
        BubbleEventTracker.init()
    }

    override fun onDestroy() {
        if (BubbleExperimentHelper.isEnabled()) {
            TabChangeListenerRegistry.listeners.remove(this)
        }
        BubbleEventTracker.release()

        // The disposable lives in a shared holder, so it is disposed only when it is set and not
        // already disposed.
        BubbleDisposableHolder.disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onResume() {
        // The field starts true, so the first onResume only flips it to false and returns. The
        // second and later calls go on to the checks.
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        val activity = getActivity() ?: return

        // Runs before the feed checks, so the tracker sees the resume even when no bubble is
        // shown.
        BubbleEventTracker.onResume()

        if (!MainActivityTabServiceImpl.getInstance().isHomePageFragmentFeedTab(activity)) return

        if (!ScrollSwitchStateManager.get(activity).isCurrentPager("page_feed")) return

        if (EzHomePage.getIMPFPageAbility()?.isBubbleBlocked() == true) {
            return
        }


        val viewModel = ViewModelProviders.of(activity)
            .get(NearbyGuideViewModel::class.java)
        // The pending values are moved into the view model and cleared, so each is delivered once.
        // If nothing is pending, the view model fields are set to null.
        viewModel.bubbleStruct = pendingStruct
        viewModel.guideSceneInfo = pendingSceneInfo
        pendingStruct = null
        pendingSceneInfo = null
        BubbleSceneTrigger.trigger(activity, SceneTriggerParams())

        val ability = AbilityManager.get(NearbyBubbleAbility::class.java, activity)
        if (ability?.isBubbleEnabled() == true) {
            BubbleSceneManager.showBubble(activity)
        }
    }

    override fun onChange(tabId: String, changeInfo: OtherTabChangeInfo) {
        val activity = getActivity() ?: return

        // Changes to any tab other than "homepage_home" are ignored.
        if (tabId == "homepage_home") {
            if (!MainActivityTabServiceImpl.getInstance().isHomePageFragmentFeedTab(activity)) return

            if (!ScrollSwitchStateManager.get(activity).isCurrentPager("page_feed")) return

            if (EzHomePage.getIMPFPageAbility()?.isBubbleBlocked() == true) {
                return
            }


            BubbleSceneTrigger.trigger(activity, SceneTriggerParams())
            val ability = AbilityManager.get(NearbyBubbleAbility::class.java, activity)
            if (ability?.isBubbleEnabled() == true) {
                BubbleSceneManager.showBubble(activity)
            }
        }
    }
}
