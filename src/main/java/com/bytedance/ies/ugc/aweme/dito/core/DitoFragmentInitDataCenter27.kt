/*
 * Refreshes the fragment's data on any emission and ignores the value, including null.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import androidx.lifecycle.Observer

class DitoFragmentInitDataCenter27<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        fragment.refreshData()
    }
}
