package common

/** The multi-column icon experiment: the new icon is off. */
object MultiColumnIconExperiment {
    @JvmStatic
    fun useNewIcon(): Boolean = false
}
