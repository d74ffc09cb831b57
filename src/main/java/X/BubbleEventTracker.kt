package X

/**
 * Follows the nearby guide bubble's tab between init and release: counts the resumes it sees
 * while initialised.
 */
object BubbleEventTracker {
    @Volatile
    var initialized = false
        private set

    @Volatile
    var resumeCount = 0
        private set

    @JvmStatic
    fun init() {
        initialized = true
        resumeCount = 0
    }

    @JvmStatic
    fun onResume() {
        if (initialized) resumeCount++
    }

    @JvmStatic
    fun release() {
        initialized = false
    }
}
