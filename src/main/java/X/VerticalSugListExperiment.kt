package X

/** The vertical suggested-words list experiment; no experiment settings reach this build, so it is off. */
object VerticalSugListExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
