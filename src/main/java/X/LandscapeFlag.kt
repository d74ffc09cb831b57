package X

/** Whether landscape danmaku settings open the quick-setting panel instead of the older one; off. */
object LandscapeFlag {
    @JvmField @Volatile var enabled: Boolean = false
}
