package X

/** One item of a Dito page's top navigation bar: its position, its icon and the event it sends when clicked. */
data class NaviItem(val index: Int, val icon: NaviIcon, val eventName: String? = null)
