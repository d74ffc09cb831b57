package shared

/** The nearby diamond of a page (null for the nearby tab): whether it is on and what it shows. */
object DiamondHelper {
    /** What the diamond shows: its id. */
    class DiamondInfo(@JvmField val id: String?)

    /** No diamond settings are served, so the diamond is off. */
    @JvmStatic
    fun isDiamondEnabled(page: Any?): Boolean = false

    @JvmStatic
    fun getDiamondInfo(page: Any?): DiamondInfo? = null
}
