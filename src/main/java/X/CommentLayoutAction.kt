package X

/** Posted on a POI comment card's layout when a [CommentEvent] comes; what it redoes is shown nowhere, so it does nothing. */
class CommentLayoutAction(@JvmField val layout: CommentLayoutView) : Runnable {
    override fun run() {}
}
