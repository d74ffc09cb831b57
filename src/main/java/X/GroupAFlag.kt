package X

/** Whether the danmaku group-A experiment is on: a setting read once, off unless the settings turn it on. */
object GroupAFlag {
    const val GROUP_A: Int = 1

    @JvmField val setting: Lazy<Any?> = lazy { false }
}
