package X

/**
 * Switches of the dialog code: [uiActionEnabled] runs the UI action hook when a dialog starts,
 * [enabled] the dialogs' optimized paths. Both off unless the app turns them on.
 */
object FeatureFlags5 {

    @JvmField @Volatile var enabled: Boolean = false

    @JvmField @Volatile var uiActionEnabled: Boolean = false
}
