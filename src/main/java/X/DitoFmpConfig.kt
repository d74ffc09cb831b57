package X

/**
 * How a Dito page's first meaningful paint is measured: [layerCount] is the quiet time (ms, no new
 * draw) after which the page counts as settled, the monitor's own default.
 */
class DitoFmpConfig(@JvmField val layerCount: Int = 50) {
    /** The same quiet time ([layerCount], ms), as the comment tab's FMP plug-in hands it to its monitor. */
    val delay: Int
        get() = layerCount
}
