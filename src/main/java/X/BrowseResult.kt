package X

/** What one cast browse found. */
class BrowseResult(private val items: List<BrowseItem>?) {
    fun items(): List<BrowseItem>? = items
}
