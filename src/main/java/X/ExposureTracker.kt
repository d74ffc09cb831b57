package X

import android.graphics.Rect
import android.view.View

/** Checks a container's views for exposure (on screen) and reports each once. */
interface ExposureManager {
    fun check()
}

/**
 * The registered views ([entryMap], by view) of a container; [check] reports each view that is
 * shown with some area on screen to its callback, once: the reported keys are kept in [itemList].
 */
class ExposureTracker : ExposureManager {
    class Entry(@JvmField val key: String, @JvmField val callback: (String, View) -> Unit)

    @JvmField
    val entryMap: MutableMap<View, Entry> = LinkedHashMap()

    @JvmField
    val itemList: MutableList<String> = ArrayList()

    fun register(view: View, key: String, callback: (String, View) -> Unit) {
        entryMap[view] = Entry(key, callback)
    }

    override fun check() {
        val rect = Rect()
        for ((view, entry) in entryMap.entries.toList()) {
            if (itemList.contains(entry.key) || !view.isShown || !view.getGlobalVisibleRect(rect)) continue
            itemList.add(entry.key)
            entry.callback(entry.key, view)
        }
    }
}
