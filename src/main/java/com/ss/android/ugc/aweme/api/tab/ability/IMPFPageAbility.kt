package com.ss.android.ugc.aweme.api.tab.ability

import com.ss.android.ugc.aweme.ability.interf.IAbility

/** The main page's state, as the home page binds it (EzHomePage.getIMPFPageAbility). */
interface IMPFPageAbility : IAbility {
    /** Whether something on the main page keeps guide bubbles from showing now. */
    fun isBubbleBlocked(): Boolean
}
