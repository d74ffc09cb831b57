package X

/** The items of a Dito page's top navigation bar. */
data class TopNaviInfo(val naviItems: List<NaviItem> = emptyList())
