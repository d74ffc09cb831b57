package com.ss.android.ugc.aweme.ability

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * Abilities that a screen (an activity or fragment) offers, by interface: a component binds its
 * implementation for its owner, and others on the same screen look it up by the interface.
 * A bound ability goes away when its owner is destroyed (unless bound for manual release).
 */
object AbilityManager {
    /** The object itself, under the name callers written against the Java form use. */
    val INSTANCE
        get() = this

    private val abilities = ConcurrentHashMap<String, Any>()
    private val liveData = ConcurrentHashMap<String, MutableLiveData<Any?>>()

    private fun key(clazz: Class<*>, ownerKey: String) = clazz.name + "#" + ownerKey

    private fun ownerKey(owner: Any) = owner.hashCode().toString()

    @JvmStatic
    fun <T> get(clazz: Class<T>, owner: Any?): T? {
        if (owner == null) return null
        return clazz.cast(abilities[key(clazz, ownerKey(owner))])
    }

    /** Binds the ability for the owner until the owner is destroyed. */
    @JvmStatic
    fun <T : Any> bind(clazz: Class<T>, ability: T, owner: LifecycleOwner) {
        put(clazz, ability, owner)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    release(clazz, owner)
                }
            }
        })
    }

    /** Binds the ability for the owner until {@link #release} is called. */
    @JvmStatic
    fun <T : Any> bindWithManualRelease(clazz: Class<T>, ability: T, owner: Any) {
        put(clazz, ability, owner)
    }

    @JvmStatic
    fun release(clazz: Class<*>, owner: Any) {
        val k = key(clazz, ownerKey(owner))
        abilities.remove(k)
        liveData[k]?.postValue(null)
    }

    /** The ability bound for the owner (by its key, the owner's hash code) as it comes and goes. */
    @JvmStatic
    fun getAbilityLiveData(clazz: Class<*>, ownerKey: String): LiveData<Any?> =
        liveData.getOrPut(key(clazz, ownerKey)) { MutableLiveData(abilities[key(clazz, ownerKey)]) }

    private fun put(clazz: Class<*>, ability: Any, owner: Any) {
        val k = key(clazz, ownerKey(owner))
        abilities[k] = ability
        liveData[k]?.postValue(ability)
    }
}
