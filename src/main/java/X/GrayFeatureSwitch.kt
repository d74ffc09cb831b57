package X

/**
 * Whether a dialog takes the optimized gray-mode manager (GlobalGrayManagerOp) when it shows,
 * rather than the plain one. Off unless the app turns it on.
 */
object GrayFeatureSwitch {

    @Volatile
    @JvmStatic
    @get:JvmName("enabledValue")
    var isEnabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = isEnabled

    @JvmStatic fun isEnable(): Boolean = isEnabled
}
