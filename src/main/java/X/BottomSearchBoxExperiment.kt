package X

/** The visual search's bottom search box experiment; no experiment settings reach this build, so it is off. */
object BottomSearchBoxExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
