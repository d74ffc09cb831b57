package shared

/** The nearby SSE prefetch settings; none are served here. */
object PrefetchConfigHolder {
    @JvmField
    var config: Config? = null

    class Config(private val preloadSSE: Boolean, private val sseUrls: List<String>?) {
        fun enablePreloadSSE(): Boolean = preloadSSE

        fun getSseUrl(): List<String>? = sseUrls
    }
}
