package X

import android.util.LruCache
import java.util.concurrent.ConcurrentHashMap

/**
 * The process-wide cache of decoded Lynx templates: bundles by offline package (channel and bundle)
 * and dynamic component bundles by url, each with its version record, and the dynamic component
 * urls each scene asked for.
 */
object TemplateBundleCache {
    @JvmField
    val bundleCache = LruCache<CacheKey2, CacheEntry>(16)

    @JvmField
    val dcBundleCache = LruCache<String, CacheEntry>(16)

    @JvmField
    val versionMap = ConcurrentHashMap<CacheKey2, CacheEntry2>()

    @JvmField
    val dcVersionMap = ConcurrentHashMap<String, CacheEntry2>()

    @JvmField
    val sceneUrls = ConcurrentHashMap<String, List<String>>()

    /**
     * The cached template of [url]: a dynamic component's by its [key] (its url or code cache key)
     * when one is cached, else the offline package's that the url names; null when none is cached.
     */
    @JvmStatic
    fun getEntry(url: String?, key: String?): CacheEntry? {
        if (key != null) {
            dcBundleCache.get(key)?.let { return it }
        }
        val cacheKey = CacheKeyParser.parse(url) ?: return null
        return bundleCache.get(cacheKey)
    }

    /** The dynamic component urls each scene asked for (the same map as [sceneUrls]). */
    @JvmField
    val sceneComponents = sceneUrls

    /** The dynamic component templates by url (the same cache as [dcBundleCache]). */
    @JvmField
    val componentCache = dcBundleCache

    /** The version records of the offline packages' templates, by bundle and channel. */
    @JvmField
    val entryMeta = EntryMeta()

    /** The cached template of an offline package (bundle and channel), or null. */
    @JvmStatic
    fun findEntry(bundle: String, channel: String): CacheEntry? = bundleCache.get(CacheKey2(channel, bundle))

    /** Reads [versionMap] by a [CacheKey]. */
    class EntryMeta {
        operator fun get(key: CacheKey): CacheEntry2? = versionMap[CacheKey2(key.channel, key.bundle)]
    }
}
