package com.bytedance.ies.ugc.aweme.dito.core

import androidx.lifecycle.Observer

/**
 * Takes a pair of view type and count and sets that as the most recycled views of that type the
 * list's pool keeps; with no list, nothing happens.
 */
public class DitoFragmentInitDataCenter18<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val pair = t as Pair<Int, Int>
        val dl = fragment.getDitoList()
        if (dl != null)
        {
            val recycledViewPool = dl.getRecycledViewPool()
            if (recycledViewPool != null)
            {
                recycledViewPool.setMaxRecycledViews(pair.first, pair.second)
            }
        }
    }
}
