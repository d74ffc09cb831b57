package X

/** The costs of one observing target: the total (ms) and each node's record, by node name. */
class ObserverCostRecord(@JvmField val name: String, @JvmField val detailEnabled: Boolean) {
    @JvmField
    var totalCost: Long = 0L

    @JvmField
    val nodes: MutableMap<String, NodeCostRecord> = LinkedHashMap()
}
