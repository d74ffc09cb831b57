package X

/** Whether the danmaku service reports the debug state flow instead of the monitor's; off. */
object DebugSwitch {
    @JvmField @Volatile var enabled: Boolean = false
}
