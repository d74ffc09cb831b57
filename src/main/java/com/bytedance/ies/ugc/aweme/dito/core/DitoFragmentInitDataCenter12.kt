/*
 * Scrolls the fragment's list back to position 0 whenever scroll params arrive. The list may jump
 * there at once or move there through a DitoScrollTask at the requested speed. Before either, the
 * fragment cancels its pending retry scroll tasks and hides the interact behavior.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import support.DitoScrollParams
import support.DitoViewUtils
import support.DitoLogger
import support.DitoScrollTask

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.memoryx.StringBuilderCache

public class DitoFragmentInitDataCenter12<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val params = t as DitoScrollParams
        val ditoList = fragment.getDitoList() ?: return
        // The offset is the header height only when the header floats, so the first item lands
        // below it; otherwise the offset is 0.
        val holderHeight = if (fragment.isHeaderFloat()) fragment.getHeaderContainer().getHeight() else 0
        // Pending retry scroll tasks are cancelled first so they cannot overwrite this scroll.
        fragment.cancelRetryScrollTasks()
        fragment.interactBehavior?.onInteractHide()
        if (!params.isSmooth())
        {
            val layoutManager = ditoList.getLayoutManager()
            if (layoutManager != null)
            {
                // Only linear and staggered grid managers are handled; with any other layout
                // manager nothing scrolls, though the log line still runs.
                if (layoutManager is LinearLayoutManager)
                {
                    layoutManager.scrollToPositionWithOffset(0, holderHeight)
                }
                else if (layoutManager is StaggeredGridLayoutManager)
                {
                    layoutManager.scrollToPositionWithOffset(0, holderHeight)
                }
            }
            DitoLogger.info(StringBuilderCache.release(StringBuilderCache.get().append("\u6267\u884chandleScrollToPositionWithOffset\uff0c position = ").append(0)
                .append(", offset = ").append(holderHeight)), "DitoScrollHelper")
        }
        else
        {
            DitoScrollTask(ditoList, 0, holderHeight, params.speed, true, fragment.ditoViewModel, DitoViewUtils.stickLayout(fragment), false, null, null).start()
        }
    }
}
