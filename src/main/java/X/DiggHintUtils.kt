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

    @JvmStatic
    fun markDiggGuideShown() {
        diggGuideShown = true
    }
}
