package com.bytedance.android.live.utility.delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property delegate that runs its initializer on the first read and keeps the value,
 * which may be null (the service it loads may be missing): a null is kept too, not asked again.
 */
class NullGetVal<T>(private val initializer: () -> T?) : ReadOnlyProperty<Any?, T> {
    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer()
            initialized = true
        }
        return value as T
    }
}
