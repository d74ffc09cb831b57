package shared

/** The vision search policy: off. */
object SearchPolicy {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
