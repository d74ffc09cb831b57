package common

/** What changed on a rating, as the rate cards tell each other (by ordinal, in [UgcItemUpdateEvent]). */
enum class UgcUpdateType {
    DELETE,
    SET_ANONYMOUS,
    DIGG_RELATED,
    BURY_RELATED
}
