package com.ss.android.ugc.aweme.api.tab.ability

/** Told when the bottom tab bar switches to another tab. */
interface ITabChangeListener {
    fun onChange(tabId: String, changeInfo: OtherTabChangeInfo)
}
