package X

/** Whether the nearby skylight is switched on, shared across the app. */
class SkylightSwitchState private constructor() {
    @JvmField
    var enabled: Boolean = false

    companion object {
        private val INSTANCE = SkylightSwitchState()

        @JvmStatic
        fun getInstance(): SkylightSwitchState = INSTANCE
    }
}
