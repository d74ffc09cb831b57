package X

/**
 * The danmaku experiment switch: with [enabled] on, the danmaku settings come from the switch
 * config rather than the fetched remote config, and the settings panels follow large-font mode.
 * Off unless a debug session turns it on. [GROUP_A] is the experiment group it is read for.
 */
object DebugFlags2 {
    const val GROUP_A: Int = 1

    @JvmField @Volatile var enabled: Boolean = false

    /** Whether the danmaku module and settings follow large-font mode; off unless set. */
    @JvmField @Volatile var largeFontEnabled: Boolean = false
}
