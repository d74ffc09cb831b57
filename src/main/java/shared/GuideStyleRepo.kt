package shared

/** The configured danmaku guide styles; the app configures none. */
object GuideStyleRepo {
    @JvmStatic
    fun getStyles(): List<Any> = emptyList()
}
