/*
 * Recomputes the stick layout margin on each emitted integer; the value itself is unused.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import androidx.lifecycle.Observer

class DitoFragmentInitDataCenter25<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as Int).let {
            fragment.updateStickLayoutMargin()
        }
    }
}
