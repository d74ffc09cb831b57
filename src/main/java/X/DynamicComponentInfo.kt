package X

/** A Lynx dynamic component's template: the scene that asked for it and its url (or code cache key), the key it is cached under. */
data class DynamicComponentInfo(@JvmField val scene: String?, @JvmField val url: String)
