package X

/**
 * Whether the rate lists show the digg hint, decided once (null until then) from the first POI
 * whose list carries a hint; [value] is the same, as the comment tab reads it.
 */
object RateDiggHintState {
    @JvmField
    @Volatile
    var showHint: Boolean? = null

    @JvmStatic
    var value: Boolean?
        get() = showHint
        set(v) {
            showHint = v
        }
}
