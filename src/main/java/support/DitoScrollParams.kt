package support

/**
 * A request to scroll a Dito page's list back to its top: at once, or smoothly ([animated]) at
 * [speed] (milliseconds per inch of the smooth scroll).
 */
class DitoScrollParams @JvmOverloads constructor(
    private val animated: Boolean = false,
    @JvmField val speed: Float = DEFAULT_SPEED
) {
    fun isSmooth(): Boolean = animated

    companion object {
        /** The smooth scroller's usual pace. */
        const val DEFAULT_SPEED = 25f
    }
}
