package X

/**
 * Hears how a tempo loader delegate's load ends.
 */
interface Listener {
    fun onLoadSuccess()

    fun onLoadFail(reason: String?)
}
