package X

/** One recently used mini-app row of the side bar. */
data class RecentlyAppBean(
    val title: String? = null,
    val desc: String? = null,
    val badgeText: String? = null,
    val iconUrl: String? = null,
)
