package X

import com.bytedance.ies.ugc.aweme.dito.settings.DitoSettings

/**
 * The Dito pages' switches, read from the app's Dito settings ([DitoSettings]; its defaults stand
 * while no settings server has sent any).
 */
object DitoServiceHub {

    @Volatile
    private var ditoSettings: DitoSettings = DitoSettings()

    /** Takes the settings the app received. */
    @JvmStatic
    fun updateSettings(settings: DitoSettings) {
        ditoSettings = settings
    }

    @JvmStatic
    fun getSettings(): Settings = Settings(ditoSettings)

    @JvmStatic
    fun config(): Settings = getSettings()

    class Settings(private val settings: DitoSettings) {
        /** Several sticks may be stuck at once, each over the one before. */
        fun enableMultiStick(): Boolean = settings.enableMultiSticky

        /** A new stick goes in the stick layout in the order of its item in the body. */
        fun enableStickOrderInsert(): Boolean = settings.enableFixStickOrder

        /** A stick of a sub view shows only the visible part of the view. */
        fun enableStickSubLayoutMode(): Boolean = settings.enableOptimizeSubStickVisible

        /** A stuck sub view may change its height while stuck. */
        fun variableHeightSupported(): Boolean = settings.enableStickSubViewVariableHeight
    }
}
