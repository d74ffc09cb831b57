package X

/**
 * The multi-device resume settings. No settings server is here, so each value is its unset
 * default: the notice duration is 0, which means the notice is not dismissed by time.
 */
class MultiDeviceResumeSettings private constructor() {
    /** How long the resume notice stays up, in ms; 0 or less: until it is closed. */
    fun getNoticeDurationMs(): Long = 0L

    companion object {
        private val INSTANCE = MultiDeviceResumeSettings()

        @JvmStatic
        fun getInstance(): MultiDeviceResumeSettings = INSTANCE
    }
}
