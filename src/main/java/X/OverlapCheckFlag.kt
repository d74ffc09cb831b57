package X

/** Whether the danmaku overlay checks that the danmaku view lies inside the visible video. No setting in the first commit turns it on, so it is off. */
object OverlapCheckFlag {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun enabled(): Boolean = on
}
