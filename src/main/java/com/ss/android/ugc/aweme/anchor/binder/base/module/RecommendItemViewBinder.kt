/*
 * Binds a CellGroup as a recommend section header that carries only a title.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.module

import X.BinderParams
import X.CellGroup
import X.ViewUtils2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.lifeservices.R

class RecommendItemViewBinder(params: BinderParams) : BaseItemViewBinder<CellGroup, RecommendItemViewBinder.RecommendHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendHolder {
        val rootView = ViewUtils2.inflate(2131561299, inflater, parent, false)
        return RecommendHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecommendHolder, data: CellGroup) {
        // Visibility is set in both branches because holders are reused. A row that hid its title
        // for an empty group must show it again when it is rebound with a titled group, and the
        // reverse. An empty title hides the view entirely instead of showing blank text.
        if (TextUtils.isEmpty(data.title)) {
            holder.titleView.visibility = View.GONE
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = data.title
        }
    }

    inner class RecommendHolder(rootView: View) : BaseItemViewHolder(rootView) {
        val titleView = ViewUtils2.findView(R.id.txt_title, rootView) as DmtTextView
    }
}
