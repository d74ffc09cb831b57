package app.model

/** Posted on the event bus when the anchor of this id and type has to be placed again. */
class AnchorEvent(
    @JvmField val anchorId: String?,
    @JvmField val anchorType: Int?,
)
