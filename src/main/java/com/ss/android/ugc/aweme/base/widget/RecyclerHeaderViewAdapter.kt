package com.ss.android.ugc.aweme.base.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter

/**
 * A list adapter of items T (with BaseAdapter's optional footer) whose subclasses make and bind the
 * item rows.
 */
abstract class RecyclerHeaderViewAdapter<T> : BaseAdapter<T>() {
    abstract fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateItemViewHolder(parent, viewType)

    override fun onBindBasicViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindItemViewHolder(holder, position)
    }
}
