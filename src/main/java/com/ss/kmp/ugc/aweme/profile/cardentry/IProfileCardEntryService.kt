package com.ss.kmp.ugc.aweme.profile.cardentry

/**
 * One kind of card entry on a profile page: it draws its card into the page's card view and
 * hands back the listener that hears the card's events, and says whether the card should go.
 */
interface IProfileCardEntryService {
    fun initCardEntry(params: ProfileCardEventParams?, view: IProfileCardEntryView?): ProfileCardEventListener?

    fun isCardNeedRemove(params: ProfileCardEventParams?): Boolean
}
