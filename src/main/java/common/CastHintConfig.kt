package common

/**
 * Whether the device search view offers the casting hint, one setting per orientation. The
 * settings have no source in this build, so both are off.
 */
object CastHintConfig {
    @JvmField
    val landscapeEnabled: Lazy<Boolean> = lazy { false }

    @JvmField
    val portraitEnabled: Lazy<Boolean> = lazy { false }
}
