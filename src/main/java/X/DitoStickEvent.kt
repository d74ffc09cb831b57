package X

/**
 * A node of a Dito page that stuck to the top of the page ([stick] true) or left it.
 */
class DitoStickEvent(val nodeId: String?, val stick: Boolean) {
    /** Whether the node is stuck (visible in the stick container). */
    val isVisible: Boolean
        get() = stick
}
