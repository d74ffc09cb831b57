package X

/**
 * How the danmaku service tracks page visibility: not at all when disabled, by fragment when
 * trackFragments is on, else by page key. Both off.
 */
object DanmakuPageFlags {
    @JvmField @Volatile var disabled: Boolean = false
    @JvmField @Volatile var trackFragments: Boolean = false
}
