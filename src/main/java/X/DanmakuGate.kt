package X

/** Whether per-video danmaku are checked at all; on unless its experiment turns it off. */
object DanmakuGate {
    @JvmField @Volatile var enabled: Boolean = true
}
