package X

/** Whether danmaku show in the feed: a setting read once, off unless the settings turn it on. */
object ShowDanmakuFlag {
    @JvmField val setting: Lazy<Any?> = lazy { false }
}
