package com.ss.android.ugc.aweme.homepage.tab

import X.PublishTabState
import android.view.View
import com.ss.android.ugc.aweme.ability.EzHomePage

/** The main screen's bottom tab bar as others reach it: its publish tab's pop-up state and its tab views. */
object MainBottomTabViewProxy {
    @JvmField
    val publishTabState = PublishTabState()

    /** The view of the bottom tab of this name ("PUBLISH", "HOME" ...), or null with no bottom bar bound. */
    fun getTab(name: String): View? = EzHomePage.getBottomTabAbility()?.findTabView(name)
}
