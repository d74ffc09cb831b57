package X

/**
 * Whether the nearby live card asks the live settings if its preview is enabled. No settings
 * server is here, so it reads off (the card's fallback switch decides).
 */
object LivePreviewSettingSwitch {
    @JvmField
    val enabledLazy: Lazy<Any?> = lazy { false }
}
