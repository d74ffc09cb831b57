package com.ss.android.ugc.aweme.search.components.filter

import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem

/** Reads the selection out of a search filter's entries. */
class SelectionHelper(private val roots: () -> List<RenderItem>) {
    /**
     * The keys of the entry with this key and of the entries under it that are selected, in the
     * order they stand; empty when no entry has the key.
     */
    fun getSelectedIds(key: String): List<String> {
        val entry = find(roots(), key) ?: return emptyList()
        val ids = ArrayList<String>()
        collect(entry, ids)
        return ids
    }

    private fun find(items: List<RenderItem>?, key: String): RenderItem? {
        items ?: return null
        for (item in items) {
            if (item.key == key) {
                return item
            }
            find(item.children, key)?.let { return it }
        }
        return null
    }

    private fun collect(item: RenderItem, ids: MutableList<String>) {
        val key = item.key
        if (item.selected == true && key != null) {
            ids.add(key)
        }
        item.children?.forEach { collect(it, ids) }
    }
}
