package X

/** The session of an item with no aweme: it draws nothing. One shared instance. */
class DanmakuNoSession private constructor() {
    companion object {
        @JvmField val instance = DanmakuNoSession()
    }
}
