/*
 * Stand-in for the maker's design kit's banner page holder (outside code, not served by a
 * registry): a RecyclerView holder that the banner binds to its item and tells when the page is
 * selected, unselected, recycled or detached.
 */
package com.bytedance.dux.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(banner: BannerData)

    open fun onSelect() {}

    open fun onUnSelect() {}

    open fun onViewRecycled() {}

    open fun onDetach() {}
}
