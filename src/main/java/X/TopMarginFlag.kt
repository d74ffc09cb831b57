package X

/** Whether the danmaku area's default top margin is 60 dp instead of 64 dp; off unless set. */
object TopMarginFlag {
    @JvmField val enabled: Lazy<Boolean> = lazy { false }
}
