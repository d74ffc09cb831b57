/*
 * Shows or hides the home tab in response to two observed streams, and leaves the actual showing
 * and hiding to subclasses through showTab and hideTab. When the pager comes to rest on a page
 * other than page_feed, the tab is hidden, and it is shown again once the pager settles on
 * page_feed. A clean-mode command that clears dirty state hides the tab when its state is on and
 * shows it when the state is off.
 */
package com.ss.android.ugc.aweme.homepage.tab

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.compat.nullable.Observer as NullableObserver
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeCommand
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.homepage.tab.business.ScrollSwitchStateProvider
import common.TabLog

/** 全屏模式、Tab显示隐藏相关的逻辑 */
abstract class BaseTabVisibilityManager(
    val activity: FragmentActivity
) {

    abstract fun showTab(reason: String)

    abstract fun hideTab(reason: String)

    /**
     * Although declared lazy, this is created during construction, because the init block below
     * reads it to register the scroll observer.
     */
    val scrollSwitchStateManager: ScrollSwitchStateManager by lazy { ScrollSwitchStateProvider.scrollSwitchStateManager(this) }

    init {
        // Scroll states other than 0 are ignored, so the tab only changes once the pager has
        // settled.
        scrollSwitchStateManager.observePageScrollStateChanged(activity, Observer<Number> {
            // 0: the pager has stopped scrolling
            if (it.toInt() == 0) {
                val pageName = scrollSwitchStateManager.currentPagerName
                if (pageName != "page_feed") {
                    TabLog.i("BaseTabVisibilityManager", "observePageScrollStateChanged, pageName = $pageName, onHide")
                    hideTab("enter_sidebar_or_profile")
                } else {
                    TabLog.i("BaseTabVisibilityManager", "observePageScrollStateChanged, pageName = $pageName, onShow")
                    showTab("enter_sidebar_or_profile")
                }
            }
        })

        // Commands without isClearDirty leave the tab as it is, whatever their stateOn value.
        CleanModeExecutor.observeCommand(activity, NullableObserver<CleanModeCommand> { command ->
            if (command.isClearDirty) {
                if (!command.stateOn) {
                    showTab("clear_screen")
                } else {
                    hideTab("clear_screen")
                }
            }
        })
    }
}
