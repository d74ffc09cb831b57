package X

/**
 * The nearby skylight's display state, as the diamond animation component publishes it: 0 opening,
 * 1 shown, 2 closing, 3 hidden (-1: none yet).
 */
class SkylightStateEvent(@JvmField val state: Int) {
    /** Opening or shown. */
    fun isActive(): Boolean = state == 0 || state == 1
}
