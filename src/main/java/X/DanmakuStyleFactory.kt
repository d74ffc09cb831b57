package X

/** The style that a key's enabled and visible states give: off unless enabled, hidden unless visible. */
object DanmakuStyleFactory {
    @JvmStatic
    fun of(enabled: Boolean, visible: Boolean): DanmakuStyle = when {
        !enabled -> DanmakuStyle.OFF
        !visible -> DanmakuStyle.HIDDEN
        else -> DanmakuStyle.ON
    }
}
