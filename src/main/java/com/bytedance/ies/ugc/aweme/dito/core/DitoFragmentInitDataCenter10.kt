/*
 * Passes each value to the fragment's updateBottomState as a BottomDitoViewState, with 6 and a
 * load-more callback; any other type makes the cast throw.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.BottomDitoViewState
import support.DitoLoadMoreCallback

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter10<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        fragment.updateBottomState(t as BottomDitoViewState, 6L, DitoLoadMoreCallback(fragment))
    }
}
