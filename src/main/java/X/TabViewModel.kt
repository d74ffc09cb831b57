package X

/**
 * The interest page's tabs: its pages and the page shown ([pageState]), and whether the page is
 * resumed or destroyed, as its activity tells it.
 */
class TabViewModel(pages: List<InterestPage>) {
    class PageState(val pages: List<InterestPage>) {
        /** The position of the page shown. */
        var current: Int = 0
    }

    val pageState = PageState(pages)

    var isResumed: Boolean = false
        private set

    var isDestroyed: Boolean = false
        private set

    fun onResume() {
        isResumed = true
    }

    fun onPause() {
        isResumed = false
    }

    fun onDestroy() {
        isResumed = false
        isDestroyed = true
    }
}
