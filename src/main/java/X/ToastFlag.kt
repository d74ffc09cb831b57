package X

/** Whether the danmaku open-guide toast uses its second text: a setting read once, off unless the settings turn it on. */
object ToastFlag {
    @JvmField val setting: Lazy<Any?> = lazy { false }
}
