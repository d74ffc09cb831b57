package X

/** The version record of a cached template: the version decoded and whether its JS code cache was asked for. */
data class CacheEntry2(@JvmField val version: Long, @JvmField val jsCacheGenerated: Boolean) {
    /** Whether the template's JS code cache is on. */
    val codeCacheEnabled: Boolean get() = jsCacheGenerated
}
