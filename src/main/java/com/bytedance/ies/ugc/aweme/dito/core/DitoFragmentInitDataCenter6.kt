/*
 * Passes the emitted footer item list, which may be null, to a footer update task that the page
 * utilities run under the footer update error code.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoPageUtils
import X.FooterUpdateTask
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.FOOTER_UPDATE_ERROR

class DitoFragmentInitDataCenter6<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as List<*>?).let { items ->
            DitoPageUtils.runUpdate(fragment.ditoViewModel, FOOTER_UPDATE_ERROR.code, FooterUpdateTask(fragment, items))
        }
    }
}
