/*
 * Passes the emitted background item list, which may be null, to a background update task that the
 * page utilities run under the background update error code.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.BackgroundUpdateTask
import X.DitoPageUtils
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.BACKGROUND_UPDATE_ERROR

class DitoFragmentInitDataCenter7<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as List<*>?).let { items ->
            DitoPageUtils.runUpdate(fragment.ditoViewModel, BACKGROUND_UPDATE_ERROR.code, BackgroundUpdateTask(fragment, items))
        }
    }
}
