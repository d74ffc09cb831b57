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

    abstract fun onAttached()

    abstract fun onDetached()

    abstract fun onRecycled()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onVisibilityChanged(visible: Boolean)
}
