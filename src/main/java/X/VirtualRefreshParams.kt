package X

/**
 * What a virtual refresh of a Dito page asks for (the "dito_ak_virtual_refresh_page" action): the
 * schema of the page to open in the current one's place, whether a loading view shows meanwhile,
 * how long to wait for it (ms, -1 for no limit) and whether the current page refreshes itself when
 * that time is up, and how the back key and touches act while it runs.
 */
data class VirtualRefreshParams(
    val schema: String,
    val showLoadingView: Boolean = true,
    val timeOutDuration: Long = -1L,
    val refreshPageWhenTimeOut: Boolean = true,
    val finishCurrentPageOnBackPressed: Boolean = true,
    val cancellableOnBackPressed: Boolean = true,
    val cancellableOnTouch: Boolean = false
)
