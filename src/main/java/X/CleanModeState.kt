package X

/** Whether the feed's clean mode (controls hidden) is on; one for the app. */
class CleanModeState private constructor() {
    @JvmField
    var enabled: Boolean = false

    companion object {
        private val INSTANCE = CleanModeState()

        @JvmStatic
        fun get(): CleanModeState = INSTANCE
    }
}
