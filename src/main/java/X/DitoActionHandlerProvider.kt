package X

import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler

/**
 * Gives a Dito page action handlers by action type; the page's action manager asks its providers
 * in order and runs the first handler found for an action.
 */
interface DitoActionHandlerProvider {
    val actionHandlers: Map<String, IDitoActionHandler>

    fun getHandlers(): Map<String, IDitoActionHandler> = actionHandlers
}
