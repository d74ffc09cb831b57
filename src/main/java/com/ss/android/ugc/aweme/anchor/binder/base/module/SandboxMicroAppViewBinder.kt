/*
 * Binds a CellGroup as a single name line for a sandbox micro app section, taking the text from
 * the group's title.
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

class SandboxMicroAppViewBinder(params: BinderParams) : BaseItemViewBinder<CellGroup, SandboxMicroAppViewBinder.SandboxMicroAppViewHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SandboxMicroAppViewHolder {
        val rootView = ViewUtils2.inflate(2131561303, inflater, parent, false)
        return SandboxMicroAppViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: SandboxMicroAppViewHolder, data: CellGroup) {
        // TextUtils.isEmpty treats null and an empty string the same way, so either one falls back
        // to the string resource. This binder never changes the view's visibility, so some text is
        // always set.
        holder.nameView.text = if (TextUtils.isEmpty(data.title)) {
            holder.nameView.context.getString(2131824874)
        } else {
            data.title
        }
    }

    inner class SandboxMicroAppViewHolder(rootView:View) : BaseItemViewHolder(rootView) {
        val nameView:TextView = ViewUtils2.findView(R.id.kiv, rootView) as TextView
    }
}
