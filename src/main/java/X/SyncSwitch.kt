package X

/** How template fetches run: 0 asynchronously (the default), anything else on the calling thread. */
object SyncSwitch {
    @JvmField
    var mode: Int = 0
}
