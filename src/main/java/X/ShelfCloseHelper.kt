package X

/** Told when the user closes a POI shelf card; nothing shows what follows, so it does nothing. */
object ShelfCloseHelper {
    @JvmStatic
    fun onUserClose(reason: String?) {
    }

    @JvmStatic
    fun close(reason: String?) {
        onUserClose(reason)
    }
}
