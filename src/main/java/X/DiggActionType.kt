package X

/** What changed on a rating, as its cards tell each other over the event bus ([UgcItemEvent.type] is the ordinal). */
enum class DiggActionType {
    DELETE,
    SET_ANONYMOUS,
    DIGG_RELATED,
    BURY_RELATED,
    PAGE_CHANGE
}
