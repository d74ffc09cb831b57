package common

import X.DiggStyleConfig

/** The rate list's digg style ([DiggStyleConfig]) as the comment tab's rate card reads it. */
object DiggStyleExperiment {
    /** The style's value (2 takes the second set of digg and bury labels). */
    @JvmStatic
    val variant: Int
        get() = DiggStyleConfig.value

    /** Whether a style other than the default (0) is on: its icons and animation. */
    @JvmStatic
    fun isNewStyle(): Boolean = DiggStyleConfig.value != 0
}
