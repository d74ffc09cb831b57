package com.ss.android.ugc.aweme.search.components.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.search.filter.component.AreaFilterMultiTextView
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView

/** A filter panel's list row holding one selectable tag view. */
abstract class AbsSelectViewHolder private constructor(
    itemView: View,
    @JvmField val baseHolder: GoodFilterTextView?,
    @JvmField val filterHolder: BaseSearchFilterViewHolder?,
    private val areaView: AreaFilterMultiTextView?,
) : RecyclerView.ViewHolder(itemView) {
    constructor(baseHolder: GoodFilterTextView?) : this(baseHolder!!.root, baseHolder, null, null)

    constructor(filterHolder: BaseSearchFilterViewHolder) : this(filterHolder.itemView, null, filterHolder, null)

    constructor(selectView: AreaFilterMultiTextView) : this(selectView.containerView, null, null, selectView)

    /** The row's tag view (a row made with a [GoodFilterTextView]). */
    val filterView: GoodFilterTextView? get() = baseHolder

    /** The row's multi-select area tag (a row made with one). */
    val selectView: AreaFilterMultiTextView
        get() = checkNotNull(areaView) { "this row holds no area filter tag" }
}
