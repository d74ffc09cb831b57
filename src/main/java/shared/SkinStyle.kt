package shared

/**
 * The colours of a POI page's status view, as the page hands them (by [value]) in its status view's
 * extra: following the app's colour mode, or always light.
 */
enum class SkinStyle(val value: Int) {
    AUTO_SKIN(0),
    FORCE_WHITE(1);
}

/** Reads a status extra's skin style value; an unknown or missing one follows the colour mode. */
object SkinStyleParser {
    @JvmStatic
    fun parse(value: Int?): SkinStyle =
        SkinStyle.values().firstOrNull { it.value == value } ?: SkinStyle.AUTO_SKIN
}
