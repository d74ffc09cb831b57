package X

/**
 * The data of a card of the collect page: what the card shows ([info]), its tag and its subtitle.
 */
class CollectCardData {
    var info: Info? = null
    var tagText: String? = null
    var subtitle: String? = null

    /** What a category card shows: its cover, title, description, the collected images, and where a click goes. */
    class Info {
        var images: MutableList<String>? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var clickUrl: String? = null
    }
}
