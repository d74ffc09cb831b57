package X

/** The danmaku render log: lines at or above the level go to the sink, when one is set (none here). */
object DanmakuLogger {
    fun interface Sink {
        fun log(tag: String, message: String, error: Throwable?)
    }

    @JvmField @Volatile var logLevel: Int = 4
    @JvmField @Volatile var sink: Sink? = null
}
