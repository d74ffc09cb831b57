package com.bytedance.ies.ugc.aweme.dito.core

import androidx.lifecycle.Observer

public class DitoFragmentInitDataCenter14<T>(private val fragment: DitoFragment) : Observer<T>
{
    override fun onChanged(t: T)
    {
        // Any emission closes the activity; the value is ignored.
        fragment.closeActivity()
    }
}
