package X

/** Danmaku counters gathered while items bind; nothing in the first commit counts anything, so flush has nothing to send. */
object DanmakuStats {
    @JvmStatic fun flush() {}
}
