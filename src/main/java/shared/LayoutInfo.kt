package shared

/** A debug record of one tempo card's layout: the node and its measured size in px. */
data class LayoutInfo(val name: String, val width: Int = 0, val height: Int = 0)
