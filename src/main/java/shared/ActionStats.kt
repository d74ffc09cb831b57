package shared

/** The timing of one action of a page's chain, or of one handler it went to ([name]): its start and its cost (ms). */
class ActionStats(@JvmField val name: String) {
    @JvmField var startTs: Long = 0L
    @JvmField var cost: Long? = null
    /** The action's handlers, by name. */
    @JvmField val handlers: MutableMap<String, ActionStats> = LinkedHashMap()
}
