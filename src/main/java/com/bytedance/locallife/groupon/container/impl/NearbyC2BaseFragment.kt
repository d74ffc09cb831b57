package com.bytedance.locallife.groupon.container.impl

import androidx.fragment.app.Fragment

/** The base of the nearby pages' fragments: it holds the page's abilities by their class. */
open class NearbyC2BaseFragment : Fragment() {
    private val abilities = HashMap<Class<*>, Any>()

    fun <T : Any> putAbility(type: Class<T>, ability: T) {
        abilities[type] = ability
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getAbility(type: Class<T>): T? = abilities[type] as T?
}
