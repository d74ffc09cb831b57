package shared

/** How many actions of one tag a page's chain ran, their summed cost (ms) and their handlers'. */
class StatsAggregate {
    @JvmField var count: Int = 0
    @JvmField var cost: Long = 0L
    @JvmField val handlers: MutableMap<String, HandlerAggregate>? = LinkedHashMap()
}
