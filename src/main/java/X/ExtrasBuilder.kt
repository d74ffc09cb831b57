package X

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The creation extras that a Klay view-model look-up hands its factory, filled with put (a null
 * value leaves the key out) and made with build.
 */
class ExtrasBuilder(initialCapacity: Int) {
    private val values = LinkedHashMap<CreationExtras.Key<*>, Any>(maxOf(initialCapacity, 1))

    fun <T> put(key: CreationExtras.Key<T>, value: T?) {
        if (value != null) values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): CreationExtras = MutableCreationExtras().apply {
        for ((key, value) in values) set(key as CreationExtras.Key<Any>, value)
    }
}
