package X

/** Whether unbinding hands the overlay view back and restores its alpha level. No setting in the first commit turns it on, so it is off. */
object ProgressFlag {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun enabled(): Boolean = on
}
