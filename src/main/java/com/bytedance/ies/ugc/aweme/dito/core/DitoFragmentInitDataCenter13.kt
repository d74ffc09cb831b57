package com.bytedance.ies.ugc.aweme.dito.core

import support.DitoPageUtils

import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Rebinds one updated model. A model whose tree node id is "body" is a page of the list, so its
 * adapter item is refreshed. Any other id names a container whose views are looked up by the
 * node's subType.
 */
public class DitoFragmentInitDataCenter13<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val batchUpdateData = t as BaseDitoModel<*>?
        val baseDitoModel = batchUpdateData ?: return
        val bw = baseDitoModel.treeNode?: return
        val id = DitoTreeNode.getNodeId(bw)?: return
        if (id == "body")
        {
            val pages = DitoPageUtils.pages(fragment.ditoViewModel)
            val indexOf = pages.indexOf(batchUpdateData)
            // indexOf returns -1 when the model is not among the pages, so the range check skips
            // notifying in that case.
            if (indexOf in 0..<pages.size)
            {
                fragment.adapter.notifyItemChanged(indexOf)
            }
            return
        }
        else
        {
            val zv = fragment.ditoViewModel.viewManager
            val containerViewData = zv.getContainerViews(id)
            // A missing data node or subType falls back to the empty string as the lookup key.
            val subType = batchUpdateData.treeNode?.dataNode?.subType ?: ""
            val baseDitoView = containerViewData[subType]
            if (baseDitoView is BaseDitoView<*>)
            {
                baseDitoView.rebindModel(batchUpdateData, baseDitoView.getHolderPosition())
            }
        }
    }
}
