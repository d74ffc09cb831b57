package X

/** A component that a groupon guide asks to show: its id, kind and style code. */
data class GrouponComponent(val componentId: String, val type: String, val styleCode: Int)
