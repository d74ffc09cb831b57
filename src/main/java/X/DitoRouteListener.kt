package X

/** Told how a Dito page route ([DitoRouter.route]) went and what it made. */
interface DitoRouteListener {
    /** The route ran. */
    fun onSuccess()

    /** No page is known for [url]. */
    fun onMissed(url: String?)

    fun onFail(url: String?, error: String?)

    /** What the route made for its target (a page fragment, when the target is one). */
    fun onActionResult(result: Any?)
}
