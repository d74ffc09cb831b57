package X

/** The configured default text of the danmaku input when a video gives none: empty unless set. */
object PlaceholderConfig {
    const val GROUP_A: Int = 1

    @JvmField val placeholder: Lazy<Any?> = lazy { "" }
}
