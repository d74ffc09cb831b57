/*
 * Lets a list view holder build its view from one layout resource: a subclass passes the id to the
 * constructor, and the final onCreateView inflates it with the given inflater and parent.
 */
package com.bytedance.ies.ezlist.adapter.multi.holder

import X.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class EzLayoutViewHolder<T>(
        @LayoutRes val layoutId: Int) : EzViewHolder<T>() {

    /**
     * Final, so a subclass can change its view only through layoutId.
     */
    final override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup): View {
        return ViewUtils.inflate(
                layoutId,
                inflater,
                parent,
                false)
    }
}
