package X

/**
 * Whether the nearby live card starts its preview when the play strategy plays it. No settings
 * server is here, so it reads off.
 */
object LivePreviewStartSwitch {
    @JvmField
    val enabledLazy: Lazy<Any?> = lazy { false }
}
