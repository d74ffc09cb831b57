package shared

/** The aweme ids the nearby feed filters (published items that landed on it). */
object NearbyFilterHolder {
    private val filterAwemeIds: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun getFilterAwemeIds(): MutableSet<String> = filterAwemeIds
}
