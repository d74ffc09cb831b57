/*
 * The profile page's card entries, as META-INF/services lists them (a class, or a Kotlin object
 * by its INSTANCE). show draws each entry that stays for the params on the view and tells it
 * ON_SHOW; it answers the listeners, in the listed order.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

object ProfileCardEntryServices {
    private const val RESOURCE = "META-INF/services/com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryService"

    @JvmStatic
    fun load(): List<IProfileCardEntryService> {
        val loader = IProfileCardEntryService::class.java.classLoader ?: return emptyList()
        val names = LinkedHashSet<String>()
        for (url in loader.getResources(RESOURCE)) {
            url.openStream().bufferedReader().useLines { lines ->
                lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { names.add(it) }
            }
        }
        return names.mapNotNull { name ->
            runCatching {
                val cls = Class.forName(name, true, loader)
                val instance = runCatching { cls.getField("INSTANCE").get(null) }.getOrNull()
                    ?: cls.getDeclaredConstructor().newInstance()
                instance as IProfileCardEntryService
            }.getOrNull()
        }
    }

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
