package shared

/** Where a nearby page's content shows, as its events report it under show_position. */
enum class DisplayPosition {
    FULL_DISPLAY;

    fun mobValue(): String = name.lowercase()
}
