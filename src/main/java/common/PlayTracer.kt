package common

/** Makes the horizon player's trace nodes and spans. */
object PlayTracer {
    @JvmStatic
    fun createNode(name: String, parent: TraceNode?, provider: PlayerTraceInfoProvider?): TraceNode = TraceNode(name, parent)

    /** A span under the owner's trace node, when it has one. */
    @JvmStatic
    fun span(owner: Any, name: String): TraceNode =
        TraceNode(name, (owner as? BaseHorizonPresenter)?.getTraceNode())
}
