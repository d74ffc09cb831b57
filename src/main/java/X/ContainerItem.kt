package X

import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * One change of a Dito page container's list: [count] items from [startIndex] were added
 * ("loadMore"), removed ("remove") or changed ("update") in the container [containerType].
 */
data class ContainerItem(
    val containerType: String?,
    val changeType: String,
    val startIndex: Int,
    val count: Int
) {
    /** The container the change is in. */
    fun key(): String? = containerType

    /**
     * Tells the body list's adapter (whose items already hold the change) which items it touched:
     * inserted, removed or changed; any other kind redraws the list.
     */
    fun bind(adapter: DitoAdapter, viewModel: DitoViewModel) {
        when (changeType) {
            "loadMore" -> adapter.notifyItemRangeInserted(startIndex, count)
            "remove" -> adapter.notifyItemRangeRemoved(startIndex, count)
            "update" -> adapter.notifyItemRangeChanged(startIndex, count)
            else -> adapter.notifyDataSetChanged()
        }
    }
}
