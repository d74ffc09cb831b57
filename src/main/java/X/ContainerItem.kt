package X

/**
 * One change of a Dito page container's list: [count] items from [startIndex] were added
 * ("loadMore"), removed ("remove") or changed ("update") in the container [containerType].
 */
data class ContainerItem(
    val containerType: String?,
    val changeType: String,
    val startIndex: Int,
    val count: Int
)
