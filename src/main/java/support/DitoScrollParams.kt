package support

/**
 * A request to scroll a Dito page's list back to its top: at once, or smoothly at [speed]
 * (milliseconds per inch of the smooth scroll).
 */
class DitoScrollParams @JvmOverloads constructor(
    private val smooth: Boolean = false,
    @JvmField val speed: Float = DEFAULT_SPEED
) {
    fun isSmooth(): Boolean = smooth

    companion object {
        /** The smooth scroller's usual pace. */
        const val DEFAULT_SPEED = 25f
    }
}
