package X

/**
 * What a tempo loader delegate is asked to load: the resource id, the card's props and resources,
 * whether to load on the calling thread, its cache info and extra values.
 */
class ConfigBuilder {
    var resId: String? = null
    var props: Map<String, Any?> = emptyMap()
    var resources: Map<String, Any?> = emptyMap()
    var sync: Boolean = false
    var cacheInfo: Any? = null
    var extras: Map<String, Any?> = emptyMap()
}
