package com.ss.kmp.ugc.aweme.profile.cardentry

/** The profile page's view of one card entry, which the card's service redraws. */
interface IProfileCardEntryView {
    /** Draws the whole card (title, subtitle, icon) from the card entry of the params. */
    fun updateAllView(params: ProfileCardEventParams)

    fun updateSubTitle(subTitle: String?)

    /** Shows or hides the card's red dot. */
    fun updatePointVisible(visible: Boolean)
}
