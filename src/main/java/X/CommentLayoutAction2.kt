package X

/** Posted on a POI comment card's layout once its comment info is bound; what it does is shown nowhere, so it does nothing. */
class CommentLayoutAction2(@JvmField val layout: CommentLayoutView) : Runnable {
    override fun run() {}
}
