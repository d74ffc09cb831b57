package common

/**
 * An event a page publishes to the EC event center: its name, when it happened, the scene that
 * sent it, its params, whether it reaches every scene (global) and whether it is kept for later
 * subscribers (sticky).
 */
data class ECEvent(
    val timestamp: Long,
    val eventName: String,
    val scene: String,
    val params: Map<*, *>?,
    val isGlobal: Boolean,
    val isSticky: Boolean
)
