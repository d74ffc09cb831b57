package X

/**
 * The offline package (channel and bundle) a Lynx template comes from; the key its decoded
 * template is cached under.
 */
data class CacheKey2(@JvmField val channel: String, @JvmField val bundle: String) {
    val first: String get() = channel
    val second: String get() = bundle
}
