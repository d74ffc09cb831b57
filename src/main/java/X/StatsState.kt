package X

/**
 * The stages a Dito component goes through, in order: parsed, bound to its data, about to show,
 * fully shown (UNKNOWN before any).
 */
enum class StatsState {
    UNKNOWN, PARSE, BIND_DATA, WILL_SHOW, COMPLETE_SHOW
}
