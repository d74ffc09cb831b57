package X

import java.util.concurrent.CopyOnWriteArrayList

/** The danmaku pages that are visible now, by their key's hash code. */
object PageVisibleStore {
    @JvmField val visibleKeys: MutableList<Int> = CopyOnWriteArrayList()
}
