package shared

/** How many times a handler ran in a page's chain, and its summed cost (ms). */
class HandlerAggregate {
    @JvmField var count: Int = 0
    @JvmField var cost: Long = 0L
}
