package X

/**
 * The localize SDK's tracking hub. A local test run is flagged by the system property named by
 * [LocalizeConstants.localTestFlag]; an app run is none.
 */
class TrackerHub private constructor() {
    fun isLocalTest(): Boolean = System.getProperty(LocalizeConstants.localTestFlag).toBoolean()

    companion object {
        private val instance = TrackerHub()

        @JvmStatic
        fun getInstance(): TrackerHub = instance
    }
}
