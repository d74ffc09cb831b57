package app.model

/** An action on a video's author (action 1: followed), named by the author's secUid. */
class AuthorActionEvent(val secUid: String?, val action: Int) : AnchorEvent2 {
    override fun awemeId(): String? = null

    override fun actionType(): Int = action
}
