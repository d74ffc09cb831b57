/*
 * Makes the fragment's list visible and renders the items held in the pair's first element. In
 * direct mode the adapter is filled at once, and the body and list live data both get the same
 * items. In other modes, a list update task that carries the items and the whole pair goes to
 * runWhenReady.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.ListUpdateTask
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

class DitoFragmentInitDataCenter8<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as Pair<List<BaseDitoModel<*>>?, Any?>).let { pair ->
            fragment.ditoList?.visibility = View.VISIBLE
            // A staggered layout manager is set only when none is present, so later emissions keep
            // the existing one.
            if (fragment.ditoList?.layoutManager == null) {
                fragment.ditoList?.also {
                    val layoutManager = DitoLayoutManager(fragment.ditoViewModel, RecyclerView.VERTICAL)
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
                    it.setLayoutManager(layoutManager)
                }
            }
            // A null first element becomes an empty list, which clears the adapter in direct mode.
            val items = pair.first ?: ArrayList<BaseDitoModel<*>>()
            if (fragment.ditoViewModel.pageConfig.isDirectMode) {
                fragment.adapter.run {
                    this.items.clear()
                    this.items.addAll(items)
                    this.notifyDataSetChanged()
                }
                fragment.dataCenter.bodyDataLive.value = items
                fragment.dataCenter.listLiveData.value = items
            } else {
                fragment.runWhenReady(ListUpdateTask(fragment, items, pair))
            }
        }
    }
}
