package X

/** A change of one node's data on a Dito page: the node's id and what came with it (e.g. "freqLimitInfo"). */
class DitoNodeDataEvent(private val targetId: String?, private val extra: Map<String, Any?>) {
    fun getTargetId(): String? = targetId

    fun getExtra(): Map<String, Any?> = extra
}
