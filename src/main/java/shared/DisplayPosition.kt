package shared

/** Where a nearby page's content shows, as its events report it under show_position. */
enum class DisplayPosition {
    FULL_DISPLAY;

    /** No first-commit code gives the value sent, so none is: null, which the event leaves out. */
    fun mobValue(): String? = null
}
