package X

/**
 * Preloads the schedule item's template ([url]) for [engine] off the main thread. Nothing shows
 * what it fetches there (no resource loader is built), so it does nothing.
 */
class PreloadRunnable(private val engine: LynxEmbeddedEngine, private val url: String) : Runnable {
    override fun run() {
    }
}
