package X

/**
 * One group of a cube card's JS bridge methods by the thread each runs on: the main thread, a
 * background thread, asynchronously, synchronously, or not at all (ignored).
 */
data class BridgeMethodConfig(
    val mainThreadMethods: HashSet<String>?,
    val backgroundMethods: HashSet<String>?,
    val asyncMethods: HashSet<String>?,
    val syncMethods: HashSet<String>?,
    val ignoredMethods: HashSet<String>?
)
