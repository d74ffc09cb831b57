package common

/**
 * Server config of the cast hint in the device search panel, one switch per orientation, each read
 * once on first use. No config is served to this program, so both are off.
 */
object CastHintConfig {
    @JvmField
    val landscapeEnabled: Lazy<Boolean> = lazy { false }

    @JvmField
    val portraitEnabled: Lazy<Boolean> = lazy { false }
}
