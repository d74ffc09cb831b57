package app.model

/**
 * What a teen-mode check is asked for: the scene that asks (for the log).
 */
class TeenModeCheckParams(@JvmField val scene: String? = null)
