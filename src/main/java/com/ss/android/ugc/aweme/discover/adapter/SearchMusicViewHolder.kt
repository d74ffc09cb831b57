/*
 * A search view holder that returns its itemView as the recyclable view and has no state to
 * release on recycle.
 */
package com.ss.android.ugc.aweme.discover.adapter

import X.RecyclableViewHolder

import android.view.View

class SearchMusicViewHolder protected constructor() : AbsSearchViewHolder(null), RecyclableViewHolder {
    override fun getView(): View {
        return this.itemView
    }

    override fun onViewRecycled() {
    }
}
