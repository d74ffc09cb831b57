package X

/** The voice panels' experiments: fitting the half panel to its container's width is off. */
object AbTestManager {
    @JvmStatic
    fun enableWidthAdapt(): Boolean = false
}
