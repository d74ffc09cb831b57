package common

/**
 * An event that a page (e.g. a hybrid card) publishes to the Dito pages over EventBus: [data]
 * carries its "eventName" and, under "params", the params it sends along.
 */
class PublishEvent(@JvmField val data: Map<String, Any?>?) {

    /** The params sent with the event (its "params" map), else all of its data. */
    fun toMap(): Map<String, Any?>? {
        val params = DitoMapUtils.opt(data, "params") as? Map<*, *> ?: return data
        return params.entries.associate { it.key.toString() to it.value }
    }
}
