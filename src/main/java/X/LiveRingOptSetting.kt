package X

/**
 * The live ring optimisation setting: when on, the ring is not prepared on every bind. Off by
 * default.
 */
object LiveRingOptSetting {
    @JvmField
    val VALUE: Lazy<Boolean> = lazy { false }
}
