package X

/** The deferred view-holder preload experiment; not served, so off. */
object PreloadViewHolderExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
