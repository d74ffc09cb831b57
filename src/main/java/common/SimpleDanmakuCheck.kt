package common

/** Simple danmaku (X.SimpleDanmakuCheck), as the portrait input asks it. */
object SimpleDanmakuCheck {
    @JvmStatic
    fun isEnabled(): Boolean = X.SimpleDanmakuCheck.isSimpleDanmakuEnabled()
}
