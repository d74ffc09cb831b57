package X

/** Whether collect pages watch their visibility. No first-commit file turns it on, so it is off. */
object VisibilityMonitorConfig {
    @JvmField
    var enabled: Boolean = false
}
