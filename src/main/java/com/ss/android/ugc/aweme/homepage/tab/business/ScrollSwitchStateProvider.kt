package com.ss.android.ugc.aweme.homepage.tab.business

import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.homepage.tab.BaseTabVisibilityManager

/** Finds the scroll-switch state of the activity a tab manager works for. */
object ScrollSwitchStateProvider {
    fun scrollSwitchStateManager(manager: BaseTabVisibilityManager): ScrollSwitchStateManager =
        ScrollSwitchStateManager.get(manager.activity)
}
