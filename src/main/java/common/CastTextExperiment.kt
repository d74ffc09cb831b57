package common

/**
 * The cast text experiment (other button and tip texts in the device search panel). No experiment
 * is served to this program, so it is in its default, off group.
 */
object CastTextExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
