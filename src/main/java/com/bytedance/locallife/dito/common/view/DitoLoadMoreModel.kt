/*
 * Triggers paging for a list. Each model event locates the item under the ancestor keyed by
 * loadMoreKey and checks it against the preload window. A hit goes through loadMoreObserver, which
 * sends a loadMore action only when more data exists and no load is marked as running. Status
 * pairs matching this node's key come back through statusListener and are inserted as
 * LoadStatusAction. Bind and unbind are announced through NodeInserter in the same way.
 */
package com.bytedance.locallife.dito.common.view

import shared.LoadMoreData
import shared.LoadStatusAction
import shared.LoadStatusObserver
import shared.ModelEvent
import shared.NodeInserter
import shared.OnBindLoadMore
import shared.OnUnbindLoadMore
import androidx.lifecycle.MutableLiveData
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.compat.nullable.Observer

class DitoLoadMoreModel(b: DitoViewModel, node: DitoTreeNode): BaseDitoModel<LoadMoreData>(b, node) {
    var loadingMore = false

    /**
     * LoadStatusObserver registers this value in init; loadMoreObserver reads it to refuse a
     * second request while it holds 0.
     */
    val loadStatus = MutableLiveData<Int>()

    init {
        // Kotlin runs initializers in declaration order, so this must stay below loadStatus, or a
        // null value would be inserted.
        NodeInserter.insert(b, LoadStatusObserver(loadStatus))
    }

    // Triggers a load once the bound item is within the preload window at the end of its ancestor's children.
    val listObserver = Observer<ModelEvent> { event ->
        val preLoadCount = loadMoreData?.preloadCount() ?: return@Observer
        val loadMoreKey = loadMoreData?.loadMoreKey() ?: return@Observer
        val model = event.model() ?: return@Observer
        findAncestorByKey(model.treeNode(), loadMoreKey)?.let { (child, ancestor) ->
            val firstIndex = ancestor.children().indexOf(child)
            // With 20 children and preloadCount 3, indexes 17 to 19 trigger a load, so the last
            // three items start paging.
            if (firstIndex >= ancestor.children().size - preLoadCount) {
                // loadMoreObserver is declared below, so this lambda must not run during
                // construction.
                loadMoreObserver.onChanged(true)
            }
        }
    }

    val loadMoreObserver = Observer<Boolean> { _ ->
        // Status 0 marks a load in progress.
        if (loadStatus.value == 0) {
            return@Observer
        }
        if (loadMoreData?.hasMore() == true) {
            // Set before sending, so repeated triggers are dropped until another status is
            // written; setValue requires the main thread.
            loadStatus.value = 0
            b.sendAction(ditoNode?.action("loadMore"))
        }
    }

    val statusListener = Observer<Pair<String, Int>> { event ->
        if (event.first == node.key()) {
            // Forwards the status with this model so the inserted action knows which load-more it
            // belongs to.
            NodeInserter.insert(b, LoadStatusAction(this, event.second))
        }
    }

    override fun onBind() {
        super.onBind()
        NodeInserter.insert(viewModel, OnBindLoadMore(this))
    }

    override fun onUnbind() {
        NodeInserter.insert(viewModel, OnUnbindLoadMore(this))
    }

    companion object {
        // Walks up from node to the ancestor with the given key; returns the child on that path and the ancestor.
        @JvmStatic
        fun findAncestorByKey(node: DitoTreeNode, key: String): Pair<DitoTreeNode, DitoTreeNode>? {
            val parent = node.parent() ?: return null
            if (parent.key() == key) {
                return Pair(node, parent)
            }
            // Example: item C under B under A, searching for A's key, recurses once from B and
            // returns (B, A); reaching the root returns null.
            return if (parent.hasParent()) findAncestorByKey(parent, key) else null
        }
    }
}
