/*
 * Holds listeners through weak references, so registering them does not keep them alive, and holds
 * play-state observers strongly until they are removed.
 */
package X

import java.lang.ref.WeakReference

/** The feed player context's listeners (held weakly) and play-state observers. */
object PlayerContextRegistry {
    class ListenerHolder {
        @JvmField
        val listeners: MutableList<WeakReference<PlayerContextListener>> = ArrayList()
    }

    @JvmStatic
    val listenerHolder: ListenerHolder? = ListenerHolder()

    @JvmStatic
    val observers: MutableList<PlayStateListener> = ArrayList()

    @JvmStatic
    fun addObserver(observer: PlayStateListener) {
        // Skipping duplicates keeps one entry per observer, so a single removeObserver call
        // detaches it.
        if (observer !in observers) {
            observers.add(observer)
        }
    }

    @JvmStatic
    fun removeObserver(observer: PlayStateListener) {
        observers.remove(observer)
    }
}
