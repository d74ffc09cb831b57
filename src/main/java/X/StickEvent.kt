package X

/**
 * A request about a node that sticks to the top of a Dito page: the tag of the node ([stickId]),
 * whether it is visible (stuck) now, and what to run once the page's stick container holds it.
 */
class StickEvent @JvmOverloads constructor(
    val stickId: String?,
    val isVisible: Boolean = true,
    val callback: () -> Unit = {}
)
