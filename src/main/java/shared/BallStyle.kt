package shared

/**
 * The loading animation of a POI page's status view, as the page hands it (by [value]) in its
 * status view's extra: the plain double ball, or the full-screen local-life slogan.
 */
enum class BallStyle(val value: Int) {
    FORCE_DOUBLE_BALL(0),
    LOCAL_LIFE_FULL_SCREEN(1);

    /** The slogan that the loading view shows for this style. */
    val sloganType: SloganType
        get() = if (this == LOCAL_LIFE_FULL_SCREEN) SloganType.LOCAL_LIFE else SloganType.NONE
}

/** Reads a status extra's ball style value; an unknown or missing one is the plain double ball. */
object BallStyleParser {
    @JvmStatic
    fun parse(value: Int?): BallStyle =
        BallStyle.values().firstOrNull { it.value == value } ?: BallStyle.FORCE_DOUBLE_BALL
}
