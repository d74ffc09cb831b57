package com.bytedance.ies.ugc.aweme.dito.core

import support.ChangeEvent
import support.ChangeType
import support.ContainerUpdate
import support.DitoFooterUpdateCallback
import support.DitoPageUtils

import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.aweme.dito.log.error.FOOTER_UPDATE_ERROR

/**
 * Handles footer changes sent as container updates. Only ADD with a non-null list acts. The new
 * models go into the footer's container models at the given index. Then the page update runs with
 * the footer error code and a callback holding the changed models. Other change types and other
 * events are ignored.
 */
public class DitoFragmentInitDataCenter20<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val zy = t as ChangeEvent
        if (zy is ContainerUpdate)
        {
            val type = zy.type
            val index = zy.index
            val list = zy.list
            when (type)
            {
                ChangeType.ADD ->
                {
                    if (list != null)
                    {
                        val containerModels = fragment.ditoViewModel.getContainerModels("footer")
                        // addAll inserts before the element now at index; an index outside 0..size
                        // throws.
                        containerModels.addAll(index, list)
                        DitoPageUtils.updateWithError(fragment.ditoViewModel, FOOTER_UPDATE_ERROR.updateErrorCode, DitoFooterUpdateCallback(fragment, containerModels))
                    }
                    return
                }
                else ->
                {
                }
            }
        }
    }
}
