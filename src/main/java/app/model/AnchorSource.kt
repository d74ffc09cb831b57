package app.model

/** Where an anchor is shown; the anchor view model of a feed video starts from FEED. */
enum class AnchorSource {
    FEED
}
