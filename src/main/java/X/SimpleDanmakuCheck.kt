package X

/** Whether simple danmaku (the reduced danmaku mode) is on; off unless its experiment turns it on. */
object SimpleDanmakuCheck {
    @JvmField @Volatile var enabled: Boolean = false

    @JvmStatic fun isSimpleDanmakuEnabled(): Boolean = enabled

    /** The same check, as the danmaku module asks it. */
    @JvmStatic fun check(): Boolean = enabled
}
