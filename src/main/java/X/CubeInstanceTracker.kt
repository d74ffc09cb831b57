package X

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import java.util.Collections
import java.util.WeakHashMap

/** Keeps (weakly) the cube instances the cube service made, and tells each one's create callback. */
object CubeInstanceTracker {
    private val instances: MutableSet<CubeInstance> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun track(instance: CubeInstance, callback: (CubeInstance) -> Unit) {
        instances.add(instance)
        callback(instance)
    }

    /** The tracked instances still alive. */
    @JvmStatic
    fun tracked(): List<CubeInstance> = synchronized(instances) { instances.toList() }
}
