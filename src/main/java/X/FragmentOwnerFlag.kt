package X

/** Whether danmaku observers live as long as the feed item fragment rather than the activity. No setting in the first commit turns it on, so it is off. */
object FragmentOwnerFlag {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun enabled(): Boolean = on
}
