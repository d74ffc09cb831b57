package X

/** The switch of the fast-speed layout of the long-press overlay; it reads its default (no config server): off. */
object FastSpeedOverlayConfig {
    @JvmStatic
    val enabled: Lazy<Boolean> = lazy { false }
}
