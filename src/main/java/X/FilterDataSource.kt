package X

import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.discover.model.commodity.select.SelectItemStatus

/** The selection statuses of a search filter's entries (over the entries [roots] gives), by entry id. */
class FilterDataSource(private val roots: () -> List<RenderItem>) {

    /** The status a chosen entry takes: the one it has, else a new one for its id. */
    fun getStatus(item: RenderItem): SelectItemStatus = item.selectStatus ?: SelectItemStatus(item.itemId)

    /** The ids of the selected entries under the filter [filterId]; none for an unknown filter. */
    fun getSelectedItems(filterId: String?): List<String?> {
        filterId ?: return emptyList()
        val filter = find(roots()) { it.filterId == filterId } ?: return emptyList()
        val ids = ArrayList<String?>()
        collect(filter.children, ids)
        return ids
    }

    private fun collect(items: List<RenderItem>?, ids: MutableList<String?>) {
        items?.forEach {
            if (it.selectStatus != null) ids.add(it.itemId)
            collect(it.children, ids)
        }
    }

    private fun find(items: List<RenderItem>?, match: (RenderItem) -> Boolean): RenderItem? {
        items?.forEach {
            if (match(it)) return it
            find(it.children, match)?.let { found -> return found }
        }
        return null
    }

    companion object {
        /** Gives the entry [itemId] the status (null: not selected); an unknown id changes nothing. */
        @JvmStatic
        fun updateStatus(dataSource: FilterDataSource?, itemId: String?, status: SelectItemStatus?) {
            dataSource ?: return
            itemId ?: return
            val item = dataSource.find(dataSource.roots()) { it.itemId == itemId } ?: return
            item.selectStatus = status
            item.selected = status != null
        }
    }
}
