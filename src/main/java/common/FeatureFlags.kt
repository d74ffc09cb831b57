package common

/**
 * Switches that the panels and the idle-signal center read: [idleSignalEnabled] (read once, on
 * first use), [enabled] and [UI_ACTION_OPTIMISATION_CHECK] (runs the UI action hook when a dialog
 * starts). All off unless the app turns them on.
 */
object FeatureFlags {

    @JvmField @Volatile var enabled: Boolean = false

    @JvmField @Volatile var UI_ACTION_OPTIMISATION_CHECK: Boolean = false

    @JvmField @Volatile var idleSignalDefault: Boolean = false

    @JvmField val idleSignalEnabled: Lazy<Boolean> = lazy { idleSignalDefault }
}
