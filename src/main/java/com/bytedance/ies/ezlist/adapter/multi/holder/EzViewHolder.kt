package com.bytedance.ies.ezlist.adapter.multi.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A holder of an ez list: it builds its item view once, in the list's parent view. */
abstract class EzViewHolder<T> {
    lateinit var itemView: View
        private set

    val context: Context get() = itemView.context

    /** Binds the item at [position]; [payloads] (when not empty) ask for a partial update. */
    open fun LLLLIIIILLL(position: Int, item: T, payloads: MutableList<Any?>?) {
    }

    abstract fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup): View

    /** Builds and keeps the holder's view; the list adapter does this once per holder. */
    open fun createView(parent: ViewGroup): View {
        itemView = onCreateView(parent.context, LayoutInflater.from(parent.context), parent)
        return itemView
    }
}
