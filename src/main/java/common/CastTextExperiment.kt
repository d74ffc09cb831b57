package common

/** The casting text experiment (other button and tip texts in the device search view); off without its setting. */
object CastTextExperiment {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
