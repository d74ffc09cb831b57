package X

/**
 * Whether search's feedback events are posted from a background task. The first commit names no
 * setting for it, so it stands off: events are posted on the calling thread.
 */
object BackgroundReportGate {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
