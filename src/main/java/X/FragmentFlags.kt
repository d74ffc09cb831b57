package X

/** Whether components drop their panel reference when the view is destroyed (1 = yes); a setting off in this build. */
object FragmentFlags {
    @JvmField var enabled: Int = 0
}
