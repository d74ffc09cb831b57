package X

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The keys of the Tempo templates that the POI page's plug-ins load and preload, in the order they
 * were registered.
 */
object PluginKeys {
    private val keys = CopyOnWriteArraySet<String>()

    @JvmStatic
    fun register(key: String) {
        keys.add(key)
    }

    @JvmStatic
    fun get(): Array<String?> = keys.toTypedArray()

    @JvmStatic
    fun getKeys(): Array<String?> = get()
}
