package app.model

/** An event about a video that its anchor may act on: which video, and the action's type. */
interface AnchorEvent2 {
    fun awemeId(): String?

    fun actionType(): Int
}
