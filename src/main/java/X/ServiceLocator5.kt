package X

/**
 * The Dito pages' service locator: services come from the app's ServiceManager through
 * [ServiceLocator] (under whichever of its names a caller uses), and [lastRequest] keeps the
 * params of the last Dito page request, for the pages that reopen it.
 */
object ServiceLocator5 {

    /** The last Dito page request. */
    @JvmField
    val lastRequest = LastRequest()

    @JvmStatic
    fun serviceManager(): ServiceLocator = ServiceLocator

    @JvmStatic
    fun getServiceManager(): ServiceLocator = ServiceLocator

    @JvmStatic
    fun getInstance(): ServiceLocator = ServiceLocator

    @JvmStatic
    fun get(): ServiceLocator = ServiceLocator

    /** The Dito pages' switches. */
    @JvmStatic
    fun getSettings(): DitoFragmentSettings = DitoFragmentSettings.load()

    /** What the last Dito page request sent. */
    class LastRequest {
        @Volatile
        var params: DitoRequestParams? = null
    }
}
