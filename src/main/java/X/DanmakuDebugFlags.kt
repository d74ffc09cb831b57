package X

/** Debug flags that hide the vertical danmaku entry (both must be set); off in the app. */
object DanmakuDebugFlags {
    @JvmField var isHidden: Boolean = false
    @JvmField var isHiddenOnSwitch: Boolean = false
}
