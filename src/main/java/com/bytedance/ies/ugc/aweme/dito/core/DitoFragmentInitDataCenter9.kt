/*
 * Runs a stick event's callback only when the event carries a stick id that the fragment's stick
 * container holds; a null id or a null container skips it.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.StickEvent
import androidx.lifecycle.Observer

class DitoFragmentInitDataCenter9<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as StickEvent).let { event ->
            event.stickId?.let { stickId ->
                if (fragment.stickContainer?.containsStick(stickId) == true) {
                    event.callback.invoke()
                }
            }
        }
    }
}
