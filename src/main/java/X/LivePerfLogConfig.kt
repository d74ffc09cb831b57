package X

/** Whether the live avatar animation's performance is reported; off unless set. */
class LivePerfLogConfig(private val enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled
}
