/*
 * Handles container updates of type ADD for background content: the event's items go into the
 * "background" list, and then a background add task gets the full list.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.BackgroundAddTask
import X.ChangeEvent
import X.ChangeType
import X.ContainerUpdate
import X.DitoPageUtils
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.log.error.BACKGROUND_UPDATE_ERROR

class DitoFragmentInitDataCenter23<T>(val fragment: DitoFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as ChangeEvent).let { event ->
            if (event is ContainerUpdate) {
                when (event.type) {
                    ChangeType.ADD -> {
                        val items = event.list
                        // A null list, or any type other than ADD, leaves the background list as
                        // it is, and no task runs.
                        if (items != null) {
                            val allItems = fragment.ditoViewModel.listFor("background")
                            allItems.addAll(event.index, items)
                            DitoPageUtils.runUpdate(fragment.ditoViewModel, BACKGROUND_UPDATE_ERROR.code, BackgroundAddTask(fragment, allItems))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
