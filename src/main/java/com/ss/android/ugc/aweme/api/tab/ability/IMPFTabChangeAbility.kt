package com.ss.android.ugc.aweme.api.tab.ability

import com.ss.android.ugc.aweme.ability.interf.IAbility


import androidx.lifecycle.LifecycleOwner

/** The main page's bottom tab switches, as the home page binds them (EzHomePage.getMPFTabChangeAbility). */
interface IMPFTabChangeAbility : IAbility {
    /** Tells the listener of every tab switch; with an owner, until the owner is destroyed. */
    fun observeAllTabChange(owner: LifecycleOwner?, listener: ITabChangeListener)

    /** Tells the listener of the tab switches of the named tab container (the danmaku overlay's "homepage_hot_container"). */
    fun registerTabChangeListener(owner: LifecycleOwner?, listener: ITabChangeListener, containerName: String) {
        observeAllTabChange(owner, listener)
    }
}
