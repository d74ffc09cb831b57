package common

import X.DiggStyleConfig

/**
 * The rate list's digg style ("life_rate_digg_style" of the feed node's experiments), as the
 * comment tab sets it and the rating views read it: the same value as [DiggStyleConfig], taken once.
 */
object AbTestHelper {
    @JvmStatic
    var style: Int
        get() = DiggStyleConfig.value
        set(value) {
            DiggStyleConfig.value = value
        }

    @JvmStatic
    var initialized: Boolean
        get() = DiggStyleConfig.initialized
        set(value) {
            DiggStyleConfig.initialized = value
        }

    /** Whether a digg style other than the default (0) is on. */
    @JvmStatic
    fun isEnabled(): Boolean = DiggStyleConfig.value != 0
}
