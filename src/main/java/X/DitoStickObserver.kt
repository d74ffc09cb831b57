package X

import androidx.lifecycle.Observer

/**
 * Follows which nodes of a Dito page are stuck to its top, in the order they stuck (a node that
 * leaves the top is dropped): the page's node manager tells it each stick event.
 */
class DitoStickObserver : Observer<DitoStickEvent?> {

    private val stuck = LinkedHashSet<String>()

    override fun onChanged(value: DitoStickEvent?) {
        val key = value?.key ?: return
        if (value.isStick()) stuck.add(key) else stuck.remove(key)
    }

    /** The keys of the stuck nodes, first stuck first. */
    fun stuckKeys(): List<String> = stuck.toList()

    fun isStuck(key: String): Boolean = key in stuck
}
