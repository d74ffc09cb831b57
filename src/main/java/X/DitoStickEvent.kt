package X

/**
 * A node of a Dito page that stuck to the top of the page ([stick] true) or left it.
 */
class DitoStickEvent(val nodeId: String?, val stick: Boolean) {
    /** Whether the node is stuck (visible in the stick container). */
    val isVisible: Boolean
        get() = stick

    /** The node's tag, as the stick observers key their state by it. */
    val key: String
        get() = nodeId.orEmpty()

    fun isStick(): Boolean = stick
}
