/*
 * Passes the type, index and list of every container update, of any change type, to the fragment's
 * changeChildren; other events are ignored.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.ChangeEvent
import support.ContainerUpdate

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter21<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val zy = t as ChangeEvent
        if (zy is ContainerUpdate)
        {
            val type = zy.type
            val index = zy.index
            val list = zy.list
            fragment.changeChildren(type, index, list)
        }
    }
}
