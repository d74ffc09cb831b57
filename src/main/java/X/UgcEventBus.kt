package X

/** The POI rating cards listening for rating changes while they are shown. */
object UgcEventBus {
    @JvmField
    val listeners: MutableList<PoiUgcFlowFeedListener> = mutableListOf()

    /** Tells every listening card of [event]. */
    @JvmStatic
    fun post(event: UgcItemEvent) {
        listeners.toList().forEach { it.invoke(event) }
    }
}
