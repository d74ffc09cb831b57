package com.bytedance.ies.ugc.aweme.dito.core

import support.DitoVisibleRange
import support.DitoLogger

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bytedance.memoryx.StringBuilderCache

/**
 * Takes a callback as the value and calls it with the item views now on screen in the fragment's
 * list. It reads the visible position range from DitoVisibleRange and maps each position to a
 * layout manager child. The callback always runs, with an empty list when the list, adapter,
 * layout manager or a valid range is missing.
 */
public class DitoFragmentInitDataCenter16<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val function = t as Function1<MutableList<View>, Unit>
        val dl = fragment.getDitoList()
        val mutableList = ArrayList<View>()
        // Collects the item views currently visible in the list
        if (dl != null)
        {
            val adapter = dl.getAdapter()
            if (adapter != null)
            {
                val fl = dl.getLayoutManager()
                if (fl != null)
                {
                    val visibleRange = DitoVisibleRange.visibleRange(dl)
                    DitoLogger.debug(StringBuilderCache.release(StringBuilderCache.get().append("getVisibleItemList: itemRange = ").append(visibleRange)), "DitoUIUtils")
                    // A missing first bound becomes -1, which fails the first >= 0 check, so the
                    // list passed on stays empty.
                    val first = visibleRange.first ?: -1
                    val n2 = visibleRange.second ?: 0
                    // The last position must be below the adapter's item count, so a range left
                    // over from a larger data set is rejected.
                    if (first >= 0 && n2 >= first && n2 < adapter.getItemCount() && first <= n2)
                    {
                        var position = first
                        while (true)
                        {
                            // Child index is relative to the first visible position: range 5..7
                            // reads children 0, 1 and 2; only ViewGroup children are kept.
                            val childAt = fl.getChildAt(position - first)
                            if (childAt is ViewGroup)
                            {
                                mutableList.add(childAt)
                            }
                            if (position == n2)
                            {
                                break
                            }
                            position++
                        }
                    }
                }
            }
        }
        function.invoke(mutableList)
    }
}
