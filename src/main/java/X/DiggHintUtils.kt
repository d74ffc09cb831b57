package X

/**
 * The rate list's digg guide: once it has shown ([markDiggGuideShown]), lists no longer ask the
 * server for the digg hint.
 */
object DiggHintUtils {
    @Volatile
    private var diggGuideShown = false

    @JvmStatic
    fun isDiggGuideHasShow(): Boolean = diggGuideShown

    /** The same as [isDiggGuideHasShow], as the comment tab reads it. */
    @JvmStatic
    fun isHintShown(): Boolean = diggGuideShown

    @JvmStatic
    fun markDiggGuideShown() {
        diggGuideShown = true
    }
}
