package X

/** A cached template's offline package, by bundle and channel: the key of its version record. */
data class CacheKey(@JvmField val bundle: String, @JvmField val channel: String)
