package common

import X.HorizonLogger
import X.TraceLogger

/** Makes the horizon player's trace nodes, spans and loggers. */
object PlayTracer {
    @JvmStatic
    fun createNode(name: String, parent: TraceNode?, provider: PlayerTraceInfoProvider?): TraceNode = TraceNode(name, parent)

    /** A span under the owner's trace node, when it has one. */
    @JvmStatic
    fun span(owner: Any, name: String): TraceNode =
        TraceNode(name, (owner as? BaseHorizonPresenter)?.getTraceNode())

    @JvmStatic
    fun trace(owner: Any, name: String): TraceNode = span(owner, name)

    @JvmStatic
    fun createLogger(name: String, traceContext: TraceNode?): TraceLogger = TraceLogger(TraceNode(name, traceContext))

    /** The horizon kit's logger; the trace context, parent and flags are not used by it. */
    @JvmStatic
    fun createLogger(name: String, traceContext: TraceNode?, parent: Any?, flags: Int): HorizonLogger = HorizonLogger
}
