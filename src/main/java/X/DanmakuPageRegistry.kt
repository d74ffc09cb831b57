package X

import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The fragments danmaku pages show in (by hash code) and the callbacks that hear when a fragment
 * they are for becomes visible or hidden.
 */
object DanmakuPageRegistry {
    abstract class Callback(val fragment: Fragment) {
        abstract fun onVisibleChanged(visible: Boolean)
    }

    @JvmField val visibleFragments: MutableList<Int> = CopyOnWriteArrayList()
    @JvmField val callbacks: MutableList<Callback> = CopyOnWriteArrayList()
}
