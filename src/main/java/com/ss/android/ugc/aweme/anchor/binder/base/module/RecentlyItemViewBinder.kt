/*
 * Binds a CellGroup as the header of a recent section, with a title and a see-more link. The title
 * falls back to a string resource when the group's title is empty. The see-more link is shown only
 * when the group holds more than three cells, and tapping it calls jump2Schema with the group's
 * seeMore and seeMoreSchema.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.module

import X.BinderParams
import X.CellGroup
import X.ViewUtils2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.lifeservices.R

class RecentlyItemViewBinder(params: BinderParams) : BaseItemViewBinder<CellGroup, RecentlyItemViewBinder.RecentlyHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecentlyHolder {
        val rootView = ViewUtils2.inflate(2131561296, inflater, parent, false)
        return RecentlyHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecentlyHolder, data: CellGroup) {
        holder.titleView.text = if (TextUtils.isEmpty(data.title)) {
            holder.titleView.context.getString(2131824873)
        } else {
            data.title
        }
        holder.moreView.apply {
            // Null cells count as zero, so three cells hide the link and four show it. INVISIBLE
            // keeps the link's space in the layout, unlike GONE.
            visibility = if ((data.cells?.size ?: 0) > 3) View.VISIBLE else View.INVISIBLE
            ViewUtils2.setClickListener(this) {
                jump2Schema(data.seeMore, data.seeMoreSchema)
            }
        }
    }

    inner class RecentlyHolder(rootView: View) : BaseItemViewHolder(rootView) {
        val moreView: TextView = ViewUtils2.findView(R.id.knu, rootView) as TextView
        val titleView: TextView = ViewUtils2.findView(R.id.kn2, rootView) as TextView
    }
}
