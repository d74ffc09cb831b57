package com.ss.android.ugc.aweme.newdetail

import X.DitoActionHandlerProvider
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler

/**
 * The action handlers of a POI detail page, for the page of [viewModel]: the handlers registered
 * on it by type ([register]); the common Dito actions are handled by the page's own providers.
 */
class PoiDetailActionProvider(val viewModel: DitoViewModel) : DitoActionHandlerProvider {

    private val handlers = LinkedHashMap<String, IDitoActionHandler>()

    override val actionHandlers: Map<String, IDitoActionHandler>
        get() = handlers

    fun register(type: String, handler: IDitoActionHandler) {
        handlers[type] = handler
    }
}
