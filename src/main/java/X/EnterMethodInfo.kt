package X

/** How the nearby skylight was entered: its state, the entry type and the enter method ("refresh", ...). */
class EnterMethodInfo(@JvmField val state: Int, @JvmField val type: Int, @JvmField val enterMethod: String?) {
    /** The entry mode, which is its entry type (-1: no entry, 5: an opening that leaves the shared switch alone). */
    val mode: Int
        get() = type
}
