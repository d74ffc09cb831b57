package X

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.utils.ConcurrentHashSet

/**
 * Hands out the Lynx (cube) cards of the app's screens: a card is made by the cube service for its
 * config and kept as in use until the screen lets it go; a screen's config, once released, destroys
 * the cards made for it that are still held.
 */
object CubePrefetchRegistry {

    /** The listeners of the cards handed out. */
    @JvmField
    val listeners = ConcurrentHashSet<CubeLoadListener>()

    /** Takes template fetches over when set (a prefetch that already has the template). */
    @JvmField
    var interceptor: DecodeInterceptor? = null

    private val active = LinkedHashMap<IPoiLynxKitDelegate, CubeConfig>()

    /**
     * A new card for [config] (a [CubeConfig]; any other value gives none), or null when no cube
     * service makes one. [bullet] is the bullet container to reuse, if any; [openTime] when the
     * screen opened.
     */
    @JvmStatic
    fun obtainDelegate(config: Any?, bullet: Any?, openTime: Long): IPoiLynxKitDelegate? {
        val cubeConfig = config as? CubeConfig ?: return null
        val delegate = ServiceManager.get().getService(ICubeService::class.java)?.createCube(cubeConfig) ?: return null
        synchronized(active) { active[delegate] = cubeConfig }
        return delegate
    }

    /** The screen is done with the card: it is no longer held (the screen destroys it). */
    @JvmStatic
    fun unregister(delegate: IPoiLynxKitDelegate?) {
        delegate ?: return
        synchronized(active) { active.remove(delegate) }
    }

    /** Makes [count] cards for [config] ahead of the screen's use; they are held until [release]. */
    @JvmStatic
    fun preload(config: CubeConfig, count: Int) {
        repeat(count) {
            obtainDelegate(config, null, System.currentTimeMillis()) ?: return
        }
    }

    private val templates = java.util.concurrent.ConcurrentHashMap<String, Map<String, Any?>>()

    /**
     * A template a screen's card is about to load ([url], with the data it loads with), for a later
     * prefetch of it; [kind] and [flag] name the card's kind (20: a Dito tempo card).
     */
    @JvmStatic
    fun register(kind: Int, flag: Int, url: String, data: Map<String, Any?>) {
        templates[url] = data
    }

    /** The data a template was last registered with, if it was. */
    @JvmStatic
    fun registeredData(url: String): Map<String, Any?>? = templates[url]

    /** Destroys the cards made for [config] that are still held. */
    @JvmStatic
    fun release(config: CubeConfig) {
        val released = synchronized(active) {
            val cards = active.filterValues { it == config }.keys.toList()
            cards.forEach { active.remove(it) }
            cards
        }
        released.forEach { it.destroy() }
    }
}
