/*
 * Listens for scroll-state values and skips the first one. After that, each idle state checks
 * whether the item at the given position sits under the top area (sticky layout height plus header
 * height) while the list is at its top. If it does, the fragment's interact behavior is told to
 * hide. The observer removes itself from the data center's live data after the first idle state in
 * which the item view is found.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.DitoViewUtils
import support.DitoLogger

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.compat.nullable.Observer

public final class DitoFragmentDoSmoothTopModel1(private val recyclerView: RecyclerView, private val position: Int, private val fragment: DitoFragment) : Observer<Any?>
{
    /**
     * Stays false until the first value arrives, so that value is ignored even when it is idle.
     */
    private var seenFirst = false

    override fun onChanged(t: Any?)
    {
        val scrollState = t as Int?
        // The first emission is skipped; afterwards only the idle state (0) is handled
        if (!this.seenFirst || scrollState == null || scrollState != 0)
        {
            this.seenFirst = true
            return
        }
        val layoutManager = recyclerView.getLayoutManager()?: return
        val view = layoutManager.findViewByPosition(position) ?: return
        // canScrollVertically(-1) returns false only when the list is at its top; only then is the
        // item's top compared with the top area.
        if (!recyclerView.canScrollVertically(-1))
        {
            val stickLayout = DitoViewUtils.stickLayout(fragment)
            // Example: a sticky layout height of 120 and a header height of 80 give a topArea of
            // 200; with no sticky layout it is 80.
            val topArea = if (stickLayout != null) stickLayout.height + fragment.headerHeight else fragment.headerHeight
            DitoLogger.info(StringBuilderCache.release(StringBuilderCache.get().append("topArea:")
                .append(topArea).append(",view.top:")
                .append(view.top)), "DynamicFragment")
            // A view.top below topArea means the item is partly covered.
            if (view.top < topArea)
            {
                DitoLogger.info("\u6267\u884c\u5bb9\u5668\u6eda\u52a8", "DynamicFragment")
                fragment.interactBehavior?.onInteractHide()
            }
            else
            {
                DitoLogger.info("\u5b8c\u5168\u6f0f\u51fa\u4e86\u4e0d\u7528\u9875\u9762\u5bb9\u5668\u6eda\u52a8", "DynamicFragment")
            }
            fragment.getDataCenter().liveData().removeObserver(this)
        }
        else
        {
            DitoLogger.info(StringBuilderCache.release(StringBuilderCache.get().append("\u53ef\u4ee5\u5411\u4e0b\u6ed1\u52a8\u4e0d\u9700\u8981\u5904\u7406\uff0cview.top:")
                .append(view.top)), "DynamicFragment")
            fragment.getDataCenter().liveData().removeObserver(this)
        }
    }
}
