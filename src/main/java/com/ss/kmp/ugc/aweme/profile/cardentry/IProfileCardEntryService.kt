/*
 * A card entry of the profile page (a store, a project ...): initCardEntry draws the card on its
 * view and answers the listener that hears the card's events; isCardNeedRemove says the card
 * should not be shown for these params. Entries are listed in
 * META-INF/services/com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryService.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

interface IProfileCardEntryService {
    fun initCardEntry(params: ProfileCardEventParams?, view: IProfileCardEntryView?): ProfileCardEventListener?

    fun isCardNeedRemove(params: ProfileCardEventParams?): Boolean
}
