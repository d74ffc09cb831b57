package X

/**
 * The summed cost of one node's observer calls: how many calls, their total cost (ms) and, while
 * detail is on, the start times of the last [maxDetails] calls under a label.
 */
class NodeCostRecord(@JvmField val name: String, private val maxDetails: Int) {
    var count: Int = 0
    var cost: Long = 0L
    var label: String? = null
    val details: MutableList<Long> = ArrayList()

    /** Keeps one call's start time, dropping the oldest beyond [maxDetails]. */
    fun markDetail(startTime: Long) {
        details.add(startTime)
        while (details.size > maxDetails) {
            details.removeAt(0)
        }
    }
}
