package X

/**
 * How a Dito page is routed: whether the page is made for another page to show in place (a
 * virtual refresh) rather than opened on its own, and the refresh's params.
 */
class RouteOptions @JvmOverloads constructor(
    val params: VirtualRefreshParams? = null,
    val inPlace: Boolean = params != null
)
