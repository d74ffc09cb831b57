package X

/**
 * The Lynx views a POI page loads ahead of its first screen, by container; the page shares it
 * under "dito_lynx_ahead_container" and destroys them with itself.
 */
class AheadLynxContainer {
    @Volatile
    @JvmField
    var destroyed = false

    @JvmField
    val containers: MutableMap<String, LynxResult> = LinkedHashMap()
}
