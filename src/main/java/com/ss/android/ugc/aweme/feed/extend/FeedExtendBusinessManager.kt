/*
 * Keeps a feed fragment's abilities by ability interface. If the fragment implements
 * IFeedExtendBusiness, of() wraps it in a fresh manager and every call forwards to it. Otherwise
 * of() returns the one manager kept for that fragment, which holds the abilities in its own map.
 */
package com.ss.android.ugc.aweme.feed.extend

import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * The abilities of a feed item's fragment, by ability interface: the fragment's own
 * IFeedExtendBusiness when it is one, else a store kept for the fragment.
 */
class FeedExtendBusinessManager private constructor(private val business: IFeedExtendBusiness?) {
    private val abilities = HashMap<Class<*>, IExtendAbility>()

    companion object {
        // Weak keys drop a fragment's manager and its abilities once nothing else holds the
        // fragment.
        private val managers = WeakHashMap<Fragment, FeedExtendBusinessManager>()

        @JvmStatic
        fun of(fragment: Fragment): FeedExtendBusinessManager = synchronized(managers) {
            (fragment as? IFeedExtendBusiness)?.let { FeedExtendBusinessManager(it) }
                ?: managers.getOrPut(fragment) { FeedExtendBusinessManager(null) }
        }
    }

    fun <A : IExtendAbility> registerAbility(abilityClass: Class<A>, ability: A) {
        if (business != null) business.addAbility(abilityClass, ability) else abilities[abilityClass] = ability
    }

    fun <A : IExtendAbility> unregisterAbility(abilityClass: Class<A>) {
        if (business != null) business.removeAbility(abilityClass) else abilities.remove(abilityClass)
    }

    /**
     * The cast cannot fail, because registerAbility only stores an A under Class<A>. An ability
     * that was never registered gives null.
     */
    fun <A : IExtendAbility> getAbility(abilityClass: Class<A>): A? =
        if (business != null) business.getAbility(abilityClass) else abilityClass.cast(abilities[abilityClass])
}
