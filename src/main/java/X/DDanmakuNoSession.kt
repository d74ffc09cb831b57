package X

/** The DDanmaku session used when none was made: it draws nothing. One shared instance. */
class DDanmakuNoSession private constructor() {
    companion object {
        @JvmField val instance = DDanmakuNoSession()
    }
}
