package app.model

/** The items of one finished media pick. */
class ChooseResult {
    var items: List<MediaItem> = emptyList()
}
