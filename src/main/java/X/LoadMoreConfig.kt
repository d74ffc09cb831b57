package X

/**
 * The config of a Dito load-more component (its node's data): whether the list has more to load,
 * how many items before the end of [parentNodeId]'s children start the next load ([threshold]).
 */
class LoadMoreConfig(
    val hasMore: Boolean? = null,
    val threshold: Int? = null,
    val parentNodeId: String? = null
)
