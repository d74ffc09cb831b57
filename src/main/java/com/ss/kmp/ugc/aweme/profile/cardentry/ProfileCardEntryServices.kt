/*
 * The profile page's card entries, as META-INF/services lists them (a class, or a Kotlin object
 * by its INSTANCE). show draws each entry that stays for the params on the view and tells it
 * ON_SHOW; it answers the listeners, in the listed order.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

import com.ss.android.ugc.aweme.framework.services.ServiceManager

object ProfileCardEntryServices {
    @JvmStatic
    fun load(): List<IProfileCardEntryService> =
        ServiceManager.get().getServices(IProfileCardEntryService::class.java).toList()

    @JvmStatic
    fun show(params: ProfileCardEventParams, view: IProfileCardEntryView?): List<ProfileCardEventListener> {
        val listeners = ArrayList<ProfileCardEventListener>()
        for (service in load()) {
            if (service.isCardNeedRemove(params)) continue
            val listener = service.initCardEntry(params, view) ?: continue
            listener.onEvent(params, ProfileCardEventMethod.ON_SHOW, null)
            listeners.add(listener)
        }
        return listeners
    }
}
