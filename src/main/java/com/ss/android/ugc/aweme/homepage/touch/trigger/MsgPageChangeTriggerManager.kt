/*
 * Decides when to ask MsgReachFetcher for the latest message during home page navigation. Two
 * sources feed trigger: root page changes, where coming back to page_feed from the profile,
 * setting or side bar page sends a TabSwitchReason, and top/bottom tab visibility, where
 * updateVisibility fires once both tabs turn visible after a long enough hidden spell. trigger
 * drops every request until the cold launch fetch has run whenever ColdLaunchAB is on. The object
 * holds shared mutable state without locking (the root-observer flag, the last root page name and
 * the last visibility record), and the LiveData observers it adds are bound to the lifecycle of
 * the activity passed in.
 */
package com.ss.android.ugc.aweme.homepage.touch.trigger

import X.AppBackgroundConsumer
import X.AppShareConsumer
import X.ColdLaunchAB
import X.ColdLaunchTriggered
import X.GrouponRequest
import X.TabChangeListener
import X.TabSwitchReason
import X.TabVisibilityAB
import X.TriggerReason
import X.VisibilityRecord
import X.VisibleTimeLimitAB

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.homepage.touch.MsgReachFetcher

object MsgPageChangeTriggerManager {

    private val tabChangeListener = TabChangeListener()

    fun observeTabVisibility(activity: FragmentActivity) {
        val topViewModel = EzHomePage.getTopTabAbility()?.viewModel
        val bottomViewModel = EzHomePage.getBottomTabAbility()?.viewModel
        topViewModel?.run {
            visibility?.observe(activity) { topVisibility ->
                val bottomTabName = EzHomePage.getTabOwner(activity)?.tabName()
                val bottomVisibility = bottomViewModel?.visibility?.value
                ALog.w(
                    "MsgPageChangeTrigger",
                    "topTabChange: topVisibility:$topVisibility bottomVisibility:$bottomVisibility caller:$bottomTabName"
                )
                // Acts only when top and bottom visibility agree; if the other side's value is
                // null or differs, this change is ignored and no visibility record is written.
                if (topVisibility == bottomVisibility) {
                    updateVisibility(bottomTabName, topVisibility)
                }
            }
        }
        bottomViewModel?.run {
            this.visibility?.observe(activity) { bottomVisibility ->
                val topTabName = EzHomePage.getBottomTabAbility()?.currentTabName()
                val topVisibility = topViewModel?.visibility?.value
                ALog.w(
                    "MsgPageChangeTrigger",
                    "bottomTabChange: topVisibility:$topVisibility bottomVisibility:$bottomVisibility caller:$topTabName"
                )
                if (topVisibility == bottomVisibility) {
                    updateVisibility(topTabName, bottomVisibility)
                }
            }
        }
    }

    private var rootObserverRegistered = false
    private var pendingTabName: String? = null
    private var lastTabName: String? = null

    fun observeRootPageChange(activity: FragmentActivity) {
        // Ensures the app state subscriptions and the root page observer are added once per
        // process, even across activities; the tab change listener below is registered on every
        // call.
        if (!rootObserverRegistered) {
            rootObserverRegistered = true
            AppMonitor.appEnterBackgroundOb.subscribe(AppBackgroundConsumer)
            AppMonitor.appInForegroundSubject.share().subscribe(AppShareConsumer)
            // A failure to get or observe the scroll state manager is swallowed; the flag is
            // already set, so it is not retried.
            runCatching {
                ScrollSwitchStateManager.get(activity)
                    .observeCurrentPage(activity, RootPageObserver(this))
            }
        }
        EzHomePage.getMPFTabChangeAbility()
            ?.registerTabChangeListener(
                null, tabChangeListener,
                "root"
            )
    }


    class RootPageObserver(val manager: MsgPageChangeTriggerManager) :
        Observer<Any> {
        override fun onChanged(v: Any) {
            // Throws ClassCastException if the observed page value is not a String.
            val newTabName = v as String
            ALog.w(
                "MsgPageChangeTrigger",
                "newTabName:${newTabName} lastTabName:${lastTabName}"
            )
            // Only a move to page_feed from one of the three listed pages triggers; e.g.
            // page_profile followed by page_feed sends FromProfileToFeed.
            when (newTabName) {
                "page_feed" -> {
                    when (lastTabName) {
                        "page_profile" -> {
                            manager.trigger(TabSwitchReason("FromProfileToFeed"), null)
                        }
                        "page_setting" -> {
                            manager.trigger(TabSwitchReason("FromSettingToFeed"), null)
                        }
                        "page_side_bar" -> {
                            manager.trigger(TabSwitchReason("FromSideBarToFeed"), null)
                        }
                    }
                }
            }
            // Updated for every page, including ones that trigger nothing, so the next change
            // compares against the page just seen.
            lastTabName = newTabName
        }
    }

    fun trigger(reason: TriggerReason, request: GrouponRequest?) {
        // While the cold-launch experiment is on, requests made before the cold launch fetch are
        // dropped, not queued.
        if (ColdLaunchAB.enabled.value && !ColdLaunchTriggered.triggered.get()) {
            ALog.w(
                "MsgPageChangeTrigger",
                "has not trigger cold_launch. can't trigger:${reason}"
            )
            return
        }
        MsgReachFetcher.fetchLastMessage(reason, request)
    }

    private var lastVisibility: VisibilityRecord? =
        null

    // Triggers a fetch when the tabs become visible again after being hidden longer than the configured limit.
    fun updateVisibility(tabName: String?, visible: Boolean) {
        val curLast = lastVisibility
        val curTime = System.currentTimeMillis()
        // Recorded before any check, so a rejected transition (background, flag off, short gap)
        // still restarts the hidden-time clock.
        lastVisibility = VisibilityRecord(curTime, tabName, visible)
        // The first call only stores a record; a fetch needs a previous record with the opposite
        // visibility.
        if (curLast != null) {
            if (curLast.visible != visible) {
                if (visible) {
                    if (!TabVisibilityAB.enabled.value) {
                        return
                    }
                    var inVisibleTime = 0L
                    when {
                        AppMonitor.isAppBackground() -> {
                            ALog.w("MsgPageChangeTrigger", "background can't trigger")
                        }
                        !AppMonitor.isMainActivity() -> {
                            ALog.w(
                                "MsgPageChangeTrigger",
                                "not main can't trigger. ${AppMonitor.getCurrentActivity()}"
                            )
                        }

                        (curTime - curLast.timeMillis).also {
                            // Example: hidden at 10,000 ms and shown at 70,000 ms gives 60,000;
                            // with a limit of 30,000 that triggers, while a gap equal to the limit
                            // does not.
                            inVisibleTime = it
                        } > VisibleTimeLimitAB.limit.value -> {
                            trigger(
                                TabSwitchReason("TabFromHideToShow"),
                                GrouponRequest(tabName = tabName)
                            )
                        }
                        else -> {
                            ALog.w(
                                "MsgPageChangeTrigger",
                                "inVisibleTime:$inVisibleTime not match: "
                            )
                        }
                    }
                }
            }
        }
    }
}
