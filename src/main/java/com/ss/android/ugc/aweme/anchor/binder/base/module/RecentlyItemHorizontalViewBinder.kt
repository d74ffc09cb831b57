/*
 * Binds a CellGroup as a horizontal row of recently used mini apps. One shared MultiTypeAdapter,
 * with RecentlyMiniAppItemViewBinder registered for AnchorCell, backs every holder's RecyclerView.
 * Each bind replaces the items, recomputes itemWidth from the screen width and then notifies the
 * adapter. RecentlyItemDecoration is given this binder itself when the holder is created.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.module

import X.BinderParams
import X.CellGroup
import X.RecentlyItemDecoration
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.anchor.api.model.AnchorCell
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.aweme.anchor.binder.base.cell.RecentlyMiniAppItemViewBinder
import com.ss.android.ugc.lifeservices.R
import me.drakeet.multitype.MultiTypeAdapter

class RecentlyItemHorizontalViewBinder(params: BinderParams) : BaseItemViewBinder<CellGroup, RecentlyItemHorizontalViewBinder.RecentlyItemHolder>(params) {
    val adapter = MultiTypeAdapter()
    /**
     * This is a pixel value computed during bind, and it stays 0 until a group with a non-null
     * cell list has been bound.
     */
    var itemWidth: Int = 0

    init {
        adapter.register(AnchorCell::class.java, RecentlyMiniAppItemViewBinder(params))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecentlyItemHolder {
        val rootView = ViewUtils2.inflate(2131561297, inflater, parent, false)
        return RecentlyItemHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecentlyItemHolder, data: CellGroup) {
        val cells = data.cells
        if (cells != null) {
            adapter.setItems(cells)
            val context = holder.itemView.context
            // With more than five cells, the width is the screen minus 16dp minus 5.5 icons of
            // 50dp, divided by 5. Otherwise it is the screen minus 32dp minus five 50dp icons,
            // divided by 4. For example, on a 1080px screen at density 3, six cells give
            // (1080-48-825)/5 = 41, and four cells give (1080-96-750)/4 = 58.
            itemWidth = if (adapter.items.size > 5) {
                (UIUtils.getScreenWidth(context) - UIUtils.dip2Px(context, 16f).toInt() - (5.5f * UIUtils.dip2Px(context, 50f).toInt()).toInt()) / 5
            } else {
                (UIUtils.getScreenWidth(context) - (2 * UIUtils.dip2Px(context, 16f).toInt()) - (5 * UIUtils.dip2Px(context, 50f).toInt())) / 4
            }
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        }
    }

    inner class RecentlyItemHolder(rootView: View) : BaseItemViewHolder(rootView) {
        init {
            (ViewUtils2.findView(R.id.ho7, rootView) as RecyclerView).apply {
                val context = rootView.context
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(RecentlyItemDecoration(this@RecentlyItemHorizontalViewBinder))
                this.adapter = this@RecentlyItemHorizontalViewBinder.adapter
            }
        }
    }
}
