package X

/** Whether a new danmaku config starts in simple mode: a setting read once, off unless the settings turn it on. */
object InitFlag {
    @JvmField val setting: Lazy<Any?> = lazy { false }
}
