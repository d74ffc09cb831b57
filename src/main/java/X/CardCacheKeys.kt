package X

/** What the nearby card cache may keep; with no cache settings served, it keeps ids. */
object CardCacheKeys {
    @JvmStatic
    fun canCache(): Boolean = true
}
