package X

import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import java.util.concurrent.CopyOnWriteArrayList

/** The lifecycle callback of a cube card's kit: the listeners of its events and of its readiness. */
class ListenerRegistry : KitLifecycleCallback() {
    @JvmField
    val eventListeners = CopyOnWriteArrayList<Any>()

    @JvmField
    val readyListeners = CopyOnWriteArrayList<ICubeListener>()
}
