package shared

import X.DitoActionEvent
import com.bytedance.ies.ugc.aweme.dito.core.manager.DitoActionManager
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionListener

/**
 * Follows a page's action chain: each action its action manager dispatches (from its start until
 * its handlers are done) and each handler it goes to, with their start times and costs (ms).
 */
class ChainTracker(manager: DitoActionManager) : IDitoActionListener {
    /** The actions seen, in order. */
    @JvmField val nodes: MutableMap<DitoActionEvent, ActionStats> = LinkedHashMap()
    @JvmField val reporter = Reporter()

    init {
        manager.addActionListener(this)
    }

    override fun onActionStart(viewModel: DitoViewModel, actionEvent: DitoActionEvent) {
        nodes.getOrPut(actionEvent) { ActionStats(actionEvent.name ?: "") }.startTs = System.currentTimeMillis()
    }

    override fun onActionBegin(viewModel: DitoViewModel, actionEvent: DitoActionEvent) {
        nodes[actionEvent]?.let { it.cost = System.currentTimeMillis() - it.startTs }
    }

    override fun onHandleActionStart(viewModel: DitoViewModel, actionEvent: DitoActionEvent, actionHandler: IDitoActionHandler) {
        val stats = nodes[actionEvent] ?: return
        stats.handlers.getOrPut(actionHandler.name) { ActionStats(actionHandler.name) }.startTs = System.currentTimeMillis()
    }

    override fun onHandleActionEnd(viewModel: DitoViewModel, actionEvent: DitoActionEvent, actionHandler: IDitoActionHandler) {
        nodes[actionEvent]?.handlers?.get(actionHandler.name)?.let { it.cost = System.currentTimeMillis() - it.startTs }
    }

    /** Reports a chain at the page's first meaningful paint. */
    class Reporter {
        /** Nothing is reported at FMP: no FMP report's event is known. */
        fun reportFmp(tracker: ChainTracker) {
        }
    }
}
