/*
 * Binds a CellGroup as a horizontal strip of icon cells. The binder owns one MultiTypeAdapter with
 * IconItemViewBinder registered for AnchorCell. Each holder's RecyclerView gets a horizontal
 * LinearLayoutManager, a 4dp spacing decoration and that same adapter. Binding a group replaces
 * the adapter's items with the group's cells and then notifies the changed range.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.module

import X.BinderParams
import X.CellGroup
import X.SpacingDecoration2
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.anchor.api.model.AnchorCell
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.aweme.anchor.binder.base.cell.IconItemViewBinder
import com.ss.android.ugc.lifeservices.R
import me.drakeet.multitype.MultiTypeAdapter

class CollectionItemViewBinder(params: BinderParams) : BaseItemViewBinder<CellGroup, CollectionItemViewBinder.CollectionHolder>(params) {
    /**
     * There is one adapter for the whole binder, so every holder created here displays the cells
     * of whichever group was bound last.
     */
    val adapter = MultiTypeAdapter()

    init {
        adapter.register(AnchorCell::class.java, IconItemViewBinder(params))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CollectionHolder {
        val rootView = ViewUtils2.inflate(2131561289, inflater, parent, false)
        return CollectionHolder(rootView)
    }

    override fun onBindViewHolder(holder: CollectionHolder, data: CellGroup) {
        val cells = data.cells
        // A null or empty cell list leaves the previous items in place instead of clearing the
        // strip.
        if (cells != null && cells.isNotEmpty()) {
            adapter.setItems(cells)
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        }
    }

    inner class CollectionHolder(rootView: View) : BaseItemViewHolder(rootView) {
        init {
            (ViewUtils2.findView(R.id.ho7, rootView) as RecyclerView).apply {
                val context = rootView.context
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Converts 4dp to pixels for this device; for example, at density 2 the spacing is
                // 8px.
                val spacing = UIUtils.dip2Px(context, 4f).toInt()
                addItemDecoration(SpacingDecoration2(spacing))
                this.adapter = this@CollectionItemViewBinder.adapter
            }
        }

    }
}
