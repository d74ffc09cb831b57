/*
 * Handles container updates of type ADD for floating content: the event's items go into the view
 * model's "float" list, and then a float add task gets the whole list.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.ChangeEvent
import X.ChangeType
import X.ContainerUpdate
import X.DitoPageUtils
import X.FloatAddTask
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.FLOAT_UPDATE_ERROR

class DitoFragmentInitDataCenter22<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as ChangeEvent).let { event ->
            if (event is ContainerUpdate) {
                when (event.type) {
                    ChangeType.ADD -> {
                        val items = event.list
                        if (items != null) {
                            val allItems = fragment.ditoViewModel.listFor("float")
                            // Inserts at event.index, so with three items and index 1 the new
                            // items come second and the old ones move back.
                            allItems.addAll(event.index, items)
                            DitoPageUtils.runUpdate(fragment.ditoViewModel, FLOAT_UPDATE_ERROR.code, FloatAddTask(fragment, allItems))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
