package X

/** Whether a frequency limit holds: any limit info given. */
object FreqLimitChecker {
    @JvmStatic
    fun isLimited(info: List<*>?): Boolean = !info.isNullOrEmpty()
}
