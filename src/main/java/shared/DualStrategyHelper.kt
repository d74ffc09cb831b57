package shared

/**
 * The nearby dual feed's SSE prefetch strategy (settings; none served here). An SSE connection needs
 * the search server, which is outside the app: none is opened.
 */
object DualStrategyHelper {
    @JvmField
    var config: Config? = null

    class Config(val strategy: Int, val searchAllUrl: Array<String?>?)

    @JvmStatic
    fun getConfig(): Config? = config

    @JvmStatic
    fun openSSEConnection(url: String, mode: Int): Boolean = false
}
