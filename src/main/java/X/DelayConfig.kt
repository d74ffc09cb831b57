package X

/** How long (ms) the skylight's show waits after a refresh when the experiment is on; no setting reaches this build, so 0. */
object DelayConfig {
    @JvmField val DELAY: Lazy<Int> = lazy { 0 }
}
