package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp

import android.view.View
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty

/** Posted by a bind that shows a badge: shows the row's description line when the item has one. */
internal class ShowDescTask(
    private val holder: RecentlyAppViewBinder.ViewHolder,
    private val binder: RecentlyAppViewBinder,
) : Runnable {
    override fun run() {
        val desc = holder.desc ?: return
        if (holder.bean.desc.isNonNullOrEmpty()) {
            desc.visibility = View.VISIBLE
        }
    }
}
