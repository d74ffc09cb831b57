/*
 * Passes the emitted floating item list, which may be null, to a float update task that the page
 * utilities run under the float update error code.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoPageUtils
import X.FloatUpdateTask
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.FLOAT_UPDATE_ERROR

class DitoFragmentInitDataCenter5<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as List<*>?).let { items ->
            DitoPageUtils.runUpdate(fragment.ditoViewModel, FLOAT_UPDATE_ERROR.code, FloatUpdateTask(fragment, items))
        }
    }
}
