/*
 * Unpacks a change batch and applies each event that is a container update to the fragment, in
 * batch order; it skips every other event kind.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.ChangeBatch
import X.ContainerUpdate
import androidx.lifecycle.Observer

class DitoFragmentInitDataCenter3<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as ChangeBatch).let { batch ->
            batch.events.forEach { event ->
                (event as? ContainerUpdate)?.let { containerUpdate ->
                    fragment.applyChange(containerUpdate)
                }
            }
        }
    }
}
