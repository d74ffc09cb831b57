package X

/** Whether a danmaku setting panel dims the screen behind it: it does, as bottom panels do. */
object BackgroundDimHelper {
    @JvmField @Volatile var dimEnabled: Boolean = true

    @JvmStatic fun isDimEnabled(): Boolean = dimEnabled

    /** The same, as the portrait blocking-words panel asks for it. */
    @JvmStatic fun isEnabled(): Boolean = dimEnabled
}
