package X

/** Keeps the part-show gestures on while the search page is in its default state. No settings server is here, so it is off. */
object SearchExperimentGate {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
