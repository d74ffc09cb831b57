package com.bytedance.ies.ugc.aweme.dito.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DitoNestedRecyclerView

/**
 * A Dito body list that holds nested lists and can be told to forbid nested scrolling (a collect
 * page that is itself a tab of another page): then it takes no nested scroll from its children.
 */
open class DitoNestedParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DitoNestedRecyclerView(context, attrs, defStyle) {

    private var needForbidNestedScroll = false

    fun setNeedForbidNestedScroll(forbid: Boolean) {
        needForbidNestedScroll = forbid
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        !needForbidNestedScroll && super.onStartNestedScroll(child, target, nestedScrollAxes)
}
