package com.bytedance.ies.ugc.aweme.dito.core

import support.ClickUtils
import support.DitoBehaviorState

import android.view.View

import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.aweme.dito.interact.CustomBottomBehavior

/**
 * Reacts to each scroll value by passing it to the scroll manager and comparing it with the data
 * center's scroll range. When the value reaches the range, tapping the coordinator layout closes
 * the activity. When it drops back below, the layout is disabled again. The
 * shouldReactClickOuterSpace flag makes each switch happen only once per crossing.
 */
public class DitoFragmentInitDataCenter17<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        val intValue = (t as Number).toInt()
        val dl = fragment.getDitoList()
        if (dl != null)
        {
            fragment.getDitoScrollManager().updateScrollState(dl, intValue)
            val value = fragment.getDataCenter().scrollRange().value as Int?
            if (value != null && value > 0)
            {
                // Example: with a range of 300, a value of 320 turns outside taps on; a later 250
                // turns them off. A range of 0 or null skips both.
                if (intValue >= value && !fragment.shouldReactClickOuterSpace)
                {
                    fragment.shouldReactClickOuterSpace = true
                    fragment.getCoordinatorLayout()?.setEnabled(true)
                    val layout = fragment.getCoordinatorLayout()
                    if (layout != null)
                    {
                        ClickUtils.setOnClickListener(layout, View.OnClickListener { fragment.closeActivity() })
                    }
                }
                else if (intValue < value && fragment.shouldReactClickOuterSpace)
                {
                    fragment.shouldReactClickOuterSpace = false
                    fragment.getCoordinatorLayout()?.setClickable(false)
                    fragment.getCoordinatorLayout()?.setEnabled(false)
                }
            }
            // While the bottom behavior is in STATE_HEAD_UNFOLD, the coordinator layout is made
            // unclickable whatever the range check did.
            if ((fragment.interactBehavior as? CustomBottomBehavior)?.state == DitoBehaviorState.STATE_HEAD_UNFOLD)
            {
                fragment.getCoordinatorLayout()?.setClickable(false)
            }
        }
    }
}
