package shared

/** The school feed's state that its event params are read from. */
class SchoolEventHolder

/** Hands the school event holder to the school service. */
class SchoolEventHolderProvider(val holder: SchoolEventHolder)

/** Takes the school feed's params of an event into the event's params. */
class SchoolMobParamsCallback(val params: MutableMap<String, String?>) {
    fun onParams(extra: Map<String, String?>) {
        params.putAll(extra)
    }
}
