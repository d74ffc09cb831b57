package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoActionEvent
import X.ScrollEvent
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import common.DitoQueryParams

/**
 * Watches the view of the node that sent a "dito_ak_monitor_move_top_sub_view" action while the
 * list scrolls: each time its top (px from the top of the window) changes, the action's callback
 * gets it as "top". Nothing is answered while the node has no view on the page.
 */
class DitoMonitorSubViewMoveTopHandler(
    private val model: DitoViewModel,
    private val actionEvent: DitoActionEvent
) : Observer<ScrollEvent> {

    private var lastTop: Int? = null

    override fun onChanged(event: ScrollEvent) {
        val nodeId = actionEvent.sourceModel?.nodeId ?: return
        val view = DitoViewModel.findViewInLayout(model, nodeId) ?: return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val top = location[1]
        if (top == lastTop) return
        lastTop = top
        actionEvent.callback?.invoke(DitoQueryParams.of(actionEvent.eventName, linkedMapOf("top" to top)))
    }
}
