package X

/** How the nearby skylight was entered: its state, the entry type and the enter method ("refresh", ...). */
class EnterMethodInfo(@JvmField val state: Int, @JvmField val type: Int, @JvmField val enterMethod: String?)
