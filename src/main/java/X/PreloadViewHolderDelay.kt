package X

/** How long the nearby panel waits before preloading its view holders, in ms. */
object PreloadViewHolderDelay {
    @JvmField
    val delayLazy: Lazy<Long> = lazy { 0L }
}
