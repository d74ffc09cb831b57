package com.bytedance.ies.ezlist.adapter.footer

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ezlist.adapter.multi.holder.EzLayoutViewHolder

/**
 * The footer of an ez list, told the list's load state: more to load, loading, failed or empty.
 * applyStyle styles its view once it is built.
 */
abstract class EzFooterViewHolder(layoutId: Int) : EzLayoutViewHolder<Any>(layoutId) {
    abstract fun onHasMore(hasMore: Boolean)

    abstract fun onLoading()

    abstract fun onError()

    abstract fun onEmpty()

    open fun applyStyle(view: View) {
    }

    override fun createView(parent: ViewGroup): View = super.createView(parent).also { applyStyle(it) }
}
