package X

import kotlin.reflect.KClass

/**
 * The pro seek bar's registry of components and features: a component looks up the others it works
 * with by the type they offer (a feature interface), in the order they were registered.
 */
class SeekBarFeatures {
    private val items = ArrayList<Any>()

    fun register(item: Any) {
        items.add(item)
    }

    /** The first registered item of the type, or null. */
    fun <T : Any> getFeature(type: KClass<T>): T? = getAll(type).firstOrNull()

    /** Every registered item of the type, in registration order. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getAll(type: KClass<T>): List<T> = items.filter { type.isInstance(it) } as List<T>

    companion object {
        /** A registry with nothing in it, for a bar that registers no features. */
        @JvmField
        val EMPTY = SeekBarFeatures()
    }
}
