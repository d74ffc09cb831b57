package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo

/**
 * What a Dito page's list load brought (a finished [support.ListLoadState]): whether it loaded more
 * (else it refreshed), why, the page's info, the body's columns and the container changes
 * ([ContainerItem]s) to apply.
 */
class DitoRefreshState @JvmOverloads constructor(
    isLoadMore: Boolean,
    private val reason: String? = null,
    val pageInfo: DitoPageInfo? = null,
    val columns: Int = 1,
    val nodes: List<ContainerItem> = emptyList()
) : support.ListLoadState(isLoadMore, false) {

    fun reason(): String? = reason

    fun spanCount(): Int = if (columns <= 0) 1 else columns

    fun items(): List<ContainerItem> = nodes

    override fun toString(): String = "DitoRefreshState(loadMore=${isLoadMore()}, reason=$reason, columns=$columns, nodes=$nodes)"
}
