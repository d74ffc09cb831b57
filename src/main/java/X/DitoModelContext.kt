package X

/**
 * What the events of one component of a Dito page carry: the params its view and its actions put
 * (its log params), sent with each action its events run.
 */
class DitoModelContext {

    val eventParams: MutableMap<String, Any?> = LinkedHashMap()
}
