package X

/** An icon of a Dito page's top navigation bar, by its name (e.g. "ARROW_ICON"). */
data class NaviIcon(val name: String)
