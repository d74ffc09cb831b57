package X

/** Whether a time (ms) lies within the window (ms) before now. */
object TimeWindowChecker {
    @JvmStatic
    fun isInWindow(window: Long, time: Long): Boolean = System.currentTimeMillis() - time < window
}
