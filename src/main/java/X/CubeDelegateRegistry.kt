package X

import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import java.util.concurrent.ConcurrentHashMap

/**
 * The cube service's registries: the delegate of each kit view, the events registered for
 * reporting (by name), and the delegates bound to each event name.
 */
object CubeDelegateRegistry {
    @JvmField
    val viewDelegates = ConcurrentHashMap<ILynxKitViewService, IPoiLynxKitDelegate>()

    @JvmField
    val registeredEvents = HashMap<String?, Any>()

    @JvmField
    val eventDelegates: MutableMap<String, MutableList<IPoiLynxKitDelegate>> = ConcurrentHashMap()
}
