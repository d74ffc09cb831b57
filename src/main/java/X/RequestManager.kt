package X

/** Holds a screen's pending work's clean-up actions, and runs them all once on release. */
class RequestManager {
    private val releases = mutableListOf<() -> Unit>()
    private var released = false

    /** Adds a clean-up action; after release it runs at once. */
    fun add(release: () -> Unit) {
        if (released) {
            release()
        } else {
            releases.add(release)
        }
    }

    fun release() {
        released = true
        val actions = releases.toList()
        releases.clear()
        actions.forEach { it() }
    }
}
