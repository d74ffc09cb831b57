package shared

/** The ad's on-device model service: the play-time label that the model predicts for a feed item. */
interface AdModelService {
    /** Hands the callback the item's label as JSON (itemId, predictLabel) when the model gives one. */
    fun requestPlaytimeLabel(model: Int, itemId: String, callback: (String) -> Unit)
}
