package X

/** The rate list's digg hint rules. */
object RateDiggUtils {
    /** The hint no longer shows once the digg guide has been shown. */
    @JvmStatic
    fun isHintSuppressed(): Boolean = DiggHintUtils.isDiggGuideHasShow()
}
