package com.ss.android.ugc.aweme.search.components.filter

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView

/** A filter panel's list row holding one selectable tag view. */
abstract class AbsSelectViewHolder(@JvmField val baseHolder: GoodFilterTextView?) :
    RecyclerView.ViewHolder(baseHolder!!.root)
