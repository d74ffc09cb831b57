package X

/** The trace hub whose logger the danmaku module writes its bind traces to; no trace SDK is in the app, so there is no logger. */
class TraceHub {
    fun logger(): Any? = null

    companion object {
        @JvmField val instance = TraceHub()
    }
}
