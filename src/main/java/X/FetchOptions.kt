package X

/** Where a template fetch may look: the offline (Gecko) copy only, and whether the CDN may answer. */
class FetchOptions(@JvmField val offline: Boolean = false, @JvmField val cdn: Boolean = true)
