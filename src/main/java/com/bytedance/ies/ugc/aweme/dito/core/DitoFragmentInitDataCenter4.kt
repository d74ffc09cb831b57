/*
 * Passes the emitted header item list, which may be null, to a header update task that the page
 * utilities run under the header update error code.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoPageUtils
import X.HeaderUpdateTask
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.HEADER_UPDATE_ERROR

class DitoFragmentInitDataCenter4<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as List<*>?).let { items ->
            DitoPageUtils.runUpdate(fragment.ditoViewModel, HEADER_UPDATE_ERROR.code, HeaderUpdateTask(fragment, items))
        }
    }
}
