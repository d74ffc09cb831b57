/*
 * Closes the fragment's activity on every change, whatever the value.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import android.view.View

import androidx.lifecycle.Observer

/**
 * Builds a map from container names to their views and passes it to the callback that arrives as
 * the value.
 */
public class DitoFragmentInitDataCenter15<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val function = (t as Function1<Map<String, View>, Unit>)
        // LinkedHashMap keeps insertion order, so the callback sees body, header, footer, float
        // and background in that order, leaving out any container that is null.
        val map = LinkedHashMap<String, View>()
        val listContainer = fragment.getListContainer()
        if (listContainer != null)
        {
            map.put("body", listContainer)
        }
        val headerContainer = fragment.getHeaderContainer()
        if (headerContainer != null)
        {
            map.put("header", headerContainer)
        }
        val footerContainer = fragment.getFooterContainer()
        if (footerContainer != null)
        {
            map.put("footer", footerContainer)
        }
        val floatContainer = fragment.getFloatContainer()
        if (floatContainer != null)
        {
            map.put("float", floatContainer)
        }
        val backgroundContainer = fragment.getBackgroundContainer()
        if (backgroundContainer != null)
        {
            map.put("background", backgroundContainer)
        }
        function.invoke(map)
    }
}
