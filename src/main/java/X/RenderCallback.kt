package X

/**
 * A listener a horizon player controller hands on to its player; an embedded Lynx view keeps one
 * for its own renders ([owner]), which nothing calls.
 */
open class RenderCallback @JvmOverloads constructor(@JvmField val owner: Any? = null)
