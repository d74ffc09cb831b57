package shared

/** Holds the local-life service that live shares ask for groupon share info. */
object LifeServiceHolder {
    /** The local-life part of a live share's event. */
    interface LifeShareService {
        /** Adds the room's groupon share info to the event params. */
        fun putLifeShareInfo(params: MutableMap<String, String>, roomId: String, enterFromMerge: String)
    }

    /** The local-life module's groupon share info is not part of this app slice: nothing is added. */
    @JvmStatic
    val service: LifeShareService = object : LifeShareService {
        override fun putLifeShareInfo(params: MutableMap<String, String>, roomId: String, enterFromMerge: String) {}
    }
}
