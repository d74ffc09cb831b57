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

    /** Whether the digg hint is showing now. */
    @JvmField
    @Volatile
    var isHintShowing: Boolean = false

    /** Whether the hint's close event was sent (it is sent once). */
    @JvmField
    @Volatile
    var isCloseHintSent: Boolean = false

    /** The rating the hint points at, once shown. */
    @JvmField
    @Volatile
    var hintRate: PoiUgcItem? = null

    /** The comment status logged with the hint. */
    @JvmField
    @Volatile
    var hintCommentStatus: String? = null

    /** Whether the reader's digg is the first click after the hint. */
    @JvmField
    @Volatile
    var isFirstClick: Boolean? = null
}
