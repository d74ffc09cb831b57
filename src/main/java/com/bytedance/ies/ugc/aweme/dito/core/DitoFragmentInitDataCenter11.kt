/*
 * Passes each value to updateBottomState as a BottomDitoViewState, with 6 and a refresh-all
 * callback; any other type makes the cast throw.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.BottomDitoViewState
import support.DitoRefreshAllCallback

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter11<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        fragment.updateBottomState(t as BottomDitoViewState, 6L, DitoRefreshAllCallback(fragment))
    }
}
