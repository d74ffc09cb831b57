package X

import common.TraceNode

/** A controller's trace logger: its root trace node. */
class TraceLogger(val node: TraceNode)
