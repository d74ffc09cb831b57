package support

/**
 * A stage of loading a Dito page's list: a first load or refresh, or loading more ([isLoadMore]),
 * whether it is still running, and the error it ended with, if any.
 */
open class ListLoadState @JvmOverloads constructor(
    private val loadMore: Boolean = false,
    private val loading: Boolean = true,
    val error: Throwable? = null,
    val hasMore: Boolean = true
) {
    fun isLoadMore(): Boolean = loadMore

    fun isLoading(): Boolean = loading

    fun isError(): Boolean = error != null

    override fun toString(): String =
        "ListLoadState(loadMore=$loadMore, loading=$loading, error=$error, hasMore=$hasMore)"
}
