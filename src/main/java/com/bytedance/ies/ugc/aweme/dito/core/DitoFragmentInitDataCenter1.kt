/*
 * Ignores the value it receives and makes the fragment refresh its data.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter1<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        fragment.refreshData()
    }
}
