package X

/** The voice panels' experiment settings: posting a fresh layout after the full panel shows is off. */
class ExperimentSettings private constructor() {
    fun enablePostLayout(): Boolean = false

    companion object {
        private val SETTINGS = ExperimentSettings()

        @JvmStatic
        fun getSettings(): ExperimentSettings = SETTINGS
    }
}
