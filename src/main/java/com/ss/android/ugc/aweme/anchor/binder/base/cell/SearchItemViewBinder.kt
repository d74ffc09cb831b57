/*
 * Binds a plain string as a search history row. The text goes into the name view, and each row's
 * delete control forwards taps to the binder's callback to clear the history.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.cell

import X.BinderParams
import X.SearchCallback
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.lifeservices.R

class SearchItemViewBinder(params: BinderParams) :
    BaseItemViewBinder<String, SearchItemViewBinder.SearchHolder>(params) {
    /**
     * This callback is shared by every holder the binder creates, and while it is null, taps on
     * delete do nothing.
     */
    var callback: SearchCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchHolder {
        val rootView = ViewUtils2.inflate(2131561304, inflater, parent, false)
        return SearchHolder(rootView)
    }

    override fun onBindViewHolder(holder: SearchHolder, data: String) {
        holder.nameView.text = data
    }

    inner class SearchHolder(rootView: View) : BaseItemViewHolder(rootView) {
        val nameView: DmtTextView = ViewUtils2.findView(R.id.history_name, rootView) as DmtTextView

        /**
         * The listener is set once per holder, not on each bind, because it only reads callback at
         * the moment of the tap.
         */
        init {
            ViewUtils2.setClickListener(ViewUtils2.findView(R.id.history_delete, rootView)) {
                callback?.clearHistory()
            }
        }
    }
}
