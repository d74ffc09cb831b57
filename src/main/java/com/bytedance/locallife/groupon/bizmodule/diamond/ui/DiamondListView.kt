/*
 * Sets up a RecyclerView from DiamondParams with a linear layout manager and a DiamondListAdapter,
 * then feeds it item lists. Submission always reaches the adapter on the main thread. If any item
 * carries a card of type 14, a DiamondScrollCallback is posted on the list.
 */
package com.bytedance.locallife.groupon.bizmodule.diamond.ui

import shared.CommonUtils
import shared.DiamondItem
import shared.DiamondParams
import shared.DiamondPostTask
import shared.DiamondScrollCallback
import shared.ViewPostHelper
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.locallife.groupon.bizmodule.diamond.adapter.DiamondListAdapter
import com.bytedance.locallife.groupon.bizmodule.diamond.holder.DiamondCardConfig

class DiamondListView(icv: DiamondParams) {
    private val context = icv.context()
    private val recyclerView = icv.recyclerView

    val dataSource = icv.dataSource

    /**
     * Construction throws NullPointerException if adapterConfig is null.
     */
    private val listAdapter = DiamondListAdapter(icv.adapterConfig!!)

    init {
        recyclerView?.run {
            visibility = View.VISIBLE
            // The layout manager is only set when a context is available.
            this@DiamondListView.context?.let { layoutManager = object : LinearLayoutManager(it) {} }
            adapter = listAdapter
        }
    }

    /**
     * This cast throws ClassCastException if configs is not an ArrayList.
     */
    fun addCardConfig(config: DiamondCardConfig){
        (listAdapter.cardList.configs as ArrayList<DiamondCardConfig>).add(config)
    }

    fun updateItems(diamondItems: List<DiamondItem>) {
        // The adapter may only be updated on the main thread
        if (Looper.myLooper() == CommonUtils.mainLooper()) {
            listAdapter.submitItems(diamondItems)
        } else {
            // Off the main thread the submission is queued, so it runs after the card-type scan
            // below.
            listAdapter.mainHandler.post(DiamondPostTask(listAdapter, diamondItems))
        }
        for (item in diamondItems) {
            val card = item.cardWrapper?.card ?: continue
            // Only the first type-14 card posts a callback. The return ends the scan, so at most
            // one post is made per update.
            if (card.cardType() == 14) {
                recyclerView?.let {
                    ViewPostHelper.postOnView(it, DiamondScrollCallback(this))
                }
                return
            }
        }
    }
}
