package X

/** A state of the launch splash ("Gone" once it has left the screen). */
class SplashStateEvent(@JvmField val state: String) {
    /** Whether the splash is still on the screen (any state but "Gone"). */
    fun isShowing(): Boolean = state != "Gone"
}
