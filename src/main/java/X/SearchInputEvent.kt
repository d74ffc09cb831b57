package X

/**
 * An event of the search input component: its type and value. A deferred event waits in the
 * component's queue instead of being posted.
 */
class SearchInputEvent @JvmOverloads constructor(
    val type: EventType,
    val value: Any? = null,
    val deferred: Boolean = false
)
