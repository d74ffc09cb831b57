package X

/** Whether the danmaku overlay controller (and its home-tab listener) is made. No setting in the first commit turns it on, so it is off. */
object HomepageHotFlag {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun enabled(): Boolean = on
}
