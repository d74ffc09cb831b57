package X

/**
 * How far a Dito page has come: created, then requesting its data.
 */
enum class PageStage {
    CREATE, REQUEST
}
