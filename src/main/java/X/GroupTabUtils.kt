package X

/** Which home tab shows now, as the home page tells it: the groupon tab or the nearby tab (neither until told). */
object GroupTabUtils {
    @Volatile
    @JvmStatic
    var currentTab: String? = null

    @JvmStatic
    fun isInGrouponOnTab(): Boolean = currentTab == "homepage_groupon"

    @JvmStatic
    fun isInNearbyTab(): Boolean = currentTab == "homepage_nearby"
}
