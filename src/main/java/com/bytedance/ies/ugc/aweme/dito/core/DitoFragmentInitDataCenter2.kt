/*
 * Hands each list load state to the fragment, then posts a refresh callback for the fragment
 * against the header container through HandlerUtils.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.DitoRefreshCallback
import support.ListLoadState
import support.HandlerUtils

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter2<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val xa = t as ListLoadState
        fragment.onLoadStateChanged(xa)
        HandlerUtils.post(fragment.getHeaderContainer(), DitoRefreshCallback(fragment))
    }
}
