/*
 * Shows a fixed placeholder view for the empty recommend state. It accepts any data type and binds
 * nothing from it.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.module

import X.BinderParams
import X.HolderClickListener
import X.ViewPostHelper
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder

class EmptyRecommendItemViewBinder(params: BinderParams) : BaseItemViewBinder<Any, RecyclerView.ViewHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = ViewUtils2.inflate(2131561300, inflater, parent, false)
        return object : RecyclerView.ViewHolder(rootView) {
            init {
                // Click handling is attached once, when the holder is created, and
                // HolderClickListener receives both the root view and this holder.
                ViewPostHelper.bindHolderClick(rootView, HolderClickListener(rootView, this))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    }
}
