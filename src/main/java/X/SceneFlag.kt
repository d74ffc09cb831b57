package X

/**
 * The rate list's UI optimisation group ("ugc_rate_ui_optimization" of the feed node's
 * experiments), taken from the first refresh of a list and reset when the list goes.
 */
object SceneFlag {
    @JvmField
    @Volatile
    var value: Int = 0

    @JvmField
    @Volatile
    var initialized: Boolean = false

    /** Whether the UI optimisation group is on (any value other than 0). */
    @JvmStatic
    fun isEnabled(): Boolean = value != 0
}
