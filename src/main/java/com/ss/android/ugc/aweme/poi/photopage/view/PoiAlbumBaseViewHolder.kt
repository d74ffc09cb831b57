package com.ss.android.ugc.aweme.poi.photopage.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of the POI album's lists: the adapter binds it by position through bind, and the
 * list's host passes on attach, detach, recycle, resume, pause and visibility changes.
 */
abstract class PoiAlbumBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(position: Int) {
        bindData(position)
    }

    abstract fun bindData(position: Int)

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onVisibilityChanged(visible: Boolean) {}
}
