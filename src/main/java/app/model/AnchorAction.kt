package app.model

/** What an anchor does in answer to an anchor event of its video or author. */
enum class AnchorAction {
    FocusOnAuthor,
    ShareItem,
    CloseComment,
    CollectItem,
    Unknown
}
