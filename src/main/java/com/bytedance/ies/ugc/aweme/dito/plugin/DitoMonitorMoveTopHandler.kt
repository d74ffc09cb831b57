package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoActionEvent
import X.ScrollEvent
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import common.DitoQueryParams

/**
 * Watches the page's list for a "dito_ak_monitor_move_top" action: each scroll answers the
 * action's callback with how far the list has moved up ("scrollY", px from its top) and by how
 * much this step moved it ("dy").
 */
class DitoMonitorMoveTopHandler(
    private val model: DitoViewModel,
    private val actionEvent: DitoActionEvent
) : Observer<ScrollEvent> {

    override fun onChanged(event: ScrollEvent) {
        actionEvent.callback?.invoke(
            DitoQueryParams.of(actionEvent.eventName, linkedMapOf("scrollY" to event.totalScrollY, "dy" to event.dy))
        )
    }
}
