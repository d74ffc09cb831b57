/*
 * Preloads, at most once per key, the Lego components named for that key. preload first checks the
 * per-key flag in preloadStates and the config gate from PreloadGate. It then hands a Worker to
 * NimbleExecutor on the LOCAL_IO resource. The Worker looks up the key's component names and
 * resolves each name to a class through ComponentRegistry. It creates each one by reflection, adds
 * them all to one Lego transaction and commits it once at the end.
 */
package com.ss.android.ugc.aweme.lego.preload

import support.ComponentRegistry
import support.NimbleExecutor
import support.PreloadGate
import support.PreloadSetRegistry
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.lego.LegoComponent
import com.ss.android.ugc.nimbleworker.ResourceType
import com.ss.android.ugc.nimbleworker.Worker
import java.util.concurrent.ConcurrentHashMap

object LegoPreloadManager {

    @JvmField
    val preloadStates = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun preload(key: String) {
        // A key with no entry reads as null and so counts as not yet preloaded.
        if (preloadStates[key] == true) {
            return
        }
        if (!PreloadGate.isPreloadEnabled(Lego.getConfig())) {
            return
        }
        // Instantiates the components registered for the key in the background and commits them together
        NimbleExecutor.submit(object : Worker() {
            override fun doWork(): Worker.Result<Boolean>? {
                val components: Set<String> =
                    (PreloadSetRegistry.componentSets.value as Map<String, HashSet<String>>)[key] ?: emptySet<String>()
                if (components.isEmpty()) {
                    return null
                }
                val transaction: Lego.Transaction = Lego.transaction()
                for (name in components) {
                    // Names with no registered class are skipped, and so are classes whose no-arg
                    // construction throws either of the two caught exceptions.
                    val cls = (ComponentRegistry.componentClasses as ConcurrentHashMap<String, Class<*>>)[name] ?: continue
                    val component: LegoComponent =
                        try {
                            cls.newInstance() as LegoComponent
                        } catch (e: IllegalAccessException) {
                            null
                        } catch (e: InstantiationException) {
                            null
                        } ?: continue
                    transaction.add(component)
                }
                transaction.commit()
                return null
            }
        }, ResourceType.LOCAL_IO)
        // The flag is set as soon as the work is submitted, not when it finishes, so repeat calls
        // return early even while it is running. A key with no components is marked as well.
        preloadStates[key] = true
    }
}
