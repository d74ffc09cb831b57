/*
 * Model for a Dito load-more node that decides when more items should be requested.
 * nodeUpdateObserver takes component change events and finds where the changed node sits under the
 * configured parent. It fires loadMoreObserver when that position is within threshold of the end
 * of the parent's data. loadMoreObserver then sets loadStatus to 0 and asks the view model to
 * change the visibility of this node's loadMore child.
 */
package com.bytedance.ies.ugc.aweme.dito.view

import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import X.ComponentEvent2
import X.LoadMoreChangeCallback
import X.LoadMoreConfig
import X.LoadMoreCreateCallback
import X.LoadMoreUpdateCallback
import X.LoadStatusCallback
import X.observe

class DitoLoadMoreModel(
    ditoViewModel: DitoViewModel,
    treeNode: DitoTreeNode
) : BaseDitoModel<LoadMoreConfig>(ditoViewModel, treeNode) {
    val loadStatus = MutableLiveData<Int>()
    var loadingFlag = false
    init {
        ditoViewModel.observe(LoadStatusCallback(loadStatus))
    }
    val loadMoreObserver = Observer<Boolean> {
        // Does nothing while loadStatus is already 0 or when the config does not report hasMore,
        // so repeated near-end updates trigger only once.
        if (loadStatus.value != 0 && config?.hasMore == true) {
            loadStatus.value = 0
            ditoViewModel.changeChildVisibility(ditoNode?.childId("loadMore"))
        }
    }
    val statusObserver = Observer<Pair<String, Int>> {
        val (id, value) = it
        if (id == treeNode.id) {
            ditoViewModel.observe(LoadMoreUpdateCallback(this@DitoLoadMoreModel, value))
        }
    }
    val nodeUpdateObserver = Observer<ComponentEvent2> {

        // A missing threshold, parent id or changed model ends the handler without triggering.
        val threshold = config?.threshold ?: return@Observer
        val parentNodeId = config?.parentNodeId ?: return@Observer
        val changedModel = it.model ?: return@Observer
        findParentPair(changedModel.treeNode, parentNodeId)?.let { (m, p) ->
            if (p.data.indexOf(m) >= p.data.size - threshold) {
                loadMoreObserver.onChanged(true)
            }
        }
    }

    companion object {

        fun findParentPair(
            node: DitoTreeNode,
            parent: String
        ): Pair<DitoTreeNode, DitoTreeNode>? {
            // Climbs only through container ancestors; reaching a non-container or the root before
            // a match returns null.
            val p = node.parent
            return if (p != null && p.id == parent) {
                Pair(node, p)
            } else if (p != null && p.isContainer) {
                findParentPair(p, parent)
            } else {
                null
            }
        }
    }

    override fun onModelChanged() {
        super.onModelChanged()
        viewModel.observe(LoadMoreChangeCallback(this))
    }

    override fun modelCreate() {
        viewModel.observe(LoadMoreCreateCallback(this))
    }
}
