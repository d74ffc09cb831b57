package X

/**
 * Whether the danmaku settings read and write through flows (DebugFlags.flowEnabled): the quick
 * setting panel then persists them on dismiss in the background instead of re-reading its config.
 */
object DanmakuSettingSwitch {
    @JvmStatic val enabled: Boolean
        get() = DebugFlags.flowEnabled
}
