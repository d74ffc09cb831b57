package X

/** The switch of the long-press playback overlay; it reads its default (no config server): off. */
object PlaybackOverlayConfig {
    @JvmStatic
    val enabled: Lazy<Boolean> = lazy { false }
}
