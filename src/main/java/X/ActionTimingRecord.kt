package X

import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler

/**
 * The timing of one Dito action: when it started, how long it took until it was dispatched (ms),
 * and the timing of each handler it went to.
 */
class ActionTimingRecord(@JvmField val event: DitoActionEvent) {
    @JvmField var startTime: Long = 0L
    @JvmField var actionCost: Long = 0L
    private val handlerRecords = LinkedHashMap<IDitoActionHandler, HandlerTimingRecord>()

    /** The handler's timing for this action, made when first asked for. */
    fun getHandlerRecord(handler: IDitoActionHandler): HandlerTimingRecord =
        handlerRecords.getOrPut(handler) { HandlerTimingRecord() }
}
