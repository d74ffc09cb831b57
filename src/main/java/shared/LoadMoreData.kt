package shared

/**
 * The data of a local-life Dito load-more component (its node's data): whether there is more to
 * load, the key of the list whose end it watches and how many items before that end start a load.
 */
class LoadMoreData(
    private val hasMore: Boolean? = null,
    private val loadMoreKey: String? = null,
    private val preloadCount: Int? = null
) {
    fun hasMore(): Boolean? = hasMore

    fun loadMoreKey(): String? = loadMoreKey

    fun preloadCount(): Int? = preloadCount
}
